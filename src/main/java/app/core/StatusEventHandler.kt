package app.core

abstract class StatusEventHandler : TimedValue<AccessStatus>() {
    override fun parse(value: String): AccessStatus = AccessStatus.fromString(value)
    override fun format(value: AccessStatus): String = value.statusName()
    /**
     * The value is published under key(), and the router is resolved on each write.
     */
    override fun write(value: AccessStatus) {
        statusRouter().route(key(), value)
    }

    private fun statusRouter(): StatusRouter =
        ServiceLocator.INSTANCE.get(StatusRouter::class.java) as StatusRouter

    protected abstract fun settingKey(): String
}
