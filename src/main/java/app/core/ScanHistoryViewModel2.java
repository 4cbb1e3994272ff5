/*
 * View model for a scan history details screen that keeps one selected scan job in a
 * MediatorLiveData. That selection is fed by three kinds of source: jobResult for explicit
 * selections, the infection scanner's results, and one-shot lookups started by
 * resolveScanHistoryJob. Each source emits a Result, which local observer classes fold into
 * handlers that write selectedJob, log, or do nothing. The constructor attaches the first two
 * sources and only then starts startObserverAction and the scanner. The running flag, set from
 * outside, decides in ScanJobUpdater whether a scanner result replaces the selection or only
 * re-emits the current one.
 */
package app.core;

import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.lang.reflect.Method;

import org.json.JSONObject;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

public final class ScanHistoryViewModel2 extends InfectionRemovalViewModel {
    private final AnalyticsTracker analyticsTracker;
    private final InfectionScanner infectionScanner;
    /**
     * Boolean view of startObserverAction's result. Mapped by BooleanResultMapper, so an error or
     * the no-argument case reads as false.
     */
    private final LiveData<Boolean> runningData;
    private final MediatorLiveData<ScanHistoryData.ScanHistoryJob> selectedJob;
    private final NavigateManuallyUseCase navigator;
    /**
     * Written only by setSelectedScanHistoryJob; each value it holds reaches selectedJob through
     * SelectJobObserver.
     */
    private final MutableLiveData<Result<ScanHistoryData.ScanHistoryJob>> jobResult;
    /**
     * A plain field, not LiveData: changing it emits nothing. ScanJobUpdater reads it on each
     * scanner result.
     */
    private boolean running;
    private final ScanJobFinder scanJobFinder;

