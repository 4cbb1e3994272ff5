/*
 * A shared no-argument Kotlin callback whose invoke runs complete, an empty method, and returns
 * Unit, so callers get a reusable action that does nothing.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PermissionCompletionHandler extends Lambda implements Function0 {
    public static final PermissionCompletionHandler INSTANCE = new PermissionCompletionHandler();

    @Override
    public Object invoke() {
        this.complete();
        return Unit.INSTANCE;
    }

    public final void complete() {
    }

    PermissionCompletionHandler() {
        super(0);
    }
}
