package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the activity for an intent action (the error dialog's primary-button target) through the
 * ScanCallback (the system-intent launcher). Built by SessionRoutes; ErrorDialogViewModel calls
 * launch.
 */
public final class ShellCommand extends StringUseCase {
    private final ScanCallback scanCallback;

    public ShellCommand(ScanCallback scanCallback) {
        Intrinsics.checkNotNull(scanCallback, "");
        this.scanCallback = scanCallback;
    }

    public final void launch(String action) {
        execute(action);
    }

    @Override
    protected Unit execute(String action) {
        Intrinsics.checkNotNull(action, "");
        DiagnosticLogger.log("ShellCommand", "execute()");
        scanCallback.onFound(action);
        return Unit.INSTANCE;
    }
}
