/*
 * Closes streams and other Closeable objects without letting an IOException reach the caller,
 * logging the failure instead, and rebuilds strings at run time through two private helpers.
 * closeQuietly and the static initializer both call decryptString, which unpacks int pairs into
 * 16-bit chars, runs them through a sixteen-round block transform whose steps are static methods
 * found by reflection and cached in ReflectionCache.methodCache, and hands the result back through
 * a one-element out array. unscrambleString builds method names for those lookups from
 * encodedBytes. The static initializer must set keyTable and encodedBytes before decryptString
 * reads them, and the cursor fields are advanced modulo 128 as a side effect of each call.
 */
package com.telteno.ucf.utils;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;

import app.core.CipherState;
import app.core.DiagnosticLogger;
import app.core.ReflectionCache;

public class FileUtility
{
    /**
     * A null argument returns without doing anything; an IOException from close is caught and
     * logged with a tag built by decryptString, so only unchecked exceptions escape to the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        // cursorC becomes (cursorD + 105) mod 128, and the parity of the sum picks which branch
        // performs the null check.
        int i = cursorD + 105;
        cursorC = i % 128;
        if (i % 2 != 0) {
            int i2 = 84 / 0;
            if (closeable == null) {
                return;
            }
        } else if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        }
        catch (IOException error) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The tag length is 12 minus the sign of the elapsed CPU time: 11 when it is positive,
            // 12 when it is zero and 13 if it is negative.
            int length = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] tag = new Object[1];
            decryptString(length, new int[]{}, tag);
            // decryptString leaves its result in tag[0], and interning makes repeated failures
            // share one String instance.
            DiagnosticLogger.log(((String) tag[0]).intern(), error.getMessage(), error);
            return;
        }
        // The counter is advanced again after a successful close; the parity value is computed but
        // never read.
        int i1 = cursorD + 77;
        cursorC = i1 % 128;
        int i2 = i1 % 2;
    }
    /**
     * Unchecked, so methods can throw it without declaring it.
     */
    public static class TargetNotWriteableException extends RuntimeException {
    }

    public static class SourceNotReadableException extends RuntimeException {
    }

    /**
     * Writes size * 3 + 1 bytes into a new buffer. The first byte is 110 + magicIndex, and each
     * later byte is the previous one minus the next control byte. The result reaches the caller
     * through out[0].
     */
    private static void unscrambleString(short keyIndex,byte magicIndex,byte size,Object[] out) {
        int magicVal = 110;
        // Control bytes are read from index 5 + keyIndex onward, because keyPos is incremented
        // before each read; with keyIndex 2, the first read is encodedBytes[7].
        int keyPos = 4 + keyIndex;
        byte[] buffer = new byte[size * 3 + 1];
        int index = magicVal + magicIndex;
        int actualCount = 0;
        byte[] controlKey = encodedBytes;
        int startPos = buffer.length - 1;
        if (controlKey == null) {
            index = keyPos + -startPos; actualCount = 0;
        }

        // Each byte is derived from the previous one minus the next control byte
        while (true) {
            keyPos++;
            buffer[actualCount] = (byte) index;
            // The loop stops right after writing index startPos, so exactly buffer.length bytes
            // are filled.
            if (actualCount == startPos) {
                // The hibyte constructor turns each byte into a char with a zero high byte, so the
                // string has one char per byte.
                out[0] = new String(buffer, 0);
                return;
            }
            actualCount++;
            index += (-controlKey[keyPos]);
        }

    }
    /**
     * Set to 161 in the static initializer.
     */
    public static final int magicKey;
    /**
     * Control bytes consumed by unscrambleString; assigned once during class initialization.
     */
    public static final byte[] encodedBytes;
    /**
     * cursorA and cursorB are advanced only inside decryptString, and cursorC and cursorD only in
     * closeQuietly and the static initializer.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int cursorC;
    private static int cursorD;
    /**
     * Holds the string that decryptString produces during class initialization.
     */
    private static final String decodedName;
    /**
     * Entries are passed one by one through the reflected int-to-int method, and the mapped values
     * become the round keys in kt.
     */
    private static int[] keyTable;

