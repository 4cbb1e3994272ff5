package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import com.telteno.ucf.services.doorman.DoormanWorker;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The doorman services-JSON updater: asks the doorman backend, through DoormanWorker, which service
 * endpoints (dis2, fate, ucfvpn, cosmos, push, each with the version this client speaks) this client
 * is to use, keeps the last answer in DoormanStore and hands every answer to its subscribers, the
 * last one first.
 */
final class ServicesJsonUpdaterImpl implements ServicesJsonUpdater {
    private static final String TAG = "ServicesJsonUpdater";
    private static final String WORK_NAME = "doorman_get_service_information";

    private final Context context;
    private final HashMap<String, Integer> serviceVersions;
    private final String doormanUrl;
    private final UserAgentBuilder userAgentBuilder;
    private final String simpleUsername;
    private final String simplePassword;
    private final DoormanStore store;
    private final BehaviorSubject<Result<DoormanServicesJSON>> services = BehaviorSubject.create();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** When the last answer arrived in this run (ms); 0: none yet. */
    private long lastUpdate;
    private boolean updating;

    ServicesJsonUpdaterImpl(Context context, HashMap<String, Integer> serviceVersions, String doormanUrl, UserAgentBuilder userAgentBuilder, String simpleUsername, String simplePassword) {
        this.context = context;
        this.serviceVersions = serviceVersions;
        this.doormanUrl = doormanUrl;
        this.userAgentBuilder = userAgentBuilder;
        this.simpleUsername = simpleUsername;
        this.simplePassword = simplePassword;
        this.store = new DoormanStore(context);
        DoormanServicesJSON saved = store.getDoormanServicesJson();
        if (saved != null) {
            services.onNext(new Result.Success<>(saved));
        }
    }

    /** Subscribes to the answers, and asks the backend again when the last answer is due for renewal. */
    @Override
    public void fetchServicesJSON(Subscription<Result<DoormanServicesJSON>> subscription) {
        services.subscribe(subscription);
        updateServicesJSON(false);
    }

    @Override
    public void setCountryCode(String countryCode) {
        store.setValue(DoormanStore.Key.CLIENT_REGION, countryCode);
    }

    /** Asks the backend unless a request runs or (not forced) the last answer is younger than the renewal time. */
    @Override
    public synchronized void updateServicesJSON(boolean force) {
        if (updating) {
            return;
        }
        if (!force && lastUpdate != 0 && System.currentTimeMillis() - lastUpdate < store.getRenewAfter() * 1000L) {
            return;
        }
        DiagnosticLogger.d(TAG, "updateServicesJSON(" + force + ")");
        updating = true;
        if (!services.hasValue()) {
            services.onNext(Result.Loading.INSTANCE);
        }
        String[] names = new String[serviceVersions.size()];
        int[] versions = new int[serviceVersions.size()];
        int i = 0;
        for (Map.Entry<String, Integer> entry : serviceVersions.entrySet()) {
            names[i] = entry.getKey();
            versions[i] = entry.getValue();
            i++;
        }
        Data input = new Data.Builder()
                .putString("key_action_name", "action_get_service_information")
                .putString("key_doorman_url", doormanUrl)
                .putString("key_simple_username", simpleUsername)
                .putString("key_simple_password", simplePassword)
                .putString("key_client_uuid", store.getStringValue(DoormanStore.Key.CLIENT_UUID))
                .putString("key_client_password", store.getStringValue(DoormanStore.Key.CLIENT_PASSWORD))
                .putString("key_client_region", store.getStringValue(DoormanStore.Key.CLIENT_REGION))
                .putString("key_user_agent", userAgentBuilder.buildUserAgent("", null))
                .putStringArray("key_service_names", names)
                .putIntArray("key_service_versions", versions)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DoormanWorker.class)
                .setInputData(input)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request);
        LiveData<WorkInfo> workInfo = workManager.getWorkInfoByIdLiveData(request.getId());
        mainHandler.post(() -> workInfo.observeForever(new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo info) {
                if (info == null || !info.getState().isFinished()) {
                    return;
                }
                workInfo.removeObserver(this);
                onFinished(info);
            }
        }));
    }

    private synchronized void onFinished(WorkInfo info) {
        updating = false;
        DoormanServicesJSON json = info.getState() == WorkInfo.State.SUCCEEDED ? DoormanServicesStore.INSTANCE.getServices() : null;
        if (json != null) {
            store.setDoormanServicesJson(json);
            lastUpdate = System.currentTimeMillis();
            services.onNext(new Result.Success<>(json));
            return;
        }
        // No answer (failed, or cancelled by a reset): the subscribers keep what they hold (the last answer, or
        // Loading) and the next update asks again; a Failure would be "Unhandled error" to DisManager's subscriber.
        DiagnosticLogger.w(TAG, "no services information, work " + info.getState());
    }

    /** After a reset of the app: the stored answer and the client's doorman data go. */
    @Override
    public synchronized void refresh() {
        store.reset();
        lastUpdate = 0;
    }
}
