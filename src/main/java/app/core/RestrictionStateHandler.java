/*
 * Success handler for restriction results. `onRestrictionState` null-checks the state, logs it
 * under a tag built by `decodeString`, and sets it on the owner's mediator. `decodeString` first
 * gets a character count from a reflective call with `k3`, and picks the byte table `k2` or the
 * short table `k32`. Starting from a reflectively chosen first character, it then builds each
 * following character from the previous one and a table entry, reading the table backwards. The
 * static counters are stepped modulo 128 along the way.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Built fresh for each result by `RestrictionObserver` and used as the first handler passed to
 * `ResultKt.fold`.
 */
final class RestrictionStateHandler extends Lambda implements Function1 {
    /**
     * Stepped by `invoke` and `onRestrictionState`; as in the view model, `% 128` keeps them in
     * 0..127.
     */
    static int decryptStringResult;
    static int decryptStringVal;

    /**
     * The view model whose `restrictionState` receives each state.
     */
    final BackgroundRestrictionViewModel owner;

    /**
     * Byte table read by `decodeString`; while `count` is positive, entries are read from
     * `state.position` downward.
     */
    static byte[] k2;
    /**
     * Passed with `lengthSeed` to the reflective count lookup and also folded into the count
     * derived from a table entry.
     */
    static int k3;

    /**
     * Passed with `start` to the reflective call that returns a table position, and mixed into the
     * start position of the character loop.
     */
    static int decryptedLog;
    /**
     * Short table used in place of `k2` when the byte path is not taken.
     */
    static short[] k32;
    /**
     * Passed with `builderSeed` and the builder to the call that produces the first character.
     */
    static int logTID;

    /**
     * Read by `decodeMethodName` only after its first character; every call passes `lengthSeed` 0,
     * so it is never indexed.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * Stepped only inside `decodeString`.
     */
    private static int callIndexNext;
    private static int callIndex;

    static {
        nameSeed = 163;
        callIndexNext = 0;
        callIndex = 1;
        decryptStringVal = 0;
        decryptStringResult = 1;
        k2 = new byte[]{};
        k3 = -1376561782;
        decryptedLog = -297090586;
        logTID = -1813414889;
    }

    /**
     * Arity 1 for the Kotlin `Lambda` base; the owner is kept so each state can be posted to its
     * mediator.
     */
    RestrictionStateHandler(BackgroundRestrictionViewModel backgroundRestrictionViewModel) {
        super(1);
        this.owner = backgroundRestrictionViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        int next = decryptStringVal + 105;
        decryptStringResult = next % 128;
        // Unchecked cast; a value of another type fails with `ClassCastException` before any
        // logging.
        onRestrictionState((BackgroundRestrictionState) obj);
        Unit unit = Unit.INSTANCE;
        // The parity checks below belong to the obfuscated control flow and fault on purpose.
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        int after = decryptStringResult + 69;
        decryptStringVal = after % 128;
        if (after % 2 != 0) {
            int fault = 50 / 0;
        }
        return unit;
    }

