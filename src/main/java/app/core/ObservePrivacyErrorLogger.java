/*
 * Error callback for the privacy-feature UI state observation: logError writes the exception's
 * text to DiagnosticLogger under a tag string that decodeString builds at runtime. decodeString
 * first maps every character of charTable through a reflectively found method. It then derives a
 * key from keyValue through a second reflective method and turns the input array into characters
 * using the mapped table, offset and key, leaving the string in out[0]. Reflected methods are kept
 * in ReflectionCache.methods under fixed ids so later calls reuse them. Two pairs of static
 * counters, stateA/stateB and tokenHead/tokenTail, are advanced on each pass and steer its
 * branches.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ObservePrivacyErrorLogger extends Lambda implements Function1 {
    /**
     * reversedFlag and keyedFlag pick which input array decodeString reads: keyedFlag selects
     * bytes, otherwise reversedFlag selects chars, otherwise ints.
     */
    private static boolean reversedFlag;
    public static final ObservePrivacyErrorLogger INSTANCE;
    private static boolean keyedFlag;
    private static int tokenHead;
    /**
     * stateA and stateB feed each other: invoke sets stateA from stateB and logError sets stateB
     * from stateA, both modulo 128.
     */
    private static int stateA;
    /**
     * Source characters that are mapped one by one through a reflective method before decoding;
     * set in initStatics.
     */
    private static char[] charTable;
    public static final int byteCount;
    public static final byte[] encodedBytes = {};
    /**
     * Raw key passed through a reflective method to yield intValue, which is then applied to each
     * table entry read during decoding.
     */
    private static int keyValue;
    private static int tokenTail;
    private static int stateB;

    static {
        byteCount = 76;
        tokenHead = 0;
        tokenTail = 1;
        stateA = 0;
        stateB = 1;
        // Runs before INSTANCE exists, so the flags, table and key are set by the time any caller
        // can reach logError.
        initStatics();
        INSTANCE = new ObservePrivacyErrorLogger();
        // Starting from stateA = 0 this gives 21, so stateB begins odd. Because invoke adds 17 and
        // logError adds 71, and modulo 128 keeps parity, stateA stays even and stateB stays odd.
        int counter = stateA + 21;
        stateB = counter % 128;
        int parity = counter % 2;
    }

    ObservePrivacyErrorLogger() {
        super(1);
    }

    /**
     * Given that parity, counter here is always even, so branch is 22 and the extra step after
     * logging is skipped. A non-Exception argument fails the cast.
     */
    @Override
    public Object invoke(Object exception) {
        int counter = stateB + 17;
        stateA = counter % 128;
        int branch = counter % 2 != 0 ? 84 : 22;
        logError((Exception) exception);
        Unit unit = Unit.INSTANCE;
        if (branch == 84) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return unit;
    }

    /**
     * A null exception throws here before any decoding or logging.
     */
    public final void logError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
        byte[] encoded = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // offset is 126 minus the sign (-1, 0 or 1) of a packed list position, so it falls between
        // 125 and 127.
        int offset = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString(encoded, offset, null, null, out);
        // The decoded tag is interned so equal tags share one String instance; the message appends
        // the exception's toString.
        DiagnosticLogger.log(((String) out[0]).intern(), "observePrivacyFeatureUIStateUseCase error " + exc, true);
        int counter = stateA + 71;
        stateB = counter % 128;
        // Since stateA is even, counter is odd here, so this test returns right after logging; for
        // example, stateA 38 gives 109.
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int quotient = 71 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes a string from bytes, chars or ints through the character table into out[0].
    private static void decodeString(byte[] bytes, int offset, int[] ints, char[] chars, Object[] out) {
        // Any Throwable, checked or not, leaves through rethrow unchanged.
        try {
            DecodeState5 state = new DecodeState5();
            char[] table = charTable;
            Exception error;
            // A null charTable skips the mapping step, and table stays null.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int position = 0;
                while (true) {
                    // The loop ends once position reaches length. Only then is table replaced by
                    // the mapped copy, so charTable itself is never modified.
                    if ((position < length ? 0 : 1) != 0) {
                        int counter = tokenHead + 21;
                        tokenTail = counter % 128;
                        int parity = counter % 2;
                        try {
                            table = mapped;
                            break;
                        } catch (Exception caught) {
                            error = caught;
                            throw error;
                        }
                    }
                    char current = table[position];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        // The mapping method is looked up once under id 1158424272 and cached. Its
                        // class comes from ReflectionCache.loadClass with three small values
                        // computed from platform calls, and its name comes from decodeBytes.
                        Object method = ReflectionCache.methods.get(1158424272);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class owner = (Class) ReflectionCache.loadClass(
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                                    11 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) TextUtils.indexOf("", "", 0));
                            byte first = (byte) encodedBytes[3];
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158424272, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps failures from the called method, so the cause is
                        // rethrown when present, surfacing the exception the method itself raised.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[position] = charValue;
                    position++;
                }
            }
            int intValue;
            boolean keyed;
            try {
                int key = keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methods.get(1072655983);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(4 - TextUtils.lastIndexOf("", '0', 0),
                                ViewConfiguration.getTouchSlop() >> 8,
                                (char) (627 - ExpandableListView.getPackedPositionChild(0L)))).getMethod("", int.class);
                        ReflectionCache.methods.put(1072655983, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                keyed = keyedFlag;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            if (keyed) {
                state.size = bytes.length;
                char[] decoded = new char[state.size];
                state.index = 0;
                // The loop never advances state.index itself; the only thing that can is the
                // reflective call, cached under id 716596504, that receives state.
                while ((state.index < state.size ? 1 : 0) != 0) {
                    int counter = tokenHead + 77;
                    tokenTail = counter % 128;
                    if (counter % 2 == 0) {
                        // When tokenHead + 77 is even, the byte at size + index is divided by
                        // offset instead, and the table entry is taken modulo intValue.
                        decoded[state.index] = (char) (table[bytes[state.size * 1 + state.index] / offset]
                                % intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(716596504);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectionCache.loadClass(4
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        Gravity.getAbsoluteGravity(0, 0) + 10, (char) View.resolveSize(0, 0));
                                byte first = (byte) encodedBytes[3];
                                byte third = (byte) encodedBytes[3];
                                Object[] name = new Object[1];
                                decodeBytes(first, (byte) (first + 1), third, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(716596504, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // Reads bytes from the end backwards: with size 3, index 0 reads bytes[2]. The
                    // byte plus offset indexes the mapped table, and intValue is subtracted from
                    // the entry.
                    decoded[state.index] = (char) (table[bytes[state.size - 1 - state.index] + offset]
                            - intValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(-16777211 - Color.rgb(0, 0, 0),
                                    10 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte first = (byte) encodedBytes[3];
                            byte third = (byte) encodedBytes[3];
                            Object[] name = new Object[1];
                            decodeBytes(first, (byte) (first + 1), third, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                out[0] = new String(decoded);
                return;
            }
            // Reached only when keyedFlag is false. chars is read backwards like bytes, but with
            // offset subtracted rather than added.
            if (reversedFlag) {
                int counter = tokenTail + 63;
                tokenHead = counter % 128;
                char[] decoded;
                // Both arms size decoded from chars.length; the counter here only advances
                // tokenHead.
                if ((counter % 2 != 0 ? 3 : 52) != 52) {
                    state.size = chars.length;
                    decoded = new char[state.size];
                    state.index = 0;
                } else {
                    int length = chars.length;
                    try {
                        state.size = length;
                        decoded = new char[state.size];
                        state.index = 0;
                    } catch (Exception caught) {
                        throw caught;
                    }
                }
                while (state.index < state.size) {
                    decoded[state.index] = (char) (table[chars[state.size - 1 - state.index] - offset]
                            - intValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class owner = (Class) ReflectionCache.loadClass(
                                    5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    9 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                            byte first = (byte) encodedBytes[3];
                            byte third = (byte) encodedBytes[3];
                            Object[] name = new Object[1];
                            decodeBytes(first, (byte) (first + 1), third, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                out[0] = new String(decoded);
                return;
            }
            // Fallback for ints: the same backward read with offset subtracted, but the index
            // advances directly instead of through reflection; for example, with size 2, index 0
            // reads ints[1].
            state.size = ints.length;
            char[] decoded = new char[state.size];
            int next = 0;
            while (true) {
                state.index = next;
                if (state.index >= state.size) {
                    break;
                }
                decoded[state.index] = (char) (table[ints[state.size - 1 - state.index] - offset]
                        - intValue);
                next = state.index + 1;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the decoding switches, the character table and the raw key; called from the static
     * initializer before INSTANCE is built.
     */
    static void initStatics() {
        keyedFlag = true;
        reversedFlag = true;
        charTable = new char[]{};
        keyValue = -364830140;
    }

    // Builds a string from encodedBytes, starting at the given positions, into out[0].
    private static void decodeBytes(byte first, int second, byte third, Object[] out) {
        // value starts at second * 3 + 109, and each output byte is the running total of value
        // plus deltas read from source starting at first * 3 + 4. The output length is 1 - third *
        // 3, so third = -1 gives 4 bytes.
        int value = second * 3 + 109;
        byte[] source = encodedBytes;
        int position = first * 3 + 4;
        int length = 1 - third * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        // With no source array, the start value becomes position + last instead.
        if (source == null) {
            value = position + last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int following = index + 1;
            if (index == last) {
                // new String(bytes, 0) sets each character's high byte to 0, so each byte b
                // becomes char b & 0xFF.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            index = following;
            value = delta + value;
        }
    }

    /**
     * Casting to an unchecked type parameter lets any Throwable, including checked ones, be thrown
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
