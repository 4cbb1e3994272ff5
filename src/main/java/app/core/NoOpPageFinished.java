/*
 * Function0 singleton that does nothing; it is the first callback passed to LicenseWebViewCompose.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpPageFinished extends Lambda implements Function0 {
    public static final NoOpPageFinished INSTANCE = new NoOpPageFinished();

    NoOpPageFinished() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
