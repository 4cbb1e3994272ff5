/*
 * Error callback for the launch-target fold in handleDeepLink: it reports an unsupported case and
 * falls back to MAIN_STATUS_VIEW, so the advance step still gets a screen to prepend.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionToMainStatus extends Lambda implements Function1 {
    public static final ExceptionToMainStatus INSTANCE = new ExceptionToMainStatus();

    @Override
    public Object invoke(Object value) {
        return map((Exception) value);
    }

    public final ScreenId map(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        ErrorReporter.reportUnsupported("Unsupported onLoading");
        return ScreenId.MAIN_STATUS_VIEW;
    }

    ExceptionToMainStatus() {
        super(1);
    }
}
