/*
 * Fills a Koin module with four view-model definitions, each built by one of the Connection
 * builder singletons. invoke receives the module and calls register. For each type, register
 * creates a root-scope BeanDefinition of kind Factory, wraps it in a FactoryInstanceFactory,
 * indexes it under its class and wraps it in a KoinDefinition. Nothing is built here; the builders
 * run only when a type is looked up.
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

final class ConnectionSchemaRegistrar extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ConnectionSchemaRegistrar INSTANCE = new ConnectionSchemaRegistrar();

    ConnectionSchemaRegistrar() {
        super(1);
    }

    public final void register(Module module) {
        Intrinsics.checkNotNullParameter(module, "");
        // The arguments are the root scope qualifier, the primary type ScanDetailsViewModel, a
        // null qualifier, the builder, Kind.Factory and no secondary types. The definition is
        // therefore found only under ScanDetailsViewModel itself, and a new instance is built per
        // lookup.
        InstanceFactory scanDetailsFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanDetailsViewModel.class), null, ConnectionAuthSchemaBuilder.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        // indexPrimaryType maps the class, with no qualifier in the root scope, to this factory;
        // that mapping is what an unqualified scope.get for the class finds.
        module.indexPrimaryType(scanDetailsFactory);
        // The KoinDefinition is created and not kept, so no further options such as extra bound
        // types are attached.
        new KoinDefinition(module, scanDetailsFactory);
        InstanceFactory avPrivacyFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AvPrivacyViewModel.class), null, ConnectionFullSchemaBuilder.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        module.indexPrimaryType(avPrivacyFactory);
        new KoinDefinition(module, avPrivacyFactory);
        InstanceFactory scanHistory2Factory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanHistoryViewModel2.class), null, ConnectionExtraSchemaBuilder.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        module.indexPrimaryType(scanHistory2Factory);
        new KoinDefinition(module, scanHistory2Factory);
        // ScanHistoryViewModel and ScanHistoryViewModel2 are separate keys with separate builders,
        // so a lookup of one never yields the other.
        InstanceFactory scanHistoryFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanHistoryViewModel.class), null, ConnectionShortSchemaBuilder.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        module.indexPrimaryType(scanHistoryFactory);
        new KoinDefinition(module, scanHistoryFactory);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Module module) {
        // Returning Unit.INSTANCE satisfies Function1's result type; the registration itself
        // happens in register.
        register(module);
        return Unit.INSTANCE;
    }
}
