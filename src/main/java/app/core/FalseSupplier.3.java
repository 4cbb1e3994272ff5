/*
 * A shared zero-argument Kotlin function whose invoke always returns Boolean false;
 * VpnBypassViewModel passes it as the third handler to ResultKt.fold.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class FalseSupplier
extends Lambda<Object>
implements Function0<Object> {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    FalseSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return false;
    }
}
