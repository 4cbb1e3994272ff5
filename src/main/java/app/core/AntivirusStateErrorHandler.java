/*
 * Handles a failure reported for the antivirus feature state. invoke casts its one argument to
 * Exception and passes it to onError, which logs it through DiagnosticLogger, reports it through
 * PreconditionsKt.reportError and then sets the view model's provisioning state to NOT_AVAILABLE.
 * decodeString builds the log tag from a char table using the key tables keyChars and keyChar.
 * Those tables are mapped through static methods that are looked up by reflection and memoised in
 * ReflectionCache.methodCache, with decodeBytes building the method names from $encodedBytes. The
 * static counters are shared by all instances and advance on every call.
 */
package app.core;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin lambda of arity one, bound to a single AvPrivacyViewModel and used as an error callback
 * that receives an Exception.
 */
final class AntivirusStateErrorHandler extends Lambda implements Function1 {
    /**
     * decodeBytes reads this as a table of byte deltas, walked from an index derived from its
     * second argument.
     */
    public static final byte[] $encodedBytes = {};
    public static final int $encodedSeed = 201;
    /**
     * Step counters: each call adds a constant to one counter, stores the sum modulo 128 in its
     * partner and tests the sum's parity to choose between branches.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Mapped through the cached reflective char method in decodeString to give c2, the grid width
     * used in every row * width + column index.
     */
    private static char keyChar = '\u837e';
    /**
     * Grid of output characters. decodeString maps each entry into a fresh copy before indexing,
     * so this array itself is not modified.
     */
    private static char[] keyChars = new char[]{};
    /**
     * onError writes this view model's provisioning state through the generated accessor
     * access$getProvisioningState$p.
     */
    final AvPrivacyViewModel viewModel;

