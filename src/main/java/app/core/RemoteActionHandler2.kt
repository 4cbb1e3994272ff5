/*
 * Tracks remote actions in a RemoteActionsStore and reports how they end through three lazily
 * created event sinks. Each entry point records an action under its id, with its name and command
 * id. Scan actions are then linked to a scan job id. When a scan or other operation ends, a
 * RemoteActionUpdate goes to resultSink, the action id goes to idSink, and the stored entries are
 * removed. Observers attach to these shared sinks via fetchJob, fetchJobId and
 * schedule(Subscription).
 */
package app.core

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues
import com.telteno.ucf.services.remoteactions.RemoteActionsData

class RemoteActionHandler2(private val store: RemoteActionsStore) : TimeoutScheduler {

    /**
     * Read from the store on each access; maps scan job ids to action ids, added for positive job
     * ids and removed when that scan reports back.
     */
    val actionIds: HashMap<Long, String>
        get() = store.scanJobIds

    override fun getJobMap(): HashMap<Long, String> = actionIds

    override fun getRemainingTime(expirationTime: Long): Long = TimeoutScheduler.TimeoutSchedulerDefaults.getRemainingTime(this, expirationTime)

    /**
     * Each sink is built on first use by its supplier object and then kept, so every emit here
     * reaches observers subscribed through the matching method.
     */
    private val resultSinkLazy: Lazy<EventSink<RemoteActionUpdate>> = lazy ( EmptyActionDataSupplier )
    private val idSinkLazy: Lazy<EventSink<String>> = lazy ( EmptyStringSupplier )
    private val requestSinkLazy: Lazy<EventSink<RemoteActionEvent>> = lazy ( EmptyActionStatusSupplier )

    private val resultSink: EventSink<RemoteActionUpdate> by resultSinkLazy
    private val idSink: EventSink<String> by idSinkLazy
    private val requestSink: EventSink<RemoteActionEvent> by requestSinkLazy

    override fun fetchJobId(observer: Subscription<String>) = idSink.subscribe(observer)
    override fun fetchJob(observer: Subscription<RemoteActionUpdate>) = resultSink.subscribe(observer)
    override fun schedule(observer: Subscription<RemoteActionEvent>) = requestSink.subscribe(observer)

    override fun schedule(jobId: Long, state: ScanState2) {
        // ignore
    }

    override fun refresh() = store.reset()

    /**
     * Returns, in the set's iteration order, the ids with no stored remote action; e.g. ids {a, b}
     * with only a stored yields [b].
     */
    override fun getJobIds(ids: Set<String>): List<String> {
        return mutableListOf<String>().apply {
            ids.forEach {
                if (!store.remoteActions.containsKey(it) ) {
                    add(it)
                }
            }
        }

    }

    override fun schedule(actionId: String, commandId: Long, trigger: Long) {
        FileLogger.info("RemoteAction", "scheduleScanForMalwareAction() params: actionId = $actionId, commandId = $commandId, trigger = $trigger")
        enqueueAction(actionId, "scan_for_malware", commandId)
    }

    /**
     * Records a send_full_status action, then tells requestSink subscribers how much time is left
     * until trigger.
     */
    override fun cancel(actionId: String, commandId: Long, trigger: Long) {
        FileLogger.info("RemoteAction", "scheduleFullStatusAction() params: actionId = $actionId,, commandId = $commandId, trigger = $trigger")
        enqueueAction(actionId, "send_full_status", commandId)
        requestSink.emit(RemoteActionEvent(actionId, getRemainingTime(trigger)))
    }

    /**
     * Records a collect_fsdiag action. Unless consent is ignored, a false appSettings ends it at
     * once as Failed with FsDiagCancelledByUser; otherwise it stays stored.
     */
    override fun scheduleAll(parameters: Pair<String, CosmosMergedValues.Android.RemoteAction>, appSettings: Boolean) {
        FileLogger.info("RemoteAction", "scheduleCollectDiagnosisAction() params: parameters = $parameters, appsettings = $appSettings")
        val actionId = parameters.first
        val commandId = parameters.second.commandId
        val ignore_consent = parameters.second.ignore_consent
        enqueueAction(actionId, "collect_fsdiag", commandId)

        if (!ignore_consent) {
            if (!appSettings) {
                finishAction(actionId, "Failed", "FsDiagCancelledByUser")
            }
        }
    }

    override fun cancel(actionId: String, commandId: Long) {
        FileLogger.info("RemoteAction", "scheduleShowMessageAction() params: actionId = $actionId,, commandId = $commandId")
        enqueueAction(actionId, "show_message", commandId)
    }

    /**
     * Stored here so buildScanResult and finishAction can later find the command id and name by
     * actionId.
     */
    private fun enqueueAction(actionId: String, name: String, commandId: Long) {
        store.putRemoteAction(actionId, RemoteActionsData(name, commandId, ""))
    }

