/*
 * Holds the endpoint and the request settings for registration and runs the registration as
 * background work. The constructor passes !FeatureFlagState.isEnabled() to checkState before
 * setting the flag, starts its own lifecycle, and asks the ServicesJsonUpdater for the services
 * description. That description reaches a DoormanResultHandler, which fills in entsUrl, headers
 * and params and then calls registerIfNeeded. register stores the subscription as buildEnv. Once a
 * URL is known, it enqueues a unique EntsWorker request; without one it sets registerPending so
 * that the arrival of a URL retries it. Work outcomes become Result values pushed into a
 * BehaviorSubject, which callers read through subscribe or fetchRegistration.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.ents.EntsRegistrationJSON;
import com.telteno.ucf.interfaces.provisioning.ProvisioningException;
import com.telteno.ucf.services.ents.EntsWorker;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.work.Constraints;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

public final class EntsManager implements RegistrationStore, LifecycleOwner {
    /**
     * Key words for decrypt, assigned only by initKeys. decrypt passes every entry through a
     * reflective helper before using it.
     */
    private static int[] keys;
    /**
     * The byte table that decodeString walks for every byte after the first of a name.
     */
    public static final byte[] cipherBytes = {};
    public static final int cipherLength;
    private static int readIndex;
    private static int writeIndex;
    private static int sequenceA;
    private static int sequenceB;
    private static final String TAG;
    /**
     * Created once in the static initializer with a null marker.
     */
    public static final Companion marker;
    /**
     * headers and params are set from the services description. register() encodes each one as
     * JSON into the worker input only when the map is non-null and non-empty.
     */
    private HashMap<String, String> headers;
    /**
     * Set by register() when no URL is known yet, and cleared by doRegisterIfNeeded just before it
     * retries.
     */
    private boolean registerPending;
    private HashMap<String, String> params;
    /**
     * The endpoint passed to the worker. A null or zero-length value makes register() defer.
     */
    private String entsUrl;
    /**
     * Its getPath() result decides, in DoormanResultHandler, whether a received endpoint is
     * applied.
     */
    private final ScanSettings contextData;
    private final UserAgentBuilder userAgentBuilder;
    private final ServicesJsonUpdater servicesJsonUpdater;
    /**
     * Handed to servicesJsonUpdater in the constructor; the results it receives configure this
     * manager.
     */
    private final ResultObserver resultObserver;
    /**
     * The lifecycle this manager reports as a LifecycleOwner. It is moved to STARTED in the
     * constructor, so the LiveData observers that register() attaches count as active and receive
     * updates.
     */
    private final LifecycleRegistry lifecycleOwner;
    /**
     * Holds the latest registration Result. BehaviorSubject replays that value to each new
     * subscriber.
     */
    private final BehaviorSubject<Result<EntsRegistrationJSON>> resultSubject;
    /**
     * The subscription given to the latest register() call, reused when a deferred registration is
     * retried. The constructor sets it to an empty string.
     */
    private String buildEnv;

    static {
        cipherLength = 35;
        readIndex = 0;
        writeIndex = 1;
        sequenceA = 0;
        sequenceB = 1;
        // initKeys must run before decrypt. For any non-empty input, decrypt reads keys and would
        // fail on a null array.
        initKeys();
        int length = 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int[] encrypted = {};
        Object[] result = new Object[1];
        // TAG is decoded here, once per class load.
        decrypt(length, encrypted, result);
        TAG = ((String) result[0]).intern();
        marker = new Companion(null);
        int step = sequenceA + 103;
        sequenceB = step % 128;
        int parity = step % 2;
    }

    public EntsManager(ScanSettings contextData, UserAgentBuilder userAgentBuilder, ServicesJsonUpdater servicesJsonUpdater) {
        // All three dependencies must be non-null; the Kotlin check throws before any field is
        // set.
        Intrinsics.checkNotNullParameter(contextData, "");
        Intrinsics.checkNotNullParameter(userAgentBuilder, "");
        Intrinsics.checkNotNullParameter(servicesJsonUpdater, "");
        this.contextData = contextData;
        this.userAgentBuilder = userAgentBuilder;
        this.servicesJsonUpdater = servicesJsonUpdater;
        resultObserver = new ResultObserver(this);
        lifecycleOwner = new LifecycleRegistry((LifecycleOwner) this);
        // The shared flag is set only after checkState has been given the not-yet-enabled test, so
        // a second manager reaches checkState with the already-initialized message.
        PreconditionsKt.checkState(!FeatureFlagState.isEnabled(), "EntsManager has already been initialized");
        FeatureFlagState.setEnabled(true);
        // The lifecycle must be STARTED before register() attaches its LiveData observer, or no
        // WorkInfo updates would be delivered to it.
        lifecycleOwner.setCurrentState(Lifecycle.State.STARTED);
        // The services request starts before resultSubject is assigned, while contextData is
        // already set. If the updater answers during this call, DoormanResultHandler can still
        // store the URL. registerIfNeeded then does nothing, because registerPending is still
        // false.
        servicesJsonUpdater.fetchServicesJSON((Subscription) resultObserver);
        BehaviorSubject<Result<EntsRegistrationJSON>> subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "");
        resultSubject = subject;
        buildEnv = "";
    }

    public static final void registerIfNeeded(EntsManager manager) {
        int step = sequenceA + 117;
        sequenceB = step % 128;
        int parity = step % 2;
        // A static entry point that DoormanResultHandler calls after storing a new endpoint.
        manager.doRegisterIfNeeded();
        int step2 = sequenceA + 27;
        sequenceB = step2 % 128;
        int parity2 = step2 % 2;
    }

    public final ScanSettings getContextData() {
        int counter;
        try {
            counter = sequenceA;
        } catch (Exception e) {
            throw e;
        }
        int step = counter + 39;
        int next = step % 128;
        try {
            sequenceB = next;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        // Returns the ScanSettings passed to the constructor, unchanged for the manager's
        // lifetime.
        ScanSettings data = contextData;
        int step2 = sequenceA + 17;
        sequenceB = step2 % 128;
        int parity = step2 % 2;
        return data;
    }

    /**
     * Returns the current endpoint, which stays null until setEntsUrl stores one.
     */
    public final String getEntsUrl() {
        int branch;
        try {
            int step = sequenceB + 105;
            sequenceA = step % 128;
            branch = step % 2 != 0 ? 81 : 82;
        } catch (Exception e) {
            throw e;
        }
        String url;
        if (branch != 82) {
            url = this.entsUrl;
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            url = this.entsUrl;
        }
        return url;
    }

    /**
     * Only stores the endpoint; starting a registration with it takes registerIfNeeded.
     */
    public final void setEntsUrl(String url) {
        oddStep: {
            try {
                int step = sequenceB + 101;
                sequenceA = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    break oddStep;
                }
                this.entsUrl = url;
            } catch (Exception e) {
                throw e;
            }
            try {
                int fault = 75 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.entsUrl = url;
    }

    /**
     * The map is kept by reference, so changes the caller later makes to it appear in the next
     * register() call.
     */
    public final void setHeaders(HashMap<String, String> headerMap) {
        int counter;
        try {
            counter = sequenceB;
        } catch (Exception e) {
            throw e;
        }
        int step = counter + 69;
        int next = step % 128;
        try {
            sequenceA = next;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        headers = headerMap;
        int step2 = sequenceA + 35;
        sequenceB = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The map is kept by reference, just as in setHeaders.
     */
    public final void setParams(HashMap<String, String> paramMap) {
        int step = sequenceB + 93;
        sequenceA = step % 128;
        int branch = step % 2 != 0 ? 31 : 9;
        this.params = paramMap;
        if (branch != 9) {
            try {
                int fault = 7 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = sequenceA + 99;
        sequenceB = step2 % 128;
        if ((step2 % 2 == 0 ? 97 : 65) != 97) {
            return;
        }
        try {
            int fault = 32 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String getBuildEnv() {
        int step = sequenceB + 117;
        sequenceA = step % 128;
        int parity = step % 2;
        // Returns the subscription stored by setBuildEnv; getRegistrationId returns this same
        // value.
        String env = this.buildEnv;
        int step2 = sequenceA + 115;
        sequenceB = step2 % 128;
        int parity2 = step2 % 2;
        return env;
    }

    /**
     * Rejects null. register() calls this before it checks the URL, so the subscription is kept
     * even when registration is deferred.
     */
    public void setBuildEnv(String env) {
        int step = sequenceA + 117;
        sequenceB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            Intrinsics.checkNotNullParameter(env, "");
            this.buildEnv = env;
        } else {
            try {
                Intrinsics.checkNotNullParameter(env, "");
                this.buildEnv = env;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void subscribe(Observer<Result<EntsRegistrationJSON>> observer) {
        int step = sequenceB + 73;
        sequenceA = step % 128;
        if ((step % 2 != 0 ? 64 : 55) != 64) {
            Intrinsics.checkNotNullParameter(observer, "");
            // The observer receives the latest Result at once if one has been emitted, and every
            // later one after that. Failures arrive as Result values, not through onError.
            resultSubject.subscribe(observer);
        } else {
            BehaviorSubject<Result<EntsRegistrationJSON>> subject;
            try {
                Intrinsics.checkNotNullParameter(observer, "");
                subject = resultSubject;
            } catch (Exception e) {
                throw e;
            }
            subject.subscribe(observer);
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int fault;
        try {
            int step2 = sequenceA + 121;
            sequenceB = step2 % 128;
            fault = step2 % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (fault != 0) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void register(String subscription) {
        // Worked path: with a URL present and both maps null, the headers and params entries are
        // null, one EntsWorker request is enqueued, and its WorkInfo is observed. With entsUrl
        // null or empty, only the warning is logged and registerPending is set.
        int counter = sequenceB;
        int flag = 33;
        int step = counter + 33;
        sequenceA = step % 128;
        int parity = step % 2;
        int paramsEmpty = 0;
        int urlMissing;
        // urlMissing is 1 when entsUrl is null or has length 0, and 0 otherwise. Both parity
        // branches store the subscription before this check.
        urlCheck: {
            CharSequence url;
            if ((parity != 0 ? 1 : 0) != 0) {
                Intrinsics.checkNotNullParameter(subscription, "");
                setBuildEnv(subscription);
                url = (CharSequence) this.entsUrl;
                if ((url != null ? 0 : 1) != 0) {
                    urlMissing = 1;
                    break urlCheck;
                }
            } else {
                Intrinsics.checkNotNullParameter(subscription, "");
                setBuildEnv(subscription);
                url = (CharSequence) this.entsUrl;
                if (url == null) {
                    urlMissing = 1;
                    break urlCheck;
                }
            }
            if (url.length() != 0) {
                urlMissing = 0;
            } else {
                urlMissing = 1;
            }
        }
        if ((urlMissing != 0 ? 1 : 0) != 1) {
            // Default Constraints set no conditions, so WorkManager may run the request as soon as
            // it schedules it.
            Constraints constraints = new Constraints.Builder().build();
            Intrinsics.checkNotNullExpressionValue(constraints, "");
            Gson gson = new GsonBuilder().create();
            Map<String, String> headerMap = (Map) headers;
            int headersEmpty;
            // headersEmpty is 0 only for a non-null, non-empty map. For example, an empty HashMap
            // gives 1, and key_headers is then put as null.
            headerCheck: {
                if ((headerMap != null ? 0 : flag) == 0) {
                    int step2 = sequenceB + 15;
                    sequenceA = step2 % 128;
                    int parity2 = step2 % 2;
                    if (!headerMap.isEmpty()) {
                        headersEmpty = 0;
                        break headerCheck;
                    }
                }
                int step2 = sequenceB + 99;
                sequenceA = step2 % 128;
                int parity2 = step2 % 2;
                headersEmpty = 1;
            }
            // Gson writes the String map as a JSON object string.
            String headersJson = (headersEmpty == 0 ? 1 : 0) != 1 ? null : gson.toJson(headers);
            Map<String, String> paramMap = (Map) this.params;
            // params follow the same rule as headers: a null or empty map leaves key_params null.
            if (paramMap == null || paramMap.isEmpty()) {
                int step2 = sequenceA + 77;
                sequenceB = step2 % 128;
                int parity2 = step2 % 2;
                paramsEmpty = 1;
            }
            String paramsJson = paramsEmpty == 0 ? gson.toJson(this.params) : null;
            // These are the inputs read by EntsWorker. The action name and the unique work name
            // enqueued below are the same text.
            Data inputData = new Data.Builder().putString("key_action_name", "action_get_client_credentials")
                    .putString("key_ents_url", this.entsUrl)
                    .putString("key_subscription", subscription)
                    .putString("key_user_agent",
                    UserAgentBuilder.buildUserAgent(userAgentBuilder, "ENTS/na", null, 2, null))
                    .putString("key_headers", headersJson)
                    .putString("key_params", paramsJson)
                    .build();
            Intrinsics.checkNotNullExpressionValue(inputData, "");
            // Exponential backoff with a 10-second base applies whenever the worker asks
            // WorkManager for a retry.
            WorkRequest.Builder builder = ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(EntsWorker.class).setConstraints(constraints))
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS)).setInputData(inputData);
            Intrinsics.checkNotNullExpressionValue(builder, "");
            WorkRequest request = ((OneTimeWorkRequest.Builder) builder).build();
            Intrinsics.checkNotNullExpressionValue(request, "");
            OneTimeWorkRequest workRequest = (OneTimeWorkRequest) request;
            // REPLACE cancels any pending or running request under this unique name, so only the
            // latest register() call can reach SUCCEEDED or FAILED. The returned future is not
            // waited on.
            WorkManager.getInstance().enqueueUniqueWork("action_get_client_credentials", ExistingWorkPolicy.REPLACE, workRequest)
                    .getResult();
            // Observation is tied to this manager's own lifecycle, which stays STARTED, so updates
            // keep arriving as the work moves through its states.
            LiveData<WorkInfo> data = WorkManager.getInstance().getWorkInfoByIdLiveData(workRequest.getId());
            Intrinsics.checkNotNullExpressionValue(data, "");
            EntsManager manager = this;
            // Every WorkInfo update, including intermediate ones, goes to handleRegisterResult,
            // which emits only for SUCCEEDED and FAILED.
            LiveDataExtensionsKt.observe(data, (LifecycleOwner) this, workInfo -> {
                int step2 = sequenceA + 33;
                sequenceB = step2 % 128;
                if ((step2 % 2 == 0 ? 90 : 97) != 97) {
                    handleRegisterResult(manager, workInfo);
                    try {
                        int fault = 20 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    try {
                        handleRegisterResult(manager, workInfo);
                    } catch (Exception e) {
                        throw e;
                    }
                }
                int step3 = sequenceA + 107;
                sequenceB = step3 % 128;
                int parity3 = step3 % 2;
            });
            return;
        }
        int step2 = sequenceB + 83;
        sequenceA = step2 % 128;
        int parity2 = step2 % 2;
        int length = 10 - ExpandableListView.getPackedPositionChild(0L);
        int[] encrypted = {};
        Object[] result = new Object[1];
        decrypt(length, encrypted, result);
        DiagnosticLogger.warn(((String) result[0]).intern(), "register(), Ents URL, not set, need to wait.", true);
        // Set after the warning. doRegisterIfNeeded later clears it and calls
        // register(getBuildEnv()), which holds the subscription stored above.
        registerPending = true;
    }

    private static final void handleRegisterResult(EntsManager manager, WorkInfo workInfo) {
        int step = sequenceA + 75;
        sequenceB = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(manager, "");
        // A null WorkInfo gives a null state, which matches neither SUCCEEDED nor FAILED, so
        // nothing is emitted. ENQUEUED, RUNNING, BLOCKED and CANCELLED likewise emit nothing,
        // which keeps a request replaced by a later register() silent.
        WorkInfo.State state = workInfo != null ? workInfo.getState() : null;
        WorkInfo.State succeeded = WorkInfo.State.SUCCEEDED;
        int one = 1;
        if ((state == succeeded ? 1 : 0) != 0) {
            int step2 = sequenceA + 65;
            sequenceB = step2 % 128;
            String json;
            int jsonMissing;
            // jsonMissing is 1 for a null or zero-length key_json_object. For example, an empty
            // string produces the empty JSON String failure without any parse attempt.
            jsonCheck: {
                CharSequence sequence;
                if (step2 % 2 == 0) {
                    int length = KeyEvent.normalizeMetaState(1) * 105;
                    int[] encrypted = {};
                    Object[] result = new Object[1];
                    decrypt(length, encrypted, result);
                    DiagnosticLogger.info(((String) result[0]).intern(), "register(), work success");
                    json = workInfo.getOutputData().getString("key_json_object");
                    sequence = (CharSequence) json;
                    if (sequence == null) {
                        jsonMissing = 1;
                        break jsonCheck;
                    }
                } else {
                    int length = KeyEvent.normalizeMetaState(0) + 11;
                    int[] encrypted = {};
                    Object[] result = new Object[1];
                    decrypt(length, encrypted, result);
                    DiagnosticLogger.info(((String) result[0]).intern(), "register(), work success");
                    json = workInfo.getOutputData().getString("key_json_object");
                    sequence = (CharSequence) json;
                    if ((sequence != null ? 8 : 16) == 16) {
                        jsonMissing = 1;
                        break jsonCheck;
                    }
                }
                if (sequence.length() != 0) {
                    jsonMissing = 0;
                } else {
                    jsonMissing = 1;
                }
            }
            if (jsonMissing == 0) {
                int step3 = sequenceB + 57;
                sequenceA = step3 % 128;
                int branch = step3 % 2 != 0 ? 27 : 72;
                parseFailed: {
                    Exception failure;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        if (branch != 27) {
                            // Parsing and emitting happen inside the try, so a malformed string is
                            // caught below before anything reaches the subject. A parsed
                            // registration is pushed as Result.Success.
                            Observer observer = (Observer) manager.resultSubject;
                            Intrinsics.checkNotNull((Object) json);
                            EntsManager.emitValue(observer, manager.parseRegistration(json));
                            return;
                        }
                        Observer observer = (Observer) manager.resultSubject;
                        Intrinsics.checkNotNull((Object) json);
                        EntsManager.emitValue(observer, manager.parseRegistration(json));
                    } catch (JSONException | JsonParseException e) {
                        failure = e;
                        break parseFailed;
                    }
                    try {
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            ((Object) null).hashCode();
                            return;
                        } catch (JSONException e) {
                            failure = e;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int length = TextUtils.lastIndexOf("", '0') + 12;
                int[] encrypted = {};
                Object[] result = new Object[1];
                decrypt(length, encrypted, result);
                DiagnosticLogger.error(((String) result[0]).intern(), "Failed to turn, JSON String to JSONObject");
                Observer<Result<EntsRegistrationJSON>> observer = (Observer) manager.resultSubject;
                String message = "Failed to turn, JSON String to JSONObject: " + json;
                EntsManager.emitError(observer, new Exception(message));
            } else {
                int length = AndroidCharacter.getMirror('0') - 37;
                int[] encrypted = {};
                Object[] result = new Object[1];
                decrypt(length, encrypted, result);
                DiagnosticLogger.error(((String) result[0]).intern(),
                        "Successfully completed work, but empty JSON String");
                EntsManager.emitError((Observer) manager.resultSubject,
                        new Exception("Successfully completed work, but empty JSON String"));
            }
        } else {
            WorkInfo.State failedState;
            if (workInfo != null) {
                int step2 = sequenceB + 15;
                sequenceA = step2 % 128;
                if (step2 % 2 != 0) {
                    failedState = workInfo.getState();
                    try {
                        int nullLength = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    failedState = workInfo.getState();
                }
            } else {
                failedState = null;
            }
            if (failedState == WorkInfo.State.FAILED) {
                // The http code defaults to -1 when the worker did not put key_http_result into
                // its output.
                String message = "register(), work failed with http code: "
                        + workInfo.getOutputData().getInt("key_http_result", -1);
                int length = TextUtils.getOffsetAfter("", 0) + 11;
                int[] encrypted = {};
                Object[] result = new Object[1];
                decrypt(length, encrypted, result);
                DiagnosticLogger.error(((String) result[0]).intern(), message);
                // Without a key_error entry, which reads as -1, only the log line is written and
                // no Result is emitted.
                int errorCode = workInfo.getOutputData().getInt("key_error", -1);
                if (errorCode != -1) {
                    // Mapping: 140301 gives a ProvisioningException with code -21, 140401 gives
                    // -19, and any other value gives -20.
                    int step2 = sequenceA + 53;
                    sequenceB = step2 % 128;
                    otherCode: {
                        if (step2 % 2 == 0) {
                            try {
                                int nullLength = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (errorCode != 140301) {
                                break otherCode;
                            }
                        } else if ((errorCode != 140301 ? 0 : one) == 0) {
                            break otherCode;
                        }
                        EntsManager.emitError((Observer) manager.resultSubject,
                                (Exception) new ProvisioningException("register(), work failed", -21));
                        return;
                    }
                    if (errorCode != 140401) {
                        EntsManager.emitError((Observer) manager.resultSubject,
                                (Exception) new ProvisioningException("register(), work failed", -20));
                    } else {
                        EntsManager.emitError((Observer) manager.resultSubject,
                                (Exception) new ProvisioningException("register(), work failed", -19));
                        int step3 = sequenceA + 39;
                        sequenceB = step3 % 128;
                        int parity3 = step3 % 2;
                    }
                }
            }
        }
    }

    private final void doRegisterIfNeeded() {
        int step = sequenceB + 83;
        sequenceA = step % 128;
        int parity = step % 2;
        int idle = 1;
        if ((parity != 0 ? 0 : 1) != 1) {
            int length = 16 / Color.alpha(1);
            int[] encrypted = {};
            Object[] result = new Object[1];
            decrypt(length, encrypted, result);
            DiagnosticLogger.debug(((String) result[0]).intern(), "doRegisterIfNeeded()");
            // Returns early unless an earlier register() call was deferred.
            if (!registerPending) {
                return;
            }
        } else {
            int length = 11 - Color.alpha(0);
            int[] encrypted = {};
            Object[] result = new Object[1];
            decrypt(length, encrypted, result);
            DiagnosticLogger.debug(((String) result[0]).intern(), "doRegisterIfNeeded()");
            if ((registerPending ? 0 : idle) != 0) {
                return;
            }
        }
        // The flag is cleared before register() runs. If the URL is still missing, register() sets
        // it again and the retry stays pending; clearing it afterwards would erase that.
        registerPending = false;
        // getBuildEnv returns the subscription that the deferred register() call stored.
        register(getBuildEnv());
        int step2 = sequenceA + 53;
        sequenceB = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public Lifecycle getLifecycle() {
        int step = sequenceB + 49;
        sequenceA = step % 128;
        int parity = step % 2;
        // Returns the registry created in the constructor, which register() also passes as the
        // LiveData owner.
        Lifecycle lifecycle = (Lifecycle) lifecycleOwner;
        int step2 = sequenceB + 3;
        sequenceA = step2 % 128;
        if ((step2 % 2 != 0 ? 51 : 9) != 9) {
            try {
                int fault = 76 / 0;
                return lifecycle;
            } catch (Throwable e) {
                throw e;
            }
        }
        return lifecycle;
    }

    private final EntsRegistrationJSON parseRegistration(String json) {
        // LOWER_CASE_WITH_UNDERSCORES maps snake_case JSON keys onto camelCase fields. Gson
        // returns null for input holding no value, such as the literal null. The not-null check
        // below then throws an exception that is neither JSONException nor JsonParseException, so
        // handleRegisterResult does not turn it into a failure Result.
        Object parsed = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                .fromJson(json, EntsRegistrationJSON.class);
        Intrinsics.checkNotNullExpressionValue(parsed, "");
        EntsRegistrationJSON registration = (EntsRegistrationJSON) parsed;
        int step = sequenceA + 111;
        sequenceB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return registration;
        }
        try {
            int nullLength = ((Object[]) null).length;
            return registration;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encrypted string constant and stores it in result[0].
    private static void decrypt(int length, int[] encrypted, Object[] result) {
        if (encrypted.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The input is processed as pairs of ints. Each pair is split into four chars, which
            // are recombined into the 32-bit halves left and right of one block.
            CipherState cipher = new CipherState();
            char[] block = new char[4];
            char[] output = new char[encrypted.length * 2];
            // The key array is passed, entry by entry, through a reflective int-to-int helper in
            // two passes. roundKeys takes its size from the first pass and its values from the
            // second.
            int[] keyBlock = EntsManager.keys;
            if (keyBlock != null) {
                int step = readIndex + 103;
                writeIndex = step % 128;
                if (step % 2 == 0) {}
                int keyCount = keyBlock.length;
                int[] decoded = new int[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    int step2 = writeIndex + 101;
                    readIndex = step2 % 128;
                    int parity = step2 % 2;
                    int key = keyBlock[i];
                    int value;
                    try {
                        Object[] args = {key};
                        // The helper is looked up by a fixed key in ReflectionCache.cache and
                        // resolved through loadClass and getMethod only when that slot is empty.
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            int first = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass(first,
                                    14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] name = new Object[1];
                            // With all three seeds at zero, decodeString builds a one-byte name
                            // without reading cipherBytes.
                            decodeString(seed, seedCopy, (byte) seedCopy, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = value;
                }
                int step2 = writeIndex + 87;
                readIndex = step2 % 128;
                int parity = step2 % 2;
                keyBlock = decoded;
            }
            int keyCount = keyBlock.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = EntsManager.keys;
            Exception failure;
            if ((sourceKeys != null ? 66 : 68) != 68) {
                int sourceCount = sourceKeys.length;
                int[] decodedKeys = new int[sourceCount];
                int i = 0;
                while (i < sourceCount) {
                    int counter;
                    try {
                        counter = readIndex;
                    } catch (Exception e) {
                        throw e;
                    }
                    int step = counter + 23;
                    int next = step % 128;
                    try {
                        writeIndex = next;
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                    if (step % 2 == 0) {
                        int key = sourceKeys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(1187083214);
                            if (method == null) {
                                int first = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                int second = 15 - Color.blue(0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.loadClass(first, second,
                                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeString(seed, seedCopy, (byte) seedCopy, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1187083214, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedKeys[i] = value;
                        i--;
                    } else {
                        int key = sourceKeys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(1187083214);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                                        Drawable.resolveOpacity(0, 0) + 15,
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeString(seed, seedCopy, (byte) seedCopy, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1187083214, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedKeys[i] = value;
                        i++;
                    }
                }
                sourceKeys = decodedKeys;
            }
            // roundKeys needs at least 18 entries: the rounds read indices 0 to 15, and the
            // closing step reads 16 and 17.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            cipher.position = 0;
            while (true) {
                // The loop stops only when cipher.position reaches encrypted.length. This method
                // never changes the position itself; the cipher object is handed to the helpers
                // below.
                if ((cipher.position < encrypted.length ? 48 : 26) != 48) {
                    // Only the first length chars are kept, so length must not exceed
                    // encrypted.length * 2. For example, four input ints give eight chars, and
                    // length 6 keeps the first six.
                    result[0] = new String(output, 0, length);
                    return;
                }
                int step = readIndex + 81;
                writeIndex = step % 128;
                int parity = step % 2;
                // The four chars are the high and low halves of encrypted[position] and
                // encrypted[position + 1], so position + 1 must be in range.
                block[0] = (char) (encrypted[cipher.position] >> 16);
                block[1] = (char) encrypted[cipher.position];
                block[2] = (char) (encrypted[cipher.position + 1] >> 16);
                block[3] = (char) encrypted[cipher.position + 1];
                cipher.left = (block[0] << 16) + block[1];
                cipher.right = (block[2] << 16) + block[3];
                CipherState.expandKey(roundKeys);
                int round = 0;
                while (true) {
                    // After 16 rounds the halves are swapped back and XORed with roundKeys[16] and
                    // roundKeys[17].
                    if (round >= 16) {
                        int swap = cipher.left;
                        cipher.left = cipher.right;
                        cipher.right = swap;
                        cipher.right ^= roundKeys[16];
                        cipher.left ^= roundKeys[17];
                        int leftCopy = cipher.left;
                        int rightCopy = cipher.right;
                        block[0] = (char) (cipher.left >>> 16);
                        block[1] = (char) cipher.left;
                        block[2] = (char) (cipher.right >>> 16);
                        block[3] = (char) cipher.right;
                        CipherState.expandKey(roundKeys);
                        // The four chars go to output[position * 2] through output[position * 2 +
                        // 3]; for example, position 2 fills output[4..7].
                        output[cipher.position * 2] = block[0];
                        output[cipher.position * 2 + 1] = block[1];
                        output[cipher.position * 2 + 2] = block[2];
                        output[cipher.position * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            Object method = ReflectionCache.cache.get(-2091407144);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 5,
                                        15 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeString(seed, seedCopy, (byte) (seedCopy + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-2091407144, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int step2 = writeIndex + 27;
                        readIndex = step2 % 128;
                        int parity2 = step2 % 2;
                        break;
                    }
                    try {
                        // Each round XORs left with roundKeys[round], passes it through
                        // CipherState.feistel, and hands the result to a helper. The halves then
                        // rotate, so right takes the helper's value.
                        cipher.left ^= roundKeys[round];
                        int mixed = CipherState.feistel(cipher.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipher;
                            args[2] = cipher;
                            args[1] = mixed;
                            args[0] = cipher;
                            Object method = ReflectionCache.cache.get(1133744704);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 4,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(1133744704, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cipher.left = cipher.right;
                        cipher.right = value;
                        round++;
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the cipher byte table.
    private static void decodeString(short offsetSeed, int lengthSeed, short valueSeed, Object[] result) {
        byte[] source = cipherBytes;
        int index = offsetSeed * 3 + 4;
        // size is 1 - 2 * lengthSeed. A lengthSeed of 0 gives a one-byte name; any positive value
        // makes the size negative, and the array allocation throws.
        int size = 1 - lengthSeed * 2;
        // The first byte is valueSeed + 110. Each later byte subtracts the next cipherBytes entry,
        // read from index offsetSeed * 3 + 4 onward.
        int value = valueSeed + 110;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            index++;
            position = 0;
            value = -last + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            // The byte is written before the end check, so a one-byte name returns on the first
            // pass without touching source.
            if (position == last) {
                // new String(bytes, 0) uses each byte as the low half of a char whose high byte is
                // zero.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            position = nextPosition;
            value = -delta + value;
        }
    }

    static void initKeys() {
        // Called from the static initializer before TAG is decoded.
        keys = new int[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the throwable leaves unchanged and the declared return value
        // is never produced.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Lets the static initializer create the companion while passing null for the marker.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    // RegistrationStore's names for the members above (the registration id is the subscription
    // register() was given).
    @Override
    public String getRegistrationId() {
        return getBuildEnv();
    }

    @Override
    public void setRegistrationId(String registrationId) {
        // Setting the id therefore starts a registration, or defers it while no URL is known.
        register(registrationId);
    }

    @Override
    public void fetchRegistration(Subscription<Result<EntsRegistrationJSON>> subscription) {
        // Delegates to subscribe, so the caller receives the latest Result at once.
        subscribe(subscription);
    }

    // Writes a registration result, or a failure, into the result subject.
    private static void emitValue(Observer observer, EntsRegistrationJSON value) {
        // Failures also arrive through onNext, wrapped in Result.Failure. This class never calls
        // onError or onComplete on the subject, so later registrations still reach existing
        // subscribers.
        observer.onNext(new Result.Success<>(value));
    }

    private static void emitError(Observer observer, Exception exception) {
        observer.onNext(new Result.Failure(exception));
    }
}
