package app.core;

import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.LastScanInfo;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ucf.interfaces.antivirus.ScheduledScanFrequency;
import com.telteno.ufo.IScanManager;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

/**
 * The antivirus feature behind ScanService: AntivirusScanner talks to the scan engine, the
 * ScanStatusObserver it reports to turns engine callbacks into scan state, and AntivirusSettings
 * keeps what the user chose and what the last scans found.
 */
public final class VirusScanManager implements ScanService {
    private static final String TAG = "VirusScanManager";

    private final AntivirusSettings settings;
    private final InfectionRepository infectionRepository;
    private final ScanResultsStore scanResultsStore;
    private final ScanStatusObserver scanStatusObserver;
    private final AntivirusScanner scanner;
    private final UltralightManager ultralightManager;
    private final MutableLiveData<Boolean> scanRunning = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> visible = new MutableLiveData<>(true);
    private final MutableLiveData<Result<Unit>> scanComplete = new MutableLiveData<>();
    private volatile ScanningState latestScanningState;
    private volatile ScanState2 latestScanState = ScanState2.IDLE;
    private volatile int failedStarts;

    public VirusScanManager(Context context, AnalyticsTracker analyticsTracker, TimeProvider timeProvider,
                            ScanResultsStore scanResultsStore, AntivirusSettings settings,
                            InfectionRepository infectionRepository, UltralightManager ultralightManager,
                            boolean corporate, VpnControl vpnControl, ScanManagerBinder scanManagerBinder) {
        this.settings = settings;
        this.infectionRepository = infectionRepository;
        this.scanResultsStore = scanResultsStore;
        this.ultralightManager = ultralightManager;
        this.scanStatusObserver = new ScanStatusObserver(context, infectionRepository, settings, analyticsTracker,
                timeProvider, vpnControl);
        InfectionRemover remover = new InfectionRemover(infectionRepository, scanResultsStore, analyticsTracker);
        this.scanner = new AntivirusScanner(context, settings, remover, analyticsTracker, corporate, timeProvider,
                vpnControl, scanStatusObserver, ultralightManager);
        settings.addSettingsChangedListener(scanner);
        scanStatusObserver.registerObserverScanningState(new StateSubscription<ScanState2>() {
            @Override
            void onValue(ScanState2 state) {
                latestScanState = state;
                scanRunning.postValue(state == ScanState2.SCANNING_FILES);
                if (state == ScanState2.FINISHED) scanComplete.postValue(new Result.Success<>(Unit.INSTANCE));
            }
        });
        scanStatusObserver.registerObserverScanningStateData(new StateSubscription<ScanningState>() {
            @Override
            void onValue(ScanningState state) {
                latestScanningState = state;
            }
        });
        // binds the scan engine; once bound, the scanner runs its scans (onEngineState) and the browsing protection
        // asks it about URLs
        ultralightManager.setConnectionStateListener(state -> {
            onEngineState(state);
            scanManagerBinder.setScanManager(ultralightManager.getScanManager());
            return Unit.INSTANCE;
        });
        UltralightManager.initialize(ultralightManager);
    }

    /** ScanInitializer's steps once the engine is bound: its reports reach the status observer, scans go to it. */
    void onEngineState(UltralightManager.ConnectionState state) {
        IScanManager manager = ultralightManager.getScanManager();
        if (state != UltralightManager.ConnectionState.STATE_BOUND || manager == null) {
            return;
        }
        try {
            manager.registerScanStatusCallback(scanStatusObserver);
        } catch (RemoteException e) {
            DiagnosticLogger.attach(TAG, "failed to initialize modules", e);
        }
        ultralightManager.connect(true, true);
        scanner.setScanManager(manager);
    }

    // --- parts that ScanInitializer joins to the engine once it is bound

    /** Receives the engine's scan callbacks. */
    ScanStatusObserver statusCallback() {
        return scanStatusObserver;
    }

    UltralightManager ultralight() {
        return ultralightManager;
    }

    /** Sends the AV settings and scans to the engine. */
    AntivirusScanner feature() {
        return scanner;
    }

    // --- state of the feature

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public LiveData<Boolean> observeEnabled() {
        return settings.getAvActiveState();
    }

    @Override
    public LiveData<Boolean> observeLoading() {
        return loading;
    }

