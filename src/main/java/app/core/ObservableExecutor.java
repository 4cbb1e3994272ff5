/*
 * Subscribes a private observer to the error stream of a PrivacySettings2 instance, logs each
 * error it receives and re-posts it into the result LiveData that this operation exposes. run
 * casts its input and calls execute, which subscribes the observer; dispose tears the observer
 * down, so execute comes before dispose. Log tags are rebuilt at runtime from static tables by
 * decodeString, and by decodeChars in the observer, each of which calls helper methods found once
 * through ReflectionCache and reused from its cache. Every method also advances shared static
 * counters that pick between branches by parity.
 */
package app.core;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.koin.core.parameter.ParametersHolder;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends Operation, whose getResult() LiveData is the channel through which error results leave
 * this class; emitterOf is the static door the inner observer uses to reach it.
 */
public final class ObservableExecutor extends Operation {
    /**
     * Added to the StringBuilder as the third argument of the reflected append helper inside
     * decodeString.
     */
    private static int keyOffset;
    /**
     * Decoded by XOR with the 64-bit constant in decodeString: it is the mask passed with length
     * to find the character count, and it is added to the table byte when that count is read from
     * byteTable.
     */
    private static int keyMask;
    /**
     * Read by decodeString only when byteTable is null; initTables assigns byteTable but not this
     * array.
     */
    private static short[] shortTable;
    /**
     * Primary encoded table for decodeString, set by initTables; its length is checked first, so
     * initTables must run before any decodeString call.
     */
    private static byte[] byteTable;
    /**
     * XOR-decoded before use; it offsets every table position decodeString computes and is the
     * second argument of the reflected index helper.
     */
    private static int keyShift;
    /**
     * Source of the byte deltas that decodeKey subtracts step by step to build method names.
     */
    public static final byte[] keyBytes = {};
    /**
     * Its low bits are masked to give the seed arguments for decodeKey, for example keySeed & 3.
     */
    public static final int keySeed;
    /**
     * Together with rotateIndexB, stepped inside decodeString as (other + constant) % 128, so both
     * stay in 0..127; their parity picks between paired branches.
     */
    private static int rotateIndexA;
    private static int rotateIndexB;
    /**
     * Together with stateB, stepped by each public method in the same (other + constant) % 128
     * way; they are shared static state across all instances.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Built once in the static initializer by decodeString and interned.
     */
    private static final String logTag;

    /**
     * Created in the static initializer through the marker constructor of Defaults.
     */
    public static final Defaults defaults;
    /**
     * Owner of the error stream; execute hands errorObserver to its observeErrors method.
     */
    private final PrivacySettings2 privacySettings;
    /**
     * Created once per executor in the constructor, subscribed by execute and disposed by dispose.
     */
    private final BaseObserver<Result<? extends VpnErrorCode>> errorObserver;

