/*
 * A singleton predicate over UserProfile that answers true only for profiles whose type is
 * CHILD_USER.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChildUserPredicate extends Lambda implements Function1 {
    public static final ChildUserPredicate INSTANCE = new ChildUserPredicate();

    ChildUserPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((UserProfile) p1);
    }

    public final Boolean invoke(UserProfile profile) {
        // A null profile is rejected here, before getType is reached.
        Intrinsics.checkNotNullParameter(profile, "");
        // Any other type, including none set, gives false.
        return profile.getType() == UserType.CHILD_USER;
    }
}
