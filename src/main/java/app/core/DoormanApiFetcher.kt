/*
 * Asks a token endpoint for credentials for the "dis2" and "fate" APIs. It then turns the "dis2"
 * part of the answer into one CredentialsEntry for each recognized report type. The URL and the
 * Basic token both come from SdkPreferences. The call blocks the calling thread. Any exception is
 * caught and the entries gathered so far are returned, possibly none; it is logged only when it
 * carries a message.
 */
package app.core

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class DoormanApiFetcher {
    private val sdkPreferences: SdkPreferences by serviceLocator()
    private val httpClient: OkHttpClient by serviceLocator()

    fun fetchCredentials(): List<CredentialsEntry> {
        val body = jsonObject {
            putValue("request_apis") {
                putValue("dis2") {
                    put("version", 1)
                }
                putValue("fate") {
                    put("version", 1)
                }
            }
        }
        val requestBody = body.toString().toRequestBody()
        val request = Request.Builder()
            .header("Content-Type", "application/json")
            .header("Authorization", "Basic ${sdkPreferences.doormanToken}")
            .header("X-Transaction", HttpRequestHelper.INSTANCE.generateTransactionId())
            .url("${sdkPreferences.doormanUrl}/doorman/v1/tokens")
            .post(requestBody)
            .build()
        val result = mutableListOf<CredentialsEntry>()
        try {
            // execute runs synchronously, and response.use closes the response even if reading or
            // parsing the body throws.
            val response = httpClient.newCall(request).execute()
            var allowedApisBody: JSONObject? = null
            response.use {
                // A non-success status or a null body leaves allowedApisBody null, so the method
                // returns an empty list.
                if (response.isSuccessful) {
                    response.body?.string()?.let { data ->
                        val json = CursorReader.parse(data)
                        allowedApisBody = json?.getJSONObject("allowed_apis")?.getJSONObject("dis2")
                    }
                }
            }
            // Each key of the allowed "dis2" APIs names a report type with its own credentials
            allowedApisBody?.let { apis ->
                apis.keys()?.let { keys ->
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // Keys that fromValue does not map to a report type are skipped instead of
                        // failing the whole fetch.
                        val reportType = ReportType.Companion.fromValue(key)
                        reportType?.let {
                            val credentialsJson = apis.getJSONObject(key)
                            result.add(
                                CredentialsEntry.Companion.fromJson(reportType, credentialsJson)
                            )
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.message?.let { message ->
                DiagnosticLogger.error(
                    LOG_TAG,
                    message,
                    exception
                )
            }
        }
        return result
    }

    private companion object {
        private const val LOG_TAG = "DoormanHttpClient"
    }
}
