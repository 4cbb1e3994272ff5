/*
 * Builds a UserProfile from scan settings, choosing the child or regular user type and attaching
 * the stored user id, with compute as the entry point.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoProvider extends BaseResultLoader {
    private final ScanSettings settings;

    public UserInfoProvider(ScanSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    protected UserProfile loadProfile(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        // CHILD_USER only when settings report a child user, otherwise USER.
        UserType userType = settings.isChildUser() ? UserType.CHILD_USER : UserType.USER;
        String userId = settings.getUserId();
        return new UserProfile(userType, userId);
    }

    @Override
    public Object compute(Object obj) {
        // Casts to Unit, so any other argument type throws ClassCastException.
        UserProfile loadProfile = loadProfile((Unit) obj);
        return loadProfile;
    }
}
