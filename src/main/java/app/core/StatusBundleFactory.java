/*
 * Koin definition function for VpnBypassViewModel. It resolves a VpnSettingsProvider, a
 * VpnBypassPresenter, an AppExclusionUpdater and an HttpCache from the scope and passes them in
 * that order. RegistrationBinder registers INSTANCE as a root-scope Factory, so each lookup gets a
 * new view model.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class StatusBundleFactory extends Lambda implements Function2 {
    public static final StatusBundleFactory INSTANCE = new StatusBundleFactory();

    StatusBundleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * A missing definition for any of the four types makes its get throw, so construction never
     * starts.
     */
    public final VpnBypassViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        VpnSettingsProvider vpnSettingsProvider = (VpnSettingsProvider) scope.get(Reflection.getOrCreateKotlinClass(VpnSettingsProvider.class), null, null);
        VpnBypassPresenter vpnBypassPresenter = (VpnBypassPresenter) scope.get(Reflection.getOrCreateKotlinClass(VpnBypassPresenter.class), null, null);
        AppExclusionUpdater appExclusionUpdater = (AppExclusionUpdater) scope.get(Reflection.getOrCreateKotlinClass(AppExclusionUpdater.class), null, null);
        HttpCache httpCache = (HttpCache) scope.get(Reflection.getOrCreateKotlinClass(HttpCache.class), null, null);
        return new VpnBypassViewModel(vpnSettingsProvider, vpnBypassPresenter, appExclusionUpdater, httpCache);
    }
}
