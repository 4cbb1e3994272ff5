/*
 * Keeps the app's provisioning and subscription state available to the rest of the program and
 * sends a client id to the MSP back end through WorkManager. The constructor installs the shared
 * singletons (preference store, subscription, update and scheduling objects), registers this
 * instance as their listener, and seeds four LiveData holders from stored values.
 * onUpdateInfoChecked later refreshes those holders, and onStateChanged pushes provisioning
 * results to RxJava subscribers. setServiceName enqueues a unique one-time job that
 * MspProtocolWorker runs on a background thread, and the job's WorkInfo is observed under this
 * object's lifecycle to log the outcome. The worker also answers an action_finder_response job by
 * posting a reply through MspClient, and both classes use a reflective string-decoding routine to
 * produce their log tags.
 */
package com.telteno.ucf.provisioning;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import com.telteno.ucf.utils.FileUtility;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.core.CharDecodeState;
import app.core.ConnectionItemsView;
import app.core.DeviceState;
import app.core.DiagnosticLogger;
import app.core.ExpirationInfo;
import app.core.FeatureFlags;
import app.core.InfoStore;
import app.core.KeyIndexListener;
import app.core.LegacySettingsData;
import app.core.LiveDataExtensionsKt;
import app.core.MspClient;
import app.core.MspConfig;
import app.core.PreconditionsKt;
import app.core.ProtectionStatus;
import app.core.ProvisioningRequest;
import app.core.ReflectionCache;
import app.core.Result;
import app.core.ResultWriterKt;
import app.core.ScanStatusView;
import app.core.ServiceStateStore;
import app.core.ProvisioningSettings;
import app.core.SubscriptionManager;
import app.core.Subscription;
import app.core.TimeProvider;
import app.core.UpdateDispatcher;
import app.core.UpdateManager;
import app.core.UpdateScheduleTask;
import app.core.UpdateScheduler;
import app.core.UpdaterServiceHelper;
import app.core.VpnSettingsStore;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Constraints;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

/**
 * Only one instance can be built while FeatureFlags reports enabled, because the constructor
 * checks the flag before setting it. The instance serves as its own LifecycleOwner: the registry
 * is moved to STARTED in the constructor and nothing in this class moves it on, so LiveData
 * observers registered against this owner stay active for the life of the object.
 */
public final class ProvisioningManager implements ServiceStateStore, SubscriptionManager.SubscriptionListener, LifecycleOwner, KeyIndexListener {
    /**
     * Round masks and keys read by decodeString. initDecodeKeys must fill them before the first
     * decode, which is why the static initializer calls it before decoding logTag; a decode run
     * earlier would see the default zero chars.
     */
    private static char firstRoundMask;
    private static char firstRoundKey;
    private static char secondRoundKey;
    private static char secondRoundMask;
    /**
     * Byte table read by decodeMethodName. After the first name byte, each later byte is the
     * previous one minus the next entry of this table.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * Static counters that decodeString advances, reduces modulo 128 and tests for parity. Like
     * flowCounter and flowState below, they hold none of the service data.
     */
    private static int decodeFlowCounter;
    private static int decodeFlowState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Decoded once in the static initializer and interned, so it is shared with any equal interned
     * string.
     */
    private static final String logTag;
    public static final Sentinel SENTINEL;
    private final Context context;
    /**
     * Created in the constructor and also published through ProvisioningSettings.holder, so
     * MspProtocolWorker, which reads the holder, works on this same object.
     */
    private final ProvisioningSettings preferenceStore;
    /**
     * Registry whose owner is this instance. getLifecycle returns it, and setServiceName observes
     * WorkInfo against it.
     */
    private final LifecycleRegistry lifecycleOwner;
    /**
     * A PublishSubject does not replay: a subscriber added by fetchProvisioning receives only
     * results emitted by onStateChanged after it subscribed.
     */
    private final PublishSubject<Result<ProvisioningRequest>> resultSink;
    /**
     * Seeded in the constructor from the preference store and rewritten by onUpdateInfoChecked.
     */
    private final MutableLiveData<Date> lastUpdateDateState;
    private final MutableLiveData<ExpirationInfo> expirationInfoState;
    /**
     * Holds the state computed by SubscriptionManager. trialState below holds the state stored in
     * InfoStore, and the two are exposed by different getters.
     */
    private final MutableLiveData<ServiceState> serviceState;
    private final MutableLiveData<ServiceState> trialState;

