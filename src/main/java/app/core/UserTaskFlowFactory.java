/*
 * Builds a UserTaskFlow for Koin from a UserTaskStore resolved in the given scope and the
 * coroutine IO dispatcher. invoke casts Koin's untyped arguments and delegates to create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class UserTaskFlowFactory extends Lambda implements Function2 {
    public static final UserTaskFlowFactory INSTANCE = new UserTaskFlowFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final UserTaskFlow create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Koin throws here if UserTaskStore has no definition, and then the dispatcher is never
        // read.
        UserTaskStore userTaskStore = (UserTaskStore)scope.get(Reflection.getOrCreateKotlinClass(UserTaskStore.class), null, null);
        // This value comes from Dispatchers with no scope argument, so nothing registered in
        // scope affects it.
        CoroutineDispatcher sharedDependency = Dispatchers.getIO();
        // The dispatcher passed in is the coroutine library's shared pool for blocking work, the
        // same object every caller of Dispatchers.IO receives.
        return new UserTaskFlow(userTaskStore, sharedDependency);
    }

    UserTaskFlowFactory() {
        super(2);
    }
}
