/*
 * Passes a Boolean result to its owning PermissionPresenter. invoke unboxes the value and calls
 * the presenter's onPermissionSupportChecked through its access method.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PermissionResultHandler extends Lambda implements Function1 {
    final PermissionPresenter owner;

    PermissionResultHandler(PermissionPresenter controller) {
        super(1);
        owner = controller;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast and unboxing assume a non-null Boolean argument.
        handle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void handle(boolean flag) {
        PermissionPresenter.access$onPermissionSupportChecked(owner, flag);
    }
}
