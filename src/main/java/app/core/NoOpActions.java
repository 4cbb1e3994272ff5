package app.core;

/**
 * The page-load notices the licence web view clients give when a page starts and finishes
 * loading. Nothing in the app listens for them, so each does nothing.
 */
public final class NoOpActions {
    public static final NoOpActions instance = new NoOpActions();
    public static final NoOpActions INSTANCE = instance;

    private NoOpActions() {
    }

    public final void pageLoadStarted() {
    }

    public final void pageLoadFinished() {
    }

    public final void onStart() {
    }

    public final void onFinish() {
    }
}
