/*
 * Supplies SetHasChromeLiteModeInstructionsBeenShownUseCase to a Koin scope through a stateless
 * function. invoke casts its two arguments and passes them to create, which looks up ScanSettings.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ComponentFactory23 extends Lambda implements Function2 {
    /**
     * Reused for every resolution, since no field changes after construction.
     */
    public static final ComponentFactory23 INSTANCE = new ComponentFactory23();

    ComponentFactory23() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // Wrongly typed arguments raise ClassCastException here, before create checks them for
        // null.
        return create((Scope) scope, (ParametersHolder) params);
    }

    /**
     * This use case is built from ScanSettings alone. ParametersHolder is checked for null but carries
     * nothing it uses.
     */
    public final SetHasChromeLiteModeInstructionsBeenShownUseCase create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new SetHasChromeLiteModeInstructionsBeenShownUseCase((ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null));
    }
}
