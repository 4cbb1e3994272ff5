/*
 * A singleton zero-argument function whose invoke delegates to provide. Instead of an empty
 * subject, it returns one built by BundleSubject.of from a Success result wrapping
 * ScanState2.IDLE.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IdleFlowProvider extends Lambda<BundleSubject<Result<ScanState2>>> implements Function0<BundleSubject<Result<ScanState2>>> {
    public static final IdleFlowProvider INSTANCE = new IdleFlowProvider();

    IdleFlowProvider() {
        super(0);
    }

    @Override
    public BundleSubject<Result<ScanState2>> invoke() {
        return provide();
    }

    public final BundleSubject<Result<ScanState2>> provide() {
        return BundleSubject.of(new Result.Success(ScanState2.IDLE));
    }
}
