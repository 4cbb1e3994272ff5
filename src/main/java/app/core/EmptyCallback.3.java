/*
 * A shared no-argument callback whose invoke runs an empty method and returns Unit, for places
 * that need a Function0 that does nothing.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyCallback extends Lambda implements Function0 {

    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public Object invoke() {
        ignore();
        return Unit.INSTANCE;
    }

    EmptyCallback() {
        super(0);
    }

    public final void ignore() {
    }
}
