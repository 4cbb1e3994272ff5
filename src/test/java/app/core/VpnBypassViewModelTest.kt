package app.core

import android.content.Context
import android.os.Looper
import androidx.room.Room
import com.telteno.ucf.privacy.PrivacySettings
import com.telteno.ucf.services.vpn.database.TrafficLogDatabase
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

/**
 * SETTINGS_APPS_BYPASSING_VPN_VIEW: an app switched on in the bypass list is kept in the privacy
 * settings once the screen flushes its choice, and the next VPN start hands it to the tunnel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunnelBuilderShadow::class])
class VpnBypassViewModelTest {
    private lateinit var database: TrafficLogDatabase

    @After
    fun tearDown() {
        ShadowVpnService.reset()
        if (::database.isInitialized) database.close()
    }

    @Test
    fun chosenAppIsKeptAndBypassesTheTunnel() {
        val app = RuntimeEnvironment.getApplication()
        val context = app as Context
        database = Room.inMemoryDatabaseBuilder(context, TrafficLogDatabase::class.java).allowMainThreadQueries().build()
        val connection = VpnProxyManager(context)
        val privacy = PrivacyManager(context, app, inert<AnalyticsTracker>(), PrivacySettings(context),
            inert<NotificationManager2>(), inert<TimeProvider>(), inert<ProductInfo>(), inert<HttpCache>(),
            connection, database.trafficRecordStore(), DeepLinkIntentFactory(context))
        privacy.initialize()

        val viewModel = VpnBypassViewModel(VpnSettingsProvider(privacy), VpnBypassPresenter(privacy),
            AppExclusionUpdater(privacy), inert<HttpCache>())
        viewModel.putSetting("com.example.browser", true)
        viewModel.flushSettings()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(setOf("com.example.browser"), PrivacySettings(context).trustedAppsSettings.excludedApps)

        ShadowVpnService.setPrepareResult(null)
        privacy.setActive(true)
        shadowOf(Looper.getMainLooper()).idle()
        val start = shadowOf(app).nextStartedService
        assertEquals(VpnProxyService::class.java.name, start.component!!.className)
        assertArrayEquals(arrayOf("com.example.browser"), start.getStringArrayExtra("VPN_EXTRA_APPS_BYPASSING_VPN"))
    }
}
