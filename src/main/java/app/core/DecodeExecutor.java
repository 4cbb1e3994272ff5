/*
 * A loader whose load casts its input to Unit and passes it to execute, which logs a label built
 * by decode and returns the PermissionState read from the injected PermissionStateStore. Static
 * initialization resets the counters, fills keys through initKeys, then decodes DECODED_LABEL;
 * keys must be set first because decode reads them. decode turns each pair of ints into four chars
 * through sixteen Feistel-style rounds, with the key transform, the round function and the index
 * step reached through reflection and cached in MethodCache.methods. decodeBytes builds the
 * reflected method names from running sums over BYTE_TABLE. The counter pairs callState/callStep
 * and decodeState/decodeStep are advanced modulo 128, and their parity picks branches.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DecodeExecutor extends BaseResultLoader {
    /**
     * Key words for decode; each entry goes through the reflected transform before use, and a null
     * array makes decode skip that mapping pass.
     */
    private static int[] keys;
    public static final byte[] BYTE_TABLE = {};
    public static final int BYTE_SEED;
    /**
     * These four counters are set from another counter plus a constant, modulo 128, so they stay
     * in 0..127.
     */
    private static int decodeState;
    private static int decodeStep;
    private static int callState;
    private static int callStep;
    private static final String DECODED_LABEL;
    public static final Holder Companion;

    private final PermissionStateStore store;

    static {
        BYTE_SEED = 16;
        decodeState = 0;
        decodeStep = 1;
        callState = 0;
        callStep = 1;
        initKeys();
        // The signum term is -1, 0 or 1, so the length passed to decode is between 37 and 39.
        long crl = ExpandableListView.getPackedPositionForChild(0, 0);
        int iCrl = (crl < 0L ? -1 : crl == 0L ? 0 : 1) + 38;
        int[] iArr = new int[]{};
        Object[] objArr2 = new Object[1];
        // decode writes its result into slot 0 of the one-element array instead of returning it.
        decode(iCrl, iArr, objArr2);
        DECODED_LABEL = ((String) objArr2[0]).intern();
        Companion = new Holder(null);
        int next = callStep + 105;
        callState = next % 128;
        int parity = next % 2;
    }

    public static final class Holder {
        private Holder() {
        }

        /**
         * Kotlin-style synthetic constructor that delegates to the private one; the static block
         * calls it with null.
         */
        public /* synthetic */ Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public Object load(Object input) {
        // With callState 0 this gives 101, so callStep becomes 101 and the odd parity takes the
        // else branch.
        int i = callState + 101;
        callStep = i % 128;
        PermissionState result;
        if (i % 2 == 0) {
            // The cast throws ClassCastException if input is not a Unit.
            result = execute((Unit) input);
            int unreachable = 19 / 0;
        } else {
            result = execute((Unit) input);
        }
        // With callState 0 the sum is 17, which is odd, so the method returns at the first return.
        int i1 = callState + 17;
        callStep = i1 % 128;
        if (i1 % 2 != 0) {
            return result;
        }
        int unreachable = 98 / 0;
        return result;
    }

    public DecodeExecutor(PermissionStateStore permissionStateStore) {
        // Kotlin's checkNotNull throws NullPointerException, so a store is always present once
        // construction succeeds.
        Intrinsics.checkNotNull(permissionStateStore, "");
        this.store = permissionStateStore;
    }

    protected PermissionState execute(Unit liveData) {
        int i = callState + 87;
        callStep = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNull(liveData, "");
        // Shifting right by 16 yields 0 for any timeout under 65536 ms, which makes the length 37.
        int i2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37;
        int[] iArr = new int[]{};
        Object[] objArr2 = new Object[1];
        decode(i2, iArr, objArr2);
        DiagnosticLogger.log(((String) objArr2[0]).intern(), "execute()");
        // The store is read on every call, so each load reflects the store's current state.
        PermissionState permissionState = this.store.getState();
        // callState becomes (callStep + 49) % 128, and its parity picks the return path.
        int i3 = callStep + 49;
        callState = i3 % 128;
        if (i3 % 2 == 0) {
            return permissionState;
        }
        int unreachable = 31 / 0;
        return permissionState;
    }

    // Decodes a block-cipher encoded string of the given length into objArr[0].
    private static void decode(int length, int[] iArr, Object[] objArr) {
        if (iArr.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // CipherState carries index, left and right, and the reflected round and index-step
            // methods receive it as arguments.
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            // Each int of input produces two chars, so the buffer holds twice as many chars as
            // there are ints.
            char[] cArr = new char[iArr.length * 2];
            int[] source = keys;
            if (source != null) {
                int count = source.length;
                int[] mapped = new int[count];
                for (int n = 0; n < count; n++) {
                    int key = source[n];
                    int value;
                    try {
                        Object[] args = {key};
                        // Key transform method, resolved reflectively and cached by id
                        Object method = MethodCache.methods.get(1187083214);
                        if (method == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int classIndex = 6 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                            int classLength = 15 - TextUtils.getTrimmedLength("");
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class<?> type = (Class<?>) MethodCache.loadClass(classIndex, classLength,
                                    (char) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1));
                            byte offset = (byte) -1;
                            byte base = (byte) -offset;
                            Object[] name = new Object[1];
                            decodeBytes(offset, base, (byte) (base - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[n] = value;
                }
                source = mapped;
            }
            int length3 = source.length;
            // Both passes map keys, so length3 equals the transformed length and the arraycopy
            // fills iArr3 completely.
            int[] iArr3 = new int[length3];
            int[] transformed = keys;
            if (transformed != null) {
                int count = transformed.length;
                int[] mapped = new int[count];
                int step = decodeStep + 93;
                decodeState = step % 128;
                int stepParity = step % 2;
                for (int n = 0; n < count; n++) {
                    int key = transformed[n];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.methods.get(1187083214);
                        if (method == null) {
                            Class<?> type = (Class<?>) MethodCache.loadClass(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    15 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) KeyEvent.keyCodeFromString(""));
                            byte offset = (byte) -1;
                            byte base = (byte) -offset;
                            Object[] name = new Object[1];
                            decodeBytes(offset, base, (byte) (base - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[n] = value;
                }
                int endStep = decodeStep + 11;
                decodeState = endStep % 128;
                int endParity = endStep % 2;
                transformed = mapped;
            }
            System.arraycopy(transformed, 0, iArr3, 0, length3);
            cipherState.index = 0;
            // The loop reads iArr[index + 1], so an odd-length input throws
            // ArrayIndexOutOfBoundsException on its last pass, which leaves through rethrow.
            while (cipherState.index < iArr.length) {
                int i3 = decodeState + 35;
                decodeStep = i3 % 128;
                int i5 = i3 % 2;
                // Each int is split into its high and low 16 bits; for 0x00010002, block[0] is 1,
                // block[1] is 2, and left becomes 65538.
                block[0] = (char) (iArr[cipherState.index] >> 16);
                block[1] = (char) iArr[cipherState.index];
                block[2] = (char) (iArr[cipherState.index + 1] >> 16);
                block[3] = (char) iArr[cipherState.index + 1];
                cipherState.left = (block[0] << 16) + block[1];
                cipherState.right = (block[2] << 16) + block[3];
                // The schedule is permuted before the rounds and again after them, so each block
                // starts from the schedule as the previous block left it.
                CipherState.permute(iArr3);
                // Each round XORs left with one of the first sixteen schedule words, mixes it, and
                // feeds it to the round function, whose result becomes the new right while the old
                // right moves to left.
                for (int i2 = 0; i2 < 16; i2++) {
                    cipherState.left ^= iArr3[i2];
                    int mixed = CipherState.mix(cipherState.left);
                    int roundValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = mixed;
                        args[0] = cipherState;
                        // Round function, resolved reflectively and cached by id
                        Object method = MethodCache.methods.get(1133744704);
                        if (method == null) {
                            int classIndex = TextUtils.lastIndexOf("", '0', 0) + 6;
                            int classLength = Drawable.resolveOpacity(0, 0) + 5;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class<?>) MethodCache.loadClass(classIndex, classLength,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            MethodCache.methods.put(1133744704, method);
                        }
                        roundValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = roundValue;
                }
                // Swapping after the loop undoes the last round's exchange, and schedule words 16
                // and 17 are then XORed in, so iArr3 needs at least 18 entries.
                int i6 = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = i6;
                cipherState.right ^= iArr3[16];
                cipherState.left ^= iArr3[17];
                // The unsigned shift plus the char cast keep exactly 16 bits per char.
                block[0] = (char) (cipherState.left >>> 16);
                block[1] = (char) cipherState.left;
                block[2] = (char) (cipherState.right >>> 16);
                block[3] = (char) cipherState.right;
                CipherState.permute(iArr3);
                // Chars go to index * 2 onward, so the step applied by the reflected index method
                // decides where the next block lands.
                cArr[cipherState.index * 2] = block[0];
                cArr[cipherState.index * 2 + 1] = block[1];
                cArr[cipherState.index * 2 + 2] = block[2];
                cArr[cipherState.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    // Advances the block index, resolved reflectively and cached by id
                    Object method = MethodCache.methods.get(-2091407144);
                    if (method == null) {
                        Class<?> type = (Class<?>) MethodCache.loadClass(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte offset = (byte) -1;
                        byte base = (byte) (offset + 1);
                        Object[] name = new Object[1];
                        decodeBytes(offset, base, (byte) base, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.methods.put(-2091407144, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars are kept, and a length beyond the buffer throws
            // StringIndexOutOfBoundsException.
            objArr[0] = new String(cArr, 0, length);
        } catch (Throwable th) {
            // Funnels any Throwable, including checked ones, out of a method that declares none.
            throw rethrow(th);
        }
    }

    // Builds a string from BYTE_TABLE deltas into objArr[0].
    private static void decodeBytes(byte b, byte b2, int i, Object[] objArr) {
        byte[] bArr = BYTE_TABLE;
        // Deltas are read from BYTE_TABLE starting just after b + 4, and each output byte is the
        // running sum so far.
        int position = b + 4;
        // i selects the output size: i = 0 gives one byte and returns without reading the table,
        // and i = 2 gives nine bytes that read eight deltas.
        int size = i * 4 + 1;
        int value = 111 - b2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int n;
        if (bArr == null) {
            value += last;
            n = 0;
        } else {
            n = 0;
        }
        while (true) {
            bytes[n] = (byte) value;
            int next = n + 1;
            if (n == last) {
                // This constructor sets each char to the byte's unsigned value with a high byte of
                // 0, so every char lies in 0..255.
                objArr[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += bArr[position];
            n = next;
        }
    }

    /**
     * Called from the static block before the first decode, so keys is non-null whenever decode
     * runs.
     */
    static void initKeys() {
        keys = new int[]{};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
