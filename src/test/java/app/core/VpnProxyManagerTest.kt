package app.core

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.telteno.ucf.privacy.PrivacySettings
import com.telteno.ucf.services.vpn.database.TrafficLogDatabase
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowVpnService
import android.net.ProxyInfo
import android.net.VpnService
import android.os.ParcelFileDescriptor

/** The tunnel is a device feature: this shadow records what VpnProxyService asks of the builder. */
@Implements(VpnService.Builder::class)
class TunnelBuilderShadow {
    @RealObject
    private lateinit var builder: VpnService.Builder

    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder = builder

    @Implementation
    fun setSession(session: String): VpnService.Builder = builder

    @Implementation
    fun setHttpProxy(proxy: ProxyInfo): VpnService.Builder {
        TunnelBuilderShadow.proxy = proxy
        return builder
    }

    /** As the framework's builder: a package that isn't installed throws NameNotFoundException. */
    @Implementation
    @Throws(PackageManager.NameNotFoundException::class)
    fun addDisallowedApplication(packageName: String): VpnService.Builder {
        RuntimeEnvironment.getApplication().packageManager.getApplicationInfo(packageName, 0)
        disallowed.add(packageName)
        return builder
    }

    /** No descriptor can be made on the JVM without opening java.io; null is what the service tolerates. */
    @Implementation
    fun establish(): ParcelFileDescriptor? {
        established++
        return null
    }

    companion object {
        val disallowed = mutableListOf<String>()
        var proxy: ProxyInfo? = null
        var established = 0
    }
}

/**
 * Turning the VPN on: without consent the manager opens VpnPermissionActivity; once the user
 * grants it, VpnProxyService is started with the apps that bypass the VPN, and the service's
 * "started" report reaches the state stream the screen shows as CONNECTED; turning it off stops the
 * service and the stream shows DISCONNECTED. A bypass app that is no longer installed is left out of the tunnel,
 * which still comes up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunnelBuilderShadow::class])
class VpnProxyManagerTest {
    private lateinit var database: TrafficLogDatabase

    @After
    fun tearDown() {
        stopKoin()
        ShadowVpnService.reset()
        TunnelBuilderShadow.disallowed.clear()
        TunnelBuilderShadow.established = 0
        if (::database.isInitialized) database.close()
    }

    /** The VPN setting on, and the manager reporting to the status monitor whose state stream the screen shows. */
    private fun monitoredManager(context: Context, states: BundleSubject<Result<VpnConnectionState>>): VpnProxyManager {
        val settings = PrivacySettings(context)
        settings.setVpnProtectionEnabled(true)
        startKoin { modules(module { single<Context> { context }; factory<Toggle> { PrivacySettingsProvider.INSTANCE.create(this, it) } }) }
        database = Room.inMemoryDatabaseBuilder(context, TrafficLogDatabase::class.java).allowMainThreadQueries().build()
        val monitor = VpnStatusMonitor(inert<AnalyticsTracker>(), states, MutableLiveData(), settings,
            database.trafficRecordStore(), inert<NotificationManager2>(), DeepLinkIntentFactory(context))
        val manager = VpnProxyManager(context)
        manager.setStateReceiver(monitor)
        return manager
    }

    @Test
    fun turningOnAsksConsentThenRunsTheTunnelWithBypassApps() {
        val app = RuntimeEnvironment.getApplication()
        val context = app as Context
        val states = BundleSubject.create<Result<VpnConnectionState>>()
        val manager = monitoredManager(context, states)

        SystemEvents.installPackage("com.example.browser", null)
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.CONSENT"))
        manager.setEnabled(true, setOf("com.example.browser"))
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(VpnPermissionActivity::class.java.name, ask.component!!.className)

        val activity = Robolectric.buildActivity(VpnPermissionActivity::class.java, ask).setup().get()
        val consent = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.net.vpn.CONSENT", consent.intent.action)
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Result.Success(VpnConnectionState.CONNECTING), states.value)

        val start = shadowOf(app).nextStartedService
        assertEquals(VpnProxyService::class.java.name, start.component!!.className)
        assertArrayEquals(arrayOf("com.example.browser"), start.getStringArrayExtra("VPN_EXTRA_APPS_BYPASSING_VPN"))
        val service = Robolectric.buildService(VpnProxyService::class.java, start).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(context, VpnProxyService::class.java), service.get().onBind(Intent()))
        service.startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("com.example.browser", context.packageName), TunnelBuilderShadow.disallowed.takeLast(2))
        assertEquals(9999, TunnelBuilderShadow.proxy!!.port)
        assertTrue(TunnelBuilderShadow.established > 0)
        assertTrue(manager.isConnected())
        assertEquals(Result.Success(VpnConnectionState.CONNECTED), states.value)

        manager.setEnabled(false, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isConnected())
        assertEquals(Result.Success(VpnConnectionState.DISCONNECTED), states.value)
    }

    @Test
    fun anUninstalledBypassAppIsSkippedAndTheTunnelComesUp() {
        val app = RuntimeEnvironment.getApplication()
        val context = app as Context
        val states = BundleSubject.create<Result<VpnConnectionState>>()
        val manager = monitoredManager(context, states)

        // consent given before; the app chosen to bypass the VPN is no longer installed
        ShadowVpnService.setPrepareResult(null)
        manager.setEnabled(true, setOf("com.example.removed"))
        val start = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(VpnProxyService::class.java, start).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(context, VpnProxyService::class.java), service.get().onBind(Intent()))
        service.startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(TunnelBuilderShadow.disallowed.contains("com.example.removed"))
        assertEquals(context.packageName, TunnelBuilderShadow.disallowed.last())
        assertTrue(TunnelBuilderShadow.established > 0)
        assertTrue(manager.isConnected())
        assertEquals(Result.Success(VpnConnectionState.CONNECTED), states.value)
        assertFalse(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun bypassAppsChosenWhileARestartedTunnelRunsReachIt() {
        val app = RuntimeEnvironment.getApplication()
        val context = app as Context
        val manager = monitoredManager(context, BundleSubject.create<Result<VpnConnectionState>>())

        // the system restarts the sticky service before the manager was ever turned on
        SystemEvents.installPackage("com.example.browser", null)
        ShadowVpnService.setPrepareResult(null)
        val service = Robolectric.buildService(VpnProxyService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(context, VpnProxyService::class.java), service.get().onBind(Intent()))
        service.startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.isConnected())

        manager.setBypassApps(setOf("com.example.browser"), true)
        assertEquals(listOf("com.example.browser", context.packageName), TunnelBuilderShadow.disallowed.takeLast(2))
    }

    @Test
    fun turningOffAfterTheServiceStoppedItselfReleasesItsBinding() {
        val app = RuntimeEnvironment.getApplication()
        val context = app as Context
        val manager = monitoredManager(context, BundleSubject.create<Result<VpnConnectionState>>())

        ShadowVpnService.setPrepareResult(null)
        manager.setEnabled(true, emptySet())
        val service = Robolectric.buildService(VpnProxyService::class.java, shadowOf(app).nextStartedService).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(context, VpnProxyService::class.java), service.get().onBind(Intent()))
        service.startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // the user revokes the VPN in the system settings, then turns it off in the app
        service.get().onRevoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isConnected())

        manager.setEnabled(false, null)
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
    }
}
