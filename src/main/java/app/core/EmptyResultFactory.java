/*
 * Supplies a Koin definition body that returns a fresh SetProvisioningEnabledUseCase on every call
 * and resolves nothing from the scope.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class EmptyResultFactory extends Lambda implements Function2 {
    public static final EmptyResultFactory INSTANCE = new EmptyResultFactory();

    EmptyResultFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final SetProvisioningEnabledUseCase create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The scope and parameters are only null-checked. The use case takes no constructor
        // arguments, so nothing from either reaches it.
        return new SetProvisioningEnabledUseCase();
    }
}
