/*
 * Deprecated settings store keyed by the SettingKey enum, built on SettingsStore with a Context
 * taken from Koin. Loading the class runs a static initializer that resets several static
 * counters, sets decodeKey, and then has decodeString turn a char array into the interned
 * decodedName. decodeString works in two passes over a shared DecodeState: the first fills a long
 * per char through two helper methods found by reflection and cached in ReflectionCache by int id,
 * and the second narrows each long to a char. decodeBytes supplies a method name for that lookup
 * from encodedBytes, and rethrow carries any failure out unchecked.
 */
package com.telteno.core.settings.legacy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.core.DecodeState;
import app.core.Identifiable;
import app.core.Preconditions;
import app.core.ReflectionCache;
import app.core.ServiceLocator;
import org.koin.java.KoinJavaComponent;
import app.core.SettingsStore;

@Deprecated
public class ParentalControlSettings extends SettingsStore<ParentalControlSettings.SettingKey> {

    /**
     * Assigned once, in the static initializer, from the interned output of decodeString.
     */
    private static final String decodedName;

    /**
     * Set by initDecodeKey and mixed into every long that decodeString stores, so it must be set
     * before decodeString runs.
     */
    private static long decodeKey;

    /**
     * Counters that decodeString rewrites as (other counter + constant) % 128, so each stays in
     * 0..127 once updated.
     */
    private static int phaseIndex;
    private static int stepIndex;

    /**
     * offsetB is set to (offsetA + constant) % 128 by createDefaultSettings and the static
     * initializer; offsetA is only read.
     */
    private static int offsetA;
    private static int offsetB;

    public static final int keyMask = 0xB8;
    /**
     * Read by decodeBytes only when more than one output byte is asked for.
     */
    public static final byte[] encodedBytes = new byte[] {
    };

    /**
     * Keys for these settings; each carries a fixed int ID and the constructor checks the IDs with
     * areSettingsKeysValid, so a new constant needs an ID not used by the others (0 to 4 are
     * taken).
     */
    public enum SettingKey implements Identifiable {

        // service settings
        /**
         * Parental control service enabled.
         */
        PARENTAL_CONTROL_ENABLED(0),
        /**
         * Category control enabled.
         */
        CATEGORY_CONTROL_ENABLED(1),
        /**
         * Parental control category settings.
         */
        CATEGORY_SETTINGS(2),
        /**
         * Digi parenting category settings.
         */
        DIGI_PARENTING_CATEGORY_SETTINGS(3),
        /**
         * Version number for settings.
         */
        SETTINGS_VERSION(4),
        ;

        private final int id;

        SettingKey(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }

    }

    public final static class CategorySettings {

        /**
         * Public and mutable, so holders read and write the per-key Boolean flags directly; get on
         * a missing key yields null, not false.
         */
        public Map<String,Boolean> CategoryStatuses = new HashMap<>();

    }

    public ParentalControlSettings() {
        // The store receives a Context resolved from Koin, so Koin must be started before this
        // constructor runs.
        super((Context) KoinJavaComponent.get(Context.class), "", createDefaultSettings());
        // Construction fails unless areSettingsKeysValid accepts every SettingKey; the message
        // names duplicate IDs as the cause.
        Preconditions.checkArgument(areSettingsKeysValid(SettingKey.values()), "Found duplicate ID in ParentalControlSettingsKey");
    }

    /**
     * Its return value is what the constructor passes to SettingsStore as the default settings.
     */
    private static final Map<SettingKey, Object> createDefaultSettings() {
        int computedIndex = offsetA + 13;
        offsetB = computedIndex % 128;
        if (computedIndex % 2 == 0) {
            int failure = 81 / 0;
        }
        return null;
    }

