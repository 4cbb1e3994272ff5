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

/**
 * Registers six entries. Each one pairs a class key with the binder INSTANCE whose create returns
 * that class.
 */
final class MainModuleRegistrar extends Lambda implements Function1 {
    public static final MainModuleRegistrar INSTANCE = new MainModuleRegistrar();

    MainModuleRegistrar() {
        // The 1 matches the single module parameter of invoke.
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        register((Module) module);
        // Always returns the same Unit.INSTANCE value, whatever register did.
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        Intrinsics.checkNotNullParameter(module, "");
        // The class given to Reflection.getOrCreateKotlinClass must be the type the binder creates, here
        // VpnPrivacyViewModel with VpnPrivacyBinder.
        InstanceFactory e2 = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(VpnPrivacyViewModel.class),
            null,
            VpnPrivacyBinder.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        module.indexPrimaryType(e2);
        // The KoinDefinition instance is not stored. It is built only after e2 has been added to module, and
        // every block below keeps that order.
        new KoinDefinition(module, e2);

        InstanceFactory e3 = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(MediaSessionController.class),
            null,
            NotificationBundleFactory.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        module.indexPrimaryType(e3);
        new KoinDefinition(module, e3);

        InstanceFactory e4 = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(ReportViewModel.class),
            null,
            TrackBundleFactory.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        module.indexPrimaryType(e4);
        new KoinDefinition(module, e4);

        InstanceFactory e5 = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(ScanStatusViewModel.class),
            null,
            SyncBundleFactory.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        module.indexPrimaryType(e5);
        new KoinDefinition(module, e5);

        // ScanCoordinator is created by SettingsBinder, not by a binder named after it. Keep this
        // key and binder together.
        InstanceFactory e6 = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            // SettingsBinder builds o.ScanHistoryViewModel (the ten use cases of the AV card); the
            // ScanCoordinator that MainApplication resolves is TypeRegistrar's singleton.
            Reflection.getOrCreateKotlinClass(o.ScanHistoryViewModel.class),
            null,
            SettingsBinder.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        module.indexPrimaryType(e6);
        new KoinDefinition(module, e6);

        // Each registered type takes one block like this: build the entry, add it to module, then
        // construct KoinDefinition.
        InstanceFactory e7 = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class),
            null,
            QueueBundleFactory.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        module.indexPrimaryType(e7);
        new KoinDefinition(module, e7);
    }
}
