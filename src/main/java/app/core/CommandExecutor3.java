/*
 * Logs and stores a Message2 through the MessageDao given to the constructor, after building a log
 * tag with a private char-decoding routine. execute(Object) casts its argument and hands it to
 * execute(Message2), which builds the tag, logs, then inserts. The decoding routine maps a char
 * table and a key char through methods found by reflection and cached in ReflectionCache. It then
 * translates its input two chars at a time on a grid and XORs every char. Static counters are
 * rewritten at almost every step, their parity picks branches, and they are shared by all
 * instances and calls.
 */
package app.core;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class CommandExecutor3 extends BaseResultLoader {
    /**
     * Byte table that buildName steps through, adding one entry to a running value for each name
     * byte after the first.
     */
    public static final byte[] encType = {};
    public static final int encSeed;
    /**
     * counterA and counterB are small counters kept below 128 by the % 128 updates; decodeString
     * reads their parity to choose between branches.
     */
    private static int counterA;
    private static int counterB;
    /**
     * stateIndex and readIndex are rewritten in turn by the two execute methods, each from the
     * other's current value.
     */
    private static int stateIndex;
    private static int readIndex;
    /**
     * Key char that decodeString passes through the cached reflective mapper to get gridSize, the
     * row width of the lookup grid.
     */
    private static char offsetChar;
    /**
     * Source alphabet; decodeString maps each char through the reflective mapper into the grid it
     * indexes with row * gridSize + col.
     */
    private static char[] basicData;
    private final MessageDao messageDao;

    static {
        encSeed = 229;
        counterA = 0;
        counterB = 1;
        stateIndex = 0;
        readIndex = 1;
        offsetChar = '\u8379';
        basicData = new char[]{};
    }

    /**
     * Casts the argument to Message2, so any other type fails with ClassCastException, and returns
     * Unit.INSTANCE once the message is stored.
     */
    @Override
    public Object execute(Object obj) {
        int i = readIndex + 31;
        // With the initial readIndex of 1, i is 32, stateIndex becomes 32 and the even value
        // selects branch 29.
        stateIndex = i % 128;
        int branch = i % 2 != 0 ? 62 : 29;
        execute((Message2) obj);
        Unit unit = Unit.INSTANCE;
        if (branch == 62) {
            int length = ((Object[]) null).length;
        }
        return unit;
    }

    public CommandExecutor3(MessageDao messageDao) {
        // Kotlin's parameter check throws if messageDao is null, so the field is never null once
        // the constructor returns.
        Intrinsics.checkNotNullParameter(messageDao, "");
        this.messageDao = messageDao;
    }

    protected void execute(Message2 message2) {
        Intrinsics.checkNotNullParameter(message2, "");
        // Both platform calls give zero for a zero input, so length is 26 and offset is 39 here.
        int length = 26 - KeyEvent.normalizeMetaState(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        byte offset = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 39);
        char[] encFull = {};
        Object[] tag = new Object[1];
        // The decoded tag comes back in tag[0] because the routine returns nothing; it is interned
        // before being used as the log tag.
        decodeString(length, offset, encFull, tag);
        DiagnosticLogger.read(((String) tag[0]).intern(), "execute(): " + message2);
        // The insert comes after logging, so the log line is written even if the DAO call throws.
        messageDao.insert(message2);

        int m = stateIndex + 27;
        // Feeds the counter chain back: readIndex is derived from the stateIndex left by
        // execute(Object).
        readIndex = m % 128;
        int n = m % 2;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int length, byte offset, char[] encFull, Object[] result) {
        // An empty input array ends the call at once with an empty result, skipping all reflection
        // and grid work.
        if (encFull.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState2 state = new DecodeState2();
            // The alphabet is mapped one char at a time into tempArray, which replaces data; if
            // basicData is null, data stays null.
            char[] data = basicData;
            if (data != null) {
                int i1 = counterA + 65;
                counterB = i1 % 128;
                int size;
                char[] tempArray;
                int index;
                if (i1 % 2 == 0) {
                    size = data.length;
                    tempArray = new char[size];
                    index = 1;
                } else {
                    size = data.length;
                    tempArray = new char[size];
                    index = 0;
                }
                while (index < size) {
                    int i3 = counterA + 47;
                    counterB = i3 % 128;
                    if (i3 % 2 == 0) {
                        char x = data[index];
                        char mapped;
                        try {
                            Object[] args = {(int) x};
                            // Resolves the char mapper once and caches it under a fixed integer
                            // key; the owning class comes from ReflectionCache.read and the method
                            // name from buildName, and later calls reuse the cached Method.
                            Object method = ReflectionCache.isBrowsable.get(1158275317);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.read((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 4,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 10,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 - 1);
                                Object[] name = new Object[1];
                                buildName(b1, b2, (byte) (b2 + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.isBrowsable.put(1158275317, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Reflection wraps the target's exception in an
                            // InvocationTargetException; rethrowing its cause makes the original
                            // error propagate, and a throwable with no cause is thrown as is.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        tempArray[index] = mapped;
                        index >>= 0;
                        continue;
                    }
                    char x = data[index];
                    char mapped;
                    try {
                        Object[] args = {(int) x};
                        Object method = ReflectionCache.isBrowsable.get(1158275317);
                        if (method == null) {
                            // Color.argb(0, 0, 0, 0) is 0, and thread priorities run from -20 to
                            // 19, so priority + 20 is under 64 and shifts to 0, giving arguments 5
                            // and 10.
                            Class owner = (Class) ReflectionCache.read(Color.argb(0, 0, 0, 0) + 5,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 - 1);
                            Object[] name = new Object[1];
                            buildName(b1, b2, (byte) (b2 + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.isBrowsable.put(1158275317, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    tempArray[index] = mapped;
                    index++;
                }
                // Later grid lookups read this mapped copy, not basicData itself.
                data = tempArray;
            }

            char gridSize;
            try {
                Object[] args = {(int) offsetChar};
                Object method = ReflectionCache.isBrowsable.get(1158275317);
                if (method == null) {
                    // getPackedPositionChild(0L) is -1 for this group position, so the second
                    // argument is 9 + 1 = 10, matching the other call sites.
                    Class owner = (Class) ReflectionCache.read((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                            9 - ExpandableListView.getPackedPositionChild(0L), (char) View.MeasureSpec.getSize(0));
                    byte b1 = (byte) 0;
                    byte b2 = (byte) (b1 - 1);
                    Object[] name = new Object[1];
                    buildName(b1, b2, (byte) (b2 + 1), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.isBrowsable.put(1158275317, method);
                }
                gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // For odd lengths the last char is handled alone so the pair loop covers an even
            // count: length 7 gives limit 6 and out[6] = encFull[6] - offset.
            char[] out = new char[length];
            int limit;
            if (length % 2 != 0) {
                int i2 = counterA + 3;
                counterB = i2 % 128;
                if (i2 % 2 == 0) {
                    limit = length + 96;
                    out[limit] = (char) (encFull[limit] >>> offset);
                } else {
                    limit = length - 1;
                    out[limit] = (char) (encFull[limit] - offset);
                }
            } else {
                // Even lengths need no single char; length 26 gives limit 26 and thirteen pairs.
                limit = length;
            }

            // At least two chars are needed to form a pair; limit 0 or 1 skips straight to the XOR
            // pass.
            if (limit > 1) {
                int i2 = counterB + 69;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                state.index = 0;
                int i4 = counterA + 77;
                counterB = i4 % 128;
                int i5 = i4 % 2;
                while (state.index < limit) {
                    // Each step reads encFull[index] and encFull[index + 1], so limit must be even
                    // and no more than encFull.length.
                    state.charA = encFull[state.index];
                    state.charB = encFull[state.index + 1];
                    // Two equal chars skip the grid and are only shifted down by offset each.
                    if (state.charA == state.charB) {
                        out[state.index] = (char) (state.charA - offset);
                        out[state.index + 1] = (char) (state.charB - offset);
                    } else {
                        int v1;
                        try {
                            // The same state object fills several argument slots; its row and
                            // column fields are read after the call returns, and v1 is checked
                            // against colB.
                            Object[] args = {
                                    state,
                                    state,
                                    (int) gridSize,
                                    state,
                                    state,
                                    (int) gridSize,
                                    state,
                                    state,
                                    (int) gridSize,
                                    state,
                                    state,
                                    (int) gridSize,
                                    state
                            };
                            // The pair resolver is cached under its own key, separate from the
                            // char mapper, and is looked up by its full thirteen-parameter
                            // signature.
                            Object method = ReflectionCache.isBrowsable.get(-2061019554);
                            if (method == null) {
                                int start = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class owner = (Class) ReflectionCache.read(start,
                                        11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 - 1);
                                Object[] name = new Object[1];
                                buildName(b1, b2, (byte) (b2 + 3), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.isBrowsable.put(-2061019554, method);
                            }
                            v1 = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }

                        // Three cases follow: v1 equal to colB, both chars in one row, or a
                        // rectangle where each char takes the other's column.
                        if (v1 == state.colB) {
                            int v2;
                            try {
                                Object[] args = {
                                        state,
                                        state,
                                        (int) gridSize,
                                        (int) gridSize,
                                        state,
                                        state,
                                        (int) gridSize,
                                        (int) gridSize,
                                        state,
                                        (int) gridSize,
                                        state
                                };
                                Object method = ReflectionCache.isBrowsable.get(1074488342);
                                if (method == null) {
                                    int start = 4 - ExpandableListView.getPackedPositionChild(0L);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) ReflectionCache.read(start,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 9,
                                            (char) (1
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 - 1);
                                    Object[] name = new Object[1];
                                    buildName(b1, b2, (byte) -b2, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.isBrowsable.put(1074488342, method);
                                }
                                v2 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // Grid cells are row-major: with gridSize 5, rowA 2 and colB 3 the
                            // index is 13; the first output char comes from data at the index
                            // returned by the second reflective call.
                            int msgIdx = state.rowA * gridSize + state.colB;
                            out[state.index] = data[v2];
                            out[state.index + 1] = data[msgIdx];
                        } else if (state.rowB == state.rowA) {
                            // Same row: both columns move one to the left and wrap, so with
                            // gridSize 5 column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.colA = (state.colA + gridSize - 1) % gridSize;
                            state.colB = (state.colB + gridSize - 1) % gridSize;
                            int msgIdx = state.rowB * gridSize + state.colA;
                            int encIdx = state.rowA * gridSize + state.colB;
                            out[state.index] = data[msgIdx];
                            out[state.index + 1] = data[encIdx];
                        } else {
                            // Rectangle case: the first output uses rowB with colB and the second
                            // uses rowA with colA, swapping which column each row is paired with.
                            int msgIdx = state.rowB * gridSize + state.colB;
                            int encIdx = state.rowA * gridSize + state.colA;
                            out[state.index] = data[msgIdx];
                            out[state.index + 1] = data[encIdx];
                        }
                    }
                    // Moves to the next pair; the loop stops once index reaches limit, so an odd
                    // tail set earlier is never overwritten.
                    state.index += 2;
                    int i6 = counterA + 35;
                    counterB = i6 % 128;
                    int i7 = i6 % 2;
                }
            }

            int i3 = counterA + 123;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            int pos = 0;
            // Every char produced above, including an odd last one, is XORed with a fixed mask
            // before the string is built.
            while (pos < length) {
                int i5 = counterA + 9;
                counterB = i5 % 128;
                if (i5 % 2 == 0) {
                    out[pos] ^= 0x4be1;
                    pos += 65;
                    continue;
                }
                out[pos] ^= 0x359a;
                pos++;
            }
            // The result goes back through the caller's array, as decodeString returns void.
            result[0] = new String(out);
        } catch (Throwable th) {
            // Any failure in decoding, checked or not, leaves through rethrow, so callers need no
            // throws clause.
            throw rethrow(th);
        }
    }

    // Builds a reflective method name from the encType table and stores it in result[0].
    private static void buildName(byte sizeKey, int start, byte base, Object[] result) {
        // With sizeKey 0, size is 1 and last is 0, so the loop writes one byte equal to 104 minus
        // base and returns before reading the table.
        int pos = start + 4;
        int value = 104 - base;
        byte[] table = encType;
        int size = 1 - sizeKey * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            index = 0;
            // When the table is null the start value is raised by last; with a table the value
            // grows one table entry per byte.
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int) constructor makes each byte one char with a
                // zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            pos++;
            index++;
            value += table[pos];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable passes
        // through undeclared; the method never returns, which lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }
}