    static {
        NAME_SEED = 56;
        int i = 0;
        decodeFlowCounter = 0;
        decodeFlowState = 1;
        flowCounter = 0;
        flowState = 1;
        // Must run before decodeString on the next lines, because the decode reads the round keys
        // this call sets.
        initDecodeKeys();
        int i1 = 19 - TextUtils.indexOf("", "");
        char[] encoded = {};
        Object[] tagHolder = new Object[1];
        decodeString(i1, encoded, tagHolder);
        logTag = ((String) tagHolder[0]).intern();
        // Built through the marker constructor, since the no-argument constructor of Sentinel is
        // private.
        SENTINEL = new Sentinel(null);
        int i2 = flowCounter + 51;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 59 : i) != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public ProvisioningManager(Context context, TimeProvider timeProvider, ConnectionItemsView connectionItemsView, ScanStatusView scanStatusView, VpnSettingsStore vpnSettingsStore, MspConfig mspConfig) {
        // Kotlin null checks: a null argument throws here, before any singleton is installed or
        // any flag is set.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(timeProvider, "");
        Intrinsics.checkNotNullParameter(connectionItemsView, "");
        Intrinsics.checkNotNullParameter(scanStatusView, "");
        Intrinsics.checkNotNullParameter(vpnSettingsStore, "");
        Intrinsics.checkNotNullParameter(mspConfig, "");
        this.context = context;
        // Created first because the singletons installed below take this store, and the holder at
        // the next step publishes the same instance.
        this.preferenceStore = new ProvisioningSettings(context);
        this.lifecycleOwner = new LifecycleRegistry((LifecycleOwner) this);
        PublishSubject<Result<ProvisioningRequest>> sink = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(sink, "");
        this.resultSink = sink;
        // Check-then-set order: the flag is still false on the first construction, so the
        // precondition passes, then setEnabled(true) makes a second construction fail the same
        // check.
        PreconditionsKt.checkFalse(FeatureFlags.isEnabled(), "PushManager has already been initialized");
        FeatureFlags.setEnabled(true);
        // Moved to STARTED before any observer is attached, so the WorkInfo observer added in
        // setServiceName is active as soon as it is registered.
        this.lifecycleOwner.setCurrentState(Lifecycle.State.STARTED);
        UpdaterServiceHelper.holder.setInstance(new UpdaterServiceHelper(this, scanStatusView, connectionItemsView));
        ProvisioningSettings.holder.setInstance(this.preferenceStore);
        InfoStore infoStore = InfoStore.getInstance(context);
        // Order matters: SubscriptionManager and UpdateManager are installed before
        // UpdateScheduleTask, which receives the UpdateManager instance, and before the listener
        // registration and the state computations further down read them back through getInstance.
        SubscriptionManager.setInstance(new SubscriptionManager(timeProvider, infoStore));
        UpdateManager.setInstance(new UpdateManager(context, timeProvider, this.preferenceStore, connectionItemsView, scanStatusView, vpnSettingsStore));
        UpdateManager updateManager = UpdateManager.getInstance();
        UpdateScheduler.setInstance((UpdateScheduler) new UpdateScheduleTask(context, this.preferenceStore, connectionItemsView,
                updateManager, mspConfig));
        // This instance is registered with both sources before scheduleNext and notifyStart run,
        // so callbacks they trigger can be delivered to it.
        SubscriptionManager.getInstance().addListener((SubscriptionManager.SubscriptionListener) this);
        UpdateDispatcher.getInstance().register((KeyIndexListener) this);
        UpdateScheduler.getInstance().scheduleNext();
        UpdateDispatcher.getInstance().notifyStart();
        // Each LiveData is given its current value through withValue, so an observer receives a
        // value as soon as it attaches. The checkNotNullExpressionValue calls throw if a store
        // returns null.
        MutableLiveData dateState = new MutableLiveData<>();
        Date date = this.preferenceStore.getLastUpdateDate();
        Intrinsics.checkNotNullExpressionValue(date, "");
        this.lastUpdateDateState = LiveDataExtensionsKt.withValue(dateState, date);
        MutableLiveData expirationState = new MutableLiveData<>();
        ExpirationInfo expirationInfo = SubscriptionManager.getInstance().computeExpirationInfo();
        Intrinsics.checkNotNullExpressionValue(expirationInfo, "");
        this.expirationInfoState = LiveDataExtensionsKt.withValue(expirationState, expirationInfo);
        MutableLiveData currentServiceState = new MutableLiveData<>();
        ServiceState state = SubscriptionManager.getInstance().computeState();
        Intrinsics.checkNotNullExpressionValue(state, "");
        this.serviceState = LiveDataExtensionsKt.withValue(currentServiceState, state);
        MutableLiveData currentTrialState = new MutableLiveData<>();
        ServiceState trial = InfoStore.getInstance(context).getServiceState();
        Intrinsics.checkNotNullExpressionValue(trial, "");
        this.trialState = LiveDataExtensionsKt.withValue(currentTrialState, trial);
    }

