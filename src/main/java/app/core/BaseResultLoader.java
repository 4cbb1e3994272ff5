/*
 * Defines an abstract loader that turns an input P into a result R and delivers it either directly
 * as a Result or later through a MutableLiveData. Each load method that takes an input ends in
 * compute, which walks a chain of overridable steps until a subclass override supplies the value.
 * loadInto wraps compute in a LoadTask handed to the shared DispatcherDelegate and posts Success
 * or Failure to the callback, start creates the LiveData for loadInto, and loadSync calls compute
 * on the caller's thread. Failures on the asynchronous path are logged through DiagnosticLogger
 * under a name built at run time by decryptString or decryptChars. Both builders use the static
 * tables filled by initTables and methods located by reflection and cached in
 * ReflectionCache.methods.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * P is passed unchanged down the step chain, and R is the value wrapped in Result.Success; a
 * subclass supplies R by overriding one step of the chain.
 */
public abstract class BaseResultLoader<P, R> {

    /**
     * Created once in the static initializer through the marker constructor and shared by every
     * loader.
     */
    public static final Sentinel SENTINEL;
    /**
     * Every instance holds the same DispatcherDelegate.INSTANCE; loadInto hands its LoadTask to it
     * and does not wait for the outcome.
     */
    private final DispatcherDelegate loadMode = DispatcherDelegate.INSTANCE;
    /**
     * Filled once during class initialisation from decryptString's output and interned, so equal
     * strings share one instance.
     */
    private static final String logTag;

    /**
     * Keys and tables read by decryptString; initTables sets them, and the static initializer runs
     * it before its first decryptString call.
     */
    private static int offsetKey;
    private static short[] shortTable;
    private static int baseKey;
    private static byte[] byteTable;
    private static int mixKey;
    /**
     * Source bytes for decodeBytes, which reads entries past the start offset only when asked for
     * more than one byte.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedOffset;

    // Rolling counters; their values are never read for any result.
    private static int cursorLow = 0;
    /**
     * cursorHigh is written only here, so the parity tests in decryptString that add to it always
     * see the same sums: 72, 22 and 26.
     */
    private static int cursorHigh = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    static {
        encodedOffset = 15;
        // initTables must run first: with byteTable still null, the length check at the top of
        // decryptString would throw NullPointerException and class initialisation would fail.
        initTables();
        // Each key is an offset adjusted by the sign or result of a platform call and is passed
        // unchanged to decryptString.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int key1 = -74 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        short key2 = (short) View.MeasureSpec.getMode(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int key3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1312178392;
        int key4 = 2014525691 - View.resolveSizeAndState(0, 0, 0);
        byte key5 = (byte) Color.alpha(0);
        // decryptString reports through a one-element array, and output[0] is read right
        // afterwards and cast to String.
        Object[] output = new Object[1];
        decryptString(key1, key2, key3, key4, key5, output);
        logTag = ((String) output[0]).intern();
        SENTINEL = new Sentinel(null);
        int value = stateA + 21;
        stateB = value % 128;
        int mod = value % 2;
    }

    // The subclasses give the step that computes the value one of the names below: each name hands
    // on to the next, and a subclass overrides one of them.
    protected R compute(P input) {
        // compute is the entry of the step chain, and the callers and LoadTask all call it, so an
        // override here is reached directly and skips every later step.
        return execute(input);
    }

    protected R execute(P input) {
        // Each step from here on only forwards input unchanged to the next name. The first
        // override met going down the chain supplies the result, and the steps after it run only
        // if that override calls super.
        return load(input);
    }

    protected R load(P input) {
        return run(input);
    }

    protected R run(P input) {
        return invoke(input);
    }

    protected R invoke(P input) {
        return perform(input);
    }

    protected R perform(P input) {
        return process(input);
    }

    protected R process(P input) {
        return apply(input);
    }

    protected R apply(P input) {
        return scan(input);
    }

    protected R scan(P input) {
        return resolve(input);
    }

    protected R resolve(P input) {
        return loadResult(input);
    }

    protected R loadResult(P input) {
        return transform(input);
    }

    protected R transform(P input) {
        return convertResult(input);
    }

