package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds LaunchRouter's StatusChecker (the legacy-upgrade check) over the DeviceState, which is the UpgradeInformation of this install.
 */
final class StatusCheckerFactory extends Lambda implements Function2 {
    public static final StatusCheckerFactory INSTANCE = new StatusCheckerFactory();

    StatusCheckerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope) scope, (ParametersHolder) params);
    }

    public final StatusChecker create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new StatusChecker((UpgradeInformation) scope.get(Reflection.getOrCreateKotlinClass(DeviceState.class), null, null));
    }
}
