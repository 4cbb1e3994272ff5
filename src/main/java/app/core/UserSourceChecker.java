package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SettingsViewModel$UserSourceChecker extends Lambda implements Function1 {
    public static final SettingsViewModel$UserSourceChecker INSTANCE = new SettingsViewModel$UserSourceChecker();

    @Override
    public Object invoke(Object value) {
        return map((LoadResult) value);
    }

    public final Boolean map(LoadResult<UserProfile> result) {
        boolean isUser;
        if ((result instanceof LoadResult.Success) && (
                ((UserProfile) ((LoadResult.Success) result).getValue()).getType() == UserType.USER)) {
            isUser = true;
        } else {
            isUser = false;
        }
        return Boolean.valueOf(isUser);
    }

    SettingsViewModel$UserSourceChecker() {
        super(1);
    }
}
