/*
 * A one-argument callback bound to a LocationPermissionFlow: given a UserProfile, it stores the
 * profile on the flow and then rebuilds the flow's steps so they reflect it.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FinderStateCallback extends Lambda implements Function1 {
    final LocationPermissionFlow flow;

    public final void onProfile(UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "");
        LocationPermissionFlow.access$setUserProfile$p(this.flow, userProfile);
        LocationPermissionFlow.access$rebuildSteps(this.flow);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a UserProfile.
        onProfile((UserProfile) obj);
        return Unit.INSTANCE;
    }

    FinderStateCallback(LocationPermissionFlow locationPermissionFlow) {
        super(1);
        this.flow = locationPermissionFlow;
    }
}
