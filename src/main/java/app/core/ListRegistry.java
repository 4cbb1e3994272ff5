/*
 * Registers two factory definitions in a Koin module: SetFlagUseCase built by ListLambda3, then
 * EulaVersionProvider built by ListLambda1. Both belong to the root scope, carry no name qualifier
 * or secondary types, and produce a new object on every lookup. invoke forwards to register and
 * returns Unit so the object can be used as a module-configuring function.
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

final class ListRegistry extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ListRegistry INSTANCE = new ListRegistry();

    ListRegistry() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Module module) {
        register(module);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        Intrinsics.checkNotNullParameter(module, "");
        // Registration order does not matter for resolution: ListLambda3 only asks for
        // ServiceStateStore and ScanSettings2 when a SetFlagUseCase is requested, so those may be
        // defined afterwards.
        Function2 function2 = ListLambda3.INSTANCE;
        Qualifier qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        List emptyList = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SetFlagUseCase.class), null, function2, kind, emptyList);
        // FactoryInstanceFactory calls the builder on every get and caches nothing.
        InstanceFactory instance = (InstanceFactory) new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(instance);
        new KoinDefinition(module, instance);
        Function2 function22 = ListLambda1.INSTANCE;
        Qualifier qualifier2 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind2 = Kind.Factory;
        List emptyList2 = CollectionsKt.emptyList();
        // EulaVersionProvider and SetFlagUseCase both draw on ScanSettings2, so whether they share
        // one instance depends on how that type is defined.
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(EulaVersionProvider.class), null, function22, kind2, emptyList2);
        InstanceFactory instance2 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition2);
        // If this call throws, the SetFlagUseCase entry indexed above remains in the module.
        module.indexPrimaryType(instance2);
        new KoinDefinition(module, instance2);
    }
}
