/*
 * Handles a successful refresh: a non-empty version string is logged, posted as Result.Success and
 * tracked with event data the tracker derives from it.
 */
package app.core;

import android.text.TextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RefreshSuccessHandler extends Lambda implements Function1 {

    final RefreshEulaVersionUseCase useCase;

    @Override
    public Object invoke(Object obj) {
        handleSuccess((String) obj);
        return Unit.INSTANCE;
    }

    public final void handleSuccess(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // An empty string posts nothing and tracks nothing, so observers keep their previous
        // value.
        if (!TextUtils.isEmpty(str)) {
            DiagnosticLogger.debug("RefreshEulaVersionUseCase", "Eula version worker success: " + str);
            RefreshEulaVersionUseCase.getObservable(useCase).postValue(new Result.Success(str));
            RefreshEulaVersionUseCase.getAnalyticsTracker(useCase).trackEvent(
                    "eula_refresh_action",
                    RefreshEulaVersionUseCase.getAnalyticsTracker(useCase).getEventData(str),
                    null,
                    false
            );
        }
    }

    RefreshSuccessHandler(RefreshEulaVersionUseCase useCase) {
        super(1);
        this.useCase = useCase;
    }
}
