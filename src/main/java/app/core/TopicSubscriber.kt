package app.core

import com.withsecure.eventsdk.exceptions.NoCredentialsException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.UnknownHostException

/**
 * Posts a topic to the credential's endpoint and reports the outcome for that topic through the
 * callback.
 */
open class TopicSubscriber {
    private val client: OkHttpClient
        get() = ServiceLocator.INSTANCE.get(OkHttpClient::class.java) as OkHttpClient
    private val credentialsModel: CredentialsModel
        get() = ServiceLocator.INSTANCE.get(CredentialsModel::class.java) as CredentialsModel
    private val lock: LockedRunner
        get() = ServiceLocator.INSTANCE.get(LockedRunner::class.java) as LockedRunner

    protected suspend fun subscribe(
        topic: String,
        readTopic: ReportType,
        publishToTopic: MessageType,
        onResult: (ScanOutcome, String) -> Unit
    ) {

        val body = topic.toRequestBody()

        try {

            // Credentials are read through the shared LockedRunner so lookups for a topic are
            // serialized.
            val credentials = lock {
                credentialsModel.credentialsFor(readTopic)
            }

            val request = Request.Builder()
                .headers(HttpRequestHelper.create(body.contentLength().toInt(), credentials.token))
                .url(credentials.url + "/topic/" + readTopic.topic + "/contentformat/" + publishToTopic.format)
                .post(body)
                .build()

            // use closes the response even if parsing or the callback throws.
            client.newCall(request).execute().use { response ->
                val outcome = HttpRequestHelper.parse(response.body)
                onResult(outcome, topic)
            }

        } catch (e: UnknownHostException) {
            // An unresolvable host is reported as Completed, not as an error.
            onResult(ScanOutcome.Completed.value, topic)
            Logger.error("EventSDK", "No network or wrong credentials", e)
        } catch(e: NoCredentialsException) {
            // Missing credentials are reported as Pending.
            onResult(ScanOutcome.Pending.value, topic)
            Logger.error("EventSDK", "No credentials found for topic: ${readTopic.topic}", e)
        } catch(e: Exception) {
            Logger.error("EventSDK", "Exception found for topic: ${readTopic.topic}", e)
        }
    }

}
