/*
 * Maps a UserProfile Result to a Boolean for SettingsViewModel's userSourceLive. It is true only
 * for a Success whose profile type is UserType.USER, and false for other types or any non-success.
 * For example, a failed load gives false.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SettingsViewModel$UserSourceChecker extends Lambda implements Function1 {
    public static final SettingsViewModel$UserSourceChecker INSTANCE = new SettingsViewModel$UserSourceChecker();

    @Override
    public Object invoke(Object value) {
        return map((Result) value);
    }

    public final Boolean map(Result<UserProfile> result) {
        boolean isUser;
        if ((result instanceof Result.Success) && (
                ((UserProfile) ((Result.Success) result).getValue()).getType() == UserType.USER)) {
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
