/*
 * Receives a Result of UserProfile as a one-argument lambda and forwards it to ResultKt.fold
 * together with a ChildUserHandler, ErrorLogger.INSTANCE and EmptyAction.INSTANCE.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileObserver extends Lambda implements Function1 {
    final SubscriptionObserver subscriptionObserver;

    @Override
    public Object invoke(Object obj) {
        onResult((Result<UserProfile>) ((Result) obj));
        return Unit.INSTANCE;
    }

    public final void onResult(Result<UserProfile> result) {
        Intrinsics.checkNotNullExpressionValue(result, "");
        // A new ChildUserHandler is built for each result so it carries this observer's
        // SubscriptionObserver; the other two handlers are shared singletons.
        ResultKt.fold(result, (Function1) new ChildUserHandler(this.subscriptionObserver), (Function1) ErrorLogger.INSTANCE, (Function0) EmptyAction.INSTANCE);
    }

    ProfileObserver(SubscriptionObserver subscriptionObserver) {
        super(1);
        this.subscriptionObserver = subscriptionObserver;
    }
}
