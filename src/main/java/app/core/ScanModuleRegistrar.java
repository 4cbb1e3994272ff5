/*
 * Declares the four bindings of the scan module in the root scope. ScanService, PrivacySettings2
 * and FinderStatusProvider are singletons built by NotificationProvider, ScanEngineProvider and
 * EmptyConfigProvider, and Toggle is a factory built by PrivacySettingsProvider. ScanModule passes
 * this registrar to the module builder, which calls invoke, and so register, with the module being
 * built. Each binding has no name qualifier and no secondary types, so it is found only by its
 * primary class.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;

// Registers the scan service, privacy and toggle bindings of the module.
final class ScanModuleRegistrar extends Lambda implements Function1 {
    public static final ScanModuleRegistrar INSTANCE = new ScanModuleRegistrar();

    ScanModuleRegistrar() {
        super(1);
    }

    /**
     * Registration stores definitions only; the providers run later, when a class is first
     * requested or, for singletons, at load if the module is created at start.
     */
    public final void register(Module module) {
        NotificationProvider notificationProvider = NotificationProvider.INSTANCE;
        Qualifier scanServiceQualifier;
        scanServiceQualifier = ScopeRegistry.Companion.getRootScopeQualifier();

        Kind scanServiceKind;
        scanServiceKind = Kind.Singleton;

        SingleInstanceFactory scanServiceSingleton;
        BeanDefinition scanServiceDefinition;
        List scanServiceTypes;
        scanServiceTypes = CollectionsKt.emptyList();
        // Binding ScanService to NotificationProvider means the VirusScanManager and its notifier
        // are built on the first ScanService request and reused afterwards.
        scanServiceDefinition = new BeanDefinition(scanServiceQualifier, Reflection.getOrCreateKotlinClass(ScanService.class), null, notificationProvider, scanServiceKind, scanServiceTypes);
        scanServiceSingleton = new SingleInstanceFactory(scanServiceDefinition);
        InstanceFactory scanServiceInstance = (InstanceFactory) scanServiceSingleton;
        module.indexPrimaryType(scanServiceInstance);
        // ScanModule builds this module with the created-at-start flag false, so on that path this
        // branch and the two like it below are skipped and the singletons are built lazily.
        if(module.get_createdAtStart()) {
            module.prepareForCreationAtStart(((SingleInstanceFactory)scanServiceSingleton));
        }

        new KoinDefinition(module, scanServiceInstance);

        SingleInstanceFactory privacySingleton;
        BeanDefinition privacyDefinition;
        ScanEngineProvider scanEngineProvider = ScanEngineProvider.INSTANCE;
        Qualifier privacyQualifier;
        privacyQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind privacyKind;
        privacyKind = Kind.Singleton;
        List privacyTypes;
        privacyTypes = CollectionsKt.emptyList();
        // PrivacySettings2 resolves to the PrivacyManager that ScanEngineProvider assembles,
        // cached and shared by every consumer.
        privacyDefinition = new BeanDefinition(privacyQualifier, Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, scanEngineProvider, privacyKind, privacyTypes);
        privacySingleton = new SingleInstanceFactory(privacyDefinition);
        InstanceFactory privacyInstance = (InstanceFactory) privacySingleton;
        module.indexPrimaryType(privacyInstance);
        if(module.get_createdAtStart()) {
            module.prepareForCreationAtStart(((SingleInstanceFactory)privacySingleton));
        }

        new KoinDefinition(module, privacyInstance);

        SingleInstanceFactory finderStatusSingleton;
        BeanDefinition finderStatusDefinition;
        EmptyConfigProvider emptyConfigProvider = EmptyConfigProvider.INSTANCE;
        Qualifier finderStatusQualifier;
        finderStatusQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind finderStatusKind;
        finderStatusKind = Kind.Singleton;
        List finderStatusTypes;
        finderStatusTypes = CollectionsKt.emptyList();
        // FinderStatusProvider is a singleton too, so the default ScanState from
        // EmptyConfigProvider is one object that all consumers see.
        finderStatusDefinition = new BeanDefinition(finderStatusQualifier, Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, emptyConfigProvider, finderStatusKind, finderStatusTypes);
        finderStatusSingleton = new SingleInstanceFactory(finderStatusDefinition);
        InstanceFactory finderStatusInstance = (InstanceFactory) finderStatusSingleton;
        module.indexPrimaryType(finderStatusInstance);
        if(module.get_createdAtStart()) {
            module.prepareForCreationAtStart(((SingleInstanceFactory)finderStatusSingleton));
        }

        new KoinDefinition(module, finderStatusInstance);

        InstanceFactory toggleInstance;
        PrivacySettingsProvider privacySettingsProvider = PrivacySettingsProvider.INSTANCE;
        Qualifier toggleQualifier;
        toggleQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind toggleKind;
        // Toggle uses Kind.Factory with a FactoryInstanceFactory, so each request runs
        // PrivacySettingsProvider again and yields a new VpnProtectionChecker; factories have no
        // created-at-start step.
        toggleKind = Kind.Factory;
        List toggleTypes;
        toggleTypes = CollectionsKt.emptyList();
        BeanDefinition toggleDefinition;
        toggleDefinition = new BeanDefinition(toggleQualifier, Reflection.getOrCreateKotlinClass(Toggle.class), null, privacySettingsProvider, toggleKind, toggleTypes);
        toggleInstance = new FactoryInstanceFactory(toggleDefinition);
        module.indexPrimaryType(toggleInstance);
        new KoinDefinition(module, toggleInstance);
    }

    /**
     * Casts the argument to Module; a different type throws ClassCastException before any binding
     * is added.
     */
    @Override
    public Object invoke(Object moduleObject) {
        this.register(((Module) moduleObject));
        return Unit.INSTANCE;
    }
}
