/*
 * Creates a HasFlagsUseCase around the ProtectionStatus resolved from the calling scope, for use
 * as a Koin definition function.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ItemLambda2 extends Lambda<HasFlagsUseCase> implements Function2<Scope, ParametersHolder, HasFlagsUseCase> {
    public static final ItemLambda2 INSTANCE = new ItemLambda2();

    ItemLambda2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final HasFlagsUseCase invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // ProtectionStatus is looked up by type alone; its lifetime follows its own definition,
        // not this lambda.
        return new HasFlagsUseCase((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null));
    }
}
