package app.core;

import kotlin.jvm.functions.Function0;

/** Folds a loading scan state result to no state; the caller then takes IDLE (ScanStatusObserver). */
final class LoadingStateProvider implements Function0<ScanState2> {
    public static final LoadingStateProvider INSTANCE = new LoadingStateProvider();

    private LoadingStateProvider() {
    }

    @Override
    public ScanState2 invoke() {
        return null;
    }
}
