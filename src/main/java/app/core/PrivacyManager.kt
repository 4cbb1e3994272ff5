/*
 * Keeps the state of the VPN privacy feature: settings are stored in privacySettings, mirrored in
 * LiveData holders for the UI, and turned into calls on connectionManager that start or stop the
 * VPN. The init block watches the availability and active holders and calls enforceVpnIfNeeded(),
 * which may schedule a delayed setActive(true). initialize() registers vpnStatusMonitor as the
 * connection manager's listeners and subscribes an observer that turns connection-state events
 * into the active holder, so initialize() must run before the active state follows the VPN.
 * Changes go out to subscribers through three event sources: unitSource, trustedAppsSource and
 * errorSource. The nested codec objects and the companion's decode build log tags at run time.
 */
package app.core

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.CompatBroadcastReceiver.publish
import app.core.LiveDataExtensionsKt.withInitialValue
import app.core.ResultKt.handle
import io.reactivex.rxjava3.disposables.Disposable
import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpnSettings
import com.telteno.ucf.interfaces.privacy.TrustedApps
import com.telteno.ucf.interfaces.privacy.WebContentCategories
import com.telteno.ucf.interfaces.privacy.WebsitePolicy
import com.telteno.ucf.privacy.PrivacySettings
import java.lang.reflect.Method
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrivacyManager(
    private val context: Context,
    private val application: Application,
    private val analyticsTracker: AnalyticsTracker,
    private val privacySettings: PrivacySettings,
    private val notificationManager: NotificationManager2,
    private val timeProvider: TimeProvider,
    private val productInfo: ProductInfo,
    private val httpCache: HttpCache,
    private val connectionManager: ConnectionManager,
    private val trafficRecordStore: TrafficRecordStore,
    private val intentFactory: IntentFactory) : PrivacySettings2, PrivacySettingsRepository {

    /**
     * Observer made by recreateObserver() and subscribed to connectionStateSource by initialize();
     * it stays null until initialize() runs.
     */
    private var userTrusted: BaseObserver<Result<VpnConnectionState>>? =
        null
    private var vpnActive: Boolean = false
    /**
     * The pending delayed restart started by enforceVpnIfNeeded(). It is cancelled when a newer
     * restart replaces it or when VPN availability turns false.
     */
    private var job: Job? = null

    /**
     * This must be declared before vpnStatusMonitor, because property initializers run in order
     * and the monitor is built with getStatistics(). reset() puts the four counters back to zero.
     */
    private val statisticsState =
        MutableLiveData(
            PrivacyStatistics(
                0,
                0,
                0,
                0
            )
        )

    /**
     * Created with Success(DISCONNECTED) as its default, so getVpnConnectionState() has a value
     * before any connection callback arrives.
     */
    private val connectionStateSource: BundleSubject<Result<VpnConnectionState>> = BundleSubject.createDefault(
        Result.Success(
            VpnConnectionState.DISCONNECTED
        )
    )
    private val errorSource: EventSink<Result<VpnErrorCode>> = EventSink.create()
    /**
     * The monitor gets the connection-state source and the statistics holder so that connection
     * callbacks can write into them. It only receives callbacks once initialize() registers it
     * with connectionManager.
     */
    private val vpnStatusMonitor = VpnStatusMonitor(
        analyticsTracker,
        connectionStateSource,
        getStatistics(),
        privacySettings,
        trafficRecordStore,
        notificationManager,
        intentFactory
    )
    /**
     * A plain change signal. setAutoConnect/setAutoProtect (with notify), setExcludedApps (with
     * persist) and notifyChanged() publish to it.
     */
    private val unitSource: EventSink<Result<Unit>> = EventSink.create()
    private val trustedAppsSource: EventSink<PrivacyAppBypassingVpnSettings> = EventSink.create()
    /**
     * INACTIVE at construction and after reset(); initialize() sets ACTIVATED.
     */
    private var vpnState: VpnState =
        VpnState.INACTIVE

    /**
     * Subscribed to errorSource in init. All three branches of handle() are empty, so error
     * results are taken without any action.
     */
    private val stateObserver = object : Subscription<Result<VpnErrorCode>> {
        override fun onSubscribe(e: Disposable) {
        }

        override fun onChanged(result: Result<VpnErrorCode>) {
            handle(
                result,
                { _ -> },
                { _ -> },
                { })
        }

        override fun onError(t: Throwable) {
            // Error callbacks are only logged here.
            DiagnosticLogger.log("Should not be used")
        }

        override fun onComplete() {
        }
    }

    /**
     * At construction this uses only the stored provisioned flag. setProvisioned() later combines
     * it with FeatureFlags.isVpnAllowed().
     */
    private var vpnAvailable: Boolean = privacySettings.provisioned
    /**
     * Declared after vpnAvailable because isVpnAvailable() reads that field while this initializer
     * runs.
     */
    private val vpnEnabled: MutableLiveData<Boolean> =
        MutableLiveData(isVpnAvailable())
    /**
     * The holder is created on the first getActiveState() call. The init block makes that call, so
     * in practice it exists from construction.
     */
    private val activeState: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData(false)
    }
    /**
     * Starts false. markNotified() only ever changes it to true.
     */
    private val notifiedState: MutableLiveData<Boolean> = withInitialValue(MutableLiveData(), false)
    private val notified: LiveData<Boolean> = notifiedState
    /**
     * The initial value is read from connectionManager when the holder is first used, not when the
     * class is constructed.
     */
    private val autoConnectState: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData(
            connectionManager.isReady())
    }
    private val autoProtectState: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData(
            connectionManager.isAvailable())
    }
    private val privacyEnabled =
        MutableLiveData(privacySettings.privacyStateReadOnly)
    private val pendingState: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData(false)
    }
    /**
     * Seeded from the stored timestamps. updateTimestamps() posts each new value to these holders
     * and to privacySettings.
     */
    private val lastTurnOnState: MutableLiveData<Date?> =
        MutableLiveData(
            privacySettings.lastTurnOnTime
        )
    private val lastTurnOffState: MutableLiveData<Date?> =
        MutableLiveData(
            privacySettings.lastTurnOffTime
        )

    init {
        // instanceCreated is a companion (process-wide) flag. A second construction is reported,
        // but construction still goes on.
        DiagnosticLogger.reportIf(instanceCreated, "Instance of PrivacyManager class has already been created")
        instanceCreated = true
        // When the VPN becomes available, try enforcement. When it becomes unavailable, drop any
        // pending restart and turn the VPN off.
        observeForever(getVpnEnabledState()) { enabled ->
            if (enabled) {
                enforceVpnIfNeeded()
            } else {
                job?.cancel()
                setActive(false)
            }
        }
        // Each time the active state drops to false, check whether the VPN should be brought back
        // up.
        observeForever(getActiveState()) { active ->
            if (!active) {
                enforceVpnIfNeeded()
            }
        }
        httpCache.clear()
        // This registration means errorSource always has at least one subscriber.
        observeErrors(stateObserver)
    }

    override fun getLastTurnOnTimeData(): LiveData<Date?> {
        return getLastTurnOnTimeState()
    }

    override fun getStatisticsData(): LiveData<PrivacyStatistics> {
        return getStatistics()
    }

    override fun getActiveData(): LiveData<Boolean> {
        return getActiveState()
    }

    override fun getPendingData(): LiveData<Boolean> {
        return getPendingState()
    }

    override fun getPrivacyEnabledData(): LiveData<Boolean> {
        return getPrivacyEnabledState()
    }

    override fun getAutoProtectData(): LiveData<Boolean> {
        return getAutoProtectState()
    }

    override fun getAutoConnectData(): LiveData<Boolean> {
        return getAutoConnectState()
    }

    override fun getVpnEnabledData(): LiveData<Boolean> {
        return getVpnEnabledState()
    }

    /** Privacy protection is promoted while the subscription makes the VPN available. */
    override fun shouldPromotePrivacyProtection(): LiveData<Boolean> {
        return getVpnEnabledState()
    }

    fun getStatistics(): MutableLiveData<PrivacyStatistics> {
        return statisticsState
    }

    /**
     * The connection manager is updated before the mirror holder. setValue must run on the main
     * thread.
     */
    override fun setAutoConnect(enabled: Boolean, notify: Boolean) {
        connectionManager.setVpnEnabled(enabled)
        getAutoConnectState().setValue(enabled)
        if (notify) {
            publish(unitSource, Unit)
        }
    }

    /**
     * Replaces the connection-state observer. The previous one is disposed unless it is already
     * disposed. The new one is not subscribed here; initialize() subscribes it.
     */
    private fun recreateObserver() {
        val value = TypedValue.complexToFloat(0)
        // The tag argument is computed at run time by the companion's decode. Only the second
        // argument is readable text. The same pattern appears in every log call below.
        DiagnosticLogger.warn(
            decode(if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1, charArrayOf()).intern(),
            "recreateObserver()")
        val current = userTrusted
        if (!(current != null && current.isDisposed())) {
            userTrusted?.dispose()
        }
        userTrusted = object : BaseObserver<Result<VpnConnectionState>>() {
            override fun onChanged(result: Result<VpnConnectionState>) {
                // Example: CONNECTING while active is false records that VPN permission was
                // granted and posts true. DISCONNECTED while active is true clears userInitiated
                // and posts false. Any other state, such as UNKNOWN, changes nothing.
                handle(
                    result,
                    { state ->
                        // the VPN's connection state is the feature's active state (connecting and without network count)
                        val active = state == VpnConnectionState.CONNECTED || state == VpnConnectionState.CONNECTING || state == VpnConnectionState.NO_NETWORK
                        // Posting only on a real change keeps the init observer from running
                        // enforceVpnIfNeeded() again for an unchanged value.
                        if ((active || state == VpnConnectionState.DISCONNECTED) && getActiveState().value != active) {
                            // userInitiated is cleared before false is posted. The enforcement
                            // check that follows therefore restarts the VPN only if privacy
                            // enforcement is on.
                            if (active) privacySettings.vpnPermissionPreviouslyGranted = true else privacySettings.userInitiated = false
                            // postValue is used because connection callbacks can arrive off the
                            // main thread.
                            getActiveState().postValue(active)
                        }
                    },
                    { _ -> },
                    { })
            }

            override fun onError(t: Throwable) {
                val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                // The tag comes from ObserverTagCodec, and the throwable is passed along to the
                // logger.
                DiagnosticLogger.error(
                    ObserverTagCodec.decode(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14,
                        ((if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 46).toByte(),
                        charArrayOf()).intern(),
                    "Received error from connection status observer: ", t, true)
            }

            override fun onComplete() {
            }
        }
    }

    /**
     * Same order as setAutoConnect: connection manager first, then the main-thread mirror, then
     * the optional change signal.
     */
    override fun setAutoProtect(enabled: Boolean, notify: Boolean) {
        connectionManager.setProxyEnabled(enabled)
        getAutoProtectState().setValue(enabled)
        if (notify) {
            publish(unitSource, Unit)
        }
    }

    override fun setPrivacyStateReadOnly(readOnly: Boolean) {
        privacySettings.privacyStateReadOnly = readOnly
        // The privacyEnabled holder mirrors the read-only flag.
        getPrivacyEnabledState().setValue(readOnly)
    }

    /**
     * The apps always go to the connection manager, with reconnect passed on. They are stored, and
     * both trustedAppsSource and unitSource are signalled, only when persist is true.
     */
    override fun setExcludedApps(apps: Set<String>, persist: Boolean, reconnect: Boolean) {
        connectionManager.setBypassApps(apps, reconnect)
        if (persist) {
            updateExcludedApps(apps)
            publish(unitSource, Unit)
        }
    }

    override fun getExcludedApps(): Set<String> {
        // A null stored set is returned as an empty set.
        return privacySettings.trustedAppsSettings.excludedApps ?: emptySet()
    }

    private fun clearTrackingData() {
        privacySettings.trackingData = null
    }

    override fun observeConnectionState(observer: Subscription<Result<VpnConnectionState>>) {
        connectionStateSource.subscribe(observer)
    }

    override fun observeChanges(observer: Subscription<Result<Unit>>) {
        unitSource.subscribe(observer)
    }

    override fun observeErrors(observer: Subscription<Result<VpnErrorCode>>) {
        errorSource.subscribe(observer)
    }

    override fun setTrustedApps(apps: HashMap<String, Boolean>) {
        privacySettings.userTrustedApps = TrustedApps(apps)
    }

    override fun getTrustedApps(): HashMap<String, Boolean> {
        // A null stored map is returned as a new empty map.
        return privacySettings.userTrustedApps.trustedApps ?: HashMap()
    }

    override fun observeTrustedAppsSettings(observer: Subscription<PrivacyAppBypassingVpnSettings>) {
        trustedAppsSource.subscribe(observer)
    }

    /**
     * setProvisioned(false) makes the VPN unavailable, which the init observer handles by
     * cancelling the restart job and calling setActive(false). After that the connection manager
     * is restarted, stored data is cleared, the counters are zeroed and a null result goes to
     * errorSource.
     */
    override fun reset() {
        setProvisioned(false)
        vpnState =
            VpnState.INACTIVE
        connectionManager.stop()
        connectionManager.start()
        clearTrackingData()
        privacySettings.reset()
        getStatistics().setValue(
            PrivacyStatistics(
                0,
                0,
                0,
                0
            )
        )
        publish(errorSource, null)
    }

    override fun onStateChanged(update: DeviceState) {
        DiagnosticLogger.debug(decode(Drawable.resolveOpacity(0, 0), charArrayOf()).intern(), "onUpdate()")
    }

    // Refreshable: republishes the VPN's availability from the stored provisioning; runs on a loader's background
    // thread (MediaSessionProxy), so it posts
    override fun refresh() {
        getVpnEnabledState().postValue(isVpnAvailable())
    }

    // ToggleableFeature (ForegroundNotificationObserver's view of the privacy feature): enabled = the VPN's
    // active state, loading = connecting (pending), visible = the feature's availability (provisioned and allowed)
    override fun isSupported(): Boolean {
        return FeatureFlags.isVpnAllowed()
    }

    override fun observeEnabled(): LiveData<Boolean> {
        return getActiveState()
    }

    override fun observeLoading(): LiveData<Boolean> {
        return getPendingState()
    }

    override fun observeVisible(): LiveData<Boolean> {
        return getVpnEnabledState()
    }

    // Turns the VPN on or off, as the privacy toggle does
    override fun setEnabled(enabled: Boolean) {
        setActive(enabled)
    }

    override fun setLoading(loading: Boolean) {
        getPendingState().postValue(loading)
    }

    override fun setVisible(visible: Boolean) {
        getVpnEnabledState().postValue(visible)
    }

    // The VPN holds no foreground notification of its own here, so a shared one changes nothing
    override fun setSharedNotification(shared: Boolean) {
    }

    override fun getVpnConnectionState(): VpnConnectionState {
        // Returns UNKNOWN when the source holds no value. A result that is not a success also
        // gives UNKNOWN, because those two branches of handle() return null.
        val result = connectionStateSource.getValue() ?: return VpnConnectionState.UNKNOWN
        return handle(result, { state -> state }, { _ -> null }, { null })
            ?: VpnConnectionState.UNKNOWN
    }

    override fun isVpnAvailable(): Boolean {
        return vpnAvailable
    }

    override fun isProvisioned(): Boolean {
        return privacySettings.provisioned
    }

    override fun setProvisioned(provisioned: Boolean) {
        // Example: provisioned is true but the flag forbids VPN. vpnAvailable becomes false while
        // isProvisioned() still returns true, and the enabled holder is updated to false.
        vpnAvailable = provisioned && FeatureFlags.isVpnAllowed()
        privacySettings.provisioned = provisioned
        updateFeatureState()
    }

    fun getVpnEnabledState(): MutableLiveData<Boolean> {
        return vpnEnabled
    }

    fun getActiveState(): MutableLiveData<Boolean> {
        return activeState.value
    }

    override fun isActive(): Boolean {
        // This asks the connection manager directly, so it can briefly differ from the active
        // holder, which follows connection-state events.
        return connectionManager.isConnected()
    }

    override fun getNotified(): LiveData<Boolean> {
        return notified
    }

    fun getAutoConnectState(): MutableLiveData<Boolean> {
        return autoConnectState.value
    }

    fun getAutoProtectState(): MutableLiveData<Boolean> {
        return autoProtectState.value
    }

    override fun markNotified() {
        // Sets the flag only from false, so an unset holder or one already true is left as it is.
        // setValue requires the main thread.
        if (notifiedState.value == false) {
            notifiedState.setValue(true)
        }
    }

    fun getPrivacyEnabledState(): MutableLiveData<Boolean> {
        return privacyEnabled
    }

    override fun setActive(active: Boolean) {
        // Synchronized because the delayed restart coroutine calls this on an IO thread while UI
        // code may call it too. The check-then-set on the connection manager must not interleave.
        synchronized(this) {
            // When the flag forbids VPN, nothing is stored and the call is only logged.
            if (FeatureFlags.isVpnAllowed()) {
                // The requested protection state is stored even when the connection is already in
                // that state.
                privacySettings.isVpnProtectionEnabled = active
                DiagnosticLogger.debug(
                    decode(ViewConfiguration.getScrollBarFadeDuration() shr 16, charArrayOf()).intern(),
                    "setActive VPN to $active")
                if (connectionManager.isConnected() == active) {
                    val length = PointF.length(0.0f, 0.0f)
                    DiagnosticLogger.debug(
                        decode(if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1, charArrayOf()).intern(),
                        "active already in state $active, ignoring")
                } else {
                    // Marks the change as started by the user. The connection observer clears this
                    // again when it sees DISCONNECTED.
                    privacySettings.userInitiated = true
                    // Excluded apps are sent only when turning on; turning off passes null.
                    connectionManager.setEnabled(
                        active,
                        if (active) getExcludedApps() else null
                    )
                    updateTimestamps(active)
                }
            } else {
                DiagnosticLogger.warn(decode(View.resolveSize(0, 0), charArrayOf()).intern(), "VPN is blocked by feature flag")
            }
        }
    }

    fun getPendingState(): MutableLiveData<Boolean> {
        return pendingState.value
    }

    override fun setVpnActive(active: Boolean) {
        vpnActive = active
    }

    private fun updateFeatureState() {
        // Unlike refresh(), this uses setValue and so must be called on the main thread.
        getVpnEnabledState().setValue(isVpnAvailable())
    }

    /**
     * Order matters: register the monitor for all four callback kinds, then initialize it, then
     * mark the state ACTIVATED and subscribe a fresh connection-state observer. The availability
     * push comes last. Calling this again replaces and disposes the earlier observer.
     */
    override fun initialize() {
        DiagnosticLogger.debug(decode(ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf()).intern(), "initialize()")
        connectionManager.setConnectionListener(vpnStatusMonitor)
        connectionManager.setStateReceiver(vpnStatusMonitor)
        connectionManager.setEventListener(vpnStatusMonitor)
        connectionManager.setTimeListener(vpnStatusMonitor)
        vpnStatusMonitor.initialize()
        vpnState = VpnState.ACTIVATED
        recreateObserver()
        val observer = userTrusted
        if (observer != null) {
            connectionStateSource.subscribe(observer)
        }
        updateFeatureState()
    }

    override fun isPrivacyEnforcementEnabled(): Boolean {
        return privacySettings.privacyEnforcementEnabled
    }

    override fun setPrivacyEnforcementEnabled(enabled: Boolean) {
        privacySettings.privacyEnforcementEnabled = enabled
        // Enabling enforcement checks right away, so a stopped VPN can be rescheduled without
        // waiting for the next state change.
        enforceVpnIfNeeded()
    }

    fun getLastTurnOnTimeState(): MutableLiveData<Date?> {
        return lastTurnOnState
    }

    fun getLastTurnOffTimeState(): MutableLiveData<Date?> {
        return lastTurnOffState
    }

    override fun notifyChanged() {
        publish(unitSource, Unit)
    }

    /**
     * Stores the settings and then emits them to trustedAppsSource subscribers.
     */
    override fun setTrustedAppsSettings(trustedAppsSettings: PrivacyAppBypassingVpnSettings) {
        privacySettings.trustedAppsSettings = trustedAppsSettings
        trustedAppsSource.set(
            trustedAppsSettings
        )
    }

    private fun updateExcludedApps(apps: Set<String>) {
        // copy() keeps every other field of the stored settings and replaces only the excluded
        // apps.
        val settings = privacySettings.trustedAppsSettings.copy(excludedApps = apps)
        privacySettings.trustedAppsSettings = settings
        trustedAppsSource.set(settings)
    }

    override fun getTrustedAppsSettings(): PrivacyAppBypassingVpnSettings {
        return privacySettings.trustedAppsSettings
    }

    override fun getProfileId(): String? {
        return privacySettings.profileId
    }

    override fun setProfileId(profileId: String?) {
        privacySettings.profileId = profileId
    }

    override fun getProfileVersion(): String? {
        return privacySettings.profileVersion
    }

    override fun setProfileVersion(profileVersion: String?) {
        privacySettings.profileVersion = profileVersion
    }

    override fun getProfileName(): String? {
        return privacySettings.profileName
    }

    override fun setProfileName(profileName: String?) {
        privacySettings.profileName = profileName
    }

    // Restarts the VPN after a short delay when enforcement applies and it is not running
    private fun enforceVpnIfNeeded() {
        val message = "enforceVpnIfNeeded() enforceVpn " + isPrivacyEnforcementEnabled() + " isActive " +
            getActiveState().value.toString() + " enabled " + getVpnEnabledState().value.toString() +
            " vpn permission granted " + privacySettings.vpnPermissionPreviouslyGranted
        DiagnosticLogger.debug(decode(ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf()).intern(), message)
        // All four conditions must hold. Either enforcement is on or the last change was
        // user-initiated; active is exactly false; availability is exactly true; and permission
        // was granted before. A null holder value fails the check.
        if ((isPrivacyEnforcementEnabled() || privacySettings.userInitiated) &&
            getActiveState().value == false &&
            getVpnEnabledState().value == true &&
            privacySettings.vpnPermissionPreviouslyGranted) {
            DiagnosticLogger.debug(decode(TextUtils.getTrimmedLength(""), charArrayOf()).intern(), "Enforcing VPN")
            val currentJob = job
            // Only one restart is pending at a time; a newer call replaces the older one.
            if (currentJob != null && currentJob.isActive) {
                job?.cancel()
            }
            // The job runs in GlobalScope on the IO dispatcher, so it outlives any screen and
            // stops only when cancelled. Example: enforcement is on and the VPN drops. One second
            // later setActive(true) runs, unless availability turns false first and the init
            // observer cancels the job.
            job = GlobalScope.launch(Dispatchers.IO) {
                delay(1000L)
                val cpuTime = Process.getElapsedCpuTime()
                DiagnosticLogger.info(
                    RestartTagCodec.decode(
                        charArrayOf(),
                        ViewConfiguration.getLongPressTimeout() shr 16,
                        charArrayOf(),
                        ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1226).toChar(),
                        charArrayOf()).intern(),
                    "starting vpn back up again")
                setActive(true)
            }
        }
    }

    /**
     * Each timestamp is written only on a real transition. Example: on at t=100 and off at t=90,
     * then turning off: on is after off, so off is set to now. Turning off again with off at t=105
     * after on at t=100 leaves off unchanged.
     */
    private fun updateTimestamps(active: Boolean) {
        DiagnosticLogger.debug(
            decode(ViewConfiguration.getWindowTouchSlop() shr 8, charArrayOf()).intern(),
            "updateTimestamps(" + active + privacySettings.lastTurnOnTime + " off:" + privacySettings.lastTurnOffTime)
        if (!active) {
            // The off time is also left unchanged when an off time exists and no on time has been
            // recorded.
            if (privacySettings.lastTurnOffTime == null || privacySettings.lastTurnOnTime != null && privacySettings.lastTurnOnTime!!.after(
                    privacySettings.lastTurnOffTime)) {
                privacySettings.lastTurnOffTime = timeProvider.currentDate()
                getLastTurnOffTimeState().postValue(
                    privacySettings.lastTurnOffTime
                )
                DiagnosticLogger.debug(
                    decode(View.MeasureSpec.getMode(0), charArrayOf()).intern(),
                    "VPN off timestamp updated to " + privacySettings.lastTurnOffTime)
            }
        } else {
            // The mirror rule for turning on: write when no on time exists, or when the last off
            // time is after the last on time.
            if (privacySettings.lastTurnOnTime == null || privacySettings.lastTurnOffTime != null && privacySettings.lastTurnOffTime!!.after(
                    privacySettings.lastTurnOnTime)) {
                privacySettings.lastTurnOnTime = timeProvider.currentDate()
                getLastTurnOnTimeState().postValue(privacySettings.lastTurnOnTime)
                val nanos = SystemClock.elapsedRealtimeNanos()
                DiagnosticLogger.debug(
                    decode(1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1), charArrayOf()).intern(),
                    "VPN on timestamp updated to " + privacySettings.lastTurnOnTime)
            }
        }
    }

    /**
     * The setters and getters from here on pass straight through to privacySettings, with no
     * LiveData mirror and no change event.
     */
    override fun setBlockHarmfulSites(enabled: Boolean) {
        privacySettings.blockHarmfulSites = enabled
    }

    override fun getBlockHarmfulSites(): Boolean {
        return privacySettings.blockHarmfulSites
    }

    override fun setBlockSuspiciousSites(enabled: Boolean) {
        privacySettings.blockSuspiciousSites = enabled
    }

    override fun getBlockSuspiciousSites(): Boolean {
        return privacySettings.blockSuspiciousSites
    }

    override fun setBlockIllegalSites(enabled: Boolean) {
        privacySettings.blockIllegalSites = enabled
    }

    override fun getBlockIllegalSites(): Boolean {
        return privacySettings.blockIllegalSites
    }

    override fun setWebContentBlocking(enabled: Boolean) {
        privacySettings.webContentBlocking = enabled
    }

    override fun getWebContentBlocking(): Boolean {
        return privacySettings.webContentBlocking
    }

    override fun setWebContentControlCategories(webContentCategories: WebContentCategories) {
        privacySettings.webContentControlCategories = webContentCategories
    }

    override fun getWebContentControlCategories(): WebContentCategories {
        return privacySettings.webContentControlCategories
    }

    override fun setWebContentControlCategoriesAlerts(webContentCategories: WebContentCategories) {
        privacySettings.webContentControlCategoriesAlerts = webContentCategories
    }

    override fun getWebContentControlCategoriesAlerts(): WebContentCategories {
        return privacySettings.webContentControlCategoriesAlerts
    }

    override fun setChildMode(enabled: Boolean) {
        privacySettings.childMode = enabled
    }

    override fun getChildMode(): Boolean {
        return privacySettings.childMode
    }

    override fun getWebContentBrowsingPolicy(): WebsitePolicy {
        return privacySettings.webContentBrowsingPolicy
    }

    override fun setWebContentBrowsingPolicy(websitePolicy: WebsitePolicy) {
        privacySettings.webContentBrowsingPolicy = websitePolicy
    }

    override fun getShouldSendBlockedUrls(): Boolean {
        return privacySettings.shouldSendBlockedUrls
    }

    override fun setShouldSendBlockedUrls(enabled: Boolean) {
        privacySettings.shouldSendBlockedUrls = enabled
    }

    /**
     * The lifecycle marker held in vpnState.
     */
    enum class VpnState {
        INACTIVE,
        ACTIVATING,
        ACTIVATED
    }

    /** Decodes the log tag used by the connection status observer. */
    private object ObserverTagCodec {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val TABLE_KEY = '\u8379'
        private val table: CharArray? = charArrayOf()

        /**
         * Input is read two chars at a time. An odd last char, and a pair of equal chars, are only
         * shifted down by key; other pairs go through the grid. Every output char is then XORed
         * with a fixed value.
         */
        fun decode(length: Int, key: Byte, chars: CharArray): String {
            val state = PairCipherState()
            var source = table
            if (source != null) {
                val size = source.size
                val converted = CharArray(size)
                var i = 0
                while (i < size) {
                    val original = source[i]
                    converted[i] = try {
                        // Methods are looked up once, cached in ReflectionCache under an int key
                        // and reused. The exception wrapper from invoke is unwrapped so callers
                        // see the underlying cause.
                        var method = ReflectionCache.methods.get(1158275317)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(MotionEvent.axisFromString("") + 6,
                                TextUtils.lastIndexOf("", '0') + 11,
                                (-1 - TextUtils.indexOf("", '0')).toChar()) as Class<*>
                            method = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1158275317, method)
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                source = converted
            }
            val rows = try {
                var method = ReflectionCache.methods.get(1158275317)
                if (method == null) {
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val type = ReflectionCache.loadClass(
                        (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 5,
                        10 - (KeyEvent.getMaxKeyCode() shr 16),
                        TextUtils.getTrimmedLength("").toChar()) as Class<*>
                    method = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1158275317, method)
                }
                ((method as Method).invoke(null, TABLE_KEY.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val out = CharArray(length)
            val count: Int
            // With an odd length the last char is handled on its own, so the pair loop only covers
            // the even-length prefix.
            if (length % 2 != 0) {
                count = length - 1
                out[count] = (chars[count].code - key).toChar()
            } else {
                count = length
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - key).toChar()
                        out[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column = try {
                            var method = ReflectionCache.methods.get(-2061019554)
                            if (method == null) {
                                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.loadClass(
                                    (KeyEvent.getMaxKeyCode() shr 16) + 5,
                                    10 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    ((if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) - 1).toChar()) as Class<*>
                                method = type.getMethod(methodName(0, 2, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java)
                                ReflectionCache.methods.put(-2061019554, method)
                            }
                            (method as Method).invoke(null,
                                state, state, rows, state, state, rows, state, state, rows, state, state, rows,
                                state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Pairs in different columns on the same row each move one column left,
                        // wrapping around. Example: with rows 5, row 1 and column 0, the column
                        // becomes (0+5-1)%5=4, so the index is 1*5+4=9.
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + rows - 1) % rows
                                state.secondColumn = (state.secondColumn + rows - 1) % rows
                                val firstIndex = state.firstRow * rows + state.firstColumn
                                val secondIndex = state.secondRow * rows + state.secondColumn
                                out[state.index] = source!![firstIndex]
                                out[state.index + 1] = source!![secondIndex]
                            } else {
                                // Pairs on different rows and different columns swap their
                                // columns.
                                val firstIndex = state.firstRow * rows + state.secondColumn
                                val secondIndex = state.secondRow * rows + state.firstColumn
                                out[state.index] = source!![firstIndex]
                                out[state.index + 1] = source!![secondIndex]
                            }
                        } else {
                            // Pairs in the same column take the first index from a reflective
                            // helper; the second index is computed directly.
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(1074488342)
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val type = ReflectionCache.loadClass(
                                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4,
                                        ImageFormat.getBitsPerPixel(0) + 11,
                                        View.MeasureSpec.getSize(0).toChar()) as Class<*>
                                    method = type.getMethod(methodName(0, 1, 0),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(1074488342, method)
                                }
                                (method as Method).invoke(null,
                                    state, state, rows, rows, state, state, rows, rows, state, rows, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * rows + state.secondColumn
                            out[state.index] = source!![firstIndex]
                            out[state.index + 1] = source!![secondIndex]
                        }
                    }
                    state.index = state.index + 2
                }
            }
            for (i in 0 until length) {
                out[i] = (out[i].code xor 0x359a).toChar()
            }
            return String(out)
        }

        /**
         * Builds a method name byte by byte. Each byte after the first is the previous value minus
         * the next byte of nameBytes. With half 0, as in every call here, size is 1 and the loop
         * body never runs.
         */
        private fun methodName(offset: Int, shift: Int, half: Int): String {
            val size = half * 2 + 1
            var position = 4 - offset * 4
            var value = 104 - shift
            val source = nameBytes
            val out = ByteArray(size)
            val last = size - 1
            var i = 0
            if (source == null) {
                val next = position + 1
                value = -position + value
                position = next
            }
            out[i] = value.toByte()
            while (i != last) {
                val b = source!![position]
                i++
                position++
                value = -b + value
                out[i] = value.toByte()
            }
            // Masking with 0xff reads each byte as 0 to 255 instead of sign-extending it.
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
    }

    /** Decodes the log tag used when the VPN is restarted. */
    private object RestartTagCodec {
        private const val KEY_CHAR = '\uda61'
        private const val KEY_INT = 718002785
        private const val KEY_LONG = 5874970303405677838L

        /**
         * An empty input gives an empty string. The key arrays are copied, so the caller's arrays
         * are never changed. firstKey needs at least 4 entries, because of position % 4, and
         * secondKey at least 3, because of keyB[2]; otherwise the indexing throws.
         */
        fun decode(chars: CharArray, shift: Int, firstKey: CharArray, mask: Char, secondKey: CharArray): String {
            if (chars.isEmpty()) return "" // nothing to decode: the table is empty
            val state = StreamCipherState()
            val firstLength = firstKey.size
            val keyA = CharArray(firstLength)
            val secondLength = secondKey.size
            val keyB = CharArray(secondLength)
            System.arraycopy(firstKey, 0, keyA, 0, firstLength)
            System.arraycopy(secondKey, 0, keyB, 0, secondLength)
            keyA[0] = (keyA[0].code xor mask.code).toChar()
            keyB[2] = (keyB[2].code + shift.toChar().code).toChar()
            val size = chars.size
            val out = CharArray(size)
            state.position = 0
            while (state.position < size) {
                // The read and write indices come from the reflective methods applied to the
                // shared state object. A further call then feeds the product and key char back
                // into that state.
                val readIndex = try {
                    var method = ReflectionCache.methods.get(1349032033)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(5 - KeyEvent.normalizeMetaState(0),
                            20 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (45072 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(1349032033, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val writeIndex = try {
                    var method = ReflectionCache.methods.get(1983084772)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(5 - Color.argb(0, 0, 0, 0),
                            TextUtils.indexOf("", '0', 0, 0) + 21,
                            (45071 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(1983084772, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = keyA[state.position % 4].code * 32718
                val keyChar = keyB[readIndex]
                try {
                    var method = ReflectionCache.methods.get(1959202370)
                    if (method == null) {
                        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() shr 16) + 5,
                            20 - View.combineMeasuredStates(0, 0),
                            ((if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 45073).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1959202370, method)
                    }
                    (method as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextProduct = keyA[writeIndex].code * 32718
                val nextKeyChar = keyB[readIndex]
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1868781490)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(Color.green(0) + 5,
                            if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                            (ExpandableListView.getPackedPositionGroup(0L) + 628).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1868781490, method)
                    }
                    (method as Method).invoke(null, nextProduct, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key arrays are updated as decoding goes on, so each char depends on every
                // char before it.
                keyB[writeIndex] = decoded
                keyA[writeIndex] = state.current
                val position = state.position
                val input = chars[state.position]
                // Each output char is the updated key char XOR the input char XOR a constant
                // folded from the three key fields.
                out[position] = ((keyA[writeIndex].code xor input.code).toLong() xor
                    (KEY_LONG xor 0xa8afa2e2acbda61L) xor
                    (KEY_INT.toLong() xor 0xa8afa2e2acbda61L).toInt().toLong() xor
                    (KEY_CHAR.code.toLong() xor 0xa8afa2e2acbda61L).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            return String(out)
        }
    }

    companion object {
        /**
         * seed must be set before TAG is decoded, because decode reads it. The static init block
         * therefore calls initSeed() first.
         */
        private var seed = 0L
        private var instanceCreated = false
        private val TAG: String

        init {
            initSeed()
            TAG = decode(-1 - MotionEvent.axisFromString(""), charArrayOf()).intern()
        }

        /** Decodes an obfuscated log tag. */
        private fun decode(offset: Int, chars: CharArray): String {
            if (chars.isEmpty()) return "" // nothing to decode: the table is empty
            val state = CipherState()
            // The prepared buffer starts with four header chars. Decoding begins at index 4, and
            // the header is left out of the result.
            val buffer = CipherState.prepare(seed xor 0x22ab786dd2ef4b10L, chars, offset)
            state.position = 4
            while (state.position < buffer.size) {
                state.index = state.position - 4
                val position = state.position
                // Each char is XORed with the header char at position % 4 and then passed, with
                // its index and the seed, to a reflective helper.
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val index = state.index.toLong()
                val key = seed
                val decoded = try {
                    var method = ReflectionCache.methods.get(1811137438)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(5 - TextUtils.indexOf("", ""), View.MeasureSpec.getMode(0),
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 628).toChar()) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1811137438, method)
                    }
                    (method as Method).invoke(null, mixed, index, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                // The loop itself never increments state.position. The position moves forward only
                // through this reflective call on the state.
                try {
                    var method = ReflectionCache.methods.get(1572290190)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(5 - Color.alpha(0), (Process.myPid() shr 22) + 5,
                            (-1 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1572290190, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(buffer, 4, buffer.size - 4)
        }

        internal fun initSeed() {
            seed = 8215897524942215288L
        }
    }
}
