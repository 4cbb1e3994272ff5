/*
 * Logs "Error getting user profile" through DiagnosticLogger each time it is invoked with an
 * Exception, and decodeChars builds the logger's first argument at call time. reportError computes
 * a rotation, an offset and a length from platform calls and hands them to decodeChars.
 * decodeChars maps each character through a method found by reflection and cached in
 * ReflectionCache, then rotates the result and can reverse it. decodeName builds the reflective
 * method names from ENCODED_BYTES. The static initializer must run initKey first, since every
 * mapped character uses cipherKey.
 */
package app.core;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin Function1 singleton whose single INSTANCE is built in the static initializer after
 * cipherKey is set.
 */
final class UserProfileErrorHandler extends Lambda implements Function1 {
    /**
     * Integer key passed with each character to the reflective mapping method in decodeChars; it
     * stays zero until initKey runs.
     */
    private static int cipherKey;
    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODED_LENGTH;
    private static int sequenceIndex;
    private static int sequenceNext;
    private static int counter;
    private static int tempState;
    public static final UserProfileErrorHandler INSTANCE;

    static {
        ENCODED_LENGTH = 186;
        sequenceIndex = 0;
        sequenceNext = 1;
        counter = 0;
        tempState = 1;
        // Runs before INSTANCE exists, so any reportError call made through INSTANCE sees the key
        // already assigned.
        initKey();
        INSTANCE = new UserProfileErrorHandler();
        int oddCounter = counter + 3;
        tempState = oddCounter % 128;
        int parity = oddCounter % 2;
    }

