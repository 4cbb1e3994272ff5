/*
 * Do-nothing click handler for the dialog card. Giving the card a clickable that runs it keeps
 * card clicks from reaching the full-screen box, which dismisses.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpInnerAction extends Lambda implements Function0 {
    public static final NoOpInnerAction INSTANCE = new NoOpInnerAction();

    NoOpInnerAction() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
