/*
 * ConnectionMonitor gathers device, profile, AV scan and VPN state into one status record and
 * hands it to the uploader whenever a relevant input changes. Once execute runs with status
 * reporting enabled, it registers listeners on init state, AV enablement, merged Cosmos settings,
 * VPN connection state, privacy changes and scheduled remote actions, and each of these can lead
 * to doStatusUpdate. The profile id, version and name are cached in fields and written through to
 * the privacy settings, so the next record reflects the latest merged values. Remote action
 * results are uploaded and also mapped onto the stored message's status. Log tags are built at run
 * time by the companion and the private decoder objects, which call helper methods found by
 * reflection and cached in ReflectionCache.methods. dispose cancels the scope and disposes the
 * observers.
 */
package app.core

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues
import com.telteno.ucf.interfaces.dis.DisPsbRemoteActionUpstream
import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream

import java.lang.reflect.Method
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer

/**
 * Runs as an Operation with no input or result. All of its work is done as side effects by the
 * listeners that execute registers.
 */
class ConnectionMonitor(
    private val config: ScanService,
    private val initService: InitStatusProvider,
    private val contextData: ScanSettings,
    private val source: SettingsWriter,
    private val feedback: DisPsbUploader,
    private val statusReportingEnabled: Boolean,
    private val mobileFlag: Boolean,
    private val mobileInfo: String?,
    private val productName: String,
    private val privacy: PrivacySettings2,
    private val httpCache: HttpCache,
    private val vpnControl: VpnControl,
    private val timeout: TimeoutScheduler,
    private val messageDao: MessageDao
) : Operation<Unit, Unit>() {

    /**
     * Cached profile version. setVersion writes it, and version() loads it from the privacy
     * settings while it is still null.
     */
    private var mediaTitle: String? = null

    /**
     * Mobile activation details. doStatusUpdate logs this field before refreshing it from
     * contextData, so the log line shows the value sent in the previous record.
     */
    private var profile: DisPsbStatusUpstream.MobileActivation? = null

    /**
     * Cached profile id. Null means it has not been loaded yet; profileId() and setDescription
     * manage it.
     */
    private var description: String? = null

    /**
     * Cached profile name. Nothing loads it from the stored settings, so the first non-null name
     * seen in onCosmosValues is always written through.
     */
    private var extras: String? = null

    /**
     * AV state that was reported with the last VPN status; a change triggers a full status update.
     */
    private var avEnabled = false

    /**
     * Cancelled in dispose, but only while it is still active.
     */
    private val mediaUri = CoroutineScope(Dispatchers.Default)

    /**
     * Connection state as last read in vpnStatus. deviceObserver compares new states against it.
     * vpnStatus only updates it when the VPN is not reported as disabled.
     */
    private var connectionState: VpnConnectionState = VpnConnectionState.DISCONNECTED

    /**
     * Listens for merged Cosmos values.
     */
    private val mediaItemObserver = object : BaseObserver<Result<CosmosMergedValues>>() {

        // Unwraps the Result. Success goes to onCosmosValues and a failure is only logged; the
        // third lambda given to fold does nothing.
        override fun onNext(t: Result<CosmosMergedValues>) {
            val out = arrayOfNulls<Any>(1)
            // The decoder writes the tag into out[0]. intern() returns one shared String instance
            // for equal tag text.
            CosmosTagDecoder.decode(1 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), out)
            DiagnosticLogger.d((out[0] as String).intern(), "CosmosMergedValues received")
            ResultKt.fold(t, { values: CosmosMergedValues -> onCosmosValues(values) },
                { e: Exception -> DiagnosticLogger.e(TAG, "CosmosMergedValues error", e) }, {})
        }

        // Errors are expected to arrive wrapped in a Result through onNext, so a call here is
        // treated as unexpected and reported.
        override fun onError(e: Throwable) {
            val out = arrayOfNulls<Any>(1)
            CosmosTagDecoder.decode((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1, charArrayOf(), out)
            DiagnosticLogger.e((out[0] as String).intern(), "onError", e)
            ErrorReporter.report("Should not be called")
        }

        override fun onComplete() {
        }
    }

    /**
     * A changed VPN connection state triggers a full status update.
     */
    private val deviceObserver = object : BaseObserver<Result<VpnConnectionState>>() {

        // A failed Result, or a state equal to the last reported one, is ignored. For example,
        // DISCONNECTED arriving while connectionState is still DISCONNECTED does nothing.
        override fun onNext(t: Result<VpnConnectionState>) {
            if (t is Result.Success && t.data != connectionState) {
                DiagnosticLogger.d(TAG, "VPN connection state update: ${t.data}")
                this@ConnectionMonitor.onStart()
            }
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }
    }

    /**
     * Privacy settings changes trigger a full status update.
     */
    private val activationObserver = object : BaseObserver<Result<Unit>>() {

        // Every emission starts a full update. There is no comparison against earlier values,
        // unlike the VPN and AV listeners.
        override fun onNext(t: Result<Unit>) {
            val out = arrayOfNulls<Any>(1)
            PrivacyTagDecoder.decode(
                ExpandableListView.getPackedPositionType(0L) + 1536662900,
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toByte(),
                -110 - TextUtils.indexOf("", "", 0, 0),
                Color.blue(0).toShort(),
                TextUtils.indexOf("", "") - 387432992,
                out
            )
            DiagnosticLogger.d((out[0] as String).intern(), "Privacy settings update")
            this@ConnectionMonitor.onStart()
        }

        // Logs through DiagnosticLogger.log with its flag set to true, then reports the call as
        // unexpected, the same way the Cosmos listener does.
        override fun onError(e: Throwable) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val out = arrayOfNulls<Any>(1)
            PrivacyTagDecoder.decode(
                1536662901 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toByte(),
                KeyEvent.normalizeMetaState(0) - 110,
                Gravity.getAbsoluteGravity(0, 0).toShort(),
                -387432992 - Color.green(0),
                out
            )
            DiagnosticLogger.log((out[0] as String).intern(), "Error:", e, true)
            ErrorReporter.report("Should not be called")
        }

        override fun onComplete() {
        }
    }

    /**
     * A changed AV state triggers a full status update.
     */
    private val avStatusConsumer = Observer<Boolean> { enabled ->
        if (avEnabled != enabled) {
            DiagnosticLogger.d(TAG, "AV status update: $enabled")
            onStart()
        }
    }

    /**
     * Registered with the uploader only after APPLICATION_INIT_COMPLETED has been seen in execute.
     * Each completed upload then produces a periodic status record.
     */
    private val statusObserver = object : DisPsbUploader.UploadCallback {

        override fun onUploadComplete() {
            val length = PointF.length(0.0f, 0.0f)
            val out = arrayOfNulls<Any>(1)
            StatusRequestTagDecoder.decode(
                byteArrayOf(),
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 127,
                null,
                null,
                out
            )
            // The tag is rebuilt on every callback, the same way as in the other listeners.
            DiagnosticLogger.d((out[0] as String).intern(), "Full status update request")
            // This record uses the fixed periodic worker tag and no delay, unlike the untagged
            // upload in onStart.
            sendPeriodicStatus()
        }
    }

    private val describeObserver = object : BaseObserver<RemoteActionEvent>() {

        // Builds and uploads a status record for one remote action. The action id is passed as the
        // work tag and the event's timeout as the delay.
        override fun onNext(t: RemoteActionEvent) {
            // This runs synchronously on whatever thread delivers the event, unlike onStart and
            // sendPeriodicStatus, which move to Dispatchers.IO.
            sendRequestedStatus(t.actionId, t.timeout)
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
        }
    }

    private val subtitleObserver = object : BaseObserver<RemoteActionUpdate>() {

        // Each remote action update is uploaded first and then written to the local message store.
        override fun onNext(t: RemoteActionUpdate) {
            reportCommand(t)
        }

        // Only the command name is changed, by uppercasing it with the default locale; id, status
        // and status code are passed through unchanged.
        fun reportCommand(result: RemoteActionUpdate) {
            feedback.uploadRemoteAction(
                DisPsbRemoteActionUpstream(
                    DisPsbRemoteActionUpstream.CommandStatus(
                        result.commandId,
                        result.name.uppercase(),
                        result.status,
                        result.statusCode
                    )
                )
            )
            // The id is turned into a String because the DAO looks messages up by String id.
            updateCommandState("${result.commandId}", result.status)
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
        }
    }

    /**
     * When statusReportingEnabled is false, nothing is registered and the monitor stays idle. The
     * other listeners can call onStart before init completes, so records may be sent before the
     * upload callback is installed.
     */
    override fun execute(params: Unit) {
        DiagnosticLogger.d(TAG, "execute()")
        if (statusReportingEnabled) {
            // Every APPLICATION_INIT_COMPLETED emission starts an update and sets the upload
            // callback again. All other init states are ignored.
            result.addSource(initService.status) { event ->
                when (event) {
                    InitStatusProvider.InitState.APPLICATION_INIT_COMPLETED -> {
                        onStart()
                        feedback.setUploadCallback(statusObserver)
                    }
                    else -> {
                    }
                }
            }

            // avStatusConsumer decides on its own whether an emitted value counts as a change.
            result.addSource(config.observeEnabled(), avStatusConsumer)
            source.fetchSettings(mediaItemObserver)
            privacy.observeConnectionState(deviceObserver)
            privacy.observeChanges(activationObserver)
            // Scheduled remote action events go to describeObserver, which answers each one with a
            // tagged status upload.
            timeout.schedule(describeObserver)
            // Progress updates of remote actions go to subtitleObserver, which uploads them and
            // updates the stored message.
            timeout.fetchJob(subtitleObserver)
        }
    }

    /**
     * Coroutines already started by onStart and sendPeriodicStatus run in GlobalScope, so
     * cancelling mediaUri does not reach them.
     */
    override fun dispose() {
        if (mediaUri.isActive) {
            mediaUri.cancel()
        }
        // Each observer is disposed before super.dispose(), so none of them should deliver further
        // updates after the Operation is torn down.
        mediaItemObserver.dispose()
        deviceObserver.dispose()
        activationObserver.dispose()
        describeObserver.dispose()
        subtitleObserver.dispose()
        super.dispose()
    }

    /**
     * Starts a fresh record on the IO dispatcher in GlobalScope. The work is not tied to this
     * object's lifetime, and concurrent calls each build and upload their own list.
     */
    fun onStart() {
        GlobalScope.launch(Dispatchers.IO) {
            val statuses = doStatusUpdate()
            feedback.uploadStatus(statuses)
        }
    }

    /**
     * Same as onStart, except that the upload carries the periodic worker tag and a zero delay.
     */
    private fun sendPeriodicStatus() {
        GlobalScope.launch(Dispatchers.IO) {
            val statuses = doStatusUpdate()
            feedback.uploadStatus(statuses, "dis_periodical_worker", 0L)
        }
    }

    /**
     * Blocks the calling thread while the record is built, then lets the uploader schedule it
     * under workTag after delay.
     */
    private fun sendRequestedStatus(workTag: String, delay: Long) {
        val statuses = doStatusUpdate()
        feedback.uploadStatusFor(workTag, statuses, delay)
    }

    /**
     * Keeps the cached profile id and the stored one in sync.
     */
    private fun setDescription(profileId: String) {
        // The cache is set before the store, so profileId() returns the new id even if the store
        // write has not finished.
        this.description = profileId
        privacy.setProfileId(profileId)
    }

    /**
     * Loads the id lazily. If the stored id is also null, every call reads the store again until
     * an id exists.
     */
    private fun profileId(): String? {
        if (description == null) {
            description = privacy.profileId
        }
        return description
    }

    /**
     * Keeps the cached version and the stored one in sync.
     */
    private fun setVersion(version: String) {
        mediaTitle = version
        privacy.profileVersion = version
    }

    /**
     * Works the same way as profileId(), using the stored profile version.
     */
    private fun version(): String? {
        if (mediaTitle == null) {
            mediaTitle = privacy.profileVersion
        }
        return mediaTitle
    }

    /**
     * Keeps the cached extras and the stored ones in sync.
     */
    private fun setExtras(extras: String) {
        // The name is stored as the profile name in the privacy settings.
        this.extras = extras
        privacy.profileName = extras
    }

    /**
     * Unknown command ids are ignored. The match on state is exact and case-sensitive: "Finished"
     * gives SUCCEEDED, "Failed" and "InternalError" give FAILED, and any other text, such as
     * "finished" or "Running", gives ONGOING.
     */
    private fun updateCommandState(commandId: String, state: String) {
        val command = messageDao.getMessageById(commandId) ?: return

        val decodedState = when (state) {
            "InternalError" -> MessageStatus.FAILED
            "Finished" -> MessageStatus.SUCCEEDED
            "Failed" -> MessageStatus.FAILED
            else -> MessageStatus.ONGOING
        }
        command.messageStatus = decodedState
        messageDao.update(command)
    }

    /**
     * Returns a list with exactly one record. full_status is true only while no profile id is
     * known, whether cached or stored.
     */
    private fun doStatusUpdate(): List<DisPsbStatusUpstream> {
        DiagnosticLogger.log(TAG, "doStatusUpdate()", true)
        DiagnosticLogger.d(TAG, "profileId: ${profileId()}")
        DiagnosticLogger.d(TAG, "version: ${version()}")
        DiagnosticLogger.d(TAG, "activation details: $profile")
        DiagnosticLogger.d(TAG, "lastScanInfo: ${config.lastScanInfo}")
        // model holds the manufacturer value and brand holds the model value. When the model text
        // already contains the manufacturer, only the capitalized model is sent. For example,
        // "google" with "Pixel 7" gives "Google Pixel 7", and "samsung" with "samsung SM-A" gives
        // "Samsung SM-A".
        val model = DeviceUtils.getManufacturer()
        val brand = DeviceUtils.getModel()
        val manufacturer = if (brand.contains(model)) {
            capitalize(Locale.US, brand)
        } else {
            "${capitalize(Locale.US, model)} $brand"
        }
        // Refreshed after the log line above, so the record carries the current activation
        // details.
        profile = contextData.mobileActivation
        // Null until a scan has been recorded; see avStatus.
        val av = avStatus()
        // vpnStatus also updates avEnabled and connectionState, which the AV and VPN listeners
        // compare against.
        val vpn = vpnStatus()
        // These are read after vpnStatus, so a profile change written meanwhile by onCosmosValues
        // is included.
        val profileId = profileId()
        val version = version()
        return listOf(
            DisPsbStatusUpstream(
                profileId,
                version,
                full_status = profileId() == null,
                mobile = DisPsbStatusUpstream.Mobile(
                    DisPsbStatusUpstream.Mobile.Product(productName),
                    DisPsbStatusUpstream.Mobile.Device(
                        manufacturer,
                        "Android",
                        DeviceUtils.getOsVersion(),
                        DeviceUtils.getDisplay(),
                        DeviceUtils.getSecurityPatch()
                    ),
                    mobileFlag,
                    mobileInfo
                ),
                mobile_activation = profile,
                av = av,
                vpn = vpn
            )
        )
    }

    /**
     * Returns null while there is no last scan. Enum fields are sent by name, and any null enum
     * becomes a null field instead of failing.
     */
    private fun avStatus(): DisPsbStatusUpstream.Av? {
        val info = config.lastScanInfo ?: return null
        val stats = DisPsbStatusUpstream.Av.Stats(
            info.jobtype?.name,
            info.scanStatus?.name,
            info.stoppedOnError?.name,
            info.latestError?.name,
            info.scanDuration,
            info.scannedFiles,
            info.totalFiles,
            info.infectionCount,
            info.startTime
        )
        return DisPsbStatusUpstream.Av(stats)
    }

    /**
     * Metered networks count as not routed automatically, so only METERED gives meteredNetwork =
     * true. Any other network type gives false.
     */
    private fun vpnStatus(): DisPsbStatusUpstream.Vpn {
        val avEnabledNow = config.observeEnabled().value == true
        val routedAutomatically = when (config.networkType) {
            NetworkType.METERED -> false
            else -> true
        }
        val meteredNetwork = !routedAutomatically
        // Only an explicit false takes this short path. It sends just the AV and metered features,
        // with no connection or stats. A null value, meaning not yet loaded, takes the full path
        // below.
        if (privacy.vpnEnabledData.value == false) {
            avEnabled = avEnabledNow
            return DisPsbStatusUpstream.Vpn(
                DisPsbStatusUpstream.Vpn.Config(
                    DisPsbStatusUpstream.Vpn.Config.Features(
                        null,
                        avEnabledNow,
                        meteredNetwork,
                        null,
                        null
                    )
                ),
                null,
                null
            )
        }
        // Each routing feature is reported true only when the VPN feature is available and its own
        // setting is exactly true. A null setting counts as off.
        val vpnFeatureAvailable = privacy.isVpnAvailable
        val routeTrafficToSecureConnection =
            vpnFeatureAvailable && privacy.autoConnectData.value == true
        val routeChromeTraffic =
            vpnFeatureAvailable && privacy.autoProtectData.value == true
        // Null when the trusted app settings or their portal set are absent. That case marks every
        // listed app with a third field of true.
        val portalTrustedApps: List<String>? =
            privacy.trustedAppsSettings?.portalTrustedAppsSet?.map { it.packageName }
        // Only excluded apps that have an entry in httpCache are reported. For example, with
        // excluded {a, b}, cache entries {a} and portal list [a], the result is a single entry for
        // a whose third field is false.
        val trustedApplications = (privacy.excludedApps ?: emptySet<String>())
            .filter { httpCache.entries?.containsKey(it) == true }
            .map { packageName ->
                val name = httpCache.entries?.get(packageName)?.appName ?: ""
                DisPsbStatusUpstream.Vpn.Config.Features.TrustedApplications(
                    packageName,
                    name,
                    portalTrustedApps == null || !portalTrustedApps.contains(packageName)
                )
            }
        // Recorded here so deviceObserver can tell a real state change from a repeat of the
        // reported one.
        connectionState = privacy.vpnConnectionState
        val connectedSince: Date? = privacy.lastTurnOnTimeData.value
        // Epoch milliseconds, or null when no turn-on time is known.
        val connectedAt = connectedSince?.time
        avEnabled = avEnabledNow
        // Any missing statistics are sent as null counts rather than zero.
        val stats: PrivacyStatistics? = privacy.statisticsData.value
        return DisPsbStatusUpstream.Vpn(
            DisPsbStatusUpstream.Vpn.Config(
                DisPsbStatusUpstream.Vpn.Config.Features(
                    routeTrafficToSecureConnection,
                    avEnabledNow,
                    meteredNetwork,
                    routeChromeTraffic,
                    trustedApplications
                )
            ),
            DisPsbStatusUpstream.Vpn.Connection(
                connectionState.toString().lowercase(Locale.ROOT),
                connectedAt
            ),
            DisPsbStatusUpstream.Vpn.Stats(
                stats?.trackingProtectionCount,
                stats?.browsingProtectionCount,
                stats?.vpnBytesCount
            )
        )
    }

    /**
     * New merged values may carry another profile (id, version, name): the cached and stored ones
     * follow them, and a changed id or version triggers a full status update.
     */
    private fun onCosmosValues(values: CosmosMergedValues) {
        // Settings without profile management are ignored. A changed id or version starts a full
        // update, but a changed name alone is stored without starting one.
        val management = values.common?.profileManagement ?: return
        var changed = false
        val currentProfile = management.currentProfile
        if (currentProfile != null && currentProfile != profileId()) {
            setDescription(currentProfile)
            changed = true
        }
        val profileVersion = management.profileVersion
        if (profileVersion != null && profileVersion != version()) {
            setVersion(profileVersion)
            changed = true
        }
        val profileName = management.profileName
        if (profileName != null && profileName != extras) {
            setExtras(profileName)
        }
        if (changed) {
            onStart()
        }
    }

    /**
     * Uppercases only the first character and leaves the rest unchanged. For example, "sAMSUNG"
     * becomes "SAMSUNG" and "x" becomes "X".
     */
    private fun capitalize(locale: Locale, s: String): String {
        if (s.isEmpty()) return ""
        return s.substring(0, 1).uppercase(locale) + s.substring(1)
    }

    companion object {

        const val NAME_SEED = 123

        /**
         * Read by decodeName as the byte sequence that produces method names.
         */
        @JvmField
        val nameData = byteArrayOf()

        /**
         * Set in the init block before decode reads it. decode maps it through a helper method
         * instead of using it directly.
         */
        private var charTable: CharArray? = null

        /**
         * Assigned once when the companion initializes, and used by most log calls in
         * ConnectionMonitor.
         */
        private val TAG: String

        init {
            // The table has to exist before decode runs, which is why this call comes before the
            // decode call.
            initCharTable()
            val out = arrayOfNulls<Any>(1)
            decode(
                byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1),
                true,
                intArrayOf(),
                out
            )
            // Interned so that every use of the tag shares one String instance.
            TAG = (out[0] as String).intern()
        }

        private fun initCharTable() {
            charTable = charArrayOf()
        }

        /**
         * Decodes an obfuscated log tag.
         */
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // params holds offset, length, shift and rotation at indices 0 to 3. Any non-empty
            // params shorter than four entries throws on the reads below.
            if (params.isEmpty()) { out[0] = ""; return } // nothing to decode: the table is empty
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Every table character passes through a reflected one-argument helper, and the
            // results form a new table. The stored charTable itself is never modified.
            if (table != null) {
                val source: CharArray = table
                val decodedTable = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    val current = source[i]
                    decodedTable[i] = try {
                        val args = arrayOf<Any?>(current.code)
                        // Helpers are resolved once per int key and reused from
                        // ReflectionCache.methods. When a call fails, the cause of the reflection
                        // wrapper is rethrown, so callers see the helper's own exception.
                        var method = ReflectionCache.methods[1158632809]
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.loadClass(
                                6 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                                10 - TextUtils.getTrimmedLength(""),
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>
                            val first = (nameData[1] + 1).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            // The helper's method name is produced by decodeName rather than
                            // written out.
                            decodeName(first, second.toShort(), second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1158632809] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            // Copies the slice from offset to offset + length. It throws if the slice runs past
            // the end of the table.
            System.arraycopy(table, offset, chars, 0, length)
            // For each position, the flag byte chooses between two reflected two-argument helpers.
            // Each receives the current character and the previous output character, so every
            // output depends on the one before it.
            if (flags != null) {
                val mixed = CharArray(length)
                state.position = 0
                var previous = '\u0000'
                while (state.position < length) {
                    if (flags[state.position].toInt() != 1) {
                        val index = state.position
                        val current = chars[state.position]
                        mixed[index] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods[1816612578]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                                    ExpandableListView.getPackedPositionType(0L) + 20,
                                    (Gravity.getAbsoluteGravity(0, 0) + 45072).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1816612578] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = state.position
                        val current = chars[state.position]
                        mixed[index] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods[929108897]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    5 - Gravity.getAbsoluteGravity(0, 0),
                                    Color.blue(0) + 20,
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 45072).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[929108897] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = mixed[state.position]
                    // This reflected call gets the shared DecodeState and is the only step in this
                    // loop that can advance state.position. The loop ends only if it does.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods[1538840031]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                -16777211 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 15,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            ) as Class<*>
                            val first = (-nameData[1]).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toShort(), second, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[1538840031] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation. For example, "abcde" with rotation 2 gives split 3, copies
            // "ab" to the end and "cde" to the front, and produces "cdeab". A rotation larger than
            // length makes split negative and throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the whole array, for example "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1]
                    state.position++
                }
                chars = reversed
            }
            // Subtracts the shift from every character code, for example 'd' with shift 3 becomes
            // 'a'.
            if (shift > 0) {
                state.position = 0
                while (state.position < length) {
                    chars[state.position] = (chars[state.position].code - params[2]).toChar()
                    state.position++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Decodes an obfuscated method name used by [decode].
         */
        private fun decodeName(seed: Byte, start: Short, size: Byte, out: Array<Any?>) {
            // The result has 1 - size * 2 bytes, so size must be zero or negative. Each byte after
            // the first is the previous value minus the next nameData byte. With start 0 and size
            // -1, it writes three bytes and reads data[4] and data[5].
            var value = seed * 2 + 116
            var index = 3 - start * 4
            val data: ByteArray? = nameData
            val result = ByteArray(1 - size * 2)
            val last = result.size - 1
            var position: Int
            if (data == null) {
                value = -value + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has as many
                    // characters as result has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = data!![index]
                position++
                value = -next + value
            }
        }
    }
}

/**
 * Decodes the obfuscated log tag of the Cosmos observer.
 */
private object CosmosTagDecoder {

    /**
     * Passed unchanged as the third argument of every helper call, and, xored with a constant, to
     * CharDecodeState.prepare.
     */
    private const val KEY = 8927345796404758667L

    /**
     * Everything before index 4 in the prepared array serves as a four-character key. Each later
     * character is xored with key character index % 4 and then passed to a reflected helper
     * together with its offset from index 4 and KEY.
     */
    fun decode(count: Int, chars: CharArray, out: Array<Any?>) {
        if (chars.isEmpty()) { out[0] = ""; return } // nothing to decode: the table is empty
        val state = CharDecodeState()
        val decoded = CharDecodeState.prepare(KEY xor 0x22ab786dd2ef4b10L, chars, count)
        state.index = 4
        while (state.index < decoded.size) {
            state.offset = state.index - 4
            val index = state.index
            // index % 4 only ever selects entries 0 to 3. The loop starts at 4, so it never
            // overwrites them.
            val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = KEY
            val value = try {
                val args = arrayOf<Any?>(mixed, offset, key)
                var method = ReflectionCache.methods[1811137438]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(
                        5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                        (628 - TextUtils.getCapsMode("", 0, 0)).toChar()
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[1811137438] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[index] = value
            // The loop does not change state.index itself. It relies on this reflected call, which
            // receives the shared state, to advance it.
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methods[1572290190]
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                        5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        Color.argb(0, 0, 0, 0).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[1572290190] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The four key characters are left out. For example, a prepared array of 10 characters
        // produces a 6-character string.
        out[0] = String(decoded, 4, decoded.size - 4)
    }
}

/**
 * Decodes the obfuscated log tag of the privacy settings observer.
 */
private object PrivacyTagDecoder {

    // 0xac79fe27adf355c0
    private val MASK = 0xac79fe27adf355c0uL.toLong()

    @JvmField
    val nameData = byteArrayOf()

    const val NAME_SEED = 232

    /**
     * The shorts path below runs only when bytes is null, and it reads this array instead.
     */
    private val shorts: ShortArray? = null

    private val bytes: ByteArray? = byteArrayOf()

    private val seed = -1376561747

    private val offset = 161167180

    private val key = -1159424081

    /**
     * A reflected call on lookup and seed gives the character count. A result of -1 means the
     * count must be derived from the byte or short data instead. With a positive count, one helper
     * produces the first character and each later character is built from the one before it.
     */
    fun decode(start: Int, mask: Byte, lookup: Int, shift: Short, keyIndex: Int, out: Array<Any?>) {
        if (nameData.isEmpty()) { out[0] = ""; return } // nothing to decode: the table is empty
        val state = DecodeState()
        val builder = StringBuilder()
        val seedValue = seed
        var count = try {
            val args = arrayOf<Any?>(lookup, seedValue)
            var method = ReflectionCache.methods[-1474075412]
            if (method == null) {
                val type = ReflectionCache.loadClass(
                    Drawable.resolveOpacity(0, 0) + 5,
                    AndroidCharacter.getMirror('0').code - 38,
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                ) as Class<*>
                val first: Byte = 0
                val second = (first - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second.toInt(), (second + 1).toByte(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[-1474075412] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // missing also adds 1 to the start position further down.
        val missing = if (count == -1) 1 else 0
        if (missing != 0) {
            var data = bytes
            if (data != null) {
                // Each byte is passed through a reflected one-argument helper to build a mapped
                // copy.
                val decoded = ByteArray(data.size)
                var i = 0
                while (i < data.size) {
                    val current = data[i]
                    decoded[i] = try {
                        val args = arrayOf<Any?>(current.toInt())
                        var method = ReflectionCache.methods[1214431352]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                4 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                                (TextUtils.indexOf("", '0') + 1).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1214431352] = method
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                data = decoded
            }
            if (data != null) {
                val source = bytes!!
                val offsetValue = offset
                val index = try {
                    val args = arrayOf<Any?>(start, offsetValue)
                    var method = ReflectionCache.methods[-1474075412]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0) + 5,
                            (Process.myTid() shr 22) + 10,
                            (Process.myPid() shr 22).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1474075412] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only the low byte of each xor with MASK survives the conversions, so both terms
                // and their sum wrap within a byte.
                count = ((source[index].toLong() xor MASK).toInt().toByte() + (seed.toLong() xor MASK).toInt())
                    .toByte().toInt()
            } else {
                count = ((shorts!![start + (offset.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                    (seed.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less skips decoding, and the result is an empty string.
        if (count > 0) {
            val extra = if (missing != 0) 1 else 0
            state.position = start + count - 2 + (offset.toLong() xor MASK).toInt() + extra
            val keyValue = key
            val result = try {
                // The helper gets the state, keyIndex, key and builder. The code then appends
                // state.current to whatever builder object the helper returns.
                val args = arrayOf<Any?>(state, keyIndex, keyValue, builder)
                var method = ReflectionCache.methods[-523812021]
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val type = ReflectionCache.loadClass(
                        Color.blue(0) + 5,
                        15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                    ) as Class<*>
                    val first: Byte = 1
                    val second = (-first).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toInt(), (second + 1).toByte(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methods[-523812021] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            state.previous = state.current
            var data = bytes
            if (data != null) {
                val decoded = ByteArray(data.size)
                var i = 0
                while (i < data.size) {
                    decoded[i] = (data[i].toLong() xor MASK).toInt().toByte()
                    i++
                }
                data = decoded
            }
            val useBytes = if (data != null) 1 else 0
            state.count = 1
            // state.position is post-decremented, so characters are read at descending indices.
            // For example, count 3 starting at position 9 reads indices 9 and 8 after the first
            // character.
            while (state.count < count) {
                if (useBytes == 0) {
                    val value = (shorts!![state.position--].toLong() xor MASK).toInt().toShort()
                    // Each character is the previous one plus (value + shift) xored with mask. The
                    // sum is truncated first, so with the byte data 120 + 10 wraps to -126 before
                    // the xor.
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (bytes!![state.position--].toLong() xor MASK).toInt().toByte()
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        out[0] = builder.toString()
    }

    /**
     * Decodes an obfuscated method name used by [decode].
     */
    private fun decodeName(seed: Short, start: Int, size: Byte, out: Array<Any?>) {
        // The result has 1 - size * 4 bytes. Every shown call passes size 0, so the loop writes
        // one byte and returns before it reads nameData.
        var value = 68 - seed * 2
        val length = 1 - size * 4
        var index = start + 4
        val data: ByteArray? = nameData
        val result = ByteArray(length)
        var position = -1
        val last = length - 1
        if (data == null) {
            value = -value + index
            position = -1
        }
        while (true) {
            position++
            result[position] = value.toByte()
            if (position == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            index++
            value = -data!![index] + value
        }
    }
}

/**
 * Decodes the obfuscated log tag of the full status request listener.
 */
private object StatusRequestTagDecoder {

    @JvmField
    val nameData = byteArrayOf()

    const val NAME_SEED = 109

    /**
     * decode takes the indices branch when this is true. The chars and ints branches are only
     * reached after the flags before them are false.
     */
    private val reversedBytes = true

    private val reversedChars = true

    private val table: CharArray? = charArrayOf()

    private val key = -364829993

    /**
     * Output character i comes from the table at indices[length - 1 - i] + shift, minus the offset
     * the helper returns. For example, indices [2, 0] with shift 1 read table positions 1 and then
     * 3.
     */
    fun decode(indices: ByteArray, shift: Int, ints: IntArray?, chars: CharArray?, out: Array<Any?>) {
        if (indices.isEmpty() && (chars == null || chars.isEmpty())) { out[0] = ""; return } // nothing to decode: the table is empty
        val state = DecodeState()
        var source = table
        if (source != null) {
            val original: CharArray = source
            val decoded = CharArray(original.size)
            var i = 0
            while (i < original.size) {
                val current = original[i]
                decoded[i] = try {
                    val args = arrayOf<Any?>(current.code)
                    var method = ReflectionCache.methods[1158424272]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 5,
                            10 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        val first = (NAME_SEED and 3).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1158424272] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                i++
            }
            source = decoded
        }
        val keyValue = key
        // The offset comes from a reflected helper applied to key and is subtracted from every
        // output character.
        val offset = try {
            val args = arrayOf<Any?>(keyValue)
            var method = ReflectionCache.methods[1072655983]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5,
                    ViewConfiguration.getTapTimeout() shr 16,
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 628).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods[1072655983] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (reversedBytes) {
            state.length = indices.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The table is indexed with the byte value plus shift, so a negative index byte
                // can only work when shift makes up the difference.
                result[state.index] =
                    (source!![indices[state.length - 1 - state.index] + shift].code - offset).toChar()
                // The index is not incremented in this loop. The reflected call that receives
                // state is what must advance state.index.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[716596504]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            53 - AndroidCharacter.getMirror('0').code,
                            10 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[716596504] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        if (reversedChars) {
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // This branch reads character codes in reverse and subtracts shift, whereas the
                // indices branch adds it.
                result[state.index] =
                    (source!![chars[state.length - 1 - state.index].code - shift].code - offset).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[716596504]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            5 - (Process.myPid() shr 22),
                            (ViewConfiguration.getTapTimeout() shr 16) + 10,
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[716596504] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        // Only this branch increments state.index itself instead of calling a helper.
        state.length = ints!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            result[state.index] = (source!![ints[state.length - 1 - state.index] - shift].code - offset).toChar()
            state.index++
        }
        out[0] = String(result)
    }

    /**
     * Decodes an obfuscated method name used by [decode].
     */
    private fun decodeName(seed: Int, size: Int, start: Short, out: Array<Any?>) {
        // The result has size * 3 + 1 bytes. The shown calls pass size 0, so one byte is written
        // and nameData is not read. NAME_SEED and 3 is 1 for the first call.
        var value = 112 - seed * 3
        var index = start * 2 + 4
        val data: ByteArray? = nameData
        val length = size * 3 + 1
        val result = ByteArray(length)
        val last = length - 1
        var position: Int
        if (data == null) {
            value = last + -index
            index++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            // Each following byte is the previous value minus the next nameData byte, and index
            // steps forward once per byte.
            val next = data!![index]
            position++
            index++
            value += -next
        }
    }
}
