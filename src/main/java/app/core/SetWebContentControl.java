/*
 * Sets web content blocking: from a SetWebContentControlUseCaseParams it takes the explicit value,
 * else the default value, else true, and passes it to PrivacySettings2.setWebContentBlocking.
 * BaseResultLoader calls execute(Object), which casts and delegates to the typed overload, and
 * both paths return Unit. The log tag comes from decodeString, which reads a slice of
 * encodedChars. Three helper methods, resolved by reflection and cached in
 * ReflectionCache.methods, turn each char into a long, combine it with its position, decodeKey and
 * the caller's key, and advance a shared Counter. initKey must fill encodedChars and decodeKey
 * before decodeString runs, which the static initializer does first.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case with no result value; its only instance state is the settings object it writes to.
 */
public final class SetWebContentControl extends BaseResultLoader {

    // Encoded character table and the key used to decode it
    private static char[] encodedChars;
    private static long decodeKey;
    public static final byte[] encodedBytes = {};
    public static final int encodedLength = 218;
    // Counters that only drive the opaque branches below
    private static int decodeCounter;
    private static int decodeParity;
    private static int flowCounter;
    private static int flowParity;
    /**
     * Log tag, built once in the static initializer from decodeString and interned.
     */
    private static final String TAG;
    public static final Marker Companion;
    /**
     * Receives the blocking flag; the constructor rejects null.
     */
    private final PrivacySettings2 privacySettings;

