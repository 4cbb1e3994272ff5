package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

// Registers the scan service, privacy and toggle bindings of the module.
final class ScanModuleRegistrar extends Lambda implements Function1 {
    /**
     * Shared stateless instance used by ScanModule when it builds its Module.
     */
    public static final ScanModuleRegistrar INSTANCE = new ScanModuleRegistrar();

    ScanModuleRegistrar() {
        super(1);
    }

    /**
     * ScanService, PrivacySettings2 and FinderStatusProvider are bound as Kind.Singleton and
     * registered eagerly only when module.isEager() is true. Toggle is bound as Kind.Factory
     * through CheckWrapper, so it never goes through registerEager. All four bindings use the
     * default qualifier and no extra types.
     */
    public final void register(Module module) {
        NotificationProvider notificationProvider = NotificationProvider.INSTANCE;
        Qualifier scanServiceQualifier;
        scanServiceQualifier = CheckRegistry.INSTANCE.defaultQualifier();

        Kind scanServiceKind;
        scanServiceKind = Kind.Singleton;

        Singleton scanServiceSingleton;
        BeanDefinition scanServiceDefinition;
        List scanServiceTypes;
        scanServiceTypes = CollectionUtils.emptyList();
        // NotificationProvider supplies the ScanService binding. Creating it resolves
        // ProtectionStatus, ScanSettings, VpnControl, ScanManagerBinder and other types, which
        // must be bound elsewhere.
        scanServiceDefinition = new BeanDefinition(scanServiceQualifier, Reflection.classToken(ScanService.class), null, notificationProvider, scanServiceKind, scanServiceTypes);
        scanServiceSingleton = new Singleton(scanServiceDefinition);
        Instance scanServiceInstance = (Instance) scanServiceSingleton;
        module.register(scanServiceInstance);
        if(module.isEager()) {
            module.registerEager(((Singleton)scanServiceSingleton));
        }

        new Registration(module, scanServiceInstance);

        Singleton privacySingleton;
        BeanDefinition privacyDefinition;
        ScanEngineProvider scanEngineProvider = ScanEngineProvider.INSTANCE;
        Qualifier privacyQualifier;
        privacyQualifier = CheckRegistry.INSTANCE.defaultQualifier();
        Kind privacyKind;
        privacyKind = Kind.Singleton;
        List privacyTypes;
        privacyTypes = CollectionUtils.emptyList();
        // ScanEngineProvider builds a PrivacyManager and exposes it as PrivacySettings2.
        privacyDefinition = new BeanDefinition(privacyQualifier, Reflection.classToken(PrivacySettings2.class), null, scanEngineProvider, privacyKind, privacyTypes);
        privacySingleton = new Singleton(privacyDefinition);
        Instance privacyInstance = (Instance) privacySingleton;
        module.register(privacyInstance);
        if(module.isEager()) {
            module.registerEager(((Singleton)privacySingleton));
        }

        new Registration(module, privacyInstance);

        Singleton finderStatusSingleton;
        BeanDefinition finderStatusDefinition;
        EmptyConfigProvider emptyConfigProvider = EmptyConfigProvider.INSTANCE;
        Qualifier finderStatusQualifier;
        finderStatusQualifier = CheckRegistry.INSTANCE.defaultQualifier();
        Kind finderStatusKind;
        finderStatusKind = Kind.Singleton;
        List finderStatusTypes;
        finderStatusTypes = CollectionUtils.emptyList();
        // EmptyConfigProvider returns a ScanState with all default values.
        finderStatusDefinition = new BeanDefinition(finderStatusQualifier, Reflection.classToken(FinderStatusProvider.class), null, emptyConfigProvider, finderStatusKind, finderStatusTypes);
        finderStatusSingleton = new Singleton(finderStatusDefinition);
        Instance finderStatusInstance = (Instance) finderStatusSingleton;
        module.register(finderStatusInstance);
        if(module.isEager()) {
            module.registerEager(((Singleton)finderStatusSingleton));
        }

        new Registration(module, finderStatusInstance);

        Instance toggleInstance;
        PrivacySettingsProvider privacySettingsProvider = PrivacySettingsProvider.INSTANCE;
        Qualifier toggleQualifier;
        toggleQualifier = CheckRegistry.INSTANCE.defaultQualifier();
        Kind toggleKind;
        toggleKind = Kind.Factory;
        List toggleTypes;
        toggleTypes = CollectionUtils.emptyList();
        BeanDefinition toggleDefinition;
        // PrivacySettingsProvider runs on every resolve of Toggle, since this binding is a
        // factory, not a singleton.
        toggleDefinition = new BeanDefinition(toggleQualifier, Reflection.classToken(Toggle.class), null, privacySettingsProvider, toggleKind, toggleTypes);
        toggleInstance = new CheckWrapper(toggleDefinition);
        module.register(toggleInstance);
        new Registration(module, toggleInstance);
    }

    @Override
    public Object invoke(Object moduleObject) {
        this.register(((Module) moduleObject));
        return Unit.INSTANCE;
    }
}
