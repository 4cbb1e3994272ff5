/*
 * Wraps a reset of the finder status provider as a result loader that logs a diagnostic message
 * first. The run entry point casts its argument to Unit, passes it to execute, and returns
 * Unit.INSTANCE. execute builds a message with the private decode routine, sends it to
 * DiagnosticLogger with the label "execute()", and then calls reset on the provider given to the
 * constructor. decode rebuilds a string from a char table and two key tables, calling helper
 * methods it finds by reflection and caches in ReflectionCache.methods under integer ids. Static
 * counters, kept modulo 128 and shared by all instances, choose between branches. The static
 * initializer sets the XOR keys through initKeys before its own decode produces TAG.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutionWrapper extends BaseResultLoader {
    /**
     * Counters shared by every instance; each update adds a constant and reduces modulo 128, so
     * from these non-negative starts the values stay in 0..127, and their parity selects branches
     * in run and execute.
     */
    private static int prevState;
    private static int nextState = 1;
    private static int pendingState;
    private static int stateCounter;

    /**
     * These three keys are mixed into every output char of decode; they are zero until initKeys
     * runs, which is why the static initializer calls initKeys before decoding TAG.
     */
    private static long longKey;
    private static char xorChar;
    private static int intKey;

    private static final String TAG;
    public static final Marker marker;

    /**
     * Assigned once in the constructor; execute resets it after logging.
     */
    private final FinderStatusProvider finderStatusProvider;

    public ExecutionWrapper(FinderStatusProvider finderStatusProvider) {
        try {
            // A null provider makes this call throw before the field is assigned, so the field is
            // never null after construction.
            Intrinsics.checkNotNullParameter(finderStatusProvider, "");
            this.finderStatusProvider = finderStatusProvider;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object run(Object params) {
        // Example: pendingState 0 gives next 25, which is odd, so the else branch runs; execute
        // then sets pendingState to 26 from stateCounter 25, and the closing step sets
        // pendingState to (25 + 69) % 128 = 94.
        int next = pendingState + 25;
        stateCounter = next % 128;
        Unit result;
        if (next % 2 == 0) {
            execute((Unit) params);
            result = Unit.INSTANCE;
            // always throws ArithmeticException
            int crash = 51 / 0;
        } else {
            // The cast requires params to be a Unit or null; any other type throws
            // ClassCastException before execute runs.
            execute((Unit) params);
            result = Unit.INSTANCE;
        }
        int after = stateCounter + 69;
        pendingState = after % 128;
        return result;
    }

    protected void execute(Unit p0) {
        // The parity of stateCounter + 1 picks a branch; the two branches differ only in how the
        // second and fourth decode arguments are computed.
        int next = stateCounter + 1;
        pendingState = next % 128;
        String logMessage;

        if (next % 2 != 0) {
            Intrinsics.checkNotNullParameter(p0, "");
            char[] decodedChars = {};
            int errorCode = ViewConfiguration.getWindowTouchSlop() >> 58;
            char[] dKeys = {};
            char keyChar = (char) (android.os.Process.getGidForName("") - 1);
            char[] dKeys2 = {};
            // decode returns void, so this one-element array carries its result back to the
            // caller.
            Object[] decodedObj = new Object[1];
            // decode returns at once for an empty char table, so in that case the computed key
            // arguments are never read.
            decode(decodedChars, errorCode, dKeys, keyChar, dKeys2, decodedObj);

            logMessage = ((String) decodedObj[0]).intern();
        } else {
            Intrinsics.checkNotNullParameter(p0, "");
            char[] decodedChars = {};
            int windowTouchSlop = ViewConfiguration.getWindowTouchSlop() >> 8;
            char[] dKeys = {};
            char keyChar = (char) (-1 - android.os.Process.getGidForName(""));
            char[] dKeys2 = {};
            Object[] mDecodeCounterRef = new Object[1];
            decode(decodedChars, windowTouchSlop, dKeys, keyChar, dKeys2, mDecodeCounterRef);

            logMessage = ((String) mDecodeCounterRef[0]).intern();
        }
        // The message is logged before the reset, so the log entry comes before any effect the
        // reset has.
        DiagnosticLogger.log(logMessage, "execute()");
        this.finderStatusProvider.reset();
    }

    // Decodes an obfuscated string into decodedStrKeys[0].
    private static void decode(char[] decodedChars, int decodedCharsSize, char[] dKeyChars, char dKeyCharsSize, char[] dKeyCharsPair, Object[] decodedStrKeys) {
        if (decodedChars.length == 0) { decodedStrKeys[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The state object carries the current position and a current value; it is passed to
            // the reflective helpers, which read and update it.
            DecodeState6 state = new DecodeState6();
            int dKeyChars0Size = dKeyChars.length;
            char[] dKeyChars0 = new char[dKeyChars0Size];
            int dKeyChars1Size = dKeyCharsPair.length;
            char[] dKeyChars1 = new char[dKeyChars1Size];

            // The key tables are copied, so the adjustments below and the per-position overwrites
            // in the loop never change the caller's arrays.
            System.arraycopy(dKeyChars, 0, dKeyChars0, 0, dKeyChars0Size);
            System.arraycopy(dKeyCharsPair, 0, dKeyChars1, 0, dKeyChars1Size);

            // This needs dKeyChars to have at least one entry and dKeyCharsPair at least three;
            // shorter tables throw ArrayIndexOutOfBoundsException.
            dKeyChars0[0] = (char) (dKeyChars0[0] ^ dKeyCharsSize);
            dKeyChars1[2] = (char) (dKeyChars1[2] + decodedCharsSize);

            int result0 = decodedChars.length;
            char[] result = new char[result0];
            state.position = 0;

            prevState = (nextState + 123) % 128;

            while (state.position < result0) {
                nextState = (prevState + 123) % 128;

                int indexId;
                try {
                    Object[] args = {state};
                    // Each helper follows the same pattern: look up a cached Method by id; on a
                    // miss, load the class through ReflectionCache.loadClass, resolve the method,
                    // and store it; then invoke it statically.
                    Object method = ReflectionCache.methods.get(1349032033);
                    if (method == null) {
                        int first = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                        int second = 20 - TextUtils.getOffsetBefore("", 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(first, second,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 45071)))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1349032033, method);
                    }
                    // The returned index selects the entry of the second key table read as
                    // pairChar and pairChar2 below.
                    indexId = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the helper's exception in an InvocationTargetException;
                    // rethrowing its cause lets the helper's own exception reach the outer
                    // handler.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int indexIdPart2;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1983084772);
                    if (method == null) {
                        int first = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(first,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19,
                                (char) (Color.rgb(0, 0, 0) + 16822288))).getMethod("", Object.class);
                        ReflectionCache.methods.put(1983084772, method);
                    }
                    // This second index selects the first-table entry used for gValue and the slot
                    // in both tables that is overwritten at the end of this step.
                    indexIdPart2 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Using position % 4 means only the first four entries of the first key table feed
                // fValue, so that table needs at least four entries; 0x7fce is 32718.
                int fValue = dKeyChars0[state.position % 4] * 0x7fce;
                char pairChar = dKeyChars1[indexId];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) pairChar;
                    args[1] = fValue;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1959202370);
                    if (method == null) {
                        int first = Color.rgb(0, 0, 0) + 16777221;
                        int second = 20 - TextUtils.getCapsMode("", 0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(first, second,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 45071)))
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

                int gValue = dKeyChars0[indexIdPart2] * 0x7fce;
                char pairChar2 = dKeyChars1[indexId];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) pairChar2;
                    args[0] = gValue;
                    Object method = ReflectionCache.methods.get(-1868781490);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                                AndroidCharacter.getMirror('0') - 48, (char) (628 - TextUtils.indexOf("", "", 0, 0))))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1868781490, method);
                    }
                    // The fourth helper combines gValue with the paired key char into the char
                    // that replaces an entry of the second key table.
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Both key tables are rewritten at indexIdPart2 on every step, so later positions
                // depend on earlier ones and the chars must be decoded strictly in order.
                dKeyChars1[indexIdPart2] = mixedChar;
                dKeyChars0[indexIdPart2] = state.current;
                // Each output char is the input char XOR the updated key entry XOR the three
                // static keys, each first XORed with the same 64-bit constant; the int and char
                // casts truncate those terms before the final XOR.
                result[state.position] = (char) (int) (decodedChars[state.position] ^ dKeyChars0[indexIdPart2]
                        ^ (longKey ^ 0xa8afa2e2acbda61L)
                        ^ (int) (intKey ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (xorChar ^ 0xa8afa2e2acbda61L));

                state.position++;
            }

            decodedStrKeys[0] = new String(result);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, including checked causes rethrown above, leave a method
            // that declares none.
            throw rethrow(throwable);
        }
    }

    static {
        // stateCounter is set before any other step so run and execute start from a known parity.
        stateCounter = 1;

        // Must come before decode, which reads the keys assigned here.
        initKeys();

        char[] decodedChars = {};
        int key1 = -1 ^ ExpandableListView.getPackedPositionChild(0);
        char[] dKeys = {};
        char key2 = (char) Color.blue(0);
        char[] dKeys2 = {};
        Object[] result = new Object[1];
        decode(decodedChars, key1, dKeys, key2, dKeys2, result);
        TAG = ((String) result[0]).intern();

        marker = new Marker(null);
        stateCounter = (pendingState + 121) % 128;
    }

    static void initKeys() {
        // Only the low 16 bits of longKey and intKey survive the char cast in decode, after each
        // is XORed with the constant there.
        longKey = 759694563358792289L;
        xorChar = '\uda61';
        intKey = -2140175885;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a plain throw of the original object, so the
        // returned RuntimeException is never actually produced.
        throw (T) thrown;
    }

    /**
     * Only the private constructor creates instances, reached through the public overload that
     * takes a DefaultConstructorMarker; the static marker field holds the instance created in the
     * static initializer.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
