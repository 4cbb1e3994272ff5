/*
 * A one-argument callback bound to a FinderSettingsViewModel. Given a UserProfile, it sets
 * settingsEnabled to true only when the profile type is UserType.USER, and to false for every
 * other type.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserStateRecorder extends Lambda implements Function1 {
    final FinderSettingsViewModel viewModel;

    @Override  // Lkotlin/jvm/functions/Function1;
    public Object invoke(Object object) {
        // A non-UserProfile argument throws ClassCastException; a null fails the Kotlin check in
        // record.
        UserProfile userProfile = (UserProfile)object;
        this.record(userProfile);
        return Unit.INSTANCE;
    }

    public final void record(UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "");
        this.viewModel.getSettingsEnabled().setValue(Boolean.valueOf(userProfile.getType() == UserType.USER));
    }

    UserStateRecorder(FinderSettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
