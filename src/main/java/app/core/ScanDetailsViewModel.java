/*
 * View model for the details of one infected file. It holds the file and a selected name, exposes
 * malware learn-more data and an enabled flag as LiveData, and records analytics before removing a
 * detection or cancelling. The constructor routes presenter.getResult() into a MediatorLiveData
 * through ObserverAdapter, ResultHandler and ResultMapper, maps startObserverAction's result into
 * enabledLiveData with ResultConverter, and then starts that action. ResultMapper reads
 * infectedFile when each result arrives, so a result delivered before setInfectedFile is called
 * publishes null.
 */
package app.core;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class ScanDetailsViewModel extends InfectionRemovalViewModel {
    private final AnalyticsTracker analyticsTracker;
    private InfectedFile infectedFile;
    /**
     * Read-only view of resultObservable: both fields hold the same mediator, and the cast through
     * Object only changes the declared type.
     */
    private final LiveData<MalwareLearnMoreData> stateLiveData;
    private final MediatorLiveData<MalwareLearnMoreData> resultObservable;
    private String selectedName;
    private final StringUseCase stringUseCase;
    private final MalwareInfoPresenter presenter;
    private final LiveData<Boolean> enabledLiveData;

    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final Marker marker = new Marker(null);
    public static final int key = 8;

    public ScanDetailsViewModel(ScanViewModel scanViewModel, ScanHistoryLiveDataObserver scanHistoryLiveDataObserver, StartObserverAction startObserverAction, AnalyticsTracker analyticsTracker, MalwareInfoPresenter presenter, StringUseCase stringUseCase) {
        super(scanViewModel, scanHistoryLiveDataObserver);
        Intrinsics.checkNotNullParameter(scanViewModel, "");
        Intrinsics.checkNotNullParameter(scanHistoryLiveDataObserver, "");
        Intrinsics.checkNotNullParameter(startObserverAction, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        Intrinsics.checkNotNullParameter(presenter, "");
        Intrinsics.checkNotNullParameter(stringUseCase, "");
        this.analyticsTracker = analyticsTracker;
        this.presenter = presenter;
        this.stringUseCase = stringUseCase;
        MediatorLiveData<MalwareLearnMoreData> mediator;
        this.resultObservable = mediator = new MediatorLiveData<>();
        this.stateLiveData = (LiveData<MalwareLearnMoreData>) (Object) mediator;
        // The mapped LiveData runs ResultConverter only while it has an active observer.
        this.enabledLiveData = Transformations.map((LiveData) startObserverAction.getResult(), (Function1) ResultConverter.INSTANCE);
        LiveData liveData = (LiveData) presenter.getResult();
        final class ResultHandler extends Lambda implements Function1 {
            ResultHandler() {
                super(1);
            }

            public void handle(Result<? extends CosmosMergedValues.Android.MalwareInfoLinks> result) {
                Intrinsics.checkNotNullExpressionValue(result, "");
                // Each result gets a new ResultMapper, which still reads the view model's current
                // infectedFile. Exceptions go to ErrorLogger and the no-argument case goes to
                // NoOpCallback, which leaves the last published value in place.
                ResultKt.fold(result, (Function1) new ResultMapper(ScanDetailsViewModel.this), (Function1) ErrorLogger.INSTANCE, (Function0) NoOpCallback.INSTANCE);
            }

            @Override
            public Object invoke(Object p1) {
                this.handle((Result)p1);
                return Unit.INSTANCE;
            }
        }
        ResultHandler resultHandler = new ResultHandler();
        // The mediator observes the presenter's result only while stateLiveData has an active
        // observer.
        mediator.addSource(liveData, (Observer) new ObserverAdapter((Function1)resultHandler));
        // Runs startObserverAction once, at construction.
        startObserverAction.execute(Unit.INSTANCE);
    }

    public final InfectedFile getInfectedFile() {
        return this.infectedFile;
    }

    public final void setInfectedFile(InfectedFile infectedFile) {
        this.infectedFile = infectedFile;
    }

    public final String getSelectedName() {
        return this.selectedName;
    }

    public final void setSelectedName(String string) {
        this.selectedName = string;
    }

    public final LiveData<MalwareLearnMoreData> getStateLiveData() {
        return this.stateLiveData;
    }

    /**
     * Does nothing when no file is set. Otherwise it logs a detection-details event when isPua()
     * is true or an infection-details event if not, then hands the file to the inherited
     * removeInfection.
     */
    public final void removeDetection() {
        InfectedFile infectedFile = this.infectedFile;
        if (infectedFile != null) {
            if (infectedFile.isPua()) {
                this.analyticsTracker.trackEventWithData("av_scan_history_details_detection_view", "av_detection_details_remove_action", null, null, false);
            } else {
                this.analyticsTracker.trackEventWithData("av_scan_infection_details_view", "av_infection_detail_remove_action", null, null, false);
            }
            removeInfection(infectedFile);
        }
    }

    /**
     * Chooses events the same way as removeDetection but uses the cancel actions, records nothing
     * when no file is set, and removes nothing.
     */
    public final void onCancel() {
        InfectedFile infectedFile = this.infectedFile;
        if (infectedFile != null) {
            if (!infectedFile.isPua()) {
                this.analyticsTracker.trackEventWithData("av_scan_infection_details_view", "av_infection_detail_cancel_action", null, null, false);
            } else {
                this.analyticsTracker.trackEventWithData("av_scan_history_details_detection_view", "av_detection_details_cancel_action", null, null, false);
            }
        }
    }

    public final LiveData<Boolean> getEnabledLiveData() {
        return this.enabledLiveData;
    }

    /**
     * Passes the name to stringUseCase only; selectedName changes solely through setSelectedName.
     */
    public final void selectName(String name) {
        Intrinsics.checkNotNullParameter(name, "");
        this.stringUseCase.execute(name);
    }

    /**
     * Requests fresh links from the presenter; the outcome reaches stateLiveData through the
     * mediator source added in the constructor.
     */
    public final void reload() {
        this.presenter.execute(Unit.INSTANCE);
    }

    /**
     * Releases the presenter and clears stringUseCase before the base class disposes.
     */
    @Override
    public void dispose() {
        this.presenter.dispose();
        this.stringUseCase.clear();
        super.dispose();
    }

    /**
     * Static accessor through which ResultMapper writes to the private mediator.
     */
    public static final MediatorLiveData getResultObservable(ScanDetailsViewModel scanDetailsViewModel) {
        return scanDetailsViewModel.resultObservable;
    }
}
