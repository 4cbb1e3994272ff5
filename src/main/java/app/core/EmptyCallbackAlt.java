/*
 * A shared no-argument callback whose invoke calls an empty method and returns Unit, giving a
 * Function0 that has no effect.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyCallbackAlt extends Lambda implements Function0 {

    public static final EmptyCallbackAlt INSTANCE = new EmptyCallbackAlt();

    @Override
    public Object invoke() {
        empty();
        return Unit.INSTANCE;
    }

    EmptyCallbackAlt() {
        super(0);
    }

    public final void empty() {
    }
}
