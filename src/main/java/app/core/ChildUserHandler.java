/*
 * Reacts to a user profile as a one-argument Kotlin lambda. invoke casts the argument to
 * UserProfile and hands it to observe, which logs the profile type under a tag rebuilt by decode.
 * observe then writes whether the type is CHILD_USER into the child-user flag holder of the owning
 * SubscriptionObserver. decode walks decodedChars from a start offset, passes each char through
 * reflective helpers that ReflectionCache caches by integer id, and narrows the results back to
 * chars. decodeString builds the helper names from bytesTable, and rethrow lets decode pass on any
 * failure unchanged.
 */
package app.core;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChildUserHandler extends Lambda implements Function1 {
    /**
     * invoke and observe step offsetA and offsetB by fixed amounts and reduce them modulo 128, so
     * they stay within 0..127; their parity chooses between branches.
     */
    private static int offsetA;
    /**
     * Source chars for decode, set in the static block. decode reads from index start onward, so
     * start + length must stay within the array.
     */
    private static char[] decodedChars;
    public static final byte[] bytesTable = {};
    /**
     * Passed as the third argument to the mixing helper for every char, so changing it changes
     * every decoded char.
     */
    private static long key;
    private static int offsetB;
    /**
     * seedA and seedB are a second pair of rolling counters that decode advances modulo 128; the
     * parity of seedA + 51 picks the branch in decode's second pass.
     */
    private static int seedB;
    private static int seedA;
    public static final int encodedLength = 97;
    /**
     * Owner whose child-user flag holder receives the result of observe; set once by the
     * constructor.
     */
    final SubscriptionObserver subscriptionObserver;

    @Override
    public Object invoke(Object obj) {
        // On a first call offsetA is 0, so counter is 69, which is odd, and the else branch runs.
        // Both branches call observe with the cast argument, and an argument that is not a
        // UserProfile fails the cast with ClassCastException.
        int counter = offsetA + 69;
        offsetB = counter % 128;
        Unit unit;
        if (counter % 2 == 0) {
            observe((UserProfile) obj);
            unit = Unit.INSTANCE;
            ((Object) null).hashCode();
        } else {
            observe((UserProfile) obj);
            unit = Unit.INSTANCE;
        }
        // This uses offsetA as observe left it. For a first call with a non-child profile, offsetA
        // is still 0, so offsetB ends at 113.
        int next = offsetA + 113;
        offsetB = next % 128;
        return unit;
    }

    public final void observe(UserProfile userProfile) {
        // Rejects a null profile with an exception before anything is logged or written.
        Intrinsics.checkNotNullParameter(userProfile, "");
        boolean z = false;
        // salt is forwarded unchanged to every mixing call in decode.
        char salt = (char) (KeyEvent.getDeadChar(0, 0) + 17926);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The three-way comparison gives 1 for any reading of 0 or more, so length is 28 in that
        // case; a reading of exactly -1 would give 29.
        int length = 29 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int start = TextUtils.indexOf("", "", 0);
        Object[] objArr = new Object[1];
        decode(salt, length, start, objArr);
        // The decoded tag is interned, so repeated calls share one String instance; the message
        // carries the profile type.
        DiagnosticLogger.debug(((String) objArr[0]).intern(),
                "observeCurrentUserProfileUseCase(): " + userProfile.getType());
        // Only CHILD_USER sets the flag to true; every other type leaves z false.
        if (userProfile.getType() == UserType.CHILD_USER) {
            int counter = offsetB + 109;
            offsetA = counter % 128;
            z = true;
        } else {
            int counter = offsetA + 65;
            offsetB = counter % 128;
        }
        // The flag is written on every call, so a change from a child profile to another type
        // resets it to false.
        SubscriptionObserver.childUserFlagOf(this.subscriptionObserver).read(Boolean.valueOf(z));
    }

    /**
     * super(1) declares arity one to the Lambda base, matching Function1.invoke.
     */
    ChildUserHandler(SubscriptionObserver subscriptionObserver) {
        super(1);
        this.subscriptionObserver = subscriptionObserver;
    }

    // Rebuilds an obfuscated string of the given length from decodedChars and stores it in out[0].
    private static void decode(char salt, int length, int start, Object[] out) {
        // Works in two passes: the first fills values with one long per source char, and the
        // second narrows each long to a char. Any failure, including the unwrapped cause of a
        // reflective call, reaches the final catch and is rethrown unchanged.
        try {
            // counter is the only loop index and is handed to the reflective advance helper;
            // neither loop body increments it, so both loops move forward only through that call.
            Counter counter = new Counter();
            long[] values = new long[length];
            counter.value = 0;
            int step = seedA + 35;
            seedB = step % 128;
            while (counter.value < length) {
                // index is captured before the advance call, so the mixed value is stored in the
                // slot of the char just read.
                int index = counter.value;
                char current = decodedChars[start + counter.value];
                long charValue;
                try {
                    Object[] args = {(int) current};
                    // Helpers are cached in ReflectionCache.methods by integer id. On a miss the
                    // class is loaded through ReflectionCache.loadClass, the method name is built
                    // by decodeString, and the Method is stored, so later chars and later calls
                    // skip the lookup.
                    Object method = ReflectionCache.methods.get(1157113468);
                    if (method == null) {
                        int classId = 4 - TextUtils.indexOf("", '0', 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ReflectionCache.loadClass(classId,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9,
                                (char) View.MeasureSpec.getMode(0));
                        // Both bytes are 0, so decodeString builds a one-byte name with base 0;
                        // the advance-helper lookups pass base 1 instead and get a different byte.
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1157113468, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing getCause() lets callers see the
                    // original exception, and the bare rethrow covers lookup and access failures
                    // that have no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.value;
                long currentKey = key;
                long mixed;
                try {
                    // Slots are filled from the last one down, but the helper receives them as
                    // charValue, position, key, salt.
                    Object[] args = new Object[4];
                    args[3] = (int) salt;
                    args[2] = currentKey;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = ReflectionCache.methods.get(-825291424);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classId = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5;
                        int nameId = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(classId, nameId,
                                (char) (629 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-825291424, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = mixed;
                // Advances the counter to the next character.
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classId = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int nameId = TextUtils.lastIndexOf("", '0') + 16;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.loadClass(classId, nameId,
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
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
            // Second pass: counter is reset to 0 because the first pass left it at length or
            // beyond. Each long is cast to int and then to char, which keeps its low 16 bits.
            char[] result = new char[length];
            counter.value = 0;
            while (counter.value < length) {
                int next = seedA + 51;
                seedB = next % 128;
                // Both parity branches store the same narrowed char and advance counter through
                // the helper cached under 384900017, the same one the first pass uses.
                if (next % 2 == 0) {
                    result[counter.value] = (char) (int) values[counter.value];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 4, View.resolveSize(0, 0) + 15,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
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
                    int unused = ((Object[]) null).length;
                    continue;
                }
                result[counter.value] = (char) (int) values[counter.value];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        int classId = 5 - ExpandableListView.getPackedPositionType(0L);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(classId,
                                16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (android.os.Process.myPid() >> 22));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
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
            // The chars are wrapped in a new String, which observe interns.
            out[0] = new String(result);
        } catch (Throwable t) {
            // rethrow passes t on unchanged, checked or not; the throw keyword only satisfies the
            // compiler's flow analysis.
            throw rethrow(t);
        }
    }

    // Builds a reflective member name from bytesTable into out[0].
    private static void decodeString(int size, int start, int base, Object[] out) {
        // The first output byte is base * 7 + 65, and each further byte adds the next table entry,
        // starting at start * 2 + 4. length is 1 - size * 3, so the size 0 passed by both callers
        // yields a single byte and the table is never read.
        int index = start * 2 + 4;
        int value = base * 7 + 65;
        byte[] table = bytesTable;
        int length = 1 - size * 3;
        byte[] bytes = new byte[length];
        int position = 0;
        if (table == null) {
            index++;
            value = length + value;
        }
        while (true) {
            // Each byte is stored before the length check, so exactly length bytes are written;
            // the deltas accumulate, so each byte depends on all earlier table entries.
            bytes[position] = (byte) value;
            if (++position == length) {
                // String(bytes, 0) uses 0 as the high byte of every char, so each byte becomes a
                // char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = delta + value;
        }
    }

    static {
        // Runs before any instance exists, so the counters and key are set before observe can
        // reach decode.
        seedA = 0;
        seedB = 1;
        offsetA = 0;
        offsetB = 1;
        decodedChars = new char[]{};
        key = -2969664699604252781L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
