/*
 * Feeds scan results from ScanService into this operation's result LiveData. Each observe call
 * first detaches the source it attached last time, then subscribes again with
 * subscribeToScanResult. It attaches the new source with a handler that copies every emitted
 * Result into getResult(). The liveData field remembers the attached source so the next call can
 * remove it; without that, older sources would keep feeding the result.
 */
package app.core;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanHistoryLiveDataObserver extends Operation<Unit, Unit> {
    private final ScanService scanService;
    /**
     * The source attached by the latest observe call, or null before the first call.
     */
    private LiveData<Result<Unit>> liveData;

    public ScanHistoryLiveDataObserver(ScanService scanService) {
        super();

        Intrinsics.checkNotNullParameter(scanService, "");

        this.scanService = scanService;
    }

    @Override
    public void execute(Unit unit) {
        observe(unit);
    }

    public void observe(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");

        LiveData<Result<Unit>> current;
        // Removing the old source before adding the new one keeps at most one scan-result
        // subscription attached at a time.
        if (liveData != null) {
            current = liveData;
            getResult().removeSource(current);
        }

        current = scanService.subscribeToScanResult();
        final class ResultHandler extends Lambda implements Function1 {
            final ScanHistoryLiveDataObserver outer;

            @Override
            public Object invoke(Object value) {
                handle((Result) value);
                return Unit.INSTANCE;
            }

            public final void handle(Result<Unit> result) {
                outer.getResult().setValue(result);
            }

            ResultHandler(ScanHistoryLiveDataObserver outer) {
                // Arity 1 matches the single Result argument that invoke receives.
                super(1);
                this.outer = outer;
            }
        }

        // The Kotlin handler is wrapped in FunctionObserver because addSource needs an Observer.
        getResult().addSource(current, new FunctionObserver(new ResultHandler(this)));
        liveData = current;
    }
}
