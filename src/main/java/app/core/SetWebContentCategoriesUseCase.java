/*
 * Applies a web content category policy. execute logs the incoming params, turns the default
 * category map into name-to-allowed booleans, merges that with the explicit value map and hands
 * the result to PrivacySettings2 wrapped in WebContentCategories. invoke is the generic entry
 * point that casts its argument and returns Unit. Strings such as the log tag are built at run
 * time by decodeString, a block routine over cipherKeys whose helper methods are found by
 * reflection and cached in ReflectionCache.methodCache. decodeName builds those method names from
 * ENCODED_BYTES, and the static toggle counters are shared by every instance.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema.Common.Properties.Content.AllowedCategoriesProperties.CategoryDefaultValue;
import com.telteno.ucf.interfaces.privacy.WebContentCategories;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SetWebContentCategoriesUseCase extends BaseResultLoader {
    private static int decodeToggleA = 0;
    private static int decodeToggleB = 1;
    public static final int DATA_SEED = 152;
    private static int toggleA = 0;
    /**
     * Key table set by initKeys in the static initializer. decodeString reads it twice and maps
     * each entry through a reflected int-to-int method before using it.
     */
    private static int[] cipherKeys;
    private static int toggleB = 1;
    /**
     * Resolved once during class initialisation through decodeString and interned, so every use
     * shares one String instance.
     */
    private static final String LABEL;
    public static final SetWebContentCategoriesUseCase.Companion Companion = new SetWebContentCategoriesUseCase.Companion((DefaultConstructorMarker)null);
    public static final byte[] ENCODED_BYTES = new byte[]{};
    /**
     * Receives the merged category map on every execute call. It is set once in the constructor
     * and never reassigned.
     */
    private final PrivacySettings2 privacySettings;

    static {
        // initKeys has to run before decodeString, because decodeString reads cipherKeys.
        initKeys();
        int length = KeyEvent.getDeadChar(0, 0) + 37;
        int[] data = {};
        Object[] result = new Object[1];
        // The length argument only matters when data is non-empty. With an empty table,
        // decodeString returns before it uses the length.
        decodeString(length, data, result);
        LABEL = ((String) result[0]).intern();
        // Steps the shared counter modulo 128 so it stays in 0..127. The parity that is computed
        // is not read.
        int next = toggleA + 59;
        toggleB = next % 128;
        int unused = next % 2;
    }

    public SetWebContentCategoriesUseCase(PrivacySettings2 privacySettings) {
        super();
        Intrinsics.checkNotNullParameter(privacySettings, "");
        this.privacySettings = privacySettings;
    }

    @Override
    public Object invoke(Object p1) {
        // Steps the shared counters, and the parity of the sum picks marker 35 or 29.
        int result = toggleB + 43;
        toggleA = result % 128;
        int marker = result % 2 != 0 ? 35 : 29;
        // The cast throws ClassCastException for any argument that is not a
        // SetWebContentControlCategoriesUseCaseParams.
        this.execute((SetWebContentControlCategoriesUseCaseParams) p1);
        Unit unit = Unit.INSTANCE;
        if (marker == 35) {
            ((Object) null).hashCode();
        }

        result = toggleB + 9;
        toggleA = result % 128;
        int unused = result % 2;

        // Returns Unit so that callers treating this as a one-argument function get a value back.
        return unit;
    }

    /**
     * Converts the defaults first, then lays the explicit value map under them. With a null value
     * the converted defaults are used, which may themselves be null. With null defaults the value
     * map is used. Otherwise MapsKt.plus(value, defaults) lets default entries replace value
     * entries on duplicate keys. Example: value {a=true} and defaults {a=false, b=true} give
     * {a=false, b=true}. When both maps are null, null is passed to WebContentCategories.
     */
    protected void execute(SetWebContentControlCategoriesUseCaseParams params) {
        Intrinsics.checkNotNullParameter(params, "");
        // The log tag is decoded again on every call rather than cached like LABEL.
        int length = View.resolveSizeAndState(0, 0, 0) + 37;
        int[] data = {};
        Object[] result = new Object[1];
        decodeString(length, data, result);
        DiagnosticLogger.log(((String) result[0]).intern(), "execute: " + params);
        Map<String, Boolean> categories = this.convertCategories(params.getDefaultValue());
        if (params.getValue() == null) {
            int next = toggleB + 107;
            toggleA = next % 128;
            int unused = next % 2;
        } else if (categories == null) {
            categories = params.getValue();
        } else {
            categories = MapsKt.plus(params.getValue(), categories);
            int next = toggleB + 3;
            toggleA = next % 128;
            int unused = next % 2;
        }

        this.privacySettings.setWebContentControlCategories(new WebContentCategories(categories));
    }

    /**
     * Returns null for null input. Otherwise it returns a LinkedHashMap in the defaults' iteration
     * order, mapping each key to its isAllowed flag. A null isAllowed fails checkNotNull with
     * NullPointerException, so every default entry needs a non-null flag.
     */
    private final Map<String, Boolean> convertCategories(Map<String, ? extends CategoryDefaultValue> defaults) {
        Map<String, Boolean> converted;
        if (defaults != null) {
            converted = new LinkedHashMap<>();
            Iterator<? extends Map.Entry<String, ? extends CategoryDefaultValue>> iterator = defaults.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, ? extends CategoryDefaultValue> entry = iterator.next();
                String key = entry.getKey();
                Boolean isAllowed = entry.getValue().isAllowed;
                Intrinsics.checkNotNull(isAllowed, "");
                converted.put(key, isAllowed);
                int next = toggleB + 105;
                toggleA = next % 128;
                int unused = next % 2;
            }
        } else {
            converted = null;
        }

        int next = toggleA + 99;
        toggleB = next % 128;
        if (next % 2 != 0) {
            return converted;
        }

        int length = ((Object[]) null).length;
        return converted;
    }

    // Decrypts the given blocks into a string of the given length and stores it in result[0].
    private static void decodeString(int length, int[] data, Object[] result) {
        if (data.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        // Any throwable from the steps below, including causes unwrapped from reflective calls,
        // leaves through rethrow unchanged, so checked exceptions escape without a throws clause.
        try {
            // Holds the cursor into data and the left and right 32-bit halves of the block being
            // processed.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per int of data: each pair of ints becomes four 16-bit chars. For example,
            // four ints yield room for eight chars.
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            // Each key goes through a static int-to-int method looked up by reflection. The Method
            // is cached under a fixed id, so class loading and name decoding happen only on the
            // first lookup.
            if (keys != null) {
                int keyCount = keys.length;
                int[] resolvedKeys = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int key = keys[k];
                    int resolved;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(1187083214);
                        if (method == null) {
                            Class<?> target = (Class<?>) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 6,
                                    TextUtils.indexOf("", '0', 0) + 16, (char) (-1 - TextUtils.lastIndexOf("", '0')));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) same, name);
                            method = target.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1187083214, method);
                        }
                        // The target is static, so invoke is called with a null receiver and the
                        // boxed key as its only argument.
                        resolved = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolvedKeys[k] = resolved;
                }
                keys = resolvedKeys;
            }

            // Only the length of the first resolved table is used. It sizes roundKeys.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // cipherKeys is resolved a second time, and this copy fills roundKeys, which the block
            // loop then changes in place.
            int[] sourceKeys = cipherKeys;
            if (sourceKeys != null) {
                int next = decodeToggleB + 31;
                decodeToggleA = next % 128;
                int unused = next % 2;
                int sourceCount = sourceKeys.length;
                int[] resolvedSource = new int[sourceCount];
                for (int k = 0; k < sourceCount; k++) {
                    int key = sourceKeys[k];
                    int resolved;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(1187083214);
                        if (method == null) {
                            Class<?> target = (Class<?>) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 6,
                                    15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) same, name);
                            method = target.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1187083214, method);
                        }
                        resolved = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolvedSource[k] = resolved;
                }
                sourceKeys = resolvedSource;
            }

            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.index = 0;

            // Handles data two ints per block. This method sets state.index only to zero, and the
            // loop relies on the reflected helpers that receive state to move it on.
            while (state.index < data.length) {
                int next = decodeToggleB + 11;
                decodeToggleA = next % 128;
                int unused = next % 2;
                // Splits each int into high and low 16-bit halves, then rebuilds left and right
                // from them. For example, 0x00410042 becomes the chars 0x0041 and 0x0042 and
                // rebuilds to the same 0x00410042.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                CipherState.mixKeys(roundKeys);
                int round = 0;
                // The parity of the shared counter picks the branch. The first branch advances
                // round by one; the second adds 44, so the loop ends after that round.
                while (round < 16) {
                    int toggle = decodeToggleA + 55;
                    decodeToggleB = toggle % 128;
                    if (toggle % 2 != 0) {
                        // Feistel-style step: the left half is combined with the round key and
                        // passed through roundFunction. A reflected helper turns that into the new
                        // right half, and the old right half becomes the new left.
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.roundFunction(state.left);
                        int swapped;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1133744704);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(4 - TextUtils.indexOf("", '0', 0, 0),
                                        AndroidCharacter.getMirror('0') - 43, (char) Color.argb(0, 0, 0, 0)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(1133744704, method);
                            }
                            // The four-argument helper gets the mixed value and state, and its int
                            // result becomes the new right half.
                            swapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.left = state.right;
                        state.right = swapped;
                        round++;
                        continue;
                    }
                    state.left |= roundKeys[round];
                    int mixed = CipherState.roundFunction(state.left);
                    int swapped;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1133744704);
                        if (method == null) {
                            int classId = Color.blue(0) + 5;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class<?>) ReflectionCache.loadClass(classId, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                                    (char) Color.blue(0)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1133744704, method);
                        }
                        swapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = swapped;
                    round += 44;
                }
                // After the rounds the halves are swapped back and combined with roundKeys[16] and
                // roundKeys[17]. roundKeys therefore needs at least 18 entries.
                int left = state.left;
                state.left = state.right;
                state.right = left;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                // Unsigned shifts split each half back into two chars without sign extension.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                // Called again after each block, so roundKeys carries changed state into the next
                // block.
                CipherState.mixKeys(roundKeys);
                // Output position follows state.index: the block at index i fills chars i*2
                // through i*2+3.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-2091407144);
                    if (method == null) {
                        // The two-argument helper's name comes from decodeName(0, 1, 0). Its
                        // Method is cached under its own id.
                        Class<?> target = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 5,
                                14 - TextUtils.indexOf("", '0', 0, 0),
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeName(zero, one, (byte) (one - 1), name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2091407144, method);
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
            // Only the first length chars become the string. length must not exceed the chars
            // array, or the String constructor throws IndexOutOfBoundsException.
            result[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Installs the key table that decodeString reads. The static initializer calls it before any
     * decoding.
     */
    static void initKeys() {
        cipherKeys = new int[]{};
    }

    // Builds a method name for reflective lookups from ENCODED_BYTES.
    private static void decodeName(short offset, byte base, short count, Object[] result) {
        byte[] source = ENCODED_BYTES;
        // With count 0 the length is 1, so the loop writes one byte and returns before reading
        // ENCODED_BYTES. Every call in this class passes a count of 0.
        int length = 1 - count * 4;
        int position = offset * 2 + 4;
        int value = base + 110;
        byte[] bytes = new byte[length];
        int written;
        // When ENCODED_BYTES is null, the start value and position shift before the loop.
        if (source == null) {
            value += -length;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 maps each byte to the char of its unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value minus the next source byte, so the name is a
            // running difference walk over the source.
            value += -source[position];
            position++;
            written = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so any throwable passes unchecked.
        // The return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Used by the static Companion field. The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
