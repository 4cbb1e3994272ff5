/*
 * Zero-argument Kotlin function that does nothing and returns Unit, shared through the single
 * INSTANCE field.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        doNothing();
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final void doNothing() {
    }

    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        // Sets the Kotlin lambda arity to zero.
        super(0);
    }
}
