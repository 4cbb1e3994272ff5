/*
 * Handles a UseCaseResult of PermissionState for its owning PermissionController. It splits the
 * result through UseCaseResultKt.fold into three branches. On success, a new SuccessHandler stores
 * the state and refreshes the owner; on error, ExceptionReporter logs the exception; the
 * zero-argument branch does nothing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PermissionRequestHandler extends Lambda implements Function1 {
    final PermissionController owner;

    PermissionRequestHandler(PermissionController controller) {
        super(1);
        owner = controller;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult((UseCaseResult) obj);
        return Unit.INSTANCE;
    }

    public final void handleResult(UseCaseResult<PermissionState> result) {
        // A null result fails here before fold is reached.
        Intrinsics.checkNotNullExpressionValue(result, "");
        // A fresh SuccessHandler is created on each call so that it holds this handler's owner;
        // the two shared singletons carry no per-owner state.
        UseCaseResultKt.fold(result, (Function1) new SuccessHandler(owner), (Function1) ExceptionReporter.INSTANCE, (Function0) NoOpVoidAction.INSTANCE);
    }
}
