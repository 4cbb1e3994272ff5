/*
 * Creates a SetFlagUseCase from the ServiceStateStore and ScanSettings2 resolved in the calling
 * scope, for use as a Koin definition function.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ListLambda3 extends Lambda<SetFlagUseCase> implements Function2<Scope, ParametersHolder, SetFlagUseCase> {
    public static final ListLambda3 INSTANCE = new ListLambda3();

    ListLambda3() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SetFlagUseCase invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // ServiceStateStore is resolved before ScanSettings2, both by type with null qualifier and
        // parameters; a failure in either means no SetFlagUseCase is built.
        return new SetFlagUseCase((ServiceStateStore) scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null), (ScanSettings2) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings2.class), null, null));
    }
}