    /**
     * Static accessor to the private store. It is used by the local UpdateValuesCallback class and
     * by onUpdateInfoChecked, and returns the same object the constructor created.
     */
    public static final ProvisioningSettings getPreferenceStore(ProvisioningManager provisioningManager) {
        int i = flowState + 75;
        flowCounter = i % 128;
        int i1 = i % 2;
        ProvisioningSettings store = provisioningManager.preferenceStore;
        int i2 = flowCounter + 29;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            int i3 = 77 / 0;
            return store;
        }
        return store;
    }

    @Override
    public LiveData getStateLive() {
        int i = flowState + 39;
        flowCounter = i % 128;
        int i1 = i % 2;
        LiveData<ServiceState> data = (LiveData) getTrialState();
        int i2 = flowState + 21;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 31 : 56) == 56) {
            return data;
        }
        int i4 = 65 / 0;
        return data;
    }

    @Override
    public LiveData getServiceStateLive() {
        int i = flowCounter + 59;
        flowState = i % 128;
        LiveData<ServiceState> data;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            data = (LiveData) getServiceState();
            int i1 = 72 / 0;
        } else {
            data = (LiveData) getServiceState();
        }
        return data;
    }

    @Override
    public LiveData getProvisioningResult() {
        int i = flowCounter + 67;
        flowState = i % 128;
        LiveData<Result<Integer>> data;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            data = (LiveData) getIntResultState();
        } else {
            data = (LiveData) getIntResultState();
            int length = ((Object[]) null).length;
        }
        int i1 = flowState + 125;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return data;
    }

    @Override
    public LiveData getExpirationInfoLive() {
        int i = flowState + 119;
        flowCounter = i % 128;
        int i1 = i % 2;
        LiveData<ExpirationInfo> data = (LiveData) getExpirationInfoState();
        int i2 = flowState + 119;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return data;
    }

    @Override
    public Lifecycle getLifecycle() {
        int i = flowState + 81;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        Lifecycle lifecycle;
        if ((i1 != 0 ? 1 : 0) != 0) {
            lifecycle = (Lifecycle) this.lifecycleOwner;
            ((Object) null).hashCode();
        } else {
            lifecycle = (Lifecycle) this.lifecycleOwner;
        }
        int i3 = flowCounter + 31;
        flowState = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 1) {
            return lifecycle;
        }
        ((Object) null).hashCode();
        return lifecycle;
    }

    /**
     * Returned as MutableLiveData, so any holder of this reference can also write to it, not only
     * onUpdateInfoChecked.
     */
    public MutableLiveData<Date> getLastUpdateDateState() {
        int i = flowState + 73;
        flowCounter = i % 128;
        int i1 = i % 2;
        MutableLiveData<Date> state = lastUpdateDateState;
        int i2 = flowCounter + 7;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 61 : 19) != 19) {
            int length = ((Object[]) null).length;
            return state;
        }
        return state;
    }

    @Override
    public String getServiceId() {
        int i = flowState + 115;
        flowCounter = i % 128;
        String value;
        if ((i % 2 != 0 ? 8 : 85) != 85) {
            value = InfoStore.getInstance(context).getInfoValue5();
            Intrinsics.checkNotNullExpressionValue((Object) value, "");
            int length = ((Object[]) null).length;
        } else {
            value = InfoStore.getInstance(context).getInfoValue5();
            Intrinsics.checkNotNullExpressionValue((Object) value, "");
        }
        int i1 = flowCounter + 83;
        flowState = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    /**
     * The same MutableLiveData is returned on each call; writers include onUpdateInfoChecked.
     */
    public MutableLiveData<ExpirationInfo> getExpirationInfoState() {
        int i = flowState + 103;
        flowCounter = i % 128;
        MutableLiveData<ExpirationInfo> state;
        if ((i % 2 != 0 ? 80 : 8) != 80) {
            state = this.expirationInfoState;
        } else {
            state = this.expirationInfoState;
            int length = ((Object[]) null).length;
        }
        return state;
    }

    @Override
    public boolean isServiceEnabled() {
        int i = flowState + 7;
        flowCounter = i % 128;
        int i1 = i % 2;
        boolean result = SubscriptionManager.getInstance().hasServiceState();
        int i2 = flowCounter + 125;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * Backing holder for getServiceStateLive; onUpdateInfoChecked replaces its value with a new
     * computeState() result.
     */
    public MutableLiveData<ServiceState> getServiceState() {
        int i = flowCounter + 83;
        flowState = i % 128;
        int i1 = i % 2;
        MutableLiveData<ServiceState> state = serviceState;
        int i2 = flowState + 11;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return state;
    }

    /**
     * Backing holder for getStateLive, filled from InfoStore.getServiceState().
     */
    public MutableLiveData<ServiceState> getTrialState() {
        int i = flowState + 69;
        flowCounter = i % 128;
        int i1 = i % 2;
        MutableLiveData<ServiceState> state = trialState;
        int i2 = flowCounter + 79;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 22 : 56) != 22) {
            return state;
        }
        int length = ((Object[]) null).length;
        return state;
    }

    @Override
    public String getServiceName() {
        int i = flowState + 105;
        flowCounter = i % 128;
        int i1 = i % 2;
        Context appContext = context;
        String value = InfoStore.getInstance(appContext).getInfoValue13();
        Intrinsics.checkNotNullExpressionValue((Object) value, "");
        int i2 = flowState + 1;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    /**
     * Fetched from UpdateManager on each call rather than stored in a field; the
     * checkNotNullExpressionValue call throws if UpdateManager returns null.
     */
    public MutableLiveData<Result<Integer>> getIntResultState() {
        int i = flowCounter + 31;
        flowState = i % 128;
        MutableLiveData<Result<Integer>> state;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            state = UpdateManager.getInstance().getResultLiveData();
            Intrinsics.checkNotNullExpressionValue(state, "");
        } else {
            state = UpdateManager.getInstance().getResultLiveData();
            Intrinsics.checkNotNullExpressionValue(state, "");
            int i1 = 79 / 0;
        }
        return state;
    }

    @Override
    public void setServiceName(String clientId) {
        // Rejection trace: for an empty string the branch above leaves i at 1 or 0; with 1 the
        // first test fires, and with 0 isBlank("") fires, so empty input is logged. For "   "
        // (length 3) i is 0 and isBlank is true, so it is logged. For "abc" both tests fail and
        // the job is enqueued.
        Intrinsics.checkNotNullParameter(clientId, "");
        CharSequence sequence = (CharSequence) clientId;
        int i;
        if ((sequence.length() == 0 ? 74 : 11) != 11) {
            int i1 = flowCounter + 21;
            flowState = i1 % 128;
            if (i1 % 2 != 0) {
                i = 1;
            } else {
                i = 0;
            }
        } else {
            int i1 = flowCounter + 69;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            i = 0;
        }
        if ((i == 0 ? 1 : 0) != 1 || StringsKt.isBlank(sequence)) {
            int i1 = TextUtils.getOffsetAfter("", 0) + 19;
            char[] encoded = {};
            Object[] tagHolder = new Object[1];
            decodeString(i1, encoded, tagHolder);
            DiagnosticLogger.debug(((String) tagHolder[0]).intern(), "FCM client Id is null or empty", true);
            // Whether assertionFailed stops execution is up to PreconditionsKt; if it returns, the
            // blank id is still sent to the worker below.
            PreconditionsKt.assertionFailed("FCM client Id is null or empty");
        }
        // Default Constraints place no requirement such as network on the job. The 10-second
        // exponential backoff applies when MspProtocolWorker returns retry after an IOException.
        Constraints constraints = new Constraints.Builder().build();
        Intrinsics.checkNotNullExpressionValue(constraints, "");
        // The worker reads key_action_id to choose handleClientId and key_client_id for the value,
        // so these keys must match the strings in MspProtocolWorker.
        Data inputData = new Data.Builder().putString("key_action_id", "action_send_client_id")
                .putString("key_client_id", clientId).build();
        Intrinsics.checkNotNullExpressionValue(inputData, "");
        WorkRequest.Builder builder = ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(MspProtocolWorker.class).setConstraints(constraints))
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS)).setInputData(inputData);
        Intrinsics.checkNotNullExpressionValue(builder, "");
        WorkRequest request = ((OneTimeWorkRequest.Builder) builder).build();
        Intrinsics.checkNotNullExpressionValue(request, "");
        OneTimeWorkRequest workRequest = (OneTimeWorkRequest) request;
        // The unique name with REPLACE means a second call before the first job finishes cancels
        // the earlier job and keeps only the newest client id.
        WorkManager.getInstance(context)
                .enqueueUniqueWork("action_send_client_id", ExistingWorkPolicy.REPLACE, workRequest).getResult();
        // Watches this job's WorkInfo by id. LiveData emits on each state change, and
        // onSendWorkInfo logs only the terminal SUCCEEDED and FAILED states.
        LiveData data = WorkManager.getInstance(context)
                .getWorkInfoByIdLiveData(workRequest.getId());
        Intrinsics.checkNotNullExpressionValue(data, "");
        LiveDataExtensionsKt.observe(data, (LifecycleOwner) this, ProvisioningManager::onSendWorkInfo);
    }

    /**
     * Maps a WorkInfo update to a log line. A null workInfo is treated like a null state.
     * SUCCEEDED logs at info level and FAILED logs an error; ENQUEUED, RUNNING, BLOCKED and
     * CANCELLED fall through both tests and log nothing.
     */
    private static final void handleSendResult(WorkInfo workInfo) {
        int i = flowState + 103;
        flowCounter = i % 128;
        int i1 = i % 2;
        WorkInfo.State failedState = null;
        WorkInfo.State state;
        if (workInfo != null) {
            int i2 = flowCounter + 19;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                state = workInfo.getState();
                int length = ((Object[]) null).length;
            } else {
                state = workInfo.getState();
            }
        } else {
            state = null;
        }
        if ((state == WorkInfo.State.SUCCEEDED ? 90 : 92) != 92) {
            int i2 = 19 - KeyEvent.getDeadChar(0, 0);
            char[] encoded = {};
            Object[] tagHolder = new Object[1];
            decodeString(i2, encoded, tagHolder);
            DiagnosticLogger.info(((String) tagHolder[0]).intern(), "Successfully sent client id to MSP");
        } else {
            if (workInfo != null) {
                int i2 = flowCounter + 85;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                // The state is read a second time from workInfo for the failure test, and stays
                // null when workInfo is null, so a null update does not log an error.
                failedState = workInfo.getState();
            }
            if ((failedState == WorkInfo.State.FAILED ? 94 : 96) != 96) {
                int i2 = flowCounter + 11;
                flowState = i2 % 128;
                Object tag;
                if (i2 % 2 == 0) {
                    int i3 = Drawable.resolveOpacity(1, 0) + 1;
                    char[] encoded = {};
                    Object[] tagHolder = new Object[1];
                    decodeString(i3, encoded, tagHolder);
                    tag = tagHolder[0];
                } else {
                    int i3 = Drawable.resolveOpacity(0, 0) + 19;
                    char[] encoded = {};
                    Object[] tagHolder = new Object[1];
                    decodeString(i3, encoded, tagHolder);
                    tag = tagHolder[0];
                }
                DiagnosticLogger.error(((String) tag).intern(), "Failed to send clinet id to MSP");
            }
        }
    }

    @Override
    public void setServiceId(String token) {
        // A token counts as valid only when it is non-null and exactly 28 characters long. For
        // example, a 27-character token is still forwarded, with valid false, and null is
        // forwarded the same way.
        UpdateDispatcher dispatcher = UpdateDispatcher.getInstance();
        boolean valid = false;
        if ((token != null ? 41 : 63) == 41) {
            int i = flowCounter + 69;
            flowState = i % 128;
            int i1 = i % 2;
            if ((token.length() == 28 ? 98 : 85) != 85) {
                valid = true;
            }
        }
        dispatcher.requestUpdate(token, valid);
        int i = flowState + 49;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public void refresh() {
        int i = flowState + 61;
        flowCounter = i % 128;
        int i1 = i % 2;
        UpdateDispatcher.getInstance().requestUpdate(null, false);
        int i2 = flowState + 89;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void fetchProvisioning(Subscription<Result<ProvisioningRequest>> observer) {
        int i = flowCounter + 121;
        flowState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            Intrinsics.checkNotNullParameter(observer, "");
            resultSink.subscribe(observer);
        } else {
            Intrinsics.checkNotNullParameter(observer, "");
            resultSink.subscribe(observer);
            ((Object) null).hashCode();
        }
    }

    @Override
    public void fetchServiceInfo(Subscription<Result<VpnServiceInfoData>> observer) {
        int i = flowState + 47;
        flowCounter = i % 128;
        int i2 = i % 2 != 0 ? 55 : 30;
        if (i2 != 55) {
            Intrinsics.checkNotNullParameter(observer, "");
            PreconditionsKt.assertionFailed("Not supported");
        } else {
            Intrinsics.checkNotNullParameter(observer, "");
            PreconditionsKt.assertionFailed("Not supported");
            int length = ((Object[]) null).length;
        }
        int i3 = flowState + 97;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onStateChanged(ServiceState state, ExpirationInfo expirationInfo) {
        ResultWriterKt.emitSuccess((Observer) resultSink, new ProvisioningRequest(state, expirationInfo, null, null));
        int i = flowCounter + 43;
        flowState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int i1 = 22 / 0;
    }

    @Override
    public void onUpdateInfoChecked(int code) {
        int i1 = 19 - Color.green(0);
        char[] encoded = {};
        Object[] tagHolder = new Object[1];
        decodeString(i1, encoded, tagHolder);
        DiagnosticLogger.info(((String) tagHolder[0]).intern(), "onUpdateInfoChecked() " + code);
        // LiveData.setValue must be called on the main thread and throws otherwise, so this
        // callback has to be delivered there.
        getServiceState().setValue(SubscriptionManager.getInstance().computeState());
        getTrialState().setValue(InfoStore.getInstance(context).getServiceState());
        getLastUpdateDateState().setValue(getPreferenceStore(this).getLastUpdateDate());
        getExpirationInfoState().setValue(SubscriptionManager.getInstance().computeExpirationInfo());
        getIntResultState().setValue(new Result.Success(Integer.valueOf(code)));
        int i2 = flowCounter + 47;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 20 : 63) != 20) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onStateChanged(DeviceState deviceState) {
        Intrinsics.checkNotNullParameter(deviceState, "");
        int i = View.getDefaultSize(0, 0) + 19;
        char[] encoded = {};
        Object[] tagHolder = new Object[1];
        decodeString(i, encoded, tagHolder);
        DiagnosticLogger.info(((String) tagHolder[0]).intern(), "onUpdate()");
        // Copies the legacy settings into the preference store.
        final class UpdateValuesCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                // Function1 receives an untyped argument; anything other than LegacySettingsData
                // fails this cast with a ClassCastException.
                storeValues((LegacySettingsData) value);
                return Unit.INSTANCE;
            }

            /**
             * Collects five legacy values into one map so the store receives them in a single
             * setValues call instead of five separate writes.
             */
            public final void storeValues(LegacySettingsData settings) {
                Intrinsics.checkNotNullParameter(settings, "");
                Map<ProvisioningSettings.SettingKey, Object> map = (Map) new HashMap<>();
                map.put(ProvisioningSettings.SettingKey.LAST_UPDATE_DATE, settings.getLastUpdateDate());
                map.put(ProvisioningSettings.SettingKey.SCHEDULED_UPDATE_TIME, settings.getScheduledUpdateTime());
                map.put(ProvisioningSettings.SettingKey.SCHEDULED_PROMOTION_TIME, settings.getScheduledPromotionTime());
                map.put(ProvisioningSettings.SettingKey.PROMOTION_MESSAGE_URL_LAUNCHED, settings.getPromotionMessageUrlLaunched());
                map.put(ProvisioningSettings.SettingKey.PENDING_UPDATE, settings.getPendingUpdate());
                ProvisioningManager.getPreferenceStore(ProvisioningManager.this).setValues(map);
            }

            /**
             * Lambda's constructor takes the function arity, 1 here, matching the single argument
             * of invoke.
             */
            UpdateValuesCallback() {
                super(1);
            }
        }
        // Whether the callback runs is decided by DeviceState.runIfLegacyUpgrade; this method only
        // hands it over.
        deviceState.runIfLegacyUpgrade((Function1) new UpdateValuesCallback());
        int i1 = flowCounter + 79;
        flowState = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public boolean isServiceRunning() {
        int i = flowState + 113;
        flowCounter = i % 128;
        boolean enabled;
        if ((i % 2 != 0 ? 9 : 37) != 37) {
            enabled = InfoStore.getInstance(context).isInfoFlag33Set();
            int length = ((Object[]) null).length;
        } else {
            enabled = InfoStore.getInstance(context).isInfoFlag33Set();
        }
        return enabled;
    }

    // Decodes an encrypted string; the block cipher rounds run through reflectively loaded methods.
    private static void decodeString(int length, char[] encoded, Object[] out) {
        // Preconditions for non-empty input: encoded must have an even length, because each step
        // reads the chars at position and position+1, and length must not exceed encoded.length,
        // or the final String constructor throws. For example, 6 encoded chars with length 5 give
        // a 5-char result.
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CharDecodeState state = new CharDecodeState();
            char[] decoded = new char[encoded.length];
            state.position = 0;
            char[] block = new char[2];
            int i1 = decodeFlowState + 81;
            decodeFlowCounter = i1 % 128;
            int i2 = i1 % 2;
            // Works through encoded two chars at a time. The pair is transformed in place in block
            // and then copied to the same two positions of decoded.
            while ((state.position < encoded.length ? 4 : 33) != 33) {
                block[0] = encoded[state.position];
                block[1] = encoded[state.position + 1];
                // The round value starts at 58224 and drops by 40503 after each round in int
                // arithmetic: 17721 after the first round, -22782 after the second.
                int sum = 58224;
                // Sixteen rounds per pair. Each round rewrites block[1] from block[0] and then
                // block[0] from the new block[1], so the two halves are updated in a fixed order.
                for (int round = 0; (round < 16 ? 0 : 1) != 1; round++) {
                    int i5 = decodeFlowState + 71;
                    decodeFlowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    char c = block[1];
                    // Combines block[0], the round value, a shift of block[0] and the first-round
                    // mask into one int. The shifted block[0] and the round key are passed
                    // separately to the reflective method.
                    int i7 = block[0] + sum
                            ^ (block[0] << 4) + (char) (int) (firstRoundMask ^ 0xa7b86294de7d03cL);
                    int i8 = block[0] >>> 5;
                    char key = firstRoundKey;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = i8;
                        args[1] = i7;
                        args[0] = (int) c;
                        // The Method is cached under a fixed key, so the class is loaded only on
                        // the first lookup. The second half-round uses the same key and reuses
                        // this entry.
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(4 - TextUtils.lastIndexOf("", '0'),
                                    20 - TextUtils.indexOf("", "", 0), (char) (TextUtils.getOffsetAfter("", 0) + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        // Invoked as a static method with four int arguments; its result must be a
                        // Character, or the cast throws.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps errors from the called method in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error; a Throwable without a cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = charValue;
                    char c1 = block[0];
                    int i9 = block[1] + sum ^ (block[1] << 4) + (char) (int) (secondRoundMask ^ 0xa7b86294de7d03cL);
                    int i10 = block[1] >>> 5;
                    char key2 = secondRoundKey;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = i10;
                        args[1] = i9;
                        args[0] = (int) c1;
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            // Reached only when the cache has no entry under this key, for example
                            // if the first lookup in this round failed to store one.
                            int i11 = (android.os.Process.myPid() >> 22) + 5;
                            float maxVolume = AudioTrack.getMaxVolume();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(i11, 21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (45073 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = charValue1;
                    sum -= 40503;
                }
                // The transformed pair replaces the two encoded chars at the same offsets in
                // decoded.
                decoded[state.position] = block[0];
                decoded[state.position + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Nothing else in the loop changes state.position, so this reflective call,
                    // which receives the state object, is what moves the loop on to the next pair;
                    // if it did not advance the position, the loop would not end.
                    Object method = ReflectionCache.methods.get(475523105);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                9 - MotionEvent.axisFromString(""), (char) (ImageFormat.getBitsPerPixel(0) + 1));
                        byte seed = (byte) 0;
                        byte size = (byte) seed;
                        Object[] names = new Object[1];
                        // The method name is built by decodeMethodName rather than written out,
                        // and the resolved Method is cached under its own key.
                        decodeMethodName(seed, size, (byte) (size - 1), names);
                        method = owner.getMethod((String) names[0], Object.class, Object.class);
                        ReflectionCache.methods.put(475523105, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, so any trailing chars of the last pair are
            // dropped.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Rethrows checked throwables from the reflective calls without declaring them, so
            // callers such as the static initializer see the original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Method-reference target for the WorkInfo observer in setServiceName; the LiveData delivers
     * each update here, and it passes the update on to handleSendResult.
     */
    public static void onSendWorkInfo(WorkInfo workInfo) {
        int i = flowState + 95;
        flowCounter = i % 128;
        int i1 = i % 2;
        handleSendResult(workInfo);
        int i2 = flowCounter + 51;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            int i3 = 47 / 0;
        }
    }

    // Builds a reflective method name from the name table.
    private static void decodeMethodName(int valueSeed, short sizeSeed, short offsetSeed, Object[] out) {
        int i1 = 1 - sizeSeed * 4;
        byte[] table = NAME_BYTES;
        int i2 = valueSeed * 2 + 121;
        int i3 = offsetSeed + 4;
        byte[] bytes = new byte[i1];
        int i4 = -1;
        int i5 = i1 - 1;
        if (table == null) {
            i2 += -i5;
            i4 = -1;
        }
        while (true) {
            i4++;
            bytes[i4] = (byte) i2;
            if (i4 == i5) {
                // The String(byte[], int) constructor sets each char's high byte to the given
                // value (0 here) and its low byte to the array byte, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            i3++;
            i2 += -table[i3];
        }
    }

    /**
     * Sets the round keys and masks that decodeString reads. It must run before the first decode,
     * which the static initializer ensures.
     */
    static void initDecodeKeys() {
        secondRoundKey = '\u0ade';
        firstRoundMask = '\u8e7b';
        secondRoundMask = '\u5315';
        firstRoundKey = '\u417c';
    }

    @Override
    public void onPromotionDownloaded(int code) {
        int i1 = flowCounter + 73;
        flowState = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void onMarketLicenseChecked(int code) {
        int i1 = flowState + 85;
        flowCounter = i1 % 128;
        int i3 = i1 % 2;
    }

    /**
     * Generic erasure turns the cast into a no-op, so the throwable leaves this method unchanged
     * even when it is a checked exception. The RuntimeException return type lets callers write
     * throw sneakyThrow(...), although the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Instantiated through the public constructor, whose DefaultConstructorMarker argument is
     * ignored; the no-argument constructor is private.
     */
    public static final class Sentinel {
        private Sentinel() {}

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * WorkManager creates this worker from the request enqueued in setServiceName and calls doWork
     * on a background thread. Koin supplies the ProtectionStatus whose MspConfig configures
     * MspClient, and its static fields play the same roles as the outer class's fields, with their
     * own key values.
     */
    public static final class MspProtocolWorker extends Worker implements KoinComponent {
        private static char secondRoundMask;
        private static char secondRoundKey;
        private static char firstRoundKey;
        private static char firstRoundMask;
        public static final byte[] NAME_BYTES = {};
        public static final int NAME_SEED;
        private static int decodeFlowCounter;
        private static int decodeFlowState;
        private static int flowCounter;
        private static int flowState;
        private static final String logTag;
        public static final MspProtocolWorker.Sentinel SENTINEL;

        static {
            NAME_SEED = 15;
            decodeFlowCounter = 0;
            decodeFlowState = 1;
            flowCounter = 0;
            flowState = 1;
            // The worker's own keys must be set before its decodeString runs on the next lines.
            initDecodeKeys();
            int i = TextUtils.getOffsetAfter("", 0) + 17;
            char[] encoded = {};
            Object[] tagHolder = new Object[1];
            decodeString(i, encoded, tagHolder);
            logTag = ((String) tagHolder[0]).intern();
            SENTINEL = new MspProtocolWorker.Sentinel(null);
            int i1 = flowCounter + 41;
            flowState = i1 % 128;
            if ((i1 % 2 == 0 ? 77 : 7) != 7) {
                int i2 = 84 / 0;
            }
        }

        @Override
        public Koin getKoin() {
            int i = flowState + 65;
            flowCounter = i % 128;
            int i1 = i % 2;
            Koin instance = KoinComponent.DefaultImpls.getKoin(this);
            int i2 = flowCounter + 101;
            flowState = i2 % 128;
            if ((i2 % 2 == 0 ? 99 : 11) != 11) {
                int length = ((Object[]) null).length;
                return instance;
            }
            return instance;
        }

        public MspProtocolWorker(Context context, WorkerParameters parameters) {
            // The superclass call must come first, so the null checks on context and parameters
            // run after Worker has stored them.
            super(context, parameters);
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(parameters, "");
        }

        @Override
        public ListenableWorker.Result doWork() {
            String action = getInputData().getString("key_action_id");
            actionMissing: {
                if ((action != null ? 1 : 0) != 0) {
                    // Trace: "action_send_client_id" goes to handleClientId,
                    // "action_finder_response" goes to sendAtReply, and "" has hash 0 and is
                    // reported as a missing action. Another string with hash 0 fails the
                    // equals("") test and is reported as unknown.
                    int hashCode = action.hashCode();
                    unknownAction: {
                        if ((hashCode != -1491672255 ? 36 : 34) != 36) {
                            if ((!action.equals("action_send_client_id") ? 1 : 0) == 0) {
                                return handleClientId();
                            }
                        } else {
                            int i = flowCounter + 53;
                            flowState = i % 128;
                            emptyAction: {
                                if (i % 2 == 0) {
                                    ((Object) null).hashCode();
                                    if (hashCode == 0) {
                                        break emptyAction;
                                    }
                                } else if (hashCode == 0) {
                                    break emptyAction;
                                }
                                if (hashCode != 680149041) {
                                    break unknownAction;
                                }
                                if (!action.equals("action_finder_response")) {
                                    int i1 = flowCounter + 121;
                                    flowState = i1 % 128;
                                    int i2 = i1 % 2;
                                    break unknownAction;
                                }
                                return sendAtReply();
                            }
                            if (action.equals("")) {
                                break actionMissing;
                            }
                        }
                    }
                    int i = 16 - MotionEvent.axisFromString("");
                    char[] encoded = {};
                    Object[] tagHolder = new Object[1];
                    decodeString(i, encoded, tagHolder);
                    DiagnosticLogger.error(((String) tagHolder[0]).intern(), "doWork(), unknown action");
                    PreconditionsKt.assertionFailed("doWork(), unknown action");
                    // A failure result is final for WorkManager: the job is not retried, and the
                    // backoff set on the request applies only to retry results.
                    ListenableWorker.Result failure = ListenableWorker.Result.failure();
                    Intrinsics.checkNotNullExpressionValue(failure, "");
                    return failure;
                }
            }
            // Reached for a null action and for the empty string; both are logged as a missing
            // action and end as failure.
            int i = 17 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char[] encoded = {};
            Object[] tagHolder = new Object[1];
            decodeString(i, encoded, tagHolder);
            DiagnosticLogger.error(((String) tagHolder[0]).intern(), "doWork(), action missing");
            PreconditionsKt.assertionFailed("doWork(), action missing");
            ListenableWorker.Result failure = ListenableWorker.Result.failure();
            Intrinsics.checkNotNullExpressionValue(failure, "");
            return failure;
        }

        private final ListenableWorker.Result sendAtReply() {
            // Posts the reply text carried under key_client_id. A null or empty text fails at
            // once. A non-null response from getAntitheftResponse gives success, and null gives
            // failure. An IOException gives retry, so WorkManager repeats the job after the
            // request's backoff, and other exceptions are logged and end as failure.
            int i = flowState + 39;
            flowCounter = i % 128;
            int i1 = i % 2;
            String message = getInputData().getString("key_client_id");
            int i2 = 1;
            // Stays 0 unless the MspClient call returns a response, which is why a non-IO
            // exception, after being logged, falls through to failure.
            int sent = 0;
            if ((message != null ? 6 : 42) != 6 || ((((CharSequence) message).length() == 0 ? 1 : 29) != 29 ? 1 : 0) != 0) {
                float length = PointF.length(0.0F, 0.0F);
                int i4 = 17 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                char[] encoded = {};
                Object[] tagHolder = new Object[1];
                decodeString(i4, encoded, tagHolder);
                DiagnosticLogger.error(((String) tagHolder[0]).intern(), "Response message missing");
                PreconditionsKt.assertionFailed("Response message missing");
                ListenableWorker.Result failure = ListenableWorker.Result.failure();
                Intrinsics.checkNotNullExpressionValue(failure, "");
                return failure;
            }
            finished: {
                IOException ioException;
                ioFailed: {
                    Exception exception;
                    failed: {
                        Context applicationContext;
                        ProvisioningSettings store;
                        Scope scope;
                        KClass configClass;
                        scopeResolved: {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                int i4 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17;
                                char[] encoded = {};
                                Object[] tagHolder = new Object[1];
                                decodeString(i4, encoded, tagHolder);
                                DiagnosticLogger.debug(((String) tagHolder[0]).intern(), "Sending HTTPS AT reply...");
                                applicationContext = getApplicationContext();
                                // Read from the holder that the ProvisioningManager constructor
                                // fills, so the worker shares the manager's preference store.
                                store = ProvisioningSettings.holder.getInstance();
                                KoinComponent component = (KoinComponent) this;
                                // A component with its own Koin scope resolves ProtectionStatus
                                // from that scope; otherwise the root scope of the global Koin
                                // instance is used.
                                if (!(component instanceof KoinScopeComponent)) {
                                    scope = component.getKoin().getScopeRegistry().getRootScope();
                                    configClass = Reflection.getOrCreateKotlinClass(ProtectionStatus.class);
                                    break scopeResolved;
                                }
                                scope = ((KoinScopeComponent) component).getScope();
                                configClass = Reflection.getOrCreateKotlinClass(ProtectionStatus.class);
                            } catch (IOException e) {
                                ioException = e;
                                break ioFailed;
                            } catch (Exception e) {
                                exception = e;
                                break failed;
                            }
                            int i4 = flowState + 33;
                            flowCounter = i4 % 128;
                            int i5 = i4 % 2;
                        }
                        Object status;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Resolving can throw if no ProtectionStatus is defined; such an error
                            // is caught as a general Exception and ends as failure, not retry.
                            status = scope.get(configClass, null, null);
                        } catch (IOException e) {
                            ioException = e;
                            break ioFailed;
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        }
                        int i4 = flowCounter + 115;
                        flowState = i4 % 128;
                        int i5 = i4 % 2;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            MspConfig config = ((ProtectionStatus) status).getMspConfig();
                            // sent becomes 1 (i2) when a response object comes back and stays 0
                            // when the call returns null.
                            sent = new MspClient(applicationContext, store, config).getAntitheftResponse(message) == null ? 0 : i2;
                            break finished;
                        } catch (IOException e) {
                            ioException = e;
                            break ioFailed;
                        } catch (Exception e) {
                            exception = e;
                        }
                    }
                    int i4 = -16777199 - Color.rgb(0, 0, 0);
                    char[] encoded = {};
                    Object[] tagHolder = new Object[1];
                    decodeString(i4, encoded, tagHolder);
                    DiagnosticLogger.error(((String) tagHolder[0]).intern(), "Sending HTTPS AT reply failed" + exception);
                    break finished;
                }
                // IO problems are treated as transient: the job returns retry, whereas the
                // general-exception path above only logs and leaves sent at 0.
                long uptimeMillis = SystemClock.uptimeMillis();
                int i4 = 18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                char[] encoded = {};
                Object[] tagHolder = new Object[1];
                decodeString(i4, encoded, tagHolder);
                DiagnosticLogger.error(((String) tagHolder[0]).intern(), "Provisioning IO exception " + ioException);
                ListenableWorker.Result retry = ListenableWorker.Result.retry();
                Intrinsics.checkNotNullExpressionValue(retry, "");
                return retry;
            }
            ListenableWorker.Result workResult;
            String resultName;
            // Maps the send outcome to the final result; the second string argument only names the
            // checked expression in the null-check message.
            if (sent != 0) {
                workResult = ListenableWorker.Result.success();
                resultName = "success()";
            } else {
                workResult = ListenableWorker.Result.failure();
                resultName = "failure()";
            }
            Intrinsics.checkNotNullExpressionValue(workResult, resultName);
            return workResult;
        }

        private final ListenableWorker.Result handleClientId() {
            // Sends the client id to the MSP. A null or empty id is logged and fails without a
            // retry; an IOException from sending is logged at debug level and returns retry. Other
            // exceptions, including ones from resolving the Koin scope outside the try block, are
            // not caught here.
            String clientId = getInputData().getString("key_client_id");
            if ((clientId != null ? 8 : 29) != 29) {
                int i = flowState + 115;
                flowCounter = i % 128;
                int empty;
                if ((i % 2 != 0 ? 71 : 7) != 71) {
                    if (((CharSequence) clientId).length() == 0) {
                        empty = 1;
                    } else {
                        empty = 0;
                    }
                } else {
                    int length = ((CharSequence) clientId).length();
                    ((Object) null).hashCode();
                    int i2 = length == 0 ? 1 : 0;
                    if (i2 == 1) {
                        empty = 1;
                    } else {
                        empty = 0;
                    }
                }
                if (empty == 0) {
                    Context applicationContext = getApplicationContext();
                    ProvisioningSettings store = ProvisioningSettings.holder.getInstance();
                    KoinComponent component = (KoinComponent) this;
                    // Same scope choice as in sendAtReply: the component's own scope if it has
                    // one, otherwise the global root scope, from which ProtectionStatus supplies
                    // the MspConfig.
                    MspConfig config = ((ProtectionStatus) ((component instanceof KoinScopeComponent ? 64 : 50) != 50 ? ((KoinScopeComponent) component).getScope()
                            : component.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null)).getMspConfig();
                    MspClient client = new MspClient(applicationContext, store, config);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The response returned by sendGoogleCloudClientId is closed at once
                        // without being read, and closeQuietly keeps a close error from turning
                        // the sent id into a failure.
                        FileUtility.closeQuietly((Closeable) client.sendGoogleCloudClientId(clientId));
                        ListenableWorker.Result success = ListenableWorker.Result.success();
                        Intrinsics.checkNotNullExpressionValue(success, "");
                        return success;
                    } catch (IOException e) {
                        int i2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17;
                        char[] encoded = {};
                        Object[] tagHolder = new Object[1];
                        decodeString(i2, encoded, tagHolder);
                        DiagnosticLogger.debug(((String) tagHolder[0]).intern(), "doInBackground", (Throwable) e);
                        ListenableWorker.Result retry = ListenableWorker.Result.retry();
                        Intrinsics.checkNotNullExpressionValue(retry, "");
                        return retry;
                    }
                }
            }
            // Reached when the id is null or empty; the job ends as failure, so the backoff
            // configured in setServiceName is not used for this case.
            int i = Gravity.getAbsoluteGravity(0, 0) + 17;
            char[] encoded = {};
            Object[] tagHolder = new Object[1];
            decodeString(i, encoded, tagHolder);
            DiagnosticLogger.error(((String) tagHolder[0]).intern(), "Client id missing");
            PreconditionsKt.assertionFailed("Client id missing");
            ListenableWorker.Result failure = ListenableWorker.Result.failure();
            Intrinsics.checkNotNullExpressionValue(failure, "");
            int i1 = flowState + 67;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return failure;
        }

        // Decodes an encrypted string; the block cipher rounds run through reflectively loaded methods.
        private static void decodeString(int length, char[] encoded, Object[] out) {
            if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
            try {
                CharDecodeState state = new CharDecodeState();
                char[] decoded = new char[encoded.length];
                state.position = 0;
                char[] block = new char[2];
                while (state.position < encoded.length) {
                    int i1 = decodeFlowState + 47;
                    decodeFlowCounter = i1 % 128;
                    int i2 = i1 % 2 != 0 ? 10 : 18;
                    int sum = 58224;
                    int round;
                    if (i2 != 10) {
                        block[0] = encoded[state.position];
                        block[1] = encoded[state.position + 1];
                        round = 0;
                    } else {
                        block[0] = encoded[state.position];
                        block[0] = encoded[state.position << 1];
                        round = 1;
                    }
                    // The round value starts at 58224 and drops by 40503 per round, as in the
                    // outer routine: 17721 after the first round, -22782 after the second.
                    for (; round < 16; round++) {
                        int i5 = decodeFlowCounter + 59;
                        decodeFlowState = i5 % 128;
                        int i6 = i5 % 2;
                        char c = block[1];
                        int i7 = block[0] + sum ^ (block[0] << 4) + (char) (int) (firstRoundMask ^ 0xa7b86294de7d03cL);
                        int i8 = block[0] >>> 5;
                        char key = firstRoundKey;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = i8;
                            args[1] = i7;
                            args[0] = (int) c;
                            // Shares the fixed cache key with the outer class, since
                            // ReflectionCache.methods is one static map; whichever class looks the
                            // method up first stores the entry that the other then reuses.
                            Object method = ReflectionCache.methods.get(-1409409980);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 6, 20 - View.resolveSize(0, 0),
                                        (char) (45072 - (KeyEvent.getMaxKeyCode() >> 16))))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionCache.methods.put(-1409409980, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[1] = charValue;
                        char c1 = block[0];
                        int i9 = block[1] + sum
                                ^ (block[1] << 4) + (char) (int) (secondRoundMask ^ 0xa7b86294de7d03cL);
                        int i10 = block[1] >>> 5;
                        char key2 = secondRoundKey;
                        char charValue1;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key2;
                            args[2] = i10;
                            args[1] = i9;
                            args[0] = (int) c1;
                            Object method = ReflectionCache.methods.get(-1409409980);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(4 - TextUtils.lastIndexOf("", '0'),
                                        TextUtils.indexOf("", '0', 0, 0) + 21,
                                        (char) (45071 - ExpandableListView.getPackedPositionChild(0L))))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionCache.methods.put(-1409409980, method);
                            }
                            charValue1 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[0] = charValue1;
                        sum -= 40503;
                    }
                    decoded[state.position] = block[0];
                    decoded[state.position + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // As in the outer routine, this call receives the state object and is the
                        // only step that can move state.position, so the loop depends on it to
                        // reach the next pair.
                        Object method = ReflectionCache.methods.get(475523105);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(5 - Color.red(0), ImageFormat.getBitsPerPixel(0) + 11,
                                    (char) ExpandableListView.getPackedPositionGroup(0L));
                            byte seed = (byte) 0;
                            byte size = (byte) seed;
                            Object[] names = new Object[1];
                            decodeMethodName(seed, size, (byte) size, names);
                            method = owner.getMethod((String) names[0], Object.class, Object.class);
                            ReflectionCache.methods.put(475523105, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i5 = decodeFlowState + 9;
                    decodeFlowCounter = i5 % 128;
                    int i6 = i5 % 2;
                }
                // Keeps the first length chars of the decoded buffer.
                out[0] = new String(decoded, 0, length);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Worker-specific key values, independent of the outer class's keys; the worker's static
         * initializer sets them before its first decode.
         */
        static void initDecodeKeys() {
            secondRoundKey = '\u7d8c';
            firstRoundMask = '\u0672';
            secondRoundMask = '\u4e54';
            firstRoundKey = '\u0d7f';
        }

        // Builds a reflective method name from the name table.
        private static void decodeMethodName(int sizeSeed, short valueSeed, byte offsetSeed, Object[] out) {
            byte[] table = NAME_BYTES;
            int i1 = 4 - offsetSeed * 2;
            int i2 = valueSeed * 2 + 121;
            int i3 = 1 - sizeSeed * 2;
            byte[] bytes = new byte[i3];
            int i4;
            if (table == null) {
                i2 = i1 + -i2;
                i1++;
                i4 = 0;
            } else {
                i4 = 0;
            }
            while (true) {
                bytes[i4] = (byte) i2;
                if (++i4 == i3) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                i2 += -table[i1];
                i1++;
            }
        }

        /**
         * Same erasure technique as the outer class: checked throwables leave unchanged and
         * undeclared, and the return type exists only so callers can write a throw statement.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * The worker's own sentinel type, built only through the constructor that takes and
         * ignores a DefaultConstructorMarker.
         */
        public static final class Sentinel {
            private Sentinel() {}

            public Sentinel(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
