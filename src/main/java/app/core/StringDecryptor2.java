/*
 * Looks up a traffic log record for a site name through the injected TrafficRecordStore, and logs
 * a trace line first, whose label is rebuilt at run time from static tables. invoke is the entry
 * point: it casts its argument to String and hands it to loadRecord, which calls decryptString,
 * traces, then queries the store. decryptString rebuilds its text from byteTable or shortTable,
 * using helper methods that it looks up by reflection and keeps in ReflectionCache.methodCache
 * under fixed integer keys. decodeString builds the names of those helper methods. Every call also
 * updates the static counters stateIndexA/B or indexA/B, which all instances share without
 * synchronization.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public final class StringDecryptor2 extends BaseResultLoader {
    /**
     * Source table for decryptString. When it and shortTable are both null or empty, decryptString
     * returns an empty string at once.
     */
    private static byte[] byteTable = {};
    public static final byte[] dataBytes = {};
    private static int indexA = 1;
    private static int indexB = 0;
    /**
     * keyA, keyB and keyC are passed as extra arguments to the reflective helpers or folded into
     * index and length arithmetic.
     */
    private static int keyA = -1376561710;
    private static int keyB = 1846939981;
    private static int keyC = -902737922;
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    /**
     * Fallback table that decryptString reads when byteTable is null.
     */
    private static short[] shortTable;
    public static final int wrapLimit = 128;
    /**
     * Required collaborator. The constructor rejects null, so loadRecord can dereference it
     * without a check.
     */
    private final TrafficRecordStore recordStore;

    public StringDecryptor2(TrafficRecordStore recordStore2) {
        // Intrinsics.checkNotNull throws a NullPointerException on null, so no instance ever holds
        // a null store.
        Intrinsics.checkNotNull(recordStore2, "");
        this.recordStore = recordStore2;
    }

    protected TrafficLogData loadRecord(String str) {
        // Each counter update is taken modulo 128, so stateIndexA and stateIndexB stay within
        // 0..127. From the initial stateIndexB of 1, invoke sets stateIndexA to 60, this line sets
        // it to 108, and then stateIndexB becomes 171 % 128 = 43.
        int i = stateIndexB + 107;
        stateIndexA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNull(str, "");
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] objArr = new Object[1];
        // Each argument expression reduces to a fixed value for ordinary platform values. For
        // example, complexToFloat(0) is 0.0, so the three-way comparison contributes 0. The
        // decoded text comes back in objArr[0].
        decryptString((ViewConfiguration.getTapTimeout() >> 16) + 1008384883, (byte) (ViewConfiguration.getEdgeSlop() >> 16), ExpandableListView.getPackedPositionType(0) + 11, (short) (ViewConfiguration.getKeyRepeatDelay() >> 16), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1740773879, objArr);
        // The decoded text is interned before being logged with the "execute" tag. Tracing happens
        // before the lookup, so it runs even if findBySite throws.
        DiagnosticLogger.trace(((String) objArr[0]).intern(), "execute");
        TrafficLogData load = this.recordStore.findBySite(str);
        int i3 = stateIndexA + 63;
        stateIndexB = i3 % 128;
        int i4 = i3 % 2;
        return load;
    }

    @Override
    public Object invoke(Object obj) {
        int i = stateIndexB + 59;
        stateIndexA = i % 128;
        int i2 = i % 2;
        // The cast throws ClassCastException when the argument is not a String. A null argument
        // passes the cast but is rejected by checkNotNull in loadRecord.
        TrafficLogData loadRecord = loadRecord((String) obj);
        int i3 = stateIndexB + 35;
        stateIndexA = i3 % 128;
        int i4 = i3 % 2;
        return loadRecord;
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decryptString(int i, byte b, int i2, short s, int i3, Object[] objArr) {
        // With no table to read from, the method writes an empty result instead of indexing into
        // an empty array further down.
        if ((byteTable == null || byteTable.length == 0) && (shortTable == null || shortTable.length == 0)) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState3 decodeState3 = new DecodeState3();
            StringBuilder sb = new StringBuilder();
            int length;
            try {
                Object[] objArr2 = new Object[2];
                objArr2[1] = keyA;
                objArr2[0] = i2;
                // The reflective helper is resolved once and cached under this key. Later calls,
                // including the one that reads keyIndex below, reuse the cached Method.
                Object obj = ReflectionCache.methodCache.get(-1474075412);
                if (obj == null) {
                    Class cls = (Class) ReflectionCache.loadClass(5 - Color.blue(0), KeyEvent.getDeadChar(0, 0) + 10, (char) View.resolveSize(0, 0));
                    byte b2 = (byte) 0;
                    Object[] objArr3 = new Object[1];
                    decodeString(b2, b2, b2, objArr3);
                    obj = cls.getMethod((String) objArr3[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-1474075412, obj);
                }
                length = (Integer) ((Method) obj).invoke(null, objArr2);
            } catch (Throwable th) {
                // Method.invoke wraps exceptions thrown by the helper in
                // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                // exception rather than the wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // A length of -1 means it has to be computed from the tables
            int lengthComputed;
            // lengthComputed records whether the length came from the tables. It also adds 1 to
            // the starting cursor further down.
            if (length == -1) {
                int i4 = indexB + 91;
                indexA = i4 % 128;
                int i5 = i4 % 2;
                lengthComputed = 1;
            } else {
                lengthComputed = 0;
            }
            if (lengthComputed != 0) {
                int i4 = indexB + 89;
                indexA = i4 % 128;
                byte[] bArr;
                decode: {
                    if (i4 % 2 == 0) {
                        bArr = byteTable;
                        int i5 = 91 / 0;
                        if (bArr == null) {
                            break decode;
                        }
                    } else {
                        bArr = byteTable;
                        if (bArr == null) {
                            break decode;
                        }
                    }
                    // Builds a transformed copy of byteTable one byte at a time through a second
                    // cached reflective helper. The copy is used only to decide between the
                    // byte-table and short-table paths.
                    byte[] bArr2 = new byte[bArr.length];
                    for (int i6 = 0; i6 < bArr.length; i6++) {
                        byte byteValue;
                        try {
                            Object[] objArr4 = {(int) bArr[i6]};
                            Object obj2 = ReflectionCache.methodCache.get(1214431352);
                            if (obj2 == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                obj2 = ((Class) ReflectionCache.loadClass(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (ViewConfiguration.getScrollBarSize() >> 8) + 5, (char) View.resolveSizeAndState(0, 0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1214431352, obj2);
                            }
                            byteValue = (Byte) ((Method) obj2).invoke(null, objArr4);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        bArr2[i6] = byteValue;
                    }
                    bArr = bArr2;
                }
                if (bArr != null) {
                    int i6 = indexA + 19;
                    indexB = i6 % 128;
                    int i7 = i6 % 2;
                    byte[] bArr3 = byteTable;
                    int keyIndex;
                    try {
                        Object[] objArr5 = new Object[2];
                        objArr5[1] = keyB;
                        objArr5[0] = i;
                        Object obj3 = ReflectionCache.methodCache.get(-1474075412);
                        if (obj3 == null) {
                            Class cls2 = (Class) ReflectionCache.loadClass(5 - View.resolveSizeAndState(0, 0, 0), 10 - TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte b3 = (byte) 0;
                            Object[] objArr6 = new Object[1];
                            decodeString(b3, b3, b3, objArr6);
                            obj3 = cls2.getMethod((String) objArr6[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-1474075412, obj3);
                        }
                        keyIndex = (Integer) ((Method) obj3).invoke(null, objArr5);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The length is read from byteTable at an index returned by the helper for (i,
                    // keyB). Each operand is XORed with a 64-bit constant and truncated to int
                    // before the byte cast, so the result lies in -128..127.
                    length = (byte) ((byte) (int) (bArr3[keyIndex] ^ 0xac79fe27adf355c0L) + (int) (keyA ^ 0xac79fe27adf355c0L));
                } else {
                    // Short-table path: the index is i plus a value derived from keyB, and the
                    // length is truncated to a short.
                    length = (short) ((short) (int) (shortTable[i + (int) (keyB ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L) + (int) (keyA ^ 0xac79fe27adf355c0L));
                }
            }
            // A length of zero or less skips decoding, so the result is an empty string.
            if (length > 0) {
                int i5 = indexA + 3;
                indexB = i5 % 128;
                int start;
                int offset;
                if (i5 % 2 != 0) {
                    start = i >>> length << 2 >> (int) (keyB & 0xac79fe27adf355c0L);
                    offset = lengthComputed != 0 ? 1 : 0;
                } else {
                    start = i + length - 2 + (int) (keyB ^ 0xac79fe27adf355c0L);
                    offset = lengthComputed != 0 ? 1 : 0;
                }
                byte[] bArr;
                try {
                    // The cursor starts at the computed start position plus the offset and moves
                    // backwards through the table, one entry per output character.
                    decodeState3.cursor = start + offset;
                    int i14 = keyC;
                    Object result;
                    try {
                        Object[] objArr7 = new Object[4];
                        objArr7[3] = sb;
                        objArr7[2] = i14;
                        objArr7[1] = i3;
                        objArr7[0] = decodeState3;
                        Object obj4 = ReflectionCache.methodCache.get(-523812021);
                        if (obj4 == null) {
                            Class cls3 = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 5, 15 - View.MeasureSpec.getMode(0), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte b4 = (byte) 0;
                            byte b5 = (byte) (b4 + 1);
                            Object[] objArr8 = new Object[1];
                            decodeString(b4, b5, (byte) (b5 - 1), objArr8);
                            obj4 = cls3.getMethod((String) objArr8[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-523812021, obj4);
                        }
                        // This helper receives the state object, i3, keyC and the builder, and
                        // returns the builder. It also sets decodeState3.currentChar, which is
                        // appended as the first character.
                        result = ((Method) obj4).invoke(null, objArr7);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    ((StringBuilder) result).append(decodeState3.currentChar);
                    // Each character is derived from the one before it, so prevChar has to be
                    // seeded before the loop.
                    decodeState3.prevChar = decodeState3.currentChar;
                    bArr = byteTable;
                } catch (Exception e) {
                    throw e;
                }
                if (bArr != null) {
                    // The unmasked copy only serves as a non-null test to choose the byte-table
                    // path. The loop below reads byteTable directly and unmasks each entry itself.
                    byte[] bArr4 = new byte[bArr.length];
                    for (int i16 = 0; i16 < bArr.length; i16++) {
                        bArr4[i16] = (byte) (int) (bArr[i16] ^ 0xac79fe27adf355c0L);
                    }
                    bArr = bArr4;
                }
                int useByteTable;
                if (bArr != null) {
                    int i17 = indexA + 17;
                    indexB = i17 % 128;
                    int i18 = i17 % 2;
                    useByteTable = 1;
                } else {
                    useByteTable = 0;
                }
                // The first character is already in sb, so the loop produces positions 1 through
                // length-1, giving length characters in total.
                decodeState3.position = 1;
                while (decodeState3.position < length) {
                    if (useByteTable != 0) {
                        byte b6 = (byte) (int) (byteTable[decodeState3.cursor--] ^ 0xac79fe27adf355c0L);
                        // Worked case: with prevChar 10, an unmasked entry of 5 and s and b both
                        // 0, currentChar is 10 + (5 ^ 0) = 15. Any wrong table entry shifts every
                        // later character.
                        decodeState3.currentChar = (char) (decodeState3.prevChar + ((byte) (b6 + s) ^ b));
                    } else {
                        short s4 = (short) (int) (shortTable[decodeState3.cursor--] ^ 0xac79fe27adf355c0L);
                        decodeState3.currentChar = (char) (decodeState3.prevChar + ((short) (s4 + s) ^ b));
                    }
                    sb.append(decodeState3.currentChar);
                    decodeState3.prevChar = decodeState3.currentChar;
                    decodeState3.position++;
                }
            }
            objArr[0] = sb.toString();
        } catch (Throwable th) {
            // Rethrows any failure, including checked ones, without declaring it, so callers see
            // the original exception type.
            throw sneakyThrow(th);
        }
    }

    /**
     * Fills a byte array of length 3*i+1. The first byte comes from b, and each later byte
     * subtracts the next dataBytes entry, starting at index 4 - 2*s, from the previous value. With
     * i = 0 the array holds a single byte and the loop exits after its first write.
     */
    private static void decodeString(short s, byte b, int i, Object[] objArr) {
        int i2 = 3 - (s * 2);
        int i3 = (i * 3) + 1;
        byte[] bArr = dataBytes;
        int i6 = 68 - (b * 2);
        byte[] bArr2 = new byte[i3];
        int i5 = i3 - 1;
        // Without dataBytes, the start value becomes 3 - 2*s - (3*i); the loop would then fail on
        // its second element, so this path only completes when i is 0.
        if (bArr == null) {
            i6 = i2 + -i5;
        }
        int i4 = 0;
        while (true) {
            bArr2[i4] = (byte) i6;
            if (i4 == i5) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char (byte & 0xff). No charset decoding takes place.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i4++;
            i2++;
            i6 += -bArr[i2];
        }
    }

    /**
     * Because of type erasure the cast is unchecked, so any Throwable escapes unchanged. Declaring
     * a RuntimeException return type lets callers write "throw sneakyThrow(th)" and satisfy the
     * compiler's flow checks.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
