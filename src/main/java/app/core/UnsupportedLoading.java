/*
 * Shared Function0 that reports an unsupported-usage error through PreconditionsKt.reportError and
 * then returns false instead of throwing, so the caller still gets a Boolean.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnsupportedLoading extends Lambda implements Function0 {
    public static final UnsupportedLoading INSTANCE = new UnsupportedLoading();

    UnsupportedLoading() {
        super(0);
    }

    @Override
    public Object invoke() {
        return onLoading();
    }

    public final Boolean onLoading() {
        PreconditionsKt.reportError("Unsupported onLoading usage");
        return false;
    }
}
