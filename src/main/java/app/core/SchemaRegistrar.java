/*
 * Registers three root-scope factory definitions in a Koin module: ConsentViewModel via
 * WriteSchemaBuilder, EulaUpdateViewModel via ReadSchemaBuilder, and SettingsRepository via
 * SettingsRepositoryFactory. invoke hands the module to register and returns Unit. register builds
 * a BeanDefinition per type, wraps it in a FactoryInstanceFactory, indexes it under its class, and
 * wraps it in a KoinDefinition that is not kept.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.module.Module;

final class SchemaRegistrar extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

    SchemaRegistrar() {
        super(1);
    }

    public final void register(Module module) {
        Intrinsics.checkNotNullParameter(module, "");
        // Only the class key is set, with a null qualifier and no secondary types, so an
        // unqualified lookup of ConsentViewModel reaches WriteSchemaBuilder.
        InstanceFactory consentFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConsentViewModel.class), null, WriteSchemaBuilder.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        module.indexPrimaryType(consentFactory);
        new KoinDefinition(module, consentFactory);
        InstanceFactory eulaUpdateFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EulaUpdateViewModel.class), null, ReadSchemaBuilder.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        module.indexPrimaryType(eulaUpdateFactory);
        new KoinDefinition(module, eulaUpdateFactory);
        // Both view models above request SettingsRepository. Because this definition is also
        // Factory kind, each of their constructions triggers its own SettingsRepositoryFactory
        // call.
        InstanceFactory settingsRepositoryFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, SettingsRepositoryFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        module.indexPrimaryType(settingsRepositoryFactory);
        new KoinDefinition(module, settingsRepositoryFactory);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Module module) {
        register(module);
        return Unit.INSTANCE;
    }
}
