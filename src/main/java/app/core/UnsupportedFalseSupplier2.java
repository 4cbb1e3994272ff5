/*
 * Callback with no arguments that reports an unsupported onLoading use through
 * PreconditionsKt.fail and returns false only if that call returns at all.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnsupportedFalseSupplier2 extends Lambda implements Function0 {
    public static final UnsupportedFalseSupplier2 INSTANCE = new UnsupportedFalseSupplier2();

    @Override
    public final Object invoke() {
        return supply();
    }

    public final Boolean supply() {
        PreconditionsKt.fail("Unsupported onLoading usage");
        return false;
    }

    UnsupportedFalseSupplier2() {
        super(0);
    }
}
