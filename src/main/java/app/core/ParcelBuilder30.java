/*
 * Assembles a VpnConnectionObserver for Koin from four scope lookups: ObservableExecutor,
 * DataSubscriber, UserTaskAsyncUseCase and UserTaskUseCase. The Object overload casts and
 * forwards; the typed invoke null-checks, resolves in that order and constructs.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder30 extends Lambda implements Function2 {
    /**
     * Stateless shared instance; concurrent calls share nothing but the scope they are given.
     */
    public static final ParcelBuilder30 INSTANCE = new ParcelBuilder30();

    ParcelBuilder30() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final VpnConnectionObserver invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // Lookups run in constructor-argument order; an exception from any get stops the later
        // ones, so no partly built observer is returned.
        ObservableExecutor observableExecutor = (ObservableExecutor) scope.get(Reflection.getOrCreateKotlinClass(ObservableExecutor.class), null, null);
        DataSubscriber dataSubscriber = (DataSubscriber) scope.get(Reflection.getOrCreateKotlinClass(DataSubscriber.class), null, null);
        UserTaskAsyncUseCase userTaskAsyncUseCase = (UserTaskAsyncUseCase) scope.get(Reflection.getOrCreateKotlinClass(UserTaskAsyncUseCase.class), null, null);
        UserTaskUseCase userTaskUseCase = (UserTaskUseCase) scope.get(Reflection.getOrCreateKotlinClass(UserTaskUseCase.class), null, null);
        return new VpnConnectionObserver(observableExecutor, dataSubscriber, userTaskAsyncUseCase, userTaskUseCase);
    }
}
