/*
 * Koin module body that runs with the Module being built. For each view model it pairs a stateless
 * definition function with the target class in a BeanDefinition, wraps that in a
 * FactoryInstanceFactory, and indexes it on the module. The definitions are added one after
 * another. Each has a distinct primary type, so no entry here replaces another within this call.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.registry.ScopeRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;

/**
 * This module body registers five factory definitions in the root scope: MeteredScanController,
 * FinderSettingsViewModel, PrivacySettingsViewModel, SettingsViewModel and VpnBypassViewModel.
 */
final class RegistrationBinder extends Lambda implements Function1 {
    /**
     * The class holds no fields, so this shared instance can be handed to Koin's module DSL as the
     * module body.
     */
    public static final RegistrationBinder INSTANCE = new RegistrationBinder();

    RegistrationBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((Module) obj);
        // Koin calls this Function1 bridge with the Module. A non-Module argument fails the cast,
        // and the Unit result is not used.
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        // A null module throws here, before anything is registered.
        Intrinsics.checkNotNullParameter(module, "");
        Function2 definition = CacheEntryFactory.INSTANCE;
        // The root scope qualifier places the definition in the root scope rather than in a named
        // child scope.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // The arguments are the scope qualifier, the primary class, no definition qualifier, the
        // definition function, Kind.Factory and no secondary types. So this entry answers only to
        // an unqualified request for MeteredScanController.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MeteredScanController.class), null, definition, Kind.Factory, CollectionsKt.emptyList());
        // FactoryInstanceFactory calls the definition function on every get, so each lookup yields
        // a new controller and none is cached.
        FactoryInstanceFactory checkWrapper = new FactoryInstanceFactory(beanDefinition);
        // Indexing registers the factory under its primary type. Unlike the Singleton entries in
        // ServiceRegistrar, factories hold no instance, so there is no created-at-start step.
        module.indexPrimaryType(checkWrapper);
        new KoinDefinition(module, checkWrapper);
        Function2 definition2 = PlaybackBundleFactory.INSTANCE;
        Qualifier rootQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(FinderSettingsViewModel.class), null, definition2, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory checkWrapper2 = new FactoryInstanceFactory(beanDefinition2);
        module.indexPrimaryType(checkWrapper2);
        new KoinDefinition(module, checkWrapper2);
        // PrivacySettingsViewModel uses FeedSchemaBuilder.INSTANCE as its definition function.
        // That function's result must be a PrivacySettingsViewModel, or a typed get fails on the
        // cast.
        Function2 definition3 = FeedSchemaBuilder.INSTANCE;
        Qualifier rootQualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition3 = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(PrivacySettingsViewModel.class), null, definition3, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory checkWrapper3 = new FactoryInstanceFactory(beanDefinition3);
        module.indexPrimaryType(checkWrapper3);
        new KoinDefinition(module, checkWrapper3);
        // SettingsViewModel comes from SessionBundleFactory, so each lookup also reads the
        // protection state and the OS version check at that moment.
        Function2 definition4 = SessionBundleFactory.INSTANCE;
        Qualifier rootQualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition4 = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, definition4, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory checkWrapper4 = new FactoryInstanceFactory(beanDefinition4);
        module.indexPrimaryType(checkWrapper4);
        new KoinDefinition(module, checkWrapper4);
        // VpnBypassViewModel comes from StatusBundleFactory, which performs four scope lookups per
        // instance.
        Function2 definition5 = StatusBundleFactory.INSTANCE;
        Qualifier rootQualifier5 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition5 = new BeanDefinition(rootQualifier5, Reflection.getOrCreateKotlinClass(VpnBypassViewModel.class), null, definition5, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory checkWrapper5 = new FactoryInstanceFactory(beanDefinition5);
        module.indexPrimaryType(checkWrapper5);
        new KoinDefinition(module, checkWrapper5);
    }
}
