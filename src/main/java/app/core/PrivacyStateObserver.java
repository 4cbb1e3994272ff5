/*
 * A one-argument Kotlin function object bound to a MediaSessionViewModel: invoking it with a
 * ProvisioningState logs the state under a tag that decryptString produces, stores the state in
 * the view model, then asks the view model to refresh its UI state. decryptString turns an int
 * array into a String with a sixteen-round Feistel-style block routine. Its key array comes from
 * keySchedule after each entry passes through a reflected int-to-int method. Reflected Method
 * objects are kept in ReflectionCache.methodCache under fixed int keys, so the class load and the
 * buildName call happen only on a cache miss. The four static counters are shared by all instances
 * and are updated modulo 128.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

final class PrivacyStateObserver extends Lambda implements Function1 {
    public static final int KEY_SEED = 187;
    public static final byte[] KEY_BYTES = {};

    /**
     * Source of the working key: each entry is passed through the reflected method cached under
     * 1187083214 before the rounds use it.
     */
    private static int[] keySchedule = new int[]{};
    private static int decodeStep = 1;
    private static int decodeRound = 0;
    private static int invokeStep = 1;
    private static int invokeRound = 0;
    /**
     * Set once by the constructor; every observe call writes into this view model.
     */
    final MediaSessionViewModel $viewModel;

    @Override
    public Object invoke(Object obj) {
        int i = invokeRound + 93;
        invokeStep = i % 128;
        // The cast runs before any logging, so an argument that is not a ProvisioningState fails
        // with ClassCastException.
        observe((ProvisioningState) obj);
        Unit unit = Unit.INSTANCE;
        int i2 = invokeRound + 53;
        invokeStep = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 76 / 0;
            return unit;
        }
        return unit;
    }

    public final void observe(ProvisioningState provisioningState) {
        // Rejects a null state before anything is logged or stored.
        Intrinsics.checkNotNullParameter(provisioningState, "");
        Object[] objArr = new Object[1];
        // The requested length is 75 minus getMirror('0'); a digit has no mirror and maps to
        // itself, so this is 75 - 48 = 27.
        decryptString(75 - AndroidCharacter.getMirror('0'), new int[]{}, objArr);
        // String.valueOf uses the state's toString for the message; intern returns the pooled copy
        // of the tag.
        DiagnosticLogger.log(((String) objArr[0]).intern(), "observePrivacyFeatureUIStateUseCase: ".concat(String.valueOf(provisioningState)));
        // The state is stored before the refresh is requested, so callUpdateUIState can read the
        // value just set.
        MediaSessionViewModel.setProvisioningState(this.$viewModel, provisioningState);
        MediaSessionViewModel.callUpdateUIState(this.$viewModel);
        int i = invokeRound + 123;
        invokeStep = i % 128;
        if ((i % 2 != 0 ? '4' : 'Q') == '4') {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    PrivacyStateObserver(MediaSessionViewModel mediaSessionViewModel) {
        // super(1) gives the Lambda an arity of one to match Function1.
        super(1);
        this.$viewModel = mediaSessionViewModel;
    }

    // Decrypts an obfuscated string; the result is stored in objArr[0].
    private static void decryptString(int i, int[] iArr, Object[] objArr) {
        try {
            // Holds the left and right halves and the block position; it is also passed to the
            // reflected calls, which can read and change it.
            CipherState cipherState = new CipherState();
            // cArr holds one 64-bit block as four 16-bit chars; cArr2 receives two output chars
            // per input int.
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length * 2];
            // First pass: each keySchedule entry is mapped through the reflected method, and the
            // result goes into iArr3.
            int[] iArr2 = keySchedule;
            if (iArr2 != null) {
                int length = iArr2.length;
                int[] iArr3 = new int[length];
                int i2 = 0;
                while (i2 < length) {
                    int i3 = decodeRound + 93;
                    decodeStep = i3 % 128;
                    int i4 = iArr2[i2];
                    try {
                        Object[] objArr2 = {Integer.valueOf(i4)};
                        Object obj2 = app.core.ReflectionCache.methodCache.get(1187083214);
                        if (obj2 == null) {
                            int i5 = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class cls = (Class) app.core.ReflectionCache.loadClass(i5, (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 14, (char) (Process.myTid() >> 22));
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            Object[] objArr3 = new Object[1];
                            buildName(b, b2, b2, objArr3);
                            // A public method taking one int; because it is invoked below with a
                            // null receiver, it has to be static.
                            obj2 = cls.getMethod((String) objArr3[0], Integer.TYPE);
                            app.core.ReflectionCache.methodCache.put(1187083214, obj2);
                        }
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the catch rethrows the cause to surface
                        // the original exception.
                        Integer num = (Integer) ((Method) obj2).invoke(null, objArr2);
                        iArr3[i2] = num.intValue();
                        i2++;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                }
                iArr2 = iArr3;
            }
            int length2 = iArr2.length;
            // The rounds read subkeys 0 through 17, so the key array needs at least 18 entries, or
            // ArrayIndexOutOfBoundsException is thrown.
            int[] iArr4 = new int[length2];
            int[] iArr5 = keySchedule;
            if (!(iArr5 != null)) {
                System.arraycopy(iArr5, 0, iArr4, 0, length2);
            } else {
                // Second pass: keySchedule is transformed again into iArr6, which is copied into
                // iArr4 and serves as the working key.
                int length3 = iArr5.length;
                int[] iArr6 = new int[length3];
                int i7 = 0;
                while (i7 < length3) {
                    int i8 = decodeStep + 101;
                    decodeRound = i8 % 128;
                    // Both branches fetch the same cached method and store the transformed entry
                    // at i7; they differ only in the arguments passed to loadClass on a cache
                    // miss.
                    if (i8 % 2 != 0) {
                        int i9 = iArr5[i7];
                        try {
                            Object[] objArr6 = {Integer.valueOf(i9)};
                            Object obj4 = app.core.ReflectionCache.methodCache.get(1187083214);
                            if (obj4 == null) {
                                Class cls3 = (Class) app.core.ReflectionCache.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15, (char) ((-16777216) - Color.rgb(0, 0, 0)));
                                byte b5 = (byte) 0;
                                byte b6 = (byte) b5;
                                Object[] objArr8 = new Object[1];
                                buildName(b5, b6, b6, objArr8);
                                obj4 = cls3.getMethod((String) objArr8[0], Integer.TYPE);
                                app.core.ReflectionCache.methodCache.put(1187083214, obj4);
                            }
                            Integer num3 = (Integer) ((Method) obj4).invoke(null, objArr6);
                            iArr6[i7] = num3.intValue();
                            i7 /= 1;
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 == null) {
                                throw th3;
                            }
                            throw cause3;
                        }
                    } else {
                        int i10 = iArr5[i7];
                        try {
                            Object[] objArr9 = {Integer.valueOf(i10)};
                            Object obj5 = app.core.ReflectionCache.methodCache.get(1187083214);
                            if (obj5 == null) {
                                int indexOf = TextUtils.indexOf("", "", 0, 0) + 5;
                                float length4 = PointF.length(0.0f, 0.0f);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cls4 = (Class) app.core.ReflectionCache.loadClass(indexOf, (length4 > 0.0f ? 1 : (length4 == 0.0f ? 0 : -1)) + 15, (char) ((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) - 1));
                                byte b9 = (byte) 0;
                                byte b10 = (byte) b9;
                                Object[] objArr13 = new Object[1];
                                buildName(b9, b10, b10, objArr13);
                                obj5 = cls4.getMethod((String) objArr13[0], Integer.TYPE);
                                app.core.ReflectionCache.methodCache.put(1187083214, obj5);
                            }
                            Integer num4 = (Integer) ((Method) obj5).invoke(null, objArr9);
                            iArr6[i7] = num4.intValue();
                            i7++;
                        } catch (Throwable th4) {
                            Throwable cause4 = th4.getCause();
                            if (cause4 == null) {
                                throw th4;
                            }
                            throw cause4;
                        }
                    }
                }
                System.arraycopy(iArr6, 0, iArr4, 0, length2);
            }
            // Each step reads iArr[position] and iArr[position + 1], so iArr needs an even length.
            // No shown line advances position, and only the reflected calls receive cipherState,
            // so the loop depends on them to move it on.
            cipherState.position = 0;
            while (cipherState.position < iArr.length) {
                // Each int is split into its high and low 16-bit chars, then rejoined. Chars are
                // unsigned, so left and right get back the original bit patterns.
                cArr[0] = (char) (iArr[cipherState.position] >> 16);
                cArr[1] = (char) iArr[cipherState.position];
                cArr[2] = (char) (iArr[cipherState.position + 1] >> 16);
                cArr[3] = (char) iArr[cipherState.position + 1];
                cipherState.left = (cArr[0] << 16) + cArr[1];
                cipherState.right = (cArr[2] << 16) + cArr[3];
                // mixKey runs on the key array before each block and again after it, taking only
                // the array.
                CipherState.mixKey(iArr4);
                // Each of the sixteen rounds XORs left with subkey i11 and computes round(left).
                // The reflected four-argument method then returns the new right half, and the old
                // right half becomes left.
                for (int i11 = 0; i11 < 16; i11++) {
                    cipherState.left ^= iArr4[i11];
                    int roundValue = CipherState.round(cipherState.left);
                    try {
                        Object[] objArr10 = {cipherState, Integer.valueOf(roundValue), cipherState, cipherState};
                        Object obj6 = app.core.ReflectionCache.methodCache.get(1133744704);
                        if (obj6 == null) {
                            int i15 = 5 - View.MeasureSpec.getMode(0);
                            int i16 = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                            float length5 = PointF.length(0.0f, 0.0f);
                            obj6 = ((Class) app.core.ReflectionCache.loadClass(i15, i16, (char) (length5 > 0.0f ? 1 : (length5 == 0.0f ? 0 : -1)))).getMethod("", Object.class, Integer.TYPE, Object.class, Object.class);
                            app.core.ReflectionCache.methodCache.put(1133744704, obj6);
                        }
                        Integer num5 = (Integer) ((Method) obj6).invoke(null, objArr10);
                        int intValue = num5.intValue();
                        cipherState.left = cipherState.right;
                        cipherState.right = intValue;
                    } catch (Throwable th5) {
                        Throwable cause5 = th5.getCause();
                        if (cause5 == null) {
                            throw th5;
                        }
                        throw cause5;
                    }
                }
                // This undoes the swap from the last round, then whitens the halves: right is
                // XORed with subkey 16 and left with subkey 17.
                int i12 = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = i12;
                cipherState.right ^= iArr4[16];
                cipherState.left ^= iArr4[17];
                int i13 = cipherState.left;
                int i14 = cipherState.right;
                // Using >>> keeps the high 16 bits without sign fill; the (char) cast keeps the
                // low 16 bits.
                cArr[0] = (char) (cipherState.left >>> 16);
                cArr[1] = (char) cipherState.left;
                cArr[2] = (char) (cipherState.right >>> 16);
                cArr[3] = (char) cipherState.right;
                CipherState.mixKey(iArr4);
                // Output lands at position*2, so input int k yields output chars 2k and 2k+1; for
                // example, position 2 fills cArr2[4] through cArr2[7].
                cArr2[cipherState.position * 2] = cArr[0];
                cArr2[(cipherState.position * 2) + 1] = cArr[1];
                cArr2[(cipherState.position * 2) + 2] = cArr[2];
                cArr2[(cipherState.position * 2) + 3] = cArr[3];
                try {
                    Object[] objArr11 = {cipherState, cipherState};
                    Object obj7 = app.core.ReflectionCache.methodCache.get(-2091407144);
                    if (obj7 == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cls5 = (Class) app.core.ReflectionCache.loadClass(4 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)), 16 + Process.getGidForName(""), (char) TextUtils.getCapsMode("", 0, 0));
                        // 187 is 10111011 in binary, so 187 & 5 = 1, and b8 is 1 - 1 = 0.
                        byte b7 = (byte) (KEY_SEED & 5);
                        byte b8 = (byte) (b7 - 1);
                        Object[] objArr12 = new Object[1];
                        buildName(b7, b8, b8, objArr12);
                        obj7 = cls5.getMethod((String) objArr12[0], Object.class, Object.class);
                        app.core.ReflectionCache.methodCache.put(-2091407144, obj7);
                    }
                    ((Method) obj7).invoke(null, objArr11);
                } catch (Throwable th6) {
                    Throwable cause6 = th6.getCause();
                    if (cause6 != null) {
                        throw cause6;
                    }
                    throw th6;
                }
            }
            // Only the first i chars are kept; if i is larger than cArr2.length, the String
            // constructor throws StringIndexOutOfBoundsException.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked exceptions included; the throw keyword is
            // there for the compiler and is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from KEY_BYTES; the result is stored in objArr[0].
    private static void buildName(byte b, byte b2, byte b3, Object[] objArr) {
        byte[] bArr2 = KEY_BYTES;
        // The name is 1 - 4*b3 bytes long, so b3 = 0 gives a one-byte name. The first byte is b +
        // 110, and each later byte adds KEY_BYTES[i2] to the byte before it, with i2 starting at 3
        // - 4*b2.
        int i = 1 - (b3 * 4);
        int i5 = b + 110;
        int i2 = 3 - (b2 * 4);
        byte[] bArr = new byte[i];
        int i3 = -1;
        int i4 = i - 1;
        if (bArr2 == null) {
            i5 += i2;
            i3 = -1;
        }
        while (true) {
            i3++;
            i2++;
            bArr[i3] = (byte) i5;
            // With a length of 1 the loop returns after writing the first byte and never reads
            // KEY_BYTES.
            if (i3 == i4) {
                // This String constructor fills the high byte of each char with 0, so each char is
                // the byte's unsigned value.
                objArr[0] = new String(bArr, 0);
                return;
            }
            i5 = bArr2[i2] + i5;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the original Throwable is thrown as it is. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
