package app.core;

import kotlin.jvm.functions.Function1;

/** Folds a failed scan state result to ScanState2.ERROR (ScanStatusObserver). */
final class ErrorStateMapper implements Function1<Exception, ScanState2> {
    public static final ErrorStateMapper INSTANCE = new ErrorStateMapper();

    private ErrorStateMapper() {
    }

    @Override
    public ScanState2 invoke(Exception error) {
        return ScanState2.ERROR;
    }
}
