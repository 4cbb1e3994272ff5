/*
 * Applies a BooleanParams to the shouldSendBlockedUrls flag of a PrivacySettings2. execute casts
 * its argument and hands it to doExecute, which logs the params under a tag. doExecute then
 * resolves the flag from value, then defaultValue, then false, and writes it to the settings
 * object given at construction. The tag comes from decodeString, a 16-round block decoder over
 * pairs of ints whose key mapping and per-round helpers are found by reflection and cached in
 * ReflectionCache.methods by integer id. decodeBytes supplies the reflective method names. The
 * static initializer fills the key table before LOG_TAG is built.
 */
package app.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanResultCommand extends BaseResultLoader {
    /**
     * decodeBytes reads this only when its count is above 0, and every call here passes 0, so this
     * array is never indexed.
     */
    public static final byte[] encodedBytes18 = {};
    public static final int keyLength5 = 238;
    private static final String LOG_TAG;
    public static final Placeholder placeholder;
    /**
     * Raw key table, set by initKeys. decodeString maps each entry through a reflective int-to-int
     * call before using it as round keys, and it reads indices 16 and 17, so a nonempty decode
     * needs at least 18 entries.
     */
    private static int[] decodedKeys;
    // Counters that only steer the opaque branches below.
    private static int cursor;
    private static int cursorNext;
    private static int offsetA;
    private static int offsetB;
    /**
     * Target that doExecute writes to; it is required to be non-null at construction.
     */
    private final PrivacySettings2 settings;

    @Override // app.core.BaseResultLoader
    public Object execute(Object presenter) {
        int cursor2 = offsetB + 79;
        offsetA = cursor2 % 128;
        if ((cursor2 % 2 != 0 ? '?' : 'C') != 'C') {
            doExecute((BooleanParams) presenter);
            Unit unit = Unit.INSTANCE;
            Object missing = null;
            int length = ((Object[]) missing).length;
            return unit;
        }
        doExecute((BooleanParams) presenter);
        return Unit.INSTANCE;
    }

    public BooleanResultCommand(PrivacySettings2 settings) {
        // Rejects a null settings object up front so doExecute can dereference it without
        // checking.
        Intrinsics.checkNotNull(settings, "");
        this.settings = settings;
    }

    protected void doExecute(BooleanParams presenter) {
        Intrinsics.checkNotNull(presenter, "");
        Object[] tag = new Object[1];
        // The length argument is 31 whenever the jump-tap timeout is below 65536, because the
        // shift then yields 0. With the empty table passed here, decodeString takes its early
        // exit.
        decodeString(31 - (ViewConfiguration.getJumpTapTimeout() >> 16), new int[0], tag);
        DiagnosticLogger.log(((String) tag[0]).intern(), "execute: " + presenter);
        PrivacySettings2 privacySettings2 = this.settings;
        Boolean value = presenter.getValue();
        boolean enabled;
        // Resolution order: an explicit value wins, otherwise defaultValue, otherwise false. For
        // example, value=null with defaultValue=true yields true, and both null yields false.
        if (value == null) {
            Boolean defaultValue = presenter.getDefaultValue();
            if (defaultValue != null) {
                int cursor2 = offsetB + 9;
                offsetA = cursor2 % 128;
                if ((cursor2 % 2 != 0 ? '%' : 'D') != 'D') {
                    enabled = defaultValue.booleanValue();
                    String str = null;
                    str.hashCode();
                } else {
                    enabled = defaultValue.booleanValue();
                }
            } else {
                enabled = false;
            }
        } else {
            int cursor4 = offsetB + 95;
            offsetA = cursor4 % 128;
            int parity = cursor4 % 2;
            enabled = value.booleanValue();
        }
        privacySettings2.setShouldSendBlockedUrls(enabled);
        int cursor3 = offsetA + 87;
        offsetB = cursor3 % 128;
        if ((cursor3 % 2 == 0 ? '+' : 'Y') == '+') {
            int i = 5 / 0;
        }
    }

    // Decrypts a string with a 16-round Feistel cipher whose key and round helpers are resolved reflectively.
    private static void decodeString(int length, int[] data, Object[] result) {
        if (data.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so the buffer holds twice as many chars as data has
            // ints; length trims it at the end.
            char[] chars = new char[data.length * 2];
            int[] keys = decodedKeys;
            // Each raw key is mapped through the reflectively found int-to-int method before use.
            if (keys != null) {
                int cursor2 = cursor + 49;
                cursorNext = cursor2 % 128;
                int parity = cursor2 % 2;
                int keyCount = keys.length;
                int[] resolved = new int[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    int cursor3 = cursor + 121;
                    cursorNext = cursor3 % 128;
                    int keyParity = cursor3 % 2;
                    int key;
                    try {
                        Object[] args = {keys[i]};
                        // The Method is looked up once and cached under this id, so later keys and
                        // later calls skip the class load and the name decoding.
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    MotionEvent.axisFromString("") + 16, (char) TextUtils.indexOf("", ""));
                            byte base = (byte) 0;
                            byte offset = (byte) base;
                            Object[] name = new Object[1];
                            decodeBytes(base, offset, (byte) offset, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        key = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures from the invoked method, so rethrowing the
                        // cause surfaces the original exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolved[i] = key;
                    int cursor4 = cursorNext + 91;
                    cursor = cursor4 % 128;
                    int nextParity = cursor4 % 2;
                }
                keys = resolved;
            }
            // roundKeys is a fresh array filled from a second mapping of decodedKeys, so whatever
            // mixKeys does to it stays local to this call.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source = decodedKeys;
            if ((source != null ? 68 : 13) != 13) {
                int sourceCount = source.length;
                int[] resolved = new int[sourceCount];
                for (int i = 0; i < sourceCount; i++) {
                    int cursor2 = cursor + 123;
                    cursorNext = cursor2 % 128;
                    int parity = cursor2 % 2;
                    int key;
                    try {
                        Object[] args = {source[i]};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            int classId = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16));
                            byte base = (byte) 0;
                            byte offset = (byte) base;
                            Object[] name = new Object[1];
                            decodeBytes(base, offset, (byte) offset, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        key = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolved[i] = key;
                }
                source = resolved;
            }
            // Only keyCount entries are copied, which is the length of the first mapped table.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.index = 0;
            int cursor3 = cursorNext + 55;
            cursor = cursor3 % 128;
            int parity = cursor3 % 2;
            // Each pass reads data[index] and data[index + 1], so data needs an even length.
            // state.index changes only through the reflective calls that receive state, so the
            // loop depends on them to move forward.
            while (state.index < data.length) {
                int cursor4 = cursorNext + 73;
                cursor = cursor4 % 128;
                int blockParity = cursor4 % 2;
                // Splits each 32-bit int into its high and low 16-bit halves, then recombines the
                // four chars into the left and right 32-bit words.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                BlockCipherState.mixKeys(roundKeys);
                // In each of the sixteen rounds, left is XORed with roundKeys[round] and passed
                // through roundFunction. The reflective helper then produces the new right half,
                // while the old right becomes left.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixedLeft = BlockCipherState.roundFunction(state.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixedLeft;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1133744704);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 5,
                                    4 - MotionEvent.axisFromString(""), (char) (TextUtils.indexOf("", '0') + 1)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1133744704, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // Undoes the swap from the last round, then whitens the two halves with
                // roundKeys[16] and roundKeys[17], the two keys after the sixteen round keys.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                // Unsigned shifts keep the top halves correct for negative words before each word
                // is cut to a char.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.mixKeys(roundKeys);
                // Output goes to index*2 through index*2+3, so each pair of input ints fills four
                // consecutive chars.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-2091407144);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 6,
                                View.combineMeasuredStates(0, 0) + 15,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8));
                        byte base = (byte) 1;
                        byte offset = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeBytes(base, offset, (byte) offset, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-2091407144, method);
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
            // Trims to the requested length, which may be shorter than the decoded buffer; a
            // length above chars.length throws.
            result[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // All failures, including causes unwrapped from reflection, leave with their original
            // type.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds count*4+1 bytes. The first byte is base+110, and each later one subtracts the next
     * source byte from the running value, reading source from index 4 - offset*2 onward. With
     * count 0, as every caller here passes, size is 1, so the loop writes one byte and returns
     * before reading source. The String(byte[], hibyte) constructor with hibyte 0 makes each char
     * equal to its byte's unsigned value.
     */
    private static void decodeBytes(byte base, byte offset, int count, Object[] result) {
        int index = 3 - offset * 2;
        int current = base + 110;
        byte[] source = encodedBytes18;
        int size = count * 4 + 1;
        byte[] out = new byte[size];
        int last = size - 1;
        int position;
        // With no source, the first byte is taken as last minus the starting index instead of
        // base+110.
        if (source == null) {
            current = -index + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) current;
            if (position == last) {
                result[0] = new String(out, 0);
                return;
            }
            position++;
            current = -source[index] + current;
        }
    }

    /**
     * The static initializer runs this before its decodeString call.
     */
    static void initKeys() {
        decodedKeys = new int[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        cursor = 0;
        cursorNext = 1;
        offsetA = 0;
        offsetB = 1;
        // decodedKeys must be set before the decodeString call below can use it.
        initKeys();
        Object[] tag = new Object[1];
        decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 31, new int[0], tag);
        LOG_TAG = ((String) tag[0]).intern();
        placeholder = new Placeholder(null);
        int cursor2 = offsetB + 113;
        offsetA = cursor2 % 128;
        int parity = cursor2 % 2;
    }
}
