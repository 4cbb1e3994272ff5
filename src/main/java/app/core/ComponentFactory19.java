/*
 * Supplies a SimpleCheckAction to a Koin scope. invoke casts the two untyped arguments and create
 * builds the action from the scope's ScanSettings.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ComponentFactory19 extends Lambda implements Function2 {
    /**
     * Holds no state, so one instance is reused for every resolution.
     */
    public static final ComponentFactory19 INSTANCE = new ComponentFactory19();

    ComponentFactory19() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // The casts fail with ClassCastException on arguments of any other type, and create is
        // then never reached.
        return create((Scope) scope, (ParametersHolder) params);
    }

    /**
     * SimpleCheckAction needs only ScanSettings. ParametersHolder is checked for null but otherwise ignored.
     */
    public final SimpleCheckAction create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new SimpleCheckAction((ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null));
    }
}
