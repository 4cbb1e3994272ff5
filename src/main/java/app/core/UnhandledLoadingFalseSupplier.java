/*
 * Fallback loading callback: each call logs "Unhandled onLoading" through SimpleLogger and returns
 * false as a boxed Boolean, never null.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnhandledLoadingFalseSupplier extends Lambda implements Function0 {
    public static final UnhandledLoadingFalseSupplier INSTANCE = new UnhandledLoadingFalseSupplier();

    @Override
    public Object invoke() {
        return load();
    }

    public final Boolean load() {
        SimpleLogger.log("Unhandled onLoading");
        return false;
    }

    UnhandledLoadingFalseSupplier() {
        super(0);
    }
}
