/*
 * Wraps an AccountSettings and, when run, writes a diagnostic log entry and returns the client
 * UUID reported by the settings' listener. run casts its input to Unit and delegates to
 * extractName. The static counters flowCounter and flowState are rewritten modulo 128 on each
 * call, and their parity picks branches. Log text comes from decodeString, which maps each char
 * through a static method found by reflection and cached in ReflectionCache.methodCache, then
 * rotates and optionally reverses the result. The static block must call initCharKey before
 * decodeString, because every mapped char reads charKey.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the name from the [AccountSettings].
 */
public final class ActionNameExtractor extends BaseResultLoader {
    /**
     * Second int argument passed to the reflected per-char mapping in decodeString; assigned only
     * by initCharKey.
     */
    private static int charKey;
    /**
     * Delta table read by decodeName, one entry per byte after the first.
     */
    public static final byte[] encodedBytes25 = {};
    public static final int encodedKey = 75;
    // Counters that only steer the obfuscated control flow.
    private static int decodeFlowCounter;
    private static int decodeFlowState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Assigned once in the static block from decodeString output and interned.
     */
    private static final String LOG_TAG;
    public static final Companion Companion;

    /**
     * Queried on every extractName call, so each run reads the listener's current UUID rather than
     * a cached one.
     */
    private final AccountSettings accountSettings;

