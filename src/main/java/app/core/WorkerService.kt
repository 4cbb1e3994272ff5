package app.core

/**
 * The events SDK's worker, started with its service locator: each report still pending from an
 * earlier failed send is handed to PendingEventRouter to be sent again.
 */
class WorkerService {
    private val pendingEventRouter: PendingEventRouter by serviceLocator()

    fun start() {
        pendingEventRouter.pendingEvents().forEach { pendingEventRouter.route(it) }
    }
}
