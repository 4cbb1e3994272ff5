package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;

/**
 * Holds the fifteen app core modules. Each one is built once in the static initializer when the
 * class is first loaded, and getModules lists them in the same order as the fields.
 */
public final class ModuleDefinitions {
    private static final Module connectionModule;
    private static final Module schemaModule;
    private static final Module settingsModule;
    private static final Module serviceModule;
    private static final Module secondaryModule;
    private static final Module profileModule;
    private static final Module registrationModule;
    private static final Module mainModule;
    private static final Module discoveryModule;
    private static final Module extraModule;
    private static final Module featureModule;
    private static final Module eventModule;
    private static final Module providerModule;
    private static final Module auxModule;
    private static final Module eventSchemaModule;
    private static final List<Module> modules;

    static {
        // Every module is built with the same flag and trailing arguments; only the registrar
        // singleton differs. A new module needs a field, a build call here and an entry in the
        // list below.
        ConnectionSchemaRegistrar connectionSchemaRegistrar = ConnectionSchemaRegistrar.INSTANCE;
        connectionModule = Builder.build$default(false, connectionSchemaRegistrar, 1, null);
        SchemaRegistrar schemaRegistrar = SchemaRegistrar.INSTANCE;
        schemaModule = Builder.build$default(false, schemaRegistrar, 1, null);
        SettingsBindings settingsBindings = SettingsBindings.INSTANCE;
        settingsModule = Builder.build$default(false, settingsBindings, 1, null);
        ServiceRegistrar serviceRegistrar = ServiceRegistrar.INSTANCE;
        serviceModule = Builder.build$default(false, serviceRegistrar, 1, null);
        SecondaryModuleRegistrar secondaryModuleRegistrar = SecondaryModuleRegistrar.INSTANCE;
        secondaryModule = Builder.build$default(false, secondaryModuleRegistrar, 1, null);
        ProfileBindings profileBindings = ProfileBindings.INSTANCE;
        profileModule = Builder.build$default(false, profileBindings, 1, null);
        RegistrationBinder registrationBinder = RegistrationBinder.INSTANCE;
        registrationModule = Builder.build$default(false, registrationBinder, 1, null);
        MainModuleRegistrar mainModuleRegistrar = MainModuleRegistrar.INSTANCE;
        mainModule = Builder.build$default(false, mainModuleRegistrar, 1, null);
        DiscoverySchemaRegistrar discoverySchemaRegistrar = DiscoverySchemaRegistrar.INSTANCE;
        discoveryModule = Builder.build$default(false, discoverySchemaRegistrar, 1, null);
        ExtraModuleRegistrar extraModuleRegistrar = ExtraModuleRegistrar.INSTANCE;
        extraModule = Builder.build$default(false, extraModuleRegistrar, 1, null);
        FeatureModuleRegistrar featureModuleRegistrar = FeatureModuleRegistrar.INSTANCE;
        featureModule = Builder.build$default(false, featureModuleRegistrar, 1, null);
        EventRegistrar eventRegistrar = EventRegistrar.INSTANCE;
        eventModule = Builder.build$default(false, eventRegistrar, 1, null);
        ProviderLambda providerLambda = ProviderLambda.INSTANCE;
        providerModule = Builder.build$default(false, providerLambda, 1, null);
        AuxBindings auxBindings = AuxBindings.INSTANCE;
        auxModule = Builder.build$default(false, auxBindings, 1, null);
        EventSchemaRegistrar eventSchemaRegistrar = EventSchemaRegistrar.INSTANCE;
        eventSchemaModule = Builder.build$default(false, eventSchemaRegistrar, 1, null);
        // listOf reads every field, so it has to stay after the last assignment. The list holds
        // fifteen entries, and this is the order callers of getModules see.
        modules = CollectionsKt.arrayListOf(connectionModule,
                schemaModule,
                settingsModule,
                serviceModule,
                secondaryModule,
                profileModule,
                registrationModule,
                mainModule,
                discoveryModule,
                extraModule,
                featureModule,
                eventModule,
                providerModule,
                auxModule,
                eventSchemaModule);
    }

    /**
     * Returns the same list instance on every call; nothing here rebuilds or copies it.
     */
    public static final List<Module> getModules() {
        return modules;
    }
}
