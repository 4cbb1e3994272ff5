/*
 * Koin module body that mixes singletons and factories. The Navigator from ContextServiceFactory
 * and the DeviceState are Singletons, and DeepLinkViewModel is a Factory. A series of further
 * types is added through ProviderRegistrar.define, each call given the module, a definition
 * instance and the target class. Each Singleton is also queued for eager creation when the module
 * was declared created-at-start.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;

final class ServiceRegistrar extends Lambda implements Function1 {
    public static final ServiceRegistrar INSTANCE = new ServiceRegistrar();

    ServiceRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((Module) obj);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        // A null module throws here, before any definition is added.
        Intrinsics.checkNotNullParameter(module, "");
        Function2 definition = ContextServiceFactory.INSTANCE;
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Singleton paired with SingleInstanceFactory means the NavigationController is built
        // on the first get and the same instance is returned afterwards.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Navigator.class), null, definition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory singleton = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleton);
        // When the module is flagged created-at-start, the singleton is also queued so Koin builds
        // it during startup instead of on the first lookup. Factories skip this step because they
        // hold no instance.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleton);
        }
        new KoinDefinition(module, singleton);
        Function2 definition2 = ApplicationBundleFactory.INSTANCE;
        Qualifier rootQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
        // DeepLinkViewModel is a Factory, so each resolution reruns ApplicationBundleFactory and
        // its fifteen lookups. One of those lookups is the Navigator type registered above, so
        // every such view model receives that one singleton.
        BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(DeepLinkViewModel.class), null, definition2, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory checkWrapper = new FactoryInstanceFactory(beanDefinition2);
        module.indexPrimaryType(checkWrapper);
        new KoinDefinition(module, checkWrapper);
        // Types the app's factories and screens look up that no other module gives (factories,
        // root scope): MainFragment's FlagsViewModel, the link-opening StringUseCase, ConsentSource's
        // FlagProvider, the permission-state PreferenceCompat, LocationPermissionFlow's
        // OpenDeviceAdminPermissionHandler and LaunchRouter's StatusChecker.
        ProviderRegistrar.define(module, FlagsViewModelBinder.INSTANCE, Reflection.getOrCreateKotlinClass(FlagsViewModel.class));
        ProviderRegistrar.define(module, StringUseCaseFactory.INSTANCE, Reflection.getOrCreateKotlinClass(StringUseCase.class));
        ProviderRegistrar.define(module, FlagProviderFactory.INSTANCE, Reflection.getOrCreateKotlinClass(FlagProvider.class));
        ProviderRegistrar.define(module, PreferenceCompatFactory.INSTANCE, Reflection.getOrCreateKotlinClass(PreferenceCompat.class));
        ProviderRegistrar.define(module, OpenDeviceAdminPermissionHandlerFactory.INSTANCE, Reflection.getOrCreateKotlinClass(OpenDeviceAdminPermissionHandler.class));
        ProviderRegistrar.define(module, StatusCheckerFactory.INSTANCE, Reflection.getOrCreateKotlinClass(StatusChecker.class));
        // BooleanCommand's ToggleTarget (the settings' compliance check) and PrivacyPromotionObserver's
        // PrivacySettingsRepository (the privacy manager bound as PrivacySettings2).
        ProviderRegistrar.define(module, ToggleTargetFactory.INSTANCE, Reflection.getOrCreateKotlinClass(ToggleTarget.class));
        ProviderRegistrar.define(module, PrivacySettingsRepositoryFactory.INSTANCE, Reflection.getOrCreateKotlinClass(PrivacySettingsRepository.class));
        // UpgradeTask's ConfigProvider (the build's presets for a new install).
        ProviderRegistrar.define(module, ConfigProviderFactory.INSTANCE, Reflection.getOrCreateKotlinClass(ConfigProvider.class));
        // The DeviceState (UpgradeInformation) is one per run: built once, from the versions the
        // settings held before UpgradeTask writes the current ones.
        BeanDefinition deviceStateDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeviceState.class), null, DeviceStateFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        // This follows the same Singleton steps as the Navigator block: wrap the definition, index
        // it, and queue it for startup creation if the module is flagged.
        SingleInstanceFactory deviceStateSingleton = new SingleInstanceFactory(deviceStateDefinition);
        module.indexPrimaryType(deviceStateSingleton);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(deviceStateSingleton);
        }
        new KoinDefinition(module, deviceStateSingleton);
    }
}
