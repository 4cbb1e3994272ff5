/*
 * Supplies a new, empty EventSink for RemoteActionUpdate values on each call.
 */
package app.core

internal object EmptyActionDataSupplier: Function0<EventSink<RemoteActionUpdate>> {

    override fun invoke(): EventSink<RemoteActionUpdate> {
        return EventSink.create()
    }
}
