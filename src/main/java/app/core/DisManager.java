/*
 * Schedules WorkManager jobs that send device status, remote-action results, diagnosis-file
 * uploads and per-package block data to backend endpoints through DisWorker, and starts a periodic
 * status job. The endpoints for status-type and app-list uploads come from a services JSON
 * requested in the constructor; until they arrive, each status-type request is parked in instance
 * fields and replayed by sendPendingStatus, while package data is parked in PendingDataStore and
 * flushed by sendDisDataIfNeeded. The four status-type uploads share one unique work name with
 * APPEND_OR_REPLACE, so they run as a chain. Their results are observed on the main thread with
 * this object as lifecycle owner: 401 or 403 asks for a fresh services JSON and keeps the parked
 * state, any other result clears it. Log tags come from small static string decoders whose helper
 * methods are looked up by reflection and cached.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.telteno.ucf.interfaces.dis.DisPsbRemoteActionUpstream;
import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import com.telteno.ucf.services.dis.DisWorker;
import com.telteno.ucf.services.dis.PsbStatusUpstreamWorker;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.work.WorkManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkInfo;
import io.reactivex.rxjava3.disposables.Disposable;

public class DisManager implements DisPsbUploader, LifecycleOwner {

    /**
     * Assigned once in the static initializer from decrypt() and used as the log tag for most
     * messages in this class.
     */
    private static final String TAG;

    /**
     * Set by the constructor and never cleared by this class, so a second construction in the same
     * process meets the check at the top of the constructor.
     */
    public static boolean initialized = false;

    /**
     * Tags that clear() cancels. The periodic job started in startPeriodicalStatusUpdate carries a
     * different tag and is not cancelled by clear().
     */
    private static final String[] WORKER_TAGS = {
            "dis_worker",
            "dis_periodical_worker"
    };

    // Keys of the string cipher used by decrypt()
    private static long cipherLongKey;
    /**
     * Read by decrypt(), each masked with the same constant, so initCipherKeys() must assign them
     * before decrypt() runs.
     */
    private static int cipherIntKey;
    private static char cipherCharKey;

    static {
        // Key setup has to come before the TAG decode, because decrypt() folds these static keys
        // into every output character.
        initCipherKeys();
        TAG = decrypt(new char[]{}, 0, new char[]{}, (char) 0, new char[]{}).intern();
    }

    private final Context context;
    /**
     * Source of endpoint data; the 401/403 branches of every result observer call
     * updateServicesJSON on it to request fresh endpoints.
     */
    private final ServicesJsonUpdater servicesUpdater;
    /**
     * Fixed endpoint for package data. When non-null it wins over appListApi in sendDataToDis, but
     * status-type uploads never read it.
     */
    @Deprecated
    private final String disUrl;
    /**
     * Built once in the constructor and passed to every job as key_user_agent.
     */
    private final String userAgent;
    /**
     * Holds package data waiting for an endpoint or operator, plus the timestamp that
     * uploadStatus(list) uses to throttle status jobs.
     */
    private final PendingDataStore pendingStore;
    /**
     * Null until setUploadCallback; the first non-null assignment onto a null field is what starts
     * the periodic status job.
     */
    private DisPsbUploader.UploadCallback uploadCallback;
    /**
     * Moved to STARTED in the constructor and never moved further here, so LiveData observers
     * registered with this owner stay active for the object's lifetime.
     */
    private LifecycleRegistry lifecycleOwner;

    /**
     * Endpoint for status, remote-action and diagnosis uploads. While it is null or has an empty
     * URL those methods only record their input for sendPendingStatus.
     */
    private DoormanServicesJSON.AllowedApis.Api statusApi = null;
    /**
     * Endpoint for package data when disUrl is null; its arrival triggers sendDisDataIfNeeded.
     */
    private DoormanServicesJSON.AllowedApis.Api appListApi = null;
    /**
     * Required, non-empty, for any package data to be sent; otherwise the data goes to
     * pendingStore.
     */
    private String safeOperator;
    /**
     * Set when a plain status upload had no endpoint. sendPendingStatus checks statusDelayed,
     * statusPending and diagPending in that order, then remoteUpstream, and replays only the first
     * one found.
     */
    private Boolean statusDelayed = false;
    private Boolean statusPending = false;
    private Boolean diagPending = false;
    /**
     * Last status list handed to an upload method. It stays set after the job is scheduled and is
     * cleared only by resetState.
     */
    private List<DisPsbStatusUpstream> pendingStatus;
    private String remoteAction = "";
    private String diagFilePath;
    private CosmosMergedValues.Android.RemoteAction.WsDiagParameters.UrlData urlData;
    /**
     * Initial delay of a parked remote-action or diagnosis upload; a replay applies it again from
     * the moment of the replay.
     */
    private Long delayMillis = 0L;
    private DisPsbRemoteActionUpstream remoteUpstream = null;

    /**
     * Marks the single instance, starts the lifecycle, then subscribes for endpoints and tries to
     * flush stored package data.
     */
    public DisManager(final Context context,
                      final String disUrl,
                      final String safeOperator,
                      final ServicesJsonUpdater servicesUpdater,
                      final UserAgentBuilder userAgentBuilder,
                      final PendingDataStore pendingDataStore) {
        // Only one instance of this class is allowed.
        PreconditionsKt.checkFalse(initialized, "DisManager has already been initialized.");
        // The flag is set before anything else runs, so a constructor that later throws still
        // blocks another instance.
        initialized = true;
        // LiveData delivers only to owners in STARTED or later, so the result observers would
        // never fire without this state change.
        lifecycleOwner = new LifecycleRegistry(this);
        lifecycleOwner.setCurrentState(Lifecycle.State.STARTED);

        this.context = context;
        this.disUrl = disUrl;
        this.safeOperator = safeOperator;
        this.servicesUpdater = servicesUpdater;
        // The user agent is built once with an empty first argument and null second argument, and
        // reused for every job.
        this.userAgent = userAgentBuilder.buildUserAgent("", null);
        this.pendingStore = pendingDataStore;

        // Without an updater, statusApi and appListApi stay null, so status-type uploads stay
        // parked and package data goes out only when disUrl is set.
        if (servicesUpdater != null) {
            servicesUpdater.fetchServicesJSON(new Subscription<Result<DoormanServicesJSON>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onNext(Result<DoormanServicesJSON> result) {
                    DiagnosticLogger.d(SubscriberTagCipher.tag(), "onNext() - new DoormanServicesJSON received");
                    // A null result is ignored without touching any stored endpoint.
                    if (result == null) {
                        return;
                    }
                    if (result instanceof Result.Success) {
                        final DoormanServicesJSON doormanServicesJSON = ((Result.Success<DoormanServicesJSON>) result).getValue();
                        if (doormanServicesJSON != null) {
                            // status api
                            DoormanServicesJSON.AllowedApis.Dis2 api = doormanServicesJSON.getAllowed_apis().getDis2();
                            if (api != null) {
                                statusApi = api.getStatus();
                                if (statusApi != null) {
                                    DiagnosticLogger.d(SubscriberTagCipher.tag(), "Received new backend info for status api, dis url: " + statusApi.getServiceUrl());
                                    // Replays at most one parked status-type upload against the
                                    // new endpoint.
                                    sendPendingStatus();
                                }

                                // app list api
                                appListApi = api.getApp_list_update();
                                if (appListApi != null) {
                                    DiagnosticLogger.d(SubscriberTagCipher.tag(), "Received new backend info for app list update api, dis url: " + appListApi.getServiceUrl());
                                    // Package data stored while no app-list endpoint existed is
                                    // sent now.
                                    sendDisDataIfNeeded();
                                }
                            }
                        }
                    } else if (result instanceof Result.Failure) {
                        // A Failure result is routed to fail() and leaves the stored endpoints
                        // unchanged.
                        PreconditionsKt.fail("Unhandled error");
                    } else {
                        // Any Result that is neither Success nor Failure is only logged as
                        // loading.
                        DiagnosticLogger.d(SubscriberTagCipher.tag(), "onNext() Loading");
                    }
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {
                    PreconditionsKt.fail("Should not be called");
                }
            });
        }
        // Runs before any services JSON arrives, so with a non-null disUrl and a non-empty
        // operator the stored package data is sent right away.
        sendDisDataIfNeeded();
    }

    /**
     * Clears every parked-upload marker. diagFilePath and urlData are left as they are, since they
     * are read only while diagPending is true. Success and non-auth failures call this; 401/403
     * skips it so the next services JSON replays the upload.
     */
    private void resetState() {
        statusDelayed = false;
        statusPending = false;
        diagPending = false;
        pendingStatus = null;
        remoteUpstream = null;
        remoteAction = "";
        delayMillis = 0L;
    }

    /**
     * Replays one parked upload. Example: with statusDelayed and diagPending both true, only the
     * status list is sent; when that job succeeds, resetState clears diagPending too, so the
     * diagnosis request is not replayed.
     */
    private void sendPendingStatus() {
        if (statusDelayed) {
            // Goes through the single-argument overload, so the mobile-activation check and the 60
            // s throttle are applied again.
            uploadStatus(pendingStatus);
            return;
        }
        if (statusPending) {
            // Reuses the saved action id and delay; the delay counts from this replay, not from
            // the first request.
            uploadStatusFor(remoteAction, pendingStatus, delayMillis);
            return;
        }
        if (diagPending) {
            uploadUrlData(remoteAction, diagFilePath, urlData, delayMillis);
            return;
        }
        if (remoteUpstream != null) {
            uploadRemoteAction(remoteUpstream);
        }
    }

    /**
     * Sends stored package data only when an endpoint (disUrl, or appListApi with a non-empty URL)
     * and a non-empty operator are both present; otherwise the store is left untouched.
     */
    private void sendDisDataIfNeeded() {
        DiagnosticLogger.d(TAG, "sendDisDataIfNeeded()");
        if (((disUrl != null) || ((appListApi != null) && (!TextUtils.isEmpty(appListApi.getServiceUrl())))) &&
                ((safeOperator != null) && (!TextUtils.isEmpty(safeOperator)))) {
            // The same condition as sendDataToDis, so each entry is scheduled as a job rather than
            // stored again.
            for (final PackageBlockData pbd : pendingStore.getPendingData().getPackageData()) {
                DiagnosticLogger.v(TAG, "Found pending package data for " + pbd.getPackageName());
                sendDataToDis(pbd.getPackageName(), pbd.isAutoBlocked(), pbd.getAction());
            }
            // The store is cleared after the loop. Entries come back only when a job later fails
            // with 401 or 403.
            pendingStore.clear();
        } else {
            DiagnosticLogger.warn(TAG, "sendDisDataIfNeeded(), parameters not set yet");
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleOwner;
    }

    /**
     * Reads the first element before any validation, so the list must be non-null and non-empty
     * when this overload is called.
     */
    @Override
    public void uploadStatus(final List<DisPsbStatusUpstream> list) {
        // A list whose first entry has no mobile activation is dropped without being parked.
        if (list.get(0).getMobile_activation() == null) {
            return;
        }

        // Throttles status jobs to one per 60 s. Example: stored 1,000,000, now 1,030,000 →
        // difference 30,000, delay 60,000, stored becomes 1,090,000. At now 1,200,000 the
        // difference is 110,000, delay 0, stored becomes 1,200,000. A stored time in the future
        // gives a negative difference, which also delays.
        long delay = 60000L;
        final long now = System.currentTimeMillis();
        // now > then + 60k
        if ((now - pendingStore.getLastFullStatusTimestamp()) > 60000L) {
            delay = 0L;
        }

        DiagnosticLogger.v(TAG, "Status upstream job will be delayed by " + delay, true);
        // set the delay
        setPendingDelay(now + delay);

        uploadStatus(list, "dis_worker", delay);
    }

    /**
     * Schedules one status job, or parks the list when no status endpoint is known.
     */
    @Override
    public void uploadStatus(List<DisPsbStatusUpstream> statusList, String tag, long delay) {
        DiagnosticLogger.i(TAG, "notifyPsbStatus(), worker: " + tag, true);

        if (!isValid(statusList)) {
            return;
        }

        // Kept before the endpoint check so that sendPendingStatus can replay it later.
        this.pendingStatus = statusList;

        if (statusApi == null || TextUtils.isEmpty(statusApi.getServiceUrl())) {
            DiagnosticLogger.w(TAG, "notifyPsbStatus(), Dis URL, not set, need to wait.", true);
            // The replay for this flag goes through uploadStatus(list), so the tag and delay
            // passed here are not kept.
            statusDelayed = true;
            return;
        }

        final String url = statusApi.getServiceUrl();
        final Gson gson = new GsonBuilder().create();
        final String data = gson.toJson(statusList);
        if (data == null) {
            DiagnosticLogger.e(TAG, "Null JSON data found!", true);
            return;
        }

        // Data holds only primitives and strings, so headers and params are passed to the worker
        // as JSON strings.
        final String headers = gson.toJson(statusApi.getHeaders());
        final String params = gson.toJson(statusApi.getParams());
        DiagnosticLogger.d(TAG, "Status JSON: " + data);

        // No constraints, so the job is eligible to run without waiting for network; retries
        // follow the 10-minute exponential backoff whenever the worker asks for one.
        Constraints myConstraints = new Constraints.Builder()
                .build();

        final Data inputData = new Data.Builder()
                .putString("key_action_name", "action_send_psb_status_upstream")
                .putString("key_dis_url", url)
                .putString("key_headers", headers)
                .putString("key_params", params)
                .putString("key_psb_status_message", data)
                .putString("key_user_agent", userAgent)
                .build();

        final OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DisWorker.class)
                .setConstraints(myConstraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES)
                .setInputData(inputData)
                .addTag(tag)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build();

        // Shared unique name: APPEND_OR_REPLACE appends to unfinished work under this name, or
        // starts a new chain when the earlier work failed or was cancelled, so status-type uploads
        // never run in parallel.
        WorkManager.getInstance(context)
                .beginUniqueWork(
                        "action_send_psb_status_upstream",
                        ExistingWorkPolicy.APPEND_OR_REPLACE,
                        workRequest)
                .enqueue();

        // Runs on the main thread while this owner is STARTED. key_http_result falls back to -1
        // when the worker did not set it, which counts as a non-auth failure.
        LiveDataExtensions.observeOnMain(WorkManager.getInstance(context).getWorkInfoByIdLiveData(workRequest.getId()), this, workInfo -> {
            if (workInfo != null ) {
                if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                    DiagnosticLogger.i(StatusObserverTagCipher.tag(), "notifyPsbStatus(), work success", true);
                    resetState();
                }else if (workInfo.getState() == WorkInfo.State.FAILED) {
                    final int responseCode = workInfo.getOutputData().getInt("key_http_result", -1);
                    DiagnosticLogger.e(StatusObserverTagCipher.tag(), "notifyPsbStatus(), work failed with http code: " + responseCode, true);
                    if ((responseCode == 401) || (responseCode == 403)) {
                        // Auth failure: parked state is kept, so the services JSON this requests
                        // replays the upload through onNext and sendPendingStatus.
                        servicesUpdater.updateServicesJSON(false);
                    } else {
                        resetState();
                    }
                }else {
                    DiagnosticLogger.i(StatusObserverTagCipher.tag(), "notifyPsbStatus(), work status: " + workInfo.getState(), true);
                }
            }
        });

    }

    /**
     * Rejects null or empty lists and logs an error, so callers return without parking anything.
     */
    private boolean isValid(List<DisPsbStatusUpstream> list) {
        if (list == null || list.isEmpty()) {
            DiagnosticLogger.e(TAG, "Null upstream data found!", true);
            return false;
        }
        return true;
    }

    @Override
    public void uploadStatusFor(String action, List<DisPsbStatusUpstream> statusList, long delay) {
        DiagnosticLogger.i(TAG, "remote action notifyPsbStatus(), action =" + action, true);

        if (!isValid(statusList)) {
            return;
        }

        // Clears the plain-status marker, so a replay takes this path with the saved action id and
        // delay instead.
        statusDelayed = false;
        this.pendingStatus = statusList;
        this.remoteAction = action;
        this.delayMillis = delay;

        if (statusApi == null || TextUtils.isEmpty(statusApi.getServiceUrl())) {
            DiagnosticLogger.w(TAG, "remote action notifyPsbStatus(), Dis URL, not set, need to wait.", true);
            statusPending = true;
            return;
        }

        final Gson gson = new GsonBuilder().create();
        // Unlike uploadStatus, the serialized text is not checked for null here.
        final String data = gson.toJson(statusList);

        final String headers = gson.toJson(statusApi.getHeaders());

        final String params = gson.toJson(statusApi.getParams());

        DiagnosticLogger.d(TAG, "Status JSON: " + data);

        Constraints myConstraints = new Constraints.Builder()
                .build();

        // The worker receives a different action name plus the remote action id, alongside the
        // same endpoint fields as a plain status upload.
        final Data inputData = new Data.Builder()
                .putString("key_action_name", "remote_action_send_psb_status_upstream")
                .putString("remote_action_id", action)
                .putString("key_dis_url", statusApi.getServiceUrl())
                .putString("key_headers", headers)
                .putString("key_params", params)
                .putString("key_psb_status_message", data)
                .putString("key_user_agent", userAgent)
                .build();

        final OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DisWorker.class)
                .setConstraints(myConstraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES)
                .setInputData(inputData)
                .addTag("dis_worker")
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build();

        WorkManager.getInstance(context)
                .beginUniqueWork(
                        "action_send_psb_status_upstream",
                        ExistingWorkPolicy.APPEND_OR_REPLACE,
                        workRequest)
                .enqueue();

        LiveDataExtensions.observeOnMain(WorkManager.getInstance(context).getWorkInfoByIdLiveData(workRequest.getId()), this, workInfo -> {
            if (workInfo != null ) {
                if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                    DiagnosticLogger.i(TAG, "remote action notifyPsbStatus(), work success", true);
                    resetState();
                }else if (workInfo.getState() == WorkInfo.State.FAILED) {
                    final int responseCode = workInfo.getOutputData().getInt("key_http_result", -1);
                    DiagnosticLogger.e(TAG, "remote action notifyPsbStatus(), work failed with http code: " + responseCode, true);
                    if ((responseCode == 401) || (responseCode == 403)) {
                        servicesUpdater.updateServicesJSON(false);
                    } else {
                        resetState();
                    }
                }else {
                    DiagnosticLogger.i(TAG, "remote action notifyPsbStatus(), work status: " + workInfo.getState(), true);
                }
            }
        });

    }

    @Override
    public void uploadUrlData(String action, String fileName, CosmosMergedValues.Android.RemoteAction.WsDiagParameters.UrlData urlData, long delay) {
        DiagnosticLogger.i(TAG, "remote action notifyPsbStatus(), action =" + action, true);
        // Set before the endpoint check and left set after scheduling, so it stays true until a
        // result observer calls resetState.
        diagPending = true;

        this.diagFilePath = fileName;
        this.urlData = urlData;
        this.remoteAction = action;
        this.delayMillis = delay;

        if (statusApi == null || TextUtils.isEmpty(statusApi.getServiceUrl())) {
            DiagnosticLogger.w(TAG, "remote action notifyPsbStatus(), Dis URL, not set, need to wait.", true);
            diagPending = true;
            return;
        }

        final Gson gson = new GsonBuilder().create();
        final String headers = gson.toJson(statusApi.getHeaders());
        final String params = gson.toJson(statusApi.getParams());

        Constraints myConstraints = new Constraints.Builder()
                .build();

        // urlData must be non-null once an endpoint is known, since its host and path are read
        // directly. Only the file path is passed; the worker opens the file.
        final Data inputData = new Data.Builder()
                .putString("key_action_name", "remote_action_send_psb_diagnosis_upstream")
                .putString("remote_action_id", action)
                .putString("key_dis_url", statusApi.getServiceUrl())
                .putString("key_headers", headers)
                .putString("key_params", params)
                .putString("key_psb_diagnosis_upload_host", urlData.host)
                .putString("key_psb_diagnosis_upload_path", urlData.path)
                .putString("key_psb_diagnosis_file_path", fileName)
                .putString("key_user_agent", userAgent)
                .build();

        final OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DisWorker.class)
                .setConstraints(myConstraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES)
                .setInputData(inputData)
                .addTag("dis_worker")
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build();

        WorkManager.getInstance(context)
                .beginUniqueWork(
                        "action_send_psb_status_upstream",
                        ExistingWorkPolicy.APPEND_OR_REPLACE,
                        workRequest)
                .enqueue();

        // The same result handling as the inline observers, here as a named method.
        LiveDataExtensions.observeOnMain(WorkManager.getInstance(context).getWorkInfoByIdLiveData(workRequest.getId()), this, this::onUploadResult);

    }

    /**
     * SUCCEEDED or a non-auth FAILED clears parked state; 401/403 keeps it and requests a new
     * services JSON; every other state is only logged.
     */
    void onUploadResult(WorkInfo workInfo) {
        if (workInfo != null ) {
            if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                DiagnosticLogger.i(TAG, "remote action notifyPsbStatus(), work success", true);
                resetState();
            }else if (workInfo.getState() == WorkInfo.State.FAILED) {
                final int responseCode = workInfo.getOutputData().getInt("key_http_result", -1);
                DiagnosticLogger.e(TAG, "remote action notifyPsbStatus(), work failed with http code: " + responseCode, true);
                if ((responseCode == 401) || (responseCode == 403)) {
                    servicesUpdater.updateServicesJSON(false);
                } else {
                    resetState();
                }
            }else {
                DiagnosticLogger.i(TAG, "remote action notifyPsbStatus(), work status: " + workInfo.getState(), true);
            }
        }
    }

    /**
     * Periodic requests are not unique work here, so cancelling by tag before enqueuing is what
     * keeps at most one five-hour job alive.
     */
    private void startPeriodicalStatusUpdate() {
        DiagnosticLogger.i(TAG, "startPeriodicalStatusUpdate()", true);
        DiagnosticLogger.i(TAG, "canceling all enqueued jobs for psb_status_upstream_worker", true);
        WorkManager.getInstance(context).cancelAllWorkByTag("psb_status_upstream_worker");

        Constraints myConstraints = new Constraints.Builder()
                .build();

        // Five hours is the repeat interval; the job has no constraints and no input data.
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest
                .Builder(PsbStatusUpstreamWorker.class, 5, TimeUnit.HOURS)
                .setConstraints(myConstraints)
                .addTag("psb_status_upstream_worker")
                .build();
        WorkManager.getInstance(context).enqueue(workRequest);
    }

    @Override
    public void uploadRemoteAction(DisPsbRemoteActionUpstream upstream) {
        DiagnosticLogger.i(TAG, "sendRemoteActionStatus()", true);
        // The non-null field is itself the marker for a parked remote-action result, and it is
        // checked last in sendPendingStatus.
        this.remoteUpstream = upstream;

        if (statusApi == null || TextUtils.isEmpty(statusApi.getServiceUrl())) {
            DiagnosticLogger.w(TAG, "sendRemoteActionStatus(), Dis URL, not set, need to wait.", true);
            return;
        }

        final Gson gson = new GsonBuilder().create();
        // Serializes the field just assigned, not the parameter, so a concurrent assignment would
        // change what is sent.
        final String data = gson.toJson(remoteUpstream);

        final String headers = gson.toJson(statusApi.getHeaders());

        final String params = gson.toJson(statusApi.getParams());

        DiagnosticLogger.d(TAG, "Remote action status JSON: " + data);

        Constraints myConstraints = new Constraints.Builder()
                .build();

        final Data inputData = new Data.Builder()
                .putString("key_action_name", "action_send_remote_action_status_upstream")
                .putString("key_dis_url", statusApi.getServiceUrl())
                .putString("key_headers", headers)
                .putString("key_params", params)
                .putString("key_psb_status_message", data)
                .putString("key_user_agent", userAgent)
                .build();

        final OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DisWorker.class)
                .setConstraints(myConstraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES)
                .setInputData(inputData)
                .addTag("dis_worker")
                .build();

        WorkManager.getInstance(context)
                .beginUniqueWork(
                        "action_send_psb_status_upstream",
                        ExistingWorkPolicy.APPEND_OR_REPLACE,
                        workRequest)
                .enqueue();

        LiveDataExtensions.observeOnMain(WorkManager.getInstance(context).getWorkInfoByIdLiveData(workRequest.getId()), this, workInfo -> {
            if (workInfo != null ) {
                if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                    DiagnosticLogger.i(TAG, "sendRemoteActionStatus(), work success", true);
                    resetState();
                }else if (workInfo.getState() == WorkInfo.State.FAILED) {
                    final int responseCode = workInfo.getOutputData().getInt("key_http_result", -1);
                    DiagnosticLogger.e(TAG, "sendRemoteActionStatus(), work failed with http code: " + responseCode, true);
                    if ((responseCode == 401) || (responseCode == 403)) {
                        servicesUpdater.updateServicesJSON(false);
                    } else {
                        resetState();
                    }
                }else {
                    DiagnosticLogger.i(TAG, "sendRemoteActionStatus(), work status: " + workInfo.getState(), true);
                }
            }
        });

    }

    @Override
    public void clear() {
        for (final String tag : WORKER_TAGS) {
            WorkManager.getInstance(context).cancelAllWorkByTag(tag);
        }
    }

    /**
     * Either schedules one package-data job or stores the data. Example: disUrl null and no
     * app-list URL → stored; an endpoint but an empty operator → stored; both present → scheduled.
     */
    private void sendDataToDis(final String packageName, final boolean blockCheck, final String safeData) {
        if ((disUrl == null) && ((appListApi == null) || TextUtils.isEmpty(appListApi.getServiceUrl()))) {
            DiagnosticLogger.w(TAG, "sendDataToDis(), Dis URL, not set, need to wait.", true);
            pendingStore.addPackageData(new PackageBlockData(packageName, blockCheck, safeData));
        } else if ((safeOperator != null) && (!TextUtils.isEmpty(safeOperator))) {
            final Constraints myConstraints = new Constraints.Builder()
                .build();

            final Data.Builder builder = new Data.Builder()
                    .putString("key_action_name", safeData)
                    .putString("key_packagename", packageName)
                    .putBoolean("key_auto_block", blockCheck)
                    .putString("key_user_agent", userAgent)
                    .putString("key_safe_operator", safeOperator);
            // A non-null disUrl is sent without headers or params; only the app-list endpoint
            // supplies them.
            if (disUrl != null) {
                builder.putString("key_dis_url", disUrl);
            } else {
                final Gson gson = new GsonBuilder().create();
                final String headers = gson.toJson(appListApi.getHeaders());
                final String params = gson.toJson(appListApi.getParams());
                builder.putString("key_dis_url", appListApi.getServiceUrl())
                        .putString("key_headers", headers)
                        .putString("key_params", params);
            }
            final Data inputData = builder.build();

            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DisWorker.class)
                    .setConstraints(myConstraints)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES)
                    .setInputData(inputData)
                    .addTag("dis_worker")
                    .build();

            // Plain enqueue, not unique work, so package jobs run independently of one another and
            // of the status chain.
            WorkManager.getInstance(context).enqueue(workRequest);

            LiveDataExtensions.observeOnMain(WorkManager.getInstance(context).getWorkInfoByIdLiveData(workRequest.getId()), this, workInfo -> {
                if (workInfo != null) {
                    if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                        // Success only logs; package jobs never call resetState.
                        DiagnosticLogger.i(PackageObserverTagCipher.tag(), "sendDataToDis(), work success", true);
                    }else if (workInfo.getState() == WorkInfo.State.FAILED) {
                        final int responseCode = workInfo.getOutputData().getInt("key_http_result", -1);
                        DiagnosticLogger.e(PackageObserverTagCipher.tag(), "sendDataToDis(), work failed with http code: " + responseCode, true);
                        if ((responseCode == 401) || (responseCode == 403)) {
                            servicesUpdater.updateServicesJSON(false);
                            // On auth failure the data is stored again, so the next
                            // sendDisDataIfNeeded, for example after the requested JSON arrives,
                            // sends it again; other failures drop it.
                            pendingStore.addPackageData(new PackageBlockData(packageName, blockCheck, safeData));
                        }
                    }else {
                        DiagnosticLogger.i(PackageObserverTagCipher.tag(), "sendDataToDis(), work status: " + workInfo.getState(), true);
                    }
                }
            });
        } else {
            DiagnosticLogger.w(TAG, "sendDataToDis(), mSafeOperator, not set, need to wait.", true);
            pendingStore.addPackageData(new PackageBlockData(packageName, blockCheck, safeData));
        }
    }

    @Override
    public void refresh() {
        clear();
        pendingStore.reset();
    }

    /**
     * Sets the upload callback and starts the periodical status update when none was set before.
     *
     * @param callback listener
     */
    @Override
    public void setUploadCallback(DisPsbUploader.UploadCallback callback) {
        // Assigning a callback onto a non-null one does not restart the job; setting null and then
        // a new callback restarts it, and the cancel-by-tag inside avoids a duplicate.
        if (this.uploadCallback == null) {
            startPeriodicalStatusUpdate();
        }
        this.uploadCallback = callback;
    }

    /**
     * Notifies the upload callback, if one is set.
     */
    @Override
    public void flush() {
        if (uploadCallback != null) {
            uploadCallback.onUploadComplete();
        }
    }

    /**
     * Stores an absolute time in milliseconds, clamped so it never goes below zero;
     * uploadStatus(list) passes now plus its delay.
     */
    public void setPendingDelay(final long millis) {
        pendingStore.setLastFullStatusTimestamp(Math.max(millis, 0));
    }

    private static void initCipherKeys() {
        // Assigned in the static initializer before the first decrypt() call, which depends on all
        // three.
        cipherLongKey = 759694563358792289L;
        cipherCharKey = '\uda61';
        cipherIntKey = -1626136540;
    }

    // Decodes an obfuscated string; the helpers it relies on are resolved at run time.
    private static String decrypt(char[] data, int offset, char[] firstKey, char seed, char[] secondKey) {
        // Returns before copying keys or resolving any helper when there is nothing to decode.
        if (data.length == 0) { return ""; } // nothing to decode: the table is empty
        DecodeState state = new DecodeState();
        // Working copies keep the caller's key arrays unchanged. When data is non-empty, firstKey
        // needs at least one element and secondKey at least three.
        char[] first = new char[firstKey.length];
        char[] second = new char[secondKey.length];
        System.arraycopy(firstKey, 0, first, 0, firstKey.length);
        System.arraycopy(secondKey, 0, second, 0, secondKey.length);
        first[0] ^= seed;
        second[2] += (char) offset;
        char[] out = new char[data.length];
        state.index = 0;
        // Each pass produces one output character. The next and slot indices come from reflective
        // helpers that receive the shared state, and the arrays are updated in place so later
        // characters depend on earlier ones.
        while (state.index < data.length) {
            int next = (Integer) invokeRuntime(1349032033, 5, 20, (char) 45072, "",
                    new Class<?>[]{Object.class}, state);
            int slot = (Integer) invokeRuntime(1983084772, 5, 20, (char) 45072, "",
                    new Class<?>[]{Object.class}, state);
            // This helper call updates the shared state, and state.value is then copied into
            // first[slot].
            invokeRuntime(1959202370, 5, 20, (char) 45072, "",
                    new Class<?>[]{Object.class, int.class, int.class},
                    state, first[state.index % 4] * 32718, (int) second[next]);
            char mixed = (Character) invokeRuntime(-1868781490, 5, 0, (char) 628, "",
                    new Class<?>[]{int.class, int.class}, first[slot] * 32718, (int) second[next]);
            second[slot] = mixed;
            first[slot] = state.value;
            // The output character is the input XOR the slot key XOR the three static keys, each
            // masked with the same constant.
            out[state.index] = (char) (int) (data[state.index] ^ first[slot]
                    ^ (cipherLongKey ^ 0xa8afa2e2acbda61L)
                    ^ (int) (cipherIntKey ^ 0xa8afa2e2acbda61L)
                    ^ (char) (int) (cipherCharKey ^ 0xa8afa2e2acbda61L));
            // The loop advances its own index here, unlike the StatusObserverTagCipher loops.
            state.index++;
        }
        return new String(out);
    }

    /**
     * Looks up a cached runtime method (resolving and caching it on first use) and invokes it
     * statically; a failure is rethrown as its cause when it has one.
     */
    private static Object invokeRuntime(int key, int classIndex, int classLength, char classSeed,
                                        String name, Class<?>[] parameterTypes, Object... args) {
        try {
            // Methods are cached by the int key, so reflective lookup happens only on a key's
            // first use.
            Object method = ReflectionCache.methodCache.get(key);
            if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.resolveClass(classIndex, classLength, classSeed);
                // getMethod finds public methods only, and invoke is called with a null receiver,
                // so every resolved helper must be public and static.
                method = owner.getMethod(name, parameterTypes);
                ReflectionCache.methodCache.put(key, method);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // An InvocationTargetException is unwrapped so callers see the helper's own exception;
            // a failure without a cause, such as a failed lookup, is rethrown as it is.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * String cipher for the log tag of the services subscriber.
     */
    private static final class SubscriberTagCipher {
        /**
         * Every table value and key is XORed with this mask before use.
         */
        private static final long MASK = 0xac79fe27adf355c0L;
        private static final byte[] NAME_TABLE = {};
        private static short[] shortTable;
        private static byte[] byteTable = new byte[]{};
        private static int firstKey = -1376561765;
        private static int secondKey = 1232139395;
        private static int thirdKey = 288206145;

        /**
         * Interned, so repeated calls return the same String instance.
         */
        static String tag() {
            return decode(461135549, (byte) 0, -92, (short) -73, 1126238147).intern();
        }

        private static String decode(int offset, byte mask, int lookup, short shift, int seed) {
            // An empty byte table ends the decode before any helper is resolved.
            if (byteTable.length == 0) { return ""; } // nothing to decode: the table is empty
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // A helper maps the lookup value with firstKey to a length; -1 means the length is
            // read from a table instead.
            int length = (Integer) invokeRuntime(-1474075412, 5, 10, (char) 0,
                    methodName((short) 0, 0, (byte) 0), new Class<?>[]{int.class, int.class},
                    lookup, firstKey);
            boolean fromTable = length == -1;
            if (fromTable) {
                // Each byte goes through a helper first; because the converted array is never
                // null, the shortTable branch is reached only when byteTable itself is null.
                byte[] bytes = byteTable;
                if (bytes != null) {
                    byte[] converted = new byte[bytes.length];
                    for (int k = 0; k < bytes.length; k++) {
                        converted[k] = (Byte) invokeRuntime(1214431352, 5, 5, (char) 0, "",
                                new Class<?>[]{int.class}, (int) bytes[k]);
                    }
                    bytes = converted;
                }
                if (bytes == null) {
                    length = (short) ((short) (int) (shortTable[offset + (int) (secondKey ^ MASK)] ^ MASK)
                            + (int) (firstKey ^ MASK));
                } else {
                    int index = (Integer) invokeRuntime(-1474075412, 5, 10, (char) 0,
                            methodName((short) 0, 0, (byte) 0), new Class<?>[]{int.class, int.class},
                            offset, secondKey);
                    length = (byte) ((byte) (int) (byteTable[index] ^ MASK) + (int) (firstKey ^ MASK));
                }
            }
            if (length > 0) {
                // Start index for a backward read: each later character takes the table entry at
                // position, then position moves down by one.
                state.position = offset + length - 2 + (int) (secondKey ^ MASK) + (fromTable ? 1 : 0);
                // A helper fills the first character through the shared state, and it is appended
                // to the target StringBuilder that helper returns.
                StringBuilder target = (StringBuilder) invokeRuntime(-523812021, 5, 15, (char) 0,
                        methodName((short) 0, 0, (byte) 1),
                        new Class<?>[]{Object.class, int.class, int.class, Object.class},
                        state, seed, thirdKey, builder);
                target.append(state.current);
                state.previous = state.current;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    byte[] converted = new byte[bytes.length];
                    for (int k = 0; k < bytes.length; k++) {
                        converted[k] = (byte) (int) (bytes[k] ^ MASK);
                    }
                    bytes = converted;
                }
                boolean hasBytes = bytes != null;
                state.count = 1;
                // Delta decoding: each further character is the previous character plus ((entry +
                // shift) XOR mask), so one wrong entry corrupts every character after it.
                while (state.count < length) {
                    if (hasBytes) {
                        byte value = (byte) (int) (byteTable[state.position--] ^ MASK);
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (shortTable[state.position--] ^ MASK);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            return builder.toString();
        }

        private static String methodName(short count, int start, byte base) {
            // The output has count*4 + 1 bytes. The first byte is this start value, and each later
            // byte is the one before minus the next table entry.
            int value = 68 - base * 2;
            byte[] table = NAME_TABLE;
            int length = count * 4 + 1;
            int position = 3 - start * 4;
            byte[] out = new byte[length];
            int last = length - 1;
            // Unreachable for a non-null NAME_TABLE; this branch applies only when the table is
            // null.
            if (table == null) {
                value = last - value;
            }
            int index = 0;
            while (true) {
                out[index] = (byte) value;
                position++;
                if (index == last) {
                    // String(byte[], int) takes 0 as the high byte of each char, so every byte
                    // maps to one char in the range 0 to 255.
                    return new String(out, 0);
                }
                index++;
                value -= table[position];
            }
        }
    }

    /**
     * String cipher for the log tag of the status work observer.
     */
    private static final class StatusObserverTagCipher {
        private static final byte[] NAME_TABLE = {};
        private static int key = -782347758;

        static String tag() {
            return decode(new char[]{}, 1, 144, 10, false).intern();
        }

        private static String decode(char[] data, int rotation, int offset, int length, boolean reverse) {
            // An empty data array ends the decode before any helper is resolved.
            if (data.length == 0) { return ""; } // nothing to decode: the table is empty
            DecodeState state = new DecodeState();
            char[] out = new char[length];
            state.index = 0;
            // The body never increments state.index; the loop ends only because the helper called
            // with the state at the end of each pass moves it forward.
            while (state.index < length) {
                state.value = data[state.index];
                // Each output character starts as offset plus the input character, then a helper
                // combines it with the static key.
                out[state.index] = (char) (offset + state.value);
                int index = state.index;
                out[index] = (Character) invokeRuntime(378838931, 5, 15, (char) 0,
                        methodName((short) 1, -1, (byte) 0), new Class<?>[]{int.class, int.class},
                        (int) out[index], key);
                invokeRuntime(-579393579, 5, 15, (char) 0, methodName((short) 0, -1, (byte) 0),
                        new Class<?>[]{Object.class, Object.class}, state, state);
            }
            // rotate left by the given amount
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                System.arraycopy(copy, 0, out, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, out, 0, length - state.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Reversal runs after rotation; like the first loop, its index is advanced by
                    // the helper call.
                    reversed[state.index] = out[length - state.index - 1];
                    invokeRuntime(-579393579, 5, 15, (char) 0, methodName((short) 0, -1, (byte) 0),
                            new Class<?>[]{Object.class, Object.class}, state, state);
                }
                out = reversed;
            }
            return new String(out);
        }

        private static String methodName(short base, int start, byte size) {
            // The name has 1 - size*3 bytes, built by repeated subtraction of table entries from
            // the start value.
            int value = 108 - base * 2;
            int position = start + 4;
            byte[] table = NAME_TABLE;
            int length = 1 - size * 3;
            byte[] out = new byte[length];
            int index = 0;
            if (table == null) {
                value -= position;
            }
            while (true) {
                position++;
                out[index] = (byte) value;
                if (++index == length) {
                    return new String(out, 0);
                }
                value -= table[position];
            }
        }
    }

    /**
     * String cipher for the log tag of the package data work observer.
     */
    private static final class PackageObserverTagCipher {
        private static final byte[] NAME_TABLE = {};
        private static int[] keys = new int[]{};

        static String tag() {
            return decode(10, new int[]{}).intern();
        }

        private static String decode(int length, int[] data) {
            // An empty data array ends the decode before any key conversion or helper call.
            if (data.length == 0) { return ""; } // nothing to decode: the table is empty
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Two ints hold four 16-bit characters, so the output has room for twice as many
            // characters as there are input ints.
            char[] out = new char[data.length * 2];
            // The key array is converted twice, once to size the subkeys and once as the source
            // copied into them; a block needs at least 18 subkeys, indices 0 to 17.
            int[] converted = keys;
            if (converted != null) {
                converted = convertKeys(converted);
            }
            int[] subkeys = new int[converted.length];
            int[] source = keys;
            if (source != null) {
                source = convertKeys(source);
            }
            System.arraycopy(source, 0, subkeys, 0, converted.length);
            state.position = 0;
            while (state.position < data.length) {
                // Two consecutive ints form one 64-bit block, split into 32-bit left and right
                // halves rebuilt from four 16-bit pieces.
                block[0] = (char) (data[state.position] >> 16);
                block[1] = (char) data[state.position];
                block[2] = (char) (data[state.position + 1] >> 16);
                block[3] = (char) data[state.position + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                BlockCipherState.prepare(subkeys);
                // sixteen Feistel rounds
                for (int round = 0; round < 16; round++) {
                    state.left ^= subkeys[round];
                    int mixed = BlockCipherState.round(state.left);
                    // A helper computes the new right half from the round output and the state;
                    // the halves swap after every round.
                    int next = (Integer) invokeRuntime(1133744704, 5, 5, (char) 0, "",
                            new Class<?>[]{Object.class, int.class, Object.class, Object.class},
                            state, mixed, state, state);
                    state.left = state.right;
                    state.right = next;
                }
                // The last swap is undone, and the final two subkeys are applied to the halves.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= subkeys[16];
                state.left ^= subkeys[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.prepare(subkeys);
                out[state.position * 2] = block[0];
                out[state.position * 2 + 1] = block[1];
                out[state.position * 2 + 2] = block[2];
                out[state.position * 2 + 3] = block[3];
                // The block position is advanced only by this helper call; the loop does not move
                // it itself.
                invokeRuntime(-2091407144, 5, 15, (char) 0, methodName((short) -1, (byte) 0, (byte) 1),
                        new Class<?>[]{Object.class, Object.class}, state, state);
            }
            // Only the first length characters are returned, which drops any padding in the final
            // block.
            return new String(out, 0, length);
        }

        /**
         * Returns a new array of helper-mapped keys and leaves the source array unchanged.
         */
        private static int[] convertKeys(int[] source) {
            int[] result = new int[source.length];
            for (int k = 0; k < source.length; k++) {
                result[k] = (Integer) invokeRuntime(1187083214, 5, 15, (char) 0,
                        methodName((short) -1, (byte) 0, (byte) 0), new Class<?>[]{int.class}, source[k]);
            }
            return result;
        }

        private static String methodName(short start, byte size, byte base) {
            int position = start + 4;
            byte[] table = NAME_TABLE;
            // The name has size*3 + 1 bytes, built from the start value by subtracting successive
            // table entries.
            int value = base + 110;
            int length = size * 3 + 1;
            byte[] out = new byte[length];
            int last = length - 1;
            int index = 0;
            if (table == null) {
                value = last - value;
            }
            while (true) {
                out[index] = (byte) value;
                position++;
                if (index == last) {
                    return new String(out, 0);
                }
                index++;
                value -= table[position];
            }
        }
    }
}
