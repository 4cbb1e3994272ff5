/*
 * Merges two operations, a ContentLoader and an ActionDispatcher, into one observable
 * Result<Boolean>. execute() attaches a single shared observer to both sources and then starts
 * both. Any emission from either source makes loadResult re-read the dispatcher's current value. A
 * true dispatcher value publishes Success(false), a false one defers to the content loader's
 * current value, and the fold's error branch publishes a Failure. Static setup builds a log tag
 * with a table-driven pair decoder whose helper methods are found by reflection and cached, and
 * dispose() detaches the shared observer from both sources.
 */
package app.core;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

public final class LoadingViewModel extends Operation {

    /**
     * Substitution table read by decode and assigned by initCipherTable; decode maps each entry
     * through a reflective call before any lookup.
     */
    private static char[] cipherTable;

    /**
     * decode passes this through the same reflective char mapping as the table entries and uses
     * the result as the row width for cell indexes.
     */
    private static char cipherKey;

    /**
     * Read by decodeName only after its first output byte, starting at index start + 5.
     */
    public static final byte[] nameBytes = {};

    public static final int NAME_SEED = 130;

    /**
     * Tag for the DiagnosticLogger calls, produced once by the static initializer.
     */
    private static final String loadingTag;

    public static final Marker marker;

    private final ContentLoader contentLoader;

    private final ActionDispatcher actionDispatcher;

    /**
     * A single instance is shared by both sources, so dispose can remove the same object from
     * each; the emitted value itself is not used.
     */
    private final Observer<Result<Boolean>> resultObserver;

    static {
        // Must run first, because decode reads cipherTable and cipherKey, which hold null and zero
        // until this call.
        initCipherTable();
        // The length and offset handed to decode are computed from platform calls plus constants.
        int tagLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 45;
        byte tagOffset = (byte) (79 - TextUtils.getTrimmedLength(""));
        char[] encodedTag = {};
        Object[] decoded = new Object[1];
        decode(tagLength, tagOffset, encodedTag, decoded);
        // decode leaves its string in decoded[0]; intern returns the canonical instance of that
        // string.
        loadingTag = ((String) decoded[0]).intern();
        // Built through the public constructor that takes a DefaultConstructorMarker, here passed
        // as null.
        marker = new Marker(null);
    }

    public LoadingViewModel(ContentLoader contentLoader, ActionDispatcher actionDispatcher) {
        Preconditions.checkNotNull(contentLoader, "");
        Preconditions.checkNotNull(actionDispatcher, "");
        this.contentLoader = contentLoader;
        this.actionDispatcher = actionDispatcher;
        final LoadingViewModel viewModel = this;
        // The lambda forwards every emission to publishResult. Holding it in a field gives execute
        // and dispose the same instance to add and remove.
        this.resultObserver = result -> publishResult(viewModel, result);
    }

    /**
     * Static accessors let the handler classes reach the loader and the mediator result from
     * outside this class.
     */
    public static final ContentLoader accessContentLoader(LoadingViewModel viewModel) {
        return viewModel.contentLoader;
    }

    public static final MediatorLiveData accessResultObservable(LoadingViewModel viewModel) {
        MediatorLiveData<Result<Boolean>> resultObservable = viewModel.getResult();
        return resultObservable;
    }

    @Override
    public void execute(Object param) {
        // Bridge for the untyped Operation signature; an argument that is not a Unit fails with
        // ClassCastException at the cast.
        execute((Unit) param);
    }

    public void execute(Unit param) {
        Preconditions.checkNotNull(param, "");
        DiagnosticLogger.log(loadingTag, "execute()");
        // Both sources feed the mediator through one observer. MediatorLiveData only forwards
        // source changes while the mediator itself has an active observer.
        getResult().addSource((LiveData) this.contentLoader.getResult(), this.resultObserver);
        getResult().addSource((LiveData) this.actionDispatcher.getResult(), this.resultObserver);
        // The sources are attached before the operations start, so results set during execution
        // are routed into the mediator.
        this.contentLoader.execute(Unit.INSTANCE);
        this.actionDispatcher.execute(Unit.INSTANCE);
    }

    /**
     * Apart from the null checks, the emitted result is ignored.
     */
    private static final void publishResult(LoadingViewModel viewModel, Result result) {
        Preconditions.checkNotNull(viewModel, "");
        Preconditions.checkNotNull(result, "");
        // The result is recomputed from current values, so the outcome is the same whichever
        // source fired.
        viewModel.loadResult();
    }

