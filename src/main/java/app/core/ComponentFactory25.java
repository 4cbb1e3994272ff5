/*
 * Builds a MediaBrowserPresenter from thirteen dependencies. Each is fetched from a Koin scope by
 * exact type and passed into the constructor in the order fetched. Nothing else is computed or
 * constructed here, and ParametersHolder is checked for null but not read. A failed lookup stops
 * creation at that point, so any later dependencies are never requested.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ComponentFactory25 extends Lambda implements Function2 {
    public static final ComponentFactory25 INSTANCE = new ComponentFactory25();

    ComponentFactory25() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final MediaBrowserPresenter create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        ServiceStateStore serviceStateStore = (ServiceStateStore) scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null);
        SettingsWriter settingsWriter = (SettingsWriter) scope.get(Reflection.getOrCreateKotlinClass(SettingsWriter.class), null, null);
        // ScanSettings2 and ScanSettings are distinct types resolved separately. This one fills
        // the third slot, and ScanSettings fills the last.
        ScanSettings2 scanSettings2 = (ScanSettings2) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings2.class), null, null);
        AccountSettings accountSettings = (AccountSettings) scope.get(Reflection.getOrCreateKotlinClass(AccountSettings.class), null, null);
        // AppResetTask comes from the scope like the others rather than being built here.
        AppResetTask appResetTask = (AppResetTask) scope.get(Reflection.getOrCreateKotlinClass(AppResetTask.class), null, null);
        InitStatusProvider initStatusProvider = (InitStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(InitStatusProvider.class), null, null);
        DisPsbUploader disPsbUploader = (DisPsbUploader) scope.get(Reflection.getOrCreateKotlinClass(DisPsbUploader.class), null, null);
        ServicesJsonUpdater servicesJsonUpdater = (ServicesJsonUpdater) scope.get(Reflection.getOrCreateKotlinClass(ServicesJsonUpdater.class), null, null);
        PrivacySettings2 privacySettings2 = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        VpnStateObserver vpnStateObserver = (VpnStateObserver) scope.get(Reflection.getOrCreateKotlinClass(VpnStateObserver.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        RefreshEulaVersionUseCase refreshEulaVersionUseCase = (RefreshEulaVersionUseCase) scope.get(Reflection.getOrCreateKotlinClass(RefreshEulaVersionUseCase.class), null, null);
        ScanSettings scanSettings = (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        // Thirteen positional arguments. ScanSettings goes last, after RefreshEulaVersionUseCase,
        // not next to ScanSettings2.
        return new MediaBrowserPresenter(serviceStateStore, settingsWriter, scanSettings2, accountSettings, appResetTask, initStatusProvider, disPsbUploader, servicesJsonUpdater, privacySettings2, vpnStateObserver, analyticsTracker, refreshEulaVersionUseCase, scanSettings);
    }
}
