package app.core

internal object EmptyActionStatusSupplier : Function0<EventSink<ScanRequest>> {

    /**
     * Called once by lazy to create the handler's request sink.
     */
    override fun invoke(): EventSink<ScanRequest> {
        return EventSink.create()
    }
}