    // Decodes an obfuscated string; each step is resolved reflectively and cached by id.
    private static void decodeString(int seed, char[] data, Object[] result) {
        if (data.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The same DecodeState is passed to every helper call; the loops below never increment
            // state.index themselves, so they end only through those calls moving it forward.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = data.length;
            // One long per input char, filled in the first pass and read back in the second.
            long[] keys = new long[length];
            state.index = 0;

            int computedIndex = phaseIndex + 81;
            stepIndex = computedIndex % 128;
            int parity = computedIndex % 2;

            while (state.index < data.length) {
                // position is captured before the helper call so the value lands in the slot for
                // this char even after state.index has moved.
                int position = state.index;
                char current = data[state.index];
                long value;
                try {
                    // Argument order matches the method looked up below: the char as an int, then
                    // the state twice.
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // Methods are cached in ReflectionCache under an int id, so the class search
                    // and name lookup run only on a miss and later iterations reuse the cached
                    // Method.
                    Object method = ReflectionCache.methods.get(-1875933850);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.findClass(5 - (Process.getThreadPriority(0) + 20 >> 6),
                                10 - View.resolveSize(0, 0), (char) (-1 - TextUtils.indexOf("", '0')));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        // decodeBytes yields the method name; with a lengthFactor of zero it
                        // produces a one-character string.
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, methodName);
                        method = cls.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1875933850, method);
                    }
                    // Invoked with a null receiver, so the method must be static; its result is
                    // unboxed as a Long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception in an InvocationTargetException;
                    // throwing the cause passes the original exception on, and failures without a
                    // cause, such as a missing method, are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                keys[position] = value ^ (decodeKey ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This second helper takes the state twice and its return value is ignored; it
                    // runs once per char after that char's value is stored.
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                ViewConfiguration.getEdgeSlop() >> 16,
                                (char) (628 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, method);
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

            // Second pass: each long is narrowed to a char, which keeps only its low 16 bits.
            char[] result2 = new char[length];
            state.index = 0;

            int computedIndex2 = phaseIndex + 117;
            stepIndex = computedIndex2 % 128;
            int parity2 = computedIndex2 % 2;

            while (state.index < data.length) {
                int computedIndex3 = stepIndex + 115;
                phaseIndex = computedIndex3 % 128;
                if (computedIndex3 % 2 == 0) {
                    result2[state.index] = (char) (int) keys[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-537693987);
                        if (method == null) {
                            int classSeed = Color.blue(0) + 5;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.findClass(classSeed,
                                    pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                    (char) (628 - (Process.myPid() >> 22))))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int failure = 75 / 0;
                    continue;
                }
                // Stores the char and lets the helper advance the state, as in the first pass; the
                // method cached during the first pass is normally found, so the lookup below runs
                // only if the cache lacks it.
                result2[state.index] = (char) (int) keys[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        int classSeed = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.findClass(classSeed,
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                (char) (628 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, method);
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
            // The char array becomes the string handed back through result[0], the only output of
            // this method.
            result[0] = new String(result2);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave this method, which declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so the original Throwable is
     * thrown unchanged; the RuntimeException return type lets callers write throw rethrow(t) so
     * the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable val) throws T {
        throw (T) val;
    }

    static {
        // Counters are reset before anything reads them, and initDecodeKey runs before
        // decodeString because decodeString mixes decodeKey into each stored value.
        stepIndex = 0;
        phaseIndex = 1;
        offsetA = 0;
        offsetB = 1;
        initDecodeKey();
        int seed = (Process.getThreadPriority(0) + 20 >> 6) + 46757;
        char[] encoded = {};
        // decodeString writes its output into this one-slot array.
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        // The cast assumes decodeString filled result[0]; interning makes decodedName the pooled
        // instance of that string.
        decodedName = ((String) decoded[0]).intern();
        int computedIndex = offsetA + 35;
        offsetB = computedIndex % 128;
        if ((computedIndex % 2 == 0 ? 0 : 1) == 0) {
            int failure = 48 / 0;
        }
    }

    /**
     * Called from the static initializer; calling it again only sets the same value.
     */
    static void initDecodeKey () {
        decodeKey = 2494528686289125580L;
    }

    // Builds a string from a running sum over encodedBytes.
    private static void decodeBytes(short valueSeed, int lengthFactor, byte indexSeed, Object[] result) {
        // Starting index, starting value and output size are all linear in the arguments; size is
        // lengthFactor * 4 + 1, so a lengthFactor of 0 gives one byte.
        int index = 3 - indexSeed * 4;
        int value = 119 - valueSeed * 3;
        int size = lengthFactor * 4 + 1;
        byte[] source = encodedBytes;
        byte[] decoded = new byte[size];
        int position = 0;
        if (source == null) {
            value += size;
        }
        // Each pass writes the running value, then adds the next source byte to it; the source is
        // read only between bytes, so a one-byte result reads nothing from encodedBytes.
        while (true) {
            index++;
            decoded[position] = (byte) value;
            if (++position == size) {
                // The String(byte[], int) constructor puts the given high byte, here 0, above each
                // byte, so each byte becomes one char in 0..255.
                result[0] = new String(decoded, 0);
                return;
            }
            value = source[index] + value;
        }
    }
}