    /**
     * Casting to the inferred type parameter lets a checked Throwable escape without a throws
     * clause. The method never returns, and the RuntimeException return type only lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

    /**
     * id is the number of chars kept in the result. Each int in keys carries two 16-bit chars, so
     * output holds keys.length * 2 chars, and keys is consumed in pairs of ints.
     */
    private static void decryptString(int id,int[] keys,Object[] out) {
        if (keys.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherState cipher = new CipherState();
            char[] temp = new char[4];
            char[] output = new char[keys.length * 2];
            int[] keyBuffer = FileUtility.keyTable;

            if(keyBuffer != null) {
                // Map each key-table entry through a reflected transform
                int[] kt = new int[keyBuffer.length];
                // The ternary compares equal to 14 exactly when i has reached the end, so this is
                // an ordinary bounds check.
                for(int i = 0; (i < keyBuffer.length ? 52 : 14) != 14; ++i) {
                    int key = keyBuffer[i];
                    try {
                        Object[] distorter = new Object[1];

                        distorter[0] = key;

                        // The Method is resolved once, stored under its int key and reused on
                        // every later entry and call.
                        Object method = ReflectionCache.methodCache.get(1187083214);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(5 - Color.alpha(0),
                                    AndroidCharacter.getMirror('0') - 33,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte nameKey = (byte) -1;
                            byte nameMagic = (byte) (nameKey + 1);
                            Object[] name = new Object[1];
                            unscrambleString(nameKey, nameMagic, (byte) nameMagic, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1187083214, method);
                        }
                        int dv = (Integer) ((Method) method).invoke(null, distorter);
                        kt[i] = dv;


                    } catch(Throwable tException) {
                        Throwable tCause;
                        if((tCause = tException.getCause()) != null) {
                            throw tCause;
                        }
                        throw tException;
                    }
                }
                keyBuffer = kt;
            }
            // kt takes its length from keyTable, because the first pass produces an array of the
            // same size.
            int[] kt = new int[keyBuffer.length];
            int[] roundKeys;

            // A second mapping pass over keyTable. The parity of cursorB + 85 picks between two
            // lookup branches, and both write the mapped value into the same slot.
            if((roundKeys=FileUtility.keyTable) != null) {
                int ki = FileUtility.cursorA + 13;
                FileUtility.cursorB = ki % 128;
                int kiParity = ki % 2;
                int[] mapped = new int[roundKeys.length];
                int i = 0;

                // As above, the ternary is just i < roundKeys.length.
                while ((i < roundKeys.length ? 28 : 98) != 98) {
                    int step = FileUtility.cursorB + 85;
                    FileUtility.cursorA = step % 128;
                    if (step % 2 == 0) {
                        int originalKey2 = roundKeys[i];
                        try {
                            Object[] act = new Object[1];
                            act[0] = originalKey2;
                            Object method = ReflectionCache.methodCache.get(1187083214);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.loadClass(
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                        -16777201 - Color.rgb(0, 0, 0),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte nameKey = (byte) -1;
                                byte nameMagic = (byte) (nameKey + 1);
                                Object[] name = new Object[1];
                                unscrambleString(nameKey, nameMagic, (byte) nameMagic, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1187083214, method);
                            }
                            int dv2 = (Integer) ((Method) method).invoke(null, act);

                            mapped[i] = dv2;
                        } catch (Throwable ex) {
                            Throwable oCause3 = ex.getCause();
                            if (oCause3 != null) throw oCause3;
                            throw ex;
                        }
                        i++;
                    } else {
                        final int rk = roundKeys[i];
                        try {
                            Object[] act= {rk};
                            Object method = ReflectionCache.methodCache.get(1187083214);
                            if (method == null) {
                                int classKey = KeyEvent.getDeadChar(0, 0) + 5;
                                int classMagic = TextUtils.lastIndexOf("", '0') + 16;
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.loadClass(classKey, classMagic,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte nameKey = (byte) -1;
                                byte nameMagic = (byte) (nameKey + 1);
                                Object[] name = new Object[1];
                                unscrambleString(nameKey, nameMagic, (byte) nameMagic, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1187083214, method);
                            }
                            mapped[i] = (Integer) ((Method) method).invoke(null, act);
                        } catch (Throwable oException) {
                            Throwable oCause = oException.getCause();
                            if (oCause != null) throw oCause;
                            throw oException;
                        }
                        i >>= 0;
                    }
                }
                int done = FileUtility.cursorA + 13;
                FileUtility.cursorB = done % 128;
                int doneParity = done % 2;
                roundKeys = mapped;
            }

            // kt and roundKeys have the same length here, so the whole mapped table is copied.
            System.arraycopy((Object)roundKeys, 0, (Object)kt, 0, kt.length);
            cipher.position = 0;
            while(cipher.position < keys.length) {
                // Each int is split into its high and low 16 bits; because char is unsigned, the
                // shift and add below rebuild the same int. For example, 0x00010002 gives temp[0]
                // = 1 and temp[1] = 2, and left = (1 << 16) + 2 = 0x00010002.
                temp[0] = (char)(keys[cipher.position] >> 16);
                temp[1] = (char)keys[cipher.position];
                // Reads keys[position + 1], so an odd-length keys array ends in an
                // ArrayIndexOutOfBoundsException.
                temp[2] = (char)(keys[cipher.position + 1] >> 16);
                temp[3] = (char)keys[cipher.position + 1];
                cipher.left = temp[0] << 16;
                cipher.left += temp[1];
                cipher.right = temp[2] << 16;
                cipher.right += temp[3];
                CipherState.mixKeys(kt);
                int tmp1 = 0;
                // Sixteen Feistel-style rounds over the two halves
                while(tmp1 < 16) {
                    cipher.left ^= kt[tmp1];
                    final int roundValue = CipherState.roundFunction(cipher.left);
                    final int nextRight;
                    try {
                        Object[] act = new Object[4];
                        act[3] = cipher;
                        act[2] = cipher;
                        act[1] = roundValue;
                        act[0] = cipher;
                        Object method = ReflectionCache.methodCache.get(1133744704);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 5,
                                    5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1133744704, method);
                        }
                        nextRight = (Integer) ((Method) method).invoke(null, act);
                    } catch (Throwable oException) {
                        Throwable oCause = oException.getCause();
                        if (oCause != null) throw oCause;
                        throw oException;
                    }

                    cipher.left = cipher.right;
                    cipher.right = nextRight;
                    ++tmp1;
                }
                // Swapping back undoes the exchange made at the end of the last round, and kt[16]
                // and kt[17] are then XORed into the two halves.
                final int tmpV1 = cipher.left;
                cipher.left = cipher.right;
                cipher.right = tmpV1;
                cipher.right ^= kt[16];
                cipher.left ^= kt[17];
                final int tmpV2 = cipher.left;
                final int tmpV3 = cipher.right;
                // Unsigned shifts keep the high halves from carrying sign bits into the chars.
                temp[0] = (char)(cipher.left >>> 16);
                temp[1] = (char)cipher.left;
                temp[2] = (char)(cipher.right >>> 16);
                temp[3] = (char)cipher.right;
                CipherState.mixKeys(kt);
                // Four chars are written per block starting at position * 2, so a block at
                // position p fills output[2p] through output[2p + 3].
                output[cipher.position * 2] = temp[0];
                output[cipher.position * 2 + 1] = temp[1];
                output[cipher.position * 2 + 2] = temp[2];
                output[cipher.position * 2 + 3] = temp[3];

                // Reflected per-block step on the cipher state
                try {
                    Object[] act2 = new Object[2];
                    act2[1] = cipher;
                    act2[0] = cipher;
                    // A per-block reflected step that receives the cipher state twice; its Method
                    // is cached under its own key.
                    Object method = ReflectionCache.methodCache.get(-2091407144);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 6,
                                15 - View.MeasureSpec.getSize(0),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                        byte nameKey = (byte) -1;
                        byte nameMagic = (byte) -nameKey;
                        Object[] name = new Object[1];
                        unscrambleString(nameKey, nameMagic, (byte) (nameMagic - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2091407144, method);
                    }
                    ((Method) method).invoke(null, act2);
                } catch (Throwable oException) {
                    Throwable oCause = oException.getCause();
                    if (oCause != null) throw oCause;
                    throw oException;
                }
            }

            // Keeps the first id chars. If id exceeds keys.length * 2, the String constructor
            // throws, and the outer catch passes that exception on.
            out[0] = new String(output, 0, id);

        } catch(Throwable t) {
            // Every throwable leaves unchanged, checked or not, through rethrow.
            throw rethrow(t);
        }

    }

    /**
     * Assigns a fresh empty array, so keyTable is non-null when decryptString runs.
     */
    static void initKeys() {
        int[] temp = new int[]{};
        keyTable = temp;
    }

    static {
        magicKey = 161;
        // The cursors start at fixed values before the first counter update below.
        FileUtility.cursorC = 0;
        FileUtility.cursorD = 1;
        byte[] temp = new byte[]{};
        encodedBytes = temp;
        // Must run before the decryptString call, which reads keyTable.
        initKeys();
        final int x = TextUtils.indexOf("", "", 0, 0);
        int[] t = new int[]{};
        Object[] oArray20 = new Object[1];
        // The length passed as id is 11 minus the index that TextUtils.indexOf returns.
        decryptString(11 - x, t, oArray20);
        String dateName = ((String) oArray20[0]).intern();
        decodedName = dateName;
        // cursorD becomes (cursorC + 29) mod 128; the parity is computed but not used.
        int i = FileUtility.cursorC + 29;
        FileUtility.cursorD = i % 128;
        int i3 = i % 2;
    }
}
