/*
 * Reads the device's background-restriction status through the injected checker and returns it as
 * a BackgroundRestrictionState from the loader's load entry point. load casts its input to Unit
 * and hands it to queryState, which writes a log line, asks the checker for both flags and packs
 * them into the result. The static counters prevState and nextState are shared by load and
 * queryState and are rewritten on each call. The static helpers decodeString and decodeLiteral
 * build the log tag and the reflective method names, and the Method objects they look up are kept
 * in ReflectionCache.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundRestrictionUseCase extends BaseResultLoader {
    private static final String logTag;
    private static int nextState;
    public static final Placeholder placeholder;
    private static int prevState;
    public static final int stringOffset;
    public static final byte[] stringTable;
    private static int scratchC;
    private static int scratchD;
    /**
     * Assigned only by initXorKey, which the static initializer calls before the first
     * decodeString. decodeString mixes it into each value of its first loop, so it must be set
     * first.
     */
    private static long xorKey;
    private final BackgroundRestrictionChecker checker;

    static {
        byte[] bytes = new byte[0];
        stringOffset = 0;
        stringTable = bytes;
        scratchC = 0;
        scratchD = 1;
        prevState = 0;
        nextState = 1;
        initXorKey();
        int code = Color.red(0) + 53411;
        char[] chars = new char[0];
        Object[] holder = new Object[1];
        // The char array is empty, so decodeString takes its early return without reading the key
        // or touching the cache.
        decodeString(code, chars, holder);
        logTag = ((String) holder[0]).intern();
        placeholder = new Placeholder(null);
        int next = nextState + 53;
        prevState = next % 128;
    }

    public BackgroundRestrictionUseCase(BackgroundRestrictionChecker checker) {
        super();
        // Rejects a null checker up front, so queryState can call it without further checks.
        Intrinsics.checkNotNullParameter(checker, "");
        this.checker = checker;
    }

    @Override
    public Object load(Object input) {
        int next = prevState + 109;
        nextState = next % 128;
        BackgroundRestrictionState state;
        if (next % 2 != 0) {
            // The input must be a Unit; any other type fails the cast with ClassCastException
            // before the checker is queried.
            state = queryState((Unit) input);
        } else {
            state = queryState((Unit) input);
            Object[] arr = (Object[]) null;
            int n = arr.length;
        }
        int next2 = nextState + 53;
        prevState = next2 % 128;
        if (next2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return state;
    }

    protected BackgroundRestrictionState queryState(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        int code = 53411 - TextUtils.getOffsetBefore("", 0);
        char[] chars = new char[0];
        Object[] holder = new Object[1];
        decodeString(code, chars, holder);
        DiagnosticLogger.log(((String) holder[0]).intern(), "Executing BackgroundRestrictionUseCase");
        // The flags are read in this order, one checker call each. The returned state is a
        // snapshot taken at this moment.
        boolean ignoring = checker.isIgnoringBatteryOptimizations();
        boolean restricted = checker.isBackgroundRestricted();
        BackgroundRestrictionState result = new BackgroundRestrictionState(ignoring, restricted);
        int next = prevState + 31;
        nextState = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        int bad = 74 / 0;
        return result;
    }

    // Decodes an obfuscated string into holder[0], resolving the helper methods reflectively.
    private static void decodeString(int seed, char[] input, Object[] holder) {
        if (input.length == 0) { holder[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state carries the seed in eStart and the running index in dstOffset, and it is
            // handed as an argument to both reflective helpers.
            LongDecodeState state = new LongDecodeState();
            state.eStart = seed;
            int length = input.length;
            long[] longArray = new long[length];

            // loop that decodes long array
            state.dstOffset = 0;
            // The loop body never writes dstOffset itself, so progress through the input depends
            // on the helpers that receive the state object.
            while (state.dstOffset < input.length) {
                int pos = state.dstOffset;
                char ch = input[state.dstOffset];
                long lval;
                try {
                    Object callArgs3[] = new Object[3];
                    callArgs3[2] = state;
                    callArgs3[1] = state;
                    callArgs3[0] = (int) ch;
                    // Methods are cached under a fixed integer key. On first use the class is
                    // resolved by ReflectionCache.loadClass and the method by getMethod, then
                    // stored, so later iterations and later calls skip the lookup.
                    Object method = ReflectionCache.cache.get(-1875933850);
                    if (method == null) {
                        int x0 = 4 - MotionEvent.axisFromString("");
                        int x1 = 10 - TextUtils.indexOf("", "", 0);
                        int x2 = Color.red(0);
                        Class cls = (Class) ReflectionCache.loadClass(x0, x1, (char) x2);
                        byte b = (byte) stringOffset;
                        byte b2 = (byte) b;
                        Object holder2[] = new Object[1];
                        decodeLiteral(b, b2, (byte) b2, holder2);
                        String name3 = (String) holder2[0];
                        method = cls.getMethod(name3, int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-1875933850, method);
                    }
                    // Invokes a static method with the current char as an int and the state twice;
                    // the result must be a Long.
                    lval = (Long) ((Method) method).invoke(null, callArgs3);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's errors in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, and a throwable
                    // without a cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Each produced long is masked with xorKey combined with a fixed constant, then
                // stored at the index captured before the call.
                longArray[pos] = lval ^ (xorKey ^ 0xb445032df2e4e33dL);

                try {
                    Object callArgs2[] = new Object[2];
                    callArgs2[1] = state;
                    callArgs2[0] = state;
                    Object method = ReflectionCache.cache.get(-537693987);
                    if (method == null) {
                        int x0 = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                        int x1 = Color.green(0);
                        int x2 = '\u0274' - TextUtils.indexOf("", "");
                        Class cls = (Class) ReflectionCache.loadClass(x0, x1, (char) x2);
                        method = cls.getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, callArgs2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            char[] chars = new char[length];
            // The index is reset so that the second pass walks the same positions again from 0.
            state.dstOffset = 0;

            int nextC = scratchC + 69;
            scratchD = nextC % 128;

            // loop that decodes char array
            while (state.dstOffset < input.length) {
                // Narrowing to char keeps only the low 16 bits of each long; for example 0x10041
                // becomes 0x0041.
                chars[state.dstOffset] = (char) (int) longArray[state.dstOffset];

                try {
                    Object callArgs21[] = new Object[2];
                    callArgs21[1] = state;
                    callArgs21[0] = state;
                    Object method = ReflectionCache.cache.get(-537693987);
                    if (method == null) {
                        long now = SystemClock.elapsedRealtime();
                        int y0 = (now < 0L ? -1 : now == 0L ? 0 : 1) + 4;
                        int y1 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                        int y2 = ExpandableListView.getPackedPositionGroup(0L) + 628;
                        Class cls = (Class) ReflectionCache.loadClass(y0, y1, (char) y2);
                        method = cls.getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, callArgs21);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int nextD = scratchD + 29;
                scratchC = nextD % 128;
            }

            String result = new String(chars);
            holder[0] = result;
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, escapes through sneakyThrow, because decodeString
            // declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    static void initXorKey() {
        xorKey = -5474059629583063658L;
    }

    /**
     * Builds 1 - 2*len bytes. The first byte is 119 + 3*key, and each following byte is the
     * previous value minus the next stringTable byte, read from position 4 - 4*offset onward. With
     * len 0 the array holds a single byte, so the loop stops after its first write and never reads
     * the table.
     */
    private static void decodeLiteral(short len, int offset, byte key, Object[] holder) {
        int output;
        int pos;
        byte[] localTable;
        int idx;

        localTable = stringTable;

        output = 119 + 3 * key;
        pos = 4 + -4 * offset;

        byte[] out = new byte[1 - 2 * len];
        idx = 0;

        // without a table, the key and position are shifted once up front
        if (localTable == null) {
            output = pos + -output;
            pos = pos + 1;
        }

        while (true) {
            out[idx] = (byte) output;
            idx = idx + 1;

            // The length check comes before the table read, so the last byte is written without
            // reading one position past what is needed.
            if (idx == out.length) {
                break;
            }

            // subtract the next table byte from the running value
            byte tbl = localTable[pos];
            pos = pos + 1;
            output = output + -tbl;
        }

        // String(byte[], int) puts the second argument in the high byte of every char. With 0,
        // each byte maps to a char in 0..255, and negative bytes become 128..255.
        String result = new String(out, 0);
        holder[0] = result;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state. A single instance is created in the static initializer and exposed as
     * placeholder.
     */
    public static final class Placeholder {
        private Placeholder() {}

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