    private final void loadResult() {
        DiagnosticLogger.log(loadingTag, "updateResult()");
        // The dispatcher's value gates everything: while it is null nothing is published, even if
        // the content loader already holds a value.
        Result read = (Result) this.actionDispatcher.getResult().getValue();
        if (read == null) {
            return;
        }
        // Local class that captures the enclosing view model; it runs when the dispatcher's result
        // folds to a success value.
        final class SyncResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                return handle((Boolean) value);
            }

            public final Unit handle(boolean synced) {
                Unit unit;
                // A true value publishes Success(false) at once and never consults the content
                // loader.
                if (synced) {
                    LoadingViewModel.accessResultObservable(LoadingViewModel.this).setValue(new Result.Success(Boolean.valueOf(false)));
                    unit = Unit.INSTANCE;
                } else {
                    // On false, the loader's current value decides. If it is null, this returns
                    // null and the result stays unchanged until the next emission.
                    Result contentResult = (Result) LoadingViewModel.accessContentLoader(LoadingViewModel.this).getResult().getValue();
                    if (contentResult != null) {
                        LoadingViewModel loadingViewModel = LoadingViewModel.this;
                        // The loader's result is folded in turn: SuccessResultHandler republishes
                        // its Boolean, ErrorResultHandler publishes a Failure, and
                        // UnhandledLoadingCallback is the third branch.
                        ResultKt.fold(contentResult, (Function1) new SuccessResultHandler(loadingViewModel), (Function1) new ErrorResultHandler(loadingViewModel), (Function0) UnhandledLoadingCallback.INSTANCE);
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                }
                return unit;
            }

            SyncResultHandler() {
                super(1);
            }
        }
        // Error branch for the dispatcher's fold. It takes the view model explicitly rather than
        // capturing it.
        final class SyncErrorHandler extends Lambda implements Function1 {
            final LoadingViewModel viewModel;

            @Override
            public Object invoke(Object error) {
                handle((Exception) error);
                return Unit.INSTANCE;
            }

            public final void handle(Exception it) {
                Preconditions.checkNotNull(it, "");
                LoadingViewModel.accessResultObservable(viewModel).setValue(new Result.Failure(it));
            }

