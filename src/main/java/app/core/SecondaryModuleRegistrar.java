/*
 * Koin module body that registers ten root-scope factory entries, six built by binder lambdas in
 * this package and four by other factory objects. invoke casts its argument to a Module, runs
 * register and returns Unit. register repeats one block per type: wrap a BeanDefinition in a
 * FactoryInstanceFactory, index it under its primary type, then wrap it in a KoinDefinition. Every
 * entry is a factory, so nothing is cached, and each lookup builds a new object and resolves its
 * dependencies again.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import kotlin.Unit;

final class SecondaryModuleRegistrar extends Lambda implements Function1 {
    public static final SecondaryModuleRegistrar INSTANCE = new SecondaryModuleRegistrar();

    SecondaryModuleRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        register((Module) module);
        // Always returns Unit.INSTANCE, whatever register did.
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        // The check runs before any entry is built, so a null module adds nothing.
        Intrinsics.checkNotNullParameter(module, "");
        // The BeanDefinition arguments are the root scope qualifier, the key type, a null name,
        // the creating lambda, Kind.Factory and an empty secondary-type list, so only an unnamed
        // request for PermissionPresenter reaches this entry.
        InstanceFactory e = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(PermissionPresenter.class),
            null,
            PermissionPresenterBinder.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        // Each block keys a different class, so no two entries added here share a mapping key.
        module.indexPrimaryType(e);
        // The KoinDefinition instance is not stored. It is built only after e has been added to module, and
        // each block below repeats that order.
        new KoinDefinition(module, e);

        // Two of LocationPermissionBinder's twelve dependencies are registered further down this
        // method. That order does not matter, because the binder resolves them only when a flow is
        // requested, not while register runs.
        InstanceFactory e2 = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(LocationPermissionFlow.class),
            null,
            LocationPermissionBinder.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        module.indexPrimaryType(e2);
        new KoinDefinition(module, e2);

        // BatteryOptimizationViewModelBinder resolves UserProfileUseCase, registered below as e7,
        // each time this entry creates a view model.
        InstanceFactory e3 = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(BatteryOptimizationViewModel.class),
            null,
            BatteryOptimizationViewModelBinder.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        module.indexPrimaryType(e3);
        new KoinDefinition(module, e3);

        InstanceFactory e4 = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(DecodeSession.class),
            null,
            DecodeSessionBinder.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        module.indexPrimaryType(e4);
        new KoinDefinition(module, e4);

        // BatteryOptimizationController and PermissionViewModel depend only on types not
        // registered in this method: SimpleCheckAction and FlagToggleHandler for the first, and
        // LaunchRouter for the second.
        InstanceFactory e5 = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(BatteryOptimizationController.class),
            null,
            BatteryOptimizationControllerBinder.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        module.indexPrimaryType(e5);
        new KoinDefinition(module, e5);

        InstanceFactory e6 = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(PermissionViewModel.class),
            null,
            PermissionViewModelBinder.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        module.indexPrimaryType(e6);
        new KoinDefinition(module, e6);

        // The user-profile stream BatteryOptimizationViewModel and FinderSettingsViewModel take.
        InstanceFactory e7 = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(UserProfileUseCase.class),
            null,
            UserProfileUseCaseFactory.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        // UserProfileUseCaseFactory creates a new UserProfileUseCase per lookup, so two view
        // models never share one through this entry.
        module.indexPrimaryType(e7);
        new KoinDefinition(module, e7);

        // LocationPermissionBinder's and PlaybackBundleFactory's other lookups.
        InstanceFactory e8 = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(LoadLocationPermissionUseCase.class),
            null,
            LoadLocationPermissionUseCaseFactory.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        // LocationPermissionBinder resolves this type as its second argument.
        module.indexPrimaryType(e8);
        new KoinDefinition(module, e8);
        // PrerequisiteCheck gets the same root-scope, unnamed factory entry as the others, created
        // by PrerequisiteCheckFactory.
        InstanceFactory e9 = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(PrerequisiteCheck.class),
            null,
            PrerequisiteCheckFactory.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        module.indexPrimaryType(e9);
        new KoinDefinition(module, e9);

        // ActionDispatcher is the fourth argument LocationPermissionBinder resolves, so each new
        // LocationPermissionFlow gets a fresh dispatcher from ActionDispatcherFactory.
        InstanceFactory e10 = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(ActionDispatcher.class),
            null,
            ActionDispatcherFactory.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        module.indexPrimaryType(e10);
        new KoinDefinition(module, e10);
    }
}
