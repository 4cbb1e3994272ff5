/*
 * A shared Function1 singleton that casts its argument to UserProfile and returns that same
 * object. A non-UserProfile argument fails the cast, and a null one fails the Kotlin null check.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PassThroughFunction extends Lambda implements Function1 {
    public static final PassThroughFunction INSTANCE = new PassThroughFunction();

    PassThroughFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        Object raw = input;
        UserProfile profile = (UserProfile) raw;
        return passThrough(profile);
    }

    public final UserProfile passThrough(UserProfile value) {
        Intrinsics.checkNotNullParameter(value, "");
        return value;
    }
}
