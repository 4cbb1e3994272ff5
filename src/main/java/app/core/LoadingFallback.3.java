/*
 * Singleton no-argument function that ResultConverter gives to ResultKt.fold as its third handler;
 * it reports "Unhandled onLoading" through PreconditionsKt.report and yields false, so
 * enabledLiveData then receives false.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class LoadingFallback extends Lambda implements Function0 {
    public static final LoadingFallback INSTANCE;

    LoadingFallback() {
        super(0);
    }

    static {
        LoadingFallback loadingFallback = new LoadingFallback();
        INSTANCE = loadingFallback;
    }

    @Override
    public Object invoke() {
        return this.onLoading();
    }

    public final Boolean onLoading() {
        PreconditionsKt.report("Unhandled onLoading");
        return false;
    }
}
