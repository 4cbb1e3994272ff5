/*
 * Holds the state of an infection-removal flow as a MediatorLiveData of RemovalState fed by two
 * sources. The constructor registers one observer on scanViewModel's result and one on
 * scanHistoryObserver's result. Each is wrapped in FunctionListener and folds a Result into
 * success, error and a third callback. removeInfections stores the list and passes it to
 * scanViewModel.execute. Delete updates come back through DeleteStatusHandler. On the history
 * source, success runs RemoveInfectionsAction to execute the stored list again, and failure resets
 * the state to IDLE. The log tag is built once in the static initializer by decodeString.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import java.lang.reflect.Method;
import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public abstract class InfectionRemovalViewModel extends BaseViewModel {

    /**
     * IDLE is set only by OnRemoveErrorAction, and IN_PROGRESS, PERMISSION_NEEDED, ERROR and DONE
     * only by DeleteStatusHandler.
     */
    public static enum RemovalState {
        IDLE,
        IN_PROGRESS,
        PERMISSION_NEEDED,
        ERROR,
        DONE
    }

    /**
     * Byte source for decodeBytes, which adds each byte to a running value.
     */
    public static final byte[] encodedBytes = {};
    /**
     * Passed to decodeBytes as its base and count arguments, and as the starting point for its
     * offset.
     */
    public static final int zeroKey = 0;
    /**
     * counterA and counterB are shared counters kept modulo 128 while decodeString runs. Their
     * parity chooses between branches.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Set by initSeed. decodeString maps it through a cached method to get the grid width it
     * decodes with.
     */
    private static char seed;
    /**
     * Row-major character grid read by decodeString, with indexes computed as row * width +
     * column. It is set by initSeed.
     */
    private static char[] table;

    /**
     * Log tag for removeInfections. It is decoded once during class initialization and interned.
     */
    private static final String TAG;
    public static final Companion Companion;

    private final ScanViewModel scanViewModel;

    /**
     * The list most recently passed to removeInfections. It stays null until the first call and is
     * read back through getInfections by RemoveInfectionsAction.
     */
    private List<InfectedFile> infections;
    /**
     * Emits the current removal state. Observers of the two registered sources write into it
     * through the handler classes.
     */
    private final MediatorLiveData<RemovalState> removalState = new MediatorLiveData<>();

    private final ScanHistoryLiveDataObserver scanHistoryObserver;
    public static final int MAX_BATCH_SIZE = 8;

    static {
        // Must run before decodeString, which reads seed and table. Swapping these steps would
        // decode with unset values.
        initSeed();
        {
            byte key = (byte) (KeyEvent.keyCodeFromString("") + 17);
            int length = (23 - Color.blue(0));
            char[] chars = new char[]{};
            Object[] result = new Object[1];
            decodeString(key, length, chars, result);
            TAG = ((String) result[0]).intern();
        }
        // Created after TAG, so the static state is fully set up when Companion is assigned.
        Companion = new Companion(null);
    }

    /**
     * Both arguments must be non-null. Following MediatorLiveData's rules, the two registered
     * sources are observed only while removalState itself has an active observer.
     */
    public InfectionRemovalViewModel(
            @NonNull ScanViewModel scanViewModel,
            @NonNull ScanHistoryLiveDataObserver scanHistoryObserver) {
        super();
        Intrinsics.checkNotNull(scanViewModel, "");
        Intrinsics.checkNotNull(scanHistoryObserver, "");
        this.scanViewModel = scanViewModel;
        this.scanHistoryObserver = scanHistoryObserver;

        // Local function for the delete source. Each Result is folded so that a success value goes
        // to a fresh DeleteStatusHandler bound to this view model, an error goes to
        // LogErrorAction, and the third branch goes to DoNothingAction.
        final class DeleteResultObserver extends Lambda implements Function1 {

            public final void handleStatus(@NonNull Result<DeleteOperationData> result) {
                Intrinsics.checkNotNullExpressionValue(result, "");
                ResultKt.fold(
                        result,
                        (Function1) new DeleteStatusHandler((InfectionRemovalViewModel) InfectionRemovalViewModel.this),
                        (Function1) LogErrorAction.INSTANCE,
                        (Function0) DoNothingAction.INSTANCE
                );
            }

            @Override
            public Object invoke(Object deleteOperationDataResult) {
                handleStatus((Result) deleteOperationDataResult);
                return Unit.INSTANCE;
            }

            DeleteResultObserver() {
                super(1);
            }
        }
        // FunctionListener adapts the local function to the Observer type that addSource expects.
        removalState.addSource(scanViewModel.getResult(), (Observer) new FunctionListener((Function1) new DeleteResultObserver()));

        // Local function for the history source. A success runs RemoveInfectionsAction, an error
        // runs OnRemoveErrorAction, and the third branch runs NoOpAction.
        final class RemoveResultObserver extends Lambda implements Function1 {

            public final void handleRemoveResult(@NonNull Result<Unit> result) {
                Intrinsics.checkNotNullExpressionValue(result, "");
                ResultKt.fold(
                        result,
                        (Function1) new RemoveInfectionsAction((InfectionRemovalViewModel) InfectionRemovalViewModel.this),
                        (Function1) new OnRemoveErrorAction((InfectionRemovalViewModel) InfectionRemovalViewModel.this),
                        (Function0) NoOpAction.INSTANCE
                );
            }

            @Override
            public Object invoke(Object unitResult) {
                handleRemoveResult((Result) unitResult);
                return Unit.INSTANCE;
            }

            RemoveResultObserver() {
                super(1);
            }
        }
        removalState.addSource(scanHistoryObserver.getResult(), (Observer) new FunctionListener((Function1) new RemoveResultObserver()));
    }

    /**
     * Returned as the mutable mediator so the handler classes can call setValue, which LiveData
     * requires to run on the main thread.
     */
    public final MediatorLiveData<RemovalState> getRemovalState() {
        return removalState;
    }

    /**
     * Invokes scanHistoryObserver with Unit. Whatever its result then emits is handled by
     * RemoveResultObserver.
     */
    public final void refresh() {
        scanHistoryObserver.invoke(Unit.INSTANCE);
    }

    /**
     * Wraps a single file in a one-element list so that both entry points share removeInfections.
     */
    protected final void removeInfection(@NonNull InfectedFile infectedFile) {
        Intrinsics.checkNotNull(infectedFile, "");
        removeInfections(CollectionsKt.arrayListOf(infectedFile));
    }

    /**
     * The list is stored before execute runs, so RemoveInfectionsAction can later submit the same
     * list again.
     */
    protected final void removeInfections(@NonNull List<InfectedFile> infectedFiles) {
        Intrinsics.checkNotNull(infectedFiles, "");
        DiagnosticLogger.debug(TAG, "removeInfections: " + infectedFiles);
        infections = infectedFiles;
        scanViewModel.execute(infectedFiles);
    }

    /**
     * Static accessor for RemoveInfectionsAction. It returns null if removeInfections was never
     * called.
     */
    public static final List getInfections(InfectionRemovalViewModel unexpectedResultHandler) {
        return unexpectedResultHandler.infections;
    }

    public static final ScanViewModel getScanViewModel(InfectionRemovalViewModel infectionRemovalViewModel) {
        return infectionRemovalViewModel.scanViewModel;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Decodes chars two at a time over the grid in table, using a width that comes from seed
     * through the same cached method that maps the table characters. A pair of equal characters
     * only has key subtracted. Other pairs go through a reflective call that fills row and column
     * fields in the CipherState. The result then picks a same-column, same-row or swapped-column
     * lookup, and a final pass XORs the output characters.
     */
    private static void decodeString(byte key, int length, char[] chars, Object[] result) {
        if (chars.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherState state = new CipherState();
            char[] tableChars = table;
            // Maps every table character through the cached int-to-char method before any lookup,
            // so grid indexes refer to mapped characters.
            if ((tableChars != null ? 0 : 1) != 1) {
                int tableLength = tableChars.length;
                char[] decodedTable = new char[tableLength];
                int index = 0;
                while ((index < tableLength ? 1 : 0) != 0) {
                    int counter = counterB + 103;
                    counterA = counter % 128;
                    if ((counter % 2 != 0 ? 1 : 0) != 1) {
                        char c = tableChars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(1158275317);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        10 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (char) (-1 - TextUtils.indexOf("", '0')));
                                byte first = (byte) zeroKey;
                                byte second = (byte) zeroKey;
                                Object[] name = new Object[1];
                                decodeBytes(first, (byte) (first + 2), second, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1158275317, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[index] = charValue;
                        index++;
                        continue;
                    }
                    char c = tableChars[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(1158275317);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(6
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    TextUtils.indexOf("", '0') + 11,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte first = (byte) zeroKey;
                            byte second = (byte) zeroKey;
                            Object[] name = new Object[1];
                            decodeBytes(first, (byte) (first + 2), second, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158275317, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                    index += 0;
                }
                tableChars = decodedTable;
            }
            // The grid width is the seed passed through the same method cached under the same key
            // as the table mapping.
            char seedChar = seed;
            char width;
            try {
                Object[] args = {(int) seedChar};
                Object method = ReflectionCache.methods.get(1158275317);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass(5 - TextUtils.getOffsetAfter("", 0), 9 - TextUtils.lastIndexOf("", '0'),
                            (char) (android.os.Process.myTid() >> 22));
                    byte first = (byte) zeroKey;
                    byte second = (byte) zeroKey;
                    Object[] name = new Object[1];
                    decodeBytes(first, (byte) (first + 2), second, name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1158275317, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[length];
            int pairLength;
            // An odd length leaves one trailing character outside the pairs, and it only has key
            // subtracted. For example, length 5 gives pairLength 4: output[4] is chars[4] minus
            // key, and the pairs cover positions 0 to 3.
            if (length % 2 != 0) {
                pairLength = length - 1;
                output[pairLength] = (char) (chars[pairLength] - key);
            } else {
                pairLength = length;
            }
            pairs: {
                if ((pairLength > 1 ? 63 : 7) == 63) {
                    int counter = counterB + 57;
                    counterA = counter % 128;
                    Exception error;
                    if (counter % 2 != 0) {
                        state.index = 0;
                    } else {
                        try {
                            state.index = 0;
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                    }
                    while (true) {
                        if (state.index >= pairLength) {
                            break pairs;
                        }
                        state.firstChar = chars[state.index];
                        state.secondChar = chars[state.index + 1];
                        // Equal characters skip the grid, and both only have key subtracted.
                        if (state.firstChar == state.secondChar) {
                            output[state.index] = (char) (state.firstChar - key);
                            output[state.index + 1] = (char) (state.secondChar - key);
                        } else {
                            int lookupResult;
                            try {
                                // The reflective call gets the state and the width repeated across
                                // its arguments. Its return value is compared with
                                // state.secondColumn below to choose the case.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-2061019554);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            10 - Color.alpha(0),
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte first = (byte) zeroKey;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) second, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-2061019554, method);
                                }
                                lookupResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When the returned value equals secondColumn, the first output index
                            // comes from a second reflective call, and the second is secondRow *
                            // width + secondColumn.
                            if (lookupResult == state.secondColumn) {
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(1074488342);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass(5 - (android.os.Process.myPid() >> 22),
                                                10 - KeyEvent.keyCodeFromString(""),
                                                (char) (-1 - android.os.Process.getGidForName("")));
                                        byte first = (byte) zeroKey;
                                        byte second = (byte) zeroKey;
                                        Object[] name = new Object[1];
                                        decodeBytes(first, (byte) (first + 1), second, name);
                                        method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(1074488342, method);
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = tableChars[shiftedIndex];
                                output[state.index + 1] = tableChars[secondIndex];
                            } else if ((state.firstRow == state.secondRow ? 94 : 1) != 1) {
                                // Same row: each column moves one place left, wrapping around.
                                // Adding width - 1 before the modulo keeps the value non-negative.
                                // For example, with width 5, column 0 becomes (0+4)%5 = 4 and
                                // column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = tableChars[firstIndex];
                                output[state.index + 1] = tableChars[secondIndex];
                            } else {
                                try {
                                    // Other pairs swap columns between the two rows. For example,
                                    // with width 5, rows 1 and 3, and columns 2 and 4, the indexes
                                    // are 1*5+4 = 9 and 3*5+2 = 17.
                                    int firstIndex = state.firstRow * width + state.secondColumn;
                                    int secondIndex = state.secondRow * width + state.firstColumn;
                                    output[state.index] = tableChars[firstIndex];
                                    output[state.index + 1] = tableChars[secondIndex];
                                } catch (Exception e) {
                                    error = e;
                                    // Leaves the pair loop with the caught exception, which is
                                    // rethrown just after the loop.
                                    break;
                                }
                            }
                        }
                        state.index += 2;
                        int next = counterA + 91;
                        counterB = next % 128;
                    }
                    // Reached only through the break in the swapped-column case, and rethrows the
                    // exception caught there.
                    throw error;
                }
            }
            int position = 0;
            // Counter parity picks the XOR constant. An even counter XORs with 0x3fd6 and skips 89
            // positions, and an odd one XORs with 0x359a and moves to the next position.
            while (position < length) {
                int counter = counterA + 17;
                counterB = counter % 128;
                if ((counter % 2 == 0 ? 0 : 1) != 1) {
                    output[position] ^= 0x3fd6;
                    position += 89;
                    continue;
                }
                output[position] ^= 0x359a;
                position++;
            }
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of count*2+1 bytes. The first byte is offset+102, and each next byte adds
     * encodedBytes[position], starting at 4-base*3. For example, base 0, offset 2 and count 0 give
     * the single byte 104, and the loop returns before reading data. Offsets 0 and 1 give 102 and
     * 103 the same way. Each byte becomes a char with a zero high byte.
     */
    private static void decodeBytes(int base, int offset, short count, Object[] result) {
        byte[] data = encodedBytes;
        int value = offset + 102;
        int size = count * 2 + 1;
        int position = 4 - base * 3;
        byte[] buffer = new byte[size];
        int index = -1;
        int last = size - 1;
        if (data == null) {
            value = position + last;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            buffer[index] = (byte) value;
            if (index == last) {
                result[0] = new String(buffer, 0);
                return;
            }
            byte b = data[position];
            position++;
            value = b + value;
        }
    }

    /**
     * Called from the static initializer, so seed and table are set before TAG is decoded.
     */
    static void initSeed() {
        seed = '\u8379';
        table = new char[]{};
    }

    /**
     * The unchecked cast to T lets any throwable, including a checked one, leave decodeString
     * without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
