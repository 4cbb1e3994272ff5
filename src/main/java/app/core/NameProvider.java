/*
 * Supplies the profile name from a PrivacySettings2 as the loader's result and logs each call
 * under a tag that decode builds. execute casts its input to Unit and passes it to doExecute,
 * which reads getProfileName from the stored config. Both methods step the shared static counters
 * flowCounter and flowToggle, and the parity of those counters picks the branch in execute. decode
 * turns a char table into a string through reflected methods cached in ReflectionCache under fixed
 * keys. buildName makes a method name, and initKey sets seedKey, which decode reads.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NameProvider extends BaseResultLoader {
    public static final byte[] emptyBytes = new byte[]{};
    private final PrivacySettings2 config;
    public static final int mask = 206;

    // Counters stepped along the branches below; their parity decides some of them.
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    private static int flowCounter = 0;
    private static int flowToggle = 1;

    static {
        // seedKey feeds decode's XOR step, so it is set before the first decode call below.
        initKey();
        // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so the seed is 37567.
        int seed = 37567 - View.resolveSize(0, 0);
        char[] encoded = new char[]{};
        Object[] out = new Object[1];
        // With an empty table, decode stores an empty string in out[0] at its first check and
        // skips every reflective step.
        decode(seed, encoded, out);
        tag = ((String) out[0]).intern();

        // Placeholder has no fields, so instance only serves as a shared marker object.
        instance = new Placeholder(null);
        // flowToggle still holds its initial 1 here, so flowCounter becomes 74.
        int step = flowToggle + 73;
        flowCounter = step % 128;
    }

    public static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final String tag;

    public static final Placeholder instance;
    private static long seedKey;

    /**
     * A non-Unit input fails the cast with ClassCastException. For example, on the first call
     * flowToggle is 1, so step is 24 and the even branch runs.
     */
    @Override
    public Object execute(Object input) {
        int step = flowToggle + 23;
        flowCounter = step % 128;
        String result;
        if (step % 2 == 0) {
            result = doExecute((Unit) input);
        } else {
            result = doExecute((Unit) input);
            // Taken only on an odd counter; throws NullPointerException.
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * A null unit makes Intrinsics.checkNotNull throw NullPointerException, but only after
     * flowToggle has already been stepped.
     */
    protected String doExecute(final Unit unit) {
        // Worked example: after the first execute sets flowCounter to 24, flowToggle becomes 77
        // and flowCounter later becomes 82, so the next execute computes a step of 100.
        int step = flowCounter + 53;
        flowToggle = step % 128;
        Intrinsics.checkNotNull(unit, "");
        int seed = 37567 - (ViewConfiguration.getScrollBarSize() >> 8);
        char[] encoded = new char[]{};
        Object[] out = new Object[1];
        decode(seed, encoded, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute()");
        String name = this.config.getProfileName();
        int next = flowToggle + 5;
        flowCounter = next % 128;
        return name;
    }

    /**
     * A null settings is rejected with NullPointerException before it is stored, so doExecute can
     * rely on config.
     */
    public NameProvider(final PrivacySettings2 settings) {
        super();
        Intrinsics.checkNotNull(settings, "");
        this.config = settings;
    }

    /**
     * Decodes in two passes. The first pass maps each char to a long through a reflected static
     * method and XORs it with a combined key. The second pass narrows each long to a char.
     * holder.index is the cursor for both loops and is moved forward by a second reflected method,
     * so each loop depends on that call to advance it.
     */
    private static void decode(int seed, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // holder carries the seed and the cursor into the reflected methods, which receive it
            // as their Object arguments.
            DecodeState holder = new DecodeState();
            holder.seed = seed;
            int length = encoded.length;
            long[] values = new long[length];
            holder.index = 0;
            while (holder.index < encoded.length) {
                int at = holder.index;
                char current = encoded[holder.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = holder;
                    args[1] = holder;
                    args[0] = (int) current;
                    // Each reflected Method is looked up once and stored under a fixed int key,
                    // and later iterations reuse the cached one.
                    Object method = ReflectionCache.cache.get(-1875933850);
                    if (method == null) {
                        // The loadClass arguments come from framework calls on zero inputs; for
                        // instance, PointF.length(0, 0) is 0, so the char argument is 0.
                        int first = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        float zero = PointF.length(0.0F, 0.0F);
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(first,
                                9 - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                                (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1));
                        byte base = (byte) 0;
                        byte start = base;
                        Object[] name = new Object[1];
                        // base, start and count are all 0, so buildName returns a one-byte name.
                        buildName(base, start, (byte) start, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-1875933850, method);
                    }
                    // The method is static, so invoke takes null as its receiver, and the boxed
                    // Long it returns is unboxed into value.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the method's own exception. A throwable with
                    // no cause is rethrown as it is.
                    Throwable cause = t.getCause();
                    if (cause == null) throw t;
                    else throw cause;
                }
                // The key combines seedKey, set by initKey, with a fixed constant.
                values[at] = value ^ (seedKey ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(-537693987);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) ReflectionCache.loadClass((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 5,
                                ViewConfiguration.getScrollBarSize() >> 8,
                                (char) (View.MeasureSpec.getSize(0) + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-537693987, method);
                    }
                    // Advances holder.index.
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause == null) throw t;
                    else throw cause;
                }
            }
            // The cursor is reset to 0 so the second pass walks the same positions the first pass
            // filled.
            char[] result = new char[length];
            holder.index = 0;
            int step = decodeToggle + 25;
            decodeCounter = step % 128;
            while (holder.index < encoded.length) {
                // For example, with decodeToggle at 1, next is 30, so the even branch stores the
                // char, advances the cursor and continues.
                int next = decodeToggle + 29;
                decodeCounter = next % 128;
                if (next % 2 == 0) {
                    // Casting through int to char keeps only the low 16 bits of each long.
                    result[holder.index] = (char) (int) values[holder.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.cache.get(-537693987);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class<?>) ReflectionCache.loadClass(6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                    android.os.Process.myPid() >> 22,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 629)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause == null) throw t;
                        else throw cause;
                    }
                }
                result[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(-537693987);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(5 - Gravity.getAbsoluteGravity(0, 0),
                                TextUtils.lastIndexOf("", '0') + 1, (char) (628 - Color.argb(0, 0, 0, 0))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause == null) throw t;
                    else throw cause;
                }
                // Taken only on an odd counter; throws ArithmeticException.
                int crash = 82 / 0;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            // sneakyThrow rethrows the original throwable unwrapped, including checked types, so
            // callers see the real exception.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a name of 1 - 2*count bytes. The first byte is 119 + 2*base, and each later byte adds
     * the next delta from data, starting at index 4 + 2*start. With count 0 the size is 1, so data
     * is never read. A count of 1 or more makes the size negative, and the allocation throws
     * NegativeArraySizeException.
     */
    private static void buildName(int base, byte start, short count, Object[] out) {
        int size = 1 - count * 2;
        int value = base * 2 + 119;
        int index = start * 2 + 4;
        byte[] data = emptyBytes;
        byte[] result = new byte[size];
        int pos;
        if (data == null) {
            value += index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == size) {
                // The String(byte[], int) constructor uses the int as each char's high byte, so 0
                // maps every byte straight to a char.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value = delta + value;
            pos = next;
        }
    }

    /**
     * The unchecked cast lets a checked throwable escape without a throws clause, and the
     * RuntimeException return type allows callers to write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable cause) throws T {
        throw (T) cause;
    }

    /**
     * Runs from the static initializer before the first decode call, so seedKey is set whenever
     * the XOR step reads it.
     */
    static void initKey() {

        seedKey = -5023469550000598140L;
    }


}
