package app.core;
import kotlin.Unit;

public final class UserInfoProvider extends BaseResultLoader {
    private final ScanSettings settings;

    public UserInfoProvider(ScanSettings settings) {
        NullChecks.checkParameter(settings, "");
        this.settings = settings;
    }

    protected UserProfile loadProfile(Unit unit) {
        NullChecks.checkParameter(unit, "");
        UserType userType = settings.isChildUser() ? UserType.CHILD_USER : UserType.USER;
        String userId = settings.getUserId();
        return new UserProfile(userType, userId);
    }

    @Override
    public Object compute(Object obj) {
        UserProfile loadProfile = loadProfile((Unit) obj);
        return loadProfile;
    }
}
