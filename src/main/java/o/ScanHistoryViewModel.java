/*
 * Drives one scan status card. Five result streams (scan history, infection scanner, scan
 * presenter, start observer and availability checker) are merged into one MediatorLiveData. Each
 * emission goes through ResultKt.fold to small callback classes, which write fields here through
 * the static setters and then call refreshCard or refreshButtonState. All card state lives in
 * mutable fields of this view model: updateCard reads them, may reload the latest full-system-scan
 * job, and publishes an immutable AvCardData snapshot. Button text comes only from
 * updateButtonState and updateCard just reads it, so any path that changes the scan or
 * availability flags must refresh the button before the card. The constructor wires the sources,
 * publishes a first card and starts four use cases, which onCleared disposes.
 */
package o;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.MediatorLiveData;
import app.core.BaseViewModel;
import app.core.R;
import app.core.InfectionScanner;
import app.core.IntSource;
import app.core.LatestScanJobLookup;
import app.core.NavigateManuallyUseCase;
import app.core.NavigationParams;
import app.core.ProvisioningState;
import app.core.Result;
import app.core.ResultKt;
import app.core.ScanCancelAction;
import app.core.ScanHistoryObserver;
import app.core.ScanPresenter;
import app.core.ScanStartCommand;
import app.core.ScanStatusInfo;
import app.core.ScanType;
import app.core.ScanType2;
import app.core.AvailabilityChecker;
import app.core.ConnectivityProbe;
import app.core.ScreenId;
import app.core.StartObserverAction;

public final class ScanHistoryViewModel extends BaseViewModel {
    private final LatestScanJobLookup latestScanLookup;
    private final InfectionScanner infectionScanner;
    private final NavigateManuallyUseCase navigateManually;
    private final AvailabilityChecker availabilityChecker;
    private final ConnectivityProbe connectivityProbe;
    private final ScanStartCommand scanStartCommand;
    private final ScanCancelAction scanCancelAction;
    private final ScanPresenter scanPresenter;
    private final StartObserverAction startObserver;
    /**
     * Merges the five result streams. Each updateCard call writes a new AvCardData into it.
     * MediatorLiveData forwards source emissions only while the mediator itself has active
     * observers.
     */
    private final MediatorLiveData<AvCardData> cardData;
    /**
     * The same object as cardData, but typed as LiveData, so getCardLiveData hands out no setter.
     */
    private final LiveData<AvCardData> cardLiveData;
    /**
     * Set by ProvisioningStateHandler. While false, onScanClick navigates to the subscription
     * screen instead of touching the scan. It is false until the first availability result
     * arrives.
     */
    private boolean hasAccess;
    private boolean isCardOpen;
    /**
     * Rebuilt on every updateCard call. The constructor value only exists until the first publish,
     * which also happens in the constructor.
     */
    private MainUICardSubtitle subtitle;
    /**
     * Replaced only by updateButtonState after the constructor. updateCard copies it into each
     * snapshot unchanged.
     */
    private IntSource buttonState;
    /**
     * Set by startScan, cancelScan and StatusInfoHandler. Only updateButtonState reads it.
     */
    private boolean isScanning;
    /**
     * Progress on a 0–100 scale, as stored by StatusInfoHandler. Reset to 0 by resetStats and by
     * each latest-job reload in updateCard.
     */
    private float percentage;
    private int scannedFiles;
    private int scannedApps;
    /**
     * The count shown on the card. LatestJobInfectionHandler stores infections alone, while
     * updateCard's reload stores the PUA count plus the infection count.
     */
    private int infectionCount;
    /**
     * Set from the start-observer result. When false, the card's title and the button switch to
     * the no-connection string, and onScanClick runs the connectivity probe.
     */
    private boolean isAvailable;
    /**
     * True while the scan presenter reports SCANNING_FILES. While it is false, every updateCard
     * call reloads the latest full-system-scan job.
     */
    private boolean hasScanResult;

    // Setters and refresh hooks used by the callback classes of this view model.
    public static void setScannedFiles(ScanHistoryViewModel viewModel, int scannedFiles) {
        viewModel.scannedFiles = scannedFiles;
    }

    public static void setScanning(ScanHistoryViewModel viewModel, boolean isScanning) {
        viewModel.isScanning = isScanning;
    }

    /**
     * Recomputes buttonState only. Nothing is published until refreshCard runs.
     */
    public static void refreshButtonState(ScanHistoryViewModel viewModel) {
        viewModel.updateButtonState();
    }

    public static void setHasScanResult(ScanHistoryViewModel viewModel, boolean hasScanResult) {
        viewModel.hasScanResult = hasScanResult;
    }

