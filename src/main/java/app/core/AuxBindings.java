/*
 * Registers four factory bindings on a Koin module, one each for MainViewModel,
 * MediaSessionViewModel, MessageListViewModel and UserTaskCardViewModel, each built by the
 * matching creator singleton. ModuleDefinitions hands INSTANCE to ModuleDSLKt.module, which calls
 * invoke with the fresh Module, and invoke forwards to register. Every block builds a
 * BeanDefinition in the root scope with no qualifier and no secondary types. It then wraps that
 * definition in a FactoryInstanceFactory and indexes it on the module, so each later lookup of
 * that class runs the creator again and yields a new instance.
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
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import kotlin.reflect.KClass;

final class AuxBindings extends Lambda implements Function1 {
    /**
     * Shared singleton; the class declares no other fields, so one instance serves every module
     * build.
     */
    public static final AuxBindings INSTANCE = new AuxBindings();

    /**
     * super(1) records an arity of one, matching invoke's single Module argument.
     */
    AuxBindings() {
        super(1);
    }

    /**
     * The Koin DSL calls this with the module under construction; any other argument type fails
     * the cast with ClassCastException, and Unit.INSTANCE is returned because the function type
     * must yield a value.
     */
    @Override
    public Object invoke(Object object) {
        register((Module) object);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        // A null module throws NullPointerException here, before any binding is added.
        Intrinsics.checkNotNull(module, "");
        Function2 function2 = AuxRecordDefinition.INSTANCE;
        // The root scope qualifier places the definition in the global scope rather than in a
        // named scope.
        Qualifier qualifier =
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind caches nothing; every resolution invokes the creator anew.
        Kind kind = Kind.Factory;
        // No secondary types, so the bean is found only under its primary class.
        List emptyList = CollectionsKt.emptyList();
        KClass classificationToken =
            Reflection.getOrCreateKotlinClass(MainViewModel.class);
        // The null third argument means no qualifier, so the key is the class alone and a second
        // unqualified MainViewModel binding would collide with this one.
        BeanDefinition beanDefinition =
            new BeanDefinition<>(
                qualifier,
                classificationToken,
                null,
                function2,
                kind,
                emptyList);
        InstanceFactory<Object> mappedData = new FactoryInstanceFactory<Object>(beanDefinition);
        // Indexing stores the factory under the key built from class, qualifier and scope; without
        // it the definition exists but cannot be resolved.
        module.indexPrimaryType(mappedData);
        // The KoinDefinition wrapper only allows chaining extra options such as further bound
        // types; it is dropped here, so nothing more is attached.
        new KoinDefinition(module, mappedData);
        // The same five steps repeat for MediaSessionViewModel, created by AuxSnapshotDefinition.
        AuxSnapshotDefinition snapshotDefinition =
            AuxSnapshotDefinition.INSTANCE;
        Qualifier registration =
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind valueCommand = Kind.Factory;
        List emptyList2 = CollectionsKt.emptyList();
        KClass jobList =
            Reflection.getOrCreateKotlinClass(MediaSessionViewModel.class);
        BeanDefinition iterator =
            new BeanDefinition<>(
                registration,
                jobList,
                null,
                snapshotDefinition,
                valueCommand,
                emptyList2);
        InstanceFactory<Object> booleanClick =
            new FactoryInstanceFactory<Object>(iterator);
        module.indexPrimaryType(booleanClick);
        new KoinDefinition(module, booleanClick);
        // Repeats for MessageListViewModel, created by AuxChannelsDefinition.
        AuxChannelsDefinition channelsDefinition =
            AuxChannelsDefinition.INSTANCE;
        Qualifier invokePureDescriptor =
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind2 = Kind.Factory;
        List emptyList3 = CollectionsKt.emptyList();
        KClass method =
            Reflection.getOrCreateKotlinClass(MessageListViewModel.class);
        BeanDefinition beanDefinition2 =
            new BeanDefinition<>(
                invokePureDescriptor,
                method,
                null,
                channelsDefinition,
                kind2,
                emptyList3);
        InstanceFactory<Object> optMethodKey =
            new FactoryInstanceFactory<Object>(beanDefinition2);
        module.indexPrimaryType(optMethodKey);
        new KoinDefinition(module, optMethodKey);
        // Repeats for UserTaskCardViewModel, created by AuxStatusDefinition; once this block ends
        // the module holds four factory definitions.
        AuxStatusDefinition statusDefinition =
            AuxStatusDefinition.INSTANCE;
        Qualifier snapshotHeap =
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind notificationToggle = Kind.Factory;
        List emptyList4 = CollectionsKt.emptyList();
        KClass saveActionList =
            Reflection.getOrCreateKotlinClass(UserTaskCardViewModel.class);
        BeanDefinition dispatch =
            new BeanDefinition<>(
                snapshotHeap,
                saveActionList,
                null,
                statusDefinition,
                notificationToggle,
                emptyList4);
        InstanceFactory<Object> findMethod = new FactoryInstanceFactory<Object>(dispatch);
        module.indexPrimaryType(findMethod);
        new KoinDefinition(module, findMethod);
    }
}
