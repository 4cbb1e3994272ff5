/*
 * Base WorkManager worker that reads the key_action input and, for the scheduled-scan action,
 * hands off to the subclass's doScheduledScan; a missing, empty or unknown action ends as a
 * failure. Subclasses also supply the log tag, and hasScanJob lets them check the app's scan
 * content provider for a matching job before scanning.
 */
package com.telteno.ucf.antivirus;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Locale;

import app.core.DiagnosticLogger;
import app.core.ErrorReporter;
import androidx.work.ListenableWorker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractScanSchedulerWorker extends Worker {

    public AbstractScanSchedulerWorker(final Context context, final WorkerParameters workerParams) {
        super(context, workerParams);

        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(workerParams, "");
    }

    @Override
    public ListenableWorker.Result doWork() {
        // A missing action is mapped to an empty string because switching on a null String throws
        // NullPointerException; it then takes the no-action case.
        String action = getInputData().getString("key_action");
        if (action == null) {
            action = "";
        }
        switch (action) {
            case "action_scheduled_scan_device":
                return doScheduledScan();
            case "":
                DiagnosticLogger.log(getLogTag(), "doWork, no action given");
                return ListenableWorker.Result.failure();
            // Only unknown actions are also reported through ErrorReporter; both failure results
            // mark this run as failed rather than asking WorkManager to retry it.
            default:
                final String logMsg = "doWork, unknown action";
                DiagnosticLogger.log(getLogTag(), logMsg);
                ErrorReporter.warn(logMsg);
                return ListenableWorker.Result.failure();
        }
    }

    public abstract ListenableWorker.Result doScheduledScan();

    public abstract String getLogTag();

    protected final boolean hasScanJob(final Context context) {
        Intrinsics.checkNotNull(context, "");
        // The URI is built from this app's package name, so it addresses the provider of the
        // running app.
        final Uri jobUri = Uri.parse("content://" + context.getPackageName() + ".ScanContentProvider/jobs");
        final String[] projection = {"", ""};
        final String selection = String.format(Locale.US, "%s = ? AND %s = ?",
                "", "");
        // The two placeholders in selection are bound to 5 and 1, in that order.
        final String[] selectionArgs = { Integer.toString(5), Integer.toString(1) };
        final Cursor cursor = context.getContentResolver().query(jobUri, projection, selection, selectionArgs, null);
        boolean hasOngoingScanJob = false;

        if (cursor != null) {
            // moveToFirst is true only when the query returned at least one row; a null cursor
            // counts as no job, and an open cursor is closed before returning.
            hasOngoingScanJob = cursor.moveToFirst();
            cursor.close();
        }
        return hasOngoingScanJob;
    }

}
