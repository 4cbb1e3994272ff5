/*
 * Builds a DeepLinkViewModel for Koin by looking up fifteen collaborators by type in the resolving
 * Scope and passing them to the view model's constructor in the same order it fetched them.
 * ServiceRegistrar hands the shared INSTANCE to a BeanDefinition as its definition function. Koin
 * calls the untyped invoke, which casts its arguments and forwards to the typed one.
 */
package app.core;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ApplicationBundleFactory extends Lambda implements Function2 {
    /**
     * The class holds no fields, so this one shared object can serve every resolution.
     */
    public static final ApplicationBundleFactory INSTANCE = new ApplicationBundleFactory();

    ApplicationBundleFactory() {
        // Arity 2 tells the Kotlin runtime that this lambda takes two arguments, which matches
        // Function2.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Koin calls this bridge with plain Object arguments. Anything that is not a Scope and a
        // ParametersHolder fails the cast with ClassCastException.
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * Each call builds a fresh view model. ServiceRegistrar registers this as Kind.Factory, so
     * every lookup of DeepLinkViewModel runs this method again.
     */
    public final DeepLinkViewModel invoke(Scope scope, ParametersHolder params) {
        // A null scope or holder throws here, before any lookup runs.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Each get asks for the type with no qualifier and no parameters, so it resolves the
        // unqualified definition of that type. Koin throws if there is none, and a failure at any
        // lookup stops the whole construction.
        Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null);
        LaunchRouter launchRouter = (LaunchRouter) scope.get(Reflection.getOrCreateKotlinClass(LaunchRouter.class), null, null);
        Navigator navigator = (Navigator) scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
        SettingsHolder settingsHolder = (SettingsHolder) scope.get(Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, null);
        MediaDescriptionFlag mediaDescriptionFlag = (MediaDescriptionFlag) scope.get(Reflection.getOrCreateKotlinClass(MediaDescriptionFlag.class), null, null);
        // The HandleAppLinkUseCase is held in a local named stateHolder and fills the seventh
        // constructor slot.
        HandleAppLinkUseCase stateHolder = (HandleAppLinkUseCase) scope.get(Reflection.getOrCreateKotlinClass(HandleAppLinkUseCase.class), null, null);
        SetProvisioningEnabledUseCase setProvisioningEnabledUseCase = (SetProvisioningEnabledUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetProvisioningEnabledUseCase.class), null, null);
        ExecutionWrapper executionWrapper = (ExecutionWrapper) scope.get(Reflection.getOrCreateKotlinClass(ExecutionWrapper.class), null, null);
        ShowUnlockDialogUseCase showUnlockDialogUseCase = (ShowUnlockDialogUseCase) scope.get(Reflection.getOrCreateKotlinClass(ShowUnlockDialogUseCase.class), null, null);
        PrivacyPromotionObserver privacyPromotionObserver = (PrivacyPromotionObserver) scope.get(Reflection.getOrCreateKotlinClass(PrivacyPromotionObserver.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        StringUseCase stringUseCase = (StringUseCase) scope.get(Reflection.getOrCreateKotlinClass(StringUseCase.class), null, null);
        DecodingHandler decodingHandler = (DecodingHandler) scope.get(Reflection.getOrCreateKotlinClass(DecodingHandler.class), null, null);
        ObserveProvisioningStateUseCase observeProvisioningStateUseCase = (ObserveProvisioningStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObserveProvisioningStateUseCase.class), null, null);
        // The arguments line up one for one with the lookups above. Any edit must keep each
        // constructor position matched to the type the view model expects there.
        return new DeepLinkViewModel(application, navigateManuallyUseCase, launchRouter, navigator, settingsHolder, mediaDescriptionFlag, stateHolder, setProvisioningEnabledUseCase, executionWrapper, showUnlockDialogUseCase, privacyPromotionObserver, analyticsTracker, stringUseCase, decodingHandler, observeProvisioningStateUseCase);
    }
}
