/*
 * Registers this device for push messages: it gets an FCM token through FcmManager and then
 * registers that token with a PushHelper against a backend whose endpoint comes from a services
 * JSON fetch. The constructor builds the identity store, the FcmManager (with this object as its
 * callback), two PublishSubjects and a BehaviorSubject seeded with any stored push client id, and
 * starts the fetch when an updater is given. Each registration path first checks the backend
 * endpoint URL; when it is empty it sets pendingRegistration and returns, so doRegisterIfNeeded
 * can retry later. getState packs push status into bit flags, and log tags are rebuilt by
 * decodeString from static tables.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import com.telteno.ucf.services.push.PushHelper;
import com.telteno.ucf.services.push.fcm.FcmManager;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Handles FCM registration and push client registration with {@link PushHelper}.
 */
public final class PushClient implements ScanSettings2, RegistrationCallback {
    /**
     * Salt passed to the reflective step in decodeString that seeds the first output character.
     */
    private static int decodeSalt;
    /**
     * Key added to counts read from the tables, and the last value handed to the first reflective
     * call in decodeString.
     */
    private static int decodeKey;
    /**
     * Table decodeString reads instead of encodedBytes when its byte-table copy is null; it is not
     * assigned in initDecodeTables.
     */
    private static short[] encodedShorts;
    /**
     * Main byte table for decodeString; an empty table makes decodeString return at once.
     */
    private static byte[] encodedBytes;
    /**
     * Base offset, xored with the mask constant, that decodeString adds to table positions.
     */
    private static int decodeOffset;
    /**
     * Step table for decodeName: each name byte after the first is the previous byte plus the next
     * entry here.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * Tag decoded once in the static initializer and interned, so later uses share one String
     * instance.
     */
    private static final String logTag;
    public static final Holder HOLDER;
    /**
     * Holds the push client id as a Result; a BehaviorSubject replays the latest value, so a
     * PushHelper that subscribes late still gets the stored id.
     */
    private final BehaviorSubject<Result<String>> tenantSubject;
    private final Context context;
    private final ProtectionStatus protectionStatus;
    /**
     * The isProductGroupsEnabled constructor argument, forwarded unchanged into each PushHelper.
     */
    private final boolean flagEnabled;
    private final AnalyticsTracker analytics;
    /**
     * Bundles from setExtras; a PublishSubject does not replay, so fetchScanBundle subscribers
     * only see bundles emitted after they subscribe.
     */
    private final PublishSubject<Result<Bundle>> bundleSink;
    /**
     * Tokens from setToken, delivered only to subscribers already present when the token arrives.
     */
    private final PublishSubject<Result<String>> stringSink;
    private final String serviceUrl;
    /**
     * Null until initPushHelper runs with a non-null tenantId; every register call below is
     * skipped while it is null.
     */
    private PushHelper pushHelper;
    /**
     * Set when a registration had to wait for the backend endpoint URL; doRegisterIfNeeded reads
     * and clears it.
     */
    private boolean pendingRegistration;
    private final ClientIdentityStore identityStore;
    /**
     * Not final because setLastScanId replaces it and then rebuilds the PushHelper.
     */
    private String tenantId;
    private final ServicesJsonUpdater servicesUpdater;
    private final FcmManager fcmManager;
    /**
     * Receives the services JSON result started in the constructor and turns it into backend info
     * for this client.
     */
    private final Subscription<Result<DoormanServicesJSON>> registrationReceiver;
    private final String projectId;
    /**
     * Endpoint data the registration paths check; it is written only through setBackendInfo in the
     * shown code.
     */
    private PushBackendInfo backendInfo;
    /**
     * Second copy of backend info, read and written only through the static accessors.
     */
    private PushBackendInfo savedBackendInfo;