    protected R convertResult(P input) {
        return buildLabel(input);
    }

    /**
     * Closes the chain back to compute under a per-thread guard. Example: a caller calls
     * resolve(x) on a subclass that overrides run. resolve forwards to buildLabel, which adds this
     * loader to the set and calls compute, which goes down to run and returns; finally then
     * removes the entry. With no override, the second arrival at buildLabel finds this loader
     * already in the set, and UnsupportedOperationException naming the class is thrown; the outer
     * finally still clears the entry.
     */
    protected R buildLabel(P input) {
        // The end of the chain: a subclass whose step sits before the caller's name (compute, the
        // first, above all: UserTaskRunner, ShellCommand, ...) is reached by going round once.
        java.util.Set<BaseResultLoader<?, ?>> walking = WRAPPED.get();
        // add doubles as the test: it is false only when this same instance is already going round
        // on this thread, and that stops an endless cycle. The identity-based set keeps rounds of
        // distinct loaders apart even when they are equal by equals.
        if (walking.add(this)) {
            try {
                return compute(input);
            } finally {
                // Removing the entry in finally leaves the set clean after both returns and
                // exceptions, so a later load on this thread starts a fresh round.
                walking.remove(this);
            }
        }
        throw new UnsupportedOperationException(getClass().getName() + " computes nothing");
    }

