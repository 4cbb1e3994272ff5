/*
 * Wraps a remote IScanManager so the app can start scans, delete infected items, report false
 * positives and read the latest scan information. It also turns antivirus settings into ScanType
 * flags, pushes them to the manager on a background coroutine, and queues scheduled, corporate and
 * remote-action scans with WorkManager. The manager reference is the shared state: it is set and
 * cleared from outside, and while it is null most operations do nothing and return a failure or
 * default value. Most public methods lock on the instance and copy the manager into a local first.
 * Deletion merges two asynchronous LiveData streams, one for file paths and one for installed
 * packages, into one result.
 */
package app.core

import android.content.Context
import android.os.RemoteException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import app.core.NetworkType as AllowedNetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.telteno.ucf.antivirus.ScanSchedulerCorporateWorker
import com.telteno.ucf.antivirus.ScanSchedulerWorker
import com.telteno.ucf.interfaces.antivirus.InfectedFile
import com.telteno.ucf.interfaces.antivirus.ScheduledScanFrequency
import com.telteno.ufo.IScanManager
import com.telteno.ufo.SyncURLScanResult
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.core.DeleteOperationData.FileState
import app.core.DeleteOperationData.OperationState

/**
 * Receives settings callbacks through onSettingsChanged. infectionRemover may be null, and in that
 * case deleteFiles completes at once without removing anything. corporate picks which of the two
 * scheduling paths is active.
 */
