/*
 * Builds a LabeledModuleState for Koin. It pairs the ModuleState resolved from the given scope
 * with a label string read from Android resources through the scope's Context.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class LabeledModuleStateFactory extends Lambda implements Function2 {
    public static final LabeledModuleStateFactory INSTANCE = new LabeledModuleStateFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final LabeledModuleState create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // ModuleRegistrar registers ModuleState with Kind.Factory, so a lookup through that
        // definition builds a new ModuleState for each LabeledModuleState.
        ModuleState moduleState = (ModuleState)scope.get(Reflection.getOrCreateKotlinClass(ModuleState.class), null, null);
        // getString returns the resource text for the Context's current configuration, so the
        // label follows the locale in effect when this runs.
        String label = ((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getString(R.string.labeled_module_state_factory_create);
        // Throws if getString returned null, which keeps null out of the constructor.
        Intrinsics.checkNotNullExpressionValue((Object)label, "");
        return new LabeledModuleState(moduleState, label);
    }

    LabeledModuleStateFactory() {
        super(2);
    }
}