    @Override
    public Object invoke(Object item) {
        int tempOdd = counter + 73;
        tempState = tempOdd % 128;
        int parity = tempOdd % 2;
        Unit result;
        try {
            // The cast means an argument that is not an Exception fails with ClassCastException
            // before anything is logged; exceptions from reportError pass through unchanged.
            reportError((Exception) item);
            result = Unit.INSTANCE;
        } catch (Exception exception) {
            throw exception;
        }
        int nextState = tempState + 75;
        counter = nextState % 128;
        if (!(nextState % 2 != 0)) {
            return result;
        }
        try {
            Object[] array = null;
            int ignored = array.length;
            return result;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Logs a fixed message; the exception is only null-checked, and its details are not part of
     * the logged text.
     */
    public final void reportError(Exception exception) {
        int startOdd = counter + 57;
        tempState = startOdd % 128;
        int startParity = startOdd % 2;
        // Kotlin intrinsic: a null exception raises NullPointerException here, before any decoding
        // starts.
        Intrinsics.checkNotNullParameter(exception, "");
        char[] key = {};
        // getPackedPositionGroup(0L) yields group 0, so the rotation amount is 7.
        int sparseBit = 7 - ExpandableListView.getPackedPositionGroup(0L);
        int keyIndex = KeyEvent.getDeadChar(0, 0) + 189;
        float offset = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign expression is 0 and 23 characters are produced.
        int keyLength = 23 - (offset > 0.0F ? 1 : (offset == 0.0F ? 0 : -1));
        Object[] sink = new Object[1];
        // addOne is false, so the result is rotated but not reversed; the interned string then
        // becomes the first argument to DiagnosticLogger.log.
        decodeChars(key, sparseBit, keyIndex, keyLength, false, sink);
        String decodedKey = ((String) sink[0]).intern();
        DiagnosticLogger.log(decodedKey, "Error getting user profile");
        int finalOdd = counter + 113;
        tempState = finalOdd % 128;
        int isOdd = finalOdd % 2;
    }

    // Decodes an obfuscated character sequence and stores the result in output[0].
    private static void decodeChars(char[] keyStream, int offsetShift, int scramble, int keyLength, boolean addOne,
                                    Object[] output) {
        try {
            // Carries the loop index, the current source char and the shift, and is passed as both
            // arguments to the reflective step call, which receives the same object the loop reads
            // its index from.
            DecodeState4 state = new DecodeState4();
            // Decoding runs in three phases: per-character mapping until the index reaches
            // keyLength, then a left rotation, then an optional reversal.
            char[] decoded = new char[keyLength];
            state.index = 0;
            while (true) {
                int hasNext;
                try {
                    hasNext = state.index < keyLength ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                Exception exception;
                if (hasNext != 1) {
                    // Left rotation by offsetShift: with keyLength 5 and shift 2, abcde becomes
                    // cdeab. An offsetShift above keyLength makes arraycopy throw
                    // IndexOutOfBoundsException, and zero or a negative value skips the rotation.
                    boolean shiftRequired = offsetShift > 0;
                    if (shiftRequired) {
                        state.shift = offsetShift;
                        char[] buffer = new char[keyLength];
                        // The copy is needed because the two arraycopy calls below write into
                        // decoded while still reading the original order from buffer.
                        System.arraycopy(decoded, 0, buffer, 0, keyLength);
                        System.arraycopy(buffer, 0, decoded, keyLength - state.shift, state.shift);
                        System.arraycopy(buffer, state.shift, decoded, 0, keyLength - state.shift);
                    }
                    if (addOne) {
                        int nextState = sequenceIndex + 7;
                        sequenceNext = nextState % 128;
                        int paritySequence = nextState % 2;
                        char[] reversed = new char[keyLength];
                        state.index = 0;
                        while (state.index < keyLength) {
                            try {
                                int currentState = sequenceIndex + 67;
                                sequenceNext = currentState % 128;
                                int parity = currentState % 2;
                            } catch (Exception e) {
                                exception = e;
                                throw exception;
                            }
                            // Mirrors positions: with keyLength 23, index 0 takes decoded[22] and
                            // index 22 takes decoded[0].
                            reversed[state.index] = decoded[keyLength - state.index - 1];
                            // This loop has no increment of its own, so progress through reversed
                            // depends on this reflective call that receives state.
                            try {
                                Object[] args = new Object[]{state, state};
                                // Resolved once per cache key: on a miss the class comes from
                                // ReflectionCache.findClass and the name from decodeName, and the
                                // Method is stored for later calls.
                                Object invoker = ReflectionCache.methodCache.get(-579393579);
                                if (invoker == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class<?> holder = (Class) ReflectionCache.findClass(
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                                            15 - View.MeasureSpec.getMode(0),
                                            (char) (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)));
                                    byte nameIndex = (byte) 0;
                                    byte methodName = (byte) (nameIndex + 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameIndex, methodName, (byte) (methodName - 1), name);
                                    invoker = holder.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-579393579, invoker);
                                }
                                ((Method) invoker).invoke(null, args);
                            } catch (Throwable invocationException) {
                                // Unwraps an InvocationTargetException so callers see the invoked
                                // method's own exception; a throwable with no cause is rethrown as
                                // is.
                                Throwable cause = invocationException.getCause();
                                if (cause == null) {
                                    throw invocationException;
                                }
                                throw cause;
                            }
                        }
                        decoded = reversed;
                    }
                    // Written only here, so an exception in any earlier phase leaves output[0]
                    // untouched and propagates to reportError.
                    output[0] = new String(decoded);
                    return;
                }
                try {
                    int nextState = sequenceIndex + 89;
                    sequenceNext = nextState % 128;
                    int stateParity = nextState % 2;
                } catch (Exception e) {
                    exception = e;
                    throw exception;
                }
                state.current = keyStream[state.index];
                // Each key char is offset by scramble before mapping; char arithmetic wraps modulo
                // 65536, so sums past 0xFFFF lose their high bits.
                decoded[state.index] = (char) (scramble + state.current);
                int idx = state.index;
                char currentChar = decoded[idx];
                int currentKey = cipherKey;
                char mappedChar;
                try {
                    // Sends the offset char and cipherKey to a reflectively found two-int method,
                    // whose Character result replaces that slot in place.
                    Object[] args = new Object[]{(int) currentChar, currentKey};
                    Object invoker = ReflectionCache.methodCache.get(378838931);
                    if (invoker == null) {
                        Class<?> holder = (Class) ReflectionCache.findClass(
                                5 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 15,
                                (char) View.resolveSize(0, 0));
                        byte nameIndex = (byte) 0;
                        byte methodName = nameIndex;
                        Object[] name = new Object[1];
                        decodeName(nameIndex, methodName, (byte) methodName, name);
                        invoker = holder.getMethod((String) name[0], Integer.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(378838931, invoker);
                    }
                    mappedChar = (Character) ((Method) invoker).invoke(null, args);
                } catch (Throwable invocationException) {
                    Throwable cause = invocationException.getCause();
                    if (cause == null) {
                        throw invocationException;
                    }
                    throw cause;
                }
                decoded[idx] = mappedChar;
                try {
                    // Same step method and cache key as in the reversal loop, so one resolution
                    // serves both loops.
                    Object[] args = new Object[]{state, state};
                    Object invoker = ReflectionCache.methodCache.get(-579393579);
                    if (invoker == null) {
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> holder = (Class) ReflectionCache.findClass(
                                6 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15,
                                (char) KeyEvent.getDeadChar(0, 0));
                        byte nameIndex = (byte) 0;
                        byte methodName = (byte) (nameIndex + 1);
                        Object[] name = new Object[1];
                        decodeName(nameIndex, methodName, (byte) (methodName - 1), name);
                        invoker = holder.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-579393579, invoker);
                    }
                    ((Method) invoker).invoke(null, args);
                } catch (Throwable invocationException) {
                    Throwable cause = invocationException.getCause();
                    if (cause == null) {
                        throw invocationException;
                    }
                    throw cause;
                }
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions from reflection escape unchanged without a throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    UserProfileErrorHandler() {
        super(1);
    }

    // Builds a reflective method name from ENCODED_BYTES and stores it in result[0].
    private static void decodeName(int offset, short key, short length, Object[] result) {
        // Each output byte is the running sum of the seed and successive source bytes, so the
        // bytes must be read in order.
        byte[] source = ENCODED_BYTES;
        int readerIndex = offset * 2 + 4;
        // With length 0, outputLength is 1, and the loop stores the seed and returns before
        // reading source; each further negative unit of length adds four bytes.
        int outputLength = 1 - length * 4;
        // For key 0 the seed is 106, and for key 1 it is 108, matching the two call patterns in
        // decodeChars.
        int seed = key * 2 + 106;
        byte[] name = new byte[outputLength];
        int writer = outputLength - 1;
        int readerCursor = 0;
        int currentOffset;
        if (source == null) {
            currentOffset = readerIndex + writer;
            readerIndex++;
            readerCursor = 0;
        } else {
            currentOffset = seed;
        }
        int writerIndex = readerCursor;
        while (true) {
            name[writerIndex] = (byte) currentOffset;
            if (writerIndex == writer) {
                // The hibyte constructor with 0 turns each byte into the char with the same
                // unsigned value, so no charset is involved.
                result[0] = new String(name, 0);
                return;
            }
            writerIndex++;
            byte increment = source[readerIndex];
            readerIndex++;
            // The sum is truncated by the byte cast on the next store, so overflow wraps within a
            // byte.
            currentOffset = increment + currentOffset;
        }
    }

    static void initKey() {
        // Read in decodeChars for every mapped character, so changing it changes every string this
        // class decodes.
        cipherKey = -782347669;
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable is thrown as is; the RuntimeException
     * return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