    public final void onRestrictionState(BackgroundRestrictionState backgroundRestrictionState) {
        // Throws on a null state, so the mediator is never set to null here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backgroundRestrictionState, "");
        Object[] tag = new Object[1];
        decodeString(ExpandableListView.getPackedPositionChild(0L) - 1136235557,
                (byte) (106 - (byte) KeyEvent.getModifierMetaStateMask()),
                -75 - TextUtils.indexOf("", "", 0),
                (short) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (android.os.Process.myPid() >> 22) - 1041901973, tag);
        DiagnosticLogger.log(((String) tag[0]).intern(), "Background restriction state is: " + backgroundRestrictionState);
        // `setValue` must run on the main thread, and it delivers the state right away to the
        // mediator's active observers.
        this.owner.getRestrictionState().setValue(backgroundRestrictionState);
        int next = decryptStringResult + 81;
        decryptStringVal = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes a string from k2 or k32 into result[0], appending one char per step to a builder.
    private static void decodeString(int start, byte mask, int lengthSeed, short addend, int builderSeed, Object[] result) {
        if (k2.length == 0 && ReflectionCache.loadClass(0, 0, (char) 0) == null) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Carries `position`, `current`, `previous` and `index` between this method and the
            // reflective calls that receive it.
            BuilderDecodeState state = new BuilderDecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = k3;
            int count;
            try {
                // The count comes from a reflective `(int, int)` call with `lengthSeed` and `k3`;
                // a return of -1 selects the table path below.
                Object[] args = {lengthSeed, lengthKey};
                Object method = ReflectionCache.methods.get(-1474075412);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class type = (Class) ReflectionCache.loadClass(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9,
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    decodeMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-1474075412, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int usesBytes;
            if (count == -1) {
                callIndex = (callIndexNext + 93) % 128;
                usesBytes = 1;
            } else {
                usesBytes = 0;
            }
            // When the byte path is taken, every `k2` entry is first mapped through a one-argument
            // reflective call into a new array, so `k2` itself is not changed.
            if (usesBytes != 0) {
                byte[] bytes = k2;
                if (bytes != null) {
                    int length = bytes.length;
                    byte[] converted = new byte[length];
                    for (int index = 0; index < length; index++) {
                        byte value = bytes[index];
                        byte mapped;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(1214431352);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(5 - Color.red(0),
                                        6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(1214431352, method);
                            }
                            mapped = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[index] = mapped;
                    }
                    bytes = converted;
                }
                // The count is then rebuilt from the table entry at a reflectively derived
                // position, cast to byte, so it lies in -128..127.
                if (bytes != null) {
                    int next = callIndexNext + 11;
                    callIndex = next % 128;
                    int lengthValue;
                    if (next % 2 == 0) {
                        byte[] source = k2;
                        int offsetKey = decryptedLog;
                        int position;
                        try {
                            Object[] args = {start, offsetKey};
                            Object method = ReflectionCache.methods.get(-1474075412);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int first = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                                int second = 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(first, second,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1474075412, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        lengthValue = (byte) (int) (source[position] - -6018499980628372032L)
                                / (int) (k3 / -6018499980628372032L);
                    } else {
                        byte[] source = k2;
                        int offsetKey = decryptedLog;
                        int position;
                        try {
                            Object[] args = {start, offsetKey};
                            Object method = ReflectionCache.methods.get(-1474075412);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(5 - View.combineMeasuredStates(0, 0),
                                        View.MeasureSpec.getSize(0) + 10,
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1474075412, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        lengthValue = (byte) (int) (source[position] ^ 0xac79fe27adf355c0L)
                                + (int) (k3 ^ 0xac79fe27adf355c0L);
                    }
                    count = (byte) lengthValue;
                } else {
                    // Taken only when the mapped byte array is null; the count is then derived
                    // from a `k32` entry and cast to short.
                    count = (short) ((short) (int) (k32[start + (int) (decryptedLog ^ 0xac79fe27adf355c0L)]
                            ^ 0xac79fe27adf355c0L) + (int) (k3 ^ 0xac79fe27adf355c0L));
                    callIndex = (callIndexNext + 123) % 128;
                }
            }
            // A count of 0 or less skips all appends and returns an empty string.
            if (count > 0) {
                int next = callIndex + 7;
                callIndexNext = next % 128;
                int base;
                int extra;
                if (next % 2 == 0) {
                    base = start + count - 2 + (int) (decryptedLog ^ 0xac79fe27adf355c0L);
                    extra = usesBytes != 0 ? 1 : 0;
                } else {
                    base = (start - count >>> 4) / (int) (decryptedLog % -6018499980628372032L);
                    extra = usesBytes == 0 ? 0 : 1;
                }
                // The start position is shifted by one more when the byte table is used.
                state.position = base + extra;
                int builderKey = logTID;
                Object appended;
                try {
                    // The reflective call gets the state, `builderSeed`, `logTID` and the builder;
                    // the returned object is then used as a `StringBuilder` to append
                    // `state.current`.
                    Object[] args = {state, builderSeed, builderKey, builder};
                    Object method = ReflectionCache.methods.get(-523812021);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15,
                                (char) View.resolveSizeAndState(0, 0, 0));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(zero, minusOne, (byte) -minusOne, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-523812021, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                // `previous` is the base for each following character, so every character depends
                // on all earlier ones.
                state.previous = state.current;
                byte[] bytes = k2;
                if (bytes != null) {
                    int step = callIndexNext + 35;
                    callIndex = step % 128;
                    int length = bytes.length;
                    byte[] converted = new byte[length];
                    int index = step % 2 == 0 ? 1 : 0;
                    while (index < length) {
                        // Every entry from the start index on is XORed with the same long constant
                        // and truncated to a byte.
                        converted[index] = (byte) (int) (bytes[index] ^ 0xac79fe27adf355c0L);
                        index++;
                    }
                    bytes = converted;
                }
                int hasBytes = bytes != null ? 1 : 0;
                // Starts at 1 because the first character was already appended above; `count`
                // characters are produced in total.
                state.index = 1;
                while (state.index < count) {
                    int loop = callIndex + 111;
                    callIndexNext = loop % 128;
                    if (loop % 2 != 0) {
                        int length = ((Object[]) null).length;
                        if (hasBytes != 1) {
                            short shortValue = (short) (int) (k32[state.position--] ^ 0xac79fe27adf355c0L);
                            // The next character is `previous + ((entry + addend) ^ mask)`. For
                            // example, with previous 100, entry plus addend 5 and mask 3, 5 ^ 3 is
                            // 6, which gives char 106.
                            state.current = (char) (state.previous + ((short) (shortValue + addend) ^ mask));
                        } else {
                            byte byteValue = (byte) (int) (k2[state.position--] ^ 0xac79fe27adf355c0L);
                            state.current = (char) (state.previous + ((byte) (byteValue + addend) ^ mask));
                        }
                    } else if (hasBytes == 0) {
                        // Same rule on the short table: `position` is decremented after each read,
                        // so entries are consumed from high to low index.
                        short shortValue = (short) (int) (k32[state.position--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((short) (shortValue + addend) ^ mask));
                    } else {
                        byte byteValue = (byte) (int) (k2[state.position--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((byte) (byteValue + addend) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.index++;
                }
            }
            // Written even when the count was not positive, so callers can always read
            // `result[0]`.
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from nameBytes into result[0].
    private static void decodeMethodName(short lengthSeed, short indexSeed, int valueSeed, Object[] result) {
        // `length = 1 - lengthSeed * 4`; all callers pass 0, so a single character is written and
        // `source` is never read. The builder lookup passes `valueSeed` 1 instead of 0, so its
        // name starts two lower than the count lookup's name.
        byte[] source = nameBytes;
        int length = 1 - lengthSeed * 4;
        int index = indexSeed + 4;
        int value = 68 - valueSeed * 2;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = last + index;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            // Unlike the view model's version, `index` is advanced before each write and the table
            // delta is added rather than subtracted.
            decoded[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[index];
            position = nextPosition;
            value += delta;
        }
    }

    /**
     * Passes checked exceptions through undeclared, as in the view model.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
