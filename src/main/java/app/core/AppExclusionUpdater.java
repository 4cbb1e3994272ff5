/*
 * Applies a map of string keys to Boolean flags to the stored settings. updateExclusions puts each
 * visited entry into the map from getTrustedApps, adds keys flagged true to a mutable copy of
 * getExcludedApps and removes keys flagged false, then stores both and logs around the update. Log
 * tags come from decodeString, which turns a char table into text through reflectively loaded
 * helpers and xorKey, so initXorKey has to run before the first decode. The static counters are
 * shared, unsynchronized state that execute, updateExclusions and the decode loops advance modulo
 * 128.
 */
package app.core;

import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class AppExclusionUpdater extends BaseResultLoader {

    /**
     * Mask mixed into every decoded value; it stays zero until initXorKey runs.
     */
    private static long xorKey;
    public static final byte[] emptyBytes = {};
    public static final int keyLength7 = 52;

    // Counters that drive the opaque branch conditions below.
    private static int sequenceA = 0;

    private static int sequenceB = 1;

    private static int sequenceC = 0;

    private static int sequenceD = 1;

    private static final String tag;

    public static final Companion sentinel;

    static {
        // This has to come first, because decodeString XORs each value with xorKey, which would
        // otherwise still be zero.
        initXorKey();
        // getTapTimeout is far below 65536, so the shift gives 0 and the seed is 16787.
        int seed = 16787 - (ViewConfiguration.getTapTimeout() >> 16);
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(seed, encoded, out);
        tag = ((String) out[0]).intern();

        // The marker argument is ignored, so passing null is accepted.
        sentinel = new Companion(null);
        // Example: with sequenceD at its initial 1, step is 96 and sequenceC becomes 96.
        int step = sequenceD + 95;
        sequenceC = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    private final PrivacySettings2 settings;

    @Override
    public Object execute(Object obj) {
        // The cast checks only that the argument is a Map; its element types are not checked, so a
        // wrong key or value type fails only inside updateExclusions.
        int step = sequenceC + 63;
        sequenceD = step % 128;
        Unit result;
        if (step % 2 != 0) {
            updateExclusions((Map) obj);
            result = Unit.INSTANCE;
        } else {
            updateExclusions((Map) obj);
            result = Unit.INSTANCE;
            int unreachable = 57 / 0;
        }
        return result;
    }

    public AppExclusionUpdater(PrivacySettings2 privacySettings2) {
        // Rejects null with a NullPointerException, so updateExclusions can use settings without
        // checking it.
        Intrinsics.checkNotNull(privacySettings2, "");
        this.settings = privacySettings2;
    }

    protected void updateExclusions(Map<String, Boolean> map) {
        int step = sequenceC + 33;
        sequenceD = step % 128;
        int parity = step % 2;
        // A null map throws here, after the counters move but before anything is logged or stored.
        Intrinsics.checkNotNull(map, "");

        // TextUtils.indexOf over an empty range finds nothing and returns -1, so the seed is 16786
        // + 1 = 16787.
        int seed = 16786 - TextUtils.indexOf("", '0', 0, 0);
        char[] encodedTag = {};
        Object[] out = new Object[1];
        decodeString(seed, encodedTag, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute()");
        // Entries are put straight into the map this call returns, and that same map object is
        // handed to setTrustedApps below.
        HashMap map2 = this.settings.getTrustedApps();
        // toMutableSet builds a new set, so additions and removals stay local until
        // setExcludedApps stores them.
        Set copy = CollectionsKt.toMutableSet((Iterable<String>) this.settings.getExcludedApps());
        Iterator<Map.Entry<String, Boolean>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            int loopStep = sequenceD + 27;
            sequenceC = loopStep % 128;
            Map.Entry<String, Boolean> next;
            if (loopStep % 2 != 0) {
                next = iterator.next();
                map2.put(next.getKey(), next.getValue());
                boolean enabled = next.getValue();
                ((Object) null).hashCode();
                if (enabled) {
                    copy.add(next.getKey());
                    continue;
                }
            } else {
                next = iterator.next();
                map2.put(next.getKey(), next.getValue());
                // A true flag adds the key and skips the removal below; unboxing means a null flag
                // throws NullPointerException.
                if (next.getValue().booleanValue()) {
                    copy.add(next.getKey());
                    continue;
                }
            }
            // Reached for a false flag; removing a key that is not in the set leaves the set
            // unchanged.
            copy.remove(next.getKey());
        }

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive while the device is running, so the sign term is 1 and
        // the seed is 16787.
        int modifiedSeed = 16788 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        char[] encodedModifiedTag = {};
        Object[] modifiedOut = new Object[1];
        decodeString(modifiedSeed, encodedModifiedTag, modifiedOut);
        DiagnosticLogger.log(((String) modifiedOut[0]).intern(), "Updating user modified apps: ".concat(String.valueOf(map2)));
        this.settings.setTrustedApps(map2);

        // The key repeat timeout is far below 65536, so the shift gives 0 and the seed is again
        // 16787.
        int excludedSeed = 16787 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char[] encodedExcludedTag = {};
        Object[] excludedOut = new Object[1];
        decodeString(excludedSeed, encodedExcludedTag, excludedOut);
        DiagnosticLogger.log(((String) excludedOut[0]).intern(), "Updating excluded apps: ".concat(String.valueOf(copy)));
        // The second argument is a literal true and the third is the isActive value read at the
        // moment of this call.
        this.settings.setExcludedApps(copy, true, this.settings.isActive());
    }

    // Decodes an obfuscated string: each character is transformed by a reflectively loaded helper,
    // and another helper advances the index kept in the decode state.
    private static void decodeString(int seed, char[] cArr, Object[] objArr) {
        if (cArr.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The state object is passed as both object arguments of each helper, so the helpers
            // read and change the same seed and index.
            DecodeState decodeState = new DecodeState();
            decodeState.seed = seed;
            int length = cArr.length;
            long[] jArr = new long[length];
            decodeState.index = 0;
            // The loop never increments the index itself and depends on the second helper to move
            // it forward; position saves the index first, so the result lands in the slot that was
            // read.
            while (decodeState.index < cArr.length) {
                int step = sequenceA + 13;
                sequenceB = step % 128;
                int parity = step % 2;
                int position = decodeState.index;
                char c = cArr[decodeState.index];
                long transformed;
                try {
                    Object[] args = {(int) c, decodeState, decodeState};
                    // The helper Method is looked up once and cached under a fixed key, so later
                    // characters and later calls skip the class load.
                    Object method = ReflectionCache.methodCache.get(-1875933850);
                    if (method == null) {
                        int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        // PointF.length(0, 0) is 0, so the sign term is 0 and the second argument
                        // is 10.
                        Class helperClass = (Class) ReflectionCache.loadClass(classId,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 10,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        // With all-zero arguments, end builds a one-byte name and returns before
                        // reading its table.
                        end(zero, zero, zero, nameOut);
                        method = helperClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1875933850, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's own exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original error, and a throwable with no
                    // cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the low 16 bits of this masked value survive the char cast in the second
                // pass.
                jArr[position] = transformed ^ (xorKey ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = {decodeState, decodeState};
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        float complexFloat = TypedValue.complexToFloat(0);
                        long threadTime2 = SystemClock.currentThreadTimeMillis();
                        // currentThreadTimeMillis is never below zero, so both sign terms are 1,
                        // giving a class id of 6 - 1 = 5 and a character of 1 + 627 = 628.
                        method = ((Class) ReflectionCache.loadClass(6
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1,
                                (char) ((threadTime2 < -1L ? -1 : threadTime2 == -1L ? 0 : 1) + 627)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int endStep = sequenceA + 13;
                sequenceB = endStep % 128;
                int endParity = endStep % 2;
            }

            char[] cArr2 = new char[length];
            decodeState.index = 0;
            while (decodeState.index < cArr.length) {
                int step = sequenceB + 79;
                sequenceA = step % 128;
                // Both branches store the same char and call the same helper; the first branch
                // uses continue to skip the statements that follow its call.
                if (step % 2 == 0) {
                    cArr2[decodeState.index] = (char) ((int) jArr[decodeState.index]);
                    try {
                        Object[] args = {decodeState, decodeState};
                        Object method = ReflectionCache.methodCache.get(-537693987);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            double degrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // A quarter-second value of 0 converts to 0 degrees, so the class id
                            // is 5 and the character 628, the same as the first pass.
                            method = ((Class) ReflectionCache.loadClass(5 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1,
                                    (char) (628 - (degrees2 > 0.0 ? 1
                                    : degrees2 == 0.0 ? 0 : -1))))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-537693987, method);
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
                cArr2[decodeState.index] = (char) ((int) jArr[decodeState.index]);
                try {
                    Object[] args = {decodeState, decodeState};
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classId = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5;
                        int variant = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                        // The packed position for group 0 is 0, so the character is again 628.
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classId, variant,
                                (char) (628
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Object) null).hashCode();
            }
            // The result leaves through the out array because the method returns nothing.
            objArr[0] = new String(cArr2);
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables from the helpers escape without a throws clause
            // on decodeString.
            throw sneakyThrow(undeclared);
        }
    }

    static void initXorKey() {
        xorKey = -4208703722624606068L;
    }

    // Builds the helper method name from the byte table.
    private static void end(int i, int i1, byte b, Object[] objArr) {
        byte[] table = emptyBytes;
        int value = 119 - i1 * 2;
        // size is 1 - 4*i, so any i above zero makes the array size negative and throws
        // NegativeArraySizeException; after the first byte, each byte is the previous value minus
        // the next table entry.
        int size = 1 - i * 4;
        int tableIndex = b * 4 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            value = last + -tableIndex;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses the int as the high byte of every char,
                // so each byte becomes one char.
                objArr[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[tableIndex];
            position++;
            tableIndex++;
            value += -delta;
        }
    }

    /**
     * The cast to T is unchecked, so any Throwable, checked or not, is thrown unchanged; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A stateless holder; the static block creates its single instance as sentinel.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