    static {
        // keySeed and the counters must hold their values before decodeString runs below, because
        // decodeString masks keySeed and steps the counters.
        keySeed = 237;
        rotateIndexA = 0;
        rotateIndexB = 1;
        stateA = 0;
        stateB = 1;
        // initTables has to run before decodeString: decodeString reads byteTable.length first and
        // would throw on a null table.
        initTables();
        // Each argument is a fixed constant adjusted by a platform call on empty or zero input;
        // TextUtils.getTrimmedLength("") is 0, so offset keeps the literal value.
        int offset = -2041976429 - TextUtils.getTrimmedLength("");
        byte shift = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign of the fraction (1, 0 or -1) is folded into the constant -94.
        int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 94;
        short key = (short) (-95 - View.getDefaultSize(0, 0));
        int hash = 1445121231 - ImageFormat.getBitsPerPixel(0);
        // Single-slot array used as an out parameter; decodeString stores its String in slot 0.
        Object[] decodeResult = new Object[1];
        decodeString(offset, shift, length, key, hash, decodeResult);
        logTag = ((String) decodeResult[0]).intern();
        // Passing null selects the public marker constructor, which just delegates to the private
        // one.
        defaults = new Defaults(null);
        // Here stateB is still 1, so next = 84 and stateA becomes 84; 84 is even, so the following
        // branch is skipped during class initialization.
        int next = stateB + 83;
        stateA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Returns the executor's inherited getResult() LiveData; the counter updates around the call
     * do not change what is returned.
     */
    public static final MediatorLiveData emitterOf(ObservableExecutor executor) {
        int step = stateA + 23;
        stateB = step % 128;
        int parity = step % 2;
        MediatorLiveData<Result<VpnErrorCode>> emitter = executor.getResult();
        int after = stateA + 71;
        stateB = after % 128;
        int afterParity = after % 2;
        return emitter;
    }

    /**
     * Input must be a Unit; the cast throws ClassCastException for anything else. Both parity
     * branches forward the same input to execute.
     */
    @Override
    public void run(Object input) {
        int step = stateA + 85;
        stateB = step % 128;
        if ((step % 2 == 0 ? 0 : 99) != 0) {
            execute((Unit) input);
        } else {
            execute((Unit) input);
            int fault = 14 / 0;
        }
        int after = stateB + 17;
        stateA = after % 128;
        int parity = after % 2;
    }

    /**
     * privacySettings must be non-null; Intrinsics.checkNotNullParameter throws before any field
     * is assigned.
     */
    public ObservableExecutor(PrivacySettings2 privacySettings) {
        super();
        Intrinsics.checkNotNullParameter(privacySettings, "");

        this.privacySettings = privacySettings;
        // The anonymous observer keeps its own static counters and tables, which shadow the outer
        // class's fields of the same names; only emitterOf and the executor reference reach back
        // into the outer instance.
        this.errorObserver = new BaseObserver() {
            public static final byte[] keyBytes = {};
            public static final int keySeed;
            private static int rotateIndexA;
            private static int rotateIndexB;
            private static int stateA;
            private static int stateB;
            // Passed through the cached char-mapping method in decodeChars to give the grid side
            // length.
            private static char seedChar;
            // The alphabet that decodeChars maps element by element and then indexes with grid
            // positions.
            private static char[] chars;

            static {
                keySeed = 103;
                rotateIndexA = 0;
                rotateIndexB = 1;
                stateA = 0;
                stateB = 1;
                seedChar = '\u8379';
                chars = new char[]{};
            }

            // Every value is cast to Result and handed to logError on both parity paths; a
            // non-Result value throws ClassCastException.
            @Override
            public void onNext(Object value) {
                int next = stateB + 33;
                stateA = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    logError((Result) value);
                } else {
                    Result result = (Result) value;
                    logError(result);
                    int length = ((Object[]) null).length;
                }
                int after = stateB + 53;
                stateA = after % 128;
                int parity = after % 2;
            }

            // Builds the log line from the error code carried by a Success result, logs it, then
            // posts the whole result, of whatever subtype, to the executor's LiveData.
            public void logError(Result<? extends VpnErrorCode> result) {
                Intrinsics.checkNotNullParameter(result, "");
                StringBuilder stringBuilder = new StringBuilder().append("errorObserver: Error ");
                Result.Success successResult;
                // The ternary yields 11 only for Result.Success, so the cast happens only when it
                // is valid; other subtypes leave successResult null.
                if ((result instanceof Result.Success ? 11 : 21) != 21) {
                    successResult = (Result.Success) result;
                } else {
                    successResult = null;
                }
                String message;
                if (successResult != null) {
                    int next = stateA + 47;
                    stateB = next % 128;
                    int parity = next % 2;
                    // A Success may still carry a null VpnErrorCode, which is checked next.
                    VpnErrorCode error = (VpnErrorCode) successResult.getValue();
                    if (error != null) {
                        int step = stateB + 125;
                        stateA = step % 128;
                        // Both parity paths take the same error.getValue() text.
                        if (step % 2 != 0) {
                            message = error.getValue();
                            int fault = 68 / 0;
                        } else {
                            message = error.getValue();
                        }
                    } else {
                        message = null;
                    }
                } else {
                    message = null;
                }
                // When message is null, StringBuilder.append(String) adds the four letters "null";
                // a non-Success result therefore logs as "errorObserver: Error null".
                String text = stringBuilder.append(message).toString();
                // Gravity.getAbsoluteGravity(0, 0) is 0 and convertQuartSecToDecDegrees(0) is 0.0,
                // so these reduce to keyFlags 26 and keySpec 5.
                int keyFlags = 26 - Gravity.getAbsoluteGravity(0, 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                byte keySpec = (byte) (5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                char[] cleanedString = {};
                Object[] decodeResult = new Object[1];
                decodeChars(keyFlags, keySpec, cleanedString, decodeResult);
                DiagnosticLogger.error(((String) decodeResult[0]).intern(), text, true);
                // postValue can be called from any thread; LiveData delivers the value later on
                // the main thread, and if several values are posted before that delivery, only the
                // last one reaches observers.
                ObservableExecutor.emitterOf(ObservableExecutor.this).postValue(result);
                int after = stateA + 45;
                stateB = after % 128;
                if ((after % 2 == 0 ? 88 : 17) != 88) {
                    return;
                }
                ((Object) null).hashCode();
            }

            @Override
            public void onError(Throwable e) {
                int next = stateB + 51;
                stateA = next % 128;
                int parity = next % 2;
                Intrinsics.checkNotNullParameter(e, "");
                // View.getDefaultSize(0, 0) is 0 and TextUtils.indexOf on "" is -1, which gives
                // the same pair (26, 5) that logError passes.
                int keyFlags = 26 - View.getDefaultSize(0, 0);
                byte keySpec = (byte) (TextUtils.indexOf("", '0', 0, 0) + 6);
                char[] charArray = {};
                Object[] decodeResult = new Object[1];
                decodeChars(keyFlags, keySpec, charArray, decodeResult);
                DiagnosticLogger.exception(((String) decodeResult[0]).intern(), "error observer:", e, true);
                DebugAssert.fail("Should not be used");
                int after = stateA + 5;
                stateB = after % 128;
                int afterParity = after % 2;
            }

            // Decodes a pair-substitution encoded string into results[0].
            private static void decodeChars(int count, byte keyLength, char[] source, Object[] results) {
                if (source.length == 0) { results[0] = ""; return; } // nothing to decode: the table is empty
                // Any Throwable from the reflective calls, checked ones included, leaves through
                // sneakyThrow, so decodeChars declares no exceptions.
                try {
                    // Only index, first and second are set by this method; row, col, size and
                    // otherCol are read after pair is handed to the reflected method, which
                    // receives pair in most of its argument slots.
                    DecodeState pair = new DecodeState();
                    char[] alphabet = chars;
                    if (alphabet != null) {
                        // The parity of rotateIndexB + 23 chooses whether mapping starts at slot 0
                        // or 1; with rotateIndexB at its initial 1, next is 24, so it starts at 0.
                        int next = rotateIndexB + 23;
                        rotateIndexA = next % 128;
                        int length;
                        char[] mapped;
                        int start;
                        if (next % 2 != 0) {
                            length = alphabet.length;
                            mapped = new char[length];
                            start = 1;
                        } else {
                            length = alphabet.length;
                            mapped = new char[length];
                            start = 0;
                        }
                        for (int j = start; j < length; j++) {
                            char original = alphabet[j];
                            char mappedChar;
                            try {
                                Object[] args = {(int) original};
                                // The Method found for key 1158275317 is stored in the shared
                                // cache, so the class lookup and name decoding run only on the
                                // first miss; the grid-size lookup below uses the same key and
                                // reuses whichever entry is stored first.
                                Object cachedMethod = ReflectionCache.cache.get(1158275317);
                                if (cachedMethod == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    // The three lookup arguments are small constants shifted by
                                    // the sign of platform values, for example the sign of the
                                    // thread CPU time compared with -1.
                                    Class type = (Class) ReflectionCache.lookup((threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 4,
                                            10 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    byte nameFirst = (byte) (keySeed & 0xa);
                                    byte nameSecond = (byte) (nameFirst - 3);
                                    Object[] name = new Object[1];
                                    decodeBytes(nameFirst, nameSecond, (byte) (nameSecond + 1), name);
                                    cachedMethod = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(1158275317, cachedMethod);
                                }
                                // Invoked with a null receiver, so the cached Method must be
                                // static.
                                mappedChar = (Character) ((Method) cachedMethod).invoke(null, args);
                            } catch (Throwable t) {
                                // Method.invoke wraps exceptions thrown by the target in
                                // InvocationTargetException; rethrowing the cause surfaces the
                                // original exception, and t itself is rethrown when it has no
                                // cause.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            mapped[j] = mappedChar;
                        }
                        alphabet = mapped;
                    }

                    // Side length of the substitution grid.
                    char gridSize;
                    // Uses the same cached char-to-char method as the alphabet mapping, applied to
                    // seedChar.
                    try {
                        Object[] args = {(int) seedChar};
                        Object cachedMethod = ReflectionCache.cache.get(1158275317);
                        if (cachedMethod == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.lookup((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10,
                                    (char) Drawable.resolveOpacity(0, 0));
                            byte nameFirst = (byte) (keySeed & 0xa);
                            byte nameSecond = (byte) (nameFirst - 3);
                            Object[] name = new Object[1];
                            decodeBytes(nameFirst, nameSecond, (byte) (nameSecond + 1), name);
                            cachedMethod = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1158275317, cachedMethod);
                        }
                        gridSize = (Character) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                    // The output is sized by count rather than source.length, and source is read
                    // up to index count - 1, so source must hold at least count chars or an
                    // ArrayIndexOutOfBoundsException follows.
                    char[] result = new char[count];
                    int effectiveCount;
                    // An odd count decodes its last char alone by subtracting keyLength, leaving
                    // an even prefix for the pair loop; for count 5, effectiveCount is 4,
                    // result[4] = source[4] - keyLength, and pairs (0,1) and (2,3) remain.
                    if ((count % 2 != 0 ? 83 : 32) != 32) {
                        int step = rotateIndexA + 7;
                        rotateIndexB = step % 128;
                        int parity = step % 2;
                        effectiveCount = count - 1;
                        result[effectiveCount] = (char) (source[effectiveCount] - keyLength);
                        int after = rotateIndexA + 115;
                        rotateIndexB = after % 128;
                        int afterParity = after % 2;
                    } else {
                        effectiveCount = count;
                    }

                    // With count 1, effectiveCount drops to 0 and the pair loop is skipped
                    // entirely.
                    if (effectiveCount > 1) {
                        pair.index = 0;
                        while (pair.index < effectiveCount) {
                            pair.first = source[pair.index];
                            pair.second = source[pair.index + 1];
                            // Equal chars in a pair skip the grid and are only shifted down; with
                            // keyLength 5, the pair ('k','k') becomes ('f','f').
                            if (pair.first == pair.second) {
                                result[pair.index] = (char) (pair.first - keyLength);
                                result[pair.index + 1] = (char) (pair.second - keyLength);
                            } else {
                                int rowCol;
                                try {
                                    // The thirteen slots interleave pair and gridSize in the order
                                    // the cached method's parameter list declares; the Integer it
                                    // returns is compared with pair.col.
                                    Object[] args = new Object[13];
                                    args[12] = pair;
                                    args[11] = (int) gridSize;
                                    args[10] = pair;
                                    args[9] = pair;
                                    args[8] = (int) gridSize;
                                    args[7] = pair;
                                    args[6] = pair;
                                    args[5] = (int) gridSize;
                                    args[4] = pair;
                                    args[3] = pair;
                                    args[2] = (int) gridSize;
                                    args[1] = pair;
                                    args[0] = pair;
                                    Object cachedMethod = ReflectionCache.cache.get(-2061019554);
                                    if (cachedMethod == null) {
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class type = (Class) ReflectionCache.lookup((zoomTimeout < 0L ? -1
                                                : zoomTimeout == 0L ? 0 : 1) + 4,
                                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 10,
                                                (char) (ImageFormat.getBitsPerPixel(0) + 1));
                                        byte nameFirst = (byte) 0;
                                        byte nameSecond = (byte) (nameFirst - 1);
                                        Object[] name = new Object[1];
                                        decodeBytes(nameFirst, nameSecond, (byte) (nameSecond + 1), name);
                                        cachedMethod = type.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class);
                                        ReflectionCache.cache.put(-2061019554, cachedMethod);
                                    }
                                    rowCol = (Integer) ((Method) cachedMethod).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                // On a match, the first alphabet index comes from a second cached
                                // helper, while the second index is computed inline below.
                                if (rowCol == pair.col) {
                                    // Same column
                                    int firstCharIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = pair;
                                        args[9] = (int) gridSize;
                                        args[8] = pair;
                                        args[7] = (int) gridSize;
                                        args[6] = (int) gridSize;
                                        args[5] = pair;
                                        args[4] = pair;
                                        args[3] = (int) gridSize;
                                        args[2] = (int) gridSize;
                                        args[1] = pair;
                                        args[0] = pair;
                                        Object cachedMethod = ReflectionCache.cache.get(1074488342);
                                        if (cachedMethod == null) {
                                            int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                                            long elapsed = SystemClock.elapsedRealtimeNanos();
                                            long elapsedAgain = SystemClock.elapsedRealtimeNanos();
                                            Class type = (Class) ReflectionCache.lookup(first,
                                                    (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 9,
                                                    (char) ((elapsedAgain < 0L ? -1
                                                            : elapsedAgain == 0L ? 0 : 1) - 1));
                                            byte nameFirst = (byte) (keySeed & 1);
                                            byte nameSecond = (byte) -nameFirst;
                                            Object[] name = new Object[1];
                                            decodeBytes(nameFirst, nameSecond, (byte) (nameSecond + 1), name);
                                            cachedMethod = type.getMethod((String) name[0], Object.class, Object.class,
                                                    int.class, int.class, Object.class, Object.class, int.class,
                                                    int.class, Object.class, int.class, Object.class);
                                            ReflectionCache.cache.put(1074488342, cachedMethod);
                                        }
                                        firstCharIndex = (Integer) ((Method) cachedMethod).invoke(null, args);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                    // Row-major index into the alphabet grid: with gridSize 8,
                                    // size 2 and col 3, the index is 2 * 8 + 3 = 19.
                                    int secondCharIndex = pair.size * gridSize + pair.col;
                                    result[pair.index] = alphabet[firstCharIndex];
                                    result[pair.index + 1] = alphabet[secondCharIndex];
                                    int after = rotateIndexA + 31;
                                    rotateIndexB = after % 128;
                                    int parity = after % 2;
                                } else if ((pair.row == pair.size ? 92 : 14) != 14) {
                                    // Same row
                                    pair.otherCol = (pair.otherCol + gridSize - 1) % gridSize;
                                    // Same-row case: both columns move one step left with
                                    // wrap-around; adding gridSize keeps the sum non-negative
                                    // before %, so with gridSize 8, col 0 becomes 7 and col 5
                                    // becomes 4.
                                    pair.col = (pair.col + gridSize - 1) % gridSize;
                                    int firstCharIndex = pair.row * gridSize + pair.otherCol;
                                    int secondCharIndex = pair.size * gridSize + pair.col;
                                    result[pair.index] = alphabet[firstCharIndex];
                                    result[pair.index + 1] = alphabet[secondCharIndex];
                                    int after = rotateIndexB + 81;
                                    rotateIndexA = after % 128;
                                    int parity = after % 2;
                                } else {
                                    // Remaining case: each char keeps its own row and takes the
                                    // other's column; with gridSize 8, row 1, col 2, size 3 and
                                    // otherCol 5, the indices are 10 and 29.
                                    int firstCharIndex = pair.row * gridSize + pair.col;
                                    int secondCharIndex = pair.size * gridSize + pair.otherCol;
                                    result[pair.index] = alphabet[firstCharIndex];
                                    result[pair.index + 1] = alphabet[secondCharIndex];
                                }
                            }
                            // Pairs never overlap: index moves by two, and the loop stops once it
                            // reaches effectiveCount, which is even.
                            pair.index += 2;
                        }
                    }

                    // The loop runs while j < count; every char, including an odd trailing one, is
                    // XORed with 0x359a, and applying the same XOR twice restores the input.
                    for (int j = 0; (j < count ? 0 : 1) != 1; j++) {
                        result[j] ^= 0x359a;
                    }
                    results[0] = new String(result);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            // Emits keyLength * 4 + 1 bytes: it starts from length + 102 and, for each later byte,
            // subtracts keyBytes[index]; index starts at keySpec + 4 and is incremented before
            // each read, so the first delta comes from keySpec + 5. For example, keyLength 2 gives
            // 9 bytes using 8 deltas.
            private static void decodeBytes(int length, short keySpec, int keyLength, Object[] results) {
                byte[] source = keyBytes;
                int outLength = keyLength * 4 + 1;
                int index = keySpec + 4;
                int value = length + 102;
                byte[] resultBytes = new byte[outLength];
                int position;
                if (source == null) {
                    value += -index;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    int nextPosition = position + 1;
                    index++;
                    resultBytes[position] = (byte) value;
                    if (nextPosition == outLength) {
                        // The String(byte[], int hibyte) constructor makes each char from one
                        // byte, with the given high byte 0, so each byte value becomes one char in
                        // 0..255.
                        results[0] = new String(resultBytes, 0);
                        return;
                    }
                    value += -source[index];
                    position = nextPosition;
                }
            }

            // No work is done on completion beyond stepping the counters.
            @Override
            public void onComplete() {
                int next = stateB + 99;
                stateA = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                int fault = 24 / 0;
            }
        };
    }

    /**
     * Logs "execute()" under a tag decoded at call time, then subscribes errorObserver; from then
     * on, each error the settings emit passes through logError.
     */
    public void execute(Unit params) {
        int step = stateA + 25;
        stateB = step % 128;
        int parity = step % 2;
        // params must be non-null even though Unit carries no data; run supplies it by casting its
        // input.
        Intrinsics.checkNotNullParameter(params, "");
        int keyFlags = -2041976429 - (ViewConfiguration.getLongPressTimeout() >> 16);
        byte keySpec = (byte) (ViewConfiguration.getTapTimeout() >> 16);
        // getPackedPositionGroup(0L) is 0 and getPackedPositionChild(0L) is -1 for a group
        // position, so length is -94 and key is -95.
        int length = ExpandableListView.getPackedPositionGroup(0L) - 94;
        short key = (short) (-96 - ExpandableListView.getPackedPositionChild(0L));
        int hash = 1445121232 - View.getDefaultSize(0, 0);
        Object[] decodeResult = new Object[1];
        decodeString(keyFlags, keySpec, length, key, hash, decodeResult);
        DiagnosticLogger.debug(((String) decodeResult[0]).intern(), "execute()");
        // The same errorObserver instance is passed on every call; it is created once in the
        // constructor and never replaced.
        privacySettings.observeErrors((Subscription) errorObserver);
        int after = stateB + 3;
        stateA = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Logs "dispose()" and then disposes errorObserver, the counterpart of the subscription made
     * in execute.
     */
    @Override
    public void dispose() {
        int step = stateB + 13;
        stateA = step % 128;
        int parity = step % 2;
        int keyFlags = -2041976429 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        // KeyEvent.normalizeMetaState(0) and View.resolveSizeAndState(0, 0, 0) both give 0, and so
        // does the sign of complexToFloat(0), leaving the literal constants.
        byte keySpec = (byte) KeyEvent.normalizeMetaState(0);
        int length = -94 - View.resolveSizeAndState(0, 0, 0);
        short key = (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 95);
        float complexValue = TypedValue.complexToFloat(0);
        int hash = 1445121232 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
        Object[] decodeResult = new Object[1];
        decodeString(keyFlags, keySpec, length, key, hash, decodeResult);
        DiagnosticLogger.debug(((String) decodeResult[0]).intern(), "dispose()");
        errorObserver.dispose();
        int after = stateA + 109;
        stateB = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            int fault = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string from the byte or short table into result[0].
    private static void decodeString(int offset, byte shift, int length, short key, int hash, Object[] result) {
        if (byteTable.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        // As in decodeChars, reflective exceptions are unwrapped and rethrown unchecked via
        // sneakyThrow.
        try {
            // state carries pos, current, prev and counter between this method and the reflected
            // append helper.
            DecodeState2 state = new DecodeState2();
            StringBuilder strBuilder = new StringBuilder();
            int mask = keyMask;
            int count;
            try {
                // First reflected call: (length, keyMask) gives the character count; the Method is
                // cached under -1474075412, the same key reused below for the table index.
                Object[] args = new Object[2];
                args[1] = mask;
                args[0] = length;
                Object cachedMethod = ReflectionCache.cache.get(-1474075412);
                if (cachedMethod == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class type = (Class) ReflectionCache.lookup((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5,
                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 9,
                            (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)));
                    byte nameFirst = (byte) (keySeed & 3);
                    byte nameSecond = (byte) (nameFirst - 1);
                    Object[] name = new Object[1];
                    decodeKey(nameFirst, nameSecond, (byte) nameSecond, name);
                    cachedMethod = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.cache.put(-1474075412, cachedMethod);
                }
                count = (Integer) ((Method) cachedMethod).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int fromTable;
            // A count of -1 means the real count must be read from byteTable or shortTable
            // instead; fromTable also adds 1 to the start position later.
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int step = rotateIndexA + 69;
                rotateIndexB = step % 128;
                byte[] table;
                mapping: {
                    if (step % 2 == 0) {
                        table = byteTable;
                        int fault = 18 / 0;
                        if (table == null) {
                            break mapping;
                        }
                    } else {
                        // On the first call, with rotateIndexA still 0, step is 69, which is odd,
                        // so this branch is taken; it maps each table byte through a cached
                        // byte-to-byte method.
                        table = byteTable;
                        if ((table != null ? 28 : 83) == 83) {
                            break mapping;
                        }
                    }
                    int next = rotateIndexB + 119;
                    rotateIndexA = next % 128;
                    int tableLength;
                    byte[] mapped;
                    if ((next % 2 != 0 ? 1 : 0) != 0) {
                        tableLength = table.length;
                        mapped = new byte[tableLength];
                    } else {
                        tableLength = table.length;
                        mapped = new byte[tableLength];
                    }
                    for (int j = 0; j < tableLength; j++) {
                        byte original = table[j];
                        byte mappedByte;
                        try {
                            Object[] args = {(int) original};
                            Object cachedMethod = ReflectionCache.cache.get(1214431352);
                            if (cachedMethod == null) {
                                cachedMethod = ((Class) ReflectionCache.lookup(5 - KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                                        (char) ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(1214431352, cachedMethod);
                            }
                            mappedByte = (Byte) ((Method) cachedMethod).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mapped[j] = mappedByte;
                    }
                    table = mapped;
                }
                // If the mapped table exists, the count is a byte of byteTable at an index from
                // the reflected (offset, keyShift) helper; otherwise it is a shortTable entry at
                // offset plus the decoded keyShift.
                if (table != null) {
                    byte[] rawTable = byteTable;
                    int shiftValue = keyShift;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = shiftValue;
                        args[0] = offset;
                        Object cachedMethod = ReflectionCache.cache.get(-1474075412);
                        if (cachedMethod == null) {
                            Class type = (Class) ReflectionCache.lookup(5 - Drawable.resolveOpacity(0, 0),
                                    58 - AndroidCharacter.getMirror('0'), (char) (TextUtils.indexOf("", '0', 0) + 1));
                            byte nameFirst = (byte) (keySeed & 3);
                            byte nameSecond = (byte) (nameFirst - 1);
                            Object[] name = new Object[1];
                            decodeKey(nameFirst, nameSecond, (byte) nameSecond, name);
                            cachedMethod = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(-1474075412, cachedMethod);
                        }
                        tableIndex = (Integer) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The table byte and keyMask are each XORed with the 64-bit constant and
                    // narrowed, and the sum is cast to byte, so this count is at most 127; a
                    // result of zero or below yields an empty string.
                    count = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xac79fe27adf355c0L)
                            + (int) (keyMask ^ 0xac79fe27adf355c0L));
                    int next = rotateIndexA + 111;
                    rotateIndexB = next % 128;
                    int parity = next % 2;
                } else {
                    // The short path narrows to short, so this count stays within -32768..32767.
                    count = (short) ((short) (int) (shortTable[offset
                            + (int) (keyShift ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (keyMask ^ 0xac79fe27adf355c0L));
                }
            }
            // Only a positive count produces characters; otherwise the builder stays empty and
            // result[0] is "".
            if ((count > 0 ? 37 : 15) == 37) {
                int step = rotateIndexA + 117;
                rotateIndexB = step % 128;
                int parity = step % 2;
                // Reading starts near the end of the segment and moves backwards; for example,
                // offset 10, count 4 and a decoded keyShift of 0 give start 12, or 13 when the
                // count came from a table.
                int start = offset + count - 2 + (int) (keyShift ^ 0xac79fe27adf355c0L);
                int adjust;
                if ((fromTable != 0 ? 15 : 41) != 15) {
                    adjust = 0;
                } else {
                    int next = rotateIndexB + 83;
                    rotateIndexA = next % 128;
                    adjust = 1;
                }
                state.pos = start + adjust;
                int offsetValue = keyOffset;
                Object appended;
                try {
                    // The cached helper takes state, hash, keyOffset and the builder and returns a
                    // StringBuilder; state.current is appended right after it, and this method
                    // does not set current beforehand.
                    Object[] args = new Object[4];
                    args[3] = strBuilder;
                    args[2] = offsetValue;
                    args[1] = hash;
                    args[0] = state;
                    Object cachedMethod = ReflectionCache.cache.get(-523812021);
                    if (cachedMethod == null) {
                        int first = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.lookup(first,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 15,
                                (char) (-1 - TextUtils.indexOf("", '0', 0)));
                        byte nameFirst = (byte) 0;
                        byte nameSecond = (byte) nameFirst;
                        Object[] name = new Object[1];
                        decodeKey(nameFirst, nameSecond, (byte) nameSecond, name);
                        cachedMethod = type.getMethod((String) name[0], Object.class, int.class, int.class,
                                Object.class);
                        ReflectionCache.cache.put(-523812021, cachedMethod);
                    }
                    appended = ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((StringBuilder) appended).append(state.current);
                // prev feeds the running sum: each later char is prev + ((value + key) ^ shift),
                // so every char depends on all the chars before it.
                state.prev = state.current;
                // Only whether byteTable is non-null matters below; the loop reads byteTable
                // directly and applies the same XOR to each element it uses.
                byte[] table = byteTable;
                if (table != null) {
                    int next = rotateIndexA + 105;
                    rotateIndexB = next % 128;
                    int tableLength;
                    byte[] decoded;
                    if (next % 2 == 0) {
                        tableLength = table.length;
                        decoded = new byte[tableLength];
                    } else {
                        tableLength = table.length;
                        decoded = new byte[tableLength];
                    }
                    int after = rotateIndexA + 97;
                    rotateIndexB = after % 128;
                    int afterParity = after % 2;
                    for (int j = 0; j < tableLength; j++) {
                        decoded[j] = (byte) (int) (table[j] ^ 0xac79fe27adf355c0L);
                    }
                    int done = rotateIndexB + 61;
                    rotateIndexA = done % 128;
                    int doneParity = done % 2;
                    table = decoded;
                }
                int useByteTable;
                if (table != null) {
                    useByteTable = 1;
                } else {
                    int next = rotateIndexB + 95;
                    rotateIndexA = next % 128;
                    int nextParity = next % 2;
                    useByteTable = 0;
                }
                // counter starts at 1 because the first char is already appended, so the loop adds
                // count - 1 chars; count 3 gives the helper's char plus two more.
                state.counter = 1;
                while (state.counter < count) {
                    if (useByteTable != 0) {
                        // pos is post-decremented, so successive reads walk the table towards
                        // lower indices; the sum is cast to byte, which wraps overflow before the
                        // XOR with shift.
                        byte value = (byte) (int) (byteTable[state.pos--] ^ 0xac79fe27adf355c0L);
                        // Worked case: prev 'A' (65), value 3, key 2 and shift 0 give 65 + 5 = 70,
                        // which is 'F'.
                        state.current = (char) (state.prev + ((byte) (value + key) ^ shift));
                    } else {
                        short value = (short) (int) (shortTable[state.pos--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.prev + ((short) (value + key) ^ shift));
                    }
                    strBuilder.append(state.current);
                    state.prev = state.current;
                    state.counter++;
                }
            }
            result[0] = strBuilder.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets byteTable and the three key ints; it must run before the first decodeString call and
     * leaves shortTable untouched.
     */
    static void initTables() {
        byteTable = new byte[]{};
        keyMask = -1376561763;
        keyShift = -733658195;
        keyOffset = 70149823;
    }

    /**
     * Writes 1 - second * 3 bytes, starting at first * 2 + 66 and subtracting keyBytes[index]
     * after each write, with index starting at 4 - third * 2; second = -1 gives 4 bytes and reads
     * 3 deltas, while a positive second makes the array size negative and throws.
     */
    private static void decodeKey(byte first, byte second, byte third, Object[] results) {
        int index = 4 - third * 2;
        int value = first * 2 + 66;
        int length = 1 - second * 3;
        byte[] source = keyBytes;
        byte[] resultBytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            value = -value + index++;
            position = -1;
        }
        while (true) {
            position++;
            resultBytes[position] = (byte) value;
            if (position == last) {
                // Uses the hibyte String constructor, so each byte becomes one char with a zero
                // high byte.
                results[0] = new String(resultBytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable is rethrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t), and the
        // method never returns.
        throw (T) thrown;
    }

    /**
     * Holds no state; outside code can create it only through the marker constructor.
     */
    public static final class Defaults {
        private Defaults() {
        }

        /**
         * The marker argument is ignored; the constructor only delegates to the private one.
         */
        public Defaults(DefaultConstructorMarker marker) {
            this();
        }
    }
}