    static {
        nameSeed = 190;
        // Must run before decodeString below, which reads encodedBytes.length and the keys this
        // sets.
        initDecodeTables();
        // PointF.length(0, 0) is 0, so the sign comparison below yields 0 and index stays at the
        // bare constant.
        float length = PointF.length(0.0F, 0.0F);
        // Each argument mixes a constant with a platform call on fixed inputs; the same argument
        // pattern recurs at every decodeString call for the log tag.
        int index = 1083251858 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        byte key = (byte) (Gravity.getAbsoluteGravity(0, 0) - 97);
        int seed = -91 - TextUtils.indexOf("", "", 0);
        short shift = (short) KeyEvent.keyCodeFromString("");
        int salt = (android.os.Process.myTid() >> 22) - 1567839615;
        Object[] out = new Object[1];
        decodeString(index, key, seed, shift, salt, out);
        logTag = ((String) out[0]).intern();
        // The only Holder instance, built through the marker constructor.
        HOLDER = new Holder((DefaultConstructorMarker) null);
    }

    /**
     * Constructor.
     *
     * @param context          Application context
     * @param tenantId         required for PushHelper
     * @param serviceUrl       required for PushHelper
     * @param senderId         FCM sender ID
     * @param analyticsTracker AnalyticsTracker
     */
    public PushClient(Context context, String projectId, String tenantId, String serviceUrl, ProtectionStatus protectionStatus, String senderId, AnalyticsTracker analyticsTracker, boolean isProductGroupsEnabled, ServicesJsonUpdater servicesUpdater, boolean debugEnabled) {
        super();
        // Kotlin null checks that throw at once for a null argument; projectId, tenantId and
        // servicesUpdater are not checked and may be null.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(serviceUrl, "");
        Intrinsics.checkNotNullParameter(protectionStatus, "");
        Intrinsics.checkNotNullParameter(senderId, "");
        Intrinsics.checkNotNullParameter(analyticsTracker,  "");
        this.context = context;
        this.projectId = projectId;
        this.tenantId = tenantId;
        this.serviceUrl = serviceUrl;
        this.protectionStatus = protectionStatus;
        this.analytics = analyticsTracker;
        this.flagEnabled = isProductGroupsEnabled;
        this.servicesUpdater = servicesUpdater;
        // Created before the FcmManager because the manager receives the same store.
        this.identityStore = new ClientIdentityStore(context);
        // This client is handed in as the callback, so FcmManager can report back through the
        // RegistrationCallback methods this class implements.
        this.fcmManager = new FcmManager(context, protectionStatus, senderId, this, identityStore, analyticsTracker, debugEnabled);
        PublishSubject<Result<Bundle>> eventSink = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(eventSink, "");
        this.bundleSink = eventSink;
        PublishSubject<Result<String>> eventSink2 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(eventSink2, "");
        this.stringSink = eventSink2;
        // Anonymous Subscription handed to fetchServicesJSON at the end of the constructor.
        this.registrationReceiver = new Subscription() {
            public static final byte[] methodNameBytes = {};
            public static final int methodNameSeed = 221;
            private static char[] encodedChars = new char[]{};

            @Override
            public void onNext(Object value) {
                // Raw onNext from the subscription contract; it casts and forwards to the typed
                // handler.
                handleResult((Result) value);
            }

            public void handleResult(Result<DoormanServicesJSON> result) {
                Intrinsics.checkNotNullParameter(result, "");
                // Folds the result with three functions: a BackendInfoHandler bound to this
                // client, the shared UnhandledErrorLogger and a no-op callback.
                ResultKt.fold(result, (Function1)(new BackendInfoHandler(PushClient.this)), (Function1)UnhandledErrorLogger.INSTANCE, (Function0)NoOpCallback.INSTANCE);
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors are meant to arrive as Result values through onNext; reaching this path
                // logs the throwable under a decoded tag and then calls unreachable.
                Intrinsics.checkNotNullParameter(throwable, "");
                byte[] flags = {};
                int[] params = {};
                Object[] out = new Object[1];
                decodeChars(flags, false, params, out);
                DiagnosticLogger.logError(((String) out[0]).intern(), "Received error from DoormanHelper", throwable, true);
                PreconditionsKt.unreachable("Should never be called");
            }

            // Decodes an obfuscated string from the encoded char table into out[0].
            private static void decodeChars(byte[] flags, boolean reverse, int[] params, Object[] out) {
                // Steps, in order: map every table char through a reflective call, cut length
                // chars from offset, optionally chain each char with the previous output, rotate,
                // optionally reverse, then subtract shift.
                try {
                    CharCursor cursor = new CharCursor();
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = encodedChars;
                    if (source != null) {
                        int size = source.length;
                        char[] copy = new char[size];
                        for (int j = 0; j < size; j++) {
                            char c = source[j];
                            char decoded;
                            try {
                                Object[] args = {(int) c};
                                // Reflected methods are cached in ReflectionCache.methods under a
                                // fixed integer key, so the class lookup and name build happen
                                // only on the first call.
                                Object method = ReflectionCache.methods.get(1158632809);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 5,
                                            TextUtils.getCapsMode("", 0, 0) + 10,
                                            (char) (AndroidCharacter.getMirror('0') - 48));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(b, b1, (byte) b1, nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methods.put(1158632809, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            copy[j] = decoded;
                        }
                        source = copy;
                    }
                    char[] result = new char[length];
                    // Keeps only the slice [offset, offset + length) of the mapped table.
                    System.arraycopy(source, offset, result, 0, length);
                    if (flags != null) {
                        char[] mixed = new char[length];
                        cursor.index = 0;
                        char previous = '\0';
                        // Nothing in the loop body increments cursor.index; the loop relies on the
                        // reflective call near its end, which receives the cursor, to move it on.
                        while (cursor.index < length) {
                            // A flag of 1 picks one two-argument function and any other value
                            // picks a second one; both take the current char and the previous
                            // output char.
                            if (flags[cursor.index] == 1) {
                                int position = cursor.index;
                                char current = result[cursor.index];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(929108897);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                (byte) KeyEvent.getModifierMetaStateMask() + 21,
                                                (char) (45072 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methods.put(929108897, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                mixed[position] = decoded;
                            } else {
                                int position = cursor.index;
                                char current = result[cursor.index];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(1816612578);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 5,
                                                19 - ExpandableListView.getPackedPositionChild(0L),
                                                (char) (45072 - TextUtils.indexOf("", "", 0))))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methods.put(1816612578, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                mixed[position] = decoded;
                            }
                            // The next char is combined with this output char, so each output
                            // depends on the one before it.
                            previous = mixed[cursor.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methods.get(1538840031);
                                if (method == null) {
                                    int classIndex = Color.green(0) + 5;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cls = (Class) ReflectionCache.loadClass(classIndex,
                                            14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (char) (KeyEvent.getMaxKeyCode() >> 16));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(b, b1, (byte) (b1 - 1), nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(1538840031, method);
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
                        result = mixed;
                    }
                    // Left rotation by rotation places: for "abcde" with rotation 2, split is 3,
                    // "ab" goes to positions 3 and 4 and "cde" to 0 through 2, giving "cdeab".
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    }
                    // Reverses the whole result, e.g. "cdeab" becomes "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (cursor.index < length) {
                            reversed[cursor.index] = result[length - cursor.index - 1];
                            cursor.index++;
                        }
                        result = reversed;
                    }
                    // Subtracts shift from every char code, e.g. 100 with shift 3 becomes 97.
                    if (shift > 0) {
                        cursor.index = 0;
                        while (cursor.index < length) {
                            result[cursor.index] = (char) (result[cursor.index] - params[2]);
                            cursor.index++;
                        }
                    }
                    out[0] = new String(result);
                } catch (Throwable undeclared) {
                    // Routes any throwable, checked ones included, out unchanged through rethrow.
                    throw rethrow(undeclared);
                }
            }

            // Builds the name of a reflectively called method from the name table into out[0].
            private static void decodeMethodName(short start, byte offset, int length, Object[] out) {
                // Output is length * 3 + 1 bytes; the first is offset * 2 + 116 and each next one
                // is the previous minus a table entry, reading from index 4 - 3 * start onward.
                byte[] source = methodNameBytes;
                int size = length * 3 + 1;
                int position = 3 - start * 3;
                int value = offset * 2 + 116;
                byte[] result = new byte[size];
                int index;
                if (source == null) {
                    // With no table the first byte becomes size minus the computed value.
                    value = -value + size;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    position++;
                    int next = index + 1;
                    result[index] = (byte) value;
                    if (next == size) {
                        // String(byte[], int) sets every char's high byte to the given 0, so each
                        // char equals its byte value masked to 0 to 255.
                        out[0] = new String(result, 0);
                        return;
                    }
                    value = -source[position] + value;
                    index = next;
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // The disposable is only null-checked and not kept.
                Intrinsics.checkNotNullParameter(disposable, "");
            }

        };
        // Process-wide guard: the precondition is checked before the flag is set, so creating a
        // second PushClient in the same process fails the check.
        PreconditionsKt.checkFalse(MonitoringFlag.isEnabled(), "PushManager has already been initialized");
        MonitoringFlag.setEnabled(true);
        // A stored push client id seeds the subject as a Success value; otherwise the subject
        // starts empty and subscribers wait for the first value.
        if (this.identityStore.getPushClientId().length() > 0) {
            BehaviorSubject<Result<String>> bundleSubject = BehaviorSubject.createDefault(new Result.Success(this.identityStore.getPushClientId()));
            Intrinsics.checkNotNullExpressionValue(bundleSubject, "");
            this.tenantSubject = bundleSubject;
        } else {
            BehaviorSubject<Result<String>> bundleSubject2 = BehaviorSubject.create();
            Intrinsics.checkNotNullExpressionValue(bundleSubject2, "");
            this.tenantSubject = bundleSubject2;
        }
        // Without an updater no backend info is fetched here, and the constructor never calls
        // initPushHelper, so pushHelper stays null until callInitPushHelper or a changed tenant in
        // setLastScanId builds it.
        if (servicesUpdater != null) {
            servicesUpdater.fetchServicesJSON(this.registrationReceiver);
        }
    }

    // Accessors for the result handlers that work on this client.
    public static final void callInitPushHelper(PushClient client) {
        client.initPushHelper();
    }

    public static final PushBackendInfo getBackendInfo(PushClient client) {
        return client.backendInfo;
    }

    public static final void setSavedBackendInfo(PushClient client, PushBackendInfo info) {
        client.savedBackendInfo = info;
    }

    public static final PushHelper getPushHelper(PushClient client) {
        return client.pushHelper;
    }

    /**
     * Lets the backend-info handler retry a registration that waited for the endpoint URL.
     */
    public static final void callDoRegisterIfNeeded(PushClient client) {
        client.doRegisterIfNeeded();
    }

    public static final ClientIdentityStore getIdentityStore(PushClient client) {
        return client.identityStore;
    }

    public static final PushBackendInfo getSavedBackendInfo(PushClient client) {
        return client.savedBackendInfo;
    }

    public static final void setBackendInfo(PushClient client, PushBackendInfo info) {
        client.backendInfo = info;
    }

    @Override
    public void fetchScanBundle(Subscription<Result<Bundle>> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "");
        // Subscribes to bundleSink, which only carries bundles passed to setExtras after this
        // call.
        this.bundleSink.subscribe(subscription);
    }

    @Override
    public void fetchScanId(Subscription<Result<String>> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "");
        // Subscribes to stringSink; tokens from setToken reach only subscribers present at that
        // time.
        this.stringSink.subscribe(subscription);
    }

    @Override
    public boolean isScanOnBoot() {
        // True only when the stored push client id has at least one character, i.e. the backend
        // has already given this device an id.
        boolean ok = false;
        if (this.identityStore.getPushClientId().length() > 0) {
            ok = true;
        }
        return ok;
    }

    @Override
    public void setScanOnBoot(boolean force) {
        String url = null;
        if (servicesUpdater != null) {
            if (backendInfo != null) {
                url = backendInfo.endpointUrl();
            }
            CharSequence cs = (CharSequence) url;
            boolean ok = false;
            // A null backendInfo gives a null url, which counts as empty here.
            if (cs == null || cs.length() == 0) {
                ok = true;
            }
            if (ok) {
                int index = 1083251857 - ExpandableListView.getPackedPositionChild(0L);
                byte key = (byte) (-97 - (ViewConfiguration.getLongPressTimeout() >> 16));
                int seed = Color.alpha(0) - 91;
                short shift = (short) (ImageFormat.getBitsPerPixel(0) + 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                // TypedValue.complexToFloat(0) is 0, so the comparison adds 0 and salt stays at
                // the constant.
                int salt = -1567839615 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeString(index, key, seed, shift, salt, out);
                String msg = "register(), Push client registration URL, not set, need to wait." ;
                DiagnosticLogger.logWarning(((String) out[0]).intern(), msg,true);
                // Marks the registration as deferred; doRegisterIfNeeded later calls this method
                // again with force true.
                pendingRegistration = true;
                return;
            }
        }
        // Reached at once when there is no services updater, since then no endpoint check applies.
        fcmManager.register(force);
    }

    @Override
    public boolean isSupported() {
        return fcmManager.isGooglePlayAvailable();
    }

    @Override
    public void setScanEnabled(boolean enabled) {
        fcmManager.setPushEnabled(enabled);
    }

    @Override
    public void setExtras(Bundle bundle){
        Intrinsics.checkNotNullParameter(bundle, "");
        // Wraps the bundle as a Success and pushes it to current bundle subscribers only.
        this.bundleSink.onNext(new Result.Success<>(bundle));
    }

    /** The push state bits of {@link #getState()}, as the push-settings interface names them. */
    @Override
    public int getScanDelay() {
        return getState();
    }

    @Override
    public int getState() {
        // Bit 4 means push enabled, 2 means availability reported by FcmManager, 1 means an FCM
        // client id is stored and 8 means a push client id is stored. Example: enabled and
        // available with a token but not yet registered gives 4 | 2 | 1 = 7.
        int nFcmState = 0;
        if (fcmManager.isPushEnabled()) {
            nFcmState |= 4;
        }
        if (fcmManager.isGooglePlayAvailable()) {
            nFcmState |= 2;
        }
        if (!TextUtils.isEmpty(identityStore.getFcmClientId())) {
            nFcmState |= 1;
        }
        // Reads the push client id through the generic key lookup instead of getPushClientId;
        // TextUtils.isEmpty treats null and "" alike.
        boolean isRegistered = !TextUtils.isEmpty(identityStore.getStringValue(ClientIdentityStore.Key.PUSH_CLIENT_ID));
        if (isRegistered) {
            nFcmState |= 8;
        }
        return nFcmState;
    }

    @Override
    public void saveValue(String pushToken, boolean isFcmRegistered, boolean isSuccess) {

        // Callback for the end of an FCM registration: on success it forwards the token to the
        // PushHelper, on failure it records analytics with the current state bits.
        Intrinsics.checkNotNullParameter(pushToken, "");

        if (isSuccess) {
            analytics.trackEvent("fcm_registration_completed", null, null, false);

            // Same endpoint check as setScanOnBoot: with an updater and no URL yet, the token is
            // not sent now and the pending flag is set instead.
            if (servicesUpdater != null) {
                String url = backendInfo != null ? backendInfo.endpointUrl() : null;
                CharSequence cs = (CharSequence) url;
                boolean isEmpty = false;
                if (cs == null || cs.length() == 0) {
                    isEmpty = true;
                }
                if (isEmpty) {
                    pendingRegistration = true;
                    return;
                }
            }

            // When backendInfo or pushHelper is null the token is not sent and pendingRegistration
            // stays unchanged.
            if ((backendInfo != null) && (pushHelper != null)) {

                    pushHelper.register(pushToken, backendInfo, isFcmRegistered);
            }

        } else {
            // The failure event carries the state bits as a decimal string, e.g. "6" when push is
            // enabled and available but no token or id is stored.
            JSONObject obj = analytics.createParams(
                    "fcm_status",
                    String.valueOf(getState()));

            analytics.trackEvent("fcm_registration_failed", obj, null, false);
        }
    }


    @Override
    public void setToken(String token) {
        // Emits the new token to current stringSink subscribers before registering it.
        Intrinsics.checkNotNullParameter(token, "");
        this.stringSink.onNext(new Result.Success<>(token));

        // Treats a new token as a successful registration with isFcmRegistered false, so it runs
        // the same endpoint check and PushHelper path as saveValue.
        saveValue(token, false, true);

    }

    @Override
    public String getScanId() {
        // Returns the stored FCM client id, or an empty string instead of null.
        String id = this.identityStore.getFcmClientId();
        if (id == null) {
            id = "";
        }

        return id;
    }

    @Override
    public void setLastScanId(String tenantId) {
        // Replaces the tenant used by PushHelper and, when it changed, re-registers the stored FCM
        // token under the new tenant.
        Intrinsics.checkNotNullParameter(tenantId, "");
        int index = View.resolveSize(0, 0) + 1083251858;
        byte key = (byte) (-97 - KeyEvent.normalizeMetaState(0));
        int seed = -91 - Color.argb(0, 0, 0, 0);
        short shift = (short) TextUtils.indexOf("", "");
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int salt = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1567839616;
        Object[] out = new Object[1];
        decodeString(index, key, seed, shift, salt, out);
        String msg = "updateTenantId()";
        DiagnosticLogger.logDebug(((String) out[0]).intern(), msg);

        String token;

        // Intrinsics.areEqual is a null-safe equals; passing the current tenant only logs and
        // changes nothing.
        if (!Intrinsics.areEqual((Object)tenantId, (Object)this.tenantId)) {
            this.tenantId = tenantId;
            // The helper is rebuilt before registering so the register call below uses a helper
            // built with the new tenantId.
            initPushHelper();
            token = identityStore.getFcmClientId();
            // Without a stored FCM token there is nothing to re-register; a later token arrives
            // through setToken or saveValue instead.
            if (token == null) {
                return;
            }
            if (servicesUpdater != null) {
                String url = backendInfo != null ? backendInfo.endpointUrl() : null;
                CharSequence cs = (CharSequence) url;
                boolean isEmpty = false;
                if (cs == null || cs.length() == 0) {
                    isEmpty = true;
                }
                if (isEmpty) {
                    pendingRegistration = true;
                    return;
                }
            }

            // Both backendInfo and the rebuilt helper must exist; otherwise the tenant change is
            // stored without a registration.
            if (backendInfo != null) {
                if (pushHelper != null) {
                    pushHelper.register(token, backendInfo, false);
                }
            }
        }

    }

    @Override
    public void onStateChanged(DeviceState deviceState) {
        // Copies legacy identity values from the device state into the identity store through a
        // callback that deviceState.updateSettings invokes.
        Intrinsics.checkNotNullParameter(deviceState, "");
        int index = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1083251858;
        byte key = (byte) (-97 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int seed = -91 - View.getDefaultSize(0, 0);
        short shift = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        int salt = TextUtils.getCapsMode("", 0, 0) - 1567839615;
        Object[] out = new Object[1];
        decodeString(index, key, seed, shift, salt, out);
        String msg = "onUpdate()";
        DiagnosticLogger.logDebug(((String) out[0]).intern(), msg);
        // One-argument Kotlin lambda; invoke casts its argument to LegacySettingsData and returns
        // Unit.
        final class ValuesWriter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.writeValues((LegacySettingsData)value);
                return Unit.INSTANCE;
            }

            public final void writeValues(LegacySettingsData state) {
                Intrinsics.checkNotNullParameter(state, "");
                // Only non-null legacy fields are put into the map, so a missing value adds no
                // entry for its key.
                HashMap valuesMap = new HashMap();
                String deviceId = state.getPushClientId();
                if (deviceId != null) {
                    valuesMap.put(ClientIdentityStore.Key.PUSH_CLIENT_ID, deviceId);
                }

                String penaltyDescription = state.getFcmClientId();
                if (penaltyDescription != null) {
                    valuesMap.put(ClientIdentityStore.Key.FCM_CLIENT_ID, penaltyDescription);
                }

                String type = state.getFcmRegistrationAppVersion();
                if (type != null) {
                    valuesMap.put(ClientIdentityStore.Key.FCM_REGISTRATION_APP_VERSION, type);
                }

                String senderId = state.getFcmSenderId();
                if (senderId != null) {
                    valuesMap.put(ClientIdentityStore.Key.FCM_SENDER_ID, senderId);
                }

                // All collected keys go to the store in a single setValues call.
                identityStore.setValues((Map)valuesMap);
            }

            ValuesWriter() {
                super(1);
            }
        }
        deviceState.updateSettings((Function1)(new ValuesWriter()));
    }

    @Override
    public void refresh() {
        // Unregisters from FCM first, then clears the stored ids and finally disables push, so
        // getState afterwards reports neither ids nor the enabled bit.
        fcmManager.unregisterPush();
        identityStore.reset();
        fcmManager.setPushEnabled(false);
    }

    private final void initPushHelper() {
        PushHelper temp;
        // A null tenantId leaves no helper, which disables every register call above; otherwise
        // each call builds a new helper that replaces the previous one.
        if (this.tenantId != null) {
            // The helper receives tenantSubject, the identity store and the FcmManager shared with
            // this client, with its last argument fixed to false.
            temp = new PushHelper(this.context, this.identityStore, this.serviceUrl, fcmManager, this.tenantSubject, this.analytics, this.flagEnabled, this.tenantId, servicesUpdater,false);
        } else {
            temp = null;
        }

        this.pushHelper = temp;
    }

    private final void doRegisterIfNeeded() {
        // Logs under a decoded tag, then registers when a registration is pending or the helper
        // reports itself active.
        int index = 1083251858 - (android.os.Process.myPid() >> 22);
        byte key = (byte) (-97 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        int seed = -91 - KeyEvent.keyCodeFromString("");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short shift = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int salt = -1567839615 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] out = new Object[1];
        decodeString(index, key, seed, shift, salt, out);
        String msg = "doRegisterIfNeeded()";
        DiagnosticLogger.logInfo(((String) out[0]).intern(), msg);
        // Example: pendingRegistration false and pushHelper null gives ok false, so nothing is
        // registered.
        if (!pendingRegistration) {
            boolean ok;
            if (pushHelper != null) {
                ok = pushHelper.isActive();
            } else {
                ok = false;
            }

            if (!ok) {
                return;
            }
        }

        // Re-enters the registration path with force true and then clears the pending flag.
        setScanOnBoot(true);
        this.pendingRegistration = false;
    }

    // Decodes an obfuscated string from the encoded tables into out[0].
    private static void decodeString(int index, byte key, int seed, short shift, int salt, Object[] out) {
        // With an empty table the result is the empty string and none of the steps below run.
        if (encodedBytes.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // A reflective two-int call on seed and decodeKey returns the character count; -1
            // means the count must instead be read from the byte table.
            int keyValue = decodeKey;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = keyValue;
                args[0] = seed;
                Object method = ReflectionCache.methods.get(-1474075412);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                            10 - View.combineMeasuredStates(0, 0), (char) (-16777216 - Color.rgb(0, 0, 0)));
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    Object[] nameOut = new Object[1];
                    decodeName(b1, b2, (byte) b2, nameOut);
                    method = cls.getMethod((String) nameOut[0], int.class, int.class);
                    ReflectionCache.methods.put(-1474075412, method);
                }
                // Any other value is used directly as the count.
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int length = bytes.length;
                    byte[] copy = new byte[length];
                    // Maps every table byte through a reflective one-int function into a fresh
                    // copy; the copy is only checked for null and is not read afterward.
                    for (int j = 0; j < length; j++) {
                        byte value = bytes[j];
                        byte decoded;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(1214431352);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) TextUtils.getOffsetBefore("", 0))).getMethod("", int.class);
                                ReflectionCache.methods.put(1214431352, method);
                            }
                            decoded = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[j] = decoded;
                    }
                    bytes = copy;
                }
                if (bytes == null) {
                    // Xoring with the long mask and casting to int keeps the low 32 bits; the
                    // short and byte casts then keep 16 or 8 of them.
                    count = (short) ((short) (int) (encodedShorts[index
                            + (int) (decodeOffset ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (decodeKey ^ 0xac79fe27adf355c0L));
                } else {
                    byte[] table = encodedBytes;
                    int offset = decodeOffset;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = index;
                        Object method = ReflectionCache.methods.get(-1474075412);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 5,
                                    10 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) Color.red(0));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] nameOut = new Object[1];
                            decodeName(b1, b2, (byte) b2, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(-1474075412, method);
                        }
                        // The table position for the count comes from the same reflective two-int
                        // function, applied to index and decodeOffset.
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Only the mask's low byte, 0xC0, survives the byte cast: a table byte 0x05
                    // becomes 0xC5, i.e. -59, before decodeKey's masked value is added.
                    count = (byte) ((byte) (int) (table[position] ^ 0xac79fe27adf355c0L)
                            + (int) (decodeKey ^ 0xac79fe27adf355c0L));
                }
            }
            // A count of zero or less leaves the builder empty, so the result is "".
            if (count > 0) {
                // Start position: index plus count, minus 2, plus the masked decodeOffset, plus 1
                // when the count came from the table; characters are then read backward from
                // there.
                state.position = index + count - 2 + (int) (decodeOffset ^ 0xac79fe27adf355c0L)
                        + (fromTable != 0 ? 1 : 0);
                int saltValue = decodeSalt;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = saltValue;
                    args[1] = salt;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-523812021);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 6,
                                KeyEvent.keyCodeFromString("") + 15, (char) (-1 - TextUtils.lastIndexOf("", '0')));
                        byte b1 = (byte) 1;
                        byte b2 = (byte) (b1 - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(b1, b2, (byte) b2, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-523812021, method);
                    }
                    // Four-argument reflective call that receives the state, both salts and the
                    // builder; it returns the builder and leaves the first character in
                    // state.current.
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                // The masked copy is only used to choose the byte table below; the loop reads
                // encodedBytes directly and applies the mask itself.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int length = bytes.length;
                    byte[] copy = new byte[length];
                    for (int j = 0; j < length; j++) {
                        copy[j] = (byte) (int) (bytes[j] ^ 0xac79fe27adf355c0L);
                    }
                    bytes = copy;
                }
                int useBytes;
                if (bytes != null) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                // The first character is already appended, so the loop adds count - 1 more.
                state.count = 1;
                while (state.count < count) {
                    if (useBytes == 0) {
                        short value = (short) (int) (encodedShorts[state.position--] ^ 0xac79fe27adf355c0L);
                        // Each char is the previous char plus ((value + shift) ^ key): previous
                        // 97, value 3, shift 0 and key 0 give 97 + 3 = 100.
                        state.current = (char) (state.previous + ((short) (value + shift) ^ key));
                    } else {
                        // Same rule on the byte table; the byte casts wrap the sum into -128 to
                        // 127 before the xor.
                        byte value = (byte) (int) (encodedBytes[state.position--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ key));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds the name of a reflectively called method from the name table into out[0].
    private static void decodeName(short start, short offset, int length, Object[] out) {
        // Builds length * 4 + 1 bytes: the first is 68 - 2 * start and each next one adds
        // nameBytes[position], starting at offset * 4 + 4.
        int size = length * 4 + 1;
        int value = 68 - start * 2;
        int position = offset * 4 + 4;
        byte[] source = nameBytes;
        byte[] result = new byte[size];
        int index = -1;
        int last = size - 1;
        // With no table the first byte becomes the start position plus the last index.
        if (source == null) {
            int previous = position;
            position++;
            value = previous + last;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // Chars take the byte values masked to 0 to 255, as the hibyte String constructor
                // sets the high byte to 0.
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[position];
            position++;
            value += step;
        }
    }

    static void initDecodeTables() {
        // Sets the tables and keys decodeString reads; the static initializer calls this before
        // the first decodeString call.
        encodedBytes = new byte[]{};
        decodeKey = -1376561754;
        decodeOffset = 312325806;
        decodeSalt = -260046833;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked ones included, is thrown
        // without a throws clause; the RuntimeException return type lets callers write throw
        // rethrow(e) so the compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * Empty holder type; its only instance is HOLDER, built through the marker constructor, which
     * delegates to the private one.
     */
    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
