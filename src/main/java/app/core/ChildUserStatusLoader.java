/*
 * Turns a Result of UserProfile into a Boolean by folding it: success goes to ChildUserPredicate,
 * error to ErrorFallback and loading to LoadingFallback. The view model maps its user-info stream
 * through INSTANCE to build isChildUser.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChildUserStatusLoader extends Lambda implements Function1 {
    public static final ChildUserStatusLoader INSTANCE = new ChildUserStatusLoader();

    @Override
    public Object invoke(Object p0) {
        return load((Result) p0);
    }

    public final Boolean load(Result<UserProfile> result) {
        Intrinsics.checkNotNullParameter(result, "");
        return (Boolean) ResultKt.fold(result,
                (Function1) ChildUserPredicate.INSTANCE,
                (Function1) ErrorFallback.INSTANCE,
                (Function0) LoadingFallback.INSTANCE);
    }

    ChildUserStatusLoader() {
        super(1);
    }
}
