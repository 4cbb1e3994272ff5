/*
 * Handles a failed refresh for a use case by posting a Result.Failure to its observable and then
 * tracking an analytics event that carries an ErrorData.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RefreshErrorHandler extends Lambda implements Function1 {

    final RefreshEulaVersionUseCase useCase;

    RefreshErrorHandler(RefreshEulaVersionUseCase useCase) {
        super(1);
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Exception, so any other type throws ClassCastException.
        handleError((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void handleError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        // The failure is posted before analytics runs, so observers see it even if tracking
        // throws.
        RefreshEulaVersionUseCase.getObservable(useCase)
                .postValue(new Result.Failure(exception));
        String message = exception.getMessage();
        // Exceptions without a message fall back to "refresh_failure" as the ErrorData message.
        if (message == null) {
            message = "refresh_failure";
        }
        ErrorData.ErrorCategory errorCategory = ErrorData.ErrorCategory.NORMAL;
        ErrorData errorData = new ErrorData(
                "eula_version_refresh_error",
                message,
                errorCategory,
                "eula_refresh_failed",
                null
        );
        RefreshEulaVersionUseCase.getAnalyticsTracker(useCase).trackEvent(
                "eula_refresh_action",
                null,
                errorData,
                false
        );
    }
}
