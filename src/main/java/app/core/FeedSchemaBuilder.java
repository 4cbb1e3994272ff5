/*
 * Produces PrivacySettingsViewModel instances for Koin. invoke forwards the scope and parameter
 * holder to create, which null-checks both and then calls scope.get once per constructor argument
 * before building the view model.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds PrivacySettingsViewModel from eleven dependencies. No qualifier is used, so each type needs an
 * unqualified definition visible from the scope.
 */
final class FeedSchemaBuilder extends Lambda<PrivacySettingsViewModel> implements Function2<Scope, ParametersHolder, PrivacySettingsViewModel> {
    public static final FeedSchemaBuilder INSTANCE = new FeedSchemaBuilder();

    FeedSchemaBuilder() {
        super(2);
    }

    /**
     * params is only null-checked; every dependency is requested with null parameters, so values
     * passed to the lookup are not forwarded.
     */
    public final PrivacySettingsViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Resolution runs left to right from CommandExecutor2 to AnalyticsTracker. The first type
        // without a definition makes Koin throw, so the constructor never runs with some arguments
        // missing. NavigateManuallyUseCase and AnalyticsTracker are also requested by several
        // other builders here.
        return new PrivacySettingsViewModel((CommandExecutor2) scope.get(Reflection.getOrCreateKotlinClass(CommandExecutor2.class), null, null), (SetTrackingProtection) scope.get(Reflection.getOrCreateKotlinClass(SetTrackingProtection.class), null, null), (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null), (VpnSettingsProvider) scope.get(Reflection.getOrCreateKotlinClass(VpnSettingsProvider.class), null, null), (VpnBypassPresenter) scope.get(Reflection.getOrCreateKotlinClass(VpnBypassPresenter.class), null, null), (SubscribeAction) scope.get(Reflection.getOrCreateKotlinClass(SubscribeAction.class), null, null), (PlaybackController) scope.get(Reflection.getOrCreateKotlinClass(PlaybackController.class), null, null), (VpnProtectionSubscriber) scope.get(Reflection.getOrCreateKotlinClass(VpnProtectionSubscriber.class), null, null), (ExecuteAction2) scope.get(Reflection.getOrCreateKotlinClass(ExecuteAction2.class), null, null), (HttpCache) scope.get(Reflection.getOrCreateKotlinClass(HttpCache.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }

    @Override // kotlin.jvm.functions.Function2
    public final PrivacySettingsViewModel invoke(Scope scope, ParametersHolder params) {
        return create(scope, params);
    }
}
