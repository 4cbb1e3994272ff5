/*
 * A zero-argument lambda for the loading case: it logs the loading state as unhandled and yields a
 * null NetworkType.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadingFallback extends Lambda implements Function0 {
    public static final LoadingFallback INSTANCE = new LoadingFallback();

    @Override
    public Object invoke() {
        return load();
    }

    public final NetworkType load() {
        PreconditionsKt.log("Unhandled onLoading");
        return null;
    }

    LoadingFallback() {
        super(0);
    }
}