    AntivirusStateErrorHandler(AvPrivacyViewModel avPrivacyViewModel) {
        super(1);
        this.viewModel = avPrivacyViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Unit result;
        try {
            // The parity of counterA + 93 chooses between two branches, and both pass the
            // argument, cast to Exception, to onError. An argument of any other type fails at the
            // cast.
            int i = counterA + 93;
            counterB = i % 128;
            if (i % 2 != 0) {
                onError((Exception) obj);
                result = Unit.INSTANCE;
            } else {
                onError((Exception) obj);
                result = Unit.INSTANCE;
                ((Object) null).hashCode();
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    public final void onError(Exception exc) {
        int i = counterB + 95;
        counterA = i % 128;
        int i2 = i % 2;
        // Kotlin's standard null-parameter check rejects a null exception before anything is
        // logged.
        Intrinsics.checkNotNullParameter(exc, "");
        // normalizeMetaState(0) and getDefaultSize(0, 0) both return 0 here, so the length
        // argument is 11 and the byte key b is 60.
        int i3 = KeyEvent.normalizeMetaState(0) + 11;
        byte b = (byte) (60 - View.getDefaultSize(0, 0));
        char[] cArr = {};
        Object[] objArr = new Object[1];
        // The char table is empty, so decodeString takes its early return without touching the key
        // tables or reflection.
        decodeString(i3, b, cArr, objArr);
        // Order matters: logging and reporting come first, so an exception thrown by either leaves
        // the provisioning state unchanged.
        DiagnosticLogger.error(((String) objArr[0]).intern(), "Antivirus feature state onError");
        PreconditionsKt.reportError("Unhandled onError on antivirus feature state");
        // Marking provisioning NOT_AVAILABLE through setValue is the last effect of each handled
        // error.
        AvPrivacyViewModel.access$getProvisioningState$p(this.viewModel).setValue(ProvisioningState.NOT_AVAILABLE);
        int i4 = counterA + 25;
        counterB = i4 % 128;
        if ((i4 % 2 == 0 ? 'b' : (char) 7) != 7) {
            ((Object) null).hashCode();
        }
    }

    // Decodes an obfuscated string (pair substitution over the key table, then XOR) into objArr[0].
    private static void decodeString(int i, byte b, char[] cArr, Object[] objArr) {
        if (cArr.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            int i2;
            // DecodeState2 holds the current pair position, the two characters and their rows and
            // columns. The rows, and the columns outside the same-row case, are never assigned in
            // this method, so they come from the reflective helpers, which receive this object as
            // arguments.
            DecodeState2 decodeState2 = new DecodeState2();
            char[] cArr2 = keyChars;
            // With a non-null keyChars, each entry is replaced in a new array by the char that the
            // cached static method returns for it.
            if (cArr2 != null) {
                int length = cArr2.length;
                char[] cArr3 = new char[length];
                for (int i4 = 0; (i4 < length ? '%' : 'C') != 'C'; i4++) {
                    char c = cArr2[i4];
                    char charValue;
                    try {
                        Object[] objArr2 = {Integer.valueOf(c)};
                        // The lookup is memoised under a fixed integer key. Only the first miss
                        // loads the class and resolves the name, and later calls reuse the Method.
                        Object obj = ReflectionCache.methodCache.get(1158275317);
                        if (obj == null) {
                            // The platform calls give fixed values in normal conditions: myPid()
                            // >> 22 is 0 for any pid below 4194304, getTouchSlop() >> 8 is 0 for
                            // slops under 256, and complexToFraction(0, ...) is 0.0, so the
                            // arguments are (5, 10, 0).
                            int i5 = 5 - (android.os.Process.myPid() >> 22);
                            int i6 = (ViewConfiguration.getTouchSlop() >> 8) + 10;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            Class cls = (Class) ReflectionCache.loadClass(i5, i6, (char) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 - 1);
                            Object[] objArr3 = new Object[1];
                            decodeBytes(b1, b2, (byte) (b2 + 3), objArr3);
                            // The resolved method is static, since it is invoked with a null
                            // receiver, and takes one int parameter.
                            obj = cls.getMethod((String) objArr3[0], Integer.TYPE);
                            ReflectionCache.methodCache.put(1158275317, obj);
                        }
                        charValue = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[i4] = charValue;
                }
                // From here cArr2 is the mapped copy, and all grid lookups read from it.
                cArr2 = cArr3;
            }
            char c2;
            try {
                // keyChar goes through the same method as the keyChars entries to give c2. Both
                // lookups share cache key 1158275317, so whichever resolves first supplies the
                // Method for both.
                Object[] objArr3 = {Integer.valueOf(keyChar)};
                Object obj2 = ReflectionCache.methodCache.get(1158275317);
                if (obj2 == null) {
                    int i5 = 5 - TextUtils.indexOf("", "");
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class cls = (Class) ReflectionCache.loadClass(i5, (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)) + 10, (char) (TextUtils.lastIndexOf("", '0') + 1));
                    byte b1 = (byte) 0;
                    byte b2 = (byte) (b1 - 1);
                    Object[] objArr4 = new Object[1];
                    decodeBytes(b1, b2, (byte) (b2 + 3), objArr4);
                    obj2 = cls.getMethod((String) objArr4[0], Integer.TYPE);
                    ReflectionCache.methodCache.put(1158275317, obj2);
                }
                c2 = ((Character) ((Method) obj2).invoke(null, objArr3)).charValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // With an odd length, the i - 1 branch decodes the trailing character alone by
            // subtracting b and leaves i2 = i - 1, so the pair loop covers an even count. For
            // example, i = 11 gives five pairs and one single character.
            char[] cArr4 = new char[i];
            if (i % 2 != 0) {
                int i5 = indexA + 41;
                indexB = i5 % 128;
                if (!((i5 % 2 == 0 ? '\\' : '^') != '\\')) {
                    i2 = i + 112;
                    cArr4[i2] = (char) (cArr[i2] + b);
                } else {
                    i2 = i - 1;
                    cArr4[i2] = (char) (cArr[i2] - b);
                }
            } else {
                i2 = i;
            }
            // Pairs are processed only when at least two characters remain.
            if ((i2 > 1 ? '7' : 'O') != 'O') {
                decodeState2.position = 0;
                while ((decodeState2.position < i2 ? ' ' : '1') == ' ') {
                    int i6 = indexA + 1;
                    indexB = i6 % 128;
                    if (i6 % 2 == 0) {
                        decodeState2.firstChar = cArr[decodeState2.position];
                        decodeState2.secondChar = cArr[decodeState2.position % 0];
                    } else {
                        decodeState2.firstChar = cArr[decodeState2.position];
                        decodeState2.secondChar = cArr[decodeState2.position + 1];
                    }
                    // Two identical characters skip the grid and are decoded by subtracting b from
                    // each.
                    if (decodeState2.firstChar == decodeState2.secondChar) {
                        int i7 = indexA + 55;
                        indexB = i7 % 128;
                        int i8 = i7 % 2;
                        cArr4[decodeState2.position] = (char) (decodeState2.firstChar - b);
                        cArr4[decodeState2.position + 1] = (char) (decodeState2.secondChar - b);
                    } else {
                        int intValue;
                        try {
                            // The helper receives the state object and the width c2 in a fixed
                            // positional pattern. Its int result is compared with secondColumn to
                            // choose the grid rule.
                            Object[] objArr4 = {decodeState2, decodeState2, Integer.valueOf(c2), decodeState2, decodeState2, Integer.valueOf(c2), decodeState2, decodeState2, Integer.valueOf(c2), decodeState2, decodeState2, Integer.valueOf(c2), decodeState2};
                            Object obj3 = ReflectionCache.methodCache.get(-2061019554);
                            if (obj3 == null) {
                                Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 6, (ViewConfiguration.getFadingEdgeLength() >> 16) + 10, (char) Gravity.getAbsoluteGravity(0, 0));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 - 1);
                                Object[] objArr5 = new Object[1];
                                decodeBytes(b1, b2, (byte) (b2 + 1), objArr5);
                                obj3 = cls.getMethod((String) objArr5[0], Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class);
                                ReflectionCache.methodCache.put(-2061019554, obj3);
                            }
                            intValue = ((Integer) ((Method) obj3).invoke(null, objArr4)).intValue();
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                        // When the result matches, a second helper supplies the first index, and
                        // the second index is secondRow * c2 + secondColumn. For example, width 8,
                        // row 2 and column 3 give index 19.
                        if (intValue == decodeState2.secondColumn) {
                            int i9 = indexA + 41;
                            indexB = i9 % 128;
                            int i10 = i9 % 2;
                            int intValue2;
                            try {
                                Object[] objArr5 = {decodeState2, decodeState2, Integer.valueOf(c2), Integer.valueOf(c2), decodeState2, decodeState2, Integer.valueOf(c2), Integer.valueOf(c2), decodeState2, Integer.valueOf(c2), decodeState2};
                                Object obj4 = ReflectionCache.methodCache.get(1074488342);
                                if (obj4 == null) {
                                    int i11 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class cls = (Class) ReflectionCache.loadClass(i11, 11 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), (char) (TextUtils.lastIndexOf("", '0') + 1));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 - 1);
                                    Object[] objArr6 = new Object[1];
                                    decodeBytes(b1, b2, (byte) -b2, objArr6);
                                    obj4 = cls.getMethod((String) objArr6[0], Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class);
                                    ReflectionCache.methodCache.put(1074488342, obj4);
                                }
                                intValue2 = ((Integer) ((Method) obj4).invoke(null, objArr5)).intValue();
                            } catch (Throwable th4) {
                                Throwable cause4 = th4.getCause();
                                if (cause4 != null) {
                                    throw cause4;
                                }
                                throw th4;
                            }
                            int i12 = (decodeState2.secondRow * c2) + decodeState2.secondColumn;
                            cArr4[decodeState2.position] = cArr2[intValue2];
                            cArr4[decodeState2.position + 1] = cArr2[i12];
                        } else if (decodeState2.firstRow == decodeState2.secondRow) {
                            // Same row: each column moves one place left with wrap-around. Adding
                            // c2 - 1 before the modulo keeps the value non-negative, so with width
                            // 8 column 0 becomes 7 and column 5 becomes 4.
                            decodeState2.firstColumn = ((decodeState2.firstColumn + c2) - 1) % c2;
                            decodeState2.secondColumn = ((decodeState2.secondColumn + c2) - 1) % c2;
                            int i12 = (decodeState2.firstRow * c2) + decodeState2.firstColumn;
                            int i13 = (decodeState2.secondRow * c2) + decodeState2.secondColumn;
                            cArr4[decodeState2.position] = cArr2[i12];
                            cArr4[decodeState2.position + 1] = cArr2[i13];
                        } else {
                            // Different rows and columns: the rectangle's corners are swapped by
                            // pairing each row with the other character's column. For example,
                            // width 8 with (1,2) and (3,5) gives indexes 13 and 26.
                            int i14 = (decodeState2.firstRow * c2) + decodeState2.secondColumn;
                            int i15 = (decodeState2.secondRow * c2) + decodeState2.firstColumn;
                            cArr4[decodeState2.position] = cArr2[i14];
                            cArr4[decodeState2.position + 1] = cArr2[i15];
                            int i16 = indexA + 117;
                            indexB = i16 % 128;
                            int i17 = i16 % 2;
                        }
                    }
                    // Advances by a whole pair, so position stays even and position + 1 stays
                    // below i2.
                    decodeState2.position += 2;
                }
            }
            // A final pass XORs every output character, including the trailing single, with the
            // fixed mask 13722.
            int i18 = 0;
            while ((i18 < i ? '(' : 31) != 31) {
                int i19 = indexB + 7;
                indexA = i19 % 128;
                int i20 = i19 % 2;
                cArr4[i18] = (char) (cArr4[i18] ^ 13722);
                i18++;
                int i21 = indexB + 11;
                indexA = i21 % 128;
                int i22 = i21 % 2;
            }
            // objArr is an out-parameter, and callers read element 0.
            objArr[0] = new String(cArr4);
        } catch (Throwable th5) {
            // Any Throwable, checked or not, propagates without a throws clause.
            throw sneakyThrow(th5);
        }
    }

    // Builds a method name from the encoded byte table into objArr[0].
    private static void decodeBytes(byte b, int i, short s, Object[] objArr) {
        // Output length is b * 3 + 1. The first byte is s + 102, and each later byte subtracts the
        // next table byte, reading from index i + 5. With b = 0 one byte is written and the table
        // is never read.
        byte[] bArr = $encodedBytes;
        int i2 = i + 4;
        int i3 = s + 102;
        int i4 = b * 3 + 1;
        byte[] bArr2 = new byte[i4];
        int i5 = 0;
        if (bArr == null) {
            i3 = i4 + -i3;
        }
        while (true) {
            int i6 = i5 + 1;
            i2++;
            bArr2[i5] = (byte) i3;
            if (i6 == i4) {
                // The hibyte constructor turns each byte into a char with high byte 0.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b1 = bArr[i2];
            i5 = i6;
            i3 += -b1;
        }
    }

    /**
     * T erases to Throwable, so the cast is unchecked and the original throwable is rethrown as
     * is. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
