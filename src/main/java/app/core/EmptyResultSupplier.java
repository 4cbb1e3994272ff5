/*
 * Zero-argument callback used as the empty-result branch of the antivirus fold; it does nothing
 * and returns Unit, and one shared INSTANCE serves every call.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyResultSupplier extends Lambda implements Function0 {
    public static final EmptyResultSupplier INSTANCE = new EmptyResultSupplier();

    EmptyResultSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        empty();
        return Unit.INSTANCE;
    }

    public final void empty() {
    }
}
