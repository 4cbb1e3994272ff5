package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ListLambda1 extends Lambda<EulaVersionProvider> implements Function2<Scope, ParametersHolder, EulaVersionProvider> {
    public static final ListLambda1 INSTANCE = new ListLambda1();

    ListLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final EulaVersionProvider invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // A new EulaVersionProvider is made per request around a ScanSettings2 looked up by type
        // with no qualifier. The ScanSettings2 lifetime follows its own definition.
        return new EulaVersionProvider((ScanSettings2) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings2.class), null, null));
    }
}
