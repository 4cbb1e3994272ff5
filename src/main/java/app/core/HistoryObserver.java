package app.core;

import java.util.Date;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The date of the last full scan, for AvPrivacyViewModel's "last scan" line: published when
 * started and again after each scan result. A scanner that never finished a full scan gives
 * the epoch (the view model shows no date then).
 */
public final class HistoryObserver extends Operation<Unit, Date> {
    private final ScanService scanService;
    private LiveData<Result<Unit>> scanResults;

    public HistoryObserver(ScanService scanService) {
        Intrinsics.checkNotNullParameter(scanService, "");
        this.scanService = scanService;
    }

    @Override
    public void execute(Unit unit) {
        dispose();
        scanResults = scanService.subscribeToScanResult();
        getResult().addSource(scanResults, result -> publish());
        publish();
    }

    private void publish() {
        getResult().setValue(new Result.Success<>(new Date(scanService.getLastScanTime())));
    }

    @Override
    public void dispose() {
        if (scanResults != null) {
            getResult().removeSource(scanResults);
            scanResults = null;
        }
    }
}
