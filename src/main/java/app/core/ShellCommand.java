package app.core;

import kotlin.Unit;

/**
 * Starts the activity for an intent action (the error dialog's primary-button target) through the
 * ScanCallback (the system-intent launcher). Built by SessionRoutes; ErrorDialogViewModel calls
 * launch.
 */
public final class ShellCommand extends StringUseCase {
    private final ScanCallback scanCallback;

    public ShellCommand(ScanCallback scanCallback) {
        Preconditions2.checkNotNull(scanCallback, "");
        this.scanCallback = scanCallback;
    }

    public final void launch(String action) {
        execute(action);
    }

    @Override
    protected Unit execute(String action) {
        Preconditions2.checkNotNull(action, "");
        DiagnosticLogger.log("ShellCommand", "execute()");
        scanCallback.onFound(action);
        return Unit.INSTANCE;
    }
}
