/*
 * Supplies a new, empty EventSink for String values on each call.
 */
package app.core

internal object EmptyStringSupplier : Function0<EventSink<String>> {

    override fun invoke(): EventSink<String> {
        return EventSink.create()
    }
}
