/*
 * Stateless callback with no arguments whose run body is empty, so invoke only hands back
 * Unit.INSTANCE; one shared instance serves every caller.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction2 extends Lambda implements Function0 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    @Override
    public final Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }

    NoOpAction2() {
        super(0);
    }
}
