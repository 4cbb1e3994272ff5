/*
 * Waits for application initialisation to finish, then starts the launch flow and reports through
 * the MediatorLiveData inherited from Operation. run casts its input to Unit and calls execute,
 * which adds the status LiveData of InitStatusProvider as a source of that result, observed
 * through a CallbackWrapper around a local InvokeHandler. On APPLICATION_INIT_COMPLETED the
 * handler calls LaunchRouter.execute(true), posts Result.Success and passes a StatePublisher to
 * DispatcherDelegate.dispatchMain, which removes the source; any other state is only logged.
 * Static accessors expose the private collaborators, and static decoders build log tags and
 * reflective method names.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

public final class SessionInitializer extends Operation {
    /**
     * Source of the status LiveData; StatePublisher reads it again through getInitStatusProvider
     * to remove the same source.
     */
    private final InitStatusProvider initStatusProvider;
    /**
     * Runs once per completion, with true, from InvokeHandler.
     */
    private final LaunchRouter launchRouter;

    /**
     * Both collaborators are checked for null here, so the handler and the accessors can
     * dereference them without checks.
     */
    public SessionInitializer(final InitStatusProvider initStatusProvider, final LaunchRouter launchRouter) {
        Intrinsics.checkNotNullParameter(initStatusProvider, "");
        Intrinsics.checkNotNullParameter(launchRouter, "");
        this.initStatusProvider = initStatusProvider;
        this.launchRouter = launchRouter;
    }

    /**
     * Each call registers a fresh InvokeHandler, and the source stays attached until
     * StatePublisher removes it after completion.
     */
    public void execute(final Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        // TextUtils.indexOf on an empty string returns -1, so the requested length is 18.
        int tagLength = TextUtils.indexOf("", '0') + 19;
        Object[] tagHolder = new Object[1];
        // The decoders return void and write their String into element 0 of the one-element holder
        // array, which the caller then reads and casts.
        decodeString(tagLength, new char[]{}, tagHolder);
        DiagnosticLogger.log(((String) tagHolder[0]).intern(), "execute()");
        // A local inner class, so it captures the SessionInitializer instance and reaches it
        // through SessionInitializer.this.
        class InvokeHandler extends Lambda implements Function1 {
            public static final byte[] HANDLER_BYTES = {};
            public static final int HANDLER_SEED = 146;
            /**
             * These counters are stepped modulo 128 on each call, so they stay within 0 to 127; in
             * decodeTag the parity of a step picks the branch for equal pairs.
             */
            private static int decodeCounterA = 0;
            private static int decodeCounterB = 1;
            private static int callCounterA = 0;
            private static int callCounterB = 1;
            /**
             * Passed through the same reflective method as the table entries to obtain the grid
             * width used in decodeTag.
             */
            private static char gridKey = '\u8379';
            /**
             * Grid contents; each entry is mapped reflectively before use, and an unchanged null
             * table is left as is.
             */
            private static char[] keyChars = {};

            InvokeHandler() {
                super(1);
            }

            /**
             * Called once per status change; a value that is not an InitState makes the cast throw
             * ClassCastException. Returns Unit because Function1 must return an object.
             */
            @Override
            public Object invoke(final Object obj) {
                int step = callCounterA + 69;
                callCounterB = step % 128;
                this.handleStage((InitStatusProvider.InitState) obj);
                Unit result = Unit.INSTANCE;
                int nextStep = callCounterB + 85;
                callCounterA = nextStep % 128;
                return result;
            }

            public final void handleStage(final InitStatusProvider.InitState currentState) {
                int step = callCounterB + 89;
                callCounterA = step % 128;
                int stageCase;
                // A null state is mapped to case -1, so it falls into the waiting branch rather
                // than indexing STATE_CASES.
                if (currentState != null) {
                    // The table is indexed by ordinal, which works because StateMapping sizes it
                    // to the number of enum constants.
                    stageCase = StateMapping.STATE_CASES[currentState.ordinal()];
                    int mappedStep = callCounterB + 107;
                    callCounterA = mappedStep % 128;
                } else {
                    int nullStep = callCounterB + 45;
                    callCounterA = nullStep % 128;
                    stageCase = -1;
                    int afterStep = callCounterB + 17;
                    callCounterA = afterStep % 128;
                }
                // Case 1 is set only for APPLICATION_INIT_COMPLETED; every other constant maps to
                // 0 and, like null, only logs.
                if (stageCase == 1) {
                    // The launch is started before success is posted and before the source is
                    // removed, so observers of the result see success only after the router was
                    // told to run.
                    SessionInitializer.getLaunchRouter(SessionInitializer.this).execute(true);
                    SessionInitializer.getObservable(SessionInitializer.this).postValue(new Result.Success(Unit.INSTANCE));
                    // Removing the source stops later status changes from running the launch a
                    // second time.
                    DispatcherDelegate.INSTANCE.dispatchMain(new StatePublisher(SessionInitializer.this));
                } else {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The tag length depends on the sign of the maximum volume: 18 when it is
                    // positive, 19 at zero and 20 when negative.
                    int tagLength = 19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    // For a touch slop below 256 the shift gives 0, so the offset is 96.
                    byte offset = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 96);
                    Object[] tagHolder = new Object[1];
                    decodeTag(tagLength, offset, new char[]{}, tagHolder);
                    DiagnosticLogger.log(((String) tagHolder[0]).intern(), "Waiting for initialisation to complete");
                }
            }

            // Decodes a string by pairs of characters through a character grid.
            private static void decodeTag(final int count, final byte offset, final char[] encoded, final Object[] result) {
                if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
                try {
                    // Holds the running pair index and the row and column of each character; the
                    // row and column fields are filled by the reflective calls that receive this
                    // object, not by code in this method.
                    DecodeState state = new DecodeState();
                    char[] table = keyChars;
                    if (table != null) {
                        int length = table.length;
                        char[] decodedTable = new char[length];
                        for (int index = 0; index < length; index++) {
                            char entry = table[index];
                            char decodedEntry;
                            try {
                                Object[] args = {(int) entry};
                                // Reflective methods are cached in ReflectionCache.methods under a
                                // fixed int key, so the class lookup and name decoding happen only
                                // on the first miss and later calls reuse the stored Method.
                                Object method = ReflectionCache.methods.get(1158275317);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.findClass(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            10 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (-16777216 - Color.rgb(0, 0, 0)));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 2);
                                    Object[] nameHolder = new Object[1];
                                    decodeMethodName(first, second, (byte) (second - 2), nameHolder);
                                    method = owner.getMethod((String) nameHolder[0], int.class);
                                    ReflectionCache.methods.put(1158275317, method);
                                }
                                // Invoked with a null receiver, so the looked-up method must be
                                // static; its Character result becomes the decoded table entry.
                                decodedEntry = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedTable[index] = decodedEntry;
                        }
                        // From here on the decoded copy is used, and the shared keyChars field is
                        // left unchanged.
                        table = decodedTable;
                    }
                    char key = gridKey;
                    char gridSize;
                    try {
                        Object[] args = {(int) key};
                        Object method = ReflectionCache.methods.get(1158275317);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.findClass(5 - View.combineMeasuredStates(0, 0), Color.red(0) + 10,
                                    (char) TextUtils.indexOf("", "", 0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 2);
                            Object[] nameHolder = new Object[1];
                            decodeMethodName(first, second, (byte) (second - 2), nameHolder);
                            method = owner.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methods.put(1158275317, method);
                        }
                        // gridSize is the width of the square grid; a cell is found as row *
                        // gridSize + column.
                        gridSize = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // count is the length of the output and must not exceed the length of encoded,
                    // or the indexing below throws.
                    char[] output = new char[count];
                    int limit;
                    // With an odd count the last character has no partner, so it is only shifted
                    // back by offset and the pair loop stops before it. For count 7 the limit is 6
                    // and index 6 is handled here.
                    if (count % 2 != 0) {
                        int oddStep = decodeCounterA + 13;
                        decodeCounterB = oddStep % 128;
                        limit = count - 1;
                        output[limit] = (char) (encoded[limit] - offset);
                    } else {
                        limit = count;
                    }
                    // The loop reads index and index + 1 and steps by 2, so it relies on limit
                    // being even.
                    if (limit > 1) {
                        state.index = 0;
                        while (state.index < limit) {
                            state.first = encoded[state.index];
                            state.second = encoded[state.index + 1];
                            // Different characters are decoded through the grid; identical
                            // characters only have offset removed.
                            if (state.first != state.second) {
                                int column;
                                try {
                                    Object[] args = {state, state, (int) gridSize, state, state, (int) gridSize,
                                            state, state, (int) gridSize, state, state, (int) gridSize, state};
                                    Object method = ReflectionCache.methods.get(-2061019554);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class owner = (Class) ReflectionCache.findClass((scrollFriction > 0.0F ? 1
                                                : scrollFriction == 0.0F ? 0 : -1) + 4,
                                                10 - TextUtils.getOffsetAfter("", 0), (char) TextUtils.getTrimmedLength(""));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameHolder = new Object[1];
                                        decodeMethodName(first, second, (byte) second, nameHolder);
                                        method = owner.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-2061019554, method);
                                    }
                                    // The reflectively computed column is compared with the second
                                    // character's column to pick one of three grid rules.
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // In the first rule the first cell's position comes from a
                                // reflective call, while the second is computed directly from its
                                // row and column.
                                if (column == state.secondColumn) {
                                    int columnStep = decodeCounterB + 93;
                                    decodeCounterA = columnStep % 128;
                                    int firstPosition;
                                    try {
                                        Object[] args = {state, state, (int) gridSize, (int) gridSize, state, state,
                                                (int) gridSize, (int) gridSize, state, (int) gridSize, state};
                                        Object method = ReflectionCache.methods.get(1074488342);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.findClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                                                    10 - KeyEvent.normalizeMetaState(0),
                                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                            byte first = (byte) 0;
                                            byte second = (byte) (first + 1);
                                            Object[] nameHolder = new Object[1];
                                            decodeMethodName(first, second, (byte) (second - 1), nameHolder);
                                            method = owner.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                                    int.class, Object.class, Object.class, int.class, int.class,
                                                    Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(1074488342, method);
                                        }
                                        firstPosition = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int secondPosition = state.secondRow * gridSize + state.secondColumn;
                                    output[state.index] = table[firstPosition];
                                    output[state.index + 1] = table[secondPosition];
                                } else if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                    state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                    int firstPosition = state.firstRow * gridSize + state.firstColumn;
                                    int secondPosition = state.secondRow * gridSize + state.secondColumn;
                                    output[state.index] = table[firstPosition];
                                    output[state.index + 1] = table[secondPosition];
                                } else {
                                    int firstPosition = state.firstRow * gridSize + state.secondColumn;
                                    int secondPosition = state.secondRow * gridSize + state.firstColumn;
                                    output[state.index] = table[firstPosition];
                                    output[state.index + 1] = table[secondPosition];
                                }
                            } else {
                                int pairStep = decodeCounterB + 119;
                                decodeCounterA = pairStep % 128;
                                if (pairStep % 2 != 0) {
                                    output[state.index] = (char) (state.first / offset);
                                    output[state.index + 0] = (char) (state.second - offset);
                                } else {
                                    // With an even step, both characters of an equal pair are
                                    // shifted back by offset.
                                    output[state.index] = (char) (state.first - offset);
                                    output[state.index + 1] = (char) (state.second - offset);
                                }
                            }
                            state.index += 2;
                        }
                    }
                    int finalStep = decodeCounterB + 65;
                    decodeCounterA = finalStep % 128;
                    // Every output character, including an odd trailing one, is XORed with the
                    // same 16-bit mask as the final step.
                    for (int index = 0; index < count; index++) {
                        output[index] ^= 0x359a;
                    }
                    result[0] = new String(output);
                } catch (Throwable thrown) {
                    // Any failure, checked or not, leaves through rethrow without being wrapped.
                    throw rethrow(thrown);
                }
            }

            /**
             * Builds a byte string of size * 3 + 1 bytes: the first byte is seed + 102 and each
             * following byte is the previous value minus the next byte of HANDLER_BYTES, read from
             * index 4 - start * 2 onward.
             */
            private static void decodeMethodName(final short start, final short seed, final byte size, final Object[] answerHolder) {
                int sourceIndex = 4 - start * 2;
                int value = seed + 102;
                int length = size * 3 + 1;
                byte[] source = HANDLER_BYTES;
                byte[] bytes = new byte[length];
                int position = -1;
                int last = length - 1;
                // With a null source the start index and first value are shifted instead, and the
                // loop then reads only while more than one byte is needed.
                if (source == null) {
                    sourceIndex++;
                    value = -value + last;
                    position = -1;
                }
                while (true) {
                    position++;
                    bytes[position] = (byte) value;
                    if (position == last) {
                        // This String constructor puts 0 in the high byte of each char, so every
                        // byte becomes a character from 0 to 255.
                        answerHolder[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[sourceIndex];
                    sourceIndex++;
                    value = -delta + value;
                }
            }

            /**
             * Maps an InitState ordinal to a case number; unlisted constants keep the default 0.
             */
            public final class StateMapping {
                public static final int[] STATE_CASES;

                static {
                    int[] cases = new int[InitStatusProvider.InitState.values().length];
                    try {
                        // NoSuchFieldError is caught so that a missing enum constant leaves its
                        // case at 0 instead of failing class initialisation.
                        cases[InitStatusProvider.InitState.APPLICATION_INIT_COMPLETED.ordinal()] = 1;
                    } catch (NoSuchFieldError e) {
                    }
                    STATE_CASES = cases;
                }
            }
        }

        // The handler is wrapped so it can serve as an Observer; MediatorLiveData forwards status
        // values to it only while the result has active observers.
        this.getResult().addSource(this.initStatusProvider.getStatus(), new CallbackWrapper(new InvokeHandler()));
        int step = stateB + 81;
        stateA = step % 128;
    }

    /**
     * Round keys for decodeString; they are 0 until initKeyChars runs.
     */
    private static char keyCharA = 0;
    private static char keyCharB = 0;
    private static char keyCharC = 0;
    private static char keyCharD = 0;
    // Counters advanced on each call; their parity selects between branches.
    private static int sequenceIndex = 0;
    private static int sequenceStep = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODED_SEED = 153;
    /**
     * Decoded once during class initialisation.
     */
    private static final String LOG_TAG;
    /**
     * A shared instance created through the marker constructor with a null marker.
     */
    public static final Stage EMPTY_STAGE;

    static {
        // The keys must be set before decodeString runs, because its rounds read them. These field
        // initializers come earlier in the source, so they run first and do not reset the values.
        initKeyChars();
        // For a fading edge length below 65536 the shift gives 0, so the length is 18.
        int tagLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
        Object[] tagHolder = new Object[1];
        decodeString(tagLength, new char[]{}, tagHolder);
        LOG_TAG = ((String) tagHolder[0]).intern();
        EMPTY_STAGE = new Stage(null);
        int step = stateB + 63;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Static accessors let InvokeHandler and StatePublisher read the private fields and the
     * inherited result through the instance passed in; each also steps the shared counters.
     */
    public static final InitStatusProvider getInitStatusProvider(final SessionInitializer initializer) {
        int step = stateB + 77;
        stateA = step % 128;
        int branch = step % 2 != 0 ? 53 : 52;
        InitStatusProvider provider = initializer.initStatusProvider;
        if (branch != 52) {
            ((Object) null).hashCode();
        }
        return provider;
    }

    public static final LaunchRouter getLaunchRouter(final SessionInitializer initializer) {
        int step = stateA + 29;
        stateB = step % 128;
        LaunchRouter router = initializer.launchRouter;
        int nextStep = stateB + 109;
        stateA = nextStep % 128;
        return router;
    }

    /**
     * Returns the MediatorLiveData that run reports into; InvokeHandler posts to it and
     * StatePublisher removes the source from it.
     */
    public static final MediatorLiveData getObservable(final SessionInitializer initializer) {
        int step = stateA + 15;
        stateB = step % 128;
        int branch = step % 2 == 0 ? 3 : 97;
        MediatorLiveData observable = initializer.getResult();
        if (branch != 97) {
            int length = ((Object[]) null).length;
        }
        return observable;
    }

    /**
     * Carries no state; only its private constructor creates it.
     */
    public static final class Stage {
        private Stage() {
        }

        /**
         * Kotlin's marker-parameter form; the marker is ignored and the private constructor does
         * the work.
         */
        public Stage(final DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Entry point from Operation: a non-Unit input fails the cast, and a null one is rejected by
     * execute.
     */
    @Override
    public void run(Object input) {
        int step = stateA + 55;
        stateB = step % 128;
        this.execute((Unit) input);
        int nextStep = stateB + 85;
        stateA = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * Assigns all four round keys used by decodeString.
     */
    static void initKeyChars() {
        keyCharC = (char) 50582;
        keyCharB = (char) 20067;
        keyCharD = (char) 48196;
        keyCharA = (char) 50163;
    }

    /**
     * Works like decodeMethodName but reads ENCODED_BYTES: the first byte is 121 - b1 * 4, the
     * length is 1 - b2 * 4, and the read index starts at 3 - b3 * 2 and is advanced before each
     * read. Only a negative b2 gives more than one byte.
     */
    private static void decodeBytes(final short b1, final short b2, final int b3, final Object[] answerHolder) {
        int value = 121 - b1 * 4;
        byte[] source = ENCODED_BYTES;
        int sourceIndex = 3 - b3 * 2;
        int length = 1 - b2 * 4;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            // With a null source the first value is length minus the start index; a source read
            // would then fail unless only one byte is needed.
            value = length + -sourceIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            sourceIndex++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                answerHolder[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[sourceIndex];
            position = next;
            value += -delta;
        }
    }

    // Decodes a string two characters at a time, each pair run through sixteen reflective rounds.
    private static void decodeString(final int count, final char[] encoded, final Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the running index; it is handed to the reflective call at the end of each
            // pair.
            DecodeState4 state = new DecodeState4();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] block = new char[2];
            while (true) {
                if (state.index >= encoded.length) {
                    // Only the first count characters of the decoded buffer become the result,
                    // which allows padding at the end of encoded.
                    result[0] = new String(decoded, 0, count);
                    return;
                }
                // The parity of this step picks how the pair is loaded; the even branch reads both
                // characters and runs all 16 rounds.
                int step = sequenceStep + 33;
                sequenceIndex = step % 128;
                int round;
                if (step % 2 != 0) {
                    block[0] = encoded[state.index];
                    block[0] = encoded[state.index >> 1];
                    round = 1;
                } else {
                    block[0] = encoded[state.index];
                    block[1] = encoded[state.index + 1];
                    round = 0;
                }
                // The round sum starts at 58224 and drops by 40503 after each round, so it goes
                // negative as an int after the second round; the mixing below uses it as is.
                int sum = 58224;
                for (; round < 16; round++) {
                    int roundStep = sequenceStep + 59;
                    sequenceIndex = roundStep % 128;
                    char right = block[1];
                    int leftSum = block[0] + sum;
                    // Operator precedence makes this ((left << 4) + key) XOR (left + sum); because
                    // of the char cast only the low 16 bits of the long constant reach the key.
                    int leftMix = (block[0] << 4) + (char) (int) (keyCharB ^ 0xa7b86294de7d03cL) ^ leftSum;
                    int leftShift = block[0] >>> 5;
                    char leftKey = keyCharA;
                    char newRight;
                    try {
                        Object[] args = {(int) right, leftMix, leftShift, (int) leftKey};
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass(TextUtils.indexOf("", '0') + 6,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20,
                                    (char) (45071 - (byte) KeyEvent.getModifierMetaStateMask())))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        // The new right half comes from a cached static method given the old right
                        // half, the mix, the shifted left half and a key; the left half is then
                        // mixed with this new value.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char left = block[0];
                    // Mirrors the left-side mix: (right + sum) XOR ((right << 4) + key), using the
                    // right half just computed.
                    int rightMix = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyCharD ^ 0xa7b86294de7d03cL);
                    int rightShift = block[1] >>> 5;
                    char rightKey = keyCharC;
                    char newLeft;
                    try {
                        Object[] args = {(int) left, rightMix, rightShift, (int) rightKey};
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.findClass(classIndex, 20 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                    + 45071))).getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        // Both halves use the same cache key, so whichever lookup runs first
                        // stores the method for both.
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                // The pair is written at the index it was read from, so decoded stays aligned with
                // encoded.
                decoded[state.index] = block[0];
                decoded[state.index + 1] = block[1];
                // The index is not advanced in this loop body, so progress to the next pair
                // depends on this call, which receives state.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(475523105);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.findClass((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 5,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 9,
                                (char) (android.os.Process.myPid() >> 22));
                        byte first = (byte) (ENCODED_BYTES[1] + 1);
                        byte second = (byte) first;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(first, second, (byte) second, nameHolder);
                        method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methods.put(475523105, method);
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Java does not check generic exception types at run time, so a checked Throwable can leave a
     * method that does not declare it; callers write throw rethrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
