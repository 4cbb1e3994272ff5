/*
 * A singleton function that maps a UserProfile to true only when its type is UserType.USER;
 * RuleEvaluator folds the userInfoProvider result through it.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserStateCheck extends Lambda implements Function1 {
    public static final UserStateCheck INSTANCE = new UserStateCheck();

    public final Boolean check(UserProfile userProfile) {
        // A null profile is rejected here, before getType is called.
        Intrinsics.checkNotNull(userProfile, "");
        return userProfile.getType() == UserType.USER;
    }

    UserStateCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return check((UserProfile) obj);
    }
}