    static {
        decodeFlowCounter = 0;
        decodeFlowState = 1;
        flowCounter = 0;
        flowState = 1;
        // Must precede the decodeString call below, since decodeString reads charKey for each
        // character.
        initCharKey();
        char[] encoded = {};
        int rotation = 6 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int offset = 143 - android.os.Process.getGidForName("");
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and length is 17.
        int length = 17 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeString(encoded, rotation, offset, length, true, result);
        // decodeString always fills result[0] with a String, so the cast cannot fail; intern makes
        // equal tags share one instance.
        LOG_TAG = ((String) result[0]).intern();
        Companion = new Companion(null);
        int check = flowState + 83;
        // With flowState starting at 1, check is 84 on class load, which is even.
        flowCounter = check % 128;
        if (check % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public Object run(Object input) {
        int counter = flowCounter + 115;
        flowState = counter % 128;
        int parity = counter % 2;
        String name = extractName((Unit) input);
        int check = flowCounter + 79;
        flowState = check % 128;
        if (check % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    /**
     * A null accountSettings makes checkNotNullParameter throw NullPointerException, so the field
     * is never null.
     */
    public ActionNameExtractor(final AccountSettings accountSettings) {
        super();
        Intrinsics.checkNotNullParameter(accountSettings, "");
        this.accountSettings = accountSettings;
    }

    /**
     * Logs under the decoded tag with "execute()", then returns the UUID; the Unit argument is
     * only null-checked.
     */
    protected String extractName(final Unit unused) {
        int counter = flowState + 27;
        flowCounter = counter % 128;
        int parity = counter % 2;
        Intrinsics.checkNotNullParameter(unused, "");
        char[] encoded = {};
        int rotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
        int offset = 144 - (ViewConfiguration.getLongPressTimeout() >> 16);
        // Packed position 0 denotes a group, so getPackedPositionChild returns -1 and length is
        // 17.
        int length = ExpandableListView.getPackedPositionChild(0L) + 18;
        Object[] result = new Object[1];
        decodeString(encoded, rotation, offset, length, true, result);
        DiagnosticLogger.log(((String) result[0]).intern(), "execute()");
        final String str = this.accountSettings.getListener().getClientUuid();
        // A null UUID throws NullPointerException here, so the method never returns null.
        Intrinsics.checkNotNull((Object) str, "");
        int check = flowCounter + 91;
        flowState = check % 128;
        if (check % 2 == 0) {
            int crash = 6 / 0;
        }
        return str;
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(char[] encoded, int rotation, int offset, int length, boolean reverse, Object[] result) {
        // length, not encoded.length, sets the output size, so a non-empty encoded must hold at
        // least length chars or the read in the loop throws.
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Carries index, current and shift; the loop never increments index itself, so the
            // reflected call below is what ends the loop.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int counter = decodeFlowCounter + 111;
                decodeFlowState = counter % 128;
                int parity = counter % 2;
                state.current = encoded[state.index];
                // Each char starts as offset plus its encoded value, then is replaced by the
                // reflected mapping of that value and charKey.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = decoded[position];
                int key = charKey;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // On first use the class and method are resolved and stored under this key, so
                    // later chars and later calls skip the lookup.
                    Object method = ReflectionCache.methodCache.get(378838931);
                    if (method == null) {
                        // Color.red(0) is 0, so classStart is 5.
                        int classStart = Color.red(0) + 5;
                        int classLength = 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class<?> cls = (Class<?>) ReflectionCache.findClass(classStart, classLength,
                                (char) (Long.compare(threadTime, -1L) - 1));
                        byte start = (byte) 0;
                        byte seed = start;
                        Object[] name = new Object[1];
                        decodeName(start, seed, seed, name);
                        // Looked up with two int parameters and invoked with a null receiver, so
                        // the target must be static.
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(378838931, method);
                    }
                    // The boxed return value is unboxed to char.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause lets callers see the
                    // original exception.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[position] = mixed;
                // the reflected call advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Same key as in the reverse loop, so this method is resolved at most once for
                    // both loops.
                    Object method = ReflectionCache.methodCache.get(-579393579);
                    if (method == null) {
                        int classStart = 5 - TextUtils.indexOf("", "", 0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class<?> cls = (Class<?>) ReflectionCache.findClass(classStart, Long.signum(elapsedCpuTime) + 14,
                                (char) (Long.signum(uptimeMillis) - 1));
                        byte start = (byte) 0;
                        byte lengthSeed = start;
                        Object[] name = new Object[1];
                        // Unlike the first lookup, the seed here is one higher, so decodeName
                        // starts from a different first byte.
                        decodeName(start, lengthSeed, (byte) (lengthSeed + 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-579393579, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int next = decodeFlowState + 7;
                decodeFlowCounter = next % 128;
                int nextParity = next % 2;
            }
            // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab".
            // rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                int counter = decodeFlowState + 35;
                decodeFlowCounter = counter % 128;
                int parity = counter % 2;
                state.shift = rotation;
                // The copy is needed because the source and target ranges overlap within decoded.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                int after = decodeFlowCounter + 93;
                decodeFlowState = after % 128;
                int afterParity = after % 2;
            }
            // Runs after rotation, so "cdeab" from the example above becomes "baedc".
            if (reverse) {
                int counter = decodeFlowState + 53;
                decodeFlowCounter = counter % 128;
                char[] reversed = new char[length];
                state.index = 0;
                int next = decodeFlowState + 117;
                decodeFlowCounter = next % 128;
                int nextParity = next % 2;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    // the reflected call advances state.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-579393579);
                        if (method == null) {
                            int classStart = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int classLength = View.resolveSizeAndState(0, 0, 0) + 15;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class<?> cls = (Class<?>) ReflectionCache.findClass(classStart, classLength,
                                    (char) (Long.signum(packedPosition) + 1));
                            byte start = (byte) 0;
                            byte lengthSeed = start;
                            Object[] name = new Object[1];
                            decodeName(start, lengthSeed, (byte) (lengthSeed + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-579393579, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // The reversed array replaces the rotated one and becomes the returned string.
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword just lets this compile, and the
            // original Throwable reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a reflected method name into result[0].
    private static void decodeName(short start, int lengthSeed, int seed, Object[] result) {
        // With seed 0 the first byte is 106.
        int value = seed * 2 + 106;
        byte[] source = encodedBytes25;
        // position is incremented before each read, so the first delta read is source[position +
        // 1].
        int position = 3 - start * 4;
        // With lengthSeed 0 the name is one byte long, so the loop returns before it reads source.
        int length = 1 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            value = last + -position;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes a char in
                // the range 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            // Each following byte is the previous one minus the next delta in the table.
            value += -source[position];
        }
    }

    /**
     * Called from the static block; every later decodeString call depends on this value.
     */
    static void initCharKey() {
        charKey = -782347757;
    }

    /**
     * At call sites T is inferred as RuntimeException, so checked throwables escape without a
     * throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no members of its own; one instance is created in the static block.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes Kotlin's DefaultConstructorMarker and ignores it, delegating to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
