/*
 * A singleton zero-argument function whose invoke delegates to provide. It returns
 * BundleSubject.create(), typed for ScanningState results, and holds no state of its own.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EventFlowProvider extends Lambda<BundleSubject<Result<ScanningState>>> implements Function0<BundleSubject<Result<ScanningState>>> {
    public static final EventFlowProvider INSTANCE = new EventFlowProvider();

    EventFlowProvider() {
        super(0);
    }

    @Override
    public BundleSubject<Result<ScanningState>> invoke() {
        return provide();
    }

    public final BundleSubject<Result<ScanningState>> provide() {
        return BundleSubject.create();
    }
}
