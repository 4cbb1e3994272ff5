/*
 * A zero-argument function object that reports unsupported loading usage and returns an empty
 * String rather than false.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnsupportedLoadingLogger extends Lambda implements Function0 {
    public static final UnsupportedLoadingLogger INSTANCE = new UnsupportedLoadingLogger();

    UnsupportedLoadingLogger() {
        super(0);
    }

    public final String load() {
        PreconditionsKt.report("Unsupported onLoading usage");
        return "";
    }

    @Override
    public Object invoke() {
        return load();
    }
}
