package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.core.fvy
import kotlin.coroutines.CoroutineContext

class SessionService(private val scanService: ScanService) :
    Operation<UrlEvent, Boolean>() {

    override fun execute(input: UrlEvent?) {
        handle(input as UrlEvent)
    }

    fun report(event: UrlEvent) = handle(event)

    fun handle(event: UrlEvent) {
        (fvy.read as CoroutineScope).launch(Dispatchers.Default as CoroutineContext) {
            result.postValue(Result.Loading.INSTANCE as Result<Boolean>)
            val response = scanService.reportFalsePositive(event.url, event.eventType, event.time)
            result.postValue(Result.Success(response.isSuccess))
        }
    }
}
