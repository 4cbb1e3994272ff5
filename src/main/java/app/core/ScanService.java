package app.core;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.LastScanInfo;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ucf.interfaces.antivirus.ScheduledScanFrequency;

import java.util.Date;
import java.util.List;


import kotlin.Unit;

public interface ScanService extends ToggleableFeature {

    NetworkType getNetworkType();

    List<InfectedFile> getInfectedFiles();

    boolean toggleScanEnabled(boolean enabled);

    NetworkType getSecondaryNetworkType();

    int getRetryCount();

    void refresh();

    LiveData<Boolean> getScanRunning();

    void getRemoteActionScanState(Subscription<Result<RemoteActionScanningState>> subscription);

    Date getNextScheduledScanDate();

    void startScan(boolean resumePreviousScan);

    void cancelScan();

    void setScheduleFrequency(ScheduledScanFrequency frequency);

    void setRealtimeEnabled(boolean enabled);

    LastScanInfo getLastScanInfo();

    LiveData<Result<Unit>> subscribeToScanResult();

    boolean isScanning();

    ScanHistoryData getLatestScanHistoryInfo();

    void performScan();

    void performScan(NetworkType networkType);

    void observeScanComplete(Subscription<Result<Unit>> subscription);

    /** Infections found (not unwanted apps): the heartbeat's malware gauge, with getStatusDetails(). */
    int getStatus();

    /** Unwanted apps (PUA) found: the second value of the heartbeat's malware gauge. */
    int getStatusDetails();

    LiveData<ScanHistoryData> subscribeToScanHistory();

    void clearHistory();

    LiveData<Date> subscribeToNextScanTime();

    void observeScanStatus(Subscription<Result<ScanningState>> subscription);

    LiveData<NetworkType> subscribeToNetworkType();

    LiveData<DeleteOperationData> deleteFiles(List<InfectedFile> list);

    FalsePositiveReport reportFalsePositive(String name, String hash, long size);

    void observeRemoteActions(Subscription<Result<RemoteActionScanningState>> subscription);

    long getLastScanTime();

    int getFileCount();

    int getAppCount();

    int getProgress();

    void startScan(Subscription<Result<ScanState2>> subscription);

    void observeInfectedFiles(Subscription<Result<InfectedFile>> subscription);

    void startScan(String what, long flags);

    /** Turns automatic deletion of found infections on or off. */
    void set(boolean deleteAutomatically);

    /** Starts a scan asked for by a remote action; its job id, or 0 when no scan started. */
    long startRemoteActionScan();

    /** Runs the scheduled scan; true when it was started. */
    boolean startScheduledScan();

    /** Queues the remote-action scan requestId to run after delayMs (ScanCommandExecutor). */
    void scheduleRemoteActionScan(String requestId, long delayMs);

    /** Hands each installed-package scan's state to the subscription (ScanCoordinator's install notifications). */
    void observeInstalledPackageScan(Subscription<Result<ScanningState>> subscription);
}
