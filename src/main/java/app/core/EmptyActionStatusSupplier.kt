/*
 * Supplies a new, empty EventSink for RemoteActionEvent values on each call.
 */
package app.core

internal object EmptyActionStatusSupplier : Function0<EventSink<RemoteActionEvent>> {

    override fun invoke(): EventSink<RemoteActionEvent> {
        return EventSink.create()
    }
}
