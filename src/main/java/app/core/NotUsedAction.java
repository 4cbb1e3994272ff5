/*
 * Singleton zero-argument Kotlin function; each invoke sends one fixed message to
 * ErrorReporter.report and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NotUsedAction extends Lambda implements Function0 {
    public static final NotUsedAction INSTANCE;

    @Override
    public Object invoke() {
        notUsed();
        return Unit.INSTANCE;
    }

    public final void notUsed() {
        ErrorReporter.report("Not used");
    }

    NotUsedAction() {
        // Arity zero matches Function0.
        super(0);
    }

    static {
        INSTANCE = new NotUsedAction();
    }
}
