/*
 * Error handler for the battery optimization check: invoke casts its argument to Exception and
 * logError writes a message to DiagnosticLogger under a tag produced by decodeString, then to
 * ErrorReporter. decodeString runs a Feistel-style transform over pairs of ints: 16 rounds
 * followed by two final key words. The key words come from decodeKeys, and each is mapped through
 * a method found by reflection. The round function and the step that advances the cipher state are
 * also found by reflection and cached in ReflectionCache.methods. The static initializer calls
 * initKeys before it creates INSTANCE, so the key array is set before any call.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExceptionLogger extends Lambda implements Function1 {
    /**
     * Assigned by initKeys. decodeString maps its elements into new arrays and never writes back
     * into it.
     */
    private static int[] decodeKeys;
    public static final byte[] decodeBytesKey = {};
    public static final int decodeBytesSeed;
    private static int decodeStep;
    private static int decodeStepMod;
    /**
     * Counters of the same form as the controller's but separate from them, kept in 0..127 by the
     * % 128 updates.
     */
    private static int stateA;
    private static int stateB;
    public static final ExceptionLogger INSTANCE;

    static {
        decodeBytesSeed = 150;
        decodeStep = 0;
        decodeStepMod = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        INSTANCE = new ExceptionLogger();
        stateB = (stateA + 21) % 128;
    }

    @Override
    public Object invoke(Object instruction) {
        // Both branches call logError with the same cast, so a non-Exception argument fails with
        // ClassCastException before any logging happens.
        int next = stateB + 41;
        stateA = next % 128;
        if (next % 2 != 0) {
            logError((Exception) instruction);
            int unused = 17 / 0;
            return Unit.INSTANCE;
        }
        logError((Exception) instruction);
        return Unit.INSTANCE;
    }

    public final void logError(Exception e) {
        Preconditions.checkNotNull(e, "");
        // String concatenation appends e.toString(), so the message names the exception class and
        // its message.
        String s = "Error getting ignore battery optimizations enabled: " + e;
        float minVolume = AudioTrack.getMinVolume();
        // The sign of AudioTrack.getMinVolume() plus 37 gives the number of decoded characters
        // kept for the tag.
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 37;
        int[] encoded = {};
        Object[] out = new Object[1];
        decodeString(length, encoded, out);
        // The same message goes first to DiagnosticLogger under the decoded, interned tag with
        // true as the third argument, and then to ErrorReporter.
        DiagnosticLogger.log(((String) out[0]).intern(), s, true);
        ErrorReporter.report(s);
        int next = stateA + 43;
        stateB = next % 128;
        if (next % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    // Decodes an obfuscated string with a block cipher whose steps are resolved by reflection.
    private static void decodeString(int length, int[] encoded, Object[] out) {
        try {
            CipherState cipher = new CipherState();
            // Holds the four 16-bit halves of the two ints that the current pass works on.
            char[] block = new char[4];
            // Two output chars per encoded int, because each int is split into a high half and a
            // low half.
            char[] chars = new char[encoded.length * 2];
            int[] keys = decodeKeys;
            // Only the length of this mapped array is used below. The words copied into expanded
            // come from the second pass over decodeKeys.
            if (keys != null) {
                int count = keys.length;
                int[] resolved = new int[count];
                for (int index = 0; index < count; index++) {
                    int value = keys[index];
                    int resolvedValue;
                    try {
                        Object[] args = {value};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(5 - TextUtils.getTrimmedLength(""),
                                    15 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                            byte valueKey = (byte) 1;
                            byte indexKey = (byte) -valueKey;
                            Object[] name = new Object[1];
                            decodeBytes(valueKey, indexKey, (byte) (indexKey + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        resolvedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolved[index] = resolvedValue;
                }
                keys = resolved;
            }
            int keyLength = keys.length;
            int[] expanded = new int[keyLength];
            int[] source = decodeKeys;
            if (source != null) {
                int count = source.length;
                int[] resolved = new int[count];
                for (int index = 0; index < count; index++) {
                    int value = source[index];
                    int resolvedValue;
                    try {
                        Object[] args = {value};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    14 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')));
                            byte valueKey = (byte) 1;
                            byte indexKey = (byte) -valueKey;
                            Object[] name = new Object[1];
                            decodeBytes(valueKey, indexKey, (byte) (indexKey + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        resolvedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolved[index] = resolvedValue;
                }
                int step = decodeStep + 75;
                decodeStepMod = step % 128;
                source = resolved;
            }
            // expanded receives the first keyLength mapped key words. The rounds read indices 0 to
            // 17, so it needs at least 18 entries.
            System.arraycopy(source, 0, expanded, 0, keyLength);
            cipher.round = 0;
            // Each pass reads encoded[round] and encoded[round + 1] and writes chars[round * 2]
            // through chars[round * 2 + 3]. round changes only in the reflective call at the end
            // of the pass.
            while (cipher.round < encoded.length) {
                block[0] = (char) (encoded[cipher.round] >> 16);
                block[1] = (char) encoded[cipher.round];
                block[2] = (char) (encoded[cipher.round + 1] >> 16);
                block[3] = (char) encoded[cipher.round + 1];
                // Rejoins the halves. For example, block[0] 0x0001 and block[1] 0x0002 give left
                // 0x00010002.
                cipher.left = (block[0] << 16) + block[1];
                cipher.right = (block[2] << 16) + block[3];
                // expandKey is applied to the key words before the rounds and again after each
                // block is written out.
                CipherState.expandKey(expanded);
                // Each round XORs left with the round key, mixes it and passes the result to the
                // reflective round function. The halves then rotate: the old right becomes left
                // and the function's result becomes right.
                for (int index = 0; index < 16; index++) {
                    cipher.left ^= expanded[index];
                    int mixed = CipherState.mix(cipher.left);
                    int result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipher;
                        args[2] = cipher;
                        args[1] = mixed;
                        args[0] = cipher;
                        Object method = ReflectionCache.methods.get(1133744704);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1133744704, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipher.left = cipher.right;
                    cipher.right = result;
                    int step = decodeStep + 29;
                    decodeStepMod = step % 128;
                }
                // Swaps the halves back after the last round, then applies key words 16 and 17 as
                // final whitening.
                int tempLeft = cipher.left;
                cipher.left = cipher.right;
                cipher.right = tempLeft;
                cipher.right ^= expanded[16];
                cipher.left ^= expanded[17];
                // The unsigned shift keeps the sign bit from spreading into the high half, and the
                // char casts keep the low 16 bits.
                block[0] = (char) (cipher.left >>> 16);
                block[1] = (char) cipher.left;
                block[2] = (char) (cipher.right >>> 16);
                block[3] = (char) cipher.right;
                CipherState.expandKey(expanded);
                chars[cipher.round * 2] = block[0];
                chars[cipher.round * 2 + 1] = block[1];
                chars[cipher.round * 2 + 2] = block[2];
                chars[cipher.round * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipher;
                    args[0] = cipher;
                    Object method = ReflectionCache.methods.get(-2091407144);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                                15 - TextUtils.indexOf("", "", 0), (char) Drawable.resolveOpacity(0, 0));
                        byte valueKey = (byte) 0;
                        byte indexKey = (byte) (valueKey - 1);
                        Object[] name = new Object[1];
                        decodeBytes(valueKey, indexKey, (byte) (indexKey + 1), name);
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
            // Only the first length chars become the result, even though chars holds two per
            // encoded int.
            out[0] = new String(chars, 0, length);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    ExceptionLogger() {
        super(1);
    }

    static void initKeys() {
        decodeKeys = new int[]{};
    }

    /**
     * Output length is 1 - lengthKey * 2. Every call here passes lengthKey 0, so size is 1 and the
     * loop stores one byte and returns before key is read.
     */
    private static void decodeBytes(byte valueKey, byte indexKey, short lengthKey, Object[] out) {
        int size = 1 - lengthKey * 2;
        int value = 111 - valueKey;
        int position = indexKey + 4;
        byte[] key = decodeBytesKey;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (key == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            int nextIndex = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -key[position];
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
