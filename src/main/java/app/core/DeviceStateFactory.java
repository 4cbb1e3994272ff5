package app.core;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the DeviceState of this run: the UpgradeInformation over the API level and app version
 * that the settings were last written with (UpgradeTask writes the current ones at the end of each
 * run), so UpgradeTask and LaunchRouter's StatusChecker see whether this start follows an upgrade.
 */
final class DeviceStateFactory extends Lambda implements Function2 {
    public static final DeviceStateFactory INSTANCE = new DeviceStateFactory();

    DeviceStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope) scope, (ParametersHolder) params);
    }

    public final DeviceState create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        ScanSettings scanSettings = (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        return new UpgradeInformation((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), scanSettings.getApiVersion(), scanSettings.getAppVersion());
    }
}
