package app.core

/**
 * A device state that the events SDK keeps as text under [key] in its state table
 * (StateRepository) and hands to [onChanged] when it changes.
 */
interface TimedSource<T> {
    fun key(): String

    fun serialize(value: T): String

    fun deserialize(value: String): T

    fun onChanged(value: T)
}
