/*
 * Adds two root-scope factory definitions to a Koin module, whose instances are built on demand by
 * EventWrapperSchemaBuilder and EventSchemaBuilder. invoke passes the module to register and
 * returns Unit. register creates each BeanDefinition, wraps it in a FactoryInstanceFactory,
 * indexes it by its primary type, and wraps it in a KoinDefinition that is not kept.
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

/**
 * Registers RestrictionStatusSource and WebLoadController as root-scope factories without qualifiers.
 */
final class EventSchemaRegistrar extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final EventSchemaRegistrar INSTANCE = new EventSchemaRegistrar();

    EventSchemaRegistrar() {
        super(1);
    }

    public final void register(Module module) {
        Intrinsics.checkNotNullParameter(module, "");
        // The key is the RestrictionStatusSource type while the builder returns a
        // RestrictionStatusObserver. With no secondary types, a lookup of
        // RestrictionStatusObserver by its own class does not match this definition.
        InstanceFactory restrictionStatusFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RestrictionStatusSource.class), null, EventWrapperSchemaBuilder.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        // This index entry is what lets an unqualified scope.get for RestrictionStatusSource, as
        // ConnectionFullSchemaBuilder makes, reach the factory.
        module.indexPrimaryType(restrictionStatusFactory);
        new KoinDefinition(module, restrictionStatusFactory);
        // WebLoadController is keyed by its own class, and each lookup builds a new one around a resolved
        // StringUseCase.
        InstanceFactory codecFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WebLoadController.class), null, EventSchemaBuilder.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        module.indexPrimaryType(codecFactory);
        new KoinDefinition(module, codecFactory);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Module module) {
        register(module);
        return Unit.INSTANCE;
    }
}
