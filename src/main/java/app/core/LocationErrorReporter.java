/*
 * Reports a failure to read the location permission state. It is a one-argument Kotlin callback
 * that takes an Exception, rebuilds a tag string from static tables and logs that tag with a fixed
 * message through DiagnosticLogger.logError. The static initializer fills the tables and seeds
 * through initState before it creates the shared INSTANCE. reportError builds key values from
 * platform calls and passes them to decodeString, which loads helper methods by reflection, caches
 * them in ReflectionCache.methods and chains output characters from table entries. buildName forms
 * the helper method names from the bytes of pad, and the counter fields are shared mutable state
 * stepped modulo 128 as the methods run.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LocationErrorReporter extends Lambda implements Function1 {
    /**
     * The single shared callback, created in the static initializer only after initState has run.
     */
    public static final LocationErrorReporter INSTANCE;
    /**
     * buildName reads its name bytes from this array, and decodeString reads its seed bytes from
     * index 3.
     */
    public static final byte[] pad;
    public static final int magic;
    private static short[] shortTable;
    private static int seedA;
    private static int seedB;
    private static int seedC;
    private static byte[] byteTable;
    /**
     * These four counters are stepped modulo 128, so each stays in the range 0 to 127. Their
     * parity chooses between branches.
     */
    private static int counterA;
    private static int counterB;
    private static int tempIndex;
    private static int tempIndexNext;

    static {
        pad = new byte[]{};
        magic = 209;
        counterA = 0;
        counterB = 1;
        tempIndex = 0;
        tempIndexNext = 1;
        // This must run before INSTANCE exists or any decode happens. Until it runs, byteTable is
        // null and the seeds are 0, the Java defaults, and decodeString would read those values
        // instead.
        initState();
        LocationErrorReporter instance = new LocationErrorReporter();
        INSTANCE = instance;

        int next = tempIndex + 71;
        tempIndexNext = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 0) {
            int unused = 75 / 0;
        }
    }

    LocationErrorReporter() {
        super(1);
    }

    /**
     * A null argument is rejected by reportError's parameter check, and an argument that is not an
     * Exception fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        int next = tempIndex + 91;
        tempIndexNext = next % 128;
        Unit result;
        // The parity of the counter chooses the branch. Both branches call reportError with the
        // same argument and set result to Unit.
        if ((next % 2 == 0 ? 48 : 59) != 48) {
            reportError((Exception) p1);
            result = Unit.INSTANCE;
        } else {
            reportError((Exception) p1);
            result = Unit.INSTANCE;
            int length = ((Object[]) null).length;
        }
        // The counter moves on after the report, so the next call may take a different branch.
        int after = tempIndexNext + 63;
        tempIndex = after % 128;
        int modCheck = after % 2;
        return result;
    }

    public final void reportError(Exception error) {
        int next = tempIndex + 3;
        tempIndexNext = next % 128;
        int modCheck = next % 2;
        // A null error is rejected here, before any decoding starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "");

        // Each key value mixes a fixed number with a platform reading. These values only feed
        // decodeString, as its table offset, XOR mask, additive shift and helper argument.
        int arg0 = 1755244264 - Color.red(0);
        byte arg1 = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) - 17);
        int arg2 = (byte) KeyEvent.getModifierMetaStateMask() - 44;
        short arg3 = (short) (-18 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        long packed = SystemClock.currentThreadTimeMillis();
        // The comparison gives -1, 0 or 1, so arg4 takes one of three values. A thread time of
        // zero or more always gives 1.
        int arg4 = -732589031 - (packed < -1L ? -1 : (packed == -1L ? 0 : 1));
        // decodeString returns its result through this one-element array, which it always fills
        // with a String unless it throws.
        Object[] resultHolder = new Object[1];
        decodeString(arg0, arg1, arg2, arg3, arg4, resultHolder);

        // intern returns the canonical pooled instance of the rebuilt text.
        String resultString = ((String) resultHolder[0]).intern();
        // The rebuilt tag goes first, followed by the fixed message. The Exception itself is not
        // passed on.
        DiagnosticLogger.logError(resultString, "Error getting location permission state");
        int after = tempIndex + 103;
        tempIndexNext = after % 128;
        int modCheck2 = after % 2;
    }

    // Decodes an obfuscated string from the static tables into resultHolder[0].
    private static void decodeString(int arg0, byte arg1, int arg2, short arg3, int arg4, Object[] resultHolder) {
        if (pad.length == 0) { resultHolder[0] = ""; return; } // nothing to decode: the table is empty
        // Every Throwable raised inside, including checked ones from reflection, leaves through
        // sneakyThrow with its original type.
        try {
            DecodeState3 decodeState = new DecodeState3();
            StringBuilder sb = new StringBuilder();
            int length;
            try {
                // The helper receives (arg2, seedA) and returns the string length. The Method is
                // cached under a fixed key, so the class load and name building happen only on the
                // first lookup.
                Object[] args = new Object[2];
                args[1] = seedA;
                args[0] = arg2;
                Object method = ReflectionCache.methods.get(-1474075412);
                if (method == null) {
                    // The owner class is found through ReflectionCache.loadClass with keys
                    // computed from platform calls, and the method name is built from pad.
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(5 - Drawable.resolveOpacity(0, 0),
                            10 - KeyEvent.keyCodeFromString(""),
                            (char) (ViewConfiguration.getTouchSlop() >> 8));
                    byte indexSeed = (byte) (pad[3] - 1);
                    byte valueSeed = pad[3];
                    Object[] nameHolder = new Object[1];
                    buildName(indexSeed, valueSeed, (byte) (valueSeed - 1), nameHolder);
                    method = owner.getMethod((String) nameHolder[0], int.class, int.class);
                    ReflectionCache.methods.put(-1474075412, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps a helper's own exception in InvocationTargetException.
                // Rethrowing the cause lets the original exception propagate; without a cause, the
                // reflective failure itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // -1 means the length has to be read from the tables
            boolean fromTables = length == -1;
            if (fromTables) {
                // When byteTable is present, each entry is passed through a second cached helper
                // into a fresh array. byteTable itself is left unchanged.
                byte[] table = byteTable;
                if (table != null) {
                    int next = counterB + 81;
                    counterA = next % 128;
                    byte[] decoded = new byte[table.length];
                    for (int ti = 0; ti < table.length; ti++) {
                        int step = counterB + 113;
                        counterA = step % 128;
                        int modCheck = step % 2;
                        byte value;
                        try {
                            Object[] args = {(int) table[ti]};
                            Object method = ReflectionCache.methods.get(1214431352);
                            if (method == null) {
                                int classId = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                                int classKey = View.resolveSize(0, 0) + 5;
                                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                                        (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(1214431352, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[ti] = value;
                    }
                    table = decoded;
                }
                // A present table means the length is read from byteTable at an index computed by
                // the helper from (arg0, seedB), plus seedA. Otherwise it is read from shortTable
                // at arg0 plus seedB.
                if (table != null) {
                    int bIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seedB;
                        args[0] = arg0;
                        Object method = ReflectionCache.methods.get(-1474075412);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
                            int classKey = 10 - Color.red(0);
                            long uptime = SystemClock.uptimeMillis();
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                                    (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)));
                            byte indexSeed = (byte) (pad[3] - 1);
                            byte valueSeed = pad[3];
                            Object[] nameHolder = new Object[1];
                            buildName(indexSeed, valueSeed, (byte) (valueSeed - 1), nameHolder);
                            method = owner.getMethod((String) nameHolder[0], int.class, int.class);
                            ReflectionCache.methods.put(-1474075412, method);
                        }
                        bIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // XOR with the long constant followed by the int cast keeps the low 32 bits,
                    // and the byte cast keeps the low 8. The length therefore falls between -128
                    // and 127 before the addition, which is then cut to a byte again.
                    length = (byte) ((byte) (int) (byteTable[bIndex] ^ 0xac79fe27adf355c0L)
                            + (int) (seedA ^ 0xac79fe27adf355c0L));
                } else {
                    length = (short) ((short) (int) (shortTable[arg0 + (int) (seedB ^ 0xac79fe27adf355c0L)]
                            ^ 0xac79fe27adf355c0L) + (int) (seedA ^ 0xac79fe27adf355c0L));
                }
            }

            // A length of zero or less skips character production, so resultHolder receives sb's
            // contents unchanged.
            if (length > 0) {
                int next = counterB + 9;
                counterA = next % 128;
                int start;
                // The counter's parity chooses which of two formulas gives the starting table
                // index.
                if (next % 2 != 0) {
                    start = (arg0 - length + 2) / (int) (seedB - -6018499980628372032L);
                } else {
                    start = arg0 + length - 2 + (int) (seedB ^ 0xac79fe27adf355c0L);
                }
                // A length taken from the tables moves the start one entry further, because
                // fromTables counts as 1.
                decodeState.index = start + (fromTables ? 1 : 0);

                Object prefix;
                // The helper receives (decodeState, arg4, seedC, sb). Its result is cast to
                // StringBuilder and then receives decodeState.currentChar as the first output
                // character.
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = seedC;
                    args[1] = arg4;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methods.get(-523812021);
                    if (method == null) {
                        int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(classId,
                                (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 14,
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte indexSeed = (byte) (pad[3] - 1);
                        byte valueSeed = indexSeed;
                        Object[] nameHolder = new Object[1];
                        buildName(indexSeed, valueSeed, valueSeed, nameHolder);
                        method = owner.getMethod((String) nameHolder[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-523812021, method);
                    }
                    prefix = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) prefix).append(decodeState.currentChar);
                // Each later character is built from the one before it, which is why previousChar
                // is kept. For example, previous 'A' (65), cipher 20, arg3 -18 and arg1 1 give
                // (byte)2 ^ 1 = 3, so the next character is 68, 'D'.
                decodeState.previousChar = decodeState.currentChar;

                // Table presence is checked again here to choose byte or short entries for the
                // loop. useBytes is true exactly when byteTable is not null.
                byte[] table = byteTable;
                if (table != null) {
                    int step = counterA + 35;
                    counterB = step % 128;
                    int modCheck = step % 2;
                    byte[] decoded = new byte[table.length];
                    for (int ti = 0; ti < table.length; ti++) {
                        decoded[ti] = (byte) (int) (table[ti] ^ 0xac79fe27adf355c0L);
                    }
                    table = decoded;
                }
                boolean useBytes;
                if (table != null) {
                    int step = counterB + 61;
                    counterA = step % 128;
                    int modCheck = step % 2;
                    useBytes = true;
                } else {
                    useBytes = false;
                }

                // The first character is already appended, so position starts at 1 and the loop
                // adds length - 1 more. The index counts downward, so the tables are read backward
                // from the start. An index outside a table throws ArrayIndexOutOfBoundsException,
                // which the outer catch passes to sneakyThrow.
                decodeState.position = 1;
                while (decodeState.position < length) {
                    if (useBytes) {
                        byte cipher = (byte) (int) (byteTable[decodeState.index--] ^ 0xac79fe27adf355c0L);
                        decodeState.currentChar = (char) (decodeState.previousChar + ((byte) (cipher + arg3) ^ arg1));
                    } else {
                        short cipher = (short) (int) (shortTable[decodeState.index--] ^ 0xac79fe27adf355c0L);
                        decodeState.currentChar = (char) (decodeState.previousChar + ((short) (cipher + arg3) ^ arg1));
                    }
                    sb.append(decodeState.currentChar);
                    decodeState.previousChar = decodeState.currentChar;
                    decodeState.position++;
                }
            }
            // resultHolder always ends up holding a String on this path, as reportError's cast
            // expects.
            resultHolder[0] = sb.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs from the static initializer before INSTANCE is created. It sets byteTable and the three
     * seeds; shortTable is not assigned here.
     */
    static void initState() {
        byteTable = new byte[]{};
        seedA = -1376561788;
        seedB = 982666456;
        seedC = -2040972818;
    }

    // Builds a reflective method name from the bytes of pad.
    private static void buildName(byte indexSeed, short valueSeed, byte lengthSeed, Object[] out) {
        // The length, starting value and source index come from the three seeds by linear
        // formulas. For example, lengthSeed -1, valueSeed 0 and indexSeed -1 give a 4-byte name
        // starting at 66, with deltas read from data[8], data[9] and data[10]. nameLength must be
        // at least 1: zero fails on the first write and a negative value fails on allocation.
        int nameLength = 1 - lengthSeed * 3;
        int value = valueSeed * 2 + 66;
        int source = 4 - indexSeed * 4;
        byte[] data = pad;
        byte[] name = new byte[nameLength];
        int pos;
        if (data == null) {
            source++;
            value += -nameLength;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            // The current value is written first and then reduced by the next pad byte, so each
            // name byte equals the previous one minus one delta.
            name[pos] = (byte) value;
            if (nextPos == nameLength) {
                // The String constructor with a high byte of 0 turns each byte into the character
                // with the same unsigned value, 0 to 255.
                out[0] = new String(name, 0);
                return;
            }
            byte delta = data[source];
            source++;
            value += -delta;
            pos = nextPos;
        }
    }

    /**
     * The cast to T is unchecked, so t is thrown as it is, even when it is a checked exception,
     * without a throws clause on the caller. The RuntimeException return type lets callers write
     * throw sneakyThrow(t) so the branch ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
