package app.core

import android.content.Context
import android.os.Looper
import androidx.room.Room
import com.telteno.ucf.privacy.PrivacySettings
import com.telteno.ucf.services.vpn.database.TrafficLogDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import java.util.Date

/**
 * VPN enforcement: with enforcement on and the VPN permission granted, a VPN that becomes available but is
 * off is started again after a short delay, and its turn-on time is recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunnelBuilderShadow::class])
class PrivacyManagerTest {
    private lateinit var database: TrafficLogDatabase

    @After
    fun tearDown() {
        ShadowVpnService.reset()
        if (::database.isInitialized) database.close()
    }

    @Test
    fun enforcementStartsTheVpnAgainAndRecordsItsTurnOnTime() {
        val app = RuntimeEnvironment.getApplication()
        val context = app as Context
        database = Room.inMemoryDatabaseBuilder(context, TrafficLogDatabase::class.java).allowMainThreadQueries().build()
        val settings = PrivacySettings(context)
        settings.vpnPermissionPreviouslyGranted = true
        settings.privacyEnforcementEnabled = true
        val now = Date(1_000_000L)
        val privacy = PrivacyManager(context, app, inert<AnalyticsTracker>(), settings,
            inert<NotificationManager2>(), inert<TimeProvider>(now), inert<ProductInfo>(), inert<HttpCache>(),
            VpnProxyManager(context), database.trafficRecordStore(), DeepLinkIntentFactory(context))
        ShadowVpnService.setPrepareResult(null)

        privacy.setProvisioned(true)
        val deadline = System.currentTimeMillis() + 5000L
        while (privacy.lastTurnOnTimeData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(now, privacy.lastTurnOnTimeData.value)
    }
}
