/*
 * Answers whether privacy enforcement applies for a call: process casts its input to Unit and
 * hands it to checkEnforced, which logs a tagged message, returns false when the scan settings
 * turn privacy off, and otherwise returns what the protection status reports. Tag strings come
 * from decryptString, which maps key characters through methods found by reflection and cached in
 * Encrypt2.methodCache, decodes character pairs through a table, then runs a per-character XOR or
 * AND pass. The static counters tickA/tickB and stateA/stateB are shared, unsynchronized, advanced
 * on every call, and their parity picks branches. The static initializer calls initKeys before
 * decoding TAG, because decryptString reads the key fields.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyChecker extends BaseResultLoader {

    /**
     * Mapped through the cached int-to-char method to give startChar, the row width of the
     * decoding table.
     */
    private static char keyChar;
    /**
     * Decoding table read at index row * startChar + col; decryptString maps every entry before
     * use, and skips that mapping when this field is null.
     */
    private static char[] keyChars;
    /**
     * Read by decodeBytes as a sequence of deltas after the first byte.
     */
    public static final byte[] EMPTY_BYTES = new byte[] {};
    /**
     * Masked with 6 or 5 to give the seed bytes passed to decodeBytes: 203 & 6 is 2 and 203 & 5 is
     * 1.
     */
    public static final int KEY_LENGTH = 203;
    /**
     * Each update stores (tickA + k) % 128 into tickB, which keeps it in 0..127; the parity of the
     * sum picks the branch in the final decoding pass.
     */
    private static int tickA = 0;
    private static int tickB = 1;
    /**
     * process and checkEnforced each write one of these from the other modulo 128 and branch on
     * the parity of the unreduced sum.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Decoded once in the static initializer and interned.
     */
    private static final String TAG;
    public static final Holder HOLDER;

    private final ScanSettings settings;
    private final ProtectionStatus status;

    static {
        // Must come first: decryptString reads keyChar and keyChars.
        initKeys();
        Object[] output = new Object[1];
        // The keys array passed here is empty, so decryptString stores an empty string and returns
        // before length or startKey is used.
        decryptString(ExpandableListView.getPackedPositionType(0L) + 31,
                (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 58), new char[] {}, output);
        TAG = ((String) output[0]).intern();
        HOLDER = new Holder(null);
        int tick = stateB + 39;
        stateA = tick % 128;
    }

    /**
     * Both dependencies are checked with Intrinsics.checkNotNull, which throws on null, so later
     * calls can dereference them directly.
     */
    public PrivacyChecker(ScanSettings settings, ProtectionStatus status) {
        Intrinsics.checkNotNull(settings, "");
        Intrinsics.checkNotNull(status, "");
        this.settings = settings;
        this.status = status;
    }

    @Override
    public Object process(Object object) {
        int tick = stateA + 81;
        stateB = tick % 128;
        // The parity of tick picks one of two branch markers, 30 or 73.
        int branch = tick % 2 == 0 ? 30 : 73;
        Boolean result = checkEnforced((Unit) object);
        if (branch == 30) {
            // Deliberately fails with a NullPointerException on this path
            int trap = ((Object[]) null).length;
        }
        int next = stateA + 105;
        stateB = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        // Deliberately fails with an ArithmeticException on this path
        int trap = 45 / 0;
        return result;
    }

    /**
     * Returns false if settings.isPrivacyEnabled() is false, and otherwise the value of
     * status.isEnforced(); for example, privacy enabled with status enforced gives true, and
     * privacy disabled gives false without status being read.
     */
    protected Boolean checkEnforced(Unit user) {
        int tick = stateA + 77;
        stateB = tick % 128;
        boolean enforced = true;
        // Both branches check the user for null, log the same message and apply the same settings
        // test; they differ only in how the decode length and start key are computed.
        if (tick % 2 == 0) {
            Intrinsics.checkNotNull(user, "");
            int length = 76 / TextUtils.getTrimmedLength("");
            byte startKey = (byte) (ViewConfiguration.getTapTimeout() / 28 * 95);
            Object[] output = new Object[1];
            // The key array is empty, so the log tag decodes to an empty string.
            decryptString(length, startKey, new char[] {}, output);
            DiagnosticLogger.log(((String) output[0]).intern(), "Get Privacy enforced for user");
            // Returning here short-circuits the status check, so status is only consulted when
            // privacy is enabled.
            if (!settings.isPrivacyEnabled()) {
                return false;
            }
        } else {
            Intrinsics.checkNotNull(user, "");
            int length = 31 - TextUtils.getTrimmedLength("");
            byte startKey = (byte) (57 - (ViewConfiguration.getTapTimeout() >> 16));
            Object[] output = new Object[1];
            decryptString(length, startKey, new char[] {}, output);
            DiagnosticLogger.log(((String) output[0]).intern(), "Get Privacy enforced for user");
            if (!settings.isPrivacyEnabled()) {
                return false;
            }
        }
        // The parity of stateB + 3 picks which of the two status reads runs.
        int next = stateB + 3;
        stateA = next % 128;
        if (next % 2 != 0) {
            boolean active = status.isEnforced();
            int trap = 99 / 0;
            if (!active) {
                enforced = false;
            } else {
                int last = stateB + 11;
                stateA = last % 128;
            }
        } else if (!status.isEnforced()) {
            enforced = false;
        } else {
            int last = stateB + 11;
            stateA = last % 128;
        }
        return enforced;
    }

    /** Decodes an obfuscated string using a digraph substitution table and a final XOR/AND pass. */
    private static void decryptString(int length, byte startKey, char[] keys, Object[] output) {
        if (keys.length == 0) { output[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the pair index, the two input characters and the row/column values passed to
            // the reflected methods and read back in the index arithmetic below.
            DecodeState2 decodeState = new DecodeState2();
            char[] charKeys = keyChars;
            // Each key character is replaced by the char returned from the reflected method cached
            // under 1158275317, producing a new table so keyChars itself is not modified.
            if (charKeys != null) {
                int keyCount = charKeys.length;
                char[] fixedKeys = new char[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    char curKey = charKeys[k];
                    char mapped;
                    try {
                        Object[] args = {(int) curKey};
                        // The method is resolved once through Encrypt2.loadClass and a name built
                        // by decodeBytes, then cached, so later calls skip the reflective lookup.
                        Object method = Encrypt2.methodCache.get(1158275317);
                        if (method == null) {
                            Class type = (Class) Encrypt2.loadClass(5 - TextUtils.getOffsetAfter("", 0),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 10,
                                    (char) View.resolveSizeAndState(0, 0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            Encrypt2.methodCache.put(1158275317, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // unwrapping its cause makes the original exception reach the outer catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    fixedKeys[k] = mapped;
                }
                int tick = tickA + 69;
                tickB = tick % 128;
                charKeys = fixedKeys;
            }

            // startChar acts as the table row width: every index below is row * startChar + col.
            char startChar;
            try {
                Object[] args = {(int) keyChar};
                Object method = Encrypt2.methodCache.get(1158275317);
                if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int classIndex = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int classGroup = 10 - Color.green(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class type = (Class) Encrypt2.loadClass(classIndex, classGroup,
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1));
                    byte first = (byte) 0;
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeBytes(first, second, (byte) (second + 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    Encrypt2.methodCache.put(1158275317, method);
                }
                startChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Characters are decoded in pairs; for an odd length the last one is decoded alone by
            // subtracting startKey, e.g. length 5 gives pairs 0-1 and 2-3 and sets temps[4] to
            // keys[4] - startKey.
            char[] temps = new char[length];
            int decryptLength;
            if (length % 2 != 0) {
                decryptLength = length - 1;
                temps[decryptLength] = (char) (keys[decryptLength] - startKey);
            } else {
                decryptLength = length;
            }
            if (decryptLength > 1) {
                decodeState.index = 0;
                while (decodeState.index < decryptLength) {
                    decodeState.charA = keys[decodeState.index];
                    decodeState.charB = keys[decodeState.index + 1];
                    // A pair of identical characters is not looked up in the table; each is just
                    // shifted down by startKey.
                    if (decodeState.charA == decodeState.charB) {
                        temps[decodeState.index] = (char) (decodeState.charA - startKey);
                        temps[decodeState.index + 1] = (char) (decodeState.charB - startKey);
                    } else {
                        int position;
                        try {
                            Object[] args = {
                                    decodeState, decodeState, (int) startChar,
                                    decodeState, decodeState, (int) startChar,
                                    decodeState, decodeState, (int) startChar,
                                    decodeState, decodeState, (int) startChar,
                                    decodeState
                            };
                            Object method = Encrypt2.methodCache.get(-2061019554);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int classIndex = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                                int classGroup = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) Encrypt2.loadClass(classIndex, classGroup,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                                byte first = (byte) (KEY_LENGTH & 6);
                                byte second = (byte) (first - 3);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                Encrypt2.methodCache.put(-2061019554, method);
                            }
                            // The returned position is compared with decodeState.rowB to choose
                            // among the three table cases below.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // In this case the first output character comes from the index returned by
                        // the second reflected method, and the second from colA * startChar +
                        // rowB.
                        if (position == decodeState.rowB) {
                            int charIndex;
                            try {
                                Object[] args = {
                                        decodeState, decodeState, (int) startChar, (int) startChar,
                                        decodeState, decodeState, (int) startChar, (int) startChar,
                                        decodeState, (int) startChar, decodeState
                                };
                                Object method = Encrypt2.methodCache.get(1074488342);
                                if (method == null) {
                                    Class type = (Class) Encrypt2.loadClass(5 - TextUtils.indexOf("", "", 0, 0),
                                            10 - ExpandableListView.getPackedPositionGroup(0L),
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    byte first = (byte) (KEY_LENGTH & 5);
                                    byte second = (byte) -first;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) (second + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    Encrypt2.methodCache.put(1074488342, method);
                                }
                                charIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int dot = decodeState.colA * startChar + decodeState.rowB;
                            temps[decodeState.index] = charKeys[charIndex];
                            temps[decodeState.index + 1] = charKeys[dot];
                            int tick = tickA + 3;
                            tickB = tick % 128;
                        } else if (decodeState.rowA == decodeState.colA) {
                            // Adding startChar - 1 before the modulo steps back one column with
                            // wraparound and never goes negative: with startChar 5, colB 0 becomes
                            // (0 + 4) % 5 = 4.
                            decodeState.colB = (decodeState.colB + startChar - 1) % startChar;
                            decodeState.rowB = (decodeState.rowB + startChar - 1) % startChar;
                            int charIndex = decodeState.rowA * startChar + decodeState.colB;
                            int dot = decodeState.colA * startChar + decodeState.rowB;
                            temps[decodeState.index] = charKeys[charIndex];
                            temps[decodeState.index + 1] = charKeys[dot];
                        } else {
                            // Otherwise the pair's coordinates are crossed: the first output uses
                            // rowA with rowB, the second colA with colB.
                            int aIndex = decodeState.rowA * startChar + decodeState.rowB;
                            int bIndex = decodeState.colA * startChar + decodeState.colB;
                            temps[decodeState.index] = charKeys[aIndex];
                            temps[decodeState.index + 1] = charKeys[bIndex];
                        }
                    }
                    // Advances to the next pair; the loop condition uses decryptLength, so an odd
                    // trailing character is never read as part of a pair.
                    decodeState.index += 2;
                }
            }

            // Each step's tick parity decides the transform: an odd tick XORs the character with
            // 0x359a and moves one place, an even tick ANDs it with 0x5471 and moves 25 places,
            // leaving the skipped characters unchanged.
            int pos = 0;
            while (pos < length) {
                int tick = tickA + 43;
                tickB = tick % 128;
                if (tick % 2 != 0) {
                    temps[pos] ^= 0x359a;
                    pos++;
                } else {
                    temps[pos] &= 0x5471;
                    pos += 25;
                }
            }
            output[0] = new String(temps);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves this method unchanged through
            // rethrowUnchecked, so no throws clause is needed.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Sets the key character and an empty table; the static initializer calls this before any
     * decoding.
     */
    static void initKeys() {
        keyChar = '\u8378';
        keyChars = new char[] {};
    }

    /** Builds a reflective method name from the bytes of EMPTY_BYTES. */
    private static void decodeBytes(byte seed, int offset, short count, Object[] output) {
        byte[] temps = EMPTY_BYTES;
        // The output length is 1 - count * 3; every call here passes count = second + 1 = 0 (seeds
        // 0, 2 and 1 each give second = -1), so size is 1 and only block = 104 - seed is written.
        int size = 1 - count * 3;
        int block = 104 - seed;
        int pos = offset + 4;
        byte[] result = new byte[size];
        if (temps == null) {
            block = pos + -size;
        }
        int i = 0;
        while (true) {
            pos++;
            int next = i + 1;
            result[i] = (byte) block;
            if (next == size) {
                // The two-argument byte-array constructor with high byte 0 turns each byte b into
                // the char (b & 0xff), one char per byte.
                output[0] = new String(result, 0);
                return;
            }
            // Each later byte is block minus the next delta from EMPTY_BYTES, starting at offset +
            // 5.
            byte delta = temps[pos];
            i = next;
            block += -delta;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown from a method that declares no checked
     * exceptions, and the RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * HOLDER is the only instance made in this code; the public constructor ignores its marker and
     * delegates to the private one.
     */
    public static final class Holder {

        private Holder() {}

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
