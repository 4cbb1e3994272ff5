/*
 * Fragment that shows the result of one antivirus scan job with Compose and drives infection
 * removal. Its arguments, built by the nested Factory, carry an optional SelectedJob, an
 * AllInfections flag and an optional ScanningStartedTime. onCreateView pushes these into the
 * lazily resolved ScanHistoryViewModel2, observes the view model's removal state, and sets a
 * ComposeView whose content follows the selected job. A PERMISSION_NEEDED state leads through
 * DeleteStateHandler and refresh to showPermissionDialog, whose first action calls
 * removeAllInfections. Log tags are rebuilt at run time by decodeString, and static accessors give
 * the callback classes access to private members.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.lang.reflect.Method;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.MediatorLiveData;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScanResultDetailsFragment extends BaseFragment {
    /**
     * Static step counters shared by all instances; every update takes a sum modulo 128, which
     * keeps them between 0 and 127.
     */
    private static int indexA;
    private static int keyC;
    private static int keyA;
    private static int indexB = 1;
    private static int keyB;
    /**
     * Fallback source for decodeString, read only when byteTable is null.
     */
    private static short[] shortTable;
    private static int stateB = 1;
    /**
     * Byte source for decodeName, read only after its first output byte.
     */
    public static final byte[] emptyBytes = {};
    private static int stateA;
    /**
     * Primary source for decodeString. initTables sets it before anything reads it, and the guard
     * at the top of decodeString tests its length.
     */
    private static byte[] byteTable;
    /**
     * Shared factory for argument bundles, created in the static initializer after tagName.
     */
    public static final ScanResultDetailsFragment.Factory factory;
    public static final int keyLength = 184;
    /**
     * Assigned in the static initializer instead of inline, so it is not a compile-time constant
     * and readers fetch it at run time.
     */
    public static final int requestCode;
    /**
     * Rebuilt once by decodeString during class initialization and then interned.
     */
    private static final String tagName;
    /**
     * Copied from the AllInfections argument in onCreateView; it stays false when no arguments
     * were passed.
     */
    private boolean allInfections;
    /**
     * Label built from the selected job in onCreateView; it stays null when no SelectedJob was
     * supplied.
     */
    private String headline;
    /**
     * Unsynchronized lazy, so the view model is resolved through Koin on first access. It must be
     * used from one thread only, here the main thread where fragment callbacks run.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScanDetailsViewModelProvider(this, (Qualifier) null, new FragmentSupplier(this), (Function0) null, (Function0) null));

    /**
     * Static bridge that lets DeleteStateHandler open the private permission dialog.
     */
    public static final void refresh(ScanResultDetailsFragment fragment) {
        int step = indexB + 1;
        indexA = step % 128;
        int parity = step % 2;
        fragment.showPermissionDialog();
        int next = indexB + 107;
        indexA = next % 128;
        if ((next % 2 != 0 ? 27 : 74) != 27) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static bridge that exposes the private allInfections flag to ScanDetailsContent. Both parity
     * branches read the same field.
     */
    public static final boolean isAllInfections(ScanResultDetailsFragment fragment) {
        int step = indexB + 113;
        indexA = step % 128;
        int parity = step % 2;
        int zero = 0;
        boolean value;
        if ((parity != 0 ? 0 : 1) != 1) {
            value = fragment.allInfections;
            try {
                int quotient = 84 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = fragment.allInfections;
        }
        int next = indexA + 91;
        indexB = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 0) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static bridge to the lazy view model, used by FileSelectionAction, ShouldPromptDeletion, the
     * dialog action and the composable content.
     */
    public static final ScanHistoryViewModel2 getViewModel(ScanResultDetailsFragment fragment) {
        int counter;
        try {
            counter = indexA;
        } catch (Exception e) {
            throw e;
        }
        int step = counter + 85;
        int next = step % 128;
        try {
            indexB = next;
        } catch (Exception e) {
            throw e;
        }
        int branch = step % 2 == 0 ? 50 : 95;
        ScanHistoryViewModel2 viewModel = fragment.viewModel();
        if (branch == 50) {
            try {
                int quotient = 46 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return viewModel;
    }

    // Builds a short method name for the reflective lookups in decodeString.
    private static void decodeName(byte offsetSeed, byte lengthSeed, byte valueSeed, Object[] out) {
        // With all three seeds at zero, length is 1 and last is 0, so the loop writes one byte and
        // returns without reading source.
        int length = lengthSeed * 3 + 1;
        // The first byte is 68 minus twice valueSeed, so raising valueSeed by one lowers that byte
        // by two.
        int current = 68 - valueSeed * 2;
        int position = 3 - offsetSeed * 2;
        byte[] source = emptyBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        // emptyBytes is a non-null constant, so the else branch runs and index starts at 0.
        if (source == null) {
            int end;
            last = end = last;
            index = 0;
            current = position + -end;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            position++;
            int next = index + 1;
            // Stops right after writing the byte at index last, before reading any further source
            // byte.
            if (index == last) {
                // The String constructor with high byte 0 maps each byte b to the char b & 0xFF.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte is the previous one minus the source byte at the advanced position.
            byte delta = source[position];
            index = next;
            current += -delta;
        }
    }

    /**
     * Must run before decodeString. The static initializer calls it first because decodeString
     * reads byteTable and the three keys.
     */
    static void initTables() {
        byteTable = new byte[]{};
        keyA = -1376561773;
        keyB = 1966618888;
        keyC = 486389200;
    }

    /**
     * The first call triggers Koin resolution through the lazy; later calls return the cached
     * instance.
     */
    private final ScanHistoryViewModel2 viewModel() {
        int step = indexA + 11;
        indexB = step % 128;
        int parity = step % 2;
        ScanHistoryViewModel2 viewModel = (ScanHistoryViewModel2) this.viewModelLazy.getValue();
        int next = indexA + 11;
        indexB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 31 / 0;
                return viewModel;
            } catch (Throwable e) {
                throw e;
            }
        }
        return viewModel;
    }

    static {
        // The tables are filled first because the tag computation below depends on them.
        initTables();
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 657756984;
        byte mask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
        int lengthKey = View.MeasureSpec.getMode(0) - 84;
        short shift = (short) (124 - (ViewConfiguration.getTapTimeout() >> 16));
        int seed = 1324425283 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] out = new Object[1];
        decodeString(offset, mask, lengthKey, shift, seed, out);
        // Interned so that equal tag strings share one instance.
        tagName = ((String) out[0]).intern();
        factory = new ScanResultDetailsFragment.Factory((DefaultConstructorMarker) null);
        requestCode = 8;
        int step = indexA + 75;
        indexB = step % 128;
        if ((step % 2 == 0 ? 98 : 69) == 98) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Runs once for each view creation: it registers the removal observer, applies the arguments
     * to the view model, and returns a ComposeView whose content is set at the end.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails here with an exception.
        Intrinsics.checkNotNullParameter(inflater, "");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        ComposeView composeView = new ComposeView(context, null, 0);
        MediatorLiveData<InfectionRemovalViewModel.RemovalState> deleteState = this.viewModel().getRemovalState();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        DeleteStateHandler handler = new DeleteStateHandler(this);
        // Observing with the view lifecycle owner ties the subscription to this view. It ends when
        // the view is destroyed, and a recreated view registers a fresh one.
        deleteState.observe(owner, (Observer) new CallbackWrapper((Function1) handler));
        Bundle arguments = this.getArguments();
        // Logs under the screen name, even when the bundle is null.
        DiagnosticLogger.log(this.getScreenName(), "Args: " + arguments);
        // Without arguments nothing is applied: allInfections stays false and setRunning is not
        // called.
        if (arguments != null) {
            int step = indexA + 95;
            indexB = step % 128;
            // Both parity branches read the same two arguments. A missing SelectedJob leaves the
            // labeled block early, which skips the view model selection and the headline.
            selection: {
                ScanHistoryData.ScanHistoryJob job;
                if (step % 2 == 0) {
                    this.allInfections = arguments.getBoolean("AllInfections");
                    job = (ScanHistoryData.ScanHistoryJob) arguments.getParcelable("SelectedJob");
                    int branch;
                    try {
                        ((Object) null).hashCode();
                        branch = job != null ? 36 : 33;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (branch == 33) {
                        break selection;
                    }
                } else {
                    this.allInfections = arguments.getBoolean("AllInfections");
                    job = (ScanHistoryData.ScanHistoryJob) arguments.getParcelable("SelectedJob");
                    if ((job != null ? 1 : 0) != 1) {
                        break selection;
                    }
                }
                // For example, a bundle from createBundle(job, true) selects the job here, builds
                // the headline from it, and later leads to setRunning(true).
                this.viewModel().setSelectedScanHistoryJob(job);
                ScanHistoryFragment.Companion labels = ScanHistoryFragment.Companion;
                Resources resources = this.requireContext().getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "");
                this.headline = labels.label(resources, job);
            }
            // -1 marks an absent ScanningStartedTime. Any other value, such as the one
            // createTimingBundle stores, asks the view model to resolve the job by its start time.
            long startedTime = arguments.getLong("ScanningStartedTime", -1L);
            if (startedTime != -1L) {
                int next = indexB + 49;
                indexA = next % 128;
                int parity = next % 2;
                this.viewModel().resolveScanHistoryJob(startedTime);
                int after = indexA + 19;
                indexB = after % 128;
                int afterParity = after % 2;
            }
            // Called for every non-null bundle with the allInfections flag read above.
            this.viewModel().setRunning(this.allInfections);
        }

        // Outer composable: it observes the selected-job LiveData as Compose State and passes that
        // State into ScanDetailsContent inside UcfTheme.
        final class ContentLambda extends Lambda implements Function2 {

            public static final ScanHistoryData.ScanHistoryJob jobOf(State state) {
                return readJob(state);
            }

            public final void Content(Composer composer, int changed) {
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1944054653, changed, -1, "com.telteno.ui.antivirus.scanresultdetails.ScanResultDetailsFragment.onCreateView.<anonymous>.<anonymous> (ScanResultDetailsFragment.kt:134)");
                    }

                    // observeAsState subscribes only while this composable is in the composition,
                    // and each new job value recomposes the content.
                    State jobState = LiveDataAdapterKt.observeAsState((LiveData) ScanResultDetailsFragment.getViewModel(ScanResultDetailsFragment.this).getSelectedJob(), composer, 8);
                    // composableLambda remembers the inner lambda under this key, so
                    // recompositions reuse it instead of creating a new one.
                    UcfThemeKt.UcfTheme((Function2) ComposableLambdaKt.composableLambda(composer, -688971103, true, new ScanDetailsContent(ScanResultDetailsFragment.this, jobState)), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                this.Content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            private static final ScanHistoryData.ScanHistoryJob readJob(State<ScanHistoryData.ScanHistoryJob> state) {
                return state.getValue();
            }

            ContentLambda() {
                super(2);
            }
        }

        // composableLambdaInstance needs no composer, which suits setContent being called outside
        // any composition.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1944054653, true, new ContentLambda()));
        return (View) composeView;
    }

    /**
     * Logs the call, then shows the permission dialog through PermissionDialogs. The first action
     * calls removeAllInfections on the view model, and EmptyAction is the second action.
     */
    private final void showPermissionDialog() {
        int offset = 657756983 - ImageFormat.getBitsPerPixel(0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte mask = (byte) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        int lengthKey = View.resolveSizeAndState(0, 0, 0) - 84;
        short shift = (short) (124 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int seed = 1324425284 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] out = new Object[1];
        // The tag is rebuilt on every call rather than cached.
        decodeString(offset, mask, lengthKey, shift, seed, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "showPermissionDialog()");

        // Reaches the view model through the static accessor, so the lookup happens when the
        // action runs rather than when the dialog is shown.
        final class ConfirmAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onConfirm();
                return Unit.INSTANCE;
            }

            public final void onConfirm() {
                ScanResultDetailsFragment.getViewModel(ScanResultDetailsFragment.this).removeAllInfections();
            }

            ConfirmAction() {
                super(0);
            }
        }

        PermissionDialogs.showPermissionDialog((BaseFragment) this, (Function0) new ConfirmAction(), (Function0) EmptyAction.INSTANCE);
        int step = indexB + 59;
        indexA = step % 128;
        int parity = step % 2;
    }

    // Rebuilds an embedded string from the tables; the result is written to out[0].
    private static void decodeString(int offset, byte mask, int lengthKey, short shift, int seed, Object[] out) {
        if (byteTable.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The state carries the read position and the current and previous chars between the
            // reflective helper and the loop below.
            DecodeState3 state = new DecodeState3();
            StringBuilder builder = new StringBuilder();
            // The first helper combines lengthKey with keyA into the char count; a result of -1
            // marks the reversed form, whose count is recomputed from the tables.
            int lengthSalt = keyA;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = lengthSalt;
                args[0] = lengthKey;
                // Found by id in the shared cache. On a miss, the method name comes from
                // decodeName with zero seeds, and the method is stored for later calls.
                Object method = ReflectionCache.methods.get(-1474075412);
                if (method == null) {
                    Class holder = (Class) ReflectionCache.loadClass(5 - Color.alpha(0), 10 - TextUtils.getOffsetAfter("", 0),
                            (char) TextUtils.indexOf("", "", 0, 0));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                    method = holder.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-1474075412, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                // Unwraps the exception from Method.invoke so that the helper's own throwable
                // propagates.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int reversed;
            if (count == -1) {
                reversed = 1;
            } else {
                reversed = 0;
            }
            Exception failure;
            Exception error;
            if ((reversed != 0 ? 26 : 56) != 56) {
                byte[] table;
                try {
                    table = byteTable;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                // Builds a per-byte copy through another cached helper; afterwards only whether
                // the copy exists is checked.
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        byte raw = table[index];
                        byte value;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.methods.get(1214431352);
                            if (method == null) {
                                int classSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                                int nameSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classSeed, nameSeed,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(1214431352, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            try {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                        }
                        try {
                            decoded[index] = value;
                            index++;
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                    }
                    table = decoded;
                }
                if (table != null) {
                    // The count is recomputed from a table byte at a position chosen by a helper.
                    // The byte is XORed with the constant, offset by keyA, and narrowed to a byte,
                    // so it lies between -128 and 127.
                    byte[] rawTable = byteTable;
                    int saltB = keyB;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = saltB;
                        args[0] = offset;
                        Object method = ReflectionCache.methods.get(-1474075412);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    View.resolveSize(0, 0) + 10, (char) View.resolveSize(0, 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = holder.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-1474075412, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    count = (byte) ((byte) (int) (rawTable[position] ^ 0xac79fe27adf355c0L)
                            + (int) (keyA ^ 0xac79fe27adf355c0L));
                } else {
                    // Without a byte table, the count comes from shortTable and is narrowed to a
                    // short.
                    count = (short) ((short) (int) (shortTable[offset
                            + (int) (keyB ^ 0xac79fe27adf355c0L)]
                            ^ 0xac79fe27adf355c0L) + (int) (keyA ^ 0xac79fe27adf355c0L));
                    int step = stateB + 31;
                    stateA = step % 128;
                    int parity = step % 2;
                }
            }
            // A count of zero or less adds no characters, so the builder stays empty.
            if (count > 0) {
                // Reading starts at the far end of the run and moves backwards; for example,
                // offset 10 and count 5 give start 13 before the keyB term is added.
                int start = offset + count - 2;
                int saltB;
                try {
                    saltB = keyB;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                int shifted = start + (int) (saltB ^ 0xac79fe27adf355c0L);
                int adjust;
                // The reversed form starts one slot further on.
                if (reversed != 0) {
                    int step = stateB + 11;
                    stateA = step % 128;
                    int parity = step % 2;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                state.position = shifted + adjust;
                int saltC = keyC;
                Object target;
                try {
                    // The fourth helper receives the state, seed, keyC and builder, and it returns
                    // the StringBuilder that gets the first char. Its cached method name comes
                    // from decodeName with valueSeed 1.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = saltC;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-523812021);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classSeed = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5;
                        int nameSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holder = (Class) ReflectionCache.loadClass(classSeed, nameSeed,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = holder.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-523812021, method);
                    }
                    target = ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((StringBuilder) target).append(state.keyChar);
                // Each char becomes the base of the next one.
                state.previousChar = state.keyChar;
                byte[] table = byteTable;
                if ((table != null ? 81 : 87) != 87) {
                    int step = stateB + 79;
                    stateA = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        decoded[index] = (byte) (int) (table[index] ^ 0xac79fe27adf355c0L);
                    }
                    table = decoded;
                }
                int fromBytes;
                // fromBytes selects byteTable over shortTable whenever byteTable is non-null.
                if ((table != null ? 83 : 82) != 83) {
                    fromBytes = 0;
                } else {
                    int step = stateB + 55;
                    stateA = step % 128;
                    int parity = step % 2;
                    fromBytes = 1;
                }
                try {
                    // The first char is already in the builder, so the loop adds count - 1 more.
                    state.index = 1;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                while (state.index < count) {
                    if (fromBytes != 0) {
                        // position is read first and then decremented, so the table is walked
                        // backwards.
                        byte raw = (byte) (int) (byteTable[state.position--] ^ 0xac79fe27adf355c0L);
                        // Each char is the previous char plus the raw value shifted and masked;
                        // for example, previous 100, raw 3, shift 2 and mask 0 give 105.
                        state.keyChar = (char) (state.previousChar + ((byte) (raw + shift) ^ mask));
                        int step = stateA + 103;
                        stateB = step % 128;
                        int parity = step % 2;
                    } else {
                        short raw = (short) (int) (shortTable[state.position--] ^ 0xac79fe27adf355c0L);
                        state.keyChar = (char) (state.previousChar + ((short) (raw + shift) ^ mask));
                    }
                    builder.append(state.keyChar);
                    state.previousChar = state.keyChar;
                    state.index++;
                }
            }
            String result;
            try {
                result = builder.toString();
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            // out[0] is the only output, and callers intern it.
            out[0] = result;
        } catch (Throwable t) {
            // Any Throwable, checked ones included, leaves through rethrow without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Reads the title resource while a context is available; without one, the title is an empty
     * string instead of null.
     */
    @Override
    public CharSequence getTitle() {
        Context context = this.getContext();
        String title = null;
        if (context != null) {
            int step = indexB + 67;
            indexA = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                title = context.getString(R.string.scan_result_details_title);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                title = context.getString(R.string.scan_result_details_title);
            }
        }
        if (title == null) {
            int step = indexA + 51;
            indexB = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int quotient = 46 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            title = "";
        }
        return (CharSequence) title;
    }

    /**
     * Throws its argument unchanged; the unchecked cast lets checked throwables pass without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the fixed screen name that onCreateView uses as its log tag; the counter updates do
     * not change it.
     */
    @Override
    public String getScreenName() {
        try {
            int counter;
            Exception failure;
            try {
                counter = indexA;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int step = counter + 55;
            int next = step % 128;
            Exception error;
            try {
                indexB = next;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int parity = step % 2;
            int counterAgain;
            try {
                counterAgain = indexA;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int secondStep = counterAgain + 85;
            int secondNext = secondStep % 128;
            try {
                indexB = secondNext;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            if ((secondStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    ((Object) null).hashCode();
                    return "av_scan_history_details_view";
                } catch (Throwable t) {
                    throw t;
                }
            }
            return "av_scan_history_details_view";
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds the argument bundles that onCreateView reads; the keys here must match the keys read
     * there.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Default-argument bridge: bit 2 of mask means allInfections was omitted, so it becomes
         * false. For example, mask 2 with true still yields false, while mask 0 passes the given
         * value.
         */
        public static Bundle createBundleDefault(ScanResultDetailsFragment.Factory factory, ScanHistoryData.ScanHistoryJob job, boolean allInfections, int mask, Object marker) {
            return factory.createBundle(job, (mask & 2) != 0 ? false : allInfections);
        }

        /**
         * This bundle has no SelectedJob, so onCreateView relies on resolveScanHistoryJob with the
         * start time, and AllInfections is false.
         */
        public final Bundle createTimingBundle(long startedTime) {
            Bundle bundle = new Bundle();
            bundle.putLong("ScanningStartedTime", startedTime);
            bundle.putBoolean("AllInfections", false);
            return bundle;
        }

        /**
         * Public entry to the private constructor; the marker argument is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final Bundle createBundle(ScanHistoryData.ScanHistoryJob job, boolean allInfections) {
            Bundle bundle = new Bundle();
            // A null job is left out, so onCreateView's getParcelable returns null and the
            // selection step is skipped.
            if (job != null) {
                bundle.putParcelable("SelectedJob", (Parcelable) job);
            }

            // AllInfections is always written, so onCreateView reads the caller's value rather
            // than the false default of getBoolean.
            bundle.putBoolean("AllInfections", allInfections);
            return bundle;
        }
    }
}
