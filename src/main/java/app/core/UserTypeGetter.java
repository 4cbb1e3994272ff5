/*
 * A one-argument function object that returns the type stored in a UserProfile; ChildUserCheck
 * passes it as fold's success branch and compares its result with CHILD_USER.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserTypeGetter
extends Lambda
implements Function1 {
    public static final UserTypeGetter instance = new UserTypeGetter();

    UserTypeGetter() {
        super(1);
    }

    public final UserType getUserType(UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "");
        return userProfile.getType();
    }

    @Override
    public Object invoke(Object object) {
        // Any argument that is not a UserProfile makes the cast throw ClassCastException before
        // the type is read.
        return this.getUserType((UserProfile)object);
    }
}
