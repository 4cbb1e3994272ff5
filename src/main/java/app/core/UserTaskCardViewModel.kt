/*
 * Turns a stream of user tasks into a single card model at a time, exposed as LiveData for the UI.
 * At construction it starts collecting the task flow and filters each task three ways: its id must
 * have a card, it must not have been dismissed in this view model, and it must be visible for the
 * current subscription state. Tasks that pass are mapped to a UserTaskCardItem with resource ids
 * and click callbacks, then posted. Four status presenters are attached to the same
 * MediatorLiveData and started, and only the availability result changes any state here.
 * Dismissing a card records its id and restarts the collection so that id is filtered out from
 * then on.
 */
package app.core

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask.TaskId.*
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Takes every collaborator through the constructor, and isCorporate stays fixed for the view
 * model's lifetime.
 */
class UserTaskCardViewModel(
    private val userTaskFlow: UserTaskFlow,
    private val navigator: NavigateManuallyUseCase,
    private val connectivityProbe: ConnectivityProbe,
    private val setPrivacyActive: SetPrivacyActiveUseCase,
    private val isCorporate: Boolean,
    private val avSettingsPresenter: AvSettingsPresenter,
    private val vpnConnectionObserver: VpnConnectionObserver,
    private val adPolicy: AdPolicy,
    private val availabilityController: AvailabilityController,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Carries the cards and also hosts the four presenter sources, which are only observed while
     * cardLiveData has an active observer.
     */
    private val cards = MediatorLiveData<UserTaskCardItem>()
    /**
     * Read-only view of cards for the UI, so only this class can post values.
     */
    val cardLiveData = cards as LiveData<UserTaskCardItem>

    /**
     * Written by the availability callback and read by isTaskVisible inside the flow. It starts
     * false, so VPN_CONNECTION_ISSUE is hidden until a PROVISIONED or ACTIVE result arrives. A
     * change does not re-filter tasks that have already passed; only later tasks, or a restart
     * through markTaskSeen, see the new value.
     */
    private var hasSubscription: Boolean = false
    /**
     * The single running collection, replaced on each restart.
     */
    private var job: Job? = null
    /**
     * Ids dismissed by the user, kept in memory only and lost with the view model. A repeated id
     * is harmless because only membership is checked.
     */
    private val taskIds = mutableListOf<UserTask.TaskId>()

    init {
        // Collection starts before the sources are attached, so early tasks are filtered with
        // hasSubscription still false.
        initUserTaskObserving()
        // The empty observers use no value, but attaching them keeps each source observed while
        // cards is active.
        cards.addSource(avSettingsPresenter.getResult()) { }
        cards.addSource(vpnConnectionObserver.getResult()) { }
        cards.addSource(adPolicy.getResult()) { }
        // Only this source changes state. A PROVISIONED or ACTIVE success sets hasSubscription to
        // true, any other success sets it to false, and an error or loading result leaves the
        // previous value.
        cards.addSource(availabilityController.getResult()) {
            it.observeResult(
                onSuccess =  { state -> hasSubscription = state == ProvisioningState.PROVISIONED || state == ProvisioningState.ACTIVE },
                onError = {},
                onLoading = {}
            )
        }

        // Each presenter is started once here and disposed in onCleared.
        avSettingsPresenter.execute(Unit)
        vpnConnectionObserver.execute(Unit)
        adPolicy.execute(Unit)
        availabilityController.execute(Unit)
    }

    fun initUserTaskObserving(){
        DiagnosticLogger.log(logTag, "initUserTaskObserving()")
        // Cancelling the old job first keeps one collector posting at a time; otherwise every
        // markTaskSeen would add another collector.
        job?.cancel()
        job = null
        job = viewModelScope.launch {
            // Filters run in order: an unhandled id is logged and dropped before the others are
            // checked. For example, a FAMILY_RULES_OFF task after its dismissal is dropped by
            // isTaskSeen, and VPN_CONNECTION_ISSUE without a subscription is dropped by
            // isTaskVisible.
            userTaskFlow(Unit).toFlow()
                .transform {
                    if (taskIdHandled(it) && !isTaskSeen(it) && isTaskVisible(it)) {
                        userTaskCardItemOrNull(it)?.also { item -> emit(item) }
                    }
                }
                .collect { item ->
                    DiagnosticLogger.log(logTag, "initUserTaskObserving() - new CardItem: $item")
                    // postValue delivers on the main thread, and several posts made before it runs
                    // collapse into the last one. So when one result lists several tasks,
                    // observers may only see the final card.
                    cards.postValue(item)
                }
        }
    }


    /**
     * Card model built from resource ids. dismissible comes from the task itself, independently of
     * whether dismissClicked is set. plural is the count for the plurals resource, and the
     * callbacks are null when a card offers no such action.
     */
    data class UserTaskCardItem (
        val dismissible: Boolean,
        val borderColorId: Int,
        val iconId: Int,
        val textId: Int,
        val instructionTextId: Int? = null,
        val instructionTextFormatArgIds: List<Int> = emptyList(),
        val plural: Int? = null,
        val buttonTextId: Int? = null,
        val dismissClicked: (() -> Unit)? = null,
        val actionClicked: (()  -> Unit)? = null
    )

    /**
     * Maps a task id to a card. The positional arguments are dismissible, border colour, icon,
     * text and, for the child and family cases, instruction text. Only the else branch returns
     * null.
     */
    private fun userTaskCardItemOrNull(task: UserTask): UserTaskCardItem? {
        DiagnosticLogger.log(logTag, "userTaskCardItemOrNull() $task")
        with(task){
            return when(id) {
                NO_SUBSCRIPTION -> UserTaskCardItem(
                    dismissible,
                    severityText(task),
                    severityIcon(task),
                    R.string.usFooterBar_expiredText
                )
                SUBSCRIPTION_EXPIRING -> {
                    // The first property gives the days left, and empty properties count as 0. For
                    // example, ["3"] selects the plurals text with plural 3, while ["0"] or no
                    // properties selects the less-than-one-day text with plural null.
                    val daysLeft = if(properties.isNotEmpty()) properties[0].toInt() else 0
                    UserTaskCardItem(
                        dismissible,
                        severityText(task),
                        severityIcon(task),
                        if(daysLeft == 0) R.string.usFooter_lessThanOneDaysLeftText else R.plurals.usFooter_XDaysLeftText,
                        plural = if(daysLeft == 0) { null } else { daysLeft },
                        buttonTextId = R.string.bottomSheetUsEmailCard_paymentIssue_text,
                        dismissClicked = {
                            sendCloseEvent("subscription_expiring")
                            markTaskSeen(id)
                        },
                        actionClicked = { sendTaskEvent("subscription_expiring"); navigateToSubscription() }
                    )
                }
                // No dismissClicked here, so dismissing an expired card never records it as seen.
                SUBSCRIPTION_EXPIRED -> UserTaskCardItem(
                    dismissible,
                    severityText(task),
                    severityIcon(task),
                    R.string.usFooterBar_expiredText,
                    buttonTextId = R.string.usFooterBar_renewButtonText,
                    actionClicked = {
                        sendTaskEvent("subscription_expired")
                        navigateToSubscription()
                    }
                )
                SUBSCRIPTION_SUSPENDED -> UserTaskCardItem(
                    dismissible,
                    severityText(task),
                    severityIcon(task),
                    R.string.usFooterBar_suspendedText,
                    buttonTextId = R.string.bottomSheetUsEmailCard_paymentIssue_text,
                    actionClicked = {
                        sendTaskEvent("subscription_suspended")
                        navigateToSubscription()
                    }
                )
                // Child cases carry instruction text but no button or callbacks.
                SUBSCRIPTION_EXPIRED_CHILD -> UserTaskCardItem(
                    dismissible,
                    severityText(task),
                    severityIcon(task),
                    R.string.usFooterBar_expiredCaregiverText,
                    R.string.usFooterBar_caregiverInstructionText
                )
                SUBSCRIPTION_SUSPENDED_CHILD -> UserTaskCardItem(
                    dismissible,
                    severityText(task),
                    severityIcon(task),
                    R.string.usFooterBar_suspendedCaregiverText,
                    R.string.usFooterBar_caregiverInstructionText
                )
                // The action opens the privacy VPN screen directly instead of using
                // navigateToSubscription.
                VPN_CONNECTION_ISSUE -> UserTaskCardItem(
                    dismissible,
                    severityText(task),
                    severityIcon(task),
                    R.string.usFooterBar_vpnConnectionIssueText,
                    buttonTextId = R.string.usFooterBar_vpnConnectionIssueButtonText,
                    dismissClicked = {
                        sendCloseEvent("vpn_connection_issue")
                        markTaskSeen(id)
                    },
                    actionClicked = { sendTaskEvent("vpn_connection_issue"); navigator.navigate(
                        NavigationParams(ScreenId.PRIVACY_VPN, null)
                    ) }
                )
                // The action turns privacy on through setPrivacyActive and does not navigate.
                PRIVACY_VPN_NOT_ACTIVE_FOR_CHILD -> UserTaskCardItem(
                    dismissible,
                    severityText(task),
                    severityIcon(task),
                    R.string.usFooterBar_vpnNotActiveForChild,
                    buttonTextId = R.string.usFooterBar_vpnNotActiveForChildButtonText,
                    dismissClicked = {
                        sendCloseEvent("privacy_vpn_not_active_for_child")
                        markTaskSeen(id)
                    },
                    actionClicked = {
                        sendTaskEvent("privacy_vpn_not_active_for_child")
                        setPrivacyActive.setActive(true)
                    }
                )
                // The action enables the feature through connectivityProbe. The analytics label
                // "av_settings" is the one to search for, not the id name.
                AV_OFF -> UserTaskCardItem(
                    dismissible,
                    severityText(task),
                    severityIcon(task),
                    R.string.usFooterBar_avOffText,
                    buttonTextId = R.string.usFooterBar_avOffButtonText,
                    actionClicked = {
                        sendTaskEvent("av_settings")
                        connectivityProbe.setEnabled(true)
                    }
                )
                // The instruction text takes a format argument given as another string resource
                // id, which the UI has to resolve.
                FAMILY_RULES_OFF -> UserTaskCardItem(
                    dismissible,
                    severityText(task),
                    severityIcon(task),
                    R.string.usFooter_familyRulesIsNotSetUpTitleText,
                    R.string.usFooter_familyRulesIsNotSetUpMessageText,
                    instructionTextFormatArgIds = listOf(R.string.accountManagement_titleText),
                    dismissClicked = {
                        sendCloseEvent("family_rules_is_not_set_up")
                        markTaskSeen(id)
                    }
                )
                else -> {
                    // The flow already filters through taskIdHandled, so this runs only if that
                    // list gains an id that has no branch here. The task is reported and dropped.
                    ErrorReporter.report("Unhandled TaskId in UserTask: ${id}")
                    DiagnosticLogger.warn(logTag, "Unhandled TaskId in UserTask: ${id}")
                    null
                }
            }
        }
    }

    /**
     * Must list exactly the ids that have a branch in userTaskCardItemOrNull. An id missing here
     * never reaches the mapping, and an extra one ends in its error branch.
     */
    private fun taskIdHandled(task: UserTask): Boolean =
        when(task.id) {
            NO_SUBSCRIPTION,
            SUBSCRIPTION_EXPIRED,
            SUBSCRIPTION_SUSPENDED,
            SUBSCRIPTION_EXPIRED_CHILD,
            SUBSCRIPTION_SUSPENDED_CHILD,
            SUBSCRIPTION_EXPIRING,
            PRIVACY_VPN_NOT_ACTIVE_FOR_CHILD,
            VPN_CONNECTION_ISSUE,
            AV_OFF,
            FAMILY_RULES_OFF -> true
            else -> {
                DiagnosticLogger.writeWithFlag(logTag, "Unhandled TaskId: ${task.id}", true)
                false
            }
        }

    /**
     * The when has no else, so it compiles only while it covers every Severity value.
     */
    private fun severityIcon(task: UserTask): Int {
        with(task){
            return when(taskType) {
                Severity.WARNING -> { R.drawable.ic_warning_rhythm }
                Severity.INFO -> { R.drawable.ic_info }
                Severity.ERROR -> { R.drawable.ic_error }
            }
        }
    }

    /**
     * Despite the name, returns a colour resource, which the card uses as borderColorId.
     */
    private fun severityText(task: UserTask): Int {
        with(task) {
            return when(taskType) {
                Severity.ERROR -> { R.color.scarlet_red }
                Severity.WARNING -> { R.color.vivid_yellow }
                Severity.INFO -> { R.color.aqua_blue }
            }
        }
    }

    private fun isTaskSeen(task: UserTask): Boolean = task.id in taskIds

    /**
     * Without a subscription only VPN_CONNECTION_ISSUE is hidden; every other id passes, and with
     * a subscription all pass.
     */
    private fun isTaskVisible(task: UserTask): Boolean {
        return if(!hasSubscription){
            task.id !in listOf(UserTask.TaskId.VPN_CONNECTION_ISSUE, UserTask.TaskId.VPN_CONNECTION_ISSUE)
        } else true
    }

    /**
     * The corporate flag chosen at construction decides which subscription screen opens.
     */
    private fun navigateToSubscription() {
        if (isCorporate) {
            navigator.navigate(
                NavigationParams(ScreenId.SUBSCRIPTION_VIEW_CORPORATE, null)
            )
        } else {
            navigator.navigate(
                NavigationParams(ScreenId.SUBSCRIPTION_VIEW, null)
            )
        }
    }

    /**
     * Shares its category and parameters with sendCloseEvent and differs only in the event name.
     * The callbacks send the event before acting.
     */
    private fun sendTaskEvent(taskId: String){
        analyticsTracker.trackEventWithData("main_view", "user_task_card_action", analyticsTracker.createParams("task_id", taskId), null, false)
    }

    private fun sendCloseEvent(taskId: String){
        analyticsTracker.trackEventWithData("main_view", "user_task_card_close_action", analyticsTracker.createParams("task_id", taskId), null, false)
    }

    /**
     * The restart is what makes the dismissal take effect, because the new collector filters
     * against the updated list.
     */
    private fun markTaskSeen(id: UserTask.TaskId){
        taskIds.add(id)
        initUserTaskObserving()
    }

    /**
     * Disposes the four presenters started in init. The collection job ends with viewModelScope,
     * so it needs no cancel here.
     */
    override fun onCleared() {
        avSettingsPresenter.dispose()
        vpnConnectionObserver.dispose()
        adPolicy.dispose()
        availabilityController.dispose()
        super.onCleared()
    }

    companion object {
        const val CARD_PADDING = 8
        /**
         * NAME_SEED and 3 gives 1, the first argument decodeName receives during key mapping.
         */
        const val NAME_SEED = 165
        /**
         * Empty, and decodeName reads it only when the name size is above 1.
         */
        val nameBytes = byteArrayOf()
        /**
         * Stays null until initKeyTable runs, and decrypt requires it to be set.
         */
        private var keyTable: IntArray? = null
        private val logTag: String

        /**
         * initKeyTable must run before decrypt, because decrypt reads keyTable.
         */
        init {
            initKeyTable()
            // Computed once at class load and interned; every log call in the class uses it.
            logTag = decrypt((ViewConfiguration.getFadingEdgeLength() shr 16) + 17, intArrayOf()).intern()
        }

        private fun initKeyTable() {
            keyTable = intArrayOf()
        }

        // Decodes an obfuscated string constant with a 16-round block cipher whose helpers are resolved by reflection.
        private fun decrypt(length: Int, encrypted: IntArray): String {
            if (encrypted.isEmpty()) return "" // nothing to decode: the table is empty
            // Holds the two 32-bit halves and the read position while a block is processed.
            val block = CipherBlock()
            val chars = CharArray(4)
            // Two chars are produced per input int, and the result is cut to length at the end.
            val output = CharArray(encrypted.size * 2)
            // Each key is mapped through a static Int to Int method found by reflection. The
            // method is cached in ReflectionCache.methods under a fixed key, so the lookup happens
            // once per process.
            var keys = keyTable
            if (keys != null) {
                val keyCount = keys.size
                val transformed = IntArray(keyCount)
                for (i in 0 until keyCount) {
                    transformed[i] = try {
                        var method = ReflectionCache.methods[1187083214]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                Color.red(0) + 5,
                                15 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                            ) as Class<*>
                            val first = (NAME_SEED and 3).toByte()
                            val second = (first - 1).toByte()
                            method = type.getMethod(decodeName(first.toInt(), second, second.toShort()), Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1187083214] = method
                        }
                        (method as Method).invoke(null, keys[i]) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws, so rethrowing the cause
                        // surfaces the original exception.
                        throw e.cause ?: e
                    }
                }
                keys = transformed
            }
            // keys only supplies the count here. The values copied into roundKeys come from the
            // second pass over keyTable.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            // Repeats the same mapping, and reuses the cached method when it is already present.
            var source = keyTable
            if (source != null) {
                val sourceSize = source.size
                val transformed = IntArray(sourceSize)
                var i = 0
                while (i < sourceSize) {
                    transformed[i] = try {
                        var method = ReflectionCache.methods[1187083214]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 5,
                                SystemClock.uptimeMillis().compareTo(0L) + 14,
                                (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
                            ) as Class<*>
                            val first = (NAME_SEED and 3).toByte()
                            val second = (first - 1).toByte()
                            method = type.getMethod(decodeName(first.toInt(), second, second.toShort()), Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1187083214] = method
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                source = transformed
            }
            // roundKeys needs at least 18 entries, because indexes 16 and 17 are read after the
            // rounds.
            System.arraycopy(source, 0, roundKeys, 0, size)
            block.index = 0
            // Each pass reads the ints at index and index + 1, so encrypted needs an even size.
            while (block.index < encrypted.size) {
                // Splitting each int into high and low 16-bit chars and joining them again leaves
                // left equal to encrypted[index] and right equal to encrypted[index + 1].
                chars[0] = (encrypted[block.index] shr 16).toChar()
                chars[1] = encrypted[block.index].toChar()
                chars[2] = (encrypted[block.index + 1] shr 16).toChar()
                chars[3] = encrypted[block.index + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                // Reversing here and again after the block restores the table's order, so every
                // block starts from the same key order.
                CipherBlock.reverseKeys(roundKeys)
                // Each round xors left with its key, passes it through roundFunction and a
                // reflected combine call, and the result becomes the new right while the old right
                // moves to left.
                for (round in 0 until 16) {
                    block.left = block.left xor roundKeys[round]
                    val mixed = CipherBlock.roundFunction(block.left)
                    val next = try {
                        var method = ReflectionCache.methods[1133744704]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                5 - Color.red(0),
                                6 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods[1133744704] = method
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                // The swap undoes the exchange from the last round, then keys 16 and 17 are xored
                // into the halves.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                // ushr keeps the high char free of sign bits.
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.reverseKeys(roundKeys)
                // Writes output slots 2 × index through 2 × index + 3, which pair with the two
                // ints read at index and index + 1.
                output[block.index * 2] = chars[0]
                output[block.index * 2 + 1] = chars[1]
                output[block.index * 2 + 2] = chars[2]
                output[block.index * 2 + 3] = chars[3]
                // Advances the block index.
                try {
                    // The loop ends only once this call moves block.index to or past
                    // encrypted.size.
                    var method = ReflectionCache.methods[-2091407144]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            5 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 15,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        method = type.getMethod(decodeName(first.toInt(), second, second.toShort()), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-2091407144] = method
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars form the result, and any later decoded chars are
            // dropped.
            return String(output, 0, length)
        }

        // Rebuilds a reflected member name from the seed and the byte deltas in nameBytes.
        private fun decodeName(first: Int, second: Byte, third: Short): String {
            // The first byte is 111 minus first, and each later byte adds the next nameBytes
            // delta. The calls here pass third 0, so size is 1 and the loop returns after one byte
            // without reading nameBytes.
            var value = 111 - first
            val bytes = nameBytes
            var position = 3 - second * 2
            val size = third * 2 + 1
            val result = ByteArray(size)
            var index = 0
            while (true) {
                val nextIndex = index + 1
                result[index] = value.toByte()
                position++
                if (nextIndex == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
                    // char whose high byte is zero.
                    return java.lang.String(result, 0).toString()
                }
                value += bytes[position]
                index = nextIndex
            }
        }
    }
}

// The tasks of each successful result of a task-list use case, one at a time; a failure or a loading result carries none.
private fun Flow<Result<List<UserTask>>>.toFlow(): Flow<UserTask> = transform { result ->
    if (result is Result.Success) result.data.forEach { emit(it) }
}

// Hands a result to the callback for its kind: the value of a success, the exception of a failure, or loading.
private fun <T> Result<T>.observeResult(onSuccess: (T) -> Unit, onError: (Exception) -> Unit, onLoading: () -> Unit) {
    // The else covers loading and any other Result subtype.
    when (this) {
        is Result.Success -> onSuccess(data)
        is Result.Failure -> onError(exception)
        else -> onLoading()
    }
}
