/*
 * Downloads a JSON list of supported OS versions with a synchronous GET and returns the "android"
 * entries as a sorted IntArray with no duplicates. A non-success response, a null body or a null
 * parse result gives an empty array. An unknown host also gives an empty array and is logged as no
 * network. Other exceptions are not caught here and reach the caller.
 */
package app.core

import java.net.UnknownHostException
import java.util.TreeSet
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

class SupportedOsVersionsFetcher {
    private val httpClient: OkHttpClient by serviceLocator()

    fun fetchVersions(): IntArray {
        val request = Request.Builder()
            .header("Content-Type", "application/json")
            .header("X-Transaction", HttpRequestHelper.INSTANCE.generateTransactionId())
            .url("https://os-versions.example/latest-supported-os-versions.json")
            .build()
        return try {
            val response = httpClient.newCall(request).execute()
            val result = response.use { if (response.isSuccessful) {
                val body = response.body?.string()
                val json = body?.let { CursorReader.parse(it) }
                val data = json?.getJSONArray("android")
                parseVersions(data)
            } else {
                intArrayOf()
            } }
            result
        } catch (ignore: UnknownHostException) {
            Logger2.error(
                LOG_TAG,
                "No network",
                ignore
            )
            intArrayOf()
        }
    }

    // Sorted, without duplicates
    @Suppress("NestedBlockDepth")
    private fun parseVersions(array: JSONArray?): IntArray {
        return if (array != null) {
            // For example, [30, 28, 30] comes out as [28, 30]. An entry that getInt cannot read as
            // an int makes it throw, and fetchVersions does not catch that.
            val result = TreeSet<Int>()
            for (i in 0 until array.length()) {
                val item = array.getInt(i)
                result.add(item)
            }
            result.toIntArray()
        } else {
            intArrayOf()
        }
    }

    private companion object {
        private const val LOG_TAG = "SupportVersionsHttpClient"
    }
}
