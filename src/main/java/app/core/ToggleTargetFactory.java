package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the ToggleTarget that BooleanCommand switches: the compliance check of the settings
 * (ComplianceCheck shows the ultra-power instructions while the device does not comply and the
 * check is on; UltraPowerInstructionsPresenter turns it off on "continue" and on again when the app
 * link did not start).
 */
final class ToggleTargetFactory extends Lambda implements Function2 {
    public static final ToggleTargetFactory INSTANCE = new ToggleTargetFactory();

    ToggleTargetFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope) scope, (ParametersHolder) params);
    }

    public final ToggleTarget create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        ScanSettings scanSettings = (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        return enabled -> scanSettings.setComplianceCheckDisabled(enabled);
    }
}
