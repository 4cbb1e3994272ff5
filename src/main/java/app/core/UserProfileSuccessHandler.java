/*
 * Success branch for the user profile result. After a null check it copies the profile type into
 * the view model through setUserType. logSkipAction later sends that type, lowercased, as the
 * user_type property of the skip event.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserProfileSuccessHandler extends Lambda implements Function1 {
    final BatteryOptimizationViewModel viewModel;

    @Override
    public Object invoke(Object profile) {
        onSuccess((UserProfile) profile);
        return Unit.INSTANCE;
    }

    public final void onSuccess(UserProfile profile) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "");
        BatteryOptimizationViewModel.setUserType(viewModel, profile.getType());
    }

    UserProfileSuccessHandler(BatteryOptimizationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
