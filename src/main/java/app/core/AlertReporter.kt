/*
 * Builds JSON alert payloads from the stored profile settings plus either a file detection or a
 * blocked topic. Each payload goes as a string to the inherited send with the alerts report type
 * and alert message type. Both methods are suspend functions and pass the caller's onComplete
 * through unchanged, so any result reaches the caller only through that callback.
 */
package app.core

class AlertReporter : TopicSubscriber() {

    private val sdkPreferences: SdkPreferences by serviceLocator()

    suspend fun reportDetection(
        detection: DetectionEntry,
        onComplete: (ScanOutcome, String) -> Unit
    ) {
        val requestBody = jsonObject {
            put("profileId", sdkPreferences.profileId)
            put("profileName", sdkPreferences.profileName)
            put("profileVersion", sdkPreferences.profileVersion)
            // Here clientDate goes out as a string of epoch milliseconds, while reportTopic puts
            // the same field as a number.
            put("clientDate", System.currentTimeMillis().toString())
            put("alertType", "file")
            put("alertSource", "sp.evt.oas.alert")
            put("action", detection.infectionAction.value)
            put("agentId", sdkPreferences.agentId)
            put("filePath", detection.filePath)
            put("name", detection.infectionName)
            put("sha1", detection.sha1)
        }.toString()

        send(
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
            put("clientDate", System.currentTimeMillis())
            put("alertType", topic.blockType.name)

            // The topic details nest under alertData. Categories are sent both as a JSON array and
            // as one comma-joined string, so a list of a and b also appears as "a, b".
            put("alertData", jsonObject {
                put("blockPageType", topic.blockType.code)
                put("categories", jsonArray(topic.list))
                put("url", topic.name)
                put("categoriesString", topic.list.joinToString(separator = ", "))
            })
            put("ipAddress", sdkPreferences.ipAddress)
        }.toString()

        send(
            payload = requestBody,
            reportType = ReportType.ALERTS,
            messageType = MessageType.ALERT_MESSAGE,
            onComplete = onComplete
        )
    }
}
