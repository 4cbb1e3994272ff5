/*
 * Applies a SetIllegalWebsitesBlockedUseCaseParams to the privacy settings. run casts its argument
 * and hands it to execute, which logs the params under a tag built by decodeString and then writes
 * one boolean through PrivacySettings2.setBlockIllegalSites. The static initializer calls
 * initDecodeTables before it decodes the accessibility title constant, because decodeString reads
 * decodeKey and decodeTable. decodeString finds its helper methods by reflection, caches them in
 * Cache.methodCache under fixed integer keys, and decodes character pairs against a table laid out
 * in rows of keyValue entries. The four counter fields are static, so every instance and every
 * call advances the same values.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Each instance holds one PrivacySettings2, set once in the constructor, and execute writes its
 * result there.
 */
public final class ObfuscatedPrefsCodec extends BaseResultLoader {
    /**
     * Mapped through the cached reflected helper in decodeString to give keyValue, the row width
     * used for every table index.
     */
    private static char decodeKey;
    /**
     * Replaced by initDecodeTables; decodeString reads it and builds an unmasked local copy
     * without changing this field.
     */
    private static char[] decodeTable;
    /**
     * Source bytes for decodeMethodName, which walks them from a start offset, subtracting each
     * byte from the running value.
     */
    public static final byte[] methodNameBytes = {};
    /**
     * Masked in decodeString to pick name arguments: 187 & 6 gives 2 and 187 & 5 gives 1.
     */
    public static final int methodNameSeed;
    /**
     * decoderState and decoderSeed are advanced by decodeString; each update is a sum taken mod
     * 128, so they stay within 0 to 127.
     */
    private static int decoderState;
    private static int decoderSeed;
    /**
     * branchState and branchSeed are advanced by run, execute and the static initializer in the
     * same mod 128 way.
     */
    private static int branchState;
    private static int branchSeed;
    /**
     * Set only in the static initializer, from decodeString's output, and interned.
     */
    private static final String ACCESSIBILITY_TITLE_WALLPAPER_PICKER;
    /**
     * Built through the public marker constructor, the only way outside code can create a
     * Sentinel.
     */
    public static final Sentinel sentinel;
    /**
     * Written on every execute call, and never read here.
     */
    private final PrivacySettings2 privacySettings;

    static {
        // The counters are reset before initDecodeTables and the decode below, so the first
        // decodeString call starts from known counter values.
        methodNameSeed = 187;
        decoderState = 0;
        decoderSeed = 1;
        branchState = 0;
        branchSeed = 1;
        // Must come before decodeString, which reads decodeTable and decodeKey; if the order is
        // reversed, the decode sees the fields before they are assigned.
        initDecodeTables();
        int length = 32 - KeyEvent.normalizeMetaState(0);
        byte offset = (byte) (36 - KeyEvent.normalizeMetaState(0));
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(length, offset, encoded, out);
        ACCESSIBILITY_TITLE_WALLPAPER_PICKER = ((String) out[0]).intern();
        sentinel = new Sentinel(null);
        // Advances the shared branch counter once the constants are ready; the mod 128 keeps it in
        // range.
        int step = branchState + 77;
        branchSeed = step % 128;
        int parity = step % 2;
    }

