/*
 * Drives subscription-expiry notifications from app startup state, the user profile and
 * provisioning data. execute attaches the init status LiveData to the operation's result mediator.
 * Once init completes, startObserving feeds a loaded profile to UserProfileObserver and registers
 * a SubscriptionObserver, whose SubscriptionCallback stores each ProvisioningRequest. Both paths
 * end in updateNotifications: when a request is stored, it clears notifications 22, 23 and 24 and
 * shows at most one of them, chosen from the request's expiration. The static bridge methods let
 * those helper classes reach private state, and request and the subscribed flag are the state they
 * share.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProvisioningNotifier extends Operation {

    private static int previousIndex;

    private static int nextIndex = 1;

    /**
     * xorKeyInt, xorKeyLong and xorKeyChar are set by initKeys and mixed into each character that
     * decode writes.
     */
    private static int xorKeyInt;

    private static int currentIndex = 1;

    private static long xorKeyLong;

    private static char xorKeyChar;

    /**
     * Computed once in the static initializer by decode, then interned.
     */
    private static final String decodedTag;

    /**
     * Holds the single Companion created during class initialization.
     */
    public static final Companion companion;

    private static int lastIndex;

    /**
     * Latest provisioning request, written only through setRequest. While it is null,
     * updateNotifications returns without touching notifications.
     */
    private ProvisioningRequest request;

    /**
     * Source of provisioning data; startObserving registers a SubscriptionObserver with it.
     */
    private final ServiceStateStore serviceStateStore;
    /**
     * Shows and removes notifications by integer id.
     */
    private final NotificationManager2 notificationManager;
    /**
     * Builds the pending intent attached to each notification shown.
     */
    private final IntentFactory intentFactory;

    /**
     * Its status LiveData is the source execute adds to the mediator and the show and stop actions
     * later remove.
     */
    private final InitStatusProvider initStatusProvider;

    /**
     * Loads the user profile into a LiveData that startObserving creates.
     */
    private final UserInfoProvider userProfileLoader;

    /**
     * Starts false and is set by UserProfileObserver from the profile. While it is true, the
     * near-expiry path removes notifications but shows none.
     */
    private AtomicBoolean subscribed;

    /**
     * Kept as a field so one observer instance is attached to the profile LiveData; it forwards
     * each profile result to handleResult.
     */
    private final Observer<Result<UserProfile>> observer;

    static {
        // initKeys must run first, because decode reads the keys it sets.
        initKeys();
        Object[] tag = new Object[1];
        // The offset and key mask are computed from platform calls rather than written as
        // literals.
        decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16, new char[]{},
                (char) (28470 - Gravity.getAbsoluteGravity(0, 0)), new char[]{}, tag);
        decodedTag = ((String) tag[0]).intern();
        companion = new Companion(null);
        int i = currentIndex + 111;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Every dependency is rejected if null; the subscribed flag starts false, and the profile
     * observer is bound to this instance.
     */
    public ProvisioningNotifier(ServiceStateStore serviceStateStore,
                                NotificationManager2 notificationManager,
                                IntentFactory intentFactory, InitStatusProvider initStatusProvider,
                                UserInfoProvider userProfileLoader) {
        Intrinsics.checkNotNullParameter(serviceStateStore, "");
        Intrinsics.checkNotNullParameter(notificationManager, "");
        Intrinsics.checkNotNullParameter(intentFactory, "");
        Intrinsics.checkNotNullParameter(initStatusProvider, "");
        Intrinsics.checkNotNullParameter(userProfileLoader, "");
        this.serviceStateStore = serviceStateStore;
        this.notificationManager = notificationManager;
        this.intentFactory = intentFactory;
        this.initStatusProvider = initStatusProvider;
        this.userProfileLoader = userProfileLoader;
        this.subscribed = new AtomicBoolean(false);
        this.observer = result -> handleResult(this, result);
    }

    /**
     * Entry point from Operation. params must be Unit, or the cast throws ClassCastException
     * before execute runs.
     */
    @Override
    public void run(Object params) {
        int i = currentIndex + 85;
        lastIndex = i % 128;
        int i1 = i % 2;
        execute((Unit) params);
        int i2 = lastIndex + 25;
        currentIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Must not run twice while the status source is still attached. Each call wraps a new handler,
     * and MediatorLiveData.addSource throws when one LiveData is added again with an observer that
     * is not equal.
     */
    public void execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // offset is the sign of the converted degree value: -1, 0 or 1.
        int offset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
        char keyMask = (char) (28469 - ExpandableListView.getPackedPositionChild(0L));
        Object[] tag = new Object[1];
        decode(new char[]{}, offset, new char[]{}, keyMask, new char[]{}, tag);
        // The decoded tag labels this diagnostic log entry.
        DiagnosticLogger.log(((String) tag[0]).intern(), "execute()");
        // Local handler for init status values. It holds the notifier so it can reach it through
        // the static bridges.
        class StateChangeHandler extends Lambda implements Function1 {
            StateChangeHandler(ProvisioningNotifier notifier) {
                super(1);
                this.notifier = notifier;
            }

            @Override
            public Object invoke(Object p1) {
                handleState((InitStatusProvider.InitState) p1);
                return Unit.INSTANCE;
            }

            public final void handleState(InitStatusProvider.InitState initState) {
                // A null status is ignored.
                if (initState == null) {
                    return;
                }
                switch (initState) {
                    // Init finished in the browser process: the status source is only detached,
                    // and provisioning is not observed.
                    case APPLICATION_INIT_COMPLETED_IN_BROWSER_PROCESS:
                        DispatcherDelegate.INSTANCE.dispatchMain(new StopNotificationAction(notifier));
                        return;
                    // Init finished: the status source is detached and observation starts. observe
                    // runs at once, while the detach runs later on the main dispatcher.
                    case APPLICATION_INIT_COMPLETED:
                        DispatcherDelegate.INSTANCE.dispatchMain(new ShowNotificationAction(notifier));
                        observe(notifier);
                        return;
                    // Any other status waits for a later change.
                    default:
                        return;
                }
            }

            final ProvisioningNotifier notifier;

        }

        // Sources added to this mediator deliver values only while the mediator itself has an
        // active observer.
        MediatorLiveData<Result<Unit>> observable = getResult();
        observable.addSource(initStatusProvider.getStatus(),
                new ObserverConnection(new StateChangeHandler(this)));
        int i = lastIndex + 83;
        currentIndex = i % 128;
        if (i % 2 == 0) {
            int division = 1 / 0;
        }
    }

    /**
     * Chooses the expiry notification for the stored request R. Status Expired removes 22, 23 and
     * 24 and shows 23 with R. ExpiresSoon or ExpiresVerySoon removes all three; then, if
     * subscribed is false, it shows 24 with R when the time narrows to 0, or 22 with that value
     * otherwise. Any other status, including a missing one, removes all three and shows nothing.
     */
    private final void updateNotifications() {
        int offset = -16777216 - Color.rgb(0, 0, 0);
        char keyMask = (char) (KeyEvent.getDeadChar(0, 0) + 28470);
        Object[] tag = new Object[1];
        decode(new char[]{}, offset, new char[]{}, keyMask, new char[]{}, tag);
        DiagnosticLogger.log(((String) tag[0]).intern(), "updateNotifications()");
        // Ids 23, 22 and 24 are the expiry notifications. Each branch that changes anything
        // removes all three first, so an earlier one does not stay visible.
        ArrayList<Integer> subscriptionNotificationIds = CollectionsKt.arrayListOf(
                new Integer[]{Integer.valueOf(23), Integer.valueOf(22), Integer.valueOf(24)});

        // The field is captured once, and the payloads of notifications 23 and 24 use this
        // captured value.
        ProvisioningRequest currentRequest = request;
        if (currentRequest == null) {
            return;
        }
        ExpirationInfo expiration = currentRequest.getExpiration();
        // A missing expiration gives a null status.
        ExpirationInfo.Status status = expiration != null ? expiration.getStatus() : null;

        // String.valueOf turns a null status into "null", so a missing status never matches here
        // or in the later checks. Matching relies on the status's string form.
        if (String.valueOf(status).equals("Expired")) {
            int i = lastIndex + 73;
            currentIndex = i % 128;
            if (i % 2 == 0) {
                int division = 7 / 0;
            }
            for (Integer id : subscriptionNotificationIds)
                NotificationManager2.NotificationManagerDefaults.removeNotification$default(notificationManager, id, null, 2, null);

            IntentFactory.TargetView target = IntentFactory.TargetView.TARGET_SUBSCRIPTION_VIEW_FROM_EXPIRATION_NOTIF;
            // Shown with the captured request and a pending intent that targets the subscription
            // view.
            notificationManager.showNotification(23, intentFactory.createPendingIntent(target, null), currentRequest);
            return;
        }

        ProvisioningRequest soonRequest = request;
        ExpirationInfo soonExpiration = null;
        ExpirationInfo.Status soonStatus = null;
        if (soonRequest != null) {
            int i = lastIndex + 33;
            currentIndex = i % 128;
            soonExpiration = soonRequest.getExpiration();
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        if (soonExpiration != null) {
            soonStatus = soonExpiration.getStatus();
        } else {
            int i = currentIndex + 77;
            lastIndex = i % 128;
        }

        // ExpiresSoon goes straight to the near-expiry path; any other value is checked against
        // ExpiresVerySoon next.
        if (!String.valueOf(soonStatus).equals("ExpiresSoon")) {
            ProvisioningRequest verySoonRequest = request;
            ExpirationInfo.Status verySoonStatus = null;
            if (verySoonRequest != null) {
                int i = currentIndex + 35;
                lastIndex = i % 128;
                ExpirationInfo verySoonExpiration = verySoonRequest.getExpiration();
                if (verySoonExpiration != null) {
                    verySoonStatus = verySoonExpiration.getStatus();
                }
            }
            if (!String.valueOf(verySoonStatus).equals("ExpiresVerySoon")) {
                // Neither near-expiry status applies, so all three are cleared and nothing is
                // shown.
                for (Integer id : subscriptionNotificationIds)
                    NotificationManager2.NotificationManagerDefaults.removeNotification$default(notificationManager, id, null, 2, null);
                return;
            }
        }

        // Near-expiry path: all three are cleared before deciding whether to show one.
        for (Integer id : subscriptionNotificationIds) {
            int i = lastIndex + 51;
            currentIndex = i % 128;
            NotificationManager2.NotificationManagerDefaults.removeNotification$default(notificationManager, id, null, 2, null);
        }

        // While subscribed is true, nothing is shown and all three stay cleared.
        if (!subscribed.get()) {
            int i = currentIndex + 37;
            lastIndex = i % 128;
            ProvisioningRequest timeRequest = request;
            Long expirationTime = null;
            if (timeRequest != null) {
                int j = currentIndex + 53;
                lastIndex = j % 128;
                ExpirationInfo timeExpiration = timeRequest.getExpiration();
                if (j % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (timeExpiration != null) {
                    expirationTime = timeExpiration.getTimeMillis();
                }
            }
            boolean expiresNow = false;
            if (expirationTime != null) {
                int j = currentIndex + 3;
                lastIndex = j % 128;
                // The long time is narrowed to int, keeping its low 32 bits, before the zero test.
                int remaining = (int) expirationTime.longValue();
                if (j % 2 != 0) {
                    int division = 40 / 0;
                }
                expiresNow = remaining == 0;
            }
            // A time of 0 shows notification 24 with the request; a missing time shows nothing.
            if (expiresNow) {
                int j = lastIndex + 115;
                currentIndex = j % 128;
                notificationManager.showNotification(24,
                        intentFactory.createPendingIntent(IntentFactory.TargetView.TARGET_SUBSCRIPTION_VIEW_FROM_EXPIRATION_NOTIF, null),
                        currentRequest);
            } else if (expirationTime != null) {
                int remaining = (int) expirationTime.longValue();
                // Any other time shows notification 22, carrying the narrowed value; for example,
                // a time of 5000 is passed as Integer 5000.
                notificationManager.showNotification(22, intentFactory.createPendingIntent(
                        IntentFactory.TargetView.TARGET_SUBSCRIPTION_VIEW_FROM_EXPIRATION_NOTIF, null),
                        (Object) Integer.valueOf(remaining));
            }
        }
    }

    /**
     * Starts both data paths that feed updateNotifications, and either may deliver first. A
     * profile that arrives before any request only updates subscribed, because updateNotifications
     * returns while request is null.
     */
    private final void startObserving() {
        long uptimeMillis = SystemClock.uptimeMillis();
        int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
        char keyMask = (char) (KeyEvent.normalizeMetaState(0) + 28470);
        Object[] tag = new Object[1];
        decode(new char[]{}, offset, new char[]{}, keyMask, new char[]{}, tag);
        DiagnosticLogger.log(((String) tag[0]).intern(), "startObservingProvisioningForNotifications()");
        // A fresh LiveData on each call, added as a mediator source observed by the field
        // observer.
        MutableLiveData<Result<UserProfile>> profile = new MutableLiveData<>(); getResult().addSource(profile, observer);
        userProfileLoader.load(Unit.INSTANCE, profile);
        SubscriptionObserver subscriptionObserver = new SubscriptionObserver(this);
        // Each provisioning result goes to SubscriptionObserver, whose callback stores the request
        // and refreshes notifications.
        serviceStateStore.fetchProvisioning(subscriptionObserver);
        int i = currentIndex + 119;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Hands a profile result to ResultKt.handle with three callbacks: UserProfileObserver, which
     * updates subscribed and refreshes notifications; ExceptionLogger, which logs an exception;
     * and LoadingLogger, which only logs.
     */
    private static final void handleUserProfile(ProvisioningNotifier notifier,
                                                Result<UserProfile> result) {
        Intrinsics.checkNotNullParameter(notifier, "");
        Intrinsics.checkNotNullParameter(result, "");
        ResultKt.handle(result, new UserProfileObserver(notifier),
                ExceptionLogger.INSTANCE, LoadingLogger.INSTANCE);
        int i = currentIndex + 95;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Has no members of its own; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The static bridges from here on expose private members to the helper classes. This one
     * returns the operation's result mediator.
     */
    public static final MediatorLiveData getObservable(ProvisioningNotifier notifier) {
        int i = currentIndex + 101;
        int i2 = i % 128;
        lastIndex = i2;
        int i3 = i % 2;
        MediatorLiveData observable = notifier.getResult();
        int i4 = currentIndex + 19;
        lastIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return observable;
    }

    /**
     * Called by SubscriptionCallback. It replaces the stored request without refreshing, so the
     * caller must call updateNotifications afterwards.
     */
    public static final void setRequest(ProvisioningNotifier notifier,
                                        ProvisioningRequest request) {

        int i = lastIndex + 77;
        currentIndex = i % 128;
        int i2 = i % 2;
        notifier.request = request;
        int i3 = currentIndex + 103;
        lastIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Used by the show and stop actions to find the status source they remove.
     */
    public static final InitStatusProvider getInitStatusProvider(ProvisioningNotifier notifier) {
        int i = lastIndex + 23;
        currentIndex = i % 128;
        int i2 = i % 2;
        InitStatusProvider initStatusProvider = notifier.initStatusProvider;
        int i3 = currentIndex + 29;
        lastIndex = i3 % 128;
        if ((i3 % 2 == 0 ? true : false) == true) {
            return initStatusProvider;
        }
        Object obj = null;
        obj.hashCode();
        return initStatusProvider;
    }

    /**
     * Runs the private refresh on behalf of SubscriptionCallback and UserProfileObserver.
     */
    public static final void updateNotifications(ProvisioningNotifier notifier) {
        int i = currentIndex + 79;
        lastIndex = i % 128;
        int i2 = i % 2;
        boolean oddCounter = i2 != 0 ? true : false;
        notifier.updateNotifications();
        if (oddCounter == true) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Returns the shared flag itself, so writes by callers are seen by updateNotifications.
     */
    public static final AtomicBoolean getSubscribed(ProvisioningNotifier notifier) {
        int i = currentIndex + 115;
        lastIndex = i % 128;
        int i2 = i % 2;
        AtomicBoolean atomicBoolean = notifier.subscribed;
        int i3 = currentIndex + 7;
        lastIndex = i3 % 128;
        int i4 = i3 % 2;
        return atomicBoolean;
    }

    /**
     * Starts profile and provisioning observation; called from the init status handler.
     */
    public static final void observe(ProvisioningNotifier notifier) {
        int i = currentIndex + 69;
        lastIndex = i % 128;
        boolean oddCounter = i % 2 != 0;
        notifier.startObserving();
        if (oddCounter == true) {
            int division = 63 / 0;
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(char[] encoded, int offset, char[] key, char keyMask, char[] table,
                               Object[] result) {
        // Builds each character from mutable copies of key and table. Non-empty input needs key to
        // have at least one entry, or four once the index reaches 3, and table to have at least
        // three; otherwise the indexing throws ArrayIndexOutOfBoundsException. Any throwable
        // leaves unwrapped through sneakyThrow.
        try {
            if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
            DecodeState state = new DecodeState();
            int keyLength = key.length;
            // The caller's arrays are copied, so the per-character updates below never change
            // them.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // keyMask seeds the first key entry and offset shifts the third table entry before any
            // character is produced.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            int i1 = nextIndex + 61;
            previousIndex = i1 % 128;
            int i2 = i1 % 2;
            // One iteration per encoded character; state carries the running index and last
            // character between the reflective helpers.
            while (state.index < length) {
                int i3 = nextIndex + 69;
                previousIndex = i3 % 128;
                int i4 = i3 % 2;
                int first;
                try {
                    Object[] args = {state};
                    // Each helper Method is looked up once and cached in ReflectionCache.methods
                    // under a fixed integer key. Later iterations and calls reuse it.
                    Object method = ReflectionCache.methods.get(1349032033);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - TextUtils.getOffsetAfter("", 0),
                                68 - AndroidCharacter.getMirror('0'), (char) (View.combineMeasuredStates(0, 0) + 45072)))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1349032033, method);
                    }
                    // The result indexes into the table copy.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original. A failure with no cause is
                    // rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1983084772);
                    if (method == null) {
                        int classIndex = 5 - View.getDefaultSize(0, 0);
                        int nameIndex = KeyEvent.normalizeMetaState(0) + 20;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classIndex, nameIndex,
                                (char) (45073 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1983084772, method);
                    }
                    // The result indexes both the key copy and the table copy.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key entry cycles with the index modulo 4 and is scaled by 32718, then passed
                // to the third helper with the table entry at first.
                int mixed = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1959202370);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(
                                6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (45072 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fourth helper turns the scaled key entry at second and the table entry at
                // first into the new table entry at second.
                int mixedNext = keyCopy[second] * 32718;
                char tableNext = tableCopy[first];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableNext;
                    args[0] = mixedNext;
                    Object method = ReflectionCache.methods.get(-1868781490);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(
                                6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (KeyEvent.keyCodeFromString("") + 628))).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1868781490, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[second] = nextChar;
                // Key entry second takes the character the helpers left in state.
                keyCopy[second] = state.lastChar;
                int position = state.index;
                char encodedChar = encoded[state.index];
                // The output char is key entry second, XOR the encoded char, XOR three terms, each
                // being a static key XORed with the same 64-bit constant. The cast keeps the low
                // 16 bits.
                decoded[position] = (char) (int) (keyCopy[second] ^ encodedChar ^ (xorKeyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (xorKeyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (xorKeyChar ^ 0xa8afa2e2acbda61L));
                state.index++;
            }
            // The output has exactly as many characters as encoded.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Rethrows any failure, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must run before the first decode; the static initializer calls it first.
     */
    static void initKeys() {
        xorKeyLong = 759694563358792289L;
        xorKeyChar = 60301;
        xorKeyInt = 718002785;
    }

    /**
     * Target of the constructor's observer lambda; it forwards each profile result to
     * handleUserProfile.
     */
    public static void handleResult(ProvisioningNotifier notifier, Result<UserProfile> result) {
        int i = lastIndex + 3;
        currentIndex = i % 128;
        int i2 = i % 2;
        boolean evenCounter = i2 != 0 ? false : true;
        handleUserProfile(notifier, result);
        if (evenCounter == true) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that does not declare it.
     * The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
