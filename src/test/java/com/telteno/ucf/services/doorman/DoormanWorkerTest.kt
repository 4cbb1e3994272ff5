package com.telteno.ucf.services.doorman

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.core.AccountSettings
import app.core.DoormanServicesStore
import app.core.VpnServiceListener
import app.core.inert
import com.google.gson.Gson
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON
import java.lang.reflect.Proxy
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DoormanWorkerTest {
    @After
    fun stop() {
        stopKoin()
    }

    /** A services request the doorman can't be asked (the CCR service refuses a new access token, 403) fails and
     *  leaves the services information of the last answer as it was. */
    @Test
    fun aRefusedRequestKeepsTheLastServicesInformation() {
        val ccr = Proxy.newProxyInstance(VpnServiceListener::class.java.classLoader, arrayOf(VpnServiceListener::class.java)) { _, method, _ ->
            if (method.name == "renewAccessToken") 403 else null
        } as VpnServiceListener
        val account = Proxy.newProxyInstance(AccountSettings::class.java.classLoader, arrayOf(AccountSettings::class.java)) { _, method, _ ->
            when (method.name) { "hasToken" -> true; "getListener" -> ccr; else -> null }
        } as AccountSettings
        startKoin { modules(module { single { account } }) }
        val last = Gson().fromJson("{\"allowed_apis\":{},\"denied_apis\":[]}", DoormanServicesJSON::class.java)
        DoormanServicesStore.INSTANCE.setServices(last)

        val input = Data.Builder().putString("key_action_name", "action_get_service_information")
            .putString("key_doorman_url", "https://localhost:8080/doorman").putString("key_simple_username", "user")
            .putString("key_simple_password", "password").putString("key_user_agent", "agent")
            .putStringArray("key_service_names", arrayOf("cosmos")).putIntArray("key_service_versions", intArrayOf(1)).build()
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            { it.run() }, inert(), WorkerFactory.getDefaultWorkerFactory(), inert(), inert())

        assertEquals(ListenableWorker.Result.failure(), DoormanWorker(RuntimeEnvironment.getApplication(), params).doWork())
        assertSame(last, DoormanServicesStore.INSTANCE.services)
    }
}
