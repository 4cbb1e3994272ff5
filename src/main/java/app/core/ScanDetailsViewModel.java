package app.core;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import app.core.cna;
import app.core.cnc;
import app.core.cnq;
import app.core.fjr;
import app.core.fns;
import app.core.fnv;
import app.core.fox;
import app.core.fpb;
import app.core.fpk;

public final class ScanDetailsViewModel extends InfectionRemovalViewModel {
    private final AnalyticsTracker analyticsTracker;
    private InfectedFile infectedFile;
    private final LiveData<MalwareLearnMoreData> stateLiveData;
    private final cna<MalwareLearnMoreData> resultObservable;
    private String selectedName;
    private final StringUseCase stringUseCase;
    private final MalwareInfoPresenter presenter;
    private final LiveData<Boolean> enabledLiveData;

    public static final class Marker {
        private Marker() {
        }

        public Marker(fox constructorMarker) {
            this();
        }
    }

    public static final Marker marker = new Marker(null);
    public static final int key = 8;

    public ScanDetailsViewModel(ScanViewModel scanViewModel, ScanHistoryLiveDataObserver scanHistoryLiveDataObserver, StartObserverAction startObserverAction, AnalyticsTracker analyticsTracker, MalwareInfoPresenter presenter, StringUseCase stringUseCase) {
        super(scanViewModel, scanHistoryLiveDataObserver);
        fpb.RemoteActionCompatParcelizer(scanViewModel, "");
        fpb.RemoteActionCompatParcelizer(scanHistoryLiveDataObserver, "");
        fpb.RemoteActionCompatParcelizer(startObserverAction, "");
        fpb.RemoteActionCompatParcelizer(analyticsTracker, "");
        fpb.RemoteActionCompatParcelizer(presenter, "");
        fpb.RemoteActionCompatParcelizer(stringUseCase, "");
        this.analyticsTracker = analyticsTracker;
        this.presenter = presenter;
        this.stringUseCase = stringUseCase;
        cna<MalwareLearnMoreData> mediator;
        this.resultObservable = mediator = new cna<>();
        this.stateLiveData = (LiveData<MalwareLearnMoreData>) (Object) mediator;
        this.enabledLiveData = cnq.SeekBarPreference$SavedState((LiveData) startObserverAction.getLiveData(), (fns) ResultConverter.INSTANCE);
        LiveData liveData = (LiveData) presenter.getLiveData();
        final class ResultHandler extends fpk implements fns {
            ResultHandler() {
                super(1);
            }

            public void handle(Result<? extends CosmosMergedValues.Android.MalwareInfoLinks> result) {
                fpb.SeekBarPreference$SavedState$1(result, "");
                ResultKt.fold(result, (fns) new ResultMapper(ScanDetailsViewModel.this), (fns) ErrorLogger.INSTANCE, (fnv) NoOpCallback.INSTANCE);
            }

            @Override
            public Object invoke(Object p1) {
                this.handle((Result)p1);
                return fjr.writeToParcel;
            }
        }
        ResultHandler resultHandler = new ResultHandler();
        mediator.SeekBarPreference$SavedState$1(liveData, (cnc) new ObserverAdapter((fns)resultHandler));
        startObserverAction.execute(fjr.writeToParcel);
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

    public final void removeDetection() {
        InfectedFile infectedFile = this.infectedFile;
        if (infectedFile != null) {
            if (infectedFile.isPua()) {
                this.analyticsTracker.trackEvent("av_scan_history_details_detection_view", "av_detection_details_remove_action", null, null, false);
            } else {
                this.analyticsTracker.trackEvent("av_scan_infection_details_view", "av_infection_detail_remove_action", null, null, false);
            }
            removeFile(infectedFile);
        }
    }

    public final void onCancel() {
        InfectedFile infectedFile = this.infectedFile;
        if (infectedFile != null) {
            if (!infectedFile.isPua()) {
                this.analyticsTracker.trackEvent("av_scan_infection_details_view", "av_infection_detail_cancel_action", null, null, false);
            } else {
                this.analyticsTracker.trackEvent("av_scan_history_details_detection_view", "av_detection_details_cancel_action", null, null, false);
            }
        }
    }

    public final LiveData<Boolean> getEnabledLiveData() {
        return this.enabledLiveData;
    }

    public final void selectName(String name) {
        fpb.RemoteActionCompatParcelizer(name, "");
        this.stringUseCase.select(name);
    }

    public final void reload() {
        this.presenter.execute(fjr.writeToParcel);
    }

    @Override
    public void dispose() {
        this.presenter.dispose();
        this.stringUseCase.clear();
        super.dispose();
    }

    public static final cna getResultObservable(ScanDetailsViewModel scanDetailsViewModel) {
        return scanDetailsViewModel.resultObservable;
    }
}
