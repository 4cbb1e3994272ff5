/*
 * Reports a URL event to ScanService as a false positive and publishes progress to the inherited
 * result: first Loading, then Success carrying whether the response succeeded. The work runs in
 * GlobalScope on Dispatchers.Default, so it is not cancelled along with any caller.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext

class SessionService(private val scanService: ScanService) :
    Operation<UrlEvent, Boolean>() {

    override fun execute(input: UrlEvent?) {
        // A null input fails this cast before any coroutine is launched.
        handle(input as UrlEvent)
    }

    fun report(event: UrlEvent) = handle(event)

    fun handle(event: UrlEvent) {
        (GlobalScope as CoroutineScope).launch(Dispatchers.Default as CoroutineContext) {
            result.postValue(Result.Loading.INSTANCE as Result<Boolean>)
            val response = scanService.reportFalsePositive(event.url, event.eventType, event.time)
            // A failed report still posts Success, carrying false.
            result.postValue(Result.Success(response.isSuccess))
        }
    }
}
