package app.core;

import kotlin.jvm.functions.Function1;

/** Folds a successful scan state result to its ScanState2 (ScanStatusObserver). */
final class SuccessStateMapper implements Function1<ScanState2, ScanState2> {
    public static final SuccessStateMapper INSTANCE = new SuccessStateMapper();

    private SuccessStateMapper() {
    }

    @Override
    public ScanState2 invoke(ScanState2 state) {
        return state;
    }
}