    /** The loaders whose chain is going round on this thread (nested loads each go round once). */
    private static final ThreadLocal<java.util.Set<BaseResultLoader<?, ?>>> WRAPPED =
            ThreadLocal.withInitial(() -> java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>()));

    // The names the callers use for loadInto, start and loadSync.
    public final void load(P input, MutableLiveData<Result<R>> callback) {
        loadInto(input, callback);
    }

    public final void observe(P input, MutableLiveData<Result<R>> callback) {
        loadInto(input, callback);
    }

    public final void fetchInto(P input, MutableLiveData<Result<R>> callback) {
        loadInto(input, callback);
    }

    public final LiveData<Result<R>> observeCustomization(P input) {
        // As with start, the returned LiveData receives its Result only once the task posts it.
        return start(input);
    }

    public final Result<R> get(P input) {
        return loadSync(input);
    }

    public final Result<R> fetch(P input) {
        return loadSync(input);
    }

    public final Result<R> check(P input) {
        return loadSync(input);
    }

    public final Result<R> executeNow(P input) {
        return loadSync(input);
    }


    /**
     * Starts an asynchronous load: the work goes into a LoadTask handed to loadMode, and the
     * outcome reaches callback only through postValue, so this method can return before compute
     * finishes. If building or dispatching the task throws an Exception, the failure is logged and
     * posted as Result.Failure instead of being thrown to the caller.
     */
    public final void loadInto(P input, MutableLiveData<Result<R>> callback) {
        // Kotlin's parameter check throws when callback is null, before any task exists, so a null
        // callback fails at the call and not inside the task.
        Intrinsics.checkNotNullParameter(callback, "");

        try {
            // A local class lets the task reach the enclosing loader and the effectively final
            // callback. Extending Lambda with arity 0 and implementing Function0 lets
            // dispatchBackground call it as a no-argument function.
            final class LoadTask extends Lambda implements Function0 {
                private static int cursorA;
                private static int cursorB = 1;
                private static int stateA;
                private static int stateB = 1;
                /**
                 * These three constants are XORed into every character decryptChars produces, and
                 * nothing in this class writes them after initialisation.
                 */
                private static long keyLong = -4339614693323021370L;
                private static char keyChar = '\uda61';
                private static int keyInt = 718002785;

                /**
                 * Captured at construction and handed to compute when the task runs.
                 */
                final P input;

                LoadTask(P input) {
                    super(0);
                    this.input = input;
                }

                /**
                 * A Function0 must return a value, so Unit.INSTANCE is returned; the result or
                 * failure of the load travels only through callback.
                 */
                @Override
                public Object invoke() {
                    int stamp = stateA + 115;
                    stateB = stamp % 128;
                    int mod = stamp % 2 == 0 ? 1 : 0;
                    runLoad();
                    Unit result;
                    if (mod != 1) {
                        result = Unit.INSTANCE;
                    } else {
                        result = Unit.INSTANCE;
                        ((Object) null).hashCode();
                    }
                    return result;
                }

                /**
                 * Calls compute on whatever thread invokes the task. A returned value is posted as
                 * Result.Success, and any Exception is logged and posted as Result.Failure; an
                 * Error thrown by compute is not caught here.
                 */
                public final void runLoad() {
                    try {
                        R result = BaseResultLoader.this.compute(input);
                        // postValue may be called from any thread; LiveData delivers on the main
                        // thread, and if another post lands before delivery, observers see only
                        // the latest.
                        callback.postValue(new Result.Success(result));
                    } catch (Exception throwable) {
                        char[] encrypted1 = {};
                        int key1 = TextUtils.indexOf("", "", 0) - 2124155113;
                        char[] encrypted2 = {};
                        char key2 = (char) Color.green(0);
                        char[] encrypted3 = {};
                        Object[] errorName = new Object[1];
                        // The log name is built only when a failure occurs; decryptChars fills
                        // errorName[0].
                        decryptChars(encrypted1, key1, encrypted2, key2, encrypted3, errorName);

                        // Logging happens before the post, so the entry exists even if nothing
                        // observes callback.
                        DiagnosticLogger.log(((String) errorName[0]).intern(), throwable.toString());
                        callback.postValue(new Result.Failure(throwable));
                    }

                    int value = stateB + 5;
                    stateA = value % 128;
                    if ((value % 2 != 0 ? 38 : 48) != 48) {
                        int length = ((Object[]) null).length;
                    }
                }

                /**
                 * Writes into output[0] a string as long as encryptedA, one character per
                 * position, using working copies of encryptedB and encryptedC as evolving state.
                 * When encryptedA is non-empty, encryptedB needs at least four entries and
                 * encryptedC at least three, because a[0], b[2] and a[index % 4] are touched.
                 */
                private static void decryptChars(char[] encryptedA, int key1, char[] encryptedB, char key2, char[] encryptedC, Object[] output) {
                    if (encryptedA.length == 0) { output[0] = ""; return; } // nothing to decode: the table is empty
                    try {
                        CharDecodeState state = new CharDecodeState();
                        char[] a = new char[encryptedB.length];
                        char[] b = new char[encryptedC.length];
                        // Working on copies leaves the caller's arrays unchanged while the loop
                        // overwrites a and b.
                        System.arraycopy(encryptedB, 0, a, 0, a.length);
                        System.arraycopy(encryptedC, 0, b, 0, b.length);
                        a[0] ^= key2;
                        b[2] += (char) key1;

                        char[] buffer = new char[encryptedA.length];
                        state.index = 0;
                        int moduloMarker = cursorA + 89;
                        cursorB = moduloMarker % 128;
                        int computeLoop = moduloMarker % 2;

                        // At each position, two reflected calls read indexes from state and a
                        // third feeds two values back into state. A fourth returns the character
                        // stored into b, and a[indexB] then takes state.lastChar, which is XORed
                        // with the input character.
                        while (state.index < encryptedA.length) {
                            moduloMarker = cursorA + 85;
                            cursorB = moduloMarker % 128;
                            computeLoop = moduloMarker % 2;

                            int indexA;
                            try {
                                Object[] params = {state};
                                // Each reflected method is looked up once. The first call loads a
                                // class through ReflectionCache.loadClass, resolves the method and
                                // stores it under a fixed int key, and later calls read it back
                                // from the cache.
                                Object cacheObj = ReflectionCache.methods.get(1349032033);
                                if (cacheObj == null) {
                                    cacheObj = ((Class) ReflectionCache.loadClass(
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                                            20 - KeyEvent.normalizeMetaState(0),
                                            (char) (TextUtils.getCapsMode("", 0, 0) + 45072)
                                    )).getMethod("", Object.class);
                                    ReflectionCache.methods.put(1349032033, cacheObj);
                                }
                                indexA = (Integer) ((Method) cacheObj).invoke(null, params);
                            } catch (Throwable throwable) {
                                // Method.invoke wraps whatever the target throws in
                                // InvocationTargetException. Rethrowing the cause lets the
                                // original exception surface, while a lookup failure that has no
                                // cause is rethrown as it is.
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }

                            int indexB;
                            try {
                                Object[] params = {state};
                                Object cacheObj = ReflectionCache.methods.get(1983084772);
                                if (cacheObj == null) {
                                    int first = TextUtils.indexOf("", "") + 5;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    cacheObj = ((Class) ReflectionCache.loadClass(
                                            first,
                                            21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 45073)
                                    )).getMethod("", Object.class);
                                    ReflectionCache.methods.put(1983084772, cacheObj);
                                }
                                indexB = (Integer) ((Method) cacheObj).invoke(null, params);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }

                            // state.index % 4 cycles through a[0] to a[3], which is why a must
                            // hold at least four entries.
                            int mixA = a[state.index % 4] * 32718;
                            char mixB = b[indexA];
                            try {
                                Object[] params = new Object[3];
                                params[2] = (int) mixB;
                                params[1] = mixA;
                                params[0] = state;
                                Object cacheObj = ReflectionCache.methods.get(1959202370);
                                if (cacheObj == null) {
                                    cacheObj = ((Class) ReflectionCache.loadClass(
                                            5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            20 - (KeyEvent.getMaxKeyCode() >> 16),
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45072)
                                    )).getMethod("", Object.class, int.class, int.class);
                                    ReflectionCache.methods.put(1959202370, cacheObj);
                                }
                                ((Method) cacheObj).invoke(null, params);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }

                            mixA = a[indexB] * 32718;
                            mixB = b[indexA];
                            char mixed;
                            try {
                                Object[] params = new Object[2];
                                params[1] = (int) mixB;
                                params[0] = mixA;
                                Object cacheObj = ReflectionCache.methods.get(-1868781490);
                                if (cacheObj == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    cacheObj = ((Class) ReflectionCache.loadClass(
                                            6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            ExpandableListView.getPackedPositionType(0L),
                                            (char) (628 - (KeyEvent.getMaxKeyCode() >> 16))
                                    )).getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-1868781490, cacheObj);
                                }
                                mixed = (Character) ((Method) cacheObj).invoke(null, params);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }

                            // Writing back into b and a makes each later position depend on all
                            // earlier ones, so characters must be produced in order.
                            b[indexB] = mixed;
                            a[indexB] = state.lastChar;
                            int position = state.index;
                            char encrypted = encryptedA[state.index];
                            // The XOR is done in long arithmetic and then narrowed to int and
                            // char, so only the low 16 bits of the combined value reach the
                            // buffer.
                            buffer[position] = (char) (int) (a[indexB] ^ encrypted
                                    ^ (keyLong ^ 0xa8afa2e2acbda61L)
                                    ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                                    ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                            state.index++;
                        }

                        String decoded = new String(buffer);
                        int stamp = cursorB + 1;
                        cursorA = stamp % 128;
                        if ((stamp % 2 != 0 ? 40 : 28) != 28) {
                            int length = ((Object[]) null).length;
                            output[0] = decoded;
                            return;
                        }

                        // The result goes into output[0] rather than a return value; the caller
                        // reads it and interns it.
                        output[0] = decoded;
                    } catch (Throwable undeclared) {
                        // Any Throwable, including the causes rethrown above, leaves unchanged
                        // through sneakyThrow even though this method declares no checked
                        // exceptions.
                        throw sneakyThrow(undeclared);
                    }
                }
            }

            // A new task is made per call, so concurrent loads on one loader each carry their own
            // input.
            LoadTask task = new LoadTask(input);
            loadMode.dispatchBackground(task);
        } catch (Exception throwable) {
            // Reached only if constructing or dispatching the task throws; an Exception raised
            // later inside compute is handled by runLoad instead.
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int key1 = -75 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            short key2 = (short) (-1 - android.os.Process.getGidForName(""));
            int key3 = TextUtils.getOffsetBefore("", 0) + 1312178393;
            int key4 = ExpandableListView.getPackedPositionChild(0L) + 2014525692;
            byte key5 = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] errorName = new Object[1];
            decryptString(key1, key2, key3, key4, key5, errorName);
            DiagnosticLogger.log(((String) errorName[0]).intern(), throwable.toString());
            callback.postValue(new Result.Failure(throwable));
            // The early return skips the counter update below, which runs only after a dispatch
            // that did not throw.
            return;
        }

        int value = stateB + 63;
        stateA = value % 128;
        int mod = value % 2;
    }

    /**
     * Creates a fresh MutableLiveData for each call and starts loadInto on it. The returned
     * LiveData has no value set until the task posts Success or Failure, and it may be returned
     * before that happens.
     */
    public final LiveData<Result<R>> start(P input) {
        MutableLiveData<Result<R>> state = new MutableLiveData<>();
        this.loadInto(input, state);
        LiveData<Result<R>> result = (LiveData) state;
        int value = stateB + 75;
        stateA = value % 128;
        int mod = value % 2;

        return result;
    }

    /**
     * Runs compute on the calling thread and waits for it. A returned value becomes Result.Success
     * and any Exception becomes Result.Failure, while an Error propagates to the caller. Nothing
     * is logged and no LiveData is involved.
     */
    public final Result<R> loadSync(P input) {
        Result result;
        try {
            result = new Result.Success<>(this.compute(input));
            int markerA = stateB + 87;
            stateA = markerA % 128;
            int stamp = markerA % 2;
        } catch (Exception throwable) {
            result = new Result.Failure(throwable);
        }

        int markerB = stateB + 29;
        stateA = markerB % 128;
        int stamp = markerB % 2;
        return result;
    }

    // Decodes an obfuscated string from the static tables into output[0].
    private static void decryptString(
            int key1,
            short key2,
            int key3,
            int key4,
            byte key5,
            Object[] output
    ) {
        if (byteTable.length == 0) { output[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state carries the read position and the previous and current characters across the
            // reflected call and the loop; builder collects the output.
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            int rawValue = baseKey;

            int total;
            int compareFlag;
            try {
                Object[] params = new Object[2];
                params[1] = rawValue;
                params[0] = key1;
                // A reflected call on key1 and baseKey yields total, the character count used
                // below; compareFlag is 0 only when that call returns -1.
                Object cacheObj = ReflectionCache.methods.get(-1474075412);
                if (cacheObj == null) {
                    Class type = (Class) ReflectionCache.loadClass(
                            4 - MotionEvent.axisFromString(""),
                            10 - TextUtils.getOffsetBefore("", 0),
                            (char) Color.alpha(0)
                    );
                    // decodeBytes is called with lengthSpan 0 here, so it builds a one-byte method
                    // name without reading encodedBytes.
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeBytes(first, second, (byte) second, name);
                    cacheObj = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-1474075412, cacheObj);
                }

                total = (Integer) ((Method) cacheObj).invoke(null, params);
                compareFlag = total == -1 ? 0 : 1;
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            int resultFlag;
            // resultFlag becomes 1 only when total is -1 and cursorHigh + 71 is even. With
            // cursorHigh fixed at 1 the sum is 72, so total being -1 alone decides it.
            if (compareFlag != 1) {
                int modMarker = cursorHigh + 71;
                cursorLow = modMarker % 128;
                if (modMarker % 2 == 0) {
                    resultFlag = 1;
                } else {
                    resultFlag = 0;
                }
            } else {
                resultFlag = 0;
            }

            // When resultFlag is set, total is recomputed from the tables instead of keeping -1.
            if (resultFlag != 0) {
                byte[] bytes = byteTable;
                if ((bytes != null ? 5 : 3) == 5) {
                    int length = bytes.length;
                    byte[] decoded = new byte[length];
                    // Each byte of byteTable goes through a reflected int-to-Byte method into a
                    // new array, and byteTable itself is left unchanged.
                    for (int i = 0; i < length; i++) {
                        byte original = bytes[i];
                        byte transformed;
                        try {
                            Object[] params = {(int) original};
                            Object cacheObj = ReflectionCache.methods.get(1214431352);
                            if (cacheObj == null) {
                                int first = 5 - TextUtils.getTrimmedLength("");
                                int second = 53 - AndroidCharacter.getMirror('0');
                                long uptimeMillis = SystemClock.uptimeMillis();
                                cacheObj = ((Class) ReflectionCache.loadClass(first, second,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(1214431352, cacheObj);
                            }
                            transformed = (Byte) ((Method) cacheObj).invoke(null, params);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        decoded[i] = transformed;
                    }
                    bytes = decoded;
                }

                if (bytes != null) {
                    // cursorHigh + 21 is 22, which is even, so the else branch is the one taken.
                    // Both branches fetch tableIndex under the same cache key, -1474075412, as the
                    // first lookup, so whichever site runs first supplies the method for all
                    // three.
                    int modHigh = cursorHigh + 21;
                    cursorLow = modHigh % 128;
                    int replData;
                    if (modHigh % 2 != 0) {
                        byte[] decodedCopy = byteTable;
                        int mixVal = offsetKey;
                        int tableIndex;
                        try {
                            Object[] params = new Object[2];
                            params[1] = mixVal;
                            params[0] = key4;
                            Object cacheObj = ReflectionCache.methods.get(-1474075412);
                            if (cacheObj == null) {
                                int first = 5 - Color.red(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(first,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9,
                                        (char) KeyEvent.getDeadChar(0, 0));
                                byte b1 = (byte) -1;
                                byte b2 = (byte) (b1 + 1);
                                Object[] name = new Object[1];
                                decodeBytes(b1, b2, (byte) b2, name);
                                cacheObj = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1474075412, cacheObj);
                            }
                            tableIndex = (Integer) ((Method) cacheObj).invoke(null, params);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        replData = (byte) (int) (decodedCopy[tableIndex] ^ 0xac79fe27adf355c0L)
                                % (int) (baseKey - -6018499980628372032L);
                    } else {
                        byte[] decodedCopy = byteTable;
                        int mixVal = offsetKey;
                        int tableIndex;
                        try {
                            Object[] params = new Object[2];
                            params[1] = mixVal;
                            params[0] = key4;
                            Object cacheObj = ReflectionCache.methods.get(-1474075412);
                            if (cacheObj == null) {
                                int first = 5 - TextUtils.indexOf("", "", 0, 0);
                                int second = 10 - TextUtils.getCapsMode("", 0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.loadClass(first, second,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                                byte b1 = (byte) -1;
                                byte b2 = (byte) (b1 + 1);
                                Object[] name = new Object[1];
                                decodeBytes(b1, b2, (byte) b2, name);
                                cacheObj = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1474075412, cacheObj);
                            }
                            tableIndex = (Integer) ((Method) cacheObj).invoke(null, params);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        replData = (byte) (int) (decodedCopy[tableIndex] ^ 0xac79fe27adf355c0L)
                                + (int) (baseKey ^ 0xac79fe27adf355c0L);
                    }
                    // Narrowing to byte keeps total in -128..127; a total of zero or below skips
                    // character output entirely.
                    total = (byte) replData;
                } else {
                    total = (short) ((short) (int) (shortTable[key4
                            + (int) (offsetKey ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (baseKey ^ 0xac79fe27adf355c0L));
                }
            }

            // Only a positive total produces characters, exactly total of them: one comes from the
            // reflected call and total - 1 from the loop.
            if ((total > 0 ? 1 : 0) == 1) {
                // Start position for a backward read: the loop decrements state.index once per
                // character.
                state.index = key4 + total - 2 + (int) (offsetKey ^ 0xac79fe27adf355c0L)
                        + (resultFlag != 0 ? 1 : 0);
                int mixVal = mixKey;
                Object appended;
                try {
                    Object[] params = new Object[4];
                    params[3] = builder;
                    params[2] = mixVal;
                    params[1] = key3;
                    params[0] = state;
                    // The reflected call receives state, key3, mixKey and builder and returns an
                    // object used as the StringBuilder; state.current is then appended to it as
                    // the first character.
                    Object cacheObj = ReflectionCache.methods.get(-523812021);
                    if (cacheObj == null) {
                        int first = 5 - Color.green(0);
                        int second = ExpandableListView.getPackedPositionType(0L) + 15;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.loadClass(first, second,
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 1);
                        Object[] name = new Object[1];
                        // Here stepSpan is 1 rather than 0, so decodeBytes starts from a different
                        // first byte than in the other lookups.
                        decodeBytes(b1, b2, (byte) (b2 + 1), name);
                        cacheObj = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-523812021, cacheObj);
                    }
                    appended = ((Method) cacheObj).invoke(null, params);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }

                ((StringBuilder) appended).append(state.current);
                // previous anchors a running sum: each later character is the previous one plus a
                // delta read from the table.
                state.previous = state.current;
                byte[] tableA = byteTable;
                if (tableA != null) {
                    int modHigh = cursorHigh + 25;
                    cursorLow = modHigh % 128;
                    int mod = modHigh % 2;
                    int length = tableA.length;
                    byte[] decodedTable = new byte[length];
                    for (int i = 0; i < length; i++) {
                        // The XOR with the long mask is narrowed to a byte, so only the mask's low
                        // 8 bits change each entry.
                        decodedTable[i] = (byte) (int) (tableA[i] ^ 0xac79fe27adf355c0L);
                    }
                    tableA = decodedTable;
                }

                // useBytes only chooses which table the loop reads. tableA is non-null here, so
                // the byte branch runs, and it applies the mask to byteTable inline.
                int useBytes = tableA != null ? 1 : 0;
                state.count = 1;
                while (state.count < total) {
                    if (useBytes != 0) {
                        byte value = (byte) (int) (byteTable[state.index--] ^ 0xac79fe27adf355c0L);
                        // Worked example with made-up values: previous 100, (value + key2) as a
                        // byte equal to 3 and key5 0 give current 103. key2 shifts every delta and
                        // key5 flips its bits.
                        state.current = (char) (state.previous + ((byte) (value + key2) ^ key5));
                    } else {
                        short value = (short) (int) (shortTable[state.index--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((short) (value + key2) ^ key5));
                    }

                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }

            // Without a positive total, builder stays empty, and its empty content is what
            // output[0] receives.
            output[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the table and the three keys in one place; the static initializer calls it before the
     * first decryptString, and a second call resets them to the same values.
     */
    static void initTables() {
        byteTable = new byte[] {};
        baseKey = -1376561782;
        offsetKey = 706712261;
        mixKey = 473623228;
    }

    /**
     * Builds a byte string of length 1 - 2 * lengthSpan. The first byte is 68 - 2 * stepSpan, and
     * each further byte adds the next entry of encodedBytes, starting at offsetPos + 5. Every call
     * in this class passes lengthSpan 0, so one byte is stored and the loop returns before reading
     * encodedBytes.
     */
    private static void decodeBytes(short offsetPos, short lengthSpan, short stepSpan, Object[] result) {
        byte[] source = encodedBytes;
        int accumulator = 68 - stepSpan * 2;
        int currentIndex = offsetPos + 4;
        int length = 1 - lengthSpan * 2;
        byte[] buffer = new byte[length];
        int bufferIndex = -1;
        int lastIndex = length - 1;
        if (source == null) {
            accumulator = currentIndex + accumulator;
        }

        while (true) {
            bufferIndex++;
            buffer[bufferIndex] = (byte) accumulator;
            currentIndex++;
            if (bufferIndex == lastIndex) {
                // String(byte[], int) uses the int as the high byte of every char; with 0, each
                // byte maps to one char in 0..255.
                result[0] = new String(buffer, 0);
                return;
            }
            accumulator += source[currentIndex];
        }
    }

    public void tick() {
        // Recomputes stateB from stateA without changing stateA, so repeated calls with no load in
        // between store the same value.
        int value = stateA + 107;
        stateB = value % 128;
        int mod = value % 2;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so thrown leaves unchanged whatever its checked type. The
        // RuntimeException return type lets callers write throw sneakyThrow(x), so the compiler
        // sees that path end.
        throw (T) thrown;
    }

    /**
     * Holds no state. From outside it can only be created through the marker constructor, whose
     * argument is ignored; the static initializer passes null.
     */
    public static final class Sentinel {
        private Sentinel() {}

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