    /**
     * Carries no state; the public constructor taking a DefaultConstructorMarker delegates to the
     * private one.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Decides the blocking flag and writes it; the log line is written before the setting is
     * changed.
     */
    protected void execute(SetWebContentControlUseCaseParams params) {
        Intrinsics.checkNotNullParameter(params, "");
        int i = 0;
        char key = (char) (8684 - TextUtils.getOffsetBefore("", 0));
        int length = 27 - TextUtils.indexOf("", "", 0);
        // Color.blue(0) is 0, so the slice starts at the first character of the table.
        int offset = Color.blue(0);
        boolean enabled = true;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute: " + params);
        PrivacySettings2 settings = privacySettings;
        // Boolean rather than boolean, so null means the caller gave no explicit value.
        Boolean value = params.getValue();
        // The explicit value wins, then the fallback, otherwise enabled
        if ((value != null ? 1 : 0) != 0) {
            enabled = value;
        } else {
            Boolean fallback = params.getDefaultValue();
            // With value null and defaultValue false the result is false; with both null, enabled
            // keeps its initial true.
            if ((fallback != null ? 1 : i) != 0) {
                int next = flowParity + 47;
                flowCounter = next % 128;
                int parity = next % 2;
                enabled = fallback;
                if (parity != 0) {
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                // Counter update only; enabled stays true on this path.
                int next = flowCounter + 33;
                flowParity = next % 128;
                int parity = next % 2;
            }
        }
        // Unboxing happened in the branches above, so only non-null values reach this call.
        settings.setWebContentBlocking(enabled);
        // Counter update only; the parity value is not used afterwards.
        int next = flowCounter + 111;
        flowParity = next % 128;
        int parity = next % 2;
    }

    public SetWebContentControl(PrivacySettings2 privacySettings) {
        super();
        Intrinsics.checkNotNullParameter(privacySettings, "");
        this.privacySettings = privacySettings;
    }

    /**
     * Both paths cast params and call the typed overload, so a wrong argument type throws
     * ClassCastException before any setting changes.
     */
    @Override
    public Object execute(Object params) {
        try {
            int next = flowCounter + 23;
            flowParity = next % 128;
            // From flowCounter 0, next is 23, which is odd, so the condition holds and the method
            // returns here.
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                execute((SetWebContentControlUseCaseParams) params);
                return Unit.INSTANCE;
            }
        } catch (Exception e) {
            throw e;
        }
        execute((SetWebContentControlUseCaseParams) params);
        Unit result = Unit.INSTANCE;
        try {
            int trap = 82 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    static {
        // Counters start at zero and one; each later update is next % 128, which keeps them in
        // 0..127 as long as they start non-negative.
        decodeCounter = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowParity = 1;
        try {
            // Must come before decodeString, which reads encodedChars and decodeKey.
            initKey();
            char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 8684);
            // When the added framework terms are zero, the key, length and offset match those used
            // by execute, so both calls ask for the same slice.
            int length = View.resolveSizeAndState(0, 0, 0) + 27;
            int offset = ViewConfiguration.getPressedStateDuration() >> 16;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            // Interning lets every use of the tag share one String instance.
            TAG = ((String) out[0]).intern();
            Companion = new Marker(null);
        } catch (Exception e) {
            throw e;
        }
        int next = flowCounter + 15;
        flowParity = next % 128;
        int parity = next % 2;
    }

    // Builds a method name from the encoded byte table
    private static void decodeBytes(byte count, byte offset, int seed, Object[] out) {
        // The read position depends on offset, the output size on count and the starting byte on
        // seed.
        byte[] source = encodedBytes;
        // With count 0, length is 1 and last is 0, so the loop stores one byte and returns without
        // reading source.
        int length = 1 - count * 2;
        int position = offset * 3 + 4;
        int value = 72 - seed * 7;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        // A null table shifts the start position by one and lowers the first value by last.
        if (source == null) {
            position++;
            index = 0;
            value = -last + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte-0 String constructor turns each byte into the char with that unsigned
                // value.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = source[position];
            position++;
            // Each table byte is subtracted from the running value to produce the next output
            // byte.
            value = -delta + value;
        }
    }

    static void initKey() {
        // Both values are set together, so decodeString always sees a table and key from the same
        // call.
        encodedChars = new char[]{};
        decodeKey = 1057461475141781343L;
    }

    // Decodes a slice of the character table through reflectively resolved helpers
    private static void decodeString(char key, int length, int offset, Object[] out) {
        if (encodedChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Counter holds the index shared with the advancing helper; nothing here increments
            // it, so each loop moves forward only through that helper.
            Counter counter = new Counter();
            // A negative length throws NegativeArraySizeException here, before any lookup.
            long[] values = new long[length];
            counter.index = 0;
            int current;
            Exception failure;
            try {
                current = decodeCounter;
            } catch (Exception ex) {
                failure = ex;
                throw failure;
            }
            int next = current + 109;
            int counterValue = next % 128;
            try {
                decodeParity = counterValue;
            } catch (Exception ex) {
                failure = ex;
                throw failure;
            }
            int parity = next % 2;
            while (counter.index < length) {
                int index = counter.index;
                // offset + index must stay inside encodedChars, or an
                // ArrayIndexOutOfBoundsException is raised and rethrown.
                char encodedChar = encodedChars[offset + counter.index];
                long charValue;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.methods.get(1157113468);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(5 - ExpandableListView.getPackedPositionGroup(0L),
                                MotionEvent.axisFromString("") + 11, (char) TextUtils.indexOf("", ""));
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        Object[] nameOut = new Object[1];
                        // Seed 1 here versus 0 for the advancing helper gives a different first
                        // byte and so a different method name.
                        decodeBytes(zero, zeroByte, (byte) (zeroByte + 1), nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(1157113468, method);
                    }
                    // The Method is cached under this key, so class loading and name building
                    // happen once per process.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                long position = counter.index;
                long keyValue = decodeKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    // The combiner receives the raw char value, its position in the slice,
                    // decodeKey and the caller's key, so equal chars at different positions can
                    // decode differently.
                    args[0] = charValue;
                    Object method = ReflectionCache.methods.get(-825291424);
                    if (method == null) {
                        int classId = Color.blue(0) + 5;
                        int nameLength = android.os.Process.getThreadPriority(0) + 20 >> 6;
                        float complexValue = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classId, nameLength,
                                (char) (628 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-825291424, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                    // cause lets callers see the helper's own exception.
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                // Stored at the index read before the call, because the advancing helper changes
                // counter.index next.
                values[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                15 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zeroByte, (byte) zeroByte, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
            }
            // Second pass: the first pass has filled every value, so the char array is built from
            // complete data.
            char[] chars = new char[length];
            counter.index = 0;
            while (true) {
                int loopState;
                try {
                    // 41 means another char remains and 35 means the pass is done; the values only
                    // encode that choice.
                    loopState = counter.index < length ? 41 : 35;
                } catch (Exception ex) {
                    throw ex;
                }
                if (loopState != 35) {
                    // The narrowing cast keeps the low 16 bits of each computed value.
                    chars[counter.index] = (char) (int) values[counter.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass(5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                    + 15, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte zero = (byte) 0;
                            byte zeroByte = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, zeroByte, (byte) zeroByte, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    int step = decodeCounter + 71;
                    decodeParity = step % 128;
                    int stepParity = step % 2;
                    continue;
                }
                // The finished chars become the output string.
                String s = new String(chars);
                int step = decodeParity + 25;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    try {
                        int trap = ((Object[]) null).length;
                        out[0] = s;
                        return;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                out[0] = s;
                return;
            }
        } catch (Throwable undeclared) {
            // Passes any checked exception from reflection out of this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the compiler allows throwing any Throwable;
        // the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
