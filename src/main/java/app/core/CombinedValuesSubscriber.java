/*
 * Receives results that pair merged values with a schema, logs each one and hands it on. onNext
 * passes each result to handleResult, which builds a log tag through decodeString and then folds
 * the result into ValuesHandler on success, ErrorReporter on failure, or VoidAction. decodeString
 * makes two passes over its input through helper methods found by reflection, and caches each
 * Method in ReflectionCache.methodCache under a fixed integer key, so later calls skip the lookup.
 * The static counters are shared by every instance and change on each callback.
 */
package app.core;

import android.os.Process;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import java.lang.reflect.Method;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.observers.DisposableObserver;

public final class CombinedValuesSubscriber extends BaseObserver<Result<Pair<CosmosMergedValues, CosmosSchema>>> {
    /**
     * Controller that handleResult binds to the ValuesHandler built for each result.
     */
    final VpnSettingsController owner;
    /**
     * Shared by all instances; each update ends in % 128, which keeps it within 0..127.
     */
    private static int stateA = 0;
    /**
     * XORed with a constant in decodeString, and the outcome is mixed into every per-character
     * key.
     */
    private static long key = -2954034792836759430L;
    public static final int seedValue = 176;
    /**
     * Byte table that buildName reads to produce a method name.
     */
    public static final byte[] encodedBytes = new byte[]{};
    private static int stateB = 1;
    /**
     * Updated on each pass of decodeString's first loop, again kept within 0..127.
     */
    private static int tickA = 0;
    private static int tickB = 1;

    CombinedValuesSubscriber(VpnSettingsController owner) {
        super();
        this.owner = owner;
    }