class AntivirusScanner(
    context: Context,
    private val settings: AntivirusSettings,
    private val infectionRemover: InfectionRemover?,
    private val analyticsTracker: AnalyticsTracker,
    private val corporate: Boolean,
    private val timeProvider: TimeProvider,
    private val vpnControl: VpnControl,
    private val scanStatusObserver: ScanStatusObserver,
    private val ultralightManager: UltralightManager
) : SettingsListener<AntivirusSettings.Setting> {
    /**
     * Built with a reference to this scanner and handed only to DOWNLOAD_SCAN.apply when settings
     * are pushed to the manager.
     */
    private val scanConnection: DownloadScanController = DownloadScanController(context, this)

    /**
     * Volatile because startUltralightSettings reads it on an IO thread without taking the
     * instance lock that the other methods hold.
     */
    @Volatile
    private var scanManager: IScanManager? = null

    /**
     * Not synchronized, so it can swap the manager while a locked call is still using its own
     * local copy of the old one.
     */
    fun setScanManager(scanManager: IScanManager?) {
        this.scanManager = scanManager
    }

    fun clearScanManager() {
        scanManager = null
    }

    /**
     * A RemoteException is logged and swallowed, so callers cannot tell whether the abort reached
     * the manager.
     */
    fun abortAllScans() {
        synchronized(this) {
            val scanManager = scanManager
            if (scanManager == null) return
            try {
                DiagnosticLogger.info(TAG, "Aborting all scans")
                scanManager.abortAll()
            } catch (e: RemoteException) {
                DiagnosticLogger.info(TAG, "failed to abort all scanning")
            }
        }
    }

    /**
     * With no manager, a fixed default reply is built locally instead of making a remote call.
     * detected is true only when scanResult equals 1, and the reply's ttl is passed through
     * unchanged.
     */
    fun reportFalsePositive(filePath: String, fileName: String, fileSize: Long): FalsePositiveReport {
        synchronized(this) {
            val reply = scanManager?.reportFalsePositive(filePath, fileName, fileSize) ?: SyncURLScanResult(5)
            val detected = reply.scanResult == 1
            val numericalCacheTTL = reply.ttl
            return FalsePositiveReport(detected, numericalCacheTTL)
        }
    }

    /**
     * Returns true on failure and false on success. When both flags are set, the remote call uses
     * the "scheduled" label but analytics records "manual_scan", because the two when blocks check
     * the flags in opposite order. Analytics fires whenever a manager exists and the call does not
     * throw, even if the returned id is 0.
     */
    fun startScan(manual: Boolean, scheduled: Boolean = false): Boolean {
        var scanIssueOccurred = true
        synchronized(this) {
            val scanManager = scanManager
            try {
                if (scanManager != null) {
                    var scanID: Long
                    when {
                        scheduled -> scanID = scanManager.scanAllWithData(false, "scheduled", "", "")
                        manual -> scanID = scanManager.scanAllWithData(false, "manual", "", "")
                        else -> scanID = scanManager.scanAll(false)
                    }
                    // An id of 0 counts as a failed start. Only manual scans hand their id to
                    // scanStatusObserver.
                    if (scanID != 0L) {
                        if (manual) scanStatusObserver.setScheduledJobId(scanID)
                        scanIssueOccurred = false
                    }
                    val typeField: String
                    when {
                        manual -> {
                            typeField = "manual_scan"
                        }
                        scheduled -> {
                            typeField = "scheduled_scan"
                        }
                        else -> {
                            typeField = "automatic_scan"
                        }
                    }
                    val params = analyticsTracker.createParams("type_field", typeField)
                    analyticsTracker.trackEvent("application_action_scan", params, null, false)
                }
            } catch (e: RemoteException) {
                // Do nothing
            }
            if (scanIssueOccurred) DiagnosticLogger.warn(TAG, "failed to start system scan")
        }
        return scanIssueOccurred
    }

    /**
     * Returns the scan id, or 0 if there is no manager or the call throws. The analytics event is
     * sent after any call that does not throw, including one that returns 0.
     */
    fun startRemoteActionScan(): Long {
        var scanID = 0L
        synchronized(this) {
            val scanManager = scanManager
            try {
                if (scanManager != null) {
                    scanID = scanManager.scanAllWithData(false, "remote", "", "")
                    val params = analyticsTracker.createParams("type_field", "remote_action_scheduled_scan")
                    analyticsTracker.trackEvent("application_action_scan", params, null, false)
                }
            } catch (e: RemoteException) {
                // Do nothing
            }
            if (scanID == 0L) DiagnosticLogger.warn(TAG, "failed to start system scan from remote action")
        }
        return scanID
    }

    /**
     * Uses the same inverted result as startScan: true means the scan did not start. That covers a
     * missing manager, a RemoteException or a returned id of 0. Null arguments are forwarded to
     * the manager unchanged.
     */
    fun startFilePathScan(filePath: String?, trigger: String?, appOperation: String?, installerName: String?): Boolean {
        var scanIssueOccurred = true
        synchronized(this) {
            val manager = scanManager
            if (manager != null) {
                scanIssueOccurred = try {
                    val scanID = manager.scanFilePathWithData(filePath, false, trigger, appOperation, installerName)
                    !(scanID != 0L)
                } catch (e: RemoteException) {
                    true
                }
            }
            if (scanIssueOccurred) DiagnosticLogger.warn(TAG, "failed to start file path scan")
        }
        return scanIssueOccurred
    }

    /**
     * Returns LiveData whose map is keyed by file path or package name. An empty list, a null
     * list, no manager or no infectionRemover all produce one COMPLETED value with an empty map.
     * Otherwise installed apps go through infectionRemover and everything else goes through
     * scanManager, and each branch's updates are merged by combineResults.
     */
    fun deleteFiles(files: List<InfectedFile>?): LiveData<DeleteOperationData> {
        synchronized(this) {
            val resultLiveData = MediatorLiveData<DeleteOperationData>()
            val scanManager = scanManager
            if (scanManager == null || files == null || files.isEmpty() || infectionRemover == null) {
                resultLiveData.value = DeleteOperationData(OperationState.COMPLETED, hashMapOf())
                return resultLiveData
            }
            val files2 = ArrayList<String>()
            val infectedFiles = ArrayList<InfectedFile>()
            val packages = ArrayList<String>()
            val infectedApps = ArrayList<InfectedFile>()
            for (file in files) {
                // An installed entry with a null or empty packageName is treated as a plain file
                // and deleted by path.
                if (file.isInstalled && !file.packageName.isNullOrEmpty()) {
                    packages.add(file.packageName)
                    infectedApps.add(file)
                } else {
                    files2.add(file.absolutePath)
                    infectedFiles.add(file)
                }
            }
            val dataToBeRemoved = MediatorLiveData<DeleteOperationData>()
            val databaseResult = MediatorLiveData<DeleteOperationData>()
            // Duplicate paths or package names collapse into a single key.
            val fileStates = hashMapOf<String, FileState>().apply {
                for (file in files2) put(file, FileState.PENDING)
                for (pkg in packages) put(pkg, FileState.PENDING)
            }
            // Every item is reported as pending until the removals report back
            resultLiveData.value = DeleteOperationData(OperationState.IDLE, fileStates)
            // Each holder is seeded only if its branch has items. An unused branch keeps a null
            // value, and combineResults treats null as COMPLETED, so only the active branches
            // decide the overall state.
            if (files2.isNotEmpty()) dataToBeRemoved.value = DeleteOperationData(OperationState.IDLE, hashMapOf())
            if (packages.isNotEmpty()) databaseResult.value = DeleteOperationData(OperationState.IDLE, hashMapOf())
            if (files2.size > 0) {
                try {
                    val fileSystemData = ultralightManager.getLiveData()
                    // MediatorLiveData observes its sources only while it has an active observer,
                    // so merged updates arrive only while the returned LiveData is observed.
                    resultLiveData.addSource(fileSystemData) {
                        val combined = combineResults(resultLiveData.value, it, databaseResult.value)
                        DiagnosticLogger.info(TAG, "scan changed - result:$it")
                        DiagnosticLogger.info(TAG, "scan changed - combined delete result:$combined")
                        resultLiveData.value = combined
                        dataToBeRemoved.value = it
                        if (it.operationState == OperationState.COMPLETED) {
                            // Detaches the file branch by fetching the LiveData from
                            // ultralightManager again, then calls refresh once the removal reports
                            // completion.
                            resultLiveData.removeSource(ultralightManager.getLiveData())
                            ultralightManager.refresh()
                        }
                    }
                    // The source is attached before the request is sent, so progress from this
                    // deletion is routed into the merged result.
                    scanManager.deleteInfectedFiles(files2)
                    for (file in infectedFiles) {
                        DiagnosticLogger.log(TAG, "Delete found infection file: $file", true)
                        // Each file is reported to vpnControl as soon as the request is sent,
                        // before its outcome is known. A null packageName becomes an empty string.
                        vpnControl.setInfectionItem(InfectionItem(file.absolutePath, file.infectionName, file.isInstalled, true, file.packageName ?: ""))
                    }
                } catch (e: RemoteException) {
                    // On failure every path in this batch is marked ERROR with a COMPLETED state,
                    // so observers are not left waiting on pending entries.
                    DiagnosticLogger.error(TAG, "Failed to delete items", e)
                    resultLiveData.removeSource(ultralightManager.getLiveData())
                    dataToBeRemoved.value = DeleteOperationData(OperationState.COMPLETED, files2.associateWith { FileState.ERROR })
                    resultLiveData.value = combineResults(resultLiveData.value, dataToBeRemoved.value, databaseResult.value)
                }
            }
            if (packages.isNotEmpty()) {
                // infectionRemover is known to be non-null here because of the early return above.
                val infectionInfoData = infectionRemover.remove(packages)
                resultLiveData.addSource(infectionInfoData) {
                    val combined = combineResults(resultLiveData.value, dataToBeRemoved.value, it)
                    DiagnosticLogger.info(TAG, "infection changed - result:$it")
                    DiagnosticLogger.info(TAG, "infection changed - combined delete result:$combined")
                    resultLiveData.value = combined
                    databaseResult.value = it
                    // Detaching on completion stops later emissions from this removal from
                    // overwriting the merged map.
                    if (it.operationState == OperationState.COMPLETED) {
                        resultLiveData.removeSource(infectionInfoData)
                    }
                }
                // Apps are reported to vpnControl right after removal starts, whatever its result
                // turns out to be.
                for (infectionInfo in infectedApps) {
                    DiagnosticLogger.log(TAG, "Delete found infection app: $infectionInfo", true)
                    vpnControl.setInfectionItem(InfectionItem(infectionInfo.absolutePath, infectionInfo.infectionName, infectionInfo.isInstalled, true, infectionInfo.packageName ?: ""))
                }
            }
            return resultLiveData
        }
    }

    /**
     * Reacts only to the listed settings, and null or any other setting is ignored. Feature flags
     * depend on isAvActive, except ALLOW_METERED_SCAN, which depends only on the network setting.
     * The first group pushes all flags to the manager asynchronously. The scheduling group only
     * toggles SCHEDULED_SCAN and calls its onScan directly. Unlike most methods here, this runs
     * without the instance lock.
     */
    fun onSettingChanged(setting: AntivirusSettings.Setting?) {
        val userSetEnabled = settings.isAvActive()
        if (setting === AntivirusSettings.Setting.VIRUS_SCAN_UPON_INSTALLATION || setting === AntivirusSettings.Setting.VIRUS_SCAN_UPON_STORAGE_MOUNTED || setting === AntivirusSettings.Setting.IS_BOOT_SCAN_ENABLED || setting === AntivirusSettings.Setting.AV_ALLOWED_NETWORK_TYPE) {
            val isBootScanAllowed = settings.getBooleanValue(AntivirusSettings.Setting.IS_BOOT_SCAN_ENABLED)
            ScanType.BOOT_SCAN.setEnabled(isBootScanAllowed && userSetEnabled)
            ScanType.SD_CARD_SCAN.setEnabled(settings.isVirusScanUponStorageMounted() && userSetEnabled)
            ScanType.ALLOW_USB_STORAGE_SCAN.setEnabled(settings.isVirusScanUponStorageMounted() && userSetEnabled)
            ScanType.ON_INSTALL_SCAN.setEnabled(settings.isVirusScanUponInstallation() && userSetEnabled)
            ScanType.DOWNLOAD_SCAN.setEnabled(settings.isVirusScanUponInstallation() && userSetEnabled)
            // For example, with the network type set to UNMETERED, ALLOW_METERED_SCAN is disabled;
            // with any other value it is enabled, even when antivirus is inactive.
            val unmeteredNetworkType = settings.getAvAllowedNetworkType() == AllowedNetworkType.UNMETERED
            ScanType.ALLOW_METERED_SCAN.setEnabled(!unmeteredNetworkType)
            startUltralightSettings()
        } else if (setting === AntivirusSettings.Setting.SCAN_FREQUENCY || setting === AntivirusSettings.Setting.SCHEDULED_SCAN) {
            ScanType.SCHEDULED_SCAN.setEnabled(settings.isScheduledScan() && userSetEnabled)
            ScanType.SCHEDULED_SCAN.onScan(this)
        }
    }

    /**
     * Settings callback entry point, which delegates to onSettingChanged.
     */
    override fun onSettingsChanged(setting: AntivirusSettings.Setting?) {
        onSettingChanged(setting as AntivirusSettings.Setting?)
    }

    /**
     * Unlike onSettingChanged, the storage, install and download scan flags follow enabled alone.
     * For example, enabled true with scan-on-storage-mount off still enables SD_CARD_SCAN here.
     * ALLOW_METERED_SCAN additionally requires enabled.
     */
    fun applySettings(enabled: Boolean, overrideState: Boolean) {
        synchronized(this) {
            if (overrideState) {
                // The listener is removed during the batch edit so this write does not call back
                // into onSettingChanged, and it is re-added once the batch ends.
                settings.removeSettingsChangedListener(this)
                settings.startBatchEdit()
                settings.setAvActive(enabled)
                settings.setAvActive(enabled)
                settings.endBatchEdit()
                settings.addSettingsChangedListener(this)
            }
            ScanType.BOOT_SCAN.setEnabled(enabled && settings.isBootScanEnabled())
            ScanType.SD_CARD_SCAN.setEnabled(enabled)
            ScanType.ON_INSTALL_SCAN.setEnabled(enabled)
            ScanType.DOWNLOAD_SCAN.setEnabled(enabled)
            ScanType.SCHEDULED_SCAN.setEnabled(enabled && settings.isScheduledScan())
            ScanType.ALLOW_USB_STORAGE_SCAN.setEnabled(enabled)
            val unmeteredNetworkType = settings.getAvAllowedNetworkType() == AllowedNetworkType.UNMETERED
            ScanType.ALLOW_METERED_SCAN.setEnabled(enabled && !unmeteredNetworkType)
            startUltralightSettings()
        }
    }

    /**
     * Starts a new IO coroutine on each call, outside the lock, so overlapping calls can push
     * settings concurrently. The manager is read when the coroutine runs, and nothing is pushed if
     * it is null or credentials cannot be set. A RemoteException skips all remaining apply steps
     * in the sequence.
     */
    private fun startUltralightSettings() {
        CoroutineScope(Dispatchers.IO).launch {
            val scanManager = scanManager ?: return@launch
            val credentialsSet = ultralightManager.ensureCredentials(false)
            if (credentialsSet) {
                DiagnosticLogger.info(TAG, "Applying ultralight settings")
                try {
                    ScanType.BOOT_SCAN.apply(scanManager)
                    ScanType.SD_CARD_SCAN.apply(scanManager)
                    ScanType.ALLOW_USB_STORAGE_SCAN.apply(scanManager)
                    ScanType.ON_INSTALL_SCAN.apply(scanManager)
                    ScanType.DOWNLOAD_SCAN.apply(scanManager, scanConnection)
                    ScanType.ALLOW_METERED_SCAN.apply(scanManager)
                    ScanType.SCHEDULED_SCAN.onScan(this@AntivirusScanner)
                } catch (e: RemoteException) {
                    DiagnosticLogger.warn(TAG, "Could not enable AV feature: $e")
                }
            } else DiagnosticLogger.warn(TAG, "Failed to set credentials for Ultralight")
        }
    }

    /**
     * Cancels only the periodic device scan's unique work. A remote-action scan uses a different
     * unique name and is not affected.
     */
    fun cancelScheduledScan() {
        synchronized(this) { WorkManager.getInstance().cancelUniqueWork(ACTION_SCHEDULED_SCAN_DEVICE_TAG) }
    }

    fun cancelCorporateScheduledScan() {
        synchronized(this) {
            DiagnosticLogger.info(TAG, "Disabling corporate scheduled scan")
            WorkManager.getInstance().cancelUniqueWork(CORPORATE_WORK_TAG)
        }
    }

    /**
     * Does nothing in corporate mode. The period in days comes from the scan frequency value; for
     * example, a value of 7 repeats the scan every 7 days, whenever the device is charging, the
     * battery is not low and the network matches the setting.
     */
    fun scheduleNextScan() {
        synchronized(this) {
            if (corporate) return
            DiagnosticLogger.info(TAG, "scheduleNextScan")
            val networkType = settings.getAvAllowedNetworkType().toWorkerNetworkType()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(networkType)
                .setRequiresCharging(true)
                .setRequiresBatteryNotLow(true).build()
            val data = Data.Builder()
                .putString("key_action", ACTION_SCHEDULED_SCAN_DEVICE_TAG)
                .build()
            val scanRequest = PeriodicWorkRequest
                .Builder(ScanSchedulerWorker::class.java, settings.getScanFrequency().getValue().toLong(), TimeUnit.DAYS)
                .setConstraints(constraints)
                .setInputData(data)
                .addTag(ACTION_SCHEDULED_SCAN_DEVICE_TAG)
                .build()
            // REPLACE cancels any existing periodic work under this name, so each call restarts
            // the period.
            WorkManager.getInstance().enqueueUniquePeriodicWork(ACTION_SCHEDULED_SCAN_DEVICE_TAG, ExistingPeriodicWorkPolicy.REPLACE, scanRequest)
            DiagnosticLogger.debug(TAG, "Completed Scheduling scanning")
        }
    }

    /**
     * Does nothing outside corporate mode. If corporate scanning is already enabled with equal
     * frequency data, nothing changes. Otherwise the old work is cancelled and the new data is
     * saved before the delay is computed, so a null delay leaves corporate scanning enabled in
     * settings but with no work queued.
     */
    fun scheduleCorporateScan(data: ScheduledScanFrequency, hasDayBeenChanged: Boolean) {
        synchronized(this) {
            if (!corporate) return
            if (settings.isScheduledScanCorporate() && settings.getScanFrequencyCorporate() == data) {
                DiagnosticLogger.info(TAG, "the same scheduled scan data set - no change")
            } else {
                // Disable existing scheduled scan.
                cancelCorporateScheduledScan()
                settings.setScheduledScanCorporate(true)
                settings.setScanFrequencyCorporate(data)
                DiagnosticLogger.info(TAG, "enable scheduled scanning corporate with params: $data")
                val userNetworkType = settings.getAvAllowedNetworkType()
                // If restricted to WiFi, restrict it to only run on Wi-Fi. If both, don't restrict.
                val requiredNetworkType =
                    if (userNetworkType === AllowedNetworkType.UNMETERED) userNetworkType.toWorkerNetworkType() else NetworkType.NOT_REQUIRED
                // Unlike the periodic device scan, this request does not require the battery to be
                // not low.
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(requiredNetworkType)
                    .setRequiresCharging(true).build()
                val inputData = Data.Builder()
                    .putString("key_action", ACTION_SCHEDULED_SCAN_DEVICE_TAG)
                    .put("key_frequency", data.frequency)
                    .putByteArray("key_frequency_data", ByteArray(0) + data.frequencyData)
                    .build()
                // Each ByteArray(0) + frequencyData expression passes a new array holding the
                // frequency bytes, used both for the worker input and for the delay calculation.
                val nextRunTime = ScanScheduler.INSTANCE.calculateNextScanInterval(data.frequency, ByteArray(0) + data.frequencyData, hasDayBeenChanged, timeProvider)
                if (nextRunTime != null) {
                    val scanRequest = OneTimeWorkRequest.Builder(ScanSchedulerCorporateWorker::class.java)
                        .setInitialDelay(nextRunTime, TimeUnit.MILLISECONDS)
                        .setInputData(inputData)
                        .setConstraints(constraints)
                        .addTag(CORPORATE_WORK_TAG)
                        .build()
                    WorkManager.getInstance().enqueueUniqueWork(CORPORATE_WORK_TAG, ExistingWorkPolicy.REPLACE, scanRequest)
                    DiagnosticLogger.debug(TAG, "Completed corporate scheduling scanning")
                }
            }
        }
    }

    /**
     * REPLACE on the remote unique name means a newer request drops a pending one along with its
     * requestId. The work also carries the device tag. Its only constraint is charging; for
     * example, a scanIntervalMs of 60000 delays the scan by at least one minute.
     */
    fun scheduleRemoteActionScan(requestId: String, scanIntervalMs: Long) {
        synchronized(this) {
            DiagnosticLogger.info(TAG, "scheduleRemoteActionScan")
            val constraints = Constraints.Builder().setRequiresCharging(true).build()
            val data = Data.Builder()
                .putString("key_action", ACTION_SCHEDULED_SCAN_DEVICE_TAG_REMOTE)
                .putString("remote_action_id", requestId)
                .build()
            val scanRequest = OneTimeWorkRequest.Builder(ScanSchedulerWorker::class.java)
                .setConstraints(constraints)
                .setInputData(data)
                .addTag(ACTION_SCHEDULED_SCAN_DEVICE_TAG)
                .setInitialDelay(scanIntervalMs, TimeUnit.MILLISECONDS)
                .build()
            WorkManager.getInstance().enqueueUniqueWork(ACTION_SCHEDULED_SCAN_DEVICE_TAG_REMOTE, ExistingWorkPolicy.REPLACE, scanRequest)
            DiagnosticLogger.debug(TAG, "Completed Scheduling scanning")
        }
    }

    /**
     * Returns an empty string when there is no manager or the call throws, which callers cannot
     * tell apart from an empty reply.
     */
    fun latestScanInfo(): String {
        synchronized(this) {
            val manager = scanManager ?: return ""
            return try {
                DiagnosticLogger.info(TAG, "Get the latest scanning information")
                manager.lastScanInfo
            } catch (e: RemoteException) {
                DiagnosticLogger.info(TAG, "failed to get the latest scanning information")
                ""
            }
        }
    }

    // Merges both partial results into the base map, which is updated in place
    private fun combineResults(
        base: DeleteOperationData?,
        data1: DeleteOperationData?,
        data2: DeleteOperationData?
    ): DeleteOperationData {
        // A missing partial state counts as COMPLETED. For example, COMPLETED with IN_PROGRESS
        // gives IN_PROGRESS, and IDLE with COMPLETED keeps base's state. base must be non-null.
        var stateData1: OperationState = OperationState.COMPLETED
        var stateData2: OperationState = OperationState.COMPLETED
        // The cast needs a mutable map. In deleteFiles every merged value reuses the same HashMap,
        // so values already emitted change as later updates arrive. data2 entries overwrite data1
        // entries that share a key.
        val states = (base!!.fileState as MutableMap<String, FileState>)
            .apply {
                if (data1 != null) {
                    stateData1 = data1.operationState
                    this.putAll(data1.fileState)
                }
                if (data2 != null) {
                    stateData2 = data2.operationState
                    this.putAll(data2.fileState)
                }
            }
        val result = if (stateData1 == OperationState.COMPLETED && stateData2 == OperationState.COMPLETED) {
            OperationState.COMPLETED
        } else if (stateData1 == OperationState.IN_PROGRESS || stateData2 == OperationState.IN_PROGRESS) {
            OperationState.IN_PROGRESS
        } else base.operationState
        return DeleteOperationData(result, states)
    }

    /**
     * The public tags are WorkManager unique work names. The remote-action scan has its own name
     * but is tagged with the device tag. TAG labels log lines.
     */
    companion object {
        private const val TAG = "AvFeature"
        const val ACTION_SCHEDULED_SCAN_DEVICE_TAG = "action_scheduled_scan_device"
        const val ACTION_SCHEDULED_SCAN_DEVICE_TAG_REMOTE = "remote_action_scheduled_scan_device"
        private const val CORPORATE_WORK_TAG = "scheduled_scan_corporate_device"
    }
}
