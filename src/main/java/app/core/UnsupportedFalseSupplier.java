/*
 * Zero-argument callback that calls PreconditionsKt.fail with an unsupported-onLoading message;
 * the false after that call is returned only if fail comes back normally.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnsupportedFalseSupplier extends Lambda implements Function0 {
    public static final UnsupportedFalseSupplier INSTANCE = new UnsupportedFalseSupplier();

    @Override
    public final Object invoke() {
        return supply();
    }

    public final Boolean supply() {
        PreconditionsKt.fail("Unsupported onLoading usage");
        return false;
    }

    UnsupportedFalseSupplier() {
        super(0);
    }
}
