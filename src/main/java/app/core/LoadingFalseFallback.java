/*
 * Loading branch for ResultBooleanConverter's fold; it reports the unhandled loading state and
 * yields false.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadingFalseFallback extends Lambda implements Function0 {
    public static final LoadingFalseFallback INSTANCE = new LoadingFalseFallback();

    LoadingFalseFallback() {
        super(0);
    }

    public final Boolean load() {
        PreconditionsKt.report("Unhandled onLoading");
        return false;
    }

    @Override
    public Object invoke() {
        return load();
    }
}
