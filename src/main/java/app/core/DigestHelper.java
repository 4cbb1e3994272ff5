/*
 * Computes SHA-1 or SHA-256 digests with java.security.MessageDigest, either of raw bytes or of a
 * string's UTF-8 bytes rendered as hex by ComponentHelper.toHex, and returns null instead of
 * throwing when hashing fails. Failure paths log through DiagnosticLogger, using tags built at run
 * time by decrypt, which reads the key fields that initKeys sets in the static initializer.
 * Decrypt resolves helper methods by reflection and keeps them in ReflectionCache.methodCache, and
 * unpackString builds the method names from byteTable. Digest, hashString and decrypt advance four
 * static cursor fields modulo 128, and the parity of each new value selects which branch runs.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestHelper {

    /**
     * Each constant selects both the MessageDigest algorithm name and the digest length that
     * digest expects: 20 bytes for SHA1, 32 for SHA256.
     */
    public enum DigestAlgorithm {
        SHA1,
        SHA256;
    }
    /**
     * Key table for decrypt, set by initKeys; decrypt maps it through a reflected char mapping
     * into a new array on each call rather than changing it in place.
     */
    private static char[] keyChars;
    /**
     * Raw key character; after the same mapping it becomes the grid width used for row * width +
     * col indexing in decrypt.
     */
    private static char keyChar;
    private static final String TAG;
    public static final byte[] byteTable = {};
    public static final int tableLength;
    /**
     * Shared counters; each update adds a constant to another cursor and keeps the remainder
     * modulo 128, so values stay in 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    private static int cursorC;
    private static int cursorD;

    static {
        int i10;
        tableLength = 52;
        cursorA = 0;
        cursorB = 1;
        cursorC = 0;
        cursorD = 1;
        // initKeys must run before the decrypt call below, since decrypt reads keyChars and
        // keyChar.
        initKeys();
        char[] array = {};
        byte b = (byte) (TextUtils.indexOf("", "") + 72);
        Object[] objArr = new Object[1];
        // Decrypt writes its result into objArr[0]; that string, interned, becomes TAG.
        decrypt(13 - TextUtils.getOffsetAfter("", 0), b, array, objArr);
        String str2 = ((String) objArr[0]).intern();
        int i = cursorC + 11;
        cursorD = i % 128;
        if (i % 2 == 0) {
            i10 = 1;
        } else {
            i10 = 0;
        }
        TAG = str2;
    }

    public static byte[] digest(DigestAlgorithm digestAlgorithm, byte[] bArr) {
        int i;
        String str;
        byte[] bArr2 = null;
        // A null digestAlgorithm makes this switch throw NullPointerException, which propagates
        // because it sits outside the try.
        switch (digestAlgorithm) {
            case SHA1:
                i = 20;
                str = "SHA-1";
                break;
            default:
                // SHA-256 is chosen only when cursorD + 69 is even; for an odd sum str stays null,
                // the try is skipped and digest returns null.
                int i9 = cursorD + 69;
                cursorC = i9 % 128;
                if (i9 % 2 == 0) {
                    switch (digestAlgorithm) {
                        case SHA256:
                            i = 32;
                            str = "SHA-256";
                            break;
                        default:
                            str = null;
                            i = 0;
                            break;
                    }
                } else {
                    str = null;
                    i = 0;
                }
                break;
        }
        // With no algorithm name nothing is hashed and bArr2 keeps its initial null.
        if (str != null) {
            int i11 = cursorC + 15;
            cursorD = i11 % 128;
            int i8 = i11 % 2;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(str);
                boolean lengthMatches;
                if (i8 != 0) {
                    lengthMatches = messageDigest.getDigestLength() == i;
                } else {
                    int digestLength = messageDigest.getDigestLength();
                    int i4 = 77 / 0;
                    lengthMatches = digestLength == i;
                }
                // The instance's reported length must equal the expected one (20 or 32); on a
                // mismatch no digest is computed and null is returned.
                if (lengthMatches) {
                    // reset clears any earlier input so the result covers only bArr.
                    messageDigest.reset();
                    messageDigest.update(bArr);
                    bArr2 = messageDigest.digest();
                }
            } catch (NoSuchAlgorithmException e) {
                // Reached when no provider offers the algorithm; the tag is built by decrypt, the
                // failure is logged and null is returned.
                int i13 = (ViewConfiguration.getScrollBarSize() >> 8) + 13;
                byte b = (byte) (71 - android.os.Process.getGidForName(""));
                char[] charArray = {};
                Object[] objArr = new Object[1];
                decrypt(i13, b, charArray, objArr);
                DiagnosticLogger.logException(((String) objArr[0]).intern(), "computeHash: failed!", e);
            } catch (NullPointerException e) {
                // Reached for example when bArr is null, since MessageDigest.update reads its
                // length; the failure is logged and null is returned.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i14 = Long.compare(elapsedRealtimeNanos, 0L) + 12;
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                byte b = (byte) (Long.compare(packedPosition, 0L) + 72);
                char[] charArray = {};
                Object[] objArr = new Object[1];
                decrypt(i14, b, charArray, objArr);
                DiagnosticLogger.logException(((String) objArr[0]).intern(), "computeHash: failed!", e);
            }
        }
        // Advances cursorC for later calls; the returned value does not depend on it.
        int i15 = cursorD + 21;
        cursorC = i15 % 128;
        int i16 = i15 % 2;
        return bArr2;
    }

    /**
     * Encodes str as UTF-8, digests it and hex encodes the bytes; on an encoding failure it logs
     * and returns null. A null str makes getBytes throw NullPointerException, which is not caught
     * here.
     */
    public static String hashString(DigestAlgorithm digestAlgorithm, String str) {
        int i4 = cursorD + 99;
        cursorC = i4 % 128;
        // z records whether cursorD + 99 was odd, choosing which of the two return paths runs.
        boolean z = i4 % 2 != 0;
        try {
            if (!z) {
                return ComponentHelper.toHex(digest(digestAlgorithm, str.getBytes("UTF-8")));
            }
            String str2 = ComponentHelper.toHex(digest(digestAlgorithm, str.getBytes("UTF-8")));
            int i2 = 64 / 0;
            return str2;
        } catch (UnsupportedEncodingException e) {
            int i = 13 - Color.green(0);
            byte b = (byte) (TextUtils.getOffsetAfter("", 0) + 72);
            char[] charArray = {};
            Object[] objArr = new Object[1];
            decrypt(i, b, charArray, objArr);
            // Only the exception text is logged here, while digest passes the exception object
            // itself.
            DiagnosticLogger.log(((String) objArr[0]).intern(), e.toString());
            return null;
        }
    }

    // Decodes an obfuscated string; the result is stored in objArr[0].
    private static void decrypt(int i, byte b, char[] cArr, Object[] objArr) {
        if (cArr.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // decodeState2 carries the pair index, the two current chars and their row and column
            // positions across the loop below.
            DecodeState2 decodeState2 = new DecodeState2();
            char[] table = keyChars;
            // When keyChars is set, each char is mapped through the reflected method into the
            // fresh array cArr2, so the static table is read but not changed.
            if (table != null) {
                int length = table.length;
                char[] cArr2 = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    char c = table[i3];
                    char mapped;
                    try {
                        Object[] objArr2 = {(int) c};
                        // The method is looked up once under this key and then reused, so later
                        // calls skip the class load and name lookup.
                        Object obj = ReflectionCache.methodCache.get(1158275317);
                        if (obj == null) {
                            Class cls = (Class) ReflectionCache.loadClass(5 - Color.argb(0, 0, 0, 0),
                                    ExpandableListView.getPackedPositionType(0L) + 10,
                                    (char) TextUtils.getTrimmedLength(""));
                            byte b1 = (byte) 0;
                            byte b2 = b1;
                            Object[] objArr3 = new Object[1];
                            unpackString(b1, b2, b2, objArr3);
                            obj = cls.getMethod((String) objArr3[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, obj);
                        }
                        mapped = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        // Reflection wraps exceptions from the invoked method in
                        // InvocationTargetException; rethrowing its cause surfaces the original
                        // exception, and the outer catch passes it on through sneakyThrow.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr2[i3] = mapped;
                }
                table = cArr2;
            }
            // keyChar goes through the same cached mapping; the mapped value charValue is the grid
            // width for all index arithmetic below.
            char c2 = keyChar;
            char charValue;
            try {
                Object[] objArr3 = {(int) c2};
                Object obj2 = ReflectionCache.methodCache.get(1158275317);
                if (obj2 == null) {
                    Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                            10 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) TextUtils.getOffsetAfter("", 0));
                    byte b1 = (byte) 0;
                    byte b2 = b1;
                    Object[] objArr4 = new Object[1];
                    unpackString(b1, b2, b2, objArr4);
                    obj2 = cls.getMethod((String) objArr4[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, obj2);
                }
                charValue = (Character) ((Method) obj2).invoke(null, objArr3);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // i is the output length, so cArr must hold at least i chars.
            char[] cArr3 = new char[i];
            int pairLength;
            // Chars are decoded in pairs, so an odd length leaves a final char that is only
            // shifted down by b; for example i = 5 gives pairLength 4 and cArr3[4] = cArr[4] - b.
            if (i % 2 == 0) {
                pairLength = i;
            } else {
                pairLength = i - 1;
                cArr3[pairLength] = (char) (cArr[pairLength] - b);
            }
            // For i of 0 or 1 no pair exists and the loop is skipped.
            if (pairLength > 1) {
                int i3 = cursorA + 41;
                cursorB = i3 % 128;
                int i5 = i3 % 2;
                decodeState2.index = 0;
                while (decodeState2.index < pairLength) {
                    int i6 = cursorB + 17;
                    cursorA = i6 % 128;
                    if (i6 % 2 != 0) {
                        decodeState2.first = cArr[decodeState2.index];
                        decodeState2.second = cArr[decodeState2.index % 1];
                    } else {
                        decodeState2.first = cArr[decodeState2.index];
                        decodeState2.second = cArr[decodeState2.index + 1];
                    }
                    // Two equal chars in a pair are each shifted down by b instead of being looked
                    // up in the table.
                    if (decodeState2.first == decodeState2.second) {
                        cArr3[decodeState2.index] = (char) (decodeState2.first - b);
                        cArr3[decodeState2.index + 1] = (char) (decodeState2.second - b);
                    } else {
                        int intValue;
                        try {
                            Object[] objArr4 = new Object[13];
                            objArr4[0] = decodeState2;
                            objArr4[1] = decodeState2;
                            objArr4[2] = (int) charValue;
                            objArr4[3] = decodeState2;
                            objArr4[4] = decodeState2;
                            objArr4[5] = (int) charValue;
                            objArr4[6] = decodeState2;
                            objArr4[7] = decodeState2;
                            objArr4[8] = (int) charValue;
                            objArr4[9] = decodeState2;
                            objArr4[10] = decodeState2;
                            objArr4[11] = (int) charValue;
                            objArr4[12] = decodeState2;
                            // The reflected method receives the state and the width and returns a
                            // value compared with decodeState2.col2; that comparison and the row
                            // fields read afterwards choose one of three table rules.
                            Object obj3 = ReflectionCache.methodCache.get(-2061019554);
                            if (obj3 == null) {
                                Class cls = (Class) ReflectionCache.loadClass(5 - TextUtils.indexOf("", "", 0),
                                        Color.rgb(0, 0, 0) + 16777226, (char) View.getDefaultSize(0, 0));
                                byte b1 = (byte) 0;
                                byte b2 = b1;
                                Object[] objArr5 = new Object[1];
                                unpackString(b1, b2, (byte) (b2 + 2), objArr5);
                                obj3 = cls.getMethod((String) objArr5[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-2061019554, obj3);
                            }
                            intValue = (Integer) ((Method) obj3).invoke(null, objArr4);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Matching column case: the first output index comes from a second
                        // reflected method, the second from row2 * width + col2, e.g. width 8,
                        // row2 3, col2 5 gives index 29.
                        if (intValue == decodeState2.col2) {
                            int i7 = cursorB + 95;
                            cursorA = i7 % 128;
                            int i8 = i7 % 2;
                            int intValue1;
                            try {
                                Object[] objArr5 = new Object[11];
                                objArr5[0] = decodeState2;
                                objArr5[1] = decodeState2;
                                objArr5[2] = (int) charValue;
                                objArr5[3] = (int) charValue;
                                objArr5[4] = decodeState2;
                                objArr5[5] = decodeState2;
                                objArr5[6] = (int) charValue;
                                objArr5[7] = (int) charValue;
                                objArr5[8] = decodeState2;
                                objArr5[9] = (int) charValue;
                                objArr5[10] = decodeState2;
                                Object obj4 = ReflectionCache.methodCache.get(1074488342);
                                if (obj4 == null) {
                                    int i9 = View.MeasureSpec.getSize(0) + 5;
                                    int i10 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class cls = (Class) ReflectionCache.loadClass(i9, i10,
                                            (char) (1 - Long.compare(zoomControlsTimeout, 0L)));
                                    byte b1 = (byte) 0;
                                    byte b2 = b1;
                                    Object[] objArr6 = new Object[1];
                                    unpackString(b1, b2, (byte) (b2 + 1), objArr6);
                                    obj4 = cls.getMethod((String) objArr6[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(1074488342, obj4);
                                }
                                intValue1 = (Integer) ((Method) obj4).invoke(null, objArr5);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int intValue2 = (decodeState2.row2 * charValue) + decodeState2.col2;
                            cArr3[decodeState2.index] = table[intValue1];
                            cArr3[decodeState2.index + 1] = table[intValue2];
                        } else if (decodeState2.row1 == decodeState2.row2) {
                            // Same row case: each column moves one step left with wraparound;
                            // adding the width before subtracting 1 keeps the operand nonnegative,
                            // so with width 8 col 0 becomes (0 + 8 - 1) % 8 = 7 and col 4 becomes
                            // 3.
                            decodeState2.col1 = ((decodeState2.col1 + charValue) - 1) % charValue;
                            decodeState2.col2 = ((decodeState2.col2 + charValue) - 1) % charValue;
                            int i8 = (decodeState2.row1 * charValue) + decodeState2.col1;
                            int i9 = (decodeState2.row2 * charValue) + decodeState2.col2;
                            cArr3[decodeState2.index] = table[i8];
                            cArr3[decodeState2.index + 1] = table[i9];
                        } else {
                            // Different row and column: the columns are swapped, so the first char
                            // takes row1 with col2 and the second row2 with col1; with width 8,
                            // rows 1 and 2 and cols 3 and 6, the indexes are 14 and 19.
                            int i10 = (decodeState2.row1 * charValue) + decodeState2.col2;
                            int i11 = (decodeState2.row2 * charValue) + decodeState2.col1;
                            cArr3[decodeState2.index] = table[i10];
                            cArr3[decodeState2.index + 1] = table[i11];
                        }
                    }
                    // Each pass consumes two input chars and writes two output chars.
                    decodeState2.index += 2;
                }
            }
            int i2 = 0;
            // A final pass masks the output chars; on the even cursor branch it XORs one char with
            // 0x359a and moves on by one.
            while (i2 < i) {
                int i3 = cursorB + 67;
                cursorA = i3 % 128;
                if (i3 % 2 != 0) {
                    cArr3[i2] |= 0x772e;
                    i2 += 122;
                    continue;
                }
                cArr3[i2] ^= 0x359a;
                i2++;
            }
            // The result goes into objArr[0] because the method returns void.
            objArr[0] = new String(cArr3);
        } catch (Throwable th) {
            // Any failure, including causes rethrown from reflection, leaves through sneakyThrow
            // unchanged and undeclared.
            throw sneakyThrow(th);
        }
    }


    static void initKeys() {
        // Sets the two keys decrypt reads; called from the static initializer before TAG is built.
        keyChar = (char) 33662;
        keyChars = new char[]{};
    }

    // Builds a short string from byteTable; the result is stored in objArr[0].
    private static void unpackString(byte xStart, byte length, short offset, Object[] objArr) {
        // The first byte is 104 - offset and each later byte adds the next byteTable entry,
        // starting at index 4 - 4 * xStart.
        int j = 104 - offset;
        int i2 = 3 - xStart * 4;
        // Output length is length * 4 + 1; every call in this class passes length 0, giving a
        // one-byte name and leaving byteTable unread because the loop returns before its first
        // addition.
        int size = length * 4 + 1;
        byte[] bytes2 = byteTable;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int i = 0;
        // Without a table the first byte comes from last + i2 instead.
        if (bytes2 == null) {
            j = last + i2;
        }
        while (true) {
            bytes[i] = (byte) j;
            if (i == last) {
                // This constructor builds each char with 0 as its high byte and the byte's low
                // eight bits, so bytes map to chars 0 to 255.
                objArr[0] = new String(bytes, 0);
                return;
            }
            i2++;
            i++;
            j += bytes2[i2];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged even when
        // checked; callers write throw sneakyThrow(th) so the compiler sees the path end.
        throw (T) thrown;
    }
}
