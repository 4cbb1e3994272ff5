/*
 * A singleton zero-argument function whose invoke delegates to provide. It returns
 * EventSink.create(), typed for RemoteActionScanningState results, and keeps no state between
 * calls.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScanHistoryProvider extends Lambda<EventSink<Result<RemoteActionScanningState>>> implements Function0<EventSink<Result<RemoteActionScanningState>>> {
    public static final ScanHistoryProvider INSTANCE = new ScanHistoryProvider();

    ScanHistoryProvider() {
        super(0);
    }

    @Override
    public EventSink<Result<RemoteActionScanningState>> invoke() {
        return provide();
    }

    public final EventSink<Result<RemoteActionScanningState>> provide() {
        return EventSink.create();
    }
}
