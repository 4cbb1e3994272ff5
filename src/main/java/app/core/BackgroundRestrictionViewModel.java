/*
 * Exposes two pieces of background-restriction data to the UI and turns user actions into
 * analytics events and executor calls. The constructor wires everything up. `permissionResult` is
 * filled by `connectionTask`, and `ResultConverter` maps it into the battery-optimization boolean.
 * `restrictionResult` is filled by `useCase.load` when `loadRestrictionState` is called. The
 * mediator `restrictionState` watches `restrictionResult` through `RestrictionObserver`, and
 * `RestrictionStateHandler` writes each success back into it. Every method steps the shared static
 * counters modulo 128, and log tags come from `decodeString`.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;

import org.json.JSONObject;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the LiveData graph built in the constructor; all public methods besides the two getters
 * forward to the injected collaborators.
 */
public final class BackgroundRestrictionViewModel extends BaseViewModel {

    /**
     * The only `ConstructorGuard` instance; it is built through the public constructor by passing
     * a null marker.
     */
    public static final ConstructorGuard guard = new ConstructorGuard(null);
    /**
     * Assigned 8 in the static block and not read by any method in this class.
     */
    public static final int COMPANION_CONSTANT;

    /**
     * Receives the user's boolean choice in `setIgnoreBatteryOptimizations`, after the analytics
     * event has been sent.
     */
    private final BooleanExecutor executor;
    /**
     * Used only by `removeNotification`, which passes it the boxed notification id through
     * `executeNow`.
     */
    private final StringDecryptor decryptor;

    /**
     * Filled once in the static block from `decodeString` and interned, so later equal strings
     * share the same instance.
     */
    private static final String logTag;
    /**
     * Passed as the second int argument to the per-character reflective transform in
     * `decodeString`; `initSeedValue` must set it before the first decode.
     */
    private static int seedValue;
    /**
     * Read by `decodeMethodName` only after its first character; every call here passes
     * `lengthSeed` 0, which gives a length of 1, so this table is never indexed.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * `callIndexNext` and `callIndex` are stepped only inside `decodeString`; each is kept in
     * 0..127 by the `% 128`.
     */
    private static int callIndexNext;
    private static int callIndex;
    /**
     * `decryptStringResult` and `decryptStringVal` are stepped by the public methods; both start
     * nonnegative and only ever take sums `% 128`, so they stay in 0..127.
     */
    private static int decryptStringResult;
    private static int decryptStringVal;

    /**
     * Receives the cancel and primary-button events and builds the JSON params for the latter.
     */
    private final AnalyticsTracker analytics;
    /**
     * `load` is given `restrictionResult` as its output, so results reach `restrictionState` only
     * through the mediator source added in the constructor.
     */
    private final BackgroundRestrictionUseCase useCase;

    /**
     * Derived from `permissionResult` by `Transformations.map`, so it recomputes only while it has
     * an active observer; errors and loading both map to false.
     */
    private final LiveData<Boolean> ignoringBatteryOptimizationsLiveData;

    /**
     * Written by `connectionTask.observe` in the constructor; it is read only through the mapped
     * LiveData.
     */
    private final MutableLiveData<Result<Boolean>> permissionResult;
    /**
     * Gets its value only from `RestrictionStateHandler` calling `setValue` on the object returned
     * by `getRestrictionState`.
     */
    private MediatorLiveData<BackgroundRestrictionState> restrictionState;
    /**
     * Target of `useCase.load`; each value it receives is passed to `RestrictionObserver` while
     * `restrictionState` is active.
     */
    private MutableLiveData<Result<BackgroundRestrictionState>> restrictionResult;

