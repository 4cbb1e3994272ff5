/*
 * A singleton zero-argument function whose invoke delegates to create, not provide. It returns
 * BundleSubject.create(), typed for results pairing a Long with ScanErrorData.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FlowProvider extends Lambda<BundleSubject<Result<Pair<Long, ScanErrorData>>>> implements Function0<BundleSubject<Result<Pair<Long, ScanErrorData>>>> {
    public static final FlowProvider INSTANCE = new FlowProvider();

    FlowProvider() {
        super(0);
    }

    @Override
    public BundleSubject<Result<Pair<Long, ScanErrorData>>> invoke() {
        return create();
    }

    public final BundleSubject<Result<Pair<Long, ScanErrorData>>> create() {
        return BundleSubject.create();
    }
}
