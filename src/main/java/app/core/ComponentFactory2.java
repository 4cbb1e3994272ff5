/*
 * Builds a StreamingViewModel from five dependencies resolved by type from a Koin scope:
 * InitStatusProvider, AppResetTask, UpgradeTask, BackgroundRestrictionHandler and
 * HuaweiFlagResetter.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ComponentFactory2 extends Lambda implements Function2 {
    public static final ComponentFactory2 INSTANCE = new ComponentFactory2();

    ComponentFactory2() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final StreamingViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Each lookup asks for an exact class with no qualifier or parameters. Evaluation runs
        // left to right, so a missing UpgradeTask definition fails after InitStatusProvider and
        // AppResetTask have already been resolved.
        return new StreamingViewModel((InitStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(InitStatusProvider.class), null, null), (AppResetTask) scope.get(Reflection.getOrCreateKotlinClass(AppResetTask.class), null, null), (UpgradeTask) scope.get(Reflection.getOrCreateKotlinClass(UpgradeTask.class), null, null), (BackgroundRestrictionHandler) scope.get(Reflection.getOrCreateKotlinClass(BackgroundRestrictionHandler.class), null, null), (HuaweiFlagResetter) scope.get(Reflection.getOrCreateKotlinClass(HuaweiFlagResetter.class), null, null));
    }
}
