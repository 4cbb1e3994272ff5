/*
 * Shared, stateless callback that reports an unsupported onLoading use through
 * PreconditionsKt.fail, yielding false only if that call returns normally.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnsupportedFalseSupplier4 extends Lambda implements Function0 {
    public static final UnsupportedFalseSupplier4 INSTANCE = new UnsupportedFalseSupplier4();

    @Override
    public final Object invoke() {
        return supply();
    }

    public final Boolean supply() {
        PreconditionsKt.fail("Unsupported onLoading usage");
        return false;
    }

    UnsupportedFalseSupplier4() {
        super(0);
    }
}