    /**
     * jobId -1 marks the action failed and reports Failed/notAllowed. 0 marks it failed and
     * reports InternalError. Any other value marks it scheduled and links the job id, so
     * schedule(jobId, state, infected) can find the action later.
     */
    override fun passScanJobIdForRemoteAction(actionId: String, jobId: Long, isDiagnostic: Boolean) {
        if(jobId == -1L) {
            FileLogger.error("RemoteAction", "Error, scan is not allowed for remote action: $actionId")
            store.remoteActions[actionId]?.let {
                store.putRemoteAction(actionId, it.copy(internalStatus = "failed"))
            }
            completeScan(actionId, ScanState2.NOT_AVAILABLE, 0)
        } else if(jobId == 0L){
            FileLogger.error("RemoteAction", "Error, scan jobId = 0 assigned for remote action: $actionId")
            store.remoteActions[actionId]?.let {
                store.putRemoteAction(actionId, it.copy(internalStatus = "failed"))
            }
            completeScan(actionId, ScanState2.ERROR, 0)
        } else {
            FileLogger.info("RemoteAction", "Following scan jobId: $jobId assigned for remote action: $actionId")
            store.remoteActions[actionId]?.let {
                store.putRemoteAction(actionId, it.copy(internalStatus = "scheduled"))
            }
            store.putScanJobId(jobId, actionId)
        }
    }

    fun completeScan(actionId: String, state: ScanState2, infected: Int) {
        FileLogger.info("RemoteAction", "Scanning initiated from remote action=$actionId completed." +
                "Scanning job was not enqueued - sending failing result")
        // Built before removeRemoteAction because buildScanResult reads the stored entry; with no
        // entry, nothing reaches resultSink but the id is still emitted.
        buildScanResult(actionId, state, infected)?.let {
            resultSink.emit(it)
        }
        idSink.emit(actionId)
        store.removeRemoteAction(actionId)
    }

    /**
     * Acts only for job ids linked earlier and ignores unknown ones. Both entries are then
     * removed, so a repeat call for the same job id does nothing.
     */
    override fun schedule(jobId: Long, state: ScanState2, infected: Int) {
        FileLogger.info("RemoteAction", "Scanning initiated from remote action completed. Sending notification...")
        actionIds[jobId]?.let { actionId ->
            idSink.emit(actionId)

            buildScanResult(actionId, state, infected)?.let {
                resultSink.emit(it)
            }

            store.removeRemoteAction(actionId)
            store.removeScanJobId(jobId)
        }
    }

    /**
     * FINISHED with 3 infections gives Finished/SuccessInfectionsDetected, and with 0 it gives
     * SuccessNoInfections. CANCELLED and NOT_AVAILABLE give Failed; every other state gives
     * InternalError. Returns null when no action is stored.
     */
    private fun buildScanResult(actionId: String, state: ScanState2, infections: Int): RemoteActionUpdate? {
       return store.remoteActions[actionId]?.run {
            when (state) {
                ScanState2.FINISHED -> {
                    RemoteActionUpdate(commandId,name, "Finished", if (infections > 0) "SuccessInfectionsDetected" else "SuccessNoInfections")
                }
                ScanState2.CANCELLED -> {
                    RemoteActionUpdate(commandId,name, "Failed", "cancelledByUser")
                }
                ScanState2.NOT_AVAILABLE -> {
                    RemoteActionUpdate(commandId,name, "Failed", "notAllowed")
                }
                else -> {
                    RemoteActionUpdate(commandId,name, "InternalError", "InternalError")
                }
            }
        } ?: run {
            FileLogger.error("RemoteAction", "Remote scanning completed, but no details can be found for actionId = $actionId")
            null
        }
    }

    /**
     * Emits the update only for a stored action, but always emits the id and removes the entry;
     * logs an error when the lookup yields null.
     */
    private fun finishAction(actionId: String, status: String, statusCode: String) {
        val isValidAction = store.remoteActions[actionId]?.run {
            resultSink.emit(RemoteActionUpdate(commandId,name, status, statusCode))
        }

        isValidAction ?: run { FileLogger.error("RemoteAction", "No remote action id = $actionId could be found") }
        idSink.emit(actionId)
        store.removeRemoteAction(actionId)
    }

    /**
     * Only result 1 counts as success; any other value, e.g. 0 or 2, reports Failed/InternalError.
     */
    override fun updateRemoteActionStatus(actionId: String, result: Int) {
        FileLogger.info("RemoteAction", "Sending full status operation from remoteaction = $actionId completed.")
        finishAction(actionId, if(result == 1) "Finished" else "Failed", if(result == 1) "Success" else "InternalError")
    }

}
