/*
 * Loading callback for the ready fold in DeepLinkViewModel's constructor: it reports an
 * unsupported loading state and returns false, so ready stays false and handleAppLink ignores
 * every link.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class UnsupportedLoadingFalse extends Lambda implements Function0 {
    public static final UnsupportedLoadingFalse INSTANCE = new UnsupportedLoadingFalse();

    @Override
    public Object invoke() {
        return get();
    }

    public final Boolean get() {
        ErrorReporter.reportUnsupported("Unsupported onLoading usage");
        return false;
    }

    UnsupportedLoadingFalse() {
        super(0);
    }
}