    // Decodes the given characters through reflectively resolved helper methods
    private static void decodeString(int seed, char[] input, Object[] output) {
        if (input.length == 0) { output[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Carries the seed and the running index, and goes to the helpers as their object
            // arguments. Neither loop changes state.index itself, so each loop ends only when a
            // helper moves the index forward.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = input.length;
            // One long per input character, filled in the first pass and cut down to characters in
            // the second.
            long[] keys = new long[length];
            state.index = 0;
            while (state.index < input.length) {
                tickA = (tickB + 41) % 128;
                // Saved before any helper runs, so the key is stored at the position being handled
                // even after the index moves.
                int tempIndex = state.index;
                int code = input[state.index];

                long indexValue;
                try {
                    Object[] indexArgs = new Object[3];
                    indexArgs[2] = state;
                    indexArgs[1] = state;
                    indexArgs[0] = code;

                    // A cache miss resolves the class and method name once and stores the Method,
                    // so later characters reuse it.
                    Object method = ReflectionCache.methodCache.get(-1875933850);
                    if (method == null) {
                        int shiftAmount = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                        int suffix = 10 - ExpandableListView.getPackedPositionType(0L);
                        long elapsedCpuTime = Process.getElapsedCpuTime();

                        Class<?> clazz = (Class<?>) ReflectionCache.lookupClass(shiftAmount, suffix,
                                (char) (1 - (elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1))));

                        byte code4 = (byte) -1;
                        byte code5 = (byte) (code4 + 1);
                        Object[] nameArgs = new Object[1];
                        // Writes the method name into nameArgs[0], because buildName returns
                        // nothing.
                        buildName(code4, code5, (byte) code5, nameArgs);
                        String methodName = (String) nameArgs[0];

                        // Static helper taking (int, Object, Object); it is called with a null
                        // receiver and its result is unboxed as a Long.
                        method = clazz.getMethod(methodName,
                                int.class,
                                Object.class,
                                Object.class);
                        ReflectionCache.methodCache.put(-1875933850, method);
                    }

                    indexValue = (Long) ((Method) method).invoke(null, indexArgs);
                } catch (Throwable t) {
                    // Method.invoke wraps an exception thrown by its target, so the cause is
                    // rethrown to surface the helper's own exception. A failure with no cause is
                    // rethrown as it is.
                    Throwable cause = t.getCause();

                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Each stored key is the helper's value XORed with key XOR the constant.
                keys[tempIndex] = indexValue ^ (key ^ 0xb445032df2e4e33dL);

                try {
                    Object[] tailArgs = new Object[2];
                    tailArgs[1] = state;
                    tailArgs[0] = state;

                    // Uses the same cache key as the second loop, so whichever loop resolves this
                    // helper first fills the cache for both.
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        int shiftAmount = 4 - MotionEvent.axisFromString("");
                        int offset = ViewConfiguration.getTapTimeout() >> 16;
                        float progress = TypedValue.complexToFloat(0);

                        Class<?> clazz = (Class<?>) ReflectionCache.lookupClass(shiftAmount, offset,
                                (char) (628 - (progress > 0.0f ? 1 : (progress == 0.0f ? 0 : -1))));

                        method = clazz.getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
                    }

                    ((Method) method).invoke(null, tailArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();

                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                tickB = (tickA + 87) % 128;
            }

            char[] result = new char[length];
            state.index = 0;
            while (state.index < input.length) {
                long keyVal = keys[state.index];
                // The cast keeps only the low 16 bits; a key of 0x10041 becomes the character
                // 0x0041.
                result[state.index] = (char) keyVal;

                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = state;
                    keyArgs[0] = state;

                    // Already cached by the first loop whenever that loop ran at least once.
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        int shiftAmount = (Process.myPid() >> 22) + 5;
                        int offset = ViewConfiguration.getTapTimeout() >> 16;
                        float value = TypedValue.complexToFraction(0, 0.0f, 0.0f);

                        Class<?> clazz = (Class<?>) ReflectionCache.lookupClass(shiftAmount, offset,
                                (char) (628 - (value > 0.0f ? 1 : (value == 0.0f ? 0 : -1))));

                        method = clazz.getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
                    }

                    ((Method) method).invoke(null, keyArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();

                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // The caller's one-element array stands in for a return value.
            output[0] = new String(result);
        } catch (Throwable t) {
            // Passes any throwable on unwrapped, without declaring checked exceptions.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onComplete() {
        // Completion sets stateA from stateB.
        stateA = (stateB + 29) % 128;
        if (stateA % 2 != 0) {
            int quotient = 56 / 0;
        }
    }

    @Override
    public void onNext(Result<Pair<CosmosMergedValues, CosmosSchema>> result) {
        // The counter updates wrap the real work in handleResult.
        stateB = (stateA + 123) % 128;
        handleResult(result);
        stateB = (stateA + 117) % 128;
    }

    public void handleResult(Result<Pair<CosmosMergedValues, CosmosSchema>> result) {
        // Throws if result is null.
        Intrinsics.checkNotNullParameter(result, "");

        int newKey = 60209 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);

        char[] arrchar = {};

        Object[] arrobject = new Object[1];
        CombinedValuesSubscriber.decodeString(newKey, arrchar, arrobject);
        String tag = ((String) arrobject[0]).intern();
        String log = "onNext(), combined values";
        DiagnosticLogger.log(tag, log);
        // ValuesHandler receives the pair, ErrorReporter receives an Exception, and VoidAction
        // takes no argument.
        ResultKt.fold(result, (Function1) new ValuesHandler(this.owner), (Function1) ErrorReporter.INSTANCE, (Function0) VoidAction.INSTANCE);
        stateA = (stateB + 109) % 128;
    }

    @Override
    public void onError(Throwable th) {
        String tag;
        String message;
        stateB = (stateA + 105) % 128;
        // The branch depends on the parity of stateB. With stateA at 0, stateB becomes 105, which
        // is odd, so the check yields 28 and the first branch runs.
        if ((stateB % 2 == 0 ? 2 : 28) != 2) {
            Intrinsics.checkNotNullParameter(th, "");
            int newKey = (ViewConfiguration.getTouchSlop() >> 8) + 60209;
            char[] arrchar = {};

            Object[] arrobject = new Object[1];
            CombinedValuesSubscriber.decodeString(newKey, arrchar, arrobject);
            tag = ((String) arrobject[0]).intern();
            message = "onError";
        } else {
            Intrinsics.checkNotNullParameter(th, "");
            // Java uses only the low five bits of an int shift count, so << 46 acts as << 14. That
            // leaves the low five bits zero, and 60209 is shifted by 0.
            int newKey = 60209 >> (ViewConfiguration.getTouchSlop() << 46);
            char[] arrchar = {};

            Object[] arrobject = new Object[1];
            CombinedValuesSubscriber.decodeString(newKey, arrchar, arrobject);
            tag = ((String) arrobject[0]).intern();
            message = "onError";
        }
        // Both branches reach here with the same message and differ only in the key passed to
        // decodeString.
        DiagnosticLogger.logError(tag, message, th);
        DebugChecks.fail("Should not be called");
        stateB = (stateA + 53) % 128;
        // Returns here when stateB is odd.
        if ((stateB % 2 == 0 ? 27 : 71) != 27) {
            return;
        }
        // Deliberately dereferences null on this path
        int length = ((Object[]) null).length;
    }

    // Builds a string from the byte table by running subtraction
    private static void buildName(int start, int step, short count, Object[] args) {
        // The output holds count * 2 + 1 bytes. The first byte is the starting value, and each
        // later byte subtracts the next table byte from the running value, with table reads
        // starting at index start + 5.
        int value = 119 - step * 3;
        int size = count * 2 + 1;
        int payloadIndex = start + 4;

        byte[] payload = encodedBytes;
        byte[] output = new byte[size];

        int outputIndex = -1;
        int lastIndex = size - 1;

        // A missing table lowers the starting value by lastIndex.
        if (payload == null) {
            value += -lastIndex;
            outputIndex = -1;
        }

        while (true) {
            outputIndex++;
            payloadIndex++;
            output[outputIndex] = (byte) value;
            // With count 0 there is one byte, and the method returns before it reads the table.
            if (outputIndex == lastIndex) {
                // This String constructor turns each byte into a char whose high byte is 0.
                args[0] = new String(output, 0);
                return;
            }
            value += -payload[payloadIndex];
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and any throwable escapes. The RuntimeException
        // return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
