/*
 * Singleton zero-argument lambda that onResult passes third to ResultKt.fold; calling it only
 * writes a diagnostic log line and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadingHandler extends Lambda implements Function0 {
    public static final LoadingHandler INSTANCE = new LoadingHandler();

    LoadingHandler() {
        super(0);
    }

    public final void onLoading() {
        DiagnosticLogger.log("ObserveVPNEnabledUseCase, Unhandled onLoading");
    }

    @Override
    public Object invoke() {
        onLoading();
        return Unit.INSTANCE;
    }
}
