/*
 * Assembles an AdPolicy for Koin from four dependencies resolved out of the scope. The
 * Object-typed invoke only casts and forwards to the typed invoke, which checks both arguments for
 * null and then performs the lookups in a fixed order.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder27 extends Lambda implements Function2 {
    public static final ParcelBuilder27 INSTANCE = new ParcelBuilder27();

    ParcelBuilder27() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final AdPolicy invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // This UserProfileUseCase is resolved first but passed second to AdPolicy, after
        // dataSubscriber; keep the constructor argument order intact when reordering lookups.
        UserProfileUseCase adPolicyCheck = (UserProfileUseCase) scope.get(Reflection.getOrCreateKotlinClass(UserProfileUseCase.class), null, null);
        DataSubscriber dataSubscriber = (DataSubscriber) scope.get(Reflection.getOrCreateKotlinClass(DataSubscriber.class), null, null);
        UserTaskAsyncUseCase userTaskAsyncUseCase = (UserTaskAsyncUseCase) scope.get(Reflection.getOrCreateKotlinClass(UserTaskAsyncUseCase.class), null, null);
        UserTaskUseCase userTaskUseCase = (UserTaskUseCase) scope.get(Reflection.getOrCreateKotlinClass(UserTaskUseCase.class), null, null);
        return new AdPolicy(dataSubscriber, adPolicyCheck, userTaskAsyncUseCase, userTaskUseCase);
    }
}
