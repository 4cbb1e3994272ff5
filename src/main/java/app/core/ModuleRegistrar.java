package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import kotlin.Unit;

/**
 * Single-argument counterpart of the factories, which is why the constructor passes 1 to Lambda.
 * invoke always returns Unit.INSTANCE after registering.
 */
final class ModuleRegistrar extends Lambda implements Function1 {
    public static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

    @Override
    public Object invoke(Object module) {
        this.register((Module)module);
        return Unit.INSTANCE;
    }

    // Registers factory definitions for ModuleState and LabeledModuleState in the given module.
    public final void register(Module module) {
        Intrinsics.checkNotNullParameter(module, "");
        Function2 definition = ModuleStateFactory.INSTANCE;
        Qualifier qualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        List list = CollectionsKt.emptyList();
        KClass type = Reflection.getOrCreateKotlinClass(ModuleState.class);
        // Each entry pairs a type with its factory INSTANCE and kind Kind.Factory. The third BeanDefinition
        // argument is null in both entries.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, type, null, definition, kind, list);
        InstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(instanceFactory);
        new KoinDefinition(module, instanceFactory);
        // The second entry reuses the locals from the first. Every one must be reassigned here, or
        // the first entry's values would leak into this one.
        definition = LabeledModuleStateFactory.INSTANCE;
        qualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Factory;
        list = CollectionsKt.emptyList();
        type = Reflection.getOrCreateKotlinClass(LabeledModuleState.class);
        beanDefinition = new BeanDefinition(qualifier, type, null, definition, kind, list);
        instanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(instanceFactory);
        new KoinDefinition(module, instanceFactory);
    }

    ModuleRegistrar() {
        super(1);
    }
}
