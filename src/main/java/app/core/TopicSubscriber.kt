/*
 * Sends a report payload over HTTP to a URL built from the report's credentials and types. It ends
 * by calling onComplete with an outcome and the original payload, whether the request succeeds or
 * throws.
 */
package app.core

import com.withsecure.eventsdk.exceptions.NoCredentialsException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.UnknownHostException

/**
 * Posts a payload to the credential's endpoint and reports the outcome with that payload through the
 * callback.
 */
open class TopicSubscriber {
    private val client: OkHttpClient
        get() = ServiceLocator.INSTANCE.get(OkHttpClient::class.java) as OkHttpClient
    private val credentialsModel: CredentialsModel
        get() = ServiceLocator.INSTANCE.get(CredentialsModel::class.java) as CredentialsModel
    private val lock: LockedRunner
        get() = ServiceLocator.INSTANCE.get(LockedRunner::class.java) as LockedRunner

    suspend fun send(
        payload: String,
        reportType: ReportType,
        messageType: MessageType,
        onComplete: (ScanOutcome, String) -> Unit
    ) {

        val body = payload.toRequestBody()

        try {

            // Credentials are read while holding the shared LockedRunner lock.
            val credentials = lock.withLock {
                credentialsModel.getCredentials(reportType)
            }

            // Headers carry the body's byte length and the credential token.
            val request = Request.Builder()
                .headers(HttpRequestHelper.INSTANCE.buildHeaders(body.contentLength().toInt(), credentials.token))
                .url(credentials.url + "/topic/" + reportType.value + "/contentformat/" + messageType.value)
                .post(body)
                .build()

            // use closes the response after its status code is mapped to an outcome and reported.
            client.newCall(request).execute().use { response ->
                val outcome = HttpRequestHelper.INSTANCE.toScanOutcome(response.code)
                onComplete(outcome, payload)
            }

        } catch (e: UnknownHostException) {
            // A host lookup failure is reported as Completed, not as a failure.
            onComplete(ScanOutcome.Completed.INSTANCE, payload)
            Logger.error("EventSDK", "No network or wrong credentials", e)
        } catch(e: NoCredentialsException) {
            // Missing credentials are reported as Pending.
            onComplete(ScanOutcome.Pending.INSTANCE, payload)
            Logger.error("EventSDK", "No credentials found for topic: ${reportType.value}", e)
        } catch(e: Exception) {
            // Any other exception is reported as Unknown; in each handler the callback runs before
            // logging.
            onComplete(ScanOutcome.Unknown.INSTANCE, payload)
            Logger.error("EventSDK", "Exception found for topic: ${reportType.value}", e)
        }
    }

}
