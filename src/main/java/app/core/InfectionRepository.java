package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ufo.constants.InfectionType;
import com.telteno.ufo.contentprovider.ScanContentProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The infections and scan jobs the scan engine keeps in its ScanContentProvider, read for the app.
 * A change of the infections table posts message 8 to the handler (SettingsObserver), which tells
 * every subscriber that the infections changed.
 */
public final class InfectionRepository {
    private static final int MSG_INFECTIONS_CHANGED = 8;

    private final Context context;
    private final EventSink<Result<RepositoryEvent>> events = EventSink.create();
    private final Handler handler;

    public InfectionRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_INFECTIONS_CHANGED) {
                    ResultSinks.postSuccess(events, RepositoryEvent.INFECTIONS_CHANGED);
                }
            }
        };
        context.getContentResolver().registerContentObserver(infectionsUri(), true, new SettingsObserver(this, handler));
    }

    public static final Handler getHandler(InfectionRepository repository) {
        return repository.handler;
    }

    public void subscribe(Subscription<Result<RepositoryEvent>> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "");
        events.subscribe(subscription);
    }

    private Uri infectionsUri() {
        return Uri.parse("content://" + context.getPackageName() + ScanContentProvider.CONTENT_PROVIDER_IDENTIFIER
                + ScanContentProvider.INFECTION_CONTENT_IDENTIFIER);
    }

    private Uri jobUri(long jobId) {
        return Uri.parse("content://" + context.getPackageName() + ScanContentProvider.CONTENT_PROVIDER_IDENTIFIER
                + ScanContentProvider.JOB_CONTENT_IDENTIFIER + "/" + jobId);
    }

    /** The infections the engine has found and that are not deleted. */
    public List<InfectedFile> getInfectedFiles() {
        List<InfectedFile> files = new ArrayList<>();
        String[] columns = {ScanContentProvider.INFECTIONS.FILEPATH, ScanContentProvider.INFECTIONS.PACKAGENAME,
                ScanContentProvider.INFECTIONS.INFECTIONNAME, ScanContentProvider.INFECTIONS.INFECTIONTYPE,
                ScanContentProvider.INFECTIONS.IS_INSTALLED_PACKAGE};
        try (Cursor cursor = context.getContentResolver().query(infectionsUri(), columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                File file = new File(path);
                files.add(new InfectedFile(path, cursor.getString(1), cursor.getString(2),
                        cursor.getInt(3) == InfectionType.PUA, cursor.getInt(4) != 0, file.length(), null, file.getName()));
            }
        }
        return files;
    }

    /** Whether the job scans an app that was updated (jobs column IS_UPDATE). */
    public boolean isUpdateJob(long jobId) {
        String value = readJobColumn(jobId, ScanContentProvider.JOBS.IS_UPDATE);
        return value != null && !"0".equals(value);
    }

    /** The package the job scans, or null when the job scans no single app. */
    public String getPackageNameForJob(long jobId) {
        return readJobColumn(jobId, ScanContentProvider.JOBS.PACKAGENAME);
    }

    private String readJobColumn(long jobId, String column) {
        try (Cursor cursor = context.getContentResolver().query(jobUri(jobId), new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
