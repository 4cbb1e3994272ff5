package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigates to the target of the given params using the MANUAL navigation type.
 */
public final class NavigateManuallyUseCase extends BaseResultLoader {
    public static final Companion Companion = new Companion(null);
    private final Navigator navigator;

    public NavigateManuallyUseCase(Navigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Always uses MANUAL. A null bundle from params is passed on unchanged.
     */
    protected void execute(NavigationParams params) {
        DiagnosticLogger.log("NavigateManually", "Navigating to " + params.getTarget(), true);
        navigator.navigate(params.getTarget(), Navigator.NavigationType.MANUAL, params.getParams());
    }

    /**
     * Casts to NavigationParams, so any other argument throws ClassCastException. Returns Unit
     * because there is no result value.
     */
    @Override
    public Object execute(Object obj) {
        execute((NavigationParams) obj);
        return Unit.INSTANCE;
    }

    /** The name most callers use for execute. */
    public final void navigate(NavigationParams params) {
        execute(params);
    }

    /** Holds nothing but the navigator, so there is nothing to let go of. */
    public final void release() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
