/*
 * Applies a new ScanState2 from the status stream to a ScanPresenter: it stores the state, posts a
 * fresh ScanStatusInfo, and then zeroes the three counters once the scan has reached a terminal
 * state. The scan status observer creates one per result and passes it to ResultKt.fold.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ObserverResultHandler extends Lambda implements Function1 {
    final ScanPresenter presenter;

    ObserverResultHandler(ScanPresenter scanPresenter) {
        super(1);
        this.presenter = scanPresenter;
    }

    public final void handle(ScanState2 scanState) {
        Intrinsics.checkNotNull(scanState, "");
        ScanPresenter.access$setState$p(this.presenter, scanState);
        ScanPresenter.access$emitScanStatus(this.presenter);
        // FINISHED, CANCELLED and ERROR count as terminal. The reset runs after the emit, so the
        // status just posted still carries the last counts and rate, and only later emits show
        // zeros.
        if (SetsKt.setOf(new ScanState2[]{ScanState2.FINISHED, ScanState2.CANCELLED, ScanState2.ERROR})
                .contains(ScanPresenter.access$getState$p(this.presenter))) {
            ScanPresenter.access$setPendingValue$p(this.presenter, 0);
            ScanPresenter.access$setProgress$p(this.presenter, 0);
            ScanPresenter.access$setRate$p(this.presenter, 0.0F);
        }
    }

    @Override
    public Object invoke(Object scanState) {
        handle((ScanState2) scanState);
        return Unit.INSTANCE;
    }
}
