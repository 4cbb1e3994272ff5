package app.core

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.telteno.ucf.privacy.PrivacySettings
import com.telteno.ucf.services.vpn.database.TrafficLogDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * What the proxy and the tunnel report reaches the protection log: each verdict is kept in the
 * traffic-log database with its site and verdict, a blocked harmful site raises the
 * notification, the counters reach the statistics, and the tunnel state reaches the state stream.
 */
@RunWith(RobolectricTestRunner::class)
class VpnStatusMonitorTest {
    private lateinit var database: TrafficLogDatabase
    private val notified = mutableListOf<List<Any?>>()

    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "showNotification") notified.add(args?.toList() ?: emptyList())
            if (method.returnType == Boolean::class.javaPrimitiveType) true else null
        } as T

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication() as Context
        database = Room.inMemoryDatabaseBuilder(context, TrafficLogDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        database.close()
    }

    @Test
    fun verdictsGoToTheTrafficLogStatisticsAndNotification() {
        val context = RuntimeEnvironment.getApplication() as Context
        val store = database.trafficRecordStore()
        val statistics = MutableLiveData<PrivacyStatistics>()
        val states = BundleSubject.create<Result<VpnConnectionState>>()
        val monitor = VpnStatusMonitor(recorder<AnalyticsTracker>(), states, statistics, PrivacySettings(context),
            store, recorder<NotificationManager2>(), DeepLinkIntentFactory(context))

        val harmful = UrlBlockedByScanHarmful("https://bad.example/", listOf("malware"))
        val clean = UrlAllowedByScanClean("https://good.example/", emptyList())
        monitor.onEvent(harmful)
        monitor.onStateChanged(harmful, 1000L)
        monitor.onEvent(clean)
        monitor.onStateChanged(clean, 2000L)
        monitor.onStateChanged(ConnectionManager.ConnectionState.CONNECTED)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, store.count())
        assertEquals(SiteVerdict.BLOCKED_SCAN_HARMFUL, store.findBySite("https://bad.example/").verdict)
        assertEquals(TrackingType.HARMFUL_SITES, store.findBySite("https://bad.example/").type)
        assertEquals(SiteVerdict.ALLOWED_CLEAN, store.findBySite("https://good.example/").verdict)
        assertEquals(1, notified.size)
        assertEquals(28, notified[0][0])
        assertEquals(PrivacyStatistics(0, 1, 1, 2), statistics.value)
        assertEquals(Result.Success(VpnConnectionState.CONNECTED), states.value)
    }
}
