/*
 * Writes a boolean flag into the injected ScanSettings after logging the call. The generic invoke
 * entry point unboxes its parameter and delegates to execute, then returns Unit.INSTANCE, so
 * callers of the base loader get no value back.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SetHasChromeLiteModeInstructionsBeenShownUseCase extends BaseResultLoader {
    public static final SetHasChromeLiteModeInstructionsBeenShownUseCase.Companion Companion = new SetHasChromeLiteModeInstructionsBeenShownUseCase.Companion(null);
    private final ScanSettings scanSettings;

    @Override
    public Object invoke(Object params) {
        // The cast needs params to be a Boolean: any other type throws ClassCastException, and
        // null throws NullPointerException while unboxing.
        this.execute(((Boolean) params).booleanValue());
        return Unit.INSTANCE;
    }

    public SetHasChromeLiteModeInstructionsBeenShownUseCase(ScanSettings scanSettings) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanSettings, "");
        this.scanSettings = scanSettings;
    }

    protected void execute(boolean shown) {
        DiagnosticLogger.log("SetHasChromeLiteModeInstructionsBeenShownUseCase", "execute()");
        this.scanSettings.setValue(shown);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
