/*
 * Copies counts and progress from a ScanningState into a ScanPresenter and publishes the updated
 * ScanStatusInfo. The scanned-files count goes to pendingValue, the scanned-apps count to
 * progress, and the percentage to rate.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateResultHandler extends Lambda implements Function1 {
    final ScanPresenter presenter;

    StateResultHandler(ScanPresenter scanPresenter) {
        super(1);
        this.presenter = scanPresenter;
    }

    public final void handle(ScanningState scanningState) {
        Intrinsics.checkNotNull(scanningState, "");
        ScanPresenter.access$setPendingValue$p(this.presenter, scanningState.getScannedFilesCount());
        ScanPresenter.access$setProgress$p(this.presenter, scanningState.getScannedAppsCount());
        // rate changes only while the total is positive, so a state reporting no files keeps the
        // previous rate.
        if (scanningState.getTotalFileCount() > 0) {
            ScanPresenter.access$setRate$p(this.presenter, scanningState.getProgressPercentage());
        }
        // These states reset rate after the update above; for example, a FINISHED state with a
        // 100.0F percentage still reports 0.
        if (scanningState.getScanState() == ScanState2.CANCELLED || scanningState.getScanState() == ScanState2.FINISHED) {
            ScanPresenter.access$setRate$p(this.presenter, 0.0F);
        }
        // An ERROR state skips the emit, so the LiveData keeps its last value even though the
        // counts have already been updated.
        if (scanningState.getScanState() != ScanState2.ERROR) {
            ScanPresenter.access$emitScanStatus(this.presenter);
        }
    }

    @Override
    public Object invoke(Object scanningState) {
        handle((ScanningState) scanningState);
        return Unit.INSTANCE;
    }
}
