/*
 * Pushes account credentials, an API environment picked from the scan setting, and privacy profile
 * values into one EventStore, either during construction when credentials already exist or later
 * when the account settings report that they are ready. The manager registers itself with that
 * store. Its connect, disconnect, item, topic and address methods become direct store calls.
 * Event, outcome and log callbacks end up in Android's Log and in FsLog.
 */
package app.core

import android.content.Context
import android.util.Log
import com.telteno.ufo.util.log.FsLog
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Applies account and privacy settings to the event store and forwards store callbacks to the logs.
 */
class EventManager(
    context: Context,
    authSettings: AccountSettings?,
    privacy: PrivacySettings2,
    scan: ScanSettings,
) : Eventer, EventLogger, VpnControl {

    /**
     * This is the only store that the methods below write to, and it exists before the init block
     * runs because it is declared above it.
     */
    private val store: EventStore = EventStore()

    init {
        // When authSettings is null, neither branch runs, so the store is never registered and
        // never receives credentials or privacy values.
        if (authSettings != null && authSettings.hasCredentials()) {
            applySettings(context, authSettings, privacy, scan.path)
        } else if (authSettings != null) {
            // Settings are applied once the account settings report that they became active.
            authSettings.subscribeReady(object : Subscription<Result<Boolean>> {
                override fun onComplete() {
                    FsLog.d("EventManager", "registerCcrRefreshObserver onComplete")
                }

                override fun onSubscribe(errorCallback: Disposable) {
                    FsLog.d("EventManager", "registerCcrRefreshObserver onSubscribe:")
                }

                override fun onNext(result: Result<Boolean>) {
                    FsLog.d("EventManager", "registerCcrRefreshObserver onNext: " + result)
                    // Settings are applied only when the reported Boolean is true and credentials
                    // exist by then; the other two callbacks given to handleResult are empty.
                    ResultKt.handleResult(result, {
                        if (it && authSettings.hasCredentials()) {
                            // applySettings runs in a new coroutine on ContextHolder3.context
                            // rather than in the subscription callback itself.
                            CoroutineScope(ContextHolder3.context).launch {
                                applySettings(context, authSettings, privacy, scan.path)
                            }
                        }
                    }, {}, {})
                }

                override fun onError(e: Throwable) {
                    FsLog.d("EventManager", "registerCcrRefreshObserver onError", e)
                }
            })
        }
    }

    /**
     * This receives scan.path as interval, and envFor maps it to an environment. Credentials are
     * set only when the token and the client uuid are both non-null.
     */
    private fun applySettings(context: Context, authSettings: AccountSettings, privacy: PrivacySettings2, interval: Int) {
        store.register(context, this)
        val token = authSettings.getToken()
        val userId = authSettings.getClientUuid()
        if (token != null && userId != null) {
            store.setCredentials(token, userId, envFor(interval))
            // The token is also written as the store's type field.
            store.update(type = token)
        }
        // This runs even without credentials, so the privacy version and id reach the store in
        // every case.
        store.update(key = privacy.getProfileVersion(), count = privacy.getProfileId())
    }

    /**
     * For example, 0 gives CI, 1 gives STG and 2 gives PRODUCTION; any other value, such as 3 or
     * -1, falls back to STG.
     */
    private fun envFor(interval: Int): ApiEnvironment = when (interval) {
        0 -> ApiEnvironment.CI
        1 -> ApiEnvironment.STG
        2 -> ApiEnvironment.PRODUCTION
        else -> ApiEnvironment.STG
    }

    override fun onEvent(entry: EventEntry) {
        Log.d("com.withsecure.events.EventManager", entry.description)
    }

    override fun reportOutcome(outcome: ScanOutcome) {
        // An outcome that matches none of the four listed subtypes takes the last text.
        val text = when (outcome) {
            is ScanOutcome.Completed -> "Network issue"
            is ScanOutcome.Pending -> "Authorization issue"
            is ScanOutcome.Failed -> "Server returns 404 code"
            is ScanOutcome.Unknown -> "Any error not listed here"
            else -> "Only OK"
        }
        // Each outcome is logged at error level with a new Throwable, so the stack of the caller
        // is recorded.
        FsLog.e("EventManager", text, Throwable())
    }

    override fun connect(label: String) {
        store.update(label = label)
    }

    override fun connect(key: String?, value: String?, count: String?, type: String?) {
        // All four values are passed through unchanged, nulls included.
        store.update(key = key, value = value, count = count, type = type)
    }

    override fun disconnect() {
        store.clear()
    }

    /**
     * The level is not read: every message goes to Android's info log, and FsLog uses error level
     * only when a throwable is given.
     */
    override fun log(level: EventLogger.Level, tag: String, message: String, error: Throwable?) {
        Log.i("com.withsecure.events.EventManager", message)
        if (error == null) FsLog.i("EventManager[$tag]", message)
        else FsLog.e("EventManager[$tag]", message, error)
    }

    override fun setInfectionItem(item: InfectionItem) {
        // Each item is converted by InfectionMapper before it is added.
        store.add(InfectionMapper.map(item))
    }

    override fun setTopicConfig(config: TopicConfig) {
        store.configure(config)
    }

    override fun updateLocalAddress(address: String) {
        store.setLocalAddress(address)
    }

    override fun onNetworkAvailable() {
        // The store sends nothing itself: reports waiting for the network are the SDK routers' work.
        FsLog.d("EventManager", "network available")
    }

    companion object
}
