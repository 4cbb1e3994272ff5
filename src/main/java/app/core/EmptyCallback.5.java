/*
 * A shared Function0 that does nothing and returns Unit. InstructionsDialog uses it as the
 * action-button callback when bit 128 of its default mask is set.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/* compiled from: InstructionsDialog.kt */
final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    EmptyCallback() {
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
