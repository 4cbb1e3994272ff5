/*
 * Wraps a native cryptography library as a password-based AES encryptor. deriveKey, reached
 * through isInitialized, turns the password and salt into a 32-byte key held in derivedKey. The
 * byte encrypt and decrypt methods run AES in counter mode with that key and a fresh copy of the
 * stored IV. The string methods sit on top of those: they prefix a header and Base64-encode on the
 * way out, and check and strip the header on the way back. Key derivation must succeed before any
 * encrypt or decrypt call, since the cipher uses derivedKey as it stands. A static block builds a
 * log tag with decodeString, which uses buildName and ReflectionCache to look up methods by
 * reflection.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.common.cryptography.Cryptography;

import java.lang.reflect.Method;

/**
 * Implements Encryptor with one fixed password, salt, IV and header per instance; the key bytes
 * live in derivedKey and are filled in place by deriveKey.
 */
public class AesEncryptor implements Encryptor {
    public static final byte[] nameData = {};
    private static final String logTag;
    private static final byte[] emptyBytes;
    public static final int sharedSeed;
    private static int opSlotA = 0;
    private static int opSlotB = 1;
    private static char[] encodedChars;
    private static char keyChar;
    private static int stateA = 0;
    private static int stateB = 1;
    private static final byte[] blankBytes;
    private final String password;
    private final byte[] salt;
    private final byte[] iv;
    /**
     * Fixed at 32 bytes; deriveSymmetricKey writes the derived key into this array and both cipher
     * calls read it, so it must be filled before encrypting or decrypting.
     */
    private final byte[] derivedKey = new byte[32];
    /**
     * Never null after construction; an empty header turns off the prefix check in
     * decrypt(String).
     */
    private final String header;

    static {
        // Assigned before initStatics and decodeString run, because decodeString reads sharedSeed
        // when it builds one of its method names (sharedSeed & 3, here 1).
        sharedSeed = 45;
        // Must run before decodeString, which reads keyChar and encodedChars.
        initStatics();

        Object[] tag = new Object[1];
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the length
        // argument is 11 - (-1) = 12, the same length deriveKey passes as Color.red(0) + 12.
        decodeString(11 - TextUtils.lastIndexOf("", '0'),
                (byte) (114 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), new char[]{}, tag);
        logTag = ((String) tag[0]).intern();

        emptyBytes = new byte[]{};
        blankBytes = new byte[]{};
        stateB = (stateA + 85) % 128;
    }