    @Override
    public LiveData<Boolean> observeVisible() {
        return visible;
    }

    /** Turns the AV feature on or off and stores the choice. */
    @Override
    public void setEnabled(boolean enabled) {
        scanner.applySettings(enabled, true);
    }

    @Override
    public void setLoading(boolean value) {
        loading.postValue(value);
    }

    @Override
    public void setVisible(boolean value) {
        visible.postValue(value);
    }

    /** The scan engine keeps its own foreground notification; a shared one changes nothing here. */
    @Override
    public void setSharedNotification(boolean shared) {
    }

    /** After an upgrade (the device state is the upgrade record), pushes the stored settings to the engine again. */
    @Override
    public void onStateChanged(DeviceState deviceState) {
        scanner.applySettings(settings.isAvActive(), false);
    }

    /** Pushes the stored settings to the engine again. */
    @Override
    public void refresh() {
        scanner.applySettings(settings.isAvActive(), false);
    }

    @Override
    public void setRealtimeEnabled(boolean enabled) {
        scanner.applySettings(enabled, true);
    }

    @Override
    public void set(boolean deleteAutomatically) {
        settings.setDeleteInfectionOnFound(deleteAutomatically);
    }

    // --- network type and schedule

    @Override
    public NetworkType getNetworkType() {
        return settings.getAvAllowedNetworkType();
    }

    /** The network a corporate scheduled scan waits for: Wi-Fi only when the user chose it, else any. */
    @Override
    public NetworkType getSecondaryNetworkType() {
        return settings.isScheduledScanCorporate() ? settings.getAvAllowedNetworkType() : NetworkType.UNMETERED;
    }

    @Override
    public LiveData<NetworkType> subscribeToNetworkType() {
        return settings.getAvAllowedNetworkTypeState();
    }

    /** The last full scan plus the scan interval (days), or null before the first full scan. */
    @Override
    public Date getNextScheduledScanDate() {
        return nextScanAfter(settings.getLastFullScanDate());
    }

    @Override
    public LiveData<Date> subscribeToNextScanTime() {
        return Transformations.map(settings.getLastFullScanDateState(), this::nextScanAfter);
    }

    private Date nextScanAfter(Date last) {
        if (last == null) {
            return null;
        }
        return new Date(last.getTime() + TimeUnit.DAYS.toMillis(settings.getScanFrequency().getValue()));
    }

    @Override
    public void setScheduleFrequency(ScheduledScanFrequency frequency) {
        scanner.scheduleCorporateScan(frequency, false);
    }

    // --- scans

    @Override
    public void startScan(boolean resumePreviousScan) {
        countStart(scanner.startScan(true, false));
    }

    @Override
    public void performScan() {
        countStart(scanner.startScan(true, false));
    }

    /**
     * Stores the network type scans may use (CommandExecutor: the metered-scan switch and the
     * merged settings); it starts no scan.
     */
    @Override
    public void performScan(NetworkType networkType) {
        settings.setAvAllowedNetworkType(networkType);
    }

    /** Scans one file; flags are not passed on, the engine takes the path alone. */
    @Override
    public void startScan(String what, long flags) {
        countStart(scanner.startFilePathScan(what, "manual", null, null));
    }

    /** Starts an automatic (false) or manual (true) scan; true when it started. */
    @Override
    public boolean toggleScanEnabled(boolean manual) {
        return !countStart(scanner.startScan(manual, false));
    }

    @Override
    public boolean startScheduledScan() {
        return !countStart(scanner.startScan(false, true));
    }

    @Override
    public long startRemoteActionScan() {
        return scanner.startRemoteActionScan();
    }

    @Override
    public void scheduleRemoteActionScan(String requestId, long delayMs) {
        scanner.scheduleRemoteActionScan(requestId, delayMs);
    }

    // AntivirusScanner answers true when the scan did not start.
    private boolean countStart(boolean notStarted) {
        failedStarts = notStarted ? failedStarts + 1 : 0;
        return notStarted;
    }

    /** Scan starts that failed in a row since the last one that started. */
    @Override
    public int getRetryCount() {
        return failedStarts;
    }

    @Override
    public void cancelScan() {
        scanner.abortAllScans();
        scanStatusObserver.cancelScan();
    }

    @Override
    public boolean isScanning() {
        return latestScanState == ScanState2.SCANNING_FILES;
    }

