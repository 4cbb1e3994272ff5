/*
 * Builds a ModuleState for Koin from eight collaborators, each resolved by type in the given scope
 * and passed positionally to the constructor. ModuleRegistrar registers this INSTANCE for
 * ModuleState as a Kind.Factory definition, so each resolution runs create again and returns a new
 * ModuleState. LabeledModuleStateFactory causes one such run for every LabeledModuleState it
 * builds, so these instances are never shared between label holders that come through that path.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleStateFactory extends Lambda implements Function2 {
    public static final ModuleStateFactory INSTANCE = new ModuleStateFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final ModuleState create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The eight lookups run in this order. The first type with no definition makes Koin throw,
        // and the later types are never resolved.
        BundleScanService bundleScanService = (BundleScanService)scope.get(Reflection.getOrCreateKotlinClass(BundleScanService.class), null, null);
        ScanSettings scanSettings = (ScanSettings)scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        ProtectionStatus protectionStatus = (ProtectionStatus)scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        ConnectionToggle connectionToggle = (ConnectionToggle)scope.get(Reflection.getOrCreateKotlinClass(ConnectionToggle.class), null, null);
        Labeled labeled = (Labeled)scope.get(Reflection.getOrCreateKotlinClass(Labeled.class), null, null);
        ServicesJsonUpdater servicesJsonUpdater = (ServicesJsonUpdater)scope.get(Reflection.getOrCreateKotlinClass(ServicesJsonUpdater.class), null, null);
        AccountSettings accountSettings = (AccountSettings)scope.get(Reflection.getOrCreateKotlinClass(AccountSettings.class), null, null);
        ServiceStateStore serviceStateStore = (ServiceStateStore)scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null);
        // The arguments follow the same order as the lookups above.
        return new ModuleState(bundleScanService, scanSettings, protectionStatus, connectionToggle, labeled, servicesJsonUpdater, accountSettings, serviceStateStore);
    }

    ModuleStateFactory() {
        super(2);
    }
}
