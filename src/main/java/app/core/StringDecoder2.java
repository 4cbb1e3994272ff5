/*
 * Loads a protection status value and, before returning it, logs a tag string produced by a local
 * decoder. invoke hands its Unit argument to execute, which decodes the tag, passes it with
 * "execute()" to DiagnosticLogger and returns status.getValue(). decode turns an encoded char
 * array into a String by mapping each table char and the grid width through a method found by
 * reflection, resolving char pairs against that grid, and XORing every output char with a fixed
 * mask. Reflected methods are looked up once and kept in ReflectionCache.methods, with their names
 * built by decodeName, and the static initializer runs initTables before its own decode call so
 * the table and width are set first.
 */
package app.core;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StringDecoder2 extends BaseResultLoader {
    /**
     * Grid of chars read row by row, so the cell at row r, column c sits at index r * width + c.
     * decode maps every element through the reflected char method before use, leaving this array
     * itself unchanged.
     */
    private static char[] table;
    /**
     * Stored form of the grid width; decode maps it through the same reflected char method to get
     * the column count used in all index arithmetic.
     */
    private static char encodedWidth;
    /**
     * Step values for decodeName: each byte after the first in a built name is the previous value
     * plus the next entry here.
     */
    public static final byte[] nameBytes = {};
    /**
     * decode derives the decodeName seeds from this value with bit masks, so changing it changes
     * which method names are built.
     */
    public static final int nameSeed;
    /**
     * decodeTick and decodeTock are rewritten modulo 128 at several points in decode, so they stay
     * within 0..127.
     */
    private static int decodeTick;
    private static int decodeTock;
    /**
     * tick and tock are advanced modulo 128 by the static initializer, invoke and execute; the
     * parity of tick + 19 picks the branch in execute.
     */
    private static int tick;
    private static int tock;
    private static final String label;
    public static final StringDecoder2.Placeholder PLACEHOLDER;
    /**
     * Supplies the value returned by execute; set once in the constructor after a null check.
     */
    private final ProtectionStatus status;

    static {
        nameSeed = 95;
        decodeTick = 0;
        decodeTock = 1;
        tick = 0;
        tock = 1;

        // Must run before the decode call below, because decode reads table and encodedWidth.
        initTables();

        // The length and key for decode are computed from platform calls on fixed arguments rather
        // than written as literals.
        int code = KeyEvent.normalizeMetaState(0) + 41;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte input = (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 3);
        char[] chars = {};
        Object[] decoded = new Object[1];
        decode(code, input, chars, decoded);
        // decode stores its result in decoded[0]; interning makes equal labels share one instance.
        label = ((String) decoded[0]).intern();

        PLACEHOLDER = new Placeholder((DefaultConstructorMarker) null);
        int result = tick + 71;
        tock = result % 128;
        int resultParity = result % 2;
    }

    @Override
    public Object invoke(Object input) {
        int before = tick + 5;
        tock = before % 128;
        int beforeParity = before % 2;
        // The cast assumes callers pass a Unit; any other type throws ClassCastException here
        // before execute runs.
        String value = execute((Unit) input);
        int after = tock + 91;
        tick = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public StringDecoder2(ProtectionStatus loader) {
        super();

        // Rejecting a null loader at construction lets execute call status.getValue() without its
        // own check.
        Intrinsics.checkNotNull(loader, "");

        status = loader;
    }

    protected String execute(Unit input) {
        int i = tick + 19;
        tock = i % 128;
        Object decodedTag;
        // Even values of tick + 19 take the first branch and odd values the second; both decode a
        // tag and differ only in how length and key are computed.
        if ((i % 2 == 0 ? 72 : 49) != 49) {
            Intrinsics.checkNotNull(input, "");
            int length = 42 >>> KeyEvent.keyCodeFromString("");
            byte key = (byte) ((ViewConfiguration.getPressedStateDuration() >> 38) * 5);
            char[] chars = {};
            Object[] decoded = new Object[1];
            decode(length, key, chars, decoded);
            decodedTag = decoded[0];
        } else {
            Intrinsics.checkNotNull(input, "");
            int length = 41 - KeyEvent.keyCodeFromString("");
            byte key = (byte) (3 - (ViewConfiguration.getPressedStateDuration() >> 16));
            char[] chars = {};
            Object[] decoded = new Object[1];
            decode(length, key, chars, decoded);
            decodedTag = decoded[0];
        }

        // The tag is logged before the status value is read, so every call logs, even if getValue
        // later throws.
        DiagnosticLogger.log(((String) decodedTag).intern(), "execute()");
        return this.status.getValue();
    }

    /**
     * Holds no state; the public constructor takes a marker only to delegate to the private one,
     * and the static initializer builds PLACEHOLDER with a null marker.
     */
    public static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Maps pairs of chars through the lookup table, then XORs every char
    private static void decode(int len, byte key, char[] str, Object[] out) {
        if (str.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState2 state = new DecodeState2();
            // Works on a local copy of the reference; if table is null, row stays null and the
            // mapping stage is skipped.
            char[] row = table;
            if (row != null) {
                int decoder = decodeTock + 41;
                decodeTick = decoder % 128;
                int decoderParity = decoder % 2;

                int length = row.length;
                char[] decodedRow = new char[length];

                for (int k = 0; k < length; ++k) {
                    char elem = row[k];
                    char decodedChar;
                    try {
                        Object[] args = {(int) elem};
                        // Looks up the cached char-to-char method by its integer key; only a miss
                        // loads the class and builds the method name, and later calls reuse the
                        // cached Method.
                        Object method = ReflectionCache.methods.get(1158275317);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(5 - TextUtils.getOffsetBefore("", 0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 10,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8));
                            byte nameBase = (byte) (nameSeed & 2);
                            byte nameIndex = (byte) (nameBase - 2);
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameIndex, (byte) nameIndex, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158275317, method);
                        }
                        // The method is static, so invoke gets a null receiver; the boxed
                        // Character result is unboxed into the mapped cell.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedRow[k] = decodedChar;
                }

                int resource = decodeTick + 49;
                decodeTock = resource % 128;
                int resourceParity = resource % 2;
                row = decodedRow;
            }

            char width;
            try {
                Object[] args = {(int) encodedWidth};
                // Same key as the table loop, so once the table has been mapped the cache is
                // filled and this lookup does not reload the class.
                Object method = ReflectionCache.methods.get(1158275317);
                if (method == null) {
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                            10 - View.MeasureSpec.getMode(0), (char) (TextUtils.lastIndexOf("", '0') + 1));
                    byte nameBase = (byte) (nameSeed & 2);
                    byte nameIndex = (byte) (nameBase - 2);
                    Object[] name = new Object[1];
                    decodeName(nameBase, nameIndex, (byte) nameIndex, name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1158275317, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // str is read only at indexes below len, so it must hold at least len chars or an
            // ArrayIndexOutOfBoundsException ends the call.
            char[] result = new char[len];
            int pairsEnd = len;
            // An odd length leaves a last char without a partner, decoded alone by subtracting
            // key. For len 5, pairsEnd becomes 4, result[4] is str[4] - key, and pairs cover
            // indexes 0-1 and 2-3.
            if (len % 2 != 0) {
                --pairsEnd;
                result[pairsEnd] = (char) (str[pairsEnd] - key);
            }

            if (pairsEnd > 1) {
                int scale = decodeTock + 81;
                decodeTick = scale % 128;
                int scaleParity = scale % 2;
                state.index = 0;

                while (state.index < pairsEnd) {
                    state.first = str[state.index];
                    state.second = str[state.index + 1];
                    // Equal chars in a pair skip the grid; each is only shifted back by key.
                    if (state.first == state.second) {
                        int indicator = decodeTock + 43;
                        decodeTick = indicator % 128;
                        int indicatorParity = indicator % 2;
                        result[state.index] = (char) (state.first - key);
                        result[state.index + 1] = (char) (state.second - key);
                    } else {
                        int position;
                        try {
                            // state is passed to the reflected method and its row and column
                            // fields are read after the call; the returned position, compared with
                            // secondColumn, chooses among the three cases below.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.methods.get(-2061019554);
                            if (method == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 5,
                                        TextUtils.lastIndexOf("", '0', 0) + 11,
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                                byte nameBase = (byte) 0;
                                byte nameIndex = (byte) nameBase;
                                Object[] name = new Object[1];
                                decodeName(nameBase, nameIndex, (byte) nameIndex, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-2061019554, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // When the returned position equals secondColumn, a second reflected
                        // method supplies the first char's grid index, while the second char is
                        // read straight from its own row and column.
                        if (position == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ReflectionCache.methods.get(1074488342);
                                if (method == null) {
                                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                            5 - TextUtils.getOffsetBefore("", 0),
                                            10 - (android.os.Process.myTid() >> 22),
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1));
                                    byte nameBase = (byte) (nameSeed & 1);
                                    byte nameIndex = (byte) (nameBase - 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameBase, nameIndex, (byte) nameIndex, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methods.put(1074488342, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = row[firstIndex];
                            result[state.index + 1] = row[secondIndex];
                        } else if (state.firstRow != state.secondRow) {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            result[state.index] = row[firstIndex];
                            result[state.index + 1] = row[secondIndex];
                        } else {
                            // Same row: both columns move one to the left with wraparound. Adding
                            // width - 1 before the modulo keeps the value non-negative, so with
                            // width 5 column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = row[firstIndex];
                            result[state.index + 1] = row[secondIndex];
                        }
                    }

                    // Pairs advance two at a time and pairsEnd is even, so index never reaches the
                    // unpaired last char.
                    state.index += 2;
                }
            }

            // The mask is applied to every output char, including the unpaired last one and pairs
            // shifted only by key, so all cases share the same final step.
            for (int k = 0; k < len; ++k) {
                result[k] ^= 0x359a;
            }

            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from reflection, is rethrown unchanged
            // through sneakyThrow, so decode needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the grid and stored width that decode reads; the static initializer calls it before its
     * first decode.
     */
    static void initTables() {
        encodedWidth = '\u8378';
        table = new char[]{};
    }

    // Builds a method name from running sums over nameBytes
    @SuppressWarnings("deprecation")
    private static void decodeName(short base, short lengthSeed, byte indexSeed, Object[] out) {
        // The name length comes from lengthSeed: 0 gives one byte and -1 gives four. The read
        // position in nameBytes starts at indexSeed * 3 + 4.
        int length = 1 - lengthSeed * 3;
        byte[] source = nameBytes;
        int index = indexSeed * 3 + 4;
        // The first byte is base + 102; each later byte adds the next nameBytes entry to a running
        // int that is narrowed to a byte on each store.
        int value = base + 102;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            value += last;
            pos = 0;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            int next = pos + 1;
            // The loop ends after writing the byte at last, so exactly length bytes are stored and
            // the source is read length - 1 times.
            if (pos == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // byte becomes one char holding its low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            value = source[index] + value;
            pos = next;
            index++;
        }
    }

    /**
     * Casting to the unchecked type parameter T lets any Throwable, checked or not, leave without
     * being declared; the RuntimeException return type lets callers write throw sneakyThrow(e) so
     * that statement visibly ends the code path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
