/*
 * Builds a new AntivirusScanner on each call, taking six of its nine constructor arguments from
 * properties of the held VirusScanManager and the rest from its own context, tracker and time
 * provider. Nothing is cached, so those manager properties are read again every time a scanner is
 * created.
 */
package app.core

import android.content.Context

internal class ScannerFactory(
    private val context: Context,
    private val virusScanManager: VirusScanManager,
    private val analyticsTracker: AnalyticsTracker,
    private val timeProvider: TimeProvider
) : Function0<AntivirusScanner> {
    override fun invoke(): AntivirusScanner {
        return createScanner()
    }


    fun createScanner(): AntivirusScanner {
        return AntivirusScanner(
            context = context,
            settingsProvider = virusScanManager.settings,
            infectionRemover = virusScanManager.infectionRemover,
            analyticsTracker = analyticsTracker,
            isRealtimeScanning = virusScanManager.isRealtimeEnabled,
            timeProvider = timeProvider,
            vpnControl = virusScanManager.vpnControl,
            scanStatusObserver = virusScanManager.scanStatusObserver,
            ultralightManager = virusScanManager.ultralightManager
        )
    }
}
