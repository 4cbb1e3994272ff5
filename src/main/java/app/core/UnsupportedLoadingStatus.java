/*
 * Loading callback for the launch-target fold in handleDeepLink: it reports an unsupported loading
 * state and returns MAIN_STATUS_VIEW, which becomes the target shown first when the advance flag
 * is set.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnsupportedLoadingStatus extends Lambda implements Function0 {
    public static final UnsupportedLoadingStatus INSTANCE = new UnsupportedLoadingStatus();

    @Override
    public Object invoke() {
        return get();
    }

    public final ScreenId get() {
        ErrorReporter.reportUnsupported("Unsupported onLoading");
        return ScreenId.MAIN_STATUS_VIEW;
    }

    UnsupportedLoadingStatus() {
        super(0);
    }
}
