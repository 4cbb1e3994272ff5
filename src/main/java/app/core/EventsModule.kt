/*
 * Assembles the app's dependency container from the given context and eventer: a database helper,
 * the repositories and DAOs built on it, an HTTP client, routers, permissions and device probes.
 * Entries look up their dependencies with get by class, and every class they request is registered
 * in this same block. The start entries run the root, emulator and disk-space checks and start the
 * worker service.
 */
package app.core

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol

fun createServiceLocator(context: Context, eventer: Eventer): ServiceLocator {
    val serviceLocator = buildServiceLocator {
        provide { context }
        provide { eventer }

        // Every repository, the pending-event DAO and, through CredentialsRepository, the
        // credentials model depend on this one helper type.
        provide { EventsDatabaseHelper(get(Context::class.java)) }
        bind(EventRepository::class.java) { EventRepository(get(EventsDatabaseHelper::class.java)) }
        bind(StateRepository::class.java) { StateRepository(get(EventsDatabaseHelper::class.java)) }
        bind(InfectionRepository2::class.java) { InfectionRepository2(get(EventsDatabaseHelper::class.java)) }
        bind(PendingEventDao::class.java) { PendingEventDao(get(EventsDatabaseHelper::class.java)) }
        bind(CredentialsRepository::class.java) { CredentialsRepository(get(EventsDatabaseHelper::class.java)) }
        bind(AlertReporter::class.java) { AlertReporter() }
        bind(AuthRequestSender::class.java) { AuthRequestSender() }
        bind(SecurityStatusReporter::class.java) { SecurityStatusReporter() }
        bind(SupportedOsVersionsFetcher::class.java) { SupportedOsVersionsFetcher() }
        bind(CredentialsModel::class.java) { CredentialsModel(get(CredentialsRepository::class.java)) }
        provide { RequestWrapper() }
        // All three timeouts are 30 seconds, and because the protocol list holds only HTTP/1.1,
        // OkHttp will not negotiate HTTP/2.
        bind(OkHttpClient::class.java) {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .protocols(listOf(Protocol.HTTP_1_1))
                .addInterceptor(LoggingInterceptor())
                .build()
        }

        provide { PeriodicUpdater() }

        // All three routers take PendingEventDao, so they share that one registered type.
        provide { SettingsRouter(get(Eventer::class.java), get(EventRepository::class.java), get(PendingEventDao::class.java)) }
        provide { EventRouter(get(EventRepository::class.java), get(InfectionRepository2::class.java), get(PendingEventDao::class.java)) }
        provide { PendingEventRouter(get(PendingEventDao::class.java)) }

        provide { SdkPreferences(get(Context::class.java)) }

        provide { LockedRunner() }

        provide { PushNotificationsPermission().apply { attach(get(Context::class.java)) } }
        // Storage and location permissions attach to PeriodicUpdater, while push notifications,
        // Reporter and ProxyUsageChecker attach to Context.
        provide { ExternalStoragePermission().apply { attach(get(PeriodicUpdater::class.java)) } }
        provide { LocationPermission().apply { attach(get(PeriodicUpdater::class.java)) } }

        start { RootProbe().check() }
        start { EmulatorProbe().check() }
        start { WorkerService().start() }
        provide { Reporter().apply { attach(get(Context::class.java)) } }
        provide { ProxyUsageChecker().apply { attach(get(Context::class.java)) } }
        start { FreeDiskSpaceProbe().check() }

    }
    return serviceLocator
}
