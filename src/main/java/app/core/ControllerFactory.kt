/*
 * Builds a new ScanStatusObserver on every call, taking its infection repository, antivirus
 * settings and VPN control from the given VirusScanManager and passing the context, tracker and
 * time provider straight through.
 */
package app.core

class ControllerFactory(
    private val context: android.content.Context,
    private val virusScanManager: VirusScanManager,
    private val analyticsTracker: AnalyticsTracker,
    private val timeProvider: TimeProvider
) : Function0<Any> {
    override fun invoke(): Any = ScanStatusObserver(
        context = context,
        infectionRepository = VirusScanManager.getInfectionRepository(virusScanManager),
        antivirusSettings = VirusScanManager.getAntivirusSettings(virusScanManager),
        analyticsTracker = analyticsTracker,
        timeProvider = timeProvider,
        vpnControl = VirusScanManager.getVpnControl(virusScanManager)
    )
}
