package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.core.fvj
import app.core.fvy
import kotlin.coroutines.CoroutineContext

class SessionService(private val scanService: ScanService) :
    Operation() {

    override fun perform(input: Any?) {
        handle(input as UrlEvent)
    }

    fun handle(event: UrlEvent) {
        (fvy.read as CoroutineScope).launch(fvj.writeToParcel() as CoroutineContext) {
            observable().post(Result.Loading)
            val response = scanService.execute(event.url(), event.method(), event.headers())
            observable().post(Result.Success(response.status()))
        }
    }
}
