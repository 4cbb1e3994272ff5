/*
 * Produces a status string: invoke casts its argument to Unit and passes it to execute, which
 * decodes a tag, logs it through DiagnosticLogger and returns protectionStatus.getValue(). The
 * private decode routine turns an encoded char array into text in three stages. It remaps the
 * alphabet through a method found by reflection, maps the characters back pair by pair on a grid
 * whose width comes from widthKey, and then XORs each result with a fixed mask. Reflective members
 * are found through ReflectionCache with names built by decodeName, then cached by integer key.
 * Static counters shared across calls steer which branch runs, and the static block must call init
 * before it decodes TAG.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NameResolver extends BaseResultLoader {
    /**
     * Substitution table read by decode; init fills it, and the static block runs init before its
     * first decode call.
     */
    private static char[] alphabet;
    /**
     * Passed through the same reflective mapping as the table characters to give the grid width
     * used in every row * width + column index.
     */
    private static char widthKey;
    public static final byte[] NAME_KEY = {};
    public static final int KEY_SEED;
    /**
     * Counters shared by every decode call; their parity picks the branch for each pair and for an
     * odd last character, so a call's path depends on the calls before it.
     */
    private static int cursorB;
    private static int cursorA;
    /**
     * stepA is assigned only in the static block, where it is set to 0, so sums such as stepA + 21
     * are fixed; stepB just records the latest sum modulo 128.
     */
    private static int stepA;
    private static int stepB;
    private static final String TAG;
    public static final Sentinel sentinel;
    /**
     * Source of the value execute returns.
     */
    private final ProtectionStatus protectionStatus;

    /**
     * Marker type with no state; the public constructor that takes DefaultConstructorMarker just
     * delegates to the private one, and the static block creates the instance held in sentinel.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        KEY_SEED = 235;
        cursorB = 0;
        cursorA = 1;
        stepA = 0;
        stepB = 1;
        // init has to run before decode so that alphabet and widthKey are already set when the
        // table and width are derived.
        NameResolver.init();
        int length = 17 - ExpandableListView.getPackedPositionType(0L);
        byte offset = (byte) (65 - (ViewConfiguration.getLongPressTimeout() >> 16));
        char[] encoded = {};
        Object[] out = new Object[1];
        // decode hands back its string through out[0], which is interned and kept as TAG.
        decode(length, offset, encoded, out);
        TAG = ((String) out[0]).intern();
        sentinel = new Sentinel(null);
        int n = stepA + 93;
        stepB = n % 128;
        if (n % 2 == 0) {
            int unused = 45 / 0;
        }
    }

    @Override
    public Object invoke(Object object) {
        // The argument is cast to Unit, so any other type raises ClassCastException before execute
        // runs; the counter arithmetic around the call never changes the returned value.
        int n = stepA + 79;
        stepB = n % 128;
        int parity = n % 2;
        String result = this.execute((Unit) object);
        int next = stepA + 107;
        stepB = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public NameResolver(ProtectionStatus protectionStatus) {
        // Fails at construction on a null status, so execute can call getValue without a null
        // check.
        Intrinsics.checkNotNullParameter(protectionStatus, "");
        this.protectionStatus = protectionStatus;
    }

    protected String execute(Unit object) {
        Object tag;
        int n = stepA + 21;
        stepB = n % 128;
        // Because stepA stays 0, n is 21, which is odd, so the else branch below supplies the
        // length and offset for the tag.
        if (n % 2 == 0) {
            Intrinsics.checkNotNullParameter(object, "");
            int length = Color.green(1) * 95;
            byte offset = (byte) (KeyEvent.getDeadChar(1, 1) + 27);
            char[] encoded = {};
            Object[] out = new Object[1];
            decode(length, offset, encoded, out);
            tag = out[0];
        } else {
            Intrinsics.checkNotNullParameter(object, "");
            int length = Color.green(0) + 17;
            byte offset = (byte) (KeyEvent.getDeadChar(0, 0) + 65);
            char[] encoded = {};
            Object[] out = new Object[1];
            decode(length, offset, encoded, out);
            tag = out[0];
        }
        // The decoded tag is interned and logged with a fixed message, and then the status value
        // is returned unchanged.
        DiagnosticLogger.log(((String) tag).intern(), "execute()");
        return this.protectionStatus.getValue();
    }

    // Decodes a string stored as character pairs against a substitution table, then unmasks it.
    private static void decode(int length, byte offset, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The state object carries the pair position, both characters and the row and column
            // fields, and it is passed by reference to the reflective helpers below.
            DecodeState2 decodeState = new DecodeState2();
            char[] table = alphabet;
            // A null alphabet leaves table null; otherwise each character is remapped into a new
            // array, so the static alphabet is never written here.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    int step = cursorA + 17;
                    cursorB = step % 128;
                    int parity = step % 2;
                    char c = table[i];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        // The mapping method is looked up once and cached under a fixed integer
                        // key, so later characters and later calls reuse the same Method.
                        Object method = ReflectionCache.methodCache.get(1158275317);
                        if (method == null) {
                            int classLength = 5 - View.combineMeasuredStates(0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(classLength,
                                    10 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (char) (android.os.Process.myPid() >> 22));
                            byte nameStart = (byte) 0;
                            byte nameSeed = (byte) (nameStart + 2);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameSeed, (byte) (nameSeed - 2), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = mapped;
                }
                table = decodedTable;
            }
            // The width goes through the same cached method under the same key as the table
            // characters, so whichever lookup fills the cache first serves both.
            char key = NameResolver.widthKey;
            char width;
            try {
                Object[] args = {(int) key};
                Object method = ReflectionCache.methodCache.get(1158275317);
                if (method == null) {
                    int classLength = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int nameLength = 10 - Color.alpha(0);
                    long uptime = SystemClock.uptimeMillis();
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(classLength, nameLength,
                            (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1));
                    byte nameStart = (byte) 0;
                    byte nameSeed = (byte) (nameStart + 2);
                    Object[] name = new Object[1];
                    decodeName(nameStart, nameSeed, (byte) (nameSeed - 2), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int pairLength;
            // With an odd length the last character is decoded on its own, which leaves an even
            // pairLength; e.g. length 17 with an even step decodes position 16 as encoded[16] -
            // offset and pairs positions 0 through 15.
            if (length % 2 != 0) {
                int step = cursorA + 83;
                cursorB = step % 128;
                if (step % 2 == 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (encoded[pairLength] - offset);
                } else {
                    pairLength = length + 66;
                    result[pairLength] = (char) (encoded[pairLength] >> offset);
                }
            } else {
                pairLength = length;
            }
            // Walks the encoded array two characters at a time; index always advances by 2 after a
            // pair, whichever path produced it.
            if (pairLength > 1) {
                decodeState.index = 0;
                while (decodeState.index < pairLength) {
                    int step = cursorA + 101;
                    cursorB = step % 128;
                    pair:
                    {
                        lookup:
                        {
                            // The parity of cursorA + 101 picks how the pair is read; e.g. cursorA
                            // at 1 gives 102, which is even, so the pair is encoded[index] and
                            // encoded[index + 1].
                            if (step % 2 != 0) {
                                decodeState.first = encoded[decodeState.index];
                                decodeState.second = encoded[decodeState.index << 1];
                            } else {
                                decodeState.first = encoded[decodeState.index];
                                decodeState.second = encoded[decodeState.index + 1];
                            }
                            // Two identical characters skip the table; in the even-step path
                            // below, each is just shifted back by offset.
                            if (decodeState.first != decodeState.second) {
                                break lookup;
                            }
                            int innerStep = cursorA + 7;
                            cursorB = innerStep % 128;
                            if (innerStep % 2 != 0) {
                                result[decodeState.index] = (char) (decodeState.first + offset);
                                result[decodeState.index % 1] = (char) (decodeState.second * offset);
                                break pair;
                            }
                            result[decodeState.index] = (char) (decodeState.first - offset);
                            result[decodeState.index + 1] = (char) (decodeState.second - offset);
                            break pair;
                        }
                        // Otherwise a reflective helper receives the state and the width and
                        // returns an int, and comparing that int with secondColumn picks one of
                        // three ways to map the pair back through the table.
                        int lookupResult;
                        try {
                            Object[] args = {decodeState, decodeState, (int) width, decodeState, decodeState,
                                    (int) width, decodeState, decodeState, (int) width, decodeState, decodeState,
                                    (int) width, decodeState};
                            Object method = ReflectionCache.methodCache.get(-2061019554);
                            if (method == null) {
                                int classLength = TextUtils.lastIndexOf("", '0', 0) + 6;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass(classLength,
                                        11 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                        (char) TextUtils.getOffsetAfter("", 0));
                                byte nameStart = (byte) 0;
                                byte nameSeed = (byte) nameStart;
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameSeed, (byte) nameSeed, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-2061019554, method);
                            }
                            lookupResult = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When they match, a second helper supplies the first table index, and the
                        // second index is row * width + column; e.g. width 5, row 2 and column 3
                        // give 13.
                        if (lookupResult == decodeState.secondColumn) {
                            int innerStep = cursorA + 27;
                            cursorB = innerStep % 128;
                            int parity = innerStep % 2;
                            int firstIndex;
                            try {
                                Object[] args = {decodeState, decodeState, (int) width, (int) width, decodeState,
                                        decodeState, (int) width, (int) width, decodeState, (int) width,
                                        decodeState};
                                Object method = ReflectionCache.methodCache.get(1074488342);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(
                                            MotionEvent.axisFromString("") + 6,
                                            9 - MotionEvent.axisFromString(""),
                                            (char) (android.os.Process.myTid() >> 22));
                                    byte nameStart = (byte) 0;
                                    byte nameSeed = (byte) (nameStart + 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameSeed, (byte) (nameSeed - 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(1074488342, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = decodeState.secondRow * width + decodeState.secondColumn;
                            result[decodeState.index] = table[firstIndex];
                            result[decodeState.index + 1] = table[secondIndex];
                            break pair;
                        }
                        // For a pair in the same row, both columns move one step left with
                        // wrap-around, and adding width - 1 before the modulo keeps the result
                        // non-negative; e.g. width 5 turns column 0 into (0 + 4) % 5 = 4.
                        if (decodeState.firstRow == decodeState.secondRow) {
                            decodeState.firstColumn = (decodeState.firstColumn + width - 1) % width;
                            decodeState.secondColumn = (decodeState.secondColumn + width - 1) % width;
                            int firstIndex = decodeState.firstRow * width + decodeState.firstColumn;
                            int secondIndex = decodeState.secondRow * width + decodeState.secondColumn;
                            result[decodeState.index] = table[firstIndex];
                            result[decodeState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = decodeState.firstRow * width + decodeState.secondColumn;
                            int secondIndex = decodeState.secondRow * width + decodeState.firstColumn;
                            result[decodeState.index] = table[firstIndex];
                            result[decodeState.index + 1] = table[secondIndex];
                        }
                    }
                    decodeState.index += 2;
                    // cursorA is refreshed from cursorB after every pair, so the next pair's
                    // parity tests depend on the steps just taken; e.g. cursorB at 102 gives
                    // cursorA (102 + 61) % 128 = 35.
                    int nextStep = cursorB + 61;
                    cursorA = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }
            // As the last step, every character is XORed with a fixed mask, including an odd last
            // one handled outside the pair loop.
            for (int i = 0; i < length; i++) {
                result[i] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves through sneakyThrow unchanged, which is why
            // decode needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the table and the width key; the static block calls it before the first decode.
     */
    static void init() {
        widthKey = '\u8379';
        alphabet = new char[]{};
    }

    // Builds a reflective member name from the key bytes, one byte at a time.
    private static void decodeName(byte start, short seed, byte count, Object[] out) {
        // The first name byte is seed + 102, and each later byte subtracts the next key byte from
        // the running value, reading from index start * 3 + 4; the name has count * 3 + 1 bytes,
        // so a count of 0 gives one byte and reads no key bytes.
        int value = seed + 102;
        int nameLength = count * 3 + 1;
        byte[] key = NAME_KEY;
        int position = start * 3 + 4;
        byte[] name = new byte[nameLength];
        int last = nameLength - 1;
        int i;
        if (key == null) {
            int previous = position;
            position++;
            value = previous + -last;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            name[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char with the same low eight bits.
                out[0] = new String(name, 0);
                return;
            }
            byte delta = key[position];
            position++;
            value += -delta;
            i = next;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, escape without a throws
     * clause; the RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
