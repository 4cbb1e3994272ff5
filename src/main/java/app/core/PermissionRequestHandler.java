package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fnv;
import app.core.fpb;
import app.core.fpk;

final class PermissionRequestHandler extends fpk implements fns {
    final PermissionController owner;

    PermissionRequestHandler(PermissionController controller) {
        super(1);
        owner = controller;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult((UseCaseResult) obj);
        return fjr.writeToParcel;
    }

    public final void handleResult(UseCaseResult<PermissionState> result) {
        fpb.SeekBarPreference$SavedState$1(result, "");
        UseCaseResultKt.fold(result, (fns) new SuccessHandler(owner), (fns) ExceptionReporter.INSTANCE, (fnv) NoOpVoidAction.INSTANCE);
    }
}
