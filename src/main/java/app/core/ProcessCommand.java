package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens Chrome through the ScanCallback (the system-intent launcher), for its lite-mode setting.
 * Built by SessionRoutes; ChromeLiteViewModel runs it when the user taps the settings action.
 */
public final class ProcessCommand extends BaseResultLoader<Unit, Unit> {
    private final ScanCallback scanCallback;

    public ProcessCommand(ScanCallback scanCallback) {
        Intrinsics.checkNotNull(scanCallback, "");
        this.scanCallback = scanCallback;
    }

    @Override
    protected Unit execute(Unit unit) {
        DiagnosticLogger.log("ProcessCommand", "execute()");
        scanCallback.onFinished();
        return Unit.INSTANCE;
    }
}
