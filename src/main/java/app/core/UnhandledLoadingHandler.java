package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Loading branch for the fold in BooleanResultMapper: it logs a fixed message to DebugLogger and
 * returns false, so a loading Result maps to false. It takes no argument, matching Function0 and
 * the arity 0 passed to super.
 */
final class FunctionObserver$redirectToModule$UnhandledLoadingHandler extends Lambda implements Function0 {
    public static final FunctionObserver$redirectToModule$UnhandledLoadingHandler INSTANCE =
            new FunctionObserver$redirectToModule$UnhandledLoadingHandler();

    @Override
    public Object invoke() {
        return load();
    }

    public final Boolean load() {
        DebugLogger.log("Unhandled onLoading");
        Boolean result = Boolean.valueOf(false);
        return result;
    }

    FunctionObserver$redirectToModule$UnhandledLoadingHandler() {
        super(0);
    }
}
