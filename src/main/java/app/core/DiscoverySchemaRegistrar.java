/*
 * Adds two root-scope factory definitions to a Koin module: ErrorDialogViewModel built by
 * DiscoveryBasicSchemaBuilder and BackgroundRestrictionViewModel built by
 * DiscoveryFullSchemaBuilder. invoke hands the module to register and returns Unit. For each type,
 * register follows the same steps: BeanDefinition, FactoryInstanceFactory, index entry, then
 * KoinDefinition.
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

final class DiscoverySchemaRegistrar extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final DiscoverySchemaRegistrar INSTANCE = new DiscoverySchemaRegistrar();

    DiscoverySchemaRegistrar() {
        super(1);
    }

    public final void register(Module module) {
        Intrinsics.checkNotNullParameter(module, "");
        // A null qualifier and an empty secondary-type list mean the definition answers only an
        // unqualified lookup of ErrorDialogViewModel itself.
        InstanceFactory errorDialogFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ErrorDialogViewModel.class), null, DiscoveryBasicSchemaBuilder.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        // The index entry keys this factory by class and root scope; scope.get for
        // ErrorDialogViewModel is resolved through it.
        module.indexPrimaryType(errorDialogFactory);
        // The returned KoinDefinition is dropped, so no extra binding or option is added.
        new KoinDefinition(module, errorDialogFactory);
        InstanceFactory backgroundRestrictionFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BackgroundRestrictionViewModel.class), null, DiscoveryFullSchemaBuilder.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        module.indexPrimaryType(backgroundRestrictionFactory);
        // Both definitions are Factory kind, so neither view model is cached between lookups.
        new KoinDefinition(module, backgroundRestrictionFactory);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Module module) {
        register(module);
        return Unit.INSTANCE;
    }
}