    public static void setThreatCount(ScanHistoryViewModel viewModel, int infectionCount) {
        viewModel.infectionCount = infectionCount;
    }

    public static void setScannedApps(ScanHistoryViewModel viewModel, int scannedApps) {
        viewModel.scannedApps = scannedApps;
    }

    public static void setAvailable(ScanHistoryViewModel viewModel, boolean isAvailable) {
        viewModel.isAvailable = isAvailable;
    }

    /**
     * Publishes a new snapshot synchronously through LiveData.setValue, so callers must be on the
     * main thread.
     */
    public static void refreshCard(ScanHistoryViewModel viewModel) {
        viewModel.updateCard();
    }

    public static void setPercentage(ScanHistoryViewModel viewModel, float percentage) {
        viewModel.percentage = percentage;
    }

    public static void setHasAccess(ScanHistoryViewModel viewModel, boolean hasAccess) {
        viewModel.hasAccess = hasAccess;
    }

    public ScanHistoryViewModel(
        LatestScanJobLookup latestScanLookup,
        ScanHistoryObserver dataObserver,
        ScanPresenter scanPresenter,
        ScanStartCommand scanStartCommand,
        ScanCancelAction scanCancelAction,
        InfectionScanner infectionScanner,
        NavigateManuallyUseCase navigateManually,
        StartObserverAction startObserver,
        AvailabilityChecker availabilityChecker,
        ConnectivityProbe connectivityProbe
    ) {
        // Every collaborator is required. A null one fails before any field is assigned.
        Intrinsics.checkNotNullParameter(latestScanLookup, "");
        Intrinsics.checkNotNullParameter(dataObserver, "");
        Intrinsics.checkNotNullParameter(scanPresenter, "");
        Intrinsics.checkNotNullParameter(scanStartCommand, "");
        Intrinsics.checkNotNullParameter(scanCancelAction, "");
        Intrinsics.checkNotNullParameter(infectionScanner, "");
        Intrinsics.checkNotNullParameter(navigateManually, "");
        Intrinsics.checkNotNullParameter(startObserver, "");
        Intrinsics.checkNotNullParameter(availabilityChecker, "");
        Intrinsics.checkNotNullParameter(connectivityProbe, "");
        this.latestScanLookup = latestScanLookup;
        this.scanPresenter = scanPresenter;
        this.scanStartCommand = scanStartCommand;
        this.scanCancelAction = scanCancelAction;
        this.infectionScanner = infectionScanner;
        this.navigateManually = navigateManually;
        this.startObserver = startObserver;
        this.availabilityChecker = availabilityChecker;
        this.connectivityProbe = connectivityProbe;

        // buttonState keeps this start label until the first refreshButtonState call. The
        // updateCard call at the end of the constructor replaces the subtitle at once.
        this.buttonState = new IntSource.Constant(R.string.button_start);
        this.subtitle = new MainUICardSubtitle(R.drawable.ic_status_problem, R.string.av_recommend_initial_scan, false);

        this.cardData = new MediatorLiveData<>();
        this.cardLiveData = cardData;

        // Each source is wrapped in a FunctionObserver. Its Result is folded into a data callback,
        // an exception callback and a no-argument callback, and only the data callbacks change
        // fields and refresh the card.
        cardData.addSource(dataObserver.getResult(), new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object o) {
                onResult((Result) o);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<ScanHistoryData> result) {
                Intrinsics.checkNotNullExpressionValue(result, "");
                ResultKt.fold(result, new HistoryDataHandler(ScanHistoryViewModel.this), HistoryErrorHandler.INSTANCE, HistoryDoneHandler.INSTANCE);
            }
        }));

        // On success, the infection scanner sets infectionCount to the job's infection count
        // alone, replacing any PUA-inclusive total from a reload.
        cardData.addSource(infectionScanner.getResult(), new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object o) {
                onResult((Result) o);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<ScanHistoryData.ScanHistoryJob> result) {
                Intrinsics.checkNotNullExpressionValue(result, "");
                ResultKt.fold(result, new LatestJobInfectionHandler(ScanHistoryViewModel.this), LatestJobErrorHandler.INSTANCE, LatestJobDoneHandler.INSTANCE);
            }
        }));

        // Scan-progress results drive hasScanResult, isScanning, the counters and the percentage
        // through StatusInfoHandler.
        cardData.addSource(scanPresenter.getResult(), new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object o) {
                onResult((Result) o);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<ScanStatusInfo> result) {
                Intrinsics.checkNotNullExpressionValue(result, "");
                ResultKt.fold(result, new StatusInfoHandler(ScanHistoryViewModel.this), StatusErrorHandler.INSTANCE, StatusDoneHandler.INSTANCE);
            }
        }));

        // The start observer's Boolean becomes isAvailable, and the button is refreshed before the
        // card.
        cardData.addSource(startObserver.getResult(), new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object o) {
                onResult((Result) o);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<Boolean> result) {
                Intrinsics.checkNotNullExpressionValue(result, "");
                ResultKt.fold(result, new ProvisioningSuccessHandler(ScanHistoryViewModel.this), ProvisioningErrorHandler.INSTANCE, ProvisioningDoneHandler.INSTANCE);
            }
        }));

        // The availability checker's states set hasAccess through ProvisioningStateHandler.
        cardData.addSource(availabilityChecker.getResult(), new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object o) {
                onResult((Result) o);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<? extends ProvisioningState> result) {
                Intrinsics.checkNotNullExpressionValue(result, "");
                ResultKt.fold(result, new ProvisioningStateHandler(ScanHistoryViewModel.this), ProvisioningStateErrorHandler.INSTANCE, ProvisioningStateDoneHandler.INSTANCE);
            }
        }));

        // The first card is published before any use case runs, so observers first see a snapshot
        // built from the synchronous lookup and default flags. Later results arrive through the
        // sources registered above.
        updateCard();
        scanPresenter.execute(Unit.INSTANCE);
        infectionScanner.execute(Unit.INSTANCE);
        startObserver.execute(Unit.INSTANCE);
        availabilityChecker.invoke(Unit.INSTANCE);
    }

    public LiveData<AvCardData> getCardLiveData() {
        return cardLiveData;
    }

    /**
     * resetStats runs before the start command. If hasScanResult is still false, the updateCard
     * below refills these counters from the latest full-system-scan job. buttonState is not
     * recomputed here.
     */
    private void startScan() {
        isScanning = false;
        resetStats();
        scanStartCommand.executeNow(true);
        updateCard();
    }

    /**
     * Asks the cancel action to stop and republishes the card. hasScanResult is not cleared here;
     * StatusInfoHandler clears it when the presenter reports a non-scanning state.
     */
    private void cancelScan() {
        this.isScanning = true;
        scanCancelAction.executeNow(Unit.INSTANCE);
        updateCard();
    }

    private void updateCard() {
        // Lets the lookup callback hand back the job date. It stays null when hasScanResult is
        // true or when the lookup takes the error branch.
        Ref.ObjectRef lastScanDate = new Ref.ObjectRef<Date>();
        // While hasScanResult is false, the latest full-system-scan job is fetched synchronously
        // and its figures overwrite the counters. While it is true, the presenter's live values
        // are kept.
        if (!this.hasScanResult) {
            ResultKt.fold(
                this.latestScanLookup.executeNow(ScanType2.FULL_SYSTEM_SCAN),
                new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        onJob((ScanHistoryData.ScanHistoryJob) o);
                        return Unit.INSTANCE;
                    }

                    public final void onJob(ScanHistoryData.ScanHistoryJob job) {
                        // A null job sets every counter to zero and leaves the date null.
                        scannedFiles = job != null ? job.getScannedFilesCount() : 0;
                        scannedApps = job != null ? job.getScannedAppsCount() : 0;
                        // A reloaded job always shows 0 progress.
                        percentage = 0.0f;
                        lastScanDate.element = job != null ? job.getDate() : null;
                        // For a stored job the two counts are added, so 2 PUA and 3 infections
                        // give 5.
                        infectionCount = (job != null ? job.getPuaCount() : 0) + (job != null ? job.getInfectionCount() : 0);
                    }
                },
                ErrorLogHandler.INSTANCE,
                NoOpDoneHandler.INSTANCE
            );
        }

        // A nonzero count picks the problems-found icon and title, and zero picks the initial-scan
        // pair. Unavailability then overrides both, and a null date overrides the icon only. For
        // example, 5 infections, unavailable and a known date give the computer icon with the
        // no-connection title.
        boolean hasInfections = infectionCount != 0;
        int iconRes = hasInfections ? R.drawable.ic_checkbox_off : R.drawable.ic_status_problem;
        int titleRes = hasInfections ? R.string.av_problems_found : R.string.av_recommend_initial_scan;
        if (!this.isAvailable) {
            iconRes = R.drawable.ic_status_computer;
            titleRes = R.string.no_internet_connection;
        }
        if (lastScanDate.element == null) {
            iconRes = R.drawable.ic_status_computer;
        }
        // hasScanResult is passed as the subtitle's scanning flag, so two subtitles with the same
        // icon and title still differ between scanning and idle.
        this.subtitle = new MainUICardSubtitle(iconRes, titleRes, this.hasScanResult);
        // A new snapshot is set on every call, even when it equals the previous one, because
        // LiveData does not filter out equal values.
        cardData.setValue(new AvCardData(
            new MainUIScanStatus((Date) lastScanDate.element, this.scannedFiles, this.scannedApps, this.percentage, this.hasScanResult, this.infectionCount),
            this.buttonState,
            this.subtitle,
            this.isCardOpen,
            this.isAvailable
        ));
    }

    /**
     * Branches are checked in order. hasScanResult true with isScanning false gives the styled
     * report label carrying percentage, whatever isAvailable is. Otherwise unavailability gives
     * the no-connection label. Then hasScanResult true with isScanning true gives the styled state
     * label at 0. Anything else gives the start label. For example, hasScanResult true, isScanning
     * false and percentage 37 take the first branch.
     */
    private void updateButtonState() {
        if (this.hasScanResult && !this.isScanning) {
            this.buttonState = new IntSource.StyledSource(R.string.button_view_full_report, this.percentage, true, R.string.scan_history_button_state);
        } else if (!this.isAvailable) {
            this.buttonState = new IntSource.Direct(R.string.no_internet_connection);
        } else if (this.hasScanResult && this.isScanning) {
            this.buttonState = new IntSource.StyledSource(R.string.scan_history_button_state, 0.0f, false, 0, 10, null);
        } else {
            this.buttonState = new IntSource.Value(R.string.button_start);
        }
    }

    /**
     * Only the numeric figures go to zero. hasScanResult, isScanning and the availability flags
     * are left as they are.
     */
    private void resetStats() {
        this.percentage = 0.0f;
        this.scannedApps = 0;
        this.scannedFiles = 0;
        this.infectionCount = 0;
    }

    /**
     * Disposes the four use cases started by the constructor before the base cleanup runs.
     */
    @Override
    public void onCleared() {
        scanPresenter.dispose();
        infectionScanner.dispose();
        startObserver.dispose();
        availabilityChecker.dispose();
        super.onCleared();
    }

    /**
     * Flips only the open state. The rest of the snapshot is rebuilt from the current fields,
     * which can trigger a latest-job reload.
     */
    public void toggleCard() {
        isCardOpen = !isCardOpen;
        updateCard();
    }

    /**
     * Without access, a click only navigates to the subscription screen. With access,
     * hasScanResult true cancels, and otherwise an available connection starts a scan. Separately,
     * an unavailable connection runs the probe, so an unavailable click with hasScanResult true
     * both cancels and probes.
     */
    public void onScanClick() {
        if (!hasAccess) {
            navigateManually.execute(new NavigationParams(ScreenId.SUBSCRIPTION_VIEW_CORPORATE, null, 2, null));
        } else {
            if (hasScanResult) {
                cancelScan();
            } else if (isAvailable) {
                startScan();
            }
            if (!isAvailable) {
                connectivityProbe.run(true);
            }
        }
    }

    public void onHistoryClick() {
        navigateManually.execute(new NavigationParams(ScreenId.AV_SCAN_HISTORY, null, 2, null));
    }

    /**
     * Immutable snapshot published by updateCard. equals and hashCode cover all five fields, so
     * snapshots compare by value.
     */
    public static final class AvCardData {
        private final MainUIScanStatus latestScan;
        private final IntSource buttonState;
        private final MainUICardSubtitle subtitle;
        private final boolean isCardOpen;
        /**
         * Filled from isAvailable.
         */
        private final boolean isCardEnabled;

        public AvCardData(MainUIScanStatus latestScan, IntSource buttonState, MainUICardSubtitle subtitle, boolean isCardOpen, boolean isCardEnabled) {
            Intrinsics.checkNotNullParameter(latestScan, "");
            Intrinsics.checkNotNullParameter(buttonState, "");
            Intrinsics.checkNotNullParameter(subtitle, "");
            this.latestScan = latestScan;
            this.buttonState = buttonState;
            this.subtitle = subtitle;
            this.isCardOpen = isCardOpen;
            this.isCardEnabled = isCardEnabled;
        }

        public MainUIScanStatus getLatestScan() {
            return latestScan;
        }

        public IntSource getButtonState() {
            return buttonState;
        }

        public MainUICardSubtitle getSubtitle() {
            return subtitle;
        }

        public boolean isCardOpen() {
            return isCardOpen;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AvCardData data)) return false;
            if (!Intrinsics.areEqual(latestScan, data.latestScan)) return false;
            if (!Intrinsics.areEqual(buttonState, data.buttonState)) return false;
            if (!Intrinsics.areEqual(subtitle, data.subtitle)) return false;
            if (isCardOpen != data.isCardOpen) return false;
            return isCardEnabled == data.isCardEnabled;
        }

        @Override
        public int hashCode() {
            int hash = latestScan.hashCode();
            hash = hash * 31 + buttonState.hashCode();
            hash = hash * 31 + subtitle.hashCode();
            hash = hash * 31 + (isCardOpen ? 1 : 0);
            return hash * 31 + (isCardEnabled ? 1 : 0);
        }

        @Override
        public String toString() {
            return "AvCardData(latestScan=" + latestScan + ", buttonState=" + buttonState + ", subtitle=" + subtitle + ", isCardOpen=" + isCardOpen + ", isCardEnabled=" + isCardEnabled + ")";
        }
    }

    /**
     * Icon and title hold the resource ids chosen in updateCard. isScanningNow is filled from
     * hasScanResult.
     */
    public static final class MainUICardSubtitle {
        private final int icon;
        private final int title;
        private final boolean isScanningNow;

        public MainUICardSubtitle(int icon, int title, boolean isScanningNow) {
            this.icon = icon;
            this.title = title;
            this.isScanningNow = isScanningNow;
        }

        public int getIcon() {
            return icon;
        }

        public int getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MainUICardSubtitle subtitle)) return false;
            if (icon != subtitle.icon) return false;
            if (title != subtitle.title) return false;
            return isScanningNow == subtitle.isScanningNow;
        }

        @Override
        public int hashCode() {
            int hash = Integer.hashCode(icon);
            hash = hash * 31 + Integer.hashCode(title);
            return hash * 31 + (isScanningNow ? 1 : 0);
        }

        @Override
        public String toString() {
            return "MainUICardSubtitle(icon=" + icon + ", title=" + title + ", isScanningNow=" + isScanningNow + ")";
        }
    }

    /**
     * Value snapshot of scan figures. updateCard fills threadsCount with infectionCount.
     */
    public static final class MainUIScanStatus {
        private final Date lastScanDate;
        private final int scannedFiles;
        private final int scannedApps;
        private final float percentage;
        private final boolean isScanningNow;
        private final int threadsCount;

        public MainUIScanStatus(
            Date lastScanDate,
            int scannedFiles,
            int scannedApps,
            float percentage,
            boolean isScanningNow,
            int threadsCount
        ) {
            this.lastScanDate = lastScanDate;
            this.scannedFiles = scannedFiles;
            this.scannedApps = scannedApps;
            this.percentage = percentage;
            this.isScanningNow = isScanningNow;
            this.threadsCount = threadsCount;
        }

        /**
         * updateCard does not use this form; it always supplies all six values.
         */
        public MainUIScanStatus() {
            this(null, 0, 0, -1.0f, false, 0);
        }

        public Date getLastScanDate() {
            return lastScanDate;
        }

        public int getScannedFiles() {
            return scannedFiles;
        }

        public int getScannedApps() {
            return scannedApps;
        }

        public boolean isScanningNow() {
            return isScanningNow;
        }

        public int getThreadsCount() {
            return threadsCount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MainUIScanStatus status)) return false;
            if (!Intrinsics.areEqual(lastScanDate, status.lastScanDate)) return false;
            if (scannedFiles != status.scannedFiles) return false;
            if (scannedApps != status.scannedApps) return false;
            // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from
            // -0.0f, which keeps equals consistent with Float.hashCode.
            if (Float.compare(percentage, status.percentage) != 0) return false;
            if (isScanningNow != status.isScanningNow) return false;
            return threadsCount == status.threadsCount;
        }

        @Override
        public int hashCode() {
            // A null date hashes to 0, matching the null-safe areEqual in equals.
            int hash = lastScanDate == null ? 0 : lastScanDate.hashCode();
            hash = hash * 31 + Integer.hashCode(scannedFiles);
            hash = hash * 31 + Integer.hashCode(scannedApps);
            hash = hash * 31 + Float.hashCode(percentage);
            hash = hash * 31 + (isScanningNow ? 1 : 0);
            return hash * 31 + Integer.hashCode(threadsCount);
        }

        @Override
        public String toString() {
            return "MainUIScanStatus(lastScanDate=" + lastScanDate + ", scannedFiles=" + scannedFiles + ", scannedApps=" + scannedApps + ", percentage=" + percentage + ", isScanningNow=" + isScanningNow + ", threadsCount=" + threadsCount + ")";
        }
    }
}
