/*
 * A singleton zero-argument function whose invoke delegates to provide. It returns
 * EventSink.create(), typed for ScanningState results, and keeps no state between calls.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyResultsProvider extends Lambda<EventSink<Result<ScanningState>>> implements Function0<EventSink<Result<ScanningState>>> {
    public static final EmptyResultsProvider INSTANCE = new EmptyResultsProvider();

    EmptyResultsProvider() {
        super(0);
    }

    @Override
    public EventSink<Result<ScanningState>> invoke() {
        return provide();
    }

    public final EventSink<Result<ScanningState>> provide() {
        return EventSink.create();
    }
}
