/*
 * View-model operation that starts app initialization: execute casts its parameter to InitParams
 * and calls load, which starts two helper tasks, then either the reset task or the upgrade task,
 * and feeds that task's LiveData into the inherited result mediator. On each emission the observer
 * copies the Result into the mediator, schedules removal of the source through the main
 * dispatcher, and folds the Result into a status update on the InitStatusProvider. The static
 * accessors resultObservable and initStatusProvider give the callback classes access to the
 * mediator and to the private provider. A decode routine builds the log tag from an encoded char
 * table, using a per-class key set by initKey.
 */
package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.Unit;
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

public final class StreamingViewModel extends Operation {
    /**
     * Class-wide counters advanced inside decode, each taken modulo 128.
     */
    private static int counterPrev;
    private static int counterNext = 1;
    private static int slotA;
    private static long key;
    private static final String tag;
    public static final Holder holder;
    private static int slotB;
    /**
     * Status sink written by the success and error callbacks through initStatusProvider.
     */
    private final InitStatusProvider statusProvider;
    private final AppResetTask appResetTask;
    private final UpgradeTask upgradeTask;
    private final BackgroundRestrictionHandler backgroundRestrictionHandler;
    /**
     * Started first in load, before the background-restriction handler and before the chosen task.
     */
    private final HuaweiFlagResetter contextHolder;

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        slotB = 1;
        // Must precede decode, which reads key for the table and for every character.
        initKey();
        int seed = TextUtils.indexOf("", "", 0, 0) + 1;
        char[] encoded = {'\ue96a', '\ue923', '\uf972', '\uf9da', '\uc64d', '\u6aae', '\u8711', '\u147b', '\ud729', '\ufaab',
                '\ufc92', '\u6c5d', '\u1383', '\uffe7', '\ufe5e'};
        Object[] out = new Object[1];
        decode(seed, encoded, out);
        // Decoded and interned once when the class loads.
        tag = ((String) out[0]).intern();
        holder = new Holder(null);
        // slotB becomes (slotA + 97) mod 128, which is 97 while slotA is still 0.
        int next = slotA + 97;
        slotB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            int trap = 26 / 0;
        }
    }

    /**
     * Static accessor for the callback classes; returns getResult() and advances slotA and slotB
     * along the way.
     */
    public static final MediatorLiveData resultObservable(StreamingViewModel viewModel) {
        int next = slotB + 89;
        slotA = next % 128;
        int parity = next % 2;
        MediatorLiveData<Result<Unit>> observable = viewModel.getResult();
        next = slotA + 43;
        slotB = next % 128;
        if ((next % 2 == 0 ? 53 : 33) != 53) {
            return observable;
        }
        int trap = ((Object[]) null).length;
        return observable;
    }

    /**
     * Static accessor that gives StreamingSuccessHandler and StreamingErrorHandler the private
     * statusProvider; it also advances the shared counters.
     */
    public static final InitStatusProvider initStatusProvider(StreamingViewModel viewModel) {
        int next = slotB + 9;
        slotA = next % 128;
        int parity = next % 2;
        InitStatusProvider provider = viewModel.statusProvider;
        next = slotA + 35;
        slotB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            int trap = 20 / 0;
            return provider;
        }
        return provider;
    }

    @Override
    public void execute(Object params) {
        int next = slotA + 121;
        slotB = next % 128;
        int parity = next % 2;
        // Casting to InitParams throws ClassCastException for any other parameter type; all the
        // work happens in load.
        load((InitParams) params);
        next = slotB + 41;
        slotA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int trap = ((Object[]) null).length;
    }

    /**
     * Every collaborator is required: a null argument fails its not-null check before any field is
     * assigned.
     */
    public StreamingViewModel(InitStatusProvider statusProvider, AppResetTask appResetTask, UpgradeTask upgradeTask,
                              BackgroundRestrictionHandler backgroundRestrictionHandler, HuaweiFlagResetter contextHolder) {
        super();
        Intrinsics.checkNotNullParameter(statusProvider, "");
        Intrinsics.checkNotNullParameter(appResetTask, "");
        Intrinsics.checkNotNullParameter(upgradeTask, "");
        Intrinsics.checkNotNullParameter(backgroundRestrictionHandler, "");
        Intrinsics.checkNotNullParameter(contextHolder, "");
        this.statusProvider = statusProvider;
        this.appResetTask = appResetTask;
        this.upgradeTask = upgradeTask;
        this.backgroundRestrictionHandler = backgroundRestrictionHandler;
        this.contextHolder = contextHolder;
    }

    /**
     * Each call attaches a fresh task LiveData to the mediator; it stays attached until its first
     * emission schedules a RefreshAction.
     */
    public void load(InitParams params) {
        int next = slotA + 9;
        slotB = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(params, "");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Seed is the sign of elapsed realtime: 1 when positive, 0 at zero, -1 if negative.
        int seed = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        char[] encoded = {'\ue96a', '\ue923', '\uf972', '\uf9da', '\uc64d', '\u6aae', '\u8711', '\u147b', '\ud729', '\ufaab',
                '\ufc92', '\u6c5d', '\u1383', '\uffe7', '\ufe5e'};
        Object[] out = new Object[1];
        decode(seed, encoded, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute()");
        // Both helper tasks start before the main task, in this order; their results are not
        // observed here.
        contextHolder.start(Unit.INSTANCE);
        backgroundRestrictionHandler.start(Unit.INSTANCE);
        LiveData source;
        // shouldReset selects appResetTask, otherwise upgradeTask runs; either way the returned
        // LiveData becomes the mediator source.
        if ((!params.getShouldReset() ? 0 : 1) != 0) {
            next = slotB + 33;
            slotA = next % 128;
            if ((next % 2 == 0 ? 34 : 9) != 34) {
                source = appResetTask.start(Unit.INSTANCE);
                ((Object) null).hashCode();
            } else {
                source = appResetTask.start(Unit.INSTANCE);
            }
        } else {
            source = upgradeTask.start(Unit.INSTANCE);
            next = slotB + 23;
            slotA = next % 128;
            parity = next % 2;
        }
        // This is the instance RefreshAction later removes, so it must be the same object passed
        // to addSource.
        LiveData liveData = source;
        // Observer body run on each emission; the captured view model and source tie its callbacks
        // to this load call.
        final class StateObserver extends Lambda implements Function1 {
            final StreamingViewModel streamingViewModel;

            StateObserver(StreamingViewModel viewModel) {
                super(1);
                streamingViewModel = viewModel;
            }

            @Override
            public Object invoke(Object value) {
                onResult((Result) value);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<Unit> result) {
                // The Result is published on the mediator before fold below updates the status.
                StreamingViewModel.resultObservable(streamingViewModel).setValue(result);
                // After the first emission the source is no longer needed, so a RefreshAction is
                // dispatched to remove this exact instance.
                DispatcherDelegate.INSTANCE.dispatchMain((Function0) new RefreshAction(streamingViewModel, liveData));
                // A null emission fails here, after it has already been stored in the mediator.
                Intrinsics.checkNotNullExpressionValue(result, "");
                // fold gets StreamingSuccessHandler, which marks init completed,
                // StreamingErrorHandler, which marks a general init failure, and a no-argument
                // NoOpAction.
                ResultKt.fold(result, (Function1) new StreamingSuccessHandler(streamingViewModel),
                        (Function1) new StreamingErrorHandler(streamingViewModel), (Function0) NoOpAction.INSTANCE);
            }
        }
        // ObserverWrapper turns StateObserver into an Observer whose equality follows its wrapped
        // function.
        getResult().addSource(source, (Observer) new ObserverWrapper((Function1) new StateObserver(this)));
    }

    // Decodes an encrypted string; each character step is done by methods resolved via reflection and cached by id.
    private static void decode(int seed, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 state = new DecodeState7();
            // prepare gets key XOR a fixed mask and the seed; its first four output chars are a
            // header for mixing and are not part of the result.
            char[] chars = DecodeState7.prepare(key ^ 0x22ab786dd2ef4b10L, encoded, seed);
            state.position = 4;
            while (true) {
                // done becomes 1 once position passes the last index; an n-char working array then
                // yields n - 4 characters.
                int done = state.position < chars.length ? 0 : 1;
                if (done == 1) {
                    out[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int next = counterPrev + 33;
                counterNext = next % 128;
                int parity = next % 2;
                state.step = state.position - 4;
                int index = state.position;
                // The header repeats every four positions, e.g. position 5 is mixed with chars[1].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long step = state.step;
                long currentKey = key;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = step;
                    args[0] = mixed;
                    // The reflective lookup runs only on a cache miss; the class index and loader
                    // arguments come from platform calls.
                    Object method = ReflectionCache.methods.get(1811137438);
                    if (method == null) {
                        int classIndex = 5 - TextUtils.getCapsMode("", 0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 627)))
                                .getMethod("a", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1811137438, method);
                    }
                    // The returned char overwrites the one just mixed, at the same index.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A target exception arrives wrapped in InvocationTargetException, so the
                    // cause is thrown to surface it; other errors pass through unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Method d is cached under its own id and receives the state twice; this call
                    // is what moves the loop towards its exit.
                    Object method = ReflectionCache.methods.get(1572290190);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 5,
                                53 - AndroidCharacter.getMirror('0'), (char) TextUtils.getOffsetAfter("", 0)))
                                .getMethod("d", Object.class, Object.class);
                        ReflectionCache.methods.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                next = counterPrev + 45;
                counterNext = next % 128;
                parity = next % 2;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave decode unchanged without being declared.
            throw rethrow(thrown);
        }
    }

    static void initKey() {
        // Per-class key, combined with the fixed mask in prepare and passed directly to every
        // character step.
        key = -2681148710306679743L;
    }

    /**
     * Empty holder; the marker constructor only forwards to the private one.
     */
    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
