/*
 * Builds the application's fifteen Koin modules once, when the class is first initialized, and
 * exposes them as one ordered list. Each module comes from ModuleDSLKt.module, which creates a
 * Module and runs the given registrar function on it so its bindings are added at that point. The
 * false argument leaves createdAtStart off, so nothing in these modules is flagged for eager
 * creation. Callers only read the list through getModules.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class ModuleDefinitions {
    /**
     * Each field holds one finished module; all are final and assigned only in the static
     * initializer.
     */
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
    /**
     * getModules returns this very list, not a copy, so any change a caller makes is seen by every
     * later caller.
     */
    private static final List<Module> modules;

    static {
        // Every registrar runs inside its module(...) call, so its bindings exist before the next
        // line; an exception from any registrar aborts class initialization, and later uses of
        // ModuleDefinitions then fail.
        ConnectionSchemaRegistrar connectionSchemaRegistrar = ConnectionSchemaRegistrar.INSTANCE;
        connectionModule = ModuleDSLKt.module(false, connectionSchemaRegistrar);
        SchemaRegistrar schemaRegistrar = SchemaRegistrar.INSTANCE;
        schemaModule = ModuleDSLKt.module(false, schemaRegistrar);
        SettingsBindings settingsBindings = SettingsBindings.INSTANCE;
        settingsModule = ModuleDSLKt.module(false, settingsBindings);
        ServiceRegistrar serviceRegistrar = ServiceRegistrar.INSTANCE;
        serviceModule = ModuleDSLKt.module(false, serviceRegistrar);
        SecondaryModuleRegistrar secondaryModuleRegistrar = SecondaryModuleRegistrar.INSTANCE;
        secondaryModule = ModuleDSLKt.module(false, secondaryModuleRegistrar);
        ProfileBindings profileBindings = ProfileBindings.INSTANCE;
        profileModule = ModuleDSLKt.module(false, profileBindings);
        RegistrationBinder registrationBinder = RegistrationBinder.INSTANCE;
        registrationModule = ModuleDSLKt.module(false, registrationBinder);
        MainModuleRegistrar mainModuleRegistrar = MainModuleRegistrar.INSTANCE;
        mainModule = ModuleDSLKt.module(false, mainModuleRegistrar);
        DiscoverySchemaRegistrar discoverySchemaRegistrar = DiscoverySchemaRegistrar.INSTANCE;
        discoveryModule = ModuleDSLKt.module(false, discoverySchemaRegistrar);
        ExtraModuleRegistrar extraModuleRegistrar = ExtraModuleRegistrar.INSTANCE;
        extraModule = ModuleDSLKt.module(false, extraModuleRegistrar);
        FeatureModuleRegistrar featureModuleRegistrar = FeatureModuleRegistrar.INSTANCE;
        featureModule = ModuleDSLKt.module(false, featureModuleRegistrar);
        EventRegistrar eventRegistrar = EventRegistrar.INSTANCE;
        eventModule = ModuleDSLKt.module(false, eventRegistrar);
        ProviderLambda providerLambda = ProviderLambda.INSTANCE;
        providerModule = ModuleDSLKt.module(false, providerLambda);
        // AuxBindings contributes the four view-model factories registered in its own register
        // method.
        AuxBindings auxBindings = AuxBindings.INSTANCE;
        auxModule = ModuleDSLKt.module(false, auxBindings);
        EventSchemaRegistrar eventSchemaRegistrar = EventSchemaRegistrar.INSTANCE;
        eventSchemaModule = ModuleDSLKt.module(false, eventSchemaRegistrar);
        // Each module appears exactly once, in the same order as the field declarations.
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
     * The first call triggers the static initializer if the class has not been initialized yet;
     * afterwards the same list is returned.
     */
    public static final List<Module> getModules() {
        return modules;
    }
}