    /**
     * Entry point for BaseResultLoader; params must be a SetIllegalWebsitesBlockedUseCaseParams,
     * or the cast throws ClassCastException before any setting is written, and success returns
     * Unit.INSTANCE.
     */
    @Override
    public Object run(Object params) {
        Unit result;
        try {
            int step = branchState + 19;
            branchSeed = step % 128;
            int parity = step % 2;
            execute((SetIllegalWebsitesBlockedUseCaseParams) params);
            result = Unit.INSTANCE;
        } catch (Exception e) {
            throw e;
        }
        int step = branchState + 125;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int parity = 53 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Fails at once on a null settings object, so execute never has to check the field.
     */
    public ObfuscatedPrefsCodec(PrivacySettings2 privacySettings) {
        Intrinsics.checkNotNullParameter(privacySettings, "");
        this.privacySettings = privacySettings;
    }

    /**
     * Resolves the flag in order: value, then default value, then false. For example, value FALSE
     * with default TRUE gives false, and value null with default TRUE gives true.
     */
    protected void execute(SetIllegalWebsitesBlockedUseCaseParams params) {
        Intrinsics.checkNotNullParameter(params, "");
        boolean blocked = false;
        // The tag length and offset are computed from library calls rather than written as
        // literals, then passed to decodeString like the static constant.
        int tagLength = 31 - TextUtils.indexOf("", '0', 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        byte tagOffset = (byte) (36 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        char[] encodedTag = {};
        Object[] tagOut = new Object[1];
        decodeString(tagLength, tagOffset, encodedTag, tagOut);
        // The log line uses the params' string form, so any change to that form changes the debug
        // output.
        Logger.debug(((String) tagOut[0]).intern(), "execute: " + params);
        PrivacySettings2 settings = this.privacySettings;
        // An explicit override wins over the default value; with neither the flag stays off.
        Boolean override = params.getValue();
        if (override != null) {
            blocked = override;
        } else {
            Boolean fallback = params.getDefaultValue();
            if (fallback != null) {
                // Advances the shared counters; the mod 128 keeps each value within 0 to 127.
                int step = branchSeed + 7;
                branchState = step % 128;
                if (step % 2 != 0) {
                    blocked = true;
                }
                if (!blocked) {
                    blocked = fallback;
                } else {
                    blocked = fallback;
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int nextStep = branchState + 123;
                branchSeed = nextStep % 128;
                int parity = nextStep % 2;
            } else {
                // Even when no default is given, this branch still advances the counter, so later
                // decodes see the moved value.
                int step = branchSeed + 57;
                branchState = step % 128;
                int parity = step % 2;
            }
        }
        // Written on every call, so params with neither value nor default switch blocking off
        // instead of leaving the earlier setting.
        settings.setBlockIllegalSites(blocked);
    }

    // Decodes an encoded string with a pair-substitution table and writes the result to out[0].
    private static void decodeString(int length, byte offset, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the cursor, the current pair, and the rows and columns that the reflected
            // helpers receive as arguments.
            DecodeState2 state = new DecodeState2();
            char[] table = ObfuscatedPrefsCodec.decodeTable;
            // The table is unmasked only when it is non-null: each entry goes through the helper
            // cached under 1158275317, and the unmasked values land in a new array of the same
            // length.
            if ((table != null ? 97 : 52) != 52) {
                int tableLength = table.length;
                char[] unmasked = new char[tableLength];
                int index = 0;
                while ((index < tableLength ? 1 : 0) != 0) {
                    int step = decoderState + 29;
                    decoderSeed = step % 128;
                    if (step % 2 == 0) {
                        char entry = table[index];
                        char value;
                        try {
                            Object[] args = {(int) entry};
                            // The three lookups of 1158275317 share one cache slot, so whichever
                            // runs first loads the class and method, and later lookups reuse it.
                            Object method = Cache.methodCache.get(1158275317);
                            if (method == null) {
                                int classKey = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 10;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) Cache.loadClass(classKey, classLength,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte nameBase = (byte) 0;
                                byte nameStart = (byte) (nameBase - 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameBase, nameStart, (byte) (nameStart + 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                Cache.methodCache.put(1158275317, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the helper's exceptions; rethrowing the cause
                            // passes on the helper's own exception instead of the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[index] = value;
                        index--;
                        continue;
                    }
                    char entry = table[index];
                    char value;
                    try {
                        Object[] args = {(int) entry};
                        Object method = Cache.methodCache.get(1158275317);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) Cache.loadClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 4, 9 - TextUtils.indexOf("", '0', 0),
                                    (char) KeyEvent.keyCodeFromString(""));
                            byte nameBase = (byte) 0;
                            byte nameStart = (byte) (nameBase - 1);
                            Object[] nameOut = new Object[1];
                            decodeMethodName(nameBase, nameStart, (byte) (nameStart + 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            Cache.methodCache.put(1158275317, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unmasked[index] = value;
                    index++;
                }
                // Only the local reference changes, so each call unmasks the static table again
                // from its original contents.
                table = unmasked;
            }
            // The key goes through the same helper, and keyValue becomes the row width: entry
            // (row, column) sits at row * keyValue + column.
            char key = decodeKey;
            char keyValue;
            try {
                Object[] args = {(int) key};
                Object method = Cache.methodCache.get(1158275317);
                if (method == null) {
                    int classKey = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class type = (Class) Cache.loadClass(classKey,
                            11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                    byte nameBase = (byte) 0;
                    byte nameStart = (byte) (nameBase - 1);
                    Object[] nameOut = new Object[1];
                    decodeMethodName(nameBase, nameStart, (byte) (nameStart + 1), nameOut);
                    method = type.getMethod((String) nameOut[0], int.class);
                    Cache.methodCache.put(1158275317, method);
                }
                keyValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Example: length 5 gives pairLength 4, and result[4] becomes encoded[4] minus offset.
            char[] result = new char[length];
            int pairLength;
            // An odd trailing character is only shifted by the offset.
            if ((length % 2 != 0 ? 1 : 0) != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (encoded[pairLength] - offset);
            } else {
                pairLength = length;
            }
            // With length 1 no pairs exist, so only the trailing character is written.
            if (pairLength > 1) {
                int step = decoderSeed + 3;
                decoderState = step % 128;
                int parity = step % 2;
                state.position = 0;
                // Each pass reads encoded[position] and encoded[position + 1], so encoded must
                // have at least pairLength characters.
                while (state.position < pairLength) {
                    int pos;
                    try {
                        pos = state.position;
                    } catch (Exception e) {
                        throw e;
                    }
                    char current = encoded[pos];
                    int same;
                    try {
                        state.firstChar = current;
                        state.secondChar = encoded[state.position + 1];
                        // A pair of identical characters skips the table and is only shifted by
                        // offset, in the else branch below.
                        same = state.firstChar == state.secondChar ? 54 : 94;
                    } catch (Exception e) {
                        throw e;
                    }
                    if (same != 54) {
                        int computed;
                        try {
                            // The helper receives state and keyValue in a fixed order that must
                            // match the parameter list passed to getMethod; its integer result is
                            // compared with state.secondColumn.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) keyValue;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) keyValue;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) keyValue;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) keyValue;
                            args[1] = state;
                            args[0] = state;
                            Object method = Cache.methodCache.get(-2061019554);
                            if (method == null) {
                                Class type = (Class) Cache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 6,
                                        10 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8));
                                // With the seed 187 this passes nameBase 2 and nameStart -1 to
                                // decodeMethodName.
                                byte nameBase = (byte) (methodNameSeed & 6);
                                byte nameStart = (byte) (nameBase - 3);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameBase, nameStart, (byte) (nameStart + 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                Cache.methodCache.put(-2061019554, method);
                            }
                            computed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the helper's result equals the second column, a second helper
                        // supplies the first index, and the second index comes from state's row
                        // and column.
                        if (computed == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) keyValue;
                                args[8] = state;
                                args[7] = (int) keyValue;
                                args[6] = (int) keyValue;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) keyValue;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = Cache.methodCache.get(1074488342);
                                if (method == null) {
                                    Class type = (Class) Cache.loadClass(5
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10,
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    // With the seed 187, nameBase is 1 and nameStart is -1.
                                    byte nameBase = (byte) (methodNameSeed & 5);
                                    byte nameStart = (byte) -nameBase;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(nameBase, nameStart, (byte) (nameStart + 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    Cache.methodCache.put(1074488342, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Example: with keyValue 5, secondRow 2 and secondColumn 3, the index
                            // is 13.
                            int secondIndex = state.secondRow * keyValue + state.secondColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both characters shift one column to the left.
                            state.firstColumn = (state.firstColumn + keyValue - 1) % keyValue;
                            // Adding keyValue - 1 before the mod wraps column 0 to the last
                            // column: with keyValue 5, column 0 becomes 4 and column 3 becomes 2.
                            state.secondColumn = (state.secondColumn + keyValue - 1) % keyValue;
                            int firstIndex = state.firstRow * keyValue + state.firstColumn;
                            int secondIndex = state.secondRow * keyValue + state.secondColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else {
                            // Different rows and columns: the columns are swapped.
                            int firstIndex = state.firstRow * keyValue + state.secondColumn;
                            // Example: with keyValue 5, first at (1, 3) and second at (2, 0), the
                            // indexes are 1 * 5 + 0 = 5 and 2 * 5 + 3 = 13.
                            int secondIndex = state.secondRow * keyValue + state.firstColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        }
                    } else {
                        result[state.position] = (char) (state.firstChar - offset);
                        result[state.position + 1] = (char) (state.secondChar - offset);
                    }
                    // Moves past the pair just written; the loop stops once position reaches
                    // pairLength.
                    state.position += 2;
                }
            }
            // The final pass applies a mask chosen by the parity of the shared decoderSeed: an
            // even step XORs the character with 0x359a and moves to the next index, and an odd
            // step ORs in 0x2db0 and moves the index ahead by 58.
            int step = decoderState + 109;
            decoderSeed = step % 128;
            int parity = step % 2;
            int index = 0;
            while ((index < length ? 62 : 1) != 1) {
                int nextStep = decoderSeed + 41;
                decoderState = nextStep % 128;
                if ((nextStep % 2 != 0 ? 84 : 83) != 84) {
                    result[index] ^= 0x359a;
                    index++;
                    continue;
                }
                result[index] |= 0x2db0;
                index += 58;
            }
            // The String is built from the whole result array, so it is exactly length characters
            // long.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables such as the unwrapped causes leave the method
            // without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer before any decode; it assigns both fields that
     * decodeString reads.
     */
    static void initDecodeTables() {
        decodeKey = '\u8378';
        decodeTable = new char[]{};
    }

    // Builds a reflected method name from methodNameBytes and writes it to out[0].
    private static void decodeMethodName(int base, byte start, int count, Object[] out) {
        // The first byte is 104 minus base; each later byte subtracts source[pos] from the
        // previous value, and pos advances before each read, so the first read is at start + 5.
        // The output holds 1 - 3 * count bytes, which is one byte when count is 0.
        int value = 104 - base;
        int pos = start + 4;
        int size = 1 - count * 3;
        byte[] source = methodNameBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // With no source array, the first value is mirrored to last - value; the index still
        // starts at 0.
        if (source == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            pos++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor takes a high byte, and with 0 each character is the
                // unsigned value of its byte.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = -source[pos] + value;
        }
    }

    /**
     * Because of type erasure the cast is not checked at runtime, so any Throwable is thrown
     * unchanged; the return type lets callers write throw rethrow(t) so the compiler treats the
     * call as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The no-argument constructor is private, so outside code can create a Sentinel only through
     * the marker constructor, as the static field does.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