    public ScanHistoryViewModel2(
            NavigateManuallyUseCase navigator,
            InfectionScanner infectionScanner,
            StartObserverAction startObserverAction,
            ScanViewModel scanViewModel,
            ScanHistoryLiveDataObserver liveDataObserver,
            ScanJobFinder scanJobFinder,
            AnalyticsTracker analyticsTracker
    ) {
        super(scanViewModel, liveDataObserver);

        // Every dependency is null-checked before any field of this class is set, so a missing one
        // fails construction with no sources wired.
        Intrinsics.checkNotNullParameter(navigator, "");
        Intrinsics.checkNotNullParameter(infectionScanner, "");
        Intrinsics.checkNotNullParameter(startObserverAction, "");
        Intrinsics.checkNotNullParameter(scanViewModel, "");
        Intrinsics.checkNotNullParameter(liveDataObserver, "");
        Intrinsics.checkNotNullParameter(scanJobFinder, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");

        this.navigator = navigator;
        this.infectionScanner = infectionScanner;
        this.scanJobFinder = scanJobFinder;
        this.analyticsTracker = analyticsTracker;

        // Transformations.map is lazy: BooleanResultMapper runs only while the returned LiveData
        // has an active observer.
        runningData = Transformations.map(
                (LiveData) startObserverAction.getResult(),
                BooleanResultMapper.INSTANCE
        );
        selectedJob = new MediatorLiveData<>();
        jobResult = new MutableLiveData<>();

        // A local class, so it captures this view model. It folds a selection result into
        // SelectJobAction, logs failures through LogUnhandledError and ignores the no-argument
        // case.
        class SelectJobObserver extends Lambda implements Function1 {
            public final void handleResult(Result<ScanHistoryData.ScanHistoryJob> result) {
                Intrinsics.checkNotNullExpressionValue(result, "");
                ResultKt.fold(
                        result,
                        new SelectJobAction(ScanHistoryViewModel2.this),
                        LogUnhandledError.INSTANCE,
                        NoOpAction.INSTANCE
                );
            }

            @Override
            public Object invoke(Object param) {
                handleResult((Result<ScanHistoryData.ScanHistoryJob>) param);
                return Unit.INSTANCE;
            }

            SelectJobObserver() {
                super(1);
            }
        }

        // MediatorLiveData forwards a source only while it is itself active, so values set by
        // setSelectedScanHistoryJob reach selectedJob only while selectedJob is observed.
        selectedJob.addSource(
                (LiveData) jobResult,
                (Observer) new FunctionObserver(new SelectJobObserver())
        );

        // Folds each scanner result through ScanJobUpdater, sending failures to
        // ScanJobFailureLogger and the no-argument case to EmptyAction.
        class JobUpdateObserver extends Lambda implements Function1 {
            public final void updateJob(Result<ScanHistoryData.ScanHistoryJob> result) {
                Intrinsics.checkNotNullExpressionValue(result, "");
                ResultKt.fold(
                        result,
                        new ScanJobUpdater(ScanHistoryViewModel2.this),
                        ScanJobFailureLogger.INSTANCE,
                        EmptyAction.INSTANCE
                );
            }

            @Override
            public Object invoke(Object param) {
                updateJob((Result<ScanHistoryData.ScanHistoryJob>) param);
                return Unit.INSTANCE;
            }

            JobUpdateObserver() {
                super(1);
            }
        }

        // A second source on the same mediator, so scanner emissions and explicit selections both
        // land in selectedJob.
        selectedJob.addSource(
                (LiveData) infectionScanner.getResult(),
                (Observer) new FunctionObserver(new JobUpdateObserver())
        );

        // Both are started only after the two sources are attached, so their results already have
        // a route into selectedJob.
        startObserverAction.start(Unit.INSTANCE);
        infectionScanner.invoke(Unit.INSTANCE);
    }

    public final LiveData<Boolean> getRunningData() {
        return runningData;
    }

    public final MediatorLiveData<ScanHistoryData.ScanHistoryJob> getSelectedJob() {
        return selectedJob;
    }

    /**
     * Sends an analytics event carrying the infection name, then opens the infection details
     * dialog with arguments built from the file and the name.
     */
    public final void showInfectionDetails(InfectedFile infectedFile, String infectionName) {
        Intrinsics.checkNotNullParameter(infectedFile, "");
        Intrinsics.checkNotNullParameter(infectionName, "");

        JSONObject params = analyticsTracker.createParams("infection_name", infectionName);

        // PUA files report the detection-detail event and all other files the infection-detail
        // event. Both use the same screen name and the same parameters.
        if (infectedFile.isPua()) {
            analyticsTracker.trackEventWithData(
                    "av_scan_history_details_view",
                    "av_detection_detail_show_selected_action",
                    params,
                    null,
                    false
            );
        } else {
            analyticsTracker.trackEventWithData(
                    "av_scan_history_details_view",
                    "av_infection_detail_show_selected_infection_action",
                    params,
                    null,
                    false
            );
        }

        Bundle args = InfectionDetailsDialogFragment.argsBuilder.createArgs(infectedFile, infectionName);
        navigator.execute(new NavigationParams(
                ScreenId.AV_INFECTION_DETAILS_DIALOG,
                args
        ));
    }

    /**
     * Logs a debug line whose first argument comes from decodeString, then posts the job wrapped
     * in Result.Success on jobResult. SelectJobObserver unwraps it into selectedJob.
     */
    public final void setSelectedScanHistoryJob(ScanHistoryData.ScanHistoryJob job) {
        Intrinsics.checkNotNullParameter(job, "");
        int seed = 5717 - TextUtils.getOffsetAfter("", 0);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "setSelectedScanHistoryJob()");
        // LiveData.setValue must be called on the main thread, so this method has the same
        // requirement.
        jobResult.setValue(new Result.Success(job));
    }

    /**
     * Starts a lookup for the given job id and attaches the returned LiveData to selectedJob as a
     * temporary source. That source removes itself after its first emission.
     */
    public final void resolveScanHistoryJob(long jobId) {
        int seed = TextUtils.indexOf("", '0', 0, 0) + 5718;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "resolveScanHistoryJob()");

