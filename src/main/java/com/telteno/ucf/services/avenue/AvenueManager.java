package com.telteno.ucf.services.avenue;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telteno.ucf.interfaces.avenue.ProvisionSublicense;

import java.io.IOException;

import app.core.AnalyticsTracker;
import app.core.DiagnosticLogger;
import app.core.ErrorData;
import app.core.ProvisionService;
import app.core.Result;

/**
 * Provisions the privacy sublicense from the avenue backend: while someone observes the result and
 * none is held, AvenueWorker runs the "provision_sublicense" action against the avenue URL; its
 * answer (key_json_object) becomes the ProvisionSublicense of a Success, a failed run a Failure.
 */
public final class AvenueManager implements ProvisionService {
    private static final String TAG = "AvenueManager";
    private static final String WORK_NAME = "avenue_provision_sublicense";

    private final String avenueUrl;
    private final Context context;
    private final AnalyticsTracker analyticsTracker;
    private final SublicenseResult result = new SublicenseResult();

    public AvenueManager(String avenueUrl, Context context, AnalyticsTracker analyticsTracker) {
        this.avenueUrl = avenueUrl;
        this.context = context;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public LiveData<Result<ProvisionSublicense>> getSublicenseResult() {
        return result;
    }

    /** After a reset of the app: the sublicense held goes, and the next observer provisions again. */
    @Override
    public void refresh() {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME);
        result.postValue(null);
    }

    private void provision() {
        DiagnosticLogger.d(TAG, "provision()");
        result.setValue(Result.Loading.INSTANCE);
        Data input = new Data.Builder()
                .putString("key_action_name", "provision_sublicense")
                .putString("key_avenue_url", avenueUrl)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(AvenueWorker.class)
                .setInputData(input)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request);
        LiveData<WorkInfo> workInfo = workManager.getWorkInfoByIdLiveData(request.getId());
        result.addSource(workInfo, info -> {
            if (info == null || !info.getState().isFinished()) {
                return;
            }
            result.removeSource(workInfo);
            onFinished(info);
        });
    }

    private void onFinished(WorkInfo info) {
        if (info.getState() != WorkInfo.State.SUCCEEDED) {
            fail(new IOException("provision_sublicense " + info.getState() + ", http " + info.getOutputData().getInt("key_http_result", 0)
                    + ", error " + info.getOutputData().getInt("key_error", -1)));
            return;
        }
        try {
            ProvisionSublicense sublicense = new Gson().fromJson(info.getOutputData().getString("key_json_object"), ProvisionSublicense.class);
            if (sublicense == null) {
                fail(new IOException("provision_sublicense: empty answer"));
                return;
            }
            result.setValue(new Result.Success<>(sublicense));
        } catch (JsonParseException e) {
            fail(new IOException("provision_sublicense: unreadable answer", e));
        }
    }

    private void fail(Exception error) {
        DiagnosticLogger.w(TAG, error.getMessage());
        analyticsTracker.logError(new ErrorData("avenue_provision_sublicense", error), false);
        result.setValue(new Result.Failure(error));
    }

    /** The result; provisioning starts when it gets an observer and holds no sublicense (none yet, or a failure). */
    private final class SublicenseResult extends MediatorLiveData<Result<ProvisionSublicense>> {
        @Override
        protected void onActive() {
            super.onActive();
            Result<ProvisionSublicense> current = getValue();
            if (current == null || current instanceof Result.Failure) {
                provision();
            }
        }
    }
}
