/*
 * A shared no-op Function0 that returns Unit. The dialog card uses it as its own click handler, so
 * taps on the card are handled there and do not reach the outer box's handler.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/* compiled from: InstructionsDialog.kt */
final class EmptyNoArgAction extends Lambda implements Function0 {
    public static final EmptyNoArgAction INSTANCE = new EmptyNoArgAction();

    EmptyNoArgAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
    }
}
