/*
 * A singleton zero-argument function object whose invoke runs execute, which has an empty body,
 * and then returns Unit, so calling it has no effect.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConnectStarter extends Lambda implements Function0 {
    public static final ConnectStarter INSTANCE = new ConnectStarter();

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
    }

    ConnectStarter() {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
    }
}
