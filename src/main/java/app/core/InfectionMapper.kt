package app.core

/**
 * Maps the scanner's [InfectionItem] to the event SDK's [DetectionEntry]: a deleted item is
 * reported as deleted, any other as reported to the user; a missing SHA1 is sent empty.
 */
object InfectionMapper {
    @JvmStatic
    fun map(item: InfectionItem): DetectionEntry = DetectionEntry(
        item.filePath,
        item.infectionName,
        item.isInstalled,
        item.packageName,
        item.sha1 ?: "",
        if (item.isDeleted) ThreatAction.DELETED else ThreatAction.REPORTED_TO_USER,
    )
}
