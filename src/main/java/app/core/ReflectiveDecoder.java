/*
 * Checks whether a configured string is in a fixed set of values. apply casts its input to Unit
 * and calls validate. validate takes a value from labelResolver and turns it into a String or null
 * with ResultKt.fold and four handler singletons. If that value is null or empty, it takes the
 * value from stringDecoder the same way instead. The result reports whether the chosen value
 * equals one of six listed strings. decodeString builds log tags and TAG with reflective helpers
 * and a seed, which initSeed must set first.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An instance is built with its two sources, and its apply entry point is called with a Unit.
 */
public final class ReflectiveDecoder extends BaseResultLoader {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int KEY_LENGTH = 13;
    /**
     * Seed for the per-character masks in decodeString; which mask is used depends on the branch
     * taken for each character.
     */
    private static long seed;
    private static int sequenceA;
    private static int sequenceB = 1;
    private static int stateA;
    private static int stateB = 1;
    /**
     * Decoded once during class initialization and interned.
     */
    private static final String TAG;
    public static final Companion INSTANCE;
    static {
        // Must run before decodeString below, because the masks read seed.
        initSeed();

        int key = android.os.Process.getGidForName("") + 21482;
        char[] encoded = new char[0];
        Object[] result = new Object[1];
        decodeString(key, encoded, result);
        TAG = ((String) result[0]).intern();
        // A holder with no members, created once during class initialization.
        INSTANCE = new Companion((DefaultConstructorMarker) null);
        int counter = stateA + 15;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int unused = 29 / 0;
        }
    }

    /**
     * The first source for the value being checked.
     */
    private final LabelResolver labelResolver;
    /**
     * The second source, consulted only when the first yields null or an empty string.
     */
    private final StringDecoder2 stringDecoder;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Both sources must be non-null; the Intrinsics checks throw otherwise, before any field is
     * set.
     */
    public ReflectiveDecoder(LabelResolver labelResolver, StringDecoder2 stringDecoder) {
        super();
        Intrinsics.checkNotNullParameter(labelResolver, "");
        Intrinsics.checkNotNullParameter(stringDecoder, "");
        this.labelResolver = labelResolver;
        this.stringDecoder = stringDecoder;
    }

    @Override
    public Object apply(Object params) {
        int counter = stateB + 83;
        stateA = counter % 128;
        Boolean validate;
        if (counter % 2 != 0) {
            // validate is called exactly once whatever the parity, and its Boolean is what apply
            // returns.
            validate = validate((Unit) params);
            Object obj = null;
            obj.hashCode();
        } else {
            validate = validate((Unit) params);
        }
        int next = stateB + 81;
        stateA = next % 128;
        if (next % 2 != 0) {
            int unused = 25 / 0;
        }
        return validate;
    }

    /**
     * Example: if labelResolver yields "699", the result is true and stringDecoder is never
     * called. If it yields null or "", the stringDecoder value is tested instead, so "123" gives
     * true and "124" gives false.
     */
    protected Boolean validate(Unit params) {
        // Throws if params is null, before the debug entry is written.
        Intrinsics.checkNotNullParameter(params, "");
        int useFallback = 0;
        int indexOf = TextUtils.indexOf("", '0', 0) + 21482;
        char[] encoded = new char[0];
        Object[] result = new Object[1];
        decodeString(indexOf, encoded, result);
        DiagnosticLogger.debug(((String) result[0]).intern(), "execute()");
        // Includes the empty string, so an empty value from the second source still counts as a
        // match.
        String[] values = {"", "666666", "699", "123", "555", "77040"};
        // The error handler passed here logs the failure and gives null, which then leads to the
        // fallback check below.
        String str = (String) ResultKt.fold(this.labelResolver.get(Unit.INSTANCE), StringIdentity.INSTANCE, ErrorMessageMapper.INSTANCE, NullStringProvider.INSTANCE);
        CharSequence charSequence = str;
        if (charSequence != null) {
            int counter = stateB + 11;
            stateA = counter % 128;
            int parity = counter % 2;
            // Only a non-empty first value is tested directly; null or length 0 both set
            // useFallback.
            if (charSequence.length() != 0) {
                int next = stateA + 125;
                stateB = next % 128;
                int nextParity = next % 2;
            } else {
                useFallback = 1;
            }
        } else {
            // ArraysKt.contains compares with equals; because the array holds no null, a null
            // fallback value makes the method return false.
            useFallback = 1;
        }
        // A missing or empty first value is replaced by the second source's value.
        return ArraysKt.contains(values, useFallback != 0
                ? (String) ResultKt.fold(this.stringDecoder.get(Unit.INSTANCE), StringReturner.INSTANCE, CipherErrorMapper.INSTANCE, NullStringSupplier.INSTANCE)
                : str);
    }

    // Decodes an obfuscated string through reflectively loaded helpers.
    private static void decodeString(int key, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState decodeState = new DecodeState();
            decodeState.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            decodeState.index = 0;
            while (decodeState.index < encoded.length) {
                int counter = sequenceB + 7;
                sequenceA = counter % 128;
                // Taking this branch ends with continue, so the code after the branch runs only
                // when the counter is odd.
                if (counter % 2 == 0) {
                    int position = decodeState.index;
                    char current = encoded[decodeState.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decodeState;
                        args[1] = decodeState;
                        args[0] = (int) current;
                        // Lookups in both branches share this cache key, so whichever branch runs
                        // first stores the Method the other reuses.
                        Object method = ReflectionCache.methods.get(-1875933850);
                        if (method == null) {
                            int classIndex = 4 - TextUtils.indexOf("", '0', 0, 0);
                            int classOffset = (byte) KeyEvent.getModifierMetaStateMask() + 11;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cls = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            byte zero = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            fillBytes(zero, zero, zero, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1875933850, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This branch masks with seed XOR a constant.
                    values[position] = value ^ (seed ^ 0xb445032df2e4e33dL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methods.get(-537693987);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 5,
                                    android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 628)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the other branch's handling of the same index; the next pass reads
                        // the index as the helper left it.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int position = decodeState.index;
                char current = encoded[decodeState.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methods.get(-1875933850);
                    if (method == null) {
                        int classIndex = 5 - View.resolveSizeAndState(0, 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class cls = (Class) ReflectionCache.loadClass(classIndex,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9,
                                (char) View.MeasureSpec.getSize(0));
                        byte zero = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        fillBytes(zero, zero, zero, nameHolder);
                        method = cls.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1875933850, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Multiplication binds tighter than XOR, so this branch masks with seed times the
                // constant rather than an XOR of the two.
                values[position] = value ^ seed * -5456951877605989571L;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        int classIndex = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int red = Color.red(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classIndex, red,
                                (char) (629 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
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
            char[] decoded = new char[length];
            decodeState.index = 0;
            while (decodeState.index < encoded.length) {
                int counter = sequenceA + 119;
                sequenceB = counter % 128;
                if (counter % 2 != 0) {
                    // Keeps the low 16 bits of each masked value, as in the other branch of this
                    // pass.
                    decoded[decodeState.index] = (char) (int) values[decodeState.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methods.get(-537693987);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
                            int classOffset = ViewConfiguration.getScrollBarSize() >> 8;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(classIndex, classOffset,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 627)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                decoded[decodeState.index] = (char) (int) values[decodeState.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(4 - ImageFormat.getBitsPerPixel(0),
                                TextUtils.getOffsetAfter("", 0),
                                (char) (627 - TextUtils.indexOf("", '0'))))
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
                Object obj = null;
                obj.hashCode();
            }
            // The string covers every position from 0 to length - 1.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Checked throwables pass out unchanged, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from EMPTY_BYTES.
    private static void fillBytes(int shift, short start, short count, Object[] out) {
        int size = count * 2 + 1;
        byte[] source = EMPTY_BYTES;
        int sourceIndex = 4 - shift * 4;
        int current = start * 2 + 119;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            current = -current + last;
            sourceIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            current = -source[sourceIndex] + current;
            sourceIndex++;
            position = next;
        }
    }

    /**
     * Called only from the static initializer, ahead of the first decodeString.
     */
    static void initSeed() {
        seed = 8649848740885029450L;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
