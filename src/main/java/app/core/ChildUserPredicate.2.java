/*
 * Maps a loaded user profile to whether its user type is CHILD_USER; the shared INSTANCE is the
 * success branch when ChildUserStatusLoader folds a profile Result.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChildUserPredicate extends Lambda implements Function1 {
    public static final ChildUserPredicate INSTANCE = new ChildUserPredicate();

    @Override
    public Object invoke(Object p0) {
        return test((UserProfile) p0);
    }

    public final Boolean test(UserProfile profile) {
        Intrinsics.checkNotNullParameter(profile, "");
        return profile.getUserType() == UserType.CHILD_USER;
    }

    ChildUserPredicate() {
        super(1);
    }
}
