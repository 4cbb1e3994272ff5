/*
 * Stateless Function0 singleton that yields false on every call; the zero passed to Lambda's
 * constructor records that it takes no arguments.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseSupplierB extends Lambda implements Function0 {
    public static final FalseSupplierB INSTANCE = new FalseSupplierB();

    @Override
    public Object invoke() {
        return get();
    }

    public final Boolean get() {
        return false;
    }

    FalseSupplierB() {
        super(0);
    }
}
