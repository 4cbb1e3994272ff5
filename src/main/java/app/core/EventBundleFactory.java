/*
 * Creates VpnUnlockViewModel instances for Koin by pulling seven collaborators out of the
 * resolving Scope and handing them to the constructor in the same order. EventRegistrar binds
 * INSTANCE as a Factory under the root scope qualifier. The untyped invoke casts Koin's arguments
 * and delegates to the typed overload.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class EventBundleFactory extends Lambda implements Function2 {
    public static final EventBundleFactory INSTANCE = new EventBundleFactory();

    EventBundleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * The lookups are eager and sequential. A missing definition for any of the seven types throws
     * before the view model is constructed.
     */
    public final VpnUnlockViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null);
        TogglePrivacyActiveUseCase togglePrivacyActiveUseCase = (TogglePrivacyActiveUseCase) scope.get(Reflection.getOrCreateKotlinClass(TogglePrivacyActiveUseCase.class), null, null);
        SetWebsitesBlockedCallbackUseCase setWebsitesBlockedCallbackUseCase = (SetWebsitesBlockedCallbackUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetWebsitesBlockedCallbackUseCase.class), null, null);
        ObservableExecutor observableExecutor = (ObservableExecutor) scope.get(Reflection.getOrCreateKotlinClass(ObservableExecutor.class), null, null);
        DataSubscriber dataSubscriber = (DataSubscriber) scope.get(Reflection.getOrCreateKotlinClass(DataSubscriber.class), null, null);
        SettingExecutor settingExecutor = (SettingExecutor) scope.get(Reflection.getOrCreateKotlinClass(SettingExecutor.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // The constructor positions follow the lookups: NavigateManuallyUseCase,
        // TogglePrivacyActiveUseCase, SetWebsitesBlockedCallbackUseCase, ObservableExecutor,
        // DataSubscriber, SettingExecutor, AnalyticsTracker.
        return new VpnUnlockViewModel(navigateManuallyUseCase, togglePrivacyActiveUseCase, setWebsitesBlockedCallbackUseCase, observableExecutor, dataSubscriber, settingExecutor, analyticsTracker);
    }
}
