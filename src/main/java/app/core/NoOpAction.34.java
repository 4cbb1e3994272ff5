/*
 * Zero-argument Kotlin function singleton whose invocation does nothing and returns Unit, usable
 * wherever a callback is required.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        update();
        return Unit.INSTANCE;
    }

    public final void update() {
    }

    NoOpAction() {
        super(0);
    }
}
