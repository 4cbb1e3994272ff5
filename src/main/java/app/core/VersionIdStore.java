/*
 * Stores the version marker "1" in shared preferences in encrypted form and checks it later.
 * isDataValid calls reset to write the marker when nothing is stored yet. It then reads the value
 * back through getSavedVersionId, which decrypts it with the Encryptor, and compares the result
 * with "1". Each step logs through DiagnosticLogger, using a tag that decodeString builds from
 * encodedChars and decodeKey. decodeString does this through methods it finds by reflection once
 * and caches in ReflectionCache.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class VersionIdStore {
    /**
     * Source characters that decodeString reads at offset + index. initDecodeTable fills this
     * array, so it must run before any decode.
     */
    private static char[] encodedChars;
    /**
     * Read on every character and passed to the second reflected call as its third argument.
     */
    private static long decodeKey;
    /**
     * Byte table that decodeName walks by index to build the names of reflected methods.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * Static counters shared by all instances. Each update is (other counter + constant) % 128, so
     * every value lies in 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int counterA;
    private static int counterB;
    /**
     * Decoded once during class initialisation and interned.
     */
    private static final String INIT_STRING;
    /**
     * Supplies the shared preferences that hold the encrypted marker.
     */
    private final Context context;
    /**
     * Encrypts the marker before storage and decrypts it on read; it must reverse its own output
     * for isDataValid to return true.
     */
    private final Encryptor encryptor;

    static {
        NAME_SEED = 54;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        // Has to come before the decodeString call below, because decodeString reads encodedChars
        // and decodeKey.
        initDecodeTable();
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so c = -1 - (-1) = 0.
        char c = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        // Any key repeat delay below 65536 ms shifts to 0, giving a length of 20.
        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20;
        int offset = TextUtils.getOffsetBefore("", 0);
        Object[] result = new Object[1];
        // decodeString returns nothing and puts its string in result[0].
        decodeString(c, length, offset, result);
        INIT_STRING = ((String) result[0]).intern();
        int i = counterB + 29;
        counterA = i % 128;
    }

    public VersionIdStore(Context context, Encryptor encryptor) {
        this.context = context;
        this.encryptor = encryptor;
    }

    public void reset() {
        // Encrypted once, so the logged value and the stored value are the same ciphertext.
        String encryptedVersionId = encryptor.encrypt("1");
        // keyCodeFromString("") yields 0 and getMode(0) yields 0, so this tag decodes with key 0,
        // length 20 and offset 0.
        char c = (char) KeyEvent.keyCodeFromString("");
        int length = View.MeasureSpec.getMode(0) + 20;
        int offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
        Object[] tag = new Object[1];
        decodeString(c, length, offset, tag);
        DiagnosticLogger.log(((String) tag[0]).intern(), "reset - Version ID=1");
        // The dead-char lookup, getPackedPositionGroup(0L) and the sign of complexToFloat(0) all
        // give 0, so the arguments are again 0, 20 and 0.
        char c1 = (char) KeyEvent.getDeadChar(0, 0);
        int length1 = ExpandableListView.getPackedPositionGroup(0L) + 20;
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset1 = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        Object[] tag1 = new Object[1];
        decodeString(c1, length1, offset1, tag1);
        DiagnosticLogger.log(((String) tag1[0]).intern(), "reset - Encrypted Version ID=" + encryptedVersionId);
        // Only the encrypted value is stored; the plain "1" never reaches preferences.
        SharedPreferences.Editor editor = context.getSharedPreferences("", 0).edit();
        editor.putString("VersionId", encryptedVersionId);
        // commit writes before it returns, so a later getSavedVersionId sees the new value.
        editor.commit();
        int i = counterA + 125;
        counterB = i % 128;
        if (i % 2 != 0) {
            return;
        }
        // Throws a NullPointerException when the counter comes out even
        ((Object) null).hashCode();
    }

    /**
     * Returns true only when the stored value decrypts to exactly "1". A missing value is first
     * replaced by a fresh marker.
     */
    public boolean isDataValid() {
        int i = counterA + 115;
        counterB = i % 128;
        // With no stored value, reset writes one first, so the read below finds data instead of
        // null.
        if (!hasSavedVersion()) {
            int i1 = counterA + 15;
            counterB = i1 % 128;
            reset();
        }
        String savedVersionId = getSavedVersionId();
        char c = (char) View.combineMeasuredStates(0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume returns 1.0, whose sign is 1, so length = 21 - 1 = 20.
        int length = 21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int offset = ViewConfiguration.getDoubleTapTimeout() >> 16;
        Object[] tag = new Object[1];
        decodeString(c, length, offset, tag);
        DiagnosticLogger.log(((String) tag[0]).intern(), "isApplicationDataValid - savedVersionId=" + savedVersionId);
        char c1 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        // Any process id below 2^22 shifts to 0, keeping the length at 20.
        int length1 = 20 - (android.os.Process.myPid() >> 22);
        int offset1 = android.os.Process.myTid() >> 22;
        Object[] tag1 = new Object[1];
        decodeString(c1, length1, offset1, tag1);
        DiagnosticLogger.log(((String) tag1[0]).intern(), "isApplicationDataValid - expected version ID=1");
        // Written as "1".equals so that a null from getSavedVersionId gives false and does not
        // throw.
        boolean equals = "1".equals(savedVersionId);
        int i2 = counterB + 71;
        counterA = i2 % 128;
        return equals;
    }

    private boolean hasSavedVersion() {
        int i = counterB + 9;
        counterA = i % 128;
        boolean saved = false;
        // Only checks that the key is present; the value is not decrypted, so a value that cannot
        // be decrypted still counts as saved.
        if (context.getSharedPreferences("", 0).getString("VersionId", null) != null) {
            int i1 = counterA + 37;
            counterB = i1 % 128;
            saved = true;
            int i2 = counterA + 87;
            counterB = i2 % 128;
        }
        return saved;
    }

    private String getSavedVersionId() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("", 0);
        String versionId = null;
        // The default null marks a missing key, and it passes through to the caller.
        String encryptedVersionId = sharedPreferences.getString("VersionId", null);
        char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        // The volume sign is 1, so 1 + 19 = 20.
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19;
        int offset = ViewConfiguration.getDoubleTapTimeout() >> 16;
        Object[] tag = new Object[1];
        decodeString(c, length, offset, tag);
        DiagnosticLogger.log(((String) tag[0]).intern(), "getSavedVersionId - encryptedVersionId=" + (String) null);
        // The decrypt call runs only on a stored string; if there is none, versionId stays null.
        if (encryptedVersionId != null) {
            int i = counterA + 41;
            counterB = i % 128;
            versionId = encryptor.decrypt(encryptedVersionId);
            int i1 = counterB + 109;
            counterA = i1 % 128;
        }
        char c1 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive once the device has booted, so the sign adds 1, giving
        // 20.
        int length1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19;
        int offset1 = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] tag1 = new Object[1];
        decodeString(c1, length1, offset1, tag1);
        DiagnosticLogger.log(((String) tag1[0]).intern(), "getSavedVersionId - versionId=" + versionId);
        return versionId;
    }

    // Decodes an obfuscated string with the help of reflectively loaded methods
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Produces length characters, taking one from encodedChars at offset + i for each position
        // i. Each passes through two reflected transforms, the second using the index, decodeKey
        // and key, then becomes a char of the result.
        if (encodedChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The loop index lives in this object, not in a local variable. The only thing in the
            // loops that changes holder.index is the reflected call that receives the holder, so
            // each loop depends on that call to move forward and stop.
            IndexHolder holder = new IndexHolder();
            long[] values = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int i = decodeCounterA + 21;
                decodeCounterB = i % 128;
                // The position is taken before the reflected calls, so the result is stored at the
                // index those calls saw.
                int position = holder.index;
                char encoded = encodedChars[offset + holder.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Methods are looked up by a fixed integer key and resolved only on a cache
                    // miss, so the class loading and the name building happen once.
                    Object method = ReflectionCache.methods.get(1157113468);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(4 - TextUtils.lastIndexOf("", '0'),
                                10 - KeyEvent.keyCodeFromString(""), (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1157113468, method);
                    }
                    // The first transform turns the encoded character into a long.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps target exceptions, so the cause is thrown when there is one
                    // and the wrapper only when there is not.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = holder.index;
                long decodeKey = VersionIdStore.decodeKey;
                long decoded;
                try {
                    // Arguments are filled to match the lookup's parameter types: long, long,
                    // long, int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = decodeKey;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(-825291424);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class<?>) ReflectionCache.loadClass(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                android.os.Process.myTid() >> 22,
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 628)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-825291424, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                15 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte b = (byte) -1;
                        byte b1 = (byte) -b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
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
            // Second pass: each long becomes a char that keeps its low 16 bits, so 0x10041 becomes
            // 0x0041.
            char[] chars = new char[length];
            // Reset because the first loop left the index at length.
            holder.index = 0;
            int i = decodeCounterB + 123;
            decodeCounterA = i % 128;
            while (holder.index < length) {
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        int classIndex = TextUtils.indexOf("", "", 0) + 5;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(classIndex,
                                15 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                        byte b = (byte) -1;
                        byte b1 = (byte) -b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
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
            // Written to out[0] because the method returns void.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    static void initDecodeTable() {
        // Called from the static initialiser before the first decode.
        encodedChars = new char[]{};
        decodeKey = -8039382360205553061L;
    }

    // Builds a method name from NAME_BYTES
    private static void decodeName(int start, int seed, byte size, Object[] out) {
        // With size 0 the name is 1 - 0 * 4 = 1 byte long. The loop stores the first value and
        // returns before reading the table. For example, seed 0 gives the single byte 0 * 7 + 65 =
        // 65.
        int index = start + 4;
        int value = seed * 7 + 65;
        int length = 1 - size * 4;
        byte[] table = NAME_BYTES;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            position = -1;
            value = -index + value;
        }
        while (true) {
            index++;
            position++;
            // The byte is written before the exit check, so even a single-byte name gets its
            // value.
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor builds each char as (0 << 8) | (byte & 0xff), so bytes
                // map to chars 0 through 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the running value minus the next table entry, so the bytes hold
            // differences from one another.
            value = -table[index] + value;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // whether it is checked or not.
        throw (T) thrown;
    }
}
