/*
 * Implements a one-argument function bound to a `MediaSessionViewModel` that handles a
 * `VpnErrorCode`. It logs the code under a tag built at run time, stores the code on the view
 * model, then asks the view model to refresh its UI state. `decodeChars` builds the tag by passing
 * pairs of chars through 16 rounds that mix in the four `charKey` values. Those rounds call a
 * reflected helper cached in `ReflectionCache.methodCache`, and `decodeTable` supplies another
 * helper's name. Static counters advance modulo 128 on each call and are shared by every instance.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

final class PrivacyErrorObserver extends Lambda implements Function1 {
    private static char charKeyD;
    private static int callCount = 1;
    private static int callIndex = 0;
    public static final byte[] tableBytes = {};
    private static char charKeyC;
    private static char charKeyB;
    private static char charKeyA;
    public static final int tableSize = 20;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Set once in the constructor; `observe` writes every received error code to this view model.
     */
    final MediaSessionViewModel mediaSession;

    @Override
    public Object invoke(Object obj) {
        stateA = (stateB + 23) % 128;
        // Cast without a check, so any argument other than a `VpnErrorCode` throws
        // `ClassCastException`.
        observe((VpnErrorCode) obj);
        Unit unit = Unit.INSTANCE;
        stateB = (stateA + 41) % 128;
        return unit;
    }

    public final void observe(VpnErrorCode vpnErrorCode) {
        char[] cArr = {};
        Object[] objArr = new Object[1];
        // `lastIndexOf("", '0')` is -1, so the length passed is 25 - (-2) = 27.
        decodeChars(25 - (TextUtils.lastIndexOf("", '0') - 1), cArr, objArr);
        DiagnosticLogger.log(((String) objArr[0]).intern(), "observePrivacyErrorUseCase: " + vpnErrorCode);
        // The error code is stored before the UI refresh so that the update reads the new value.
        MediaSessionViewModel.setErrorCode(this.mediaSession, vpnErrorCode);
        MediaSessionViewModel.callUpdateUIState(this.mediaSession);
        stateA = (stateB + 41) % 128;
    }

    PrivacyErrorObserver(MediaSessionViewModel mediaSessionViewModel) {
        super(1);
        this.mediaSession = mediaSessionViewModel;
    }

    static {
        // `charKeyB` and `charKeyC` are XORed with a long constant and cut to `char` before they
        // are added in each round. `charKeyD` and `charKeyA` go to the reflected helper as its
        // fourth argument.
        charKeyA = 47837;
        charKeyB = 35982;
        charKeyC = 8092;
        charKeyD = 43972;
    }

    /**
     * Rethrows any `Throwable`, checked or not, without declaring it, through an unchecked generic
     * cast.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes obfuscated char pairs into a string in objArr[0]; helper methods are resolved by reflection and cached.
    private static void decodeChars(int i, char[] cArr, Object[] objArr) {
        if (cArr.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState2 decodeState2 = new DecodeState2();
            // The output has the input's length and is filled two chars at a time, at the same
            // positions as the pair that was read.
            char[] cArr2 = new char[cArr.length];
            decodeState2.index = 0;
            char[] cArr3 = new char[2];
            while (decodeState2.index < cArr.length) {
                int i2 = callIndex + 43;
                callCount = i2 % 128;
                int i3 = 58224;
                int i4;
                // The parity of the updated `callCount` selects the pairing. An odd value pairs
                // `index` with `index+1` and runs all 16 rounds; an even value pairs `index-1`
                // with `index` and skips round 0.
                if (i2 % 2 == 0) {
                    cArr3[1] = cArr[decodeState2.index];
                    cArr3[0] = cArr[decodeState2.index - 1];
                    i4 = 1;
                } else {
                    cArr3[0] = cArr[decodeState2.index];
                    cArr3[1] = cArr[decodeState2.index + 1];
                    i4 = 0;
                }
                // `i3` starts at 58224 and drops by 40503 after each round, so after 16 rounds it
                // is 58224 - 648048 = -589824. It is an `int`, so negative values are kept.
                for (; i4 < 16; i4++) {
                    int i5 = callCount + 45;
                    callIndex = i5 % 128;
                    int i6 = i5 % 2;
                    char c = cArr3[1];
                    // Additive operators bind tighter than `^`, so this is `(c0 + i3) ^ ((c0 << 4)
                    // + key)`.
                    int i7 = cArr3[0] + i3
                            ^ (cArr3[0] << 4) + (char) (int) (charKeyB ^ 0xa7b86294de7d03cL);
                    int i8 = cArr3[0] >>> 5;
                    char c1 = charKeyD;
                    char charValue;
                    try {
                        Object[] objArr2 = new Object[4];
                        objArr2[3] = (int) c1;
                        objArr2[2] = i8;
                        objArr2[1] = i7;
                        objArr2[0] = (int) c;
                        Object obj = ReflectionCache.methodCache.get(-1409409980);
                        if (obj == null) {
                            obj = ((Class) ReflectionCache.loadClass(5 - View.getDefaultSize(0, 0), Drawable.resolveOpacity(0, 0) + 20,
                                    (char) (TextUtils.getCapsMode("", 0, 0) + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, obj);
                        }
                        // The helper combines the old char, the mixed value, the shifted value and
                        // the key into the replacement for `cArr3[1]`.
                        charValue = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[1] = charValue;
                    char c2 = cArr3[0];
                    // Mirrors the step above in the other direction: the new `cArr3[1]` feeds the
                    // replacement for `cArr3[0]`, using `charKeyC` and `charKeyA`.
                    int i9 = cArr3[1] + i3 ^ (cArr3[1] << 4) + (char) (int) (charKeyC ^ 0xa7b86294de7d03cL);
                    int i10 = cArr3[1] >>> 5;
                    char c3 = charKeyA;
                    char charValue2;
                    try {
                        Object[] objArr2 = new Object[4];
                        objArr2[3] = (int) c3;
                        objArr2[2] = i10;
                        objArr2[1] = i9;
                        objArr2[0] = (int) c2;
                        Object obj = ReflectionCache.methodCache.get(-1409409980);
                        if (obj == null) {
                            int i11 = ExpandableListView.getPackedPositionChild(0L) + 6;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            obj = ((Class) ReflectionCache.loadClass(i11,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 19,
                                    (char) (Color.alpha(0) + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, obj);
                        }
                        charValue2 = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[0] = charValue2;
                    i3 -= 40503;
                }
                cArr2[decodeState2.index] = cArr3[0];
                cArr2[decodeState2.index + 1] = cArr3[1];
                // The loop has no increment of its own, so it relies on this two-argument helper,
                // which receives the state object twice, to advance `decodeState2.index`.
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = decodeState2;
                    objArr2[0] = decodeState2;
                    Object obj = ReflectionCache.methodCache.get(475523105);
                    if (obj == null) {
                        Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                                Color.rgb(0, 0, 0) + 16777226,
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                        byte b = (byte) (tableBytes[3] - 1);
                        byte b1 = (byte) -tableBytes[3];
                        Object[] objArr3 = new Object[1];
                        decodeTable(b, (byte) b, b1, objArr3);
                        obj = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(475523105, obj);
                    }
                    ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i5 = callIndex + 53;
                callCount = i5 % 128;
                int i6 = i5 % 2;
            }
            // Only the first `i` chars are used; `String` throws if `i` exceeds the output's
            // length.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a name of length `1 - b*4`, starting from the value `s*4+121`. The index `i+4` is
     * advanced before every write, so the first table byte added is at `i+6`.
     */
    private static void decodeTable(short s, byte b, int i, Object[] objArr) {
        int i2 = i + 4;
        byte[] bArr = tableBytes;
        int i3 = s * 4 + 121;
        int i4 = 1 - b * 4;
        byte[] bArr2 = new byte[i4];
        int length = i4 - 1;
        int i5 = 0;
        if (bArr == null) {
            i3 += i2;
        }
        while (true) {
            i2++;
            bArr2[i5] = (byte) i3;
            // One byte is always written before the check, so a length of 1 never reads the table.
            if (i5 == length) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i5++;
            i3 += bArr[i2];
        }
    }
}
