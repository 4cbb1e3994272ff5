/*
 * Stateless zero-argument Kotlin lambda whose invoke does nothing and returns Unit.INSTANCE, so
 * the single INSTANCE can be shared.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoArgCallback extends Lambda implements Function0 {
    public static final NoArgCallback INSTANCE = new NoArgCallback();

    NoArgCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        noop();
        return Unit.INSTANCE;
    }

    public final void noop() {
    }
}