    /**
     * The salt and iv arrays are stored as passed, without copying, and encrypt and decrypt read
     * iv on every call, so callers should not change them afterwards.
     */
    public AesEncryptor(String password, byte[] salt, byte[] iv, String header) {
        this.password = password;
        this.salt = salt;
        this.iv = iv;
        // A null header is replaced by an empty string, so later code can call header.length() and
        // concatenate it without null checks.
        if (header == null) {
            stateB = (stateA + 83) % 128;
            header = "";
        }
        this.header = header;
        int i = stateA + 21;
        stateB = i % 128;
        boolean bool2;
        if (i % 2 != 0) {
            bool2 = false;
        } else {
            bool2 = true;
        }
        if (bool2) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    // The key is derived once, when the owner checks the encryptor.
    public boolean isInitialized() {
        // Every call runs the full derivation again through deriveKey and returns its result.
        return deriveKey();
    }

    public boolean deriveKey() {
        // Derives the key from the password's bytes in the platform default charset, using
        // SHA-256, 1024 iterations and the salt, and writes it into derivedKey; the code treats a
        // return of 0 as success.
        int result = Cryptography.deriveSymmetricKey(password.getBytes(), Cryptography.HashAlgorithm.FSCLM_HASH_SHA256.ordinal(), 1024, salt, derivedKey);
        boolean z = true;
        Object[] tag = new Object[1];
        decodeString(Color.red(0) + 12, (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 114), new char[]{}, tag);
        // The native return code is logged before it is checked, so a failure still leaves a
        // record.
        FileLogger.log(((String) tag[0]).intern(), "AESEncryptor - Cryptography.deriveSymmetricKey result=" + result);
        boolean z2;
        if (result != 0) {
            z2 = false;
        } else {
            int i = stateB + 75;
            stateA = i % 128;
            if (i % 2 != 0) {
            }
            z2 = true;
        }
        // Reports a failure when the return code is non-zero; if this call returns normally, the
        // method still returns false in that case.
        Preconditions.check(z2, "Cryptography.deriveSymmetricKey failed");
        if (result == 0) {
            stateB = (stateA + 91) % 128;
            boolean bool = (stateA + 91) % 2 == 0;
            if (bool) {
                try {
                    Object obj = null;
                    obj.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public String encrypt(String text) {
        stateB = (stateA + 107) % 128;
        if (text == null) {
            stateA = (stateB + 91) % 128;
            if ((stateB + 91) % 2 != 0) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }
        try {
            // The header is prepended before encoding so decrypt(String) can later verify and
            // strip it; UTF-8 keeps the byte form the same on every platform.
            byte[] encrypted = encrypt((header + text).getBytes("UTF-8"));
            if (encrypted != null) {
                // Flag 2 is Base64.NO_WRAP, so the output is one line with no line breaks;
                // decrypt(String) decodes with the same flag.
                return Base64.encodeToString(encrypted, 2);
            }
            return null;
        } catch (Exception e) {
            // Any exception, including an unsupported encoding, is reported and turned into a null
            // result instead of being thrown.
            Preconditions.reportError("encryptToBase64 failed");
            return null;
        }
    }

    @Override
    public byte[] encrypt(byte[] input) {
        if (input != null) {
            try {
                // The IV is copied on each call so the stored iv is passed unchanged every time,
                // even if the native call writes into the buffer it receives; encrypting the same
                // input twice therefore gives the same output.
                byte[] ivCopy = new byte[iv.length];
                System.arraycopy(iv, 0, ivCopy, 0, iv.length);
                // Counter mode needs no padding, so the output buffer is exactly as long as the
                // input; for example, 10 input bytes give 10 encrypted bytes.
                byte[] result = new byte[input.length];
                boolean success = Cryptography.cipherEncryptBuffer(Cryptography.CipherAlgorithm.FSCLM_CIPHER_AES.ordinal(), input, result, derivedKey, 16, ivCopy, Cryptography.OperationMode.FSCLM_OPMODE_CNT.ordinal()) == 0;
                if (success) {
                    stateA = (stateB + 61) % 128;
                    return result;
                }
                // A non-zero native return code yields null instead of a partly filled buffer.
                return null;
            } catch (Exception e) {
                Preconditions.reportError("encrypt failed");
                return null;
            }
        }
        stateA = (stateB + 103) % 128;
        return null;
    }

    @Override
    public String decrypt(String text) {
        if (text != null) {
            try {
                // Reverses encrypt(String): Base64 with the same NO_WRAP flag, then the byte
                // decrypt; a null from that call makes the String constructor throw, which ends in
                // the catch below.
                byte[] decoded = decrypt(Base64.decode(text, 2));
                String result = new String(decoded, "UTF-8");
                // header is never null after construction, so this branch is taken only for an
                // empty header, and the plaintext is then returned as is.
                if (header == null || header.length() <= 0) {
                    stateA = (stateB + 51) % 128;
                } else {
                    // The header must sit at index 0; with header "H:", the plaintext "H:abc"
                    // yields "abc", while "xH:abc" finds it at index 1 and is logged and rejected.
                    if (result.indexOf(header) != 0) {
                        Object[] tag = new Object[1];
                        decodeString(12 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (byte) (KeyEvent.normalizeMetaState(0) + 114), new char[]{}, tag);
                        FileLogger.logInfo(((String) tag[0]).intern(), "Header not found (invalid data): " + text);
                        return null;
                    }
                    result = result.substring(header.length(), result.length());
                }
                return result;
            } catch (Exception e) {
                Preconditions.reportError("decryptFromBase64 failed");
                return null;
            }
        }
        stateB = (stateA + 71) % 128;
        return null;
    }

    @Override
    public byte[] decrypt(byte[] input) {
        if (input != null) {
            try {
                // Uses the same IV copy and buffer sizing as encrypt(byte[]); in counter mode
                // decryption applies the same keystream, so the stored IV must match the one used
                // to encrypt.
                byte[] ivCopy = new byte[iv.length];
                System.arraycopy(iv, 0, ivCopy, 0, iv.length);
                byte[] result = new byte[input.length];
                Cryptography.cipherDecryptBuffer(Cryptography.CipherAlgorithm.FSCLM_CIPHER_AES.ordinal(), input, result, derivedKey, 16, ivCopy, Cryptography.OperationMode.FSCLM_OPMODE_CNT.ordinal());
                return result;
            } catch (Exception e) {
                Preconditions.reportError("decrypt failed");
                return null;
            }
        }
        try {
            stateB = (stateA + 35) % 128;
            stateB = (stateA + 21) % 128;
            if (!((stateA + 21) % 2 == 0)) {
                return null;
            }
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an obfuscated character sequence of the given length and stores the result in out[0].
    private static void decodeString(int code, byte shift, char[] characters, Object[] out) {
        if (characters.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Decodes characters two at a time into result, using the character table as a square
            // grid of side dimension; decodeState carries the current position and the two
            // characters' rows and columns between steps.
            DecodeState decodeState = new DecodeState();
            char[] chars = encodedChars;
            // When encodedChars is set, each of its characters is first passed through a
            // reflectively found static method taking an int, which builds the grid actually used
            // for lookups.
            if (chars != null) {
                opSlotA = (opSlotB + 117) % 128;
                boolean bool = (opSlotB + 117) % 2 != 0;
                char[] filtered = new char[bool ? chars.length : chars.length];
                for (int index = 0; index < filtered.length; index++) {
                    opSlotA = (opSlotB + 51) % 128;
                    char item = chars[index];
                    try {
                        Object[] args = {(int) item};
                        // The Method is looked up once and cached in ReflectionCache.methods under
                        // a fixed integer key; later calls reuse it, and the lookup for dimension
                        // below shares the same key.
                        Object method = ReflectionCache.methods.get(1158275317);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 5,
                                    10 - View.MeasureSpec.getSize(0),
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            buildName(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158275317, method);
                        }
                        item = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the invoked method, so the cause
                        // is unwrapped and rethrown and callers see the original exception.
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw e;
                        }
                        throw cause;
                    }
                    filtered[index] = item;
                }
                chars = filtered;
            }
            char dimension;
            try {
                // dimension comes from keyChar through the same cached method and is the grid's
                // row length in every row * dimension + column index below.
                Object[] args = {(int) keyChar};
                Object method = ReflectionCache.methods.get(1158275317);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class<?> type = (Class<?>) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                            11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    byte first = (byte) 0;
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    buildName(first, second, (byte) (second + 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1158275317, method);
                }
                dimension = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            // result has exactly code characters; characters must hold at least that many, or the
            // reads below go out of bounds.
            char[] result = new char[code];
            int length = code;
            // An odd length leaves one unpaired last character, which is only shifted back by
            // shift; with code 5, index 4 is handled here and pairs 0-1 and 2-3 in the loop.
            if (length % 2 != 0) {
                opSlotA = (opSlotB + 77) % 128;
                length--;
                result[length] = (char) (characters[length] - shift);
            }
            if (length > 1) {
                opSlotB = (opSlotA + 43) % 128;
                boolean bool3 = (opSlotA + 43) % 2 != 0;
                decodeState.pos = 0;
                while (decodeState.pos < length) {
                    decodeState.firstChar = characters[decodeState.pos];
                    decodeState.secondChar = characters[decodeState.pos + 1];
                    int index;
                    // Two equal characters are not looked up in the grid; each is only shifted
                    // down by shift.
                    if (decodeState.firstChar == decodeState.secondChar) {
                        result[decodeState.pos] = (char) (decodeState.firstChar - shift);
                        result[decodeState.pos + 1] = (char) (decodeState.secondChar - shift);
                    } else {
                        try {
                            Object[] args = {decodeState, decodeState, (int) dimension, decodeState, decodeState,
                                    (int) dimension, decodeState, decodeState, (int) dimension, decodeState,
                                    decodeState, (int) dimension, decodeState};
                            Object method = ReflectionCache.methods.get(-2061019554);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(5 - Color.green(0),
                                        10 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) Color.argb(0, 0, 0, 0));
                                byte first = (byte) 2;
                                byte second = (byte) (first - 3);
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-2061019554, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause == null) {
                                throw e;
                            }
                            throw cause;
                        }
                        // The row and column fields of decodeState are not assigned in this method
                        // before they are read, so they depend on the reflective calls that
                        // receive decodeState; an index equal to secondColumn selects this branch.
                        if (index == decodeState.secondColumn) {
                            try {
                                Object[] args = {decodeState, decodeState, (int) dimension, (int) dimension, decodeState,
                                        decodeState, (int) dimension, (int) dimension, decodeState, (int) dimension,
                                        decodeState};
                                Object method = ReflectionCache.methods.get(1074488342);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 6,
                                            10 - Color.alpha(0), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    byte first = (byte) (sharedSeed & 3);
                                    byte second = (byte) -first;
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) (second + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methods.put(1074488342, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause == null) {
                                    throw e;
                                }
                                throw cause;
                            }
                            // The second character comes from the grid cell at secondRow and
                            // secondColumn; the first comes from the index the second reflective
                            // call returned.
                            int secondIndex = decodeState.secondRow * dimension + decodeState.secondColumn;
                            result[decodeState.pos] = chars[index];
                            result[decodeState.pos + 1] = chars[secondIndex];
                        } else if (decodeState.firstRow != decodeState.secondRow) {
                            int secondIndex = decodeState.firstRow * dimension + decodeState.secondColumn;
                            int thirdIndex = decodeState.secondRow * dimension + decodeState.firstColumn;
                            result[decodeState.pos] = chars[secondIndex];
                            result[decodeState.pos + 1] = chars[thirdIndex];
                        } else {
                            // With the same row, each column moves one step left with wrap-around,
                            // and adding dimension - 1 keeps the value from going negative; with
                            // dimension 5, column 0 becomes (0+4)%5 = 4.
                            decodeState.firstColumn = (decodeState.firstColumn + dimension - 1) % dimension;
                            decodeState.secondColumn = (decodeState.secondColumn + dimension - 1) % dimension;
                            int secondIndex = decodeState.firstRow * dimension + decodeState.firstColumn;
                            int thirdIndex = decodeState.secondRow * dimension + decodeState.secondColumn;
                            result[decodeState.pos] = chars[secondIndex];
                            result[decodeState.pos + 1] = chars[thirdIndex];
                            opSlotB = (opSlotA + 41) % 128;
                            boolean bool4 = (opSlotA + 41) % 2 == 0;
                        }
                    }
                    decodeState.pos += 2;
                }
            }
            // A final pass over the code characters: depending on the parity of opSlotA + 101, a
            // step either XORs the character with 0x359a and moves on by one, or masks it with
            // 0x5636 and jumps ahead 68.
            int index = 0;
            while (index < code) {
                opSlotB = (opSlotA + 101) % 128;
                if ((opSlotA + 101) % 2 == 0) {
                    result[index] &= 0x5636;
                    index += 68;
                    continue;
                }
                result[index] ^= 0x359a;
                index++;
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(e);
        }
    }

    /**
     * Sets the static key character and grid that decodeString reads; the static block calls it
     * before the first decode.
     */
    static void initStatics() {
        keyChar = '\u8379';
        encodedChars = new char[]{};
    }

    // Builds a method name from nameData and stores it in out[0].
    private static void buildName(byte offset, byte start, short size, Object[] out) {
        // Builds a name byte by byte: the first byte is 104 - offset, and each later byte adds the
        // next nameData entry, read from index start + 5 onward.
        byte[] data = nameData;
        // The name length is 1 - 4 * size, so size must be zero or negative; size 0 gives one byte
        // and size -2 gives nine.
        int length = 1 - size * 4;
        int value = 104 - offset;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        // The loop stops after writing index last, so exactly length bytes are written.
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each byte becomes one char in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += data[position];
            index = next;
        }
    }

    /**
     * The cast to an unchecked type parameter lets any Throwable be thrown without declaring it;
     * the RuntimeException return type lets callers write throw rethrow(e), although the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
