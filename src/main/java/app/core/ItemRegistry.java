/*
 * Registers two factory definitions in a Koin module: HasFlagsUseCase built by ItemLambda2 and
 * EulaRefreshAction built by ItemLambda4. Both sit in the root scope with no name qualifier or
 * extra bound types, and Kind.Factory means each lookup runs the lambda again and returns a new
 * object. invoke only delegates to register so the object can serve as a module-configuring
 * function.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

final class ItemRegistry extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ItemRegistry INSTANCE = new ItemRegistry();

    ItemRegistry() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Module module) {
        register(module);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        // A null module is rejected here, before anything is indexed.
        Intrinsics.checkNotNullParameter(module, "");
        Function2 function2 = ItemLambda2.INSTANCE;
        Qualifier qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        List emptyList = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(HasFlagsUseCase.class), null, function2, kind, emptyList);
        // A factory keeps no instance, so there is no created-at-start step for it, unlike the
        // singleton path in ContextRegistry.
        InstanceFactory instance = (InstanceFactory) new FactoryInstanceFactory(beanDefinition);
        // Indexing makes the entry findable under HasFlagsUseCase; ItemLambda2 itself is not
        // called until that type is requested.
        module.indexPrimaryType(instance);
        new KoinDefinition(module, instance);
        Function2 function22 = ItemLambda4.INSTANCE;
        Qualifier qualifier2 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind2 = Kind.Factory;
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(EulaRefreshAction.class), null, function22, kind2, emptyList2);
        InstanceFactory instance2 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition2);
        // If this second step throws, the HasFlagsUseCase entry indexed above stays in the module.
        module.indexPrimaryType(instance2);
        new KoinDefinition(module, instance2);
    }
}
