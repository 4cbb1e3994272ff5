/*
 * Acts as a one-argument callback that takes an exception and logs it twice: through
 * DiagnosticLogger with a tag string and the message "Unhandled error", and through AppLog as a
 * short line. The tag is not a literal; report builds it on each call with decryptString, which
 * maps encoded values through a character table and a seed that initState sets when the class
 * loads. decryptString reaches helper methods by reflection and caches each Method in
 * ReflectionCache under a fixed integer key, so on later calls the class loading and name building
 * in decodeString are skipped. The static counters are shared by every method and are updated as
 * calls run.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Logs exceptions that reach the error callback without a dedicated handler.
 */
final class ErrorReporter extends Lambda implements Function1 {
    /**
     * Chooses the character-source branch in decryptString; the byte branch is checked first and
     * wins when both flags are set.
     */
    private static boolean decodeFromChars = false;
    private static int seed = 0;
    private static boolean decodeFromBytes = false;
    /**
     * Lookup table indexed by encoded values; decryptString remaps a copy of it on each call and
     * leaves this array unchanged.
     */
    private static char[] charTable;
    public static final byte[] encodedBytes = new byte[]{};
    public static final int encodedBase = 221;

    /**
     * Single shared instance, so callers pass the same callback object each time.
     */
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    /**
     * Each counter is written as a sum taken modulo 128 and starts at 0 or 1, so it stays within
     * 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeState = 1;
    private static int callCounter = 0;
    private static int callState = 1;
    static {
        // Must run before any report call, because decryptString reads seed, charTable and the
        // flags that initState sets.
        ErrorReporter.initState();
        callState = (callCounter + 79) % 128;
    }

    @Override
    public Object invoke(Object exc) {
        // Counter update only; it does not affect what is logged.
        callCounter = (callState + 107) % 128;
        // The argument is cast, so anything other than an Exception fails with ClassCastException
        // before any logging.
        report((Exception) exc);
        Unit result = Unit.INSTANCE;
        int check = callState + 73;
        callCounter = check % 128;
        // integrity check: callState stays odd, so this branch is the one taken
        if (check % 2 == 0) {
            return result;
        }
        Object obj = null;
        obj.hashCode();
        return result;
    }

    public final void report(Exception exc) {
        byte[] tagBytes = {};
        // Color.blue returns the low eight bits of the color, so for 0 the shift is 127.
        int shift = Color.blue(0) + 127;
        Object[] tag = new Object[1];
        // Writes the decoded tag into tag[0]. Passing null for the index table and chars is
        // acceptable here because initState set decodeFromBytes, so the byte branch returns before
        // either is read.
        decryptString(tagBytes, shift, null, null, tag);
        // The final true is passed through to DiagnosticLogger along with the exception itself.
        DiagnosticLogger.logError(
                ((String) tag[0]).intern(),
                "Unhandled error",
                exc,
                true
        );
        // String concatenation uses the exception's toString, so the class name and message both
        // appear in the line.
        AppLog.logMessage("Unhandled error " + exc);
        callState = (callCounter + 31) % 128;
    }

    ErrorReporter() {
        // Arity 1 matches Function1, as the Kotlin Lambda base class expects.
        super(1);
    }

    static void initState() {
        // The seed and the table are set together; decryptString uses both for every decoded
        // character.
        seed = -364830041;
        charTable = new char[]{};
        decodeFromBytes = true;
        decodeFromChars = true;
    }

    // builds a string from encodedBytes, used as a reflective method name
    private static void decodeString(short s, int n, byte b, Object[] resultParam) {
        byte[] src = ErrorReporter.encodedBytes;
        // Output length is always odd. With s = 0 it is one byte, so the loop returns after the
        // first write without reading src.
        int resultLen = s * 2 + 1;
        // The first output byte comes only from b. Each later byte adds the next source byte to
        // the previous value.
        int current = 112 - b * 3;
        // pos is incremented before each read, so the first byte read is at index 4 - n*4.
        int pos = 3 - n * 4;
        byte[] out = new byte[resultLen];
        int loopEnd = resultLen - 1;
        int outIdx;
        // With no source array, the starting value is shifted by loopEnd and indexing is left
        // unchanged.
        if (src == null) {
            outIdx = 0;
            current = loopEnd + current;
        } else {
            outIdx = 0;
        }
        // Writes the running value, stops once the last slot is filled, and otherwise advances and
        // adds the next source byte.
        while (true) {
            pos++;
            out[outIdx] = (byte) current;
            if (outIdx == loopEnd) {
                // The deprecated hibyte constructor builds each char as (0 << 8) | (byte & 0xFF),
                // so every byte becomes a char in 0..255.
                resultParam[0] = new String(out, 0);
                return;
            }
            outIdx++;
            current = src[pos] + current;
        }
    }

    // decodes a string from bytes, chars or ints through the character table and stores it in out[0]
    private static void decryptString(
        byte[] encodedBytes, int shift, int[] indexTable, char[] encodedChars, Object[] out
    ) {
        // Any throwable from the reflective calls is caught at the end and rethrown unchecked by
        // sneakyThrow.
        try {
            // Holds position and length. The same object is passed to the reflective helper, so
            // both sides see the same loop position.
            DecodeState5 state = new DecodeState5();
            char[] table = ErrorReporter.charTable;
            // With no table, the remapping step is skipped and the raw table reference is used
            // later.
            if (table != null) {
                int length = table.length;
                char[] tmp = new char[length];
                int i7 = 0;
                // Each table entry is passed as an int to a cached static helper that returns a
                // Character, and the result is stored in a fresh array.
                while (i7 < length) {
                    int check = decodeCounter + 121;
                    decodeState = check % 128;
                    if (check % 2 != 0) {
                        char c = table[i7];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The key 1158424272 is shared by both branches of the loop, so
                            // whichever branch runs first fills the cache for the other.
                            Object method = ReflectionCache.cache.get(1158424272);
                            if (method == null) {
                                int classId = TextUtils.indexOf("", "") + 5;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // The second argument is 9 plus the sign of elapsed CPU time,
                                // giving 8, 9 or 10.
                                Class cls = (Class) ReflectionCache.loadClass(classId,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9,
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte zero = (byte) 0;
                                byte start = zero;
                                Object[] name = new Object[1];
                                decodeString(zero, start, (byte) (start + 1), name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1158424272, method);
                            }
                            // A null receiver works only because the cached Method is static.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the helper's own exception; rethrowing the cause
                            // lets the original error propagate instead of the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        tmp[i7] = charValue;
                        i7++;
                        continue;
                    }
                    char c = table[i7];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.cache.get(1158424272);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(5 - (android.os.Process.myTid() >> 22),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10,
                                    (char) View.resolveSize(0, 0));
                            byte zero = (byte) 0;
                            byte start = zero;
                            Object[] name = new Object[1];
                            decodeString(zero, start, (byte) (start + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1158424272, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tmp[i7] = charValue;
                    i7 *= 1;
                }
                // Only the local reference is replaced; charTable keeps its original contents for
                // the next call.
                table = tmp;
            }
            // The stored seed is not used directly; it is first passed through another cached
            // reflective helper keyed 1072655983.
            int seedValue = ErrorReporter.seed;
            int seed;
            try {
                Object[] args = {seedValue};
                Object method = ReflectionCache.cache.get(1072655983);
                if (method == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int classId = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionCache.loadClass(classId, packedPositionGroup,
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 627)))
                            .getMethod("", int.class);
                    ReflectionCache.cache.put(1072655983, method);
                }
                seed = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both arms below set the same length and allocate the same array, differing only in
            // how the counter check came out.
            if (decodeFromBytes) {
                int check = decodeCounter + 105;
                decodeState = check % 128;
                char[] result;
                if (check % 2 != 0) {
                    state.length = encodedBytes.length;
                    result = new char[state.length];
                } else {
                    state.length = encodedBytes.length;
                    result = new char[state.length];
                }
                // position counts output slots from the front, while input is read from the back.
                state.position = 0;
                while (state.position < state.length) {
                    // Slot p reads encodedBytes[length - 1 - p], adds shift to form the table
                    // index, and subtracts the transformed seed. For example, with length 3 slot 0
                    // reads index 2.
                    result[state.position] = (char) (table[encodedBytes[state.length - 1 - state.position] + shift] - seed);
                    // position is not advanced in this loop itself, so progress depends on the
                    // helper invoked with state.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(716596504);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                                    10 - TextUtils.indexOf("", ""), (char) (ViewConfiguration.getScrollBarSize() >> 8));
                            byte zero = (byte) 0;
                            byte start = zero;
                            Object[] name = new Object[1];
                            decodeString(zero, start, start, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(716596504, method);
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
                // The reversed, table-mapped characters become the result, and the method returns
                // so the later branches are skipped.
                out[0] = new String(result);
                return;
            }
            if (decodeFromChars) {
                // encodedChars must be non-null whenever this branch runs.
                state.length = encodedChars.length;
                char[] result = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    // Same reversed mapping as the byte branch, except that shift is subtracted
                    // from the index.
                    result[state.position] = (char) (table[encodedChars[state.length - 1 - state.position] - shift] - seed);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(716596504);
                        if (method == null) {
                            int classId = 5 - View.getDefaultSize(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class cls = (Class) ReflectionCache.loadClass(classId, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                            byte zero = (byte) 0;
                            byte start = zero;
                            Object[] name = new Object[1];
                            decodeString(zero, start, start, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(716596504, method);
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
                out[0] = new String(result);
                return;
            }
            // Last fallback: indexTable must be non-null, and unlike the other branches this loop
            // advances position itself.
            state.length = indexTable.length;
            char[] result = new char[state.length];
            state.position = 0;
            while (state.position < state.length) {
                int check = decodeCounter + 119;
                decodeState = check % 128;
                if (check % 2 == 0) {
                    result[state.position] = (char) (table[indexTable[state.length + 0 << state.position] << shift] / seed);
                } else {
                    // Reads indexTable from the back, subtracts shift for the table index, then
                    // subtracts seed.
                    result[state.position] = (char) (table[indexTable[state.length - 1 - state.position] - shift] - seed);
                }
                state.position = state.position + 1;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Lets checked throwables from the reflective calls escape a method that declares
            // none.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the throwable is rethrown unchanged and
        // the return type is never reached.
        throw (T) thrown;
    }
}