    @Override
    public LiveData<Boolean> getScanRunning() {
        return scanRunning;
    }

    /** Infected files found that are not unwanted apps (HeartbeatTask's malware gauge). */
    @Override
    public int getStatus() {
        return countInfected(false);
    }

    /** Unwanted apps (PUA) found (the gauge's second value). */
    @Override
    public int getStatusDetails() {
        return countInfected(true);
    }

    private int countInfected(boolean pua) {
        List<InfectedFile> files = getInfectedFiles();
        int count = 0;
        if (files != null) {
            for (InfectedFile file : files) {
                if (file.isPua() == pua) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Percent done of the running scan, 0 before the first report. */
    @Override
    public int getProgress() {
        ScanningState state = latestScanningState;
        return state == null ? 0 : (int) state.getProgressPercentage();
    }

    // --- observers

    @Override
    public void startScan(Subscription<Result<ScanState2>> subscription) {
        scanStatusObserver.registerObserverScanningState(subscription);
    }

    @Override
    public void observeScanStatus(Subscription<Result<ScanningState>> subscription) {
        scanStatusObserver.registerObserverScanningStateData(subscription);
    }

    @Override
    public void observeInstalledPackageScan(Subscription<Result<ScanningState>> subscription) {
        scanStatusObserver.registerObserverInstalledPackageScan(subscription);
    }

    @Override
    public void getRemoteActionScanState(Subscription<Result<RemoteActionScanningState>> subscription) {
        scanStatusObserver.registerObserverRemoteScanning(subscription);
    }

    @Override
    public void observeRemoteActions(Subscription<Result<RemoteActionScanningState>> subscription) {
        scanStatusObserver.registerObserverRemoteScanning(subscription);
    }

    @Override
    public void observeInfectedFiles(Subscription<Result<InfectedFile>> subscription) {
        scanStatusObserver.registerObserverInfectionFound(subscription);
    }

    /** Tells the subscription, on the main thread, each time the scanner's jobs have all finished. */
    @Override
    public void observeScanComplete(Subscription<Result<Unit>> subscription) {
        scanComplete.observeForever(subscription::onNext);
    }

    @Override
    public LiveData<Result<Unit>> subscribeToScanResult() {
        return scanComplete;
    }

    // --- results and history

    @Override
    public List<InfectedFile> getInfectedFiles() {
        return infectionRepository.getInfectedFiles();
    }

    @Override
    public LiveData<DeleteOperationData> deleteFiles(List<InfectedFile> list) {
        return scanner.deleteFiles(list);
    }

    @Override
    public FalsePositiveReport reportFalsePositive(String name, String hash, long size) {
        return scanner.reportFalsePositive(name, hash, size);
    }

    /** The engine's report of its last job, or null when it has none or sent nothing readable. */
    @Override
    public LastScanInfo getLastScanInfo() {
        String json = scanner.latestScanInfo();
        if (json.isEmpty()) {
            return null;
        }
        try {
            return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                    .fromJson(json, LastScanInfo.class);
        } catch (JsonParseException e) {
            DiagnosticLogger.warn(TAG, "unreadable last scan info: " + e);
            return null;
        }
    }

    @Override
    public long getLastScanTime() {
        Date last = settings.getLastFullScanDate();
        return last == null ? 0L : last.getTime();
    }

    @Override
    public int getFileCount() {
        return settings.getTotalFilesScanned();
    }

    @Override
    public int getAppCount() {
        return settings.getTotalAppsScanned();
    }

    @Override
    public ScanHistoryData getLatestScanHistoryInfo() {
        return settings.getScanHistory();
    }

    @Override
    public LiveData<ScanHistoryData> subscribeToScanHistory() {
        return settings.getScanHistoryState();
    }

    @Override
    public void clearHistory() {
        settings.setScanHistory(null);
    }

    // Takes the successful values of one of the observer's streams.
    private abstract static class StateSubscription<T> implements Subscription<Result<T>> {
        abstract void onValue(T value);

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Result<T> result) {
            if (result instanceof Result.Success) {
                onValue(((Result.Success<T>) result).getValue());
            }
        }

        @Override
        public void onError(Throwable e) {
            DiagnosticLogger.warn(TAG, "scan state stream failed: " + e);
        }

        @Override
        public void onComplete() {
        }
    }
}
