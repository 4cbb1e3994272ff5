/*
 * Turns VPN provisioning, connection and error results into LiveData for a status screen. The
 * constructor registers each use case's result stream on a MediatorLiveData and only then calls
 * execute on each use case, so no first emission is missed. Nested Function1 handlers unwrap each
 * Result with ResultKt.fold. The static accessors let code outside the instance write
 * provisioningState, connectionState and errorCode and then call updateUIState, which maps those
 * three fields onto five outputs: active state, severity, message resource, loading and action
 * enabled. Log tags come from the static string builders at class load and on each call.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaSessionViewModel extends BaseViewModel {
    /**
     * Assigned exactly once, in the static initializer, from the interned output of
     * decryptStrings.
     */
    private static final String LOG_TAG;

    public static final int KEY_SEED = 219;
    /**
     * Serves as the key array that decodeShortKey reads, so that method never sees a null key.
     */
    public static final byte[] EMPTY_BYTES = {};
    // Rolling counters driving the branch selection in the methods below.
    private static int sCounterA = 0;
    private static int sCounterB = 1;
    /**
     * The instance accessors and updateUIState advance sIndexA and sIndexB by a constant modulo
     * 128. For non-negative inputs they therefore stay in 0..127, and their parity picks the
     * branch each accessor takes.
     */
    private static int sIndexA = 0;
    private static int sIndexB = 1;
    /**
     * Set by initCharTable before any decode. When it is non-null, decryptStrings maps every char
     * through a reflected method before using it.
     */
    private static char[] sCharTable;

    public static final int MAX_SLOTS = 8;

    private final TogglePrivacyActiveUseCase togglePrivacy;
    private final NavigateManuallyUseCase navigateManually;
    private final PrivacyViewModel privacyViewModel;
    private final AnalyticsTracker analyticsTracker;

    /**
     * Stays null until an accessor writes it. updateUIState treats null like any value other than
     * the two named states.
     */
    private ProvisioningState provisioningState;
    private VpnConnectionState connectionState;
    /**
     * A non-null value means an error is pending. It outranks every connection state in
     * updateUIState.
     */
    private VpnErrorCode errorCode;

    private final MediatorLiveData<ActiveState> activeStateSource;
    private final MediatorLiveData<Severity2> severitySource;
    private final MediatorLiveData<Integer> messageSource;
    private final MediatorLiveData<Boolean> loadingSource;
    private final MediatorLiveData<Boolean> actionEnabledSource;
    private final MediatorLiveData<Boolean> privacySource;
    private final MediatorLiveData<Boolean> dataVisibleSource;
    /**
     * Read-only view of dataVisibleSource. Its only source is the privacyViewModel result, mapped
     * by ObserveInstructionsAction.
     */
    private final LiveData<Boolean> dataVisible;

    private final LiveData<ActiveState> activeState;
    private final LiveData<Severity2> severity;
    private final LiveData<Integer> message;
    private final LiveData<Boolean> loading;
    private final LiveData<Boolean> actionEnabled;

    /**
     * Starts at false rather than null, so observers of refreshing get a defined value straight
     * away.
     */
    private final MutableLiveData<Boolean> refreshingSource;
    private final LiveData<Boolean> refreshing;

    /**
     * The single shared Holder, built through the constructor that takes a marker, because the
     * no-argument constructor is private.
     */
    public static final Holder HOLDER = new Holder(null);

    /**
     * Stores the state only. Outputs do not change until callUpdateUIState runs. Worked example:
     * with sIndexB 1, step is 44, sIndexA becomes 44 and the even step selects 8, so the plain
     * assignment runs.
     */
    public static final void setConnectionState(MediaSessionViewModel viewModel, VpnConnectionState connectionState) {
        int step = sIndexB + 43;
        sIndexA = step % 128;
        if ((step % 2 != 0 ? 76 : 8) != 8) {
            viewModel.connectionState = connectionState;
            int length = ((Object[]) null).length;
        } else {
            viewModel.connectionState = connectionState;
        }
        int next = sIndexA + 41;
        sIndexB = next % 128;
        int parity = next % 2;
    }

    /**
     * Static writer for provisioningState. An odd step selects 64 and takes the first assignment.
     * Like the other writers, it does not refresh the UI outputs.
     */
    public static final void setProvisioningState(MediaSessionViewModel viewModel, ProvisioningState provisioningState) {
        int step = sIndexA + 91;
        sIndexB = step % 128;
        if ((step % 2 == 0 ? 55 : 64) != 55) {
            viewModel.provisioningState = provisioningState;
        } else {
            viewModel.provisioningState = provisioningState;
            ((Object) null).hashCode();
        }
        int next = sIndexA + 93;
        sIndexB = next % 128;
        int selector = next % 2 == 0 ? 79 : 81;
        if (selector != 81) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Static writer for errorCode. Here the parity values are computed but do not pick a branch.
     */
    public static final void setErrorCode(MediaSessionViewModel viewModel, VpnErrorCode errorCode) {
        int step = sIndexB + 97;
        sIndexA = step % 128;
        int parity = step % 2;
        viewModel.errorCode = errorCode;
        int next = sIndexB + 49;
        sIndexA = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Exposes privacySource to nested handlers, which cannot reach the private field of another
     * instance without an accessor.
     */
    public static final MediatorLiveData getPrivacySource(MediaSessionViewModel viewModel) {
        int step = sIndexB + 45;
        sIndexA = step % 128;
        MediatorLiveData<Boolean> source;
        if ((step % 2 != 0 ? 5 : 7) != 7) {
            source = viewModel.privacySource;
            int length = ((Object[]) null).length;
        } else {
            source = viewModel.privacySource;
        }
        int next = sIndexA + 39;
        sIndexB = next % 128;
        int parity = next % 2;
        return source;
    }

    /**
     * Recomputes every output LiveData from the three stored fields. Call it after one of the
     * writers above so the screen reflects the new value.
     */
    public static final void callUpdateUIState(MediaSessionViewModel viewModel) {
        int step = sIndexA + 35;
        sIndexB = step % 128;
        int parity = step % 2;
        viewModel.updateUIState();
        int next = sIndexA + 1;
        sIndexB = next % 128;
        int nextParity = next % 2;
    }

    public MediaSessionViewModel(
            final ObservableExecutor observableExecutor,
            final DataSubscriber dataSubscriber,
            final AvailabilityController availabilityController,
            final CallExecutor callExecutor,
            final TogglePrivacyActiveUseCase togglePrivacyActiveUseCase,
            final NavigateManuallyUseCase navigateManuallyUseCase,
            final PrivacyViewModel privacyViewModel,
            final AnalyticsTracker analyticsTracker) {

        super();
        // Each check throws when a dependency is null, so a partly built view model can never
        // exist.
        Intrinsics.checkNotNullParameter(observableExecutor, "");
        Intrinsics.checkNotNullParameter(dataSubscriber, "");
        Intrinsics.checkNotNullParameter(availabilityController, "");
        Intrinsics.checkNotNullParameter(callExecutor, "");
        Intrinsics.checkNotNullParameter(togglePrivacyActiveUseCase, "");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "");
        Intrinsics.checkNotNullParameter(privacyViewModel, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");

        this.togglePrivacy = togglePrivacyActiveUseCase;
        this.navigateManually = navigateManuallyUseCase;
        this.privacyViewModel = privacyViewModel;
        this.analyticsTracker = analyticsTracker;

        // All sources must exist before any addSource call below, because those calls register
        // observers on them.
        activeStateSource = new MediatorLiveData<>();
        severitySource = new MediatorLiveData<>();
        messageSource = new MediatorLiveData<>();
        loadingSource = new MediatorLiveData<>();
        actionEnabledSource = new MediatorLiveData<>();
        privacySource = new MediatorLiveData<>();

        dataVisibleSource = new MediatorLiveData<>();
        // Each public LiveData field is the same object as its mediator, typed as LiveData so
        // callers can observe it but not set values.
        dataVisible = dataVisibleSource;

        activeState = activeStateSource;
        severity = severitySource;
        message = messageSource;
        loading = loadingSource;
        actionEnabled = actionEnabledSource;

        refreshingSource = new MutableLiveData<>(Boolean.valueOf(false));
        refreshing = refreshingSource;

        // The connection-state stream; SessionHandler expects Result<VpnConnectionState> from it.
        // The cast fails with ClassCastException if getResult returns something that is not
        // LiveData.
        LiveData stateLive = (LiveData) dataSubscriber.getResult();

        // One mediator takes three sources: connection state here, provisioning state and error
        // code below. MediatorLiveData calls a source's observer only while the mediator itself
        // has an active observer.
        activeStateSource.addSource(
                stateLive,
                new FunctionWrapper(new SessionHandler(this))
        );

        activeStateSource.addSource(
                (LiveData) availabilityController.getResult(),
                new FunctionWrapper(new AvailabilitySubscriber(this)));

        // The error-code stream, handled by SessionSubscriber.
        activeStateSource.addSource(
                (LiveData) observableExecutor.getResult(),
                new FunctionWrapper(new SessionSubscriber(this)));

        dataVisibleSource.addSource(
                (LiveData) privacyViewModel.getResult(),
                new FunctionWrapper(ObserveInstructionsAction.INSTANCE));

        // Records the current callExecutor result in the log before that stream is attached to
        // privacySource.
        String statusMessage = "Privacy readonly status reference: " + callExecutor.getResult();
        byte[] tagBytes = {};
        int[] tagParams = {};
        Object[] tagResult = new Object[1];
        // Empty params make decryptStrings take its early return, so the tag is set without
        // touching the char table.
        decryptStrings(tagBytes, true, tagParams, tagResult);
        DiagnosticLogger.info(((String) tagResult[0]).intern(), statusMessage);

        // ResultSubscriber forwards callExecutor results into privacySource through
        // InvertedBooleanForwarder.
        privacySource.addSource((LiveData) callExecutor.getResult(), new FunctionWrapper(new ResultSubscriber(this)));

        // The use cases run only after every source is registered above, so the results they
        // produce reach the mediators. The order among the five calls is the order their work is
        // started.
        dataSubscriber.execute(Unit.INSTANCE);
        availabilityController.execute(Unit.INSTANCE);
        observableExecutor.execute(Unit.INSTANCE);
        callExecutor.execute(Unit.INSTANCE);
        privacyViewModel.execute(Unit.INSTANCE);
    }

    /**
     * Handles each provisioning Result. It hands ResultKt.fold three callbacks: one bound to the
     * outer view model and two shared singletons.
     */
    final class AvailabilitySubscriber extends Lambda implements Function1 {
        AvailabilitySubscriber(MediaSessionViewModel vm) { super(1); this.outer = vm; }
        final MediaSessionViewModel outer;
        public final void handleAvailability(Result<? extends ProvisioningState> result) {
            Intrinsics.checkNotNullParameter(result, "");
            ResultKt.fold((Result) result, (Function1) new PrivacyStateObserver(outer), (Function1) ObservePrivacyErrorLogger.INSTANCE, (Function0) PrivacyStateGetter.INSTANCE);
        }

        @Override
        public Object invoke(Object p1) {
            // An argument that is not a Result fails the cast here before any folding happens.
            handleAvailability((Result<? extends ProvisioningState>) p1);
            return Unit.INSTANCE;
        }
    }

    // Follows the connection-state source: a state goes to ConnectionStateHandler, an error is logged
    // (the same fold VpnPrivacyViewModel applies to this source).
    final class SessionHandler extends Lambda implements Function1 {
        SessionHandler(MediaSessionViewModel vm) { super(1); this.outer = vm; }
        final MediaSessionViewModel outer;
        public final void handleState(Result<? extends VpnConnectionState> result) {
            Intrinsics.checkNotNullParameter(result, "");
            ResultKt.fold((Result) result, (Function1) new ConnectionStateHandler(outer), (Function1) PrivacyStatusObserver.INSTANCE, (Function0) UnitThunk.INSTANCE);
        }

        @Override
        public Object invoke(Object p1) {
            handleState((Result<? extends VpnConnectionState>) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles each error-code Result, passing fold a PrivacyErrorObserver bound to the outer view
     * model plus two shared singletons.
     */
    final class SessionSubscriber extends Lambda implements Function1 {
        SessionSubscriber(MediaSessionViewModel vm) { super(1); this.outer = vm; }
        final MediaSessionViewModel outer;
        public final void handleSession(Result<? extends VpnErrorCode> result) {
            Intrinsics.checkNotNullParameter(result, "");
            ResultKt.fold((Result) result, (Function1) new PrivacyErrorObserver(outer), (Function1) PrivacyErrorHandler.INSTANCE, (Function0) NoOpCallback.INSTANCE);
        }

        @Override
        public Object invoke(Object p1) {
            handleSession((Result<? extends VpnErrorCode>) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Has its own copies of the counters, table and key, separate from the outer class's fields of
     * the same names. Its decoders therefore never disturb the outer counters.
     */
    static final class ResultSubscriber extends Lambda implements Function1 {
        public static final byte[] EMPTY_BYTES = {};
        public static final int KEY_SEED;
        private static int sCounterA;
        private static int sCounterB;
        private static int sIndexA;
        private static int sIndexB;
        private static boolean Instance;
        private static boolean Key;
        private static char[] sCharTable;
        private static int sCharKey;

        ResultSubscriber(MediaSessionViewModel vm) { super(1); this.outer = vm; }
        final MediaSessionViewModel outer;

        static {
            KEY_SEED = 238;
            sCounterA = 0;
            sCounterB = 1;
            sIndexA = 0;
            sIndexB = 1;
            // Instance is true from class load, so decodeChars always takes the byte path. Calls
            // that pass null for codes and chars depend on that.
            Instance = true;
            Key = true;
            sCharTable = new char[]{};
            sCharKey = -364830138;
        }

        /**
         * The log line is built before the null check. A null result is logged as "null" and only
         * then rejected by checkNotNullParameter.
         */
        public final void handleResult(Result<Boolean> result) {
            Object[] $result = new Object[1];
            byte[] $data = {};
            // The decode offset is 127 reduced by the high bits of the platform fling velocity.
            int $c = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            decodeChars($data, $c, null, null, $result);
            String $this$formatted = ((String) $result[0]).intern();
            DiagnosticLogger.info($this$formatted, "new result received: " + result);

            Intrinsics.checkNotNullParameter(result, "");
            // A successful Boolean goes to InvertedBooleanForwarder, bound to the outer view
            // model; failures and the third case go to shared singletons.
            ResultKt.fold((Result) result, (Function1) new InvertedBooleanForwarder(outer), (Function1) ExceptionNullCheckHandler.INSTANCE, (Function0) EmptyUnitAction.INSTANCE);

            int step = sIndexA + 125;
            sIndexB = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                ((Object) null).hashCode();
            }
        }

        @Override
        public Object invoke(Object p1) {
            // Wraps handleResult so the class satisfies Function1; it always returns
            // Unit.INSTANCE.
            int step = sIndexA + 105;
            sIndexB = step % 128;
            int parity = step % 2;
            handleResult((Result<Boolean>) p1);
            Unit value = Unit.INSTANCE;
            int next = sIndexA + 63;
            sIndexB = next % 128;
            int nextParity = next % 2;
            return value;
        }

        // Decodes an obfuscated string from the packed character table into out[0].
        private static void decodeChars(byte[] bytes, int offset, int[] codes, char[] chars, Object[] out) {
            try {
                DecodeState $shift = new DecodeState();

                char[] $table = sCharTable;

                // decode the table
                if ($table != null) {
                    int step = sCounterA + 79;
                    sCounterB = step % 128;
                    int parity = step % 2;
                    int length = $table.length;
                    char[] $new = new char[length];

                    // Every table char is passed through the same reflected int-to-char method.
                    // The table used below is the remapped copy, never sCharTable itself.
                    for (int $ix = 0; $ix < length; $ix++) {
                        int loopStep = sCounterA + 15;
                        sCounterB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char $nxt = $table[$ix];
                        char charValue;
                        try {
                            Object[] args = new Object[]{(int) $nxt};
                            // ReflectionCache.cache maps an int id to a Method. The class and
                            // method are resolved once, on the first miss, and reused on later
                            // calls.
                            Object method = ReflectionCache.cache.get(1158424272);

                            if (method == null) {
                                int first = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int second = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class clazz = (Class) ReflectionCache.loadClass(first, second,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                                byte zero = 0;
                                Object[] nameOut = new Object[1];
                                decodeHex(zero, zero, (byte) (zero + 1), nameOut);
                                method = clazz.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.cache.put(1158424272, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable $_if) {
                            // Reflection wraps failures in InvocationTargetException. Rethrowing
                            // the cause surfaces the original exception, which sneakyThrow below
                            // lets through unchecked.
                            Throwable $_ex = $_if.getCause();
                            if ($_ex != null) throw $_ex;
                            else throw $_if;
                        }

                        $new[$ix] = charValue;
                    }
                    $table = $new;
                }

                // decode the key
                int keyValue;
                try {
                    Object[] args = new Object[]{sCharKey};
                    Object method = ReflectionCache.cache.get(1072655983);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                Gravity.getAbsoluteGravity(0, 0), (char) (TextUtils.indexOf("", "", 0, 0) + 628)))
                                .getMethod("", int.class);
                        ReflectionCache.cache.put(1072655983, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable $_if) {
                    Throwable $_ex = $_if.getCause();
                    if ($_ex != null) throw $_ex;
                    else throw $_if;
                }

                // Output position i reads bytes[length-1-i], so the result is reversed. For bytes
                // of length 3, output 0 uses bytes[2] and output 2 uses bytes[0].
                if (Instance) {
                    $shift.length = bytes.length;
                    char[] $new = new char[$shift.length];
                    $shift.index = 0;
                    // Nothing in this loop increments $shift.index. Progress depends on the
                    // reflected call, which receives $shift as both arguments.
                    while ($shift.index < $shift.length) {
                        // The byte plus offset picks a table entry, and the key is subtracted from
                        // it. An empty bytes array skips the loop and yields an empty string.
                        $new[$shift.index] = (char) ($table[bytes[$shift.length - 1 - $shift.index] + offset] - keyValue);
                        try {
                            Object[] args2 = new Object[]{$shift, $shift};
                            Object ref2 = ReflectionCache.cache.get(716596504);

                            if (ref2 == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int first = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                int second = 9 - ImageFormat.getBitsPerPixel(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class class2 = (Class) ReflectionCache.loadClass(first, second,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                                byte zero = 0;
                                Object[] nameOut = new Object[1];
                                decodeHex(zero, zero, zero, nameOut);
                                ref2 = class2.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.cache.put(716596504, ref2);
                            }
                            ((Method) ref2).invoke(null, args2);
                        } catch (Throwable $_if) {
                            Throwable $_ex = $_if.getCause();
                            if ($_ex != null) throw $_ex;
                            else throw $_if;
                        }
                    }
                    out[0] = new String($new);
                    return;
                }
                // The chars path starts at index 0 when step is even and at 1 when it is odd.
                // Starting at 1 leaves output slot 0 as '\0'. Worked example: sCounterB 1 gives
                // step 2, which is even, so the loop starts at 0.
                if (Key) {
                    int step = sCounterB + 1;
                    sCounterA = step % 128;
                    char[] $new;
                    if ((step % 2 != 0 ? 1 : 0) != 1) {
                        $shift.length = chars.length;
                        $new = new char[$shift.length];
                        $shift.index = 0;
                    } else {
                        $shift.length = chars.length;
                        $new = new char[$shift.length];
                        $shift.index = 1;
                    }
                    while ($shift.index < $shift.length) {
                        // In this path the offset is subtracted from the source char, where the
                        // byte path adds it.
                        $new[$shift.index] = (char) ($table[chars[$shift.length - 1 - $shift.index] - offset] - keyValue);

                        try {
                            Object[] args2 = new Object[]{$shift, $shift};
                            Object ref2 = ReflectionCache.cache.get(716596504);
                            if (ref2 == null) {
                                Class class2 = (Class) ReflectionCache.loadClass(5 - ExpandableListView.getPackedPositionGroup(0L),
                                        TextUtils.lastIndexOf("", '0', 0) + 11, (char) TextUtils.indexOf("", "", 0, 0));
                                byte zero = 0;
                                Object[] nameOut = new Object[1];
                                decodeHex(zero, zero, zero, nameOut);
                                ref2 = class2.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.cache.put(716596504, ref2);
                            }
                            ((Method) ref2).invoke(null, args2);
                        } catch (Throwable $_if) {
                            Throwable $_ex = $_if.getCause();
                            if ($_ex != null) throw $_ex;
                            else throw $_if;
                        }
                    }
                    out[0] = new String($new);
                    return;
                }
                // The fallback path reads codes, also in reverse order, and advances the index
                // itself instead of through a reflected call.
                $shift.length = codes.length;
                char[] $new = new char[$shift.length];
                $shift.index = 0;
                int step = sCounterA + 81;
                sCounterB = step % 128;
                int parity = step % 2;
                while ($shift.index < $shift.length) {
                    $new[$shift.index] = (char) ($table[codes[$shift.length - 1 - $shift.index] - offset] - keyValue);
                    $shift.index++;
                }
                out[0] = new String($new);
            } catch (Throwable t) {
                // Lets any Throwable, checked or not, leave this method, which declares none.
                throw sneakyThrow(t);
            }
        }

        // Builds a method name from the key bytes into out[0].
        private static void decodeHex(int lengthKey, int indexKey, int valueKey, Object[] out) {
            // The output length is 2*lengthKey+1 and the key read starts at 4*indexKey+4. With
            // lengthKey 0, a single byte is written and the key is never indexed.
            int index = indexKey * 4 + 4;
            int acc = lengthKey * 2 + 1;
            int value = 112 - valueKey * 3;
            byte[] key = EMPTY_BYTES;
            byte[] data = new byte[acc];
            decode: {
                int written;
                int total;
                if (key == null) {
                    written = 0;
                    total = acc;
                } else {
                    int first = 0;
                    total = acc;
                    acc = value;
                    written = first + 1;
                    data[first] = (byte) acc;
                    if (written == total) {
                        break decode;
                    }
                    // Later bytes are running differences: each one subtracts the key byte read at
                    // the current index from the previous byte.
                    value = key[index];
                }
                while (true) {
                    index++;
                    acc += -value;
                    int slot = written;
                    written = slot + 1;
                    data[slot] = (byte) acc;
                    if (written == total) {
                        break;
                    }
                    value = key[index];
                }
            }
            // The hibyte constructor with 0 maps each byte to a char in the range 0..255.
            out[0] = new String(data, 0);
        }
    }

    /**
     * Writes all five outputs with setValue, so it must run on the main thread. Precedence:
     * NOT_AVAILABLE or AVAILABLE provisioning gives the trailing idle block with actionEnabled
     * null. Otherwise a pending errorCode gives a warning, CONNECTING gives loading, CONNECTED or
     * NO_NETWORK gives active, and anything else, null included, gives idle with the action
     * disabled.
     */
    private void updateUIState() {
        byte[] tagBytes = {};
        int[] tagParams = {};
        Object[] tagResult = new Object[1];
        decryptStrings(tagBytes, true, tagParams, tagResult);
        DiagnosticLogger.debug(((String) tagResult[0]).intern(), "updateUIState()");

        if (provisioningState != ProvisioningState.NOT_AVAILABLE) {
            int step = sIndexB + 111;
            sIndexA = step % 128;
            int parity = step % 2;
            // Any provisioning value other than the two named states, null included, reaches the
            // checks on errorCode and connectionState.
            if (provisioningState != ProvisioningState.AVAILABLE) {
                if (this.errorCode != null) {
                    activeStateSource.setValue(ActiveState.NOT_ACTIVE);
                    severitySource.setValue(Severity2.WARNING);
                    messageSource.setValue(Integer.valueOf(R.string.dev_status_error));
                    loadingSource.setValue(Boolean.FALSE);
                    actionEnabledSource.setValue(Boolean.FALSE);
                    return;
                }
                // CONNECTING is checked after errorCode, so an error shown while connecting wins.
                if (this.connectionState == VpnConnectionState.CONNECTING) {
                    int connectingStep = sIndexB + 91;
                    sIndexA = connectingStep % 128;
                    int connectingParity = connectingStep % 2;
                    activeStateSource.setValue(ActiveState.NOT_ACTIVE);
                    severitySource.setValue(Severity2.NONE);
                    messageSource.setValue(Integer.valueOf(R.string.connecting));
                    loadingSource.setValue(Boolean.TRUE);
                    actionEnabledSource.setValue(Boolean.TRUE);
                    return;
                }
                if (this.connectionState != VpnConnectionState.CONNECTED) {
                    int idleStep = sIndexA + 109;
                    sIndexB = idleStep % 128;
                    int idleParity = idleStep % 2;
                    // NO_NETWORK skips this return and falls through to the ACTIVE block below,
                    // exactly as CONNECTED does.
                    if (this.connectionState != VpnConnectionState.NO_NETWORK) {
                        activeStateSource.setValue(ActiveState.NOT_ACTIVE);
                        severitySource.setValue(Severity2.NONE);
                        messageSource.setValue(Integer.valueOf(R.string.dev_status_idle));
                        loadingSource.setValue(Boolean.FALSE);
                        actionEnabledSource.setValue(Boolean.FALSE);
                        return;
                    }
                }
                activeStateSource.setValue(ActiveState.ACTIVE);
                severitySource.setValue(Severity2.NONE);
                // The active state carries no message, so observers get null rather than a string
                // resource.
                messageSource.setValue(null);
                loadingSource.setValue(Boolean.FALSE);
                actionEnabledSource.setValue(Boolean.TRUE);
                return;
            }
            int availableStep = sIndexB + 19;
            sIndexA = availableStep % 128;
            int availableParity = availableStep % 2;
        }

        // Reached for NOT_AVAILABLE and AVAILABLE provisioning. This is the only branch that sets
        // actionEnabled to null instead of a Boolean.
        activeStateSource.setValue(ActiveState.NOT_ACTIVE);
        severitySource.setValue(Severity2.NONE);
        messageSource.setValue(Integer.valueOf(R.string.dev_status_idle));
        loadingSource.setValue(Boolean.FALSE);
        actionEnabledSource.setValue(null);
    }

    @Override
    public void release() {
        int step = sIndexB + 23;
        sIndexA = step % 128;
        int parity = step % 2;
        // Disposing privacyViewModel ends the work that feeds dataVisibleSource.
        privacyViewModel.dispose();
        int next = sIndexA + 25;
        sIndexB = next % 128;
        if ((next % 2 == 0 ? 64 : 91) != 64) {
            return;
        }
        ((Object) null).hashCode();
    }

    // Decodes an obfuscated string from the packed character table into out[0].
    private static void decryptStrings(byte[] bytes, boolean reverse, int[] params, Object[] out) {
        if (params.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CharCursor cursor = new CharCursor();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = sCharTable;
            if (table != null) {
                int step = sCounterB + 15;
                sCounterA = step % 128;
                int length = table.length;
                char[] decoded = new char[length];
                int next = sCounterB + 51;
                sCounterA = next % 128;
                int parity = next % 2;
                for (int index = 0; index < length; index++) {
                    int loopStep = sCounterB + 35;
                    sCounterA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.cache.get(1158632809);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class clazz = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                                    10 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte zero = 0;
                            Object[] nameOut = new Object[1];
                            decodeShortKey(zero, zero, zero, nameOut);
                            method = clazz.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.cache.put(1158632809, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                }
                table = decoded;
            }
            char[] chars = new char[count];
            // Throws IndexOutOfBoundsException when offset+count exceeds the table length.
            System.arraycopy(table, offset, chars, 0, count);
            // Mixing needs bytes to be at least count long. A byte equal to 1 selects one cached
            // two-int method, and any other value selects the second.
            if (bytes != null) {
                int mixStep = sCounterB + 119;
                sCounterA = mixStep % 128;
                int mixParity = mixStep % 2;
                char[] mixed = new char[count];
                cursor.index = 0;
                // previous starts at '\0' and then holds each mixed output char, so every char
                // depends on the one mixed before it.
                char previous = '\0';
                while (cursor.index < count) {
                    if (bytes[cursor.index] == 1) {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[]{(int) current, (int) previous};
                            Object method = ReflectionCache.cache.get(929108897);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        20 - TextUtils.getTrimmedLength(""),
                                        (char) (45071 - MotionEvent.axisFromString(""))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(929108897, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charValue;
                    } else {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[]{(int) current, (int) previous};
                            Object method = ReflectionCache.cache.get(1816612578);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                                        TextUtils.indexOf("", '0') + 21,
                                        (char) (45072 - TextUtils.getCapsMode("", 0, 0))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(1816612578, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charValue;
                    }
                    previous = mixed[cursor.index];
                    try {
                        // As in decodeChars, the cursor moves only through the reflected call,
                        // which receives cursor as both arguments.
                        Object[] args = new Object[]{cursor, cursor};
                        Object method = ReflectionCache.cache.get(1538840031);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.loadClass(4 - TextUtils.indexOf("", '0', 0),
                                    14 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                            byte zero = 0;
                            Object[] nameOut = new Object[1];
                            decodeShortKey(zero, zero, (byte) (zero + 1), nameOut);
                            method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.cache.put(1538840031, method);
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
                chars = mixed;
            }
            // Rotates left by rotation. Worked example: count 5 and rotation 2 give split 3, so
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal comes after rotation, so the order matters: "abcde" rotated by 2 and then
            // reversed is "baedc", not the result of reversing first.
            if (reverse) {
                char[] reversed = new char[count];
                for (cursor.index = 0; cursor.index < count; cursor.index++) {
                    reversed[cursor.index] = chars[count - cursor.index - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < count) {
                    int shiftStep = sCounterA + 77;
                    sCounterB = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    // Subtracts params[2], the same value as shift, from every char; 'd' with
                    // shift 3 becomes 'a'.
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Must run before the first decryptStrings call, which the static initializer makes sure of.
     */
    static void initCharTable() {
        sCharTable = new char[]{};
    }

    public static final class Holder {
        private Holder() {
        }

        /**
         * Takes the marker only to tell this constructor apart from the private no-argument one,
         * which it delegates to.
         */
        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // The table is set first, so the decode that builds LOG_TAG runs against a non-null array.
        initCharTable();

        byte[] tagBytes = {};
        int[] tagParams = {};
        Object[] $result = new Object[1];
        decryptStrings(tagBytes, true, tagParams, $result);

        LOG_TAG = ((String) $result[0]).intern();

        int step = sIndexA + 31;
        sIndexB = step % 128;
        int parity = step % 2;
    }

    // Builds a method name from the key bytes into out[0].
    private static void decodeShortKey(short lengthKey, int indexKey, short valueKey, Object[] out) {
        // The output length is 1-3*lengthKey, so lengthKey 0 yields one byte and the key array is
        // never read. Callers pass 0 for lengthKey and indexKey and use valueKey to vary the first
        // byte.
        int value = valueKey * 2 + 116;
        byte[] key = EMPTY_BYTES;
        int index = 4 - indexKey * 4;
        int length = 1 - lengthKey * 3;
        byte[] data = new byte[length];
        int written;
        if (key == null) {
            written = 0;
            int nextIndex = index;
            nextIndex++;
            value = index + -value;
            index = nextIndex;
        } else {
            written = 0;
        }
        while (true) {
            data[written] = (byte) value;
            if (++written == length) {
                out[0] = new String(data, 0);
                return;
            }
            // Each further byte subtracts the next key byte from the running value, starting at
            // index 4-4*indexKey.
            byte b = key[index];
            index++;
            value += -b;
        }
    }

    /**
     * The cast to T is erased, so a checked exception leaves the method without a throws clause.
     * It never returns, and callers write throw sneakyThrow(t) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t; }
}
