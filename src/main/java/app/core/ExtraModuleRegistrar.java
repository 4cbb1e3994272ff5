/*
 * Registers one factory entry, SubscriptionStateViewModel built by SubscriptionStateBinder, in a
 * Koin module; invoke casts its argument to Module, runs register and returns Unit.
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

final class ExtraModuleRegistrar extends Lambda implements Function1 {
    public static final ExtraModuleRegistrar INSTANCE = new ExtraModuleRegistrar();

    ExtraModuleRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        register((Module) module);
        // Always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        Intrinsics.checkNotNullParameter(module, "");
        // The BeanDefinition arguments are the root scope qualifier, the key type, a null name,
        // the creating lambda, Kind.Factory and no secondary types. Only an unnamed request for
        // SubscriptionStateViewModel reaches this entry, and the FactoryInstanceFactory builds a
        // new view model for each such request.
        InstanceFactory e = new FactoryInstanceFactory(new BeanDefinition(
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(SubscriptionStateViewModel.class),
            null,
            SubscriptionStateBinder.INSTANCE,
            Kind.Factory,
            CollectionsKt.emptyList()
        ));
        // Records the factory under its type in the module's mapping.
        module.indexPrimaryType(e);
        // The KoinDefinition instance is not stored. It is constructed only after e has been added to module.
        new KoinDefinition(module, e);
    }
}