        // The lookup LiveData is held in a Ref so the local observer class can remove exactly the
        // instance that was added.
        final Ref.ObjectRef<LiveData<Result<ScanHistoryData.ScanHistoryJob>>> objectRef = new Ref.ObjectRef<>();
        objectRef.element = scanJobFinder.start(jobId);

        class ResetObserver extends Lambda implements Function1 {
            public final void handleResult(Result<ScanHistoryData.ScanHistoryJob> result) {
                // A non-null result is folded: a job becomes the selection through
                // JobResultHandler, a failure is dropped by ExceptionIgnorer, and the no-argument
                // case runs ResetAction.
                if (result != null) {
                    Unit unit = (Unit) ResultKt.fold(
                            result,
                            new JobResultHandler(ScanHistoryViewModel2.this),
                            ExceptionIgnorer.INSTANCE,
                            ResetAction.INSTANCE
                    );
                }
                // Removal runs on every emission, null included and whichever branch the fold
                // took, so each lookup feeds selectedJob at most once. Calling this method again
                // attaches a fresh lookup.
                getSelectedJob().removeSource(objectRef.element);
            }

            @Override
            public Object invoke(Object param) {
                handleResult((Result<ScanHistoryData.ScanHistoryJob>) param);
                return Unit.INSTANCE;
            }

            ResetObserver() {
                super(1);
            }
        }

