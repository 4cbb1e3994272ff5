/*
 * Callback that writes into a shared BooleanRef whether a delivered PermissionState is anything
 * other than GRANTED; FinderStatusChecker combines that flag into its result.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class PermissionGrantedListener extends Lambda implements Function1 {
    final Ref.BooleanRef permissionMissing;

    PermissionGrantedListener(Ref.BooleanRef flagHolder) {
        super(1);
        this.permissionMissing = flagHolder;
    }

    public final void onPermissionState(PermissionState it) {
        Intrinsics.checkNotNullParameter(it, "");
        // This assigns rather than ORs, so a GRANTED state clears the flag even though
        // FinderStatusChecker starts it as true.
        this.permissionMissing.element = it.getStatus() != PermissionStatus.GRANTED;
    }

    @Override
    public Object invoke(Object obj) {
        onPermissionState((PermissionState) obj);
        return Unit.INSTANCE;
    }
}
