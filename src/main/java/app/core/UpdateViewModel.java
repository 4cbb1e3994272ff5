/*
 * Bridges a ContentLoader's result into this operation's own MediatorLiveData of Result<Boolean>.
 * execute links the loader's result as a source with one stored observer and then starts the
 * loader. Each change runs onResultChanged, then updateResult, which reads the loader's current
 * value and republishes it as Success, as Failure, or reports it via UnhandledLoadingAction.
 * dispose detaches that same observer before the base cleanup. Static counters are shared by every
 * instance and advanced modulo 128 on most calls. The key must be set before any call to decode.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class UpdateViewModel extends Operation {
    // Counters used only by the string decoder's branching.
    private static int sDecodeBase;
    private static int sDecodeCounter = 1;
    /**
     * Set only by initKey. decode XORs it with a constant when preparing the character table and
     * passes it unchanged as the seed for each character.
     */
    private static long key;
    // Counters used only for control-flow branching; the odd one stays odd and the even one stays even.
    private static int sOddCounter = 1;
    private static final String DECODED_TEXT;
    public static final Companion companion = new Companion();
    private static int sEvenCounter;
    private final ContentLoader contentLoader;
    private final Observer<Result<Boolean>> observer;

    static {
        // Runs first because decode reads key.
        initKey();
        int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
        char[] data = {};
        Object[] out = new Object[1];
        decode(offset, data, out);
        // With the empty table passed here, decode returns early at its length check.
        DECODED_TEXT = ((String) out[0]).intern();
        // Worked number: sOddCounter starts at 1, so i1 is 36 and sEvenCounter becomes 36.
        int i1 = sOddCounter + 35;
        sEvenCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Both branches obtain the result from viewModel.getResult(). The lambdas in updateResult
     * write through this accessor.
     */
    public static final MediatorLiveData<Result<Boolean>> getObservable(UpdateViewModel viewModel) {
        int i = sOddCounter + 125;
        sEvenCounter = i % 128;
        MediatorLiveData<Result<Boolean>> result;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            result = viewModel.getResult();
            int i1 = 71 / 0;
        } else {
            result = viewModel.getResult();
        }
        return result;
    }

    @Override
    public void run(Object params) {
        int i = sOddCounter + 73;
        sEvenCounter = i % 128;
        int i1 = i % 2;
        // The cast means any argument other than a Unit fails with ClassCastException.
        execute((Unit) params);
        int i2 = sOddCounter + 27;
        sEvenCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The observer is built once per instance, so the same object that execute adds as a source is
     * the one dispose later removes.
     */
    public UpdateViewModel(ContentLoader contentLoader) {
        super();
        this.contentLoader = contentLoader;
        UpdateViewModel viewModel = this;
        this.observer = result -> {
            int i = sOddCounter + 97;
            sEvenCounter = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                onResultChanged(viewModel, result);
            } else {
                onResultChanged(viewModel, result);
                int i1 = 29 / 0;
            }
        };
    }

    /**
     * The result argument is not used. updateResult re-reads the loader's current value instead.
     */
    private static final void onResultChanged(UpdateViewModel viewModel, Result<Boolean> result) {
        int i = sOddCounter + 29;
        sEvenCounter = i % 128;
        int i1 = i % 2;
        viewModel.updateResult();
        int i2 = sEvenCounter + 7;
        sOddCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Logs the call, links the loader's result LiveData as a source, and then starts the loader.
     */
    public void execute(Unit parameters) {
        int i = sEvenCounter + 99;
        sOddCounter = i % 128;
        int i1 = i % 2;
        int offset = ExpandableListView.getPackedPositionGroup(0L);
        char[] data = {};
        Object[] out = new Object[1];
        decode(offset, data, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute()");
        // The source is registered before the loader runs, so a result the loader produces passes
        // through the observer and onResultChanged.
        this.getResult().addSource(
                (LiveData<Result<Boolean>>) this.contentLoader.getResult(),
                this.observer
        );
        this.contentLoader.execute(Unit.INSTANCE);
        int i2 = sEvenCounter + 43;
        sOddCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 76 : 24) != 76) {
            return;
        }
        int i3 = 3 / 0;
    }

    @Override
    public void dispose() {
        int i = sEvenCounter + 79;
        sOddCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            this.contentLoader.getResult().removeObserver(this.observer);
            super.dispose();
            int length = ((Object[]) null).length;
        } else {
            this.contentLoader.getResult().removeObserver(this.observer);
            super.dispose();
        }
        int i1 = sEvenCounter + 61;
        sOddCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * When the loader holds no value yet, nothing is published. Otherwise ResultKt.handle receives
     * three callbacks: a success branch that wraps the Boolean, a failure branch that wraps the
     * Exception, and UnhandledLoadingAction for the remaining case.
     */
    private final void updateResult() {
        int i = sEvenCounter + 59;
        sOddCounter = i % 128;
        int i1 = i % 2;
        int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
        char[] data = {};
        Object[] out = new Object[1];
        decode(offset, data, out);
        int zero = 0;
        DiagnosticLogger.log(((String) out[0]).intern(), "updateResult()");
        Result<Boolean> obj = (Result<Boolean>) this.contentLoader.getResult().getValue();
        if (obj != null) {
            Function1<Boolean, Unit> onSuccess = value -> {
                // Unboxing here throws NullPointerException if the delivered Boolean is null.
                boolean success = value;
                getObservable(this).setValue(new Result.Success(Boolean.valueOf(success)));
                return Unit.INSTANCE;
            };
            Function1<Exception, Unit> onFailure = error -> {
                getObservable(this).setValue(new Result.Failure(error));
                return Unit.INSTANCE;
            };
            ResultKt.handle(obj, onSuccess, onFailure, UnhandledLoadingAction.INSTANCE);
        }
        int i4 = sEvenCounter + 85;
        sOddCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : zero) != 1) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Holds no members. The private constructor limits creation to the single instance held in
     * companion.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    // Decodes an encoded character array into a string through reflectively loaded helpers.
    private static void decode(int offset, char[] data, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            // The prepared array carries a four-character prefix. Decoding starts after it, and
            // the prefix is left out of the returned string.
            char[] chars = DecodeState.prepare(key ^ 0x22ab786dd2ef4b10L, data, offset);
            state.index = 4;
            int i1 = sDecodeBase + 3;
            sDecodeCounter = i1 % 128;
            int i2 = i1 % 2;
            while (state.index < chars.length) {
                int i3 = sDecodeBase + 1;
                sDecodeCounter = i3 % 128;
                int i4 = i3 % 2;
                // Worked example: at index 9, state.offset is 5 and the character is mixed with
                // chars[1], since 9 % 4 is 1.
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long stateOffset = state.offset;
                long seed = key;
                char decoded;
                try {
                    // Each helper Method is resolved on first use and cached under a fixed integer
                    // id, so later characters skip the lookup.
                    Object method = ReflectionCache.methods.get(1811137438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.classFor(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                                KeyEvent.normalizeMetaState(0), (char) (628 - Color.red(0))))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1811137438, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, mixed, stateOffset, seed);
                } catch (Throwable th) {
                    // Reflective calls wrap a helper's exception, so its cause is rethrown to
                    // surface the helper's own failure.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[position] = decoded;
                try {
                    Object method = ReflectionCache.methods.get(1572290190);
                    if (method == null) {
                        int classId = Drawable.resolveOpacity(0, 0) + 5;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.classFor(classId,
                                6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Output length is chars.length - 4 because the prefix is excluded.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            // Passes the original throwable on without wrapping it.
            throw rethrow(th);
        }
    }

    static void initKey() {
        key = 6072019288098522028L;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime. The RuntimeException return
        // type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
