/*
 * Handles each network-state update by logging through DiagnosticLogger, with a tag and the text
 * "currentNetworkState()", and then setting the view model's privacy-enabled value from its
 * metered check. The networkState argument itself is never read. The tag comes from decodeString,
 * a 16-round block cipher that unpacks int pairs into chars and calls helper methods found by
 * reflection and cached in ReflectionCache under fixed ids. decodeName builds those helper names
 * from stringTable. The static counters are shared by all instances and rewritten on every call.
 */
package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NetworkStateReader extends Lambda<Unit> implements Function1<NetworkState, Unit> {
    /**
     * Byte source for decodeName, which reads it from offset 4 - 3*s2 onward.
     */
    public static final byte[] stringTable = {};
    /**
     * decodeName's first argument comes from this: 7 >>> 2 is 1, and 1 - 1 gives 0 for the other
     * two arguments.
     */
    public static final int shiftBase = 7;
    // Rolling counters updated by the obfuscated control flow.
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Each update is (x + k) % 128 with x and k never negative, so tempA and tempB stay in 0..127.
     */
    private static int tempA = 0;
    private static int tempB = 1;
    /**
     * Holds both the key and the schedule source for decodeString; every entry is first passed
     * through a reflected int-to-int method.
     */
    private static int[] intTable = {};
    final AvPrivacyViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(NetworkState networkState) {
        // z is true when tempB + 89 is odd, that is when tempB is even; with tempB at 1 the sum is
        // 90, so z is false.
        int i = tempB;
        tempA = (i + 89) % 128;
        boolean z = (i + 89) % 2 != 0;
        currentNetworkState(networkState);
        Unit unit = Unit.INSTANCE;
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        tempA = (tempB + 23) % 128;
        return unit;
    }

    public final void currentNetworkState(NetworkState networkState) {
        tempB = (tempA + 7) % 128;
        // length is 10 plus the sign of the process CPU time: 11 when it is positive, 10 at zero,
        // 9 if it is negative.
        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
        Object[] objArr = new Object[1];
        // An empty data array takes decodeString's early exit, so length is not used on this path.
        decodeString(length, new int[0], objArr);
        DiagnosticLogger.log(((String) objArr[0]).intern(), "currentNetworkState()");
        // The value comes from access$isMetered on the view model, not from the networkState
        // passed in.
        AvPrivacyViewModel.access$getPrivacyEnabled$p(this.viewModel).setValue(Boolean.valueOf(AvPrivacyViewModel.access$isMetered(this.viewModel)));
        tempA = (tempB + 85) % 128;
    }

    // Decodes a string from packed char pairs with a 16-round Feistel cipher keyed by intTable.
    private static void decodeString(int length, int[] data, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // block holds the two 32-bit halves and the index of the current pair, and it is
            // handed to the reflected helpers as well.
            CipherBlock block = new CipherBlock();
            char[] chunk = new char[4];
            // Two chars per int, one for the high 16 bits and one for the low 16 bits.
            char[] result = new char[data.length * 2];
            int[] key = intTable;
            // Each key entry goes through the reflected method stored under id 1187083214. That
            // method is looked up only on a cache miss and is reused after that.
            if (key != null) {
                sequenceB = (sequenceA + 37) % 128;
                int keyLength = key.length;
                int[] decodedKey = new int[keyLength];
                for (int i = 0; i < keyLength; i++) {
                    int value;
                    try {
                        Object[] args = {key[i]};
                        Object method = ReflectionCache.methodCache.get(1187083214);
                        if (method == null) {
                            int first = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int second = ExpandableListView.getPackedPositionChild(0L) + 16;
                            float minVolume = AudioTrack.getMinVolume();
                            Class<?> cls = (Class<?>) ReflectionCache.lookupClass(first, second,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte b = (byte) (shiftBase >>> 2);
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, b1, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a helper's failure in InvocationTargetException.
                        // Rethrowing getCause() surfaces the helper's own exception, and any other
                        // throwable passes through unchanged; the same pattern repeats below.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKey[i] = value;
                }
                key = decodedKey;
            }
            // The rounds read schedule[0] through schedule[17], so intTable needs at least 18
            // entries.
            int scheduleLength = key.length;
            int[] schedule = new int[scheduleLength];
            // A second pass over intTable, transformed the same way, supplies the schedule's
            // contents; the first pass contributes only its length.
            int[] source = intTable;
            if (source != null) {
                int sourceLength = source.length;
                int[] decodedSource = new int[sourceLength];
                int i = 0;
                while (i < sourceLength) {
                    int value;
                    try {
                        Object[] args = {source[i]};
                        Object method = ReflectionCache.methodCache.get(1187083214);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.lookupClass(5 - View.MeasureSpec.getMode(0),
                                    android.os.Process.getGidForName("") + 16, (char) TextUtils.getOffsetAfter("", 0));
                            byte b = (byte) (shiftBase >>> 2);
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, b1, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSource[i] = value;
                    i++;
                    sequenceB = (sequenceA + 89) % 128;
                }
                source = decodedSource;
            }
            // key and source both derive from intTable, so scheduleLength never exceeds source's
            // length.
            System.arraycopy(source, 0, schedule, 0, scheduleLength);
            block.index = 0;
            // Each pass reads data[index] and data[index + 1] as the two 32-bit halves, so data
            // needs an entry after every index it reaches.
            while (block.index < data.length) {
                // Splitting into chars and rejoining keeps the bits: 0x00410042 becomes chars
                // 0x0041 and 0x0042, and then left is 0x00410042 again.
                chunk[0] = (char) (data[block.index] >> 16);
                chunk[1] = (char) data[block.index];
                chunk[2] = (char) (data[block.index + 1] >> 16);
                chunk[3] = (char) data[block.index + 1];
                block.left = (chunk[0] << 16) + chunk[1];
                block.right = (chunk[2] << 16) + chunk[3];
                CipherBlock.processKey(schedule);
                // Each round XORs the left half with its round key and mixes it with
                // roundFunction. The helper stored under id 1133744704 then returns the new right
                // half from the block and the mixed value, while the old right half moves to the
                // left.
                for (int round = 0; round < 16; round++) {
                    block.left ^= schedule[round];
                    int mixed = CipherBlock.roundFunction(block.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = block;
                        args[2] = block;
                        args[1] = mixed;
                        args[0] = block;
                        Object method = ReflectionCache.methodCache.get(1133744704);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int first = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            int second = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class<?>) ReflectionCache.lookupClass(first, second,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1133744704, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block.left = block.right;
                    block.right = value;
                }
                // After the 16 rounds the halves are swapped back, then XORed with the last two
                // schedule entries, 16 and 17.
                int swap = block.left;
                block.left = block.right;
                block.right = swap;
                block.right ^= schedule[16];
                block.left ^= schedule[17];
                // >>> 16 takes the top bits without sign extension, so each half splits cleanly
                // into two chars.
                chunk[0] = (char) (block.left >>> 16);
                chunk[1] = (char) block.left;
                chunk[2] = (char) (block.right >>> 16);
                chunk[3] = (char) block.right;
                CipherBlock.processKey(schedule);
                // The four chars of this pair go to result[index*2] through result[index*2 + 3].
                result[block.index * 2] = chunk[0];
                result[block.index * 2 + 1] = chunk[1];
                result[block.index * 2 + 2] = chunk[2];
                result[block.index * 2 + 3] = chunk[3];
                // After each pair, the helper stored under id -2091407144 is called with the
                // block; its name comes from decodeName(0, 0, 0).
                try {
                    Object[] args = new Object[2];
                    args[1] = block;
                    args[0] = block;
                    Object method = ReflectionCache.methodCache.get(-2091407144);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.lookupClass(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                                15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) TextUtils.getOffsetBefore("", 0));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(b, b, b, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2091407144, method);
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
            // Only the first length chars are kept, so length must not exceed result.length or the
            // String constructor throws.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // Checked exceptions from reflection reach the caller undeclared.
            throw sneakyThrow(thrown);
        }
    }

    NetworkStateReader(AvPrivacyViewModel avPrivacyViewModel) {
        super(1);
        this.viewModel = avPrivacyViewModel;
    }

    // Builds a name from stringTable by running differences.
    private static void decodeName(int i, short s, short s2, Object[] objArr) {
        // The output is 1 - 3*s bytes long and starts at 111 - i. Each later byte subtracts the
        // next stringTable entry from the one before it.
        int i2 = 1 - (s * 3);
        byte[] bArr = stringTable;
        int i3 = 111 - i;
        int i4 = 4 - (s2 * 3);
        byte[] bArr2 = new byte[i2];
        int i5 = i2 - 1;
        int i6 = -1;
        // When stringTable is null, the start value and the offset come from i4 and the last index
        // instead.
        if (bArr == null) {
            i3 = (-i4) + i5;
            i4++;
        }
        while (true) {
            i6++;
            // The cast keeps the low 8 bits. new String(bytes, 0) uses a high byte of 0, so each
            // byte becomes the char of the same value, from 0 to 255.
            bArr2[i6] = (byte) i3;
            if (i6 == i5) {
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i3 = (-bArr[i4]) + i3;
                i4++;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original throwable is thrown unchanged. The RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
