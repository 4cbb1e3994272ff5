/*
 * Adapts TimedValue to access statuses. fetch reads currentStatus, while interval and key come
 * from abstract properties. Values are persisted through their string form, and each change is
 * reported to the SettingsRouter as a status.
 */
package app.core

abstract class StatusEventHandler : TimedValue<AccessStatus>() {
    override fun deserialize(value: String): AccessStatus = AccessStatus.Companion.fromValue(value)
    override fun serialize(value: AccessStatus): String = value.value
    override fun onChanged(value: AccessStatus) {
        statusRouter().reportStatus(key(), value)
    }

    private fun statusRouter(): SettingsRouter =
        ServiceLocator.INSTANCE.get(SettingsRouter::class.java)

    abstract fun currentStatus(): AccessStatus
    abstract val permission: String
    abstract val timeoutMillis: Long
    abstract val key: String

    override fun fetch(): AccessStatus = currentStatus()
    override fun interval(): Long = timeoutMillis
    override fun key(): String = key
}
