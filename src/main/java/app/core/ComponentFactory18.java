/*
 * Supplies a FlagToggleHandler to a Koin scope through a stateless two-argument function whose
 * invoke casts its arguments and delegates to create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ComponentFactory18 extends Lambda implements Function2 {
    /**
     * A single shared instance suffices because the class keeps no fields.
     */
    public static final ComponentFactory18 INSTANCE = new ComponentFactory18();

    ComponentFactory18() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // A scope that is not a Scope, or params that are not a ParametersHolder, makes this cast
        // throw ClassCastException before create runs.
        return create((Scope) scope, (ParametersHolder) params);
    }

    /**
     * FlagToggleHandler needs only ScanSettings. ParametersHolder is checked for null but otherwise ignored.
     */
    public final FlagToggleHandler create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new FlagToggleHandler((ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null));
    }
}
