package app.core;

import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The current user's profile as a lasting Result stream (BatteryOptimizationViewModel observes
 * getUserProfile() while it lives and asks for a fresh load with fetch). The profile comes from
 * UserInfoProvider.
 */
public final class UserProfileUseCase extends Operation<Unit, UserProfile> {
    private final UserInfoProvider userInfoProvider;

    public UserProfileUseCase(UserInfoProvider userInfoProvider) {
        Intrinsics.checkNotNull(userInfoProvider, "");
        this.userInfoProvider = userInfoProvider;
    }

    public final MediatorLiveData<Result<UserProfile>> getUserProfile() {
        return getResult();
    }

    /** Loads the profile again; the answer arrives on getUserProfile(). */
    public final void fetch(Unit parameter) {
        execute(parameter);
    }

    @Override
    public void execute(Unit parameter) {
        userInfoProvider.loadInto(parameter, (androidx.lifecycle.MutableLiveData) getResult());
    }
}
