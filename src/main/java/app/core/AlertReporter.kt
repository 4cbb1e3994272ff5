package app.core

/**
 * Builds alert JSON from the stored profile settings and publishes it as an ALERTS report of
 * ALERT_MESSAGE type. onComplete is handed to publish unchanged.
 */
class AlertReporter : TopicSubscriber() {

    private val sdkPreferences: SharedPreferencesHelper by serviceLocator()

    suspend fun reportDetection(
        detection: DetectionEntry,
        onComplete: (ScanOutcome, String) -> Unit
    ) {
        val requestBody = jsonObject {
            put("profileId", sdkPreferences.profileId)
            put("profileName", sdkPreferences.profileName)
            put("profileVersion", sdkPreferences.profileVersion)
            // Here clientDate goes out as a decimal string of epoch milliseconds.
            put("clientDate", System.currentTimeMillis().toString())
            put("alertType", "file")
            put("alertSource", "sp.evt.oas.alert")
            put("action", detection.verdict().action)
            put("agentId", sdkPreferences.agentId)
            put("filePath", detection.filePath)
            put("name", detection.name)
            put("sha1", detection.sha1)
        }.toString()

        publish(
            payload = requestBody,
            reportType = ReportType.ALERTS,
            messageType = MessageType.ALERT_MESSAGE,
            onComplete = onComplete
        )
    }

    suspend fun reportTopic(
        topic: TopicConfig,
        onComplete: (ScanOutcome, String) -> Unit
    ) {
        val requestBody = jsonObject {
            put("profileId", sdkPreferences.profileId)
            put("profileName", sdkPreferences.profileName)
            put("profileVersion", sdkPreferences.profileVersion)
            // Here clientDate is a JSON number of epoch milliseconds, unlike the string sent for
            // detections.
            put("clientDate", System.currentTimeMillis())
            put("alertType", topic.type.name)

            put("alertData", jsonObject {
                put("blockPageType", topic.type.code)
                put("categories", jsonArray(topic.categories))
                put("url", topic.url)
                // These are the same categories joined with ", ", so ["a","b"] gives "a, b".
                put("categoriesString", topic.categories.joinToString(separator = ", "))
            })
            put("ipAddress", sdkPreferences.ipAddress)
        }.toString()

        publish(
            payload = requestBody,
            reportType = ReportType.ALERTS,
            messageType = MessageType.ALERT_MESSAGE,
            onComplete = onComplete
        )
    }
}
