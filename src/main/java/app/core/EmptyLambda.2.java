/*
 * A zero-argument Kotlin function whose invoke runs the empty execute and returns Unit, shared
 * through INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyLambda extends Lambda implements Function0 {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    EmptyLambda() {
        super(0);
    }

    public final void execute() {
    }
}