            SyncErrorHandler(LoadingViewModel loadingViewModel) {
                super(1);
                viewModel = loadingViewModel;
            }
        }
        // The dispatcher's result is folded with SyncResultHandler, SyncErrorHandler and
        // UnhandledLoadingAction as the three branches.
        Unit unit = (Unit) ResultKt.fold(read, (Function1) new SyncResultHandler(), (Function1) new SyncErrorHandler(this), (Function0) UnhandledLoadingAction.INSTANCE);
    }

    @Override
    public void dispose() {
        // The shared observer is removed from both source LiveData objects before the base class
        // disposes.
        this.contentLoader.getResult().removeObserver(this.resultObserver);
        this.actionDispatcher.getResult().removeObserver(this.resultObserver);
        super.dispose();
    }

    // Decodes a string stored as character pairs looked up in the substitution table.
    private static void decode(int length, byte offset, char[] input, Object[] output) {
        if (input.length == 0) { output[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Carries the pair index, the two input chars, and the row and column fields read by
            // the branches below. This method never assigns those row and column fields; it only
            // passes state to the reflective calls.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            // A null table skips the mapping step.
            if (table != null) {
                int tableLength = table.length;
                // The mapped entries go into a new array, so cipherTable itself keeps its unmapped
                // values and every decode call maps them again.
                char[] mappedTable = new char[tableLength];
                for (int position = 0; position < tableLength; position++) {
                    char entry = table[position];
                    char mapped;
                    try {
                        Object[] args = {(int) entry};
                        // The method is looked up by an integer id in the cache. On first use its
                        // class comes from ReflectionCache.loadClass and its name from decodeName,
                        // and it is then cached so later calls skip the lookup.
                        Object method = ReflectionCache.methodCache.get(1158275317);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 5,
                                    58 - AndroidCharacter.getMirror('0'), (char) (TextUtils.indexOf("", '0', 0) + 1));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 3), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the
                        // original; any other throwable is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedTable[position] = mapped;
                }
                table = mappedTable;
            }
            char key = cipherKey;
            char width;
            try {
                Object[] args = {(int) key};
                // Same cache id as the table mapping, so the key goes through the identical char
                // mapping before it becomes the width.
                Object method = ReflectionCache.methodCache.get(1158275317);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 5,
                            10 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) TextUtils.getTrimmedLength(""));
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    decodeName(zero, minusOne, (byte) (minusOne + 3), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The result is sized by the length parameter, not by input.length, so input must hold
            // at least length chars.
            char[] result = new char[length];
            int pairedLength;
            // For an odd length the last char is decoded alone by subtracting offset. For example,
            // length 7 gives pairedLength 6: pairs cover indexes 0 to 5, and index 6 becomes
            // input[6] - offset.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                result[pairedLength] = (char) (input[pairedLength] - offset);
            } else {
                pairedLength = length;
            }
            // Length 1 gives pairedLength 0, so no pair is processed.
            if (pairedLength > 1) {
                state.index = 0;
                while (state.index < pairedLength) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // A pair of identical chars bypasses the table, and each char just has offset
                    // subtracted.
                    if (state.first != state.second) {
                        int column;
                        try {
                            // Thirteen arguments interleave state and width. Their order must
                            // match the parameter types given to getMethod below.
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
                            // A different cache id from the char mapping, so this call resolves
                            // and caches its own method.
                            Object method = ReflectionCache.methodCache.get(-2061019554);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int classIndex = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int classLength = ExpandableListView.getPackedPositionGroup(0L) + 10;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-2061019554, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the returned column equals secondColumn, the first cell comes from
                        // a second reflective call and the second cell is computed directly.
                        if (column == state.secondColumn) {
                            int firstCell;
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
                                Object method = ReflectionCache.methodCache.get(1074488342);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(4 - ImageFormat.getBitsPerPixel(0),
                                            AndroidCharacter.getMirror('0') - 38,
                                            (char) TextUtils.getOffsetAfter("", 0));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeName(zero, minusOne, (byte) -minusOne, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(1074488342, method);
                                }
                                firstCell = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Cells are stored row by row. For example, with width 5, secondRow 3
                            // and secondColumn 1, the index is 3 * 5 + 1 = 16.
                            int secondCell = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[firstCell];
                            result[state.index + 1] = table[secondCell];
                        } else if (state.firstRow == state.secondRow) {
                            // Adding width - 1 instead of subtracting 1 keeps the operand
                            // non-negative, because Java's % keeps the sign. For example, with
                            // width 5, column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstCell = state.firstRow * width + state.firstColumn;
                            int secondCell = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[firstCell];
                            result[state.index + 1] = table[secondCell];
                        } else {
                            // Different row and column: each char keeps its own row and takes the
                            // other's column. For example, with width 5, first (1,0) and second
                            // (3,2) give cells 1 * 5 + 2 = 7 and 3 * 5 + 0 = 15.
                            int firstCell = state.firstRow * width + state.secondColumn;
                            int secondCell = state.secondRow * width + state.firstColumn;
                            result[state.index] = table[firstCell];
                            result[state.index + 1] = table[secondCell];
                        }
                    } else {
                        result[state.index] = (char) (state.first - offset);
                        result[state.index + 1] = (char) (state.second - offset);
                    }
                    // Pairs are consumed two chars at a time.
                    state.index += 2;
                }
            }
            // Every one of the length chars is XORed with the same constant after lookup,
            // including the odd trailing char.
            for (int position = 0; position < length; position++) {
                result[position] ^= 0x359a;
            }
            output[0] = new String(result);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the key and the table that decode reads; the static initializer calls it before its
     * first decode.
     */
    static void initCipherTable() {
        cipherKey = '\u8378';
        cipherTable = new char[]{};
    }

    // Builds the name of a reflectively called method from nameBytes.
    private static void decodeName(short count, int start, int seed, Object[] output) {
        // The first output byte is seed + 102. Each later byte subtracts the next source byte from
        // the running value.
        int value = seed + 102;
        byte[] source = nameBytes;
        // The output size is 1 - 3 * count. Every call here passes 0 for count, so the size is 1,
        // and the loop stores one byte and returns before reading source.
        int size = 1 - count * 3;
        int position = start + 4;
        byte[] bytes = new byte[size];
        int written;
        if (source == null) {
            written = 0;
            // When source is null, the starting value is lowered by the position.
            value = -position + value;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == size) {
                // The two-argument String(byte[], int) constructor uses 0 as the high byte of
                // every char, so each byte becomes a char from 0 to 255.
                output[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            written = next;
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast to the type parameter lets checked throwables escape without being
     * declared. The RuntimeException return type only lets callers write throw sneakyThrow(t); the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Its only constructor reachable from outside takes a DefaultConstructorMarker and delegates
     * to the private one.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
