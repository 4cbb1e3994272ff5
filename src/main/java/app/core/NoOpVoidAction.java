/*
 * A shared zero-argument callback that does nothing and returns Unit; PermissionRequestHandler
 * passes its INSTANCE as the third branch of UseCaseResultKt.fold.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpVoidAction extends Lambda implements Function0 {
    public static final NoOpVoidAction INSTANCE = new NoOpVoidAction();

    NoOpVoidAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }
}