    static {
        // Seeds for the counter fields; `decryptStringVal` starts at 1, and the static block's
        // last line turns it into 102 for `decryptStringResult`.
        nameSeed = 26;
        callIndexNext = 0;
        callIndex = 1;
        decryptStringResult = 0;
        decryptStringVal = 1;
        // Must run before the `decodeString` call below, since that method reads `seedValue` for
        // every character.
        initSeedValue();
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] tag = new Object[1];
        // `Color.argb` of all zeros is 0, so shift is 3; with an empty char array, `decodeString`
        // returns at its length check before using any of these values.
        decodeString(new char[]{}, Color.argb(0, 0, 0, 0) + 3, TextUtils.getCapsMode("", 0, 0) + 296,
                42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), true, tag);
        // `decodeString` always writes `tag[0]` before returning normally, so this cast never sees
        // a null from an untouched slot.
        logTag = ((String) tag[0]).intern();
        COMPANION_CONSTANT = 8;
        decryptStringResult = (decryptStringVal + 101) % 128;
    }

    /**
     * Separated from the static block so the seed is set in one place; `decodeString` depends on
     * it being called first.
     */
    static void initSeedValue() {
        seedValue = -782347522;
    }

    /**
     * Returned to `RestrictionStateHandler`, which posts each successful state into it; the
     * counter steps do not affect the returned value.
     */
    public final MediatorLiveData<BackgroundRestrictionState> getRestrictionState() {
        int next = decryptStringVal + 37;
        decryptStringResult = next % 128;
        MediatorLiveData<BackgroundRestrictionState> state = restrictionState;
        // The parity checks below belong to the obfuscated control flow and fault on purpose.
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        int after = decryptStringResult + 103;
        decryptStringVal = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
        }
        return state;
    }

    /**
     * Returns the mapped LiveData built in the constructor; the two assignments only advance
     * `decryptStringVal`.
     */
    public final LiveData<Boolean> getIgnoringBatteryOptimizations() {
        decryptStringVal = (decryptStringResult + 43) % 128;
        LiveData<Boolean> data = ignoringBatteryOptimizationsLiveData;
        decryptStringVal = (decryptStringResult + 29) % 128;
        return data;
    }

    /**
     * Step order matters: fields and LiveData objects are created before the mediator source is
     * added and before `connectionTask` starts writing into `permissionResult`.
     */
    public BackgroundRestrictionViewModel(BackgroundRestrictionUseCase backgroundRestrictionUseCase, ConnectionTask connectionTask, BooleanExecutor booleanExecutor, StringDecryptor stringDecryptor, AnalyticsTracker analyticsTracker) {
        super();

        // A one-argument Kotlin function that `ObserverWrapper` turns into an `Observer`; it gets
        // each `Result` posted to `restrictionResult` and routes it through `handleResult`.
        final class RestrictionObserver extends Lambda implements Function1 {
            /**
             * Static counters and keys for this class only; `seedLong` is mixed with a constant to
             * give the key for `DecodeState7.decode`, and it is also passed to the per-character
             * transform.
             */
            private static int callIndexNext;
            private static int callIndex;
            private static int counter;
            private static long seedLong;
            private static int seed;
            static {
                seed = 0;
                counter = 1;
                callIndex = 1;
                seedLong = -4577604290355190733L;
            }

            @Override
            public Object invoke(Object result) {
                // Only advances `counter`; the value passed in is cast unchecked, so a wrong type
                // fails with `ClassCastException` inside `handleResult`'s caller.
                counter = (seed + 5) % 128;
                handleResult((Result<BackgroundRestrictionState>) result);
                Unit unit = Unit.INSTANCE;
                counter = (seed + 53) % 128;
                return unit;
            }

            /**
             * Logs the raw result, then folds it. A success goes to `RestrictionStateHandler`,
             * which sets `restrictionState`. An error goes to `ErrorLogger`, and loading goes to
             * `LoadingLogger`; both of those only warn.
             */
            public final void handleResult(Result<BackgroundRestrictionState> restrictionResult) {
                Object[] tag = new Object[1];
                // Shifting the fling velocity right by 16 gives 0 for any value below 65536, which
                // makes the offset 1 in that case.
                decodeTag(1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), new char[]{}, tag);
                DiagnosticLogger.log(((String) tag[0]).intern(), "Got background restriction state result: " + restrictionResult);

                // Throws `NullPointerException` on a null result before `fold` runs, so no handler
                // is called for it.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(restrictionResult, "");

                // The handler order is success, error, loading; a new handler instance is made per
                // result, bound to this view model.
                ResultKt.fold(restrictionResult, new RestrictionStateHandler(BackgroundRestrictionViewModel.this), ErrorLogger.INSTANCE, LoadingLogger.INSTANCE);
                int next = seed + 11;
                counter = next % 128;
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            // Decodes the encoded tag characters (skipping the four key characters) into result[0].
            private static void decodeTag(int offset, char[] data, Object[] result) {
                if (data.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
                try {
                    // `decode` expands the input with the derived key; the first four decoded
                    // characters act as a key for the rest and are left out of the result.
                    DecodeState7 decodeStateObj = new DecodeState7();
                    char[] decodedData = DecodeState7.decode(seedLong ^ 0x22ab786dd2ef4b10L, data, offset);
                    decodeStateObj.index = 4;
                    callIndexNext = (callIndex + 15) % 128;

                    while (decodeStateObj.index < decodedData.length) {
                        callIndexNext = (callIndex + 79) % 128;
                        // `offset` is the position inside the payload, so index 4 gives offset 0;
                        // it is passed as the second argument of the transform below.
                        decodeStateObj.offset = decodeStateObj.index - 4;
                        int position = decodeStateObj.index;
                        // Each payload character is XORed with one of the four key characters,
                        // picked by `index % 4`; for example, index 6 uses key character 2.
                        long mixed = decodedData[decodeStateObj.index] ^ decodedData[decodeStateObj.index % 4];
                        long offsetValue = decodeStateObj.offset;
                        long key = seedLong;
                        char charValue;
                        try {
                            Object[] args = {mixed, offsetValue, key};
                            // The reflective method is looked up once and stored in
                            // `ReflectionCache.methods` under a fixed int id, so later characters
                            // reuse it.
                            Object method = ReflectionCache.methods.get(1811137438);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(5 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 629)))
                                        .getMethod("", long.class, long.class, long.class);
                                ReflectionCache.methods.put(1811137438, method);
                            }
                            // The reflective call returns a boxed `Character`, which replaces the
                            // character at `position`.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // `Method.invoke` wraps exceptions in `InvocationTargetException`, so
                            // the cause is rethrown to surface the original error.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedData[position] = charValue;
                        try {
                            // The loop has no increment of its own, so it relies on this call,
                            // which gets the state object twice, to advance
                            // `decodeStateObj.index`.
                            Object[] args = {decodeStateObj, decodeStateObj};
                            Object method = ReflectionCache.methods.get(1572290190);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 5,
                                        TextUtils.lastIndexOf("", '0', 0) + 6,
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1572290190, method);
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
                    // Skips the four key characters; a decoded array of length 10 yields a
                    // 6-character string.
                    result[0] = new String(decodedData, 4, decodedData.length - 4);
                } catch (Throwable thrown) {
                    // Passes any `Throwable`, checked ones included, to the caller unchanged and
                    // undeclared.
                    throw sneakyThrow(thrown);
                }
            }

            RestrictionObserver() {
                // The arity 1 tells the Kotlin `Lambda` base that this is a one-argument function.
                super(1);
            }
        }

        this.useCase = backgroundRestrictionUseCase;
        this.executor = booleanExecutor;
        this.decryptor = stringDecryptor;
        this.analytics = analyticsTracker;

        this.permissionResult = new MutableLiveData<>();
        // `ResultConverter` unwraps success values and turns errors and loading into false.
        this.ignoringBatteryOptimizationsLiveData = androidx.lifecycle.Transformations.map((LiveData) this.permissionResult, (Function1) ResultConverter.INSTANCE);

        restrictionState = new MediatorLiveData<>();
        restrictionResult = new MutableLiveData<>();

        // `TextUtils.indexOf` on the empty string returns -1, so shift is 3; the tap timeout is
        // far below 65536, so length is 41.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] tag = new Object[1];
        decodeString(new char[]{}, 2 - TextUtils.indexOf("", '0'),
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 297,
                (ViewConfiguration.getTapTimeout() >> 16) + 41, true, tag);
        DiagnosticLogger.log(((String) tag[0]).intern(), "Initializing");
        // Once added, the mediator forwards every change of `restrictionResult` to
        // `RestrictionObserver` while the mediator itself has an active observer.
        restrictionState.addSource((LiveData) restrictionResult, new ObserverWrapper(new RestrictionObserver()));

        // Starts the task with a `Unit` parameter, writing its results into `permissionResult`.
        connectionTask.observe(Unit.INSTANCE, this.permissionResult);
    }

    /**
     * Starts a load whose result flows `restrictionResult` → `RestrictionObserver` →
     * `RestrictionStateHandler` → `restrictionState`.
     */
    public final void loadRestrictionState() {
        int next = decryptStringVal + 77;
        decryptStringResult = next % 128;
        useCase.load(Unit.INSTANCE, restrictionResult);
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        int after = decryptStringResult + 35;
        decryptStringVal = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * The parity of `decryptStringVal + 49` picks the branch. For example, when `decryptStringVal`
     * is 1, next is 50, which is even, so notification id 15 is passed on; an odd sum passes 4.
     */
    public final void removeNotification() {
        int next = decryptStringVal + 49;
        decryptStringResult = next % 128;
        int notificationId;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] tag = new Object[1];
        if (next % 2 == 0) {
            decodeString(new char[]{}, View.MeasureSpec.getSize(0) + 3,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 295,
                    41 - ExpandableListView.getPackedPositionGroup(0L), true, tag);
            DiagnosticLogger.log(((String) tag[0]).intern(), "Removing background restricted notification");
            notificationId = 15;
        } else {
            decodeString(new char[]{}, 5 >> View.MeasureSpec.getSize(1),
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) * 29548,
                    ExpandableListView.getPackedPositionGroup(0L) * 39, true, tag);
            DiagnosticLogger.log(((String) tag[0]).intern(), "Removing background restricted notification");
            notificationId = 4;
        }
        // The id is boxed and passed to the injected object; the counter update after it has no
        // effect on this call.
        decryptor.executeNow(Integer.valueOf(notificationId));
        decryptStringVal = (decryptStringResult + 89) % 128;
    }

    /**
     * Only records the cancel action with analytics; no LiveData is changed.
     */
    public final void onCancel() {
        decryptStringResult = (decryptStringVal + 119) % 128;
        // The two nulls and false fill the remaining parameters of `trackEventWithData` unchanged
        // from the primary-button event.
        analytics.trackEventWithData("background_restricted_error", "backgroud_restricted_warning_cancel_button_action", null, null, false);
        int after = decryptStringVal + 79;
        decryptStringResult = after % 128;
        if (after % 2 != 0) {
            int fault = 22 / 0;
        }
    }

    /**
     * Sends the analytics event first, carrying the flag in its params, and only then passes the
     * same flag to the executor.
     */
    public final void setIgnoreBatteryOptimizations(boolean flag) {
        decryptStringResult = (decryptStringVal + 55) % 128;
        // The flag is boxed into a JSON params object under a single key.
        JSONObject payload = analytics.createParams("requesting_to_ignore_battery_optimizations", Boolean.valueOf(flag));
        analytics.trackEventWithData("background_restricted_error", "backgroud_restricted_warning_primary_button_action", payload, null, false);
        executor.invoke(Boolean.valueOf(flag));
        int after = decryptStringResult + 115;
        decryptStringVal = after % 128;
        if (after % 2 == 0) {
            int fault = 19 / 0;
        }
    }

    // Decodes an encoded char array into obj[0], rotating by shift and reversing when asked.
    private static void decodeString(char[] charArray, int shift, int base, int length, boolean reverse, Object[] obj) {
        // Requires `charArray` to hold at least `length` characters and `shift` to be at most
        // `length`; otherwise an index or `arraycopy` bound is exceeded.
        if (charArray.length == 0) { obj[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState4 decodeStateObj = new DecodeState4();
            char[] decodedData = new char[length];
            decodeStateObj.index = 0;

            while (decodeStateObj.index < length) {
                // Each character is shifted up by `base`, then replaced through a reflective
                // `(int, int)` call that also takes `seedValue`.
                callIndex = (callIndexNext + 123) % 128;
                decodeStateObj.current = charArray[decodeStateObj.index];
                decodedData[decodeStateObj.index] = (char) (base + decodeStateObj.current);
                int position = decodeStateObj.index;
                char value = decodedData[position];
                int seed = seedValue;
                char charValue;
                try {
                    Object[] args = {(int) value, seed};
                    Object method = ReflectionCache.methods.get(378838931);
                    if (method == null) {
                        // The platform expressions in these arguments reduce to fixed values, and
                        // the method found is cached under its id after the first lookup.
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                                TextUtils.indexOf("", "", 0) + 15,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(one, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(378838931, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodedData[position] = charValue;
                // As in `decodeTag`, this loop has no increment of its own and relies on the call
                // with the state object to advance the index.
                try {
                    Object[] args = {decodeStateObj, decodeStateObj};
                    Object method = ReflectionCache.methods.get(-579393579);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ReflectionCache.loadClass(5 - Color.blue(0),
                                15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) KeyEvent.normalizeMetaState(0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-579393579, method);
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
            // Rotates left by `shift` through a copy. With `[a,b,c,d,e]` and shift 2, the head
            // `a,b` moves to the end and the result is `[c,d,e,a,b]`.
            if (shift > 0) {
                callIndex = (callIndexNext + 83) % 128;
                decodeStateObj.offset = shift;
                char[] cArr2 = new char[length];
                System.arraycopy(decodedData, 0, cArr2, 0, length);
                System.arraycopy(cArr2, 0, decodedData, length - decodeStateObj.offset, decodeStateObj.offset);
                System.arraycopy(cArr2, decodeStateObj.offset, decodedData, 0, length - decodeStateObj.offset);
            }
            // Builds a reversed copy into `cArr3` and swaps it in at the end, so `decodedData` is
            // not overwritten while being read.
            if (reverse) {
                int next = callIndex + 43;
                callIndexNext = next % 128;
                char[] cArr3 = new char[length];
                decodeStateObj.index = next % 2 != 0 ? 1 : 0;
                while (decodeStateObj.index < length) {
                    int step = callIndex + 41;
                    callIndexNext = step % 128;
                    if (step % 2 != 0) {
                        cArr3[decodeStateObj.index] = decodedData[(length << decodeStateObj.index) * 0];
                        try {
                            Object[] args = {decodeStateObj, decodeStateObj};
                            Object method = ReflectionCache.methods.get(-579393579);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(5 - TextUtils.indexOf("", "", 0),
                                        15 - KeyEvent.keyCodeFromString(""),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-579393579, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Maps index i to length-i-1, so for length 5, index 0 takes the last
                        // character and index 4 takes the first.
                        cArr3[decodeStateObj.index] = decodedData[length - decodeStateObj.index - 1];
                        try {
                            Object[] args = {decodeStateObj, decodeStateObj};
                            Object method = ReflectionCache.methods.get(-579393579);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 15,
                                        (char) KeyEvent.keyCodeFromString(""));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-579393579, method);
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
                    callIndexNext = (callIndex + 69) % 128;
                }
                decodedData = cArr3;
            }
            // The result is the array after the optional rotation and reversal.
            obj[0] = new String(decodedData);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from nameBytes into result[0].
    private static void decodeMethodName(byte valueSeed, short indexSeed, short lengthSeed, Object[] result) {
        // `index` and `value` come from the seeds, and `length = 1 - lengthSeed * 2`. Every call
        // here passes `lengthSeed` 0, so one character is written and the loop returns before
        // `source` is read.
        int index = 4 - indexSeed * 3;
        int value = 108 - valueSeed * 2;
        byte[] source = nameBytes;
        int length = 1 - lengthSeed * 2;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            int previous = index;
            index++;
            value = previous + -last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Later characters would each subtract `source[index]` from the previous value, with
            // `index` advancing after each read.
            decoded[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // The deprecated `String(byte[], int hibyte)` builds each char from the high byte
                // 0 and the unsigned low byte.
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value += -delta;
            position = nextPosition;
        }
    }

    /**
     * The cast to the type variable is erased, so checked exceptions pass through undeclared; the
     * `RuntimeException` return type lets callers write `throw`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The private no-arg constructor is reachable from outside only through the public constructor
     * that takes a `DefaultConstructorMarker`.
     */
    public static final class ConstructorGuard {
        private ConstructorGuard() {}

        public ConstructorGuard(DefaultConstructorMarker marker) {
            this();
        }
    }
}
