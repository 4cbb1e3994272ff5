package app.core

internal object EmptyActionDataSupplier: Function0<EventSink<ScanResult>> {

    /**
     * Called once by lazy to create the handler's result sink.
     */
    override fun invoke(): EventSink<ScanResult> {
        return EventSink.create()
    }
}
