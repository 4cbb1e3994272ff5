/*
 * Handles a failed collection-allowed lookup, since SettingsViewModel passes INSTANCE as the error
 * branch of the fold in its CollectionObserver. invoke casts the value to Exception and hands it
 * to onError. onError builds its log tag with decodeText and logs it with a fixed message through
 * DiagnosticLogger. decodeText maps every intTable entry through a method found by reflection to
 * build a key array. It then runs each two-int block of input through sixteen keyed rounds,
 * storing each helper method in CipherRuntime.methodCache and rethrowing the underlying cause of
 * any reflective failure.
 */
package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CollectionErrorHandler extends Lambda implements Function1 {
    /**
     * Source table for the key array in decodeText, set by intTable() in the static initializer
     * before INSTANCE exists.
     */
    private static int[] intTable;
    /**
     * Byte source that decodeBytes reads only after it has written its first output byte.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedLength;
    /**
     * Shared step values; each update takes a sum modulo 128, so every one stays within 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static int counterA;
    private static int counterB;
    /**
     * The single instance passed as the error branch of the collection Result fold in
     * SettingsViewModel.
     */
    public static final CollectionErrorHandler INSTANCE;

    static {
        encodedLength = 134;
        stateA = 0;
        stateB = 1;
        counterA = 0;
        counterB = 1;
        // The key table must be in place before INSTANCE is created, because any later onError
        // call reaches decodeText, which reads intTable.
        intTable();
        INSTANCE = new CollectionErrorHandler();
        int next = counterB + 103;
        counterA = next % 128;
        int parity = next % 2;
    }

    @Override
    public Object invoke(Object value) {
        // Function1 entry point: fold passes the exception as an Object, so it is cast before
        // onError runs, and the call returns Unit.
        int next = counterB + 71;
        counterA = next % 128;
        int parity = next % 2;
        onError((Exception) value);
        Unit unit = Unit.INSTANCE;
        int after = counterA + 113;
        counterB = after % 128;
        int afterParity = after % 2;
        return unit;
    }

    public final void onError(Exception error) {
        int next = counterB + 123;
        counterA = next % 128;
        int parity = next % 2;
        // A null error throws here, before any text is decoded or logged.
        Intrinsics.checkNotNullParameter(error, "");

        int textLength = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int[] encoded = {};
        Object[] output = new Object[1];
        // decodeText reports its String through output[0], a one-slot array used as an out
        // parameter.
        decodeText(textLength, encoded, output);
        // The decoded text is interned and becomes the log tag, and the second argument names the
        // failed operation.
        DiagnosticLogger.log(((String) output[0]).intern(), "Error getting collection allowed");
        next = counterA + 119;
        counterB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        ((Object) null).hashCode();
    }

    // Block-decodes encoded into output[0], keeping the first length characters.
    private static void decodeText(int length, int[] encoded, Object[] output) {
        try {
            // context carries the two 32-bit halves and the block index between this method and
            // the reflective round helpers, which receive it as an argument.
            CharDecodingContext context = new CharDecodingContext();
            char[] block = new char[4];
            // Each encoded int gives two 16-bit chars, so the buffer is twice the input length.
            char[] decoded = new char[encoded.length * 2];
            int[] table = intTable;
            if (table != null) {
                int tableLength = table.length;
                int[] transformed = new int[tableLength];
                int i = 0;
                // First key pass: each table entry is replaced by what the one-int static method
                // stored under this cache id returns, giving an array of the same length.
                while (i < tableLength) {
                    int entry = table[i];
                    int mapped;
                    try {
                        Object[] args = {entry};
                        // Lookup is by a fixed integer id. Only on a cache miss are the class
                        // loaded, the method name built by decodeBytes, and the Method stored for
                        // later calls.
                        Object method = CipherRuntime.methodCache.get(1187083214);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) CipherRuntime.loadClass(5
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    AndroidCharacter.getMirror('0') - 33, (char) View.getDefaultSize(0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            CipherRuntime.methodCache.put(1187083214, method);
                        }
                        mapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = mapped;
                    i++;
                    int step = stateB + 105;
                    stateA = step % 128;
                    int stepParity = step % 2;
                }
                table = transformed;
            }
            // keys takes its length from the first pass. The second pass maps intTable again and
            // copies its result in, so arraycopy needs that second array to be at least as long.
            int tableLength = table.length;
            int[] keys = new int[tableLength];
            int[] source = intTable;
            if (source != null) {
                int sourceLength = source.length;
                int[] transformed = new int[sourceLength];
                int next = stateA + 21;
                stateB = next % 128;
                int parity = next % 2;
                for (int i = 0; i < sourceLength; i++) {
                    int step = stateA + 47;
                    stateB = step % 128;
                    int stepParity = step % 2;
                    int entry = source[i];
                    int mapped;
                    try {
                        Object[] args = {entry};
                        Object method = CipherRuntime.methodCache.get(1187083214);
                        if (method == null) {
                            int classId = TextUtils.getOffsetBefore("", 0) + 5;
                            int classLength = View.resolveSize(0, 0) + 15;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) CipherRuntime.loadClass(classId, classLength,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            CipherRuntime.methodCache.put(1187083214, method);
                        }
                        mapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = mapped;
                }
                source = transformed;
            }
            System.arraycopy(source, 0, keys, 0, tableLength);

            // Block loop: blockIndex changes only through the context given to the reflective call
            // at the end of the body, so that call must advance it for the loop to end.
            context.blockIndex = 0;
            while ((context.blockIndex < encoded.length ? 87 : 61) == 87) {
                int step = stateB + 5;
                stateA = step % 128;
                int stepParity = step % 2;
                // Two ints become four chars, and each pair is joined back into a 32-bit half. For
                // example, 0x00410042 gives chars 0x0041 and 0x0042, and left becomes 0x00410042.
                block[0] = (char) (encoded[context.blockIndex] >> 16);
                block[1] = (char) encoded[context.blockIndex];
                block[2] = (char) (encoded[context.blockIndex + 1] >> 16);
                block[3] = (char) encoded[context.blockIndex + 1];
                context.left = (block[0] << 16) + block[1];
                context.right = (block[2] << 16) + block[3];
                // permuteKeys returns nothing and works on keys itself, before and after the
                // rounds, so the key order each block sees depends on the blocks processed before
                // it.
                CharDecodingContext.permuteKeys(keys);

                // Sixteen rounds: left is mixed with keys[round] and passed through roundFunction.
                // The reflective helper turns that value and the context into the new right half,
                // while the old right half becomes left.
                for (int round = 0; round < 16; round++) {
                    context.left ^= keys[round];
                    int mixed = CharDecodingContext.roundFunction(context.left);
                    int result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = context;
                        args[2] = context;
                        args[1] = mixed;
                        args[0] = context;
                        Object method = CipherRuntime.methodCache.get(1133744704);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classId = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) CipherRuntime.loadClass(classId, classLength,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            CipherRuntime.methodCache.put(1133744704, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    context.left = context.right;
                    context.right = result;
                }

                // After the rounds the halves are swapped back and mixed with keys[16] and
                // keys[17], so keys needs at least 18 entries whenever there is input.
                int swap = context.left;
                context.left = context.right;
                context.right = swap;
                context.right ^= keys[16];
                context.left ^= keys[17];
                int leftValue = context.left;
                int rightValue = context.right;
                // Unsigned shifts split each half into its high and low chars, matching the way
                // the input was split.
                block[0] = (char) (context.left >>> 16);
                block[1] = (char) context.left;
                block[2] = (char) (context.right >>> 16);
                block[3] = (char) context.right;
                CharDecodingContext.permuteKeys(keys);
                // The four chars go to blockIndex*2 onward, inside decoded's two chars per encoded
                // int.
                decoded[context.blockIndex * 2] = block[0];
                decoded[context.blockIndex * 2 + 1] = block[1];
                decoded[context.blockIndex * 2 + 2] = block[2];
                decoded[context.blockIndex * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = context;
                    args[0] = context;
                    Object method = CipherRuntime.methodCache.get(-2091407144);
                    if (method == null) {
                        Class type = (Class) CipherRuntime.loadClass(5 - TextUtils.getTrimmedLength(""),
                                TextUtils.indexOf("", '0') + 16, (char) KeyEvent.normalizeMetaState(0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        CipherRuntime.methodCache.put(-2091407144, method);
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

            // Only the first length chars are kept, and the String constructor throws if length
            // exceeds decoded.length.
            output[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through sneakyThrow, so the method declares no
            // exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Arity 1 for the Kotlin Lambda base, matching invoke's single argument.
     */
    CollectionErrorHandler() {
        super(1);
    }

    /**
     * Builds a byte string of length 1 - second*3. It starts at 111 - third and subtracts
     * successive encodedBytes from position+1 onward. Every call here passes second 0, so the
     * length is 1 and source is never read.
     */
    private static void decodeBytes(byte first, int second, byte third, Object[] output) {
        int value = 111 - third;
        int length = 1 - second * 3;
        byte[] source = encodedBytes;
        int position = 3 - first * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            index = 0;
            // With no source array, the start value comes from position and last instead of third.
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) uses the high-byte constructor, so each byte becomes a char
                // whose high byte is 0.
                output[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index++;
            value += -delta;
        }
    }

    /**
     * Sets the table read by both key passes in decodeText; it runs from the static initializer
     * before INSTANCE is built.
     */
    static void intTable() {
        intTable = new int[]{};
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