        selectedJob.addSource(
                (LiveData) objectRef.element,
                (Observer) new FunctionObserver(new ResetObserver())
        );
    }

    /**
     * Records the remove-all event, then passes the current selection's infections to the base
     * class's removeInfections. With no selection, only the event is sent.
     */
    public final void removeAllInfections() {
        analyticsTracker.trackEventWithData(
                "av_scan_history_details_view",
                "av_infection_detail_remove_all_action",
                null,
                null,
                false
        );

        ScanHistoryData.ScanHistoryJob job = selectedJob.getValue();
        if (job != null) {
            removeInfections(job.getInfections());
        }
    }

    public final boolean isRunning() {
        return running;
    }

    /**
     * ScanJobUpdater reads this on each scanner result: true lets the result replace the
     * selection, and false re-emits the current one.
     */
    public final void setRunning(boolean value) {
        running = value;
    }

    /**
     * The scanner is disposed before the base class runs its own cleanup.
     */
    @Override
    public void onCleared() {
        infectionScanner.dispose();
        super.onCleared();
    }

    /**
     * Has a private no-argument constructor and a second constructor that ignores its
     * DefaultConstructorMarker argument. Its only instance is emptyMarker.
     */
    public static final class EmptyMarker {
        private EmptyMarker() {
        }

        public /* synthetic */ EmptyMarker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final byte[] dataBytes = new byte[0];
    public static final int dataSeed = 157;
    private static long xorKey;

    static {
        // Static initializers run in textual order, so xorKey is set here before the later static
        // block calls decodeString.
        initXorKey();
    }

    private static final String decodedString;
    public static final ScanHistoryViewModel2.EmptyMarker emptyMarker;
    public static final int bufferSize;

    // Decodes an obfuscated string through reflectively resolved helpers.
    private static void decodeString(
            int length,
            char[] encodedChars,
            Object[] out
    ) {
        // For each input char, a helper method found by reflection maps the char and the shared
        // DecodeState to a long. That long is XORed with a mask derived from xorKey, and a second
        // reflected helper is then called with the state. A second pass narrows each long to a
        // char, calling the same second helper, and the chars become the output string.
        try {
            DecodeState state = new DecodeState();
            // The first parameter is stored as the state's seed; it is not used as an array
            // length.
            state.seed = length;
            long[] encodedArray = new long[encodedChars.length];
            state.index = 0;
            // Neither loop increments state.index itself; both rely on the reflected helper they
            // call with the state to move it.
            while (state.index < encodedChars.length) {
                int position = state.index;
                int c = encodedChars[state.index];
                long decodedChar;
                try {
                    // Reflected methods are cached in ReflectionCache.methodCache under fixed int
                    // keys. The class lookup and getMethod run only on a cache miss; later calls
                    // reuse the stored Method.
                    Object method = ReflectionCache.methodCache.get(-1875933850);
                    if (method == null) {
                        int classIndex = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int classLength = 10 - (ViewConfiguration.getTouchSlop() >> 8);
                        String empty = "";
                        int classKey = TextUtils.indexOf(empty, "");
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classIndex, classLength, (char) classKey);
                        byte b0 = 0;
                        byte index = b0;
                        byte length2 = index;
                        Object[] methodName = new Object[1];
                        decodeBytes(b0, index, length2, methodName);
                        method = clazz.getMethod((String) methodName[0], Integer.TYPE, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1875933850, method);
                    }
                    decodedChar = (Long) ((Method) method).invoke(null, c, state, state);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception, and a Throwable without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }

                // xorKey is assigned once in the static initializer, so this mask stays the same
                // for every call.
                encodedArray[position] = decodedChar ^ (xorKey ^ 0xb445032df2e4e33dL);

                try {
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        int classIndex = 5 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int classLength = KeyEvent.getDeadChar(0, 0);
                        int classKey = 629 + ImageFormat.getBitsPerPixel(0);
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classIndex, classLength, (char) classKey);
                        String empty = "";
                        method = clazz.getMethod(empty, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
            }

            char[] chars = new char[encodedArray.length];
            state.index = 0;
            // The bound is encodedChars.length, which equals chars.length, so both arrays are
            // walked with the index reset to zero above.
            while (state.index < encodedChars.length) {
                chars[state.index] = (char) encodedArray[state.index];

                try {
                    // This uses the same cache key as the advance step of the first loop, so
                    // whichever loop misses first fills the entry for both.
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        int classIndex = 6 + (byte) KeyEvent.getModifierMetaStateMask();
                        int classLength = ExpandableListView.getPackedPositionType(0L);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int classKey = 627 + (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1));
                        String empty = "";
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classIndex, classLength, (char) classKey);
                        method = clazz.getMethod(empty, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method without being
            // declared.
            throw rethrow(thrown);
        }
    }


    /**
     * Builds a string of length * 4 + 1 bytes. The first byte is 119 - 2 * input, and each later
     * byte adds the next dataBytes entry to the previous one, reading from index 4 - 2 * offset
     * onward.
     */
    private static void decodeBytes(short offset, byte length, short input, Object[] params) {
        int value = 119 - input * 2;
        int size = length * 4 + 1;
        byte[] bytes = dataBytes;
        int position = 3 - offset * 2;
        byte[] newArray = new byte[size];
        int last = size - 1;
        int index = 0;
        if (bytes == null) {
            value = last + value;
        }

        while(true) {
            newArray[index] = (byte) value;
            ++position;
            int next = index + 1;
            if (index == last) {
                break;
            }

            byte newByte = bytes[position];
            value += newByte;
            index = next;
        }

        // The String(byte[], int) constructor makes each char from one byte with the given high
        // byte 0, so no charset is involved.
        params[0] = new String(newArray, 0);
    }



    static {
        // xorKey is already set by the earlier static block when decodeString runs here. The
        // result is interned into decodedString, and emptyMarker and bufferSize are assigned after
        // it.
        int seed = 5717 + (ViewConfiguration.getScrollBarSize() >> 8);
        char[] charArray = {};
        Object[] arr = new Object[1];
        decodeString(seed, charArray, arr);
        decodedString = ((String) arr[0]).intern();
        emptyMarker = new ScanHistoryViewModel2.EmptyMarker((DefaultConstructorMarker) null);
        bufferSize = 8;
    }

    static void initXorKey() {
        // The only assignment of xorKey, which decodeString reads when building its XOR mask.
        xorKey = 2357111766113692820L;
    }

    /**
     * The cast to T is erased, so the Throwable is thrown unchanged without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
