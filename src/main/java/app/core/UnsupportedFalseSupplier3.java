/*
 * Zero-argument Boolean callback that calls PreconditionsKt.fail with an unsupported-onLoading
 * message; its false result is reached only when fail returns without throwing.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnsupportedFalseSupplier3 extends Lambda implements Function0 {
    public static final UnsupportedFalseSupplier3 INSTANCE = new UnsupportedFalseSupplier3();

    @Override
    public final Object invoke() {
        return supply();
    }

    public final Boolean supply() {
        PreconditionsKt.fail("Unsupported onLoading usage");
        return false;
    }

    UnsupportedFalseSupplier3() {
        super(0);
    }
}
