/*
 * Singleton no-argument Function0 whose invoke always returns Boolean false; it holds no state, so
 * the shared INSTANCE can be reused by any caller.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseSupplier extends Lambda implements Function0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public Object invoke() {
        return get();
    }

    public final Boolean get() {
        return false;
    }

    FalseSupplier() {
        super(0);
    }
}
