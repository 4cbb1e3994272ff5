/*
 * Fills a Koin module with nine factory definitions, each pairing a type with the function object
 * that builds it. invoke casts its argument to Module, delegates to register, and returns Unit.
 * Every definition is built the same way: root-scope qualifier, Factory kind, no name qualifier
 * and no secondary types, wrapped in a FactoryInstanceFactory and indexed under its primary class.
 * Because these are factories, each later lookup of one of these types runs its builder again and
 * yields a new instance.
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
import kotlin.reflect.KClass;
import org.koin.core.registry.ScopeRegistry;

/**
 * A Function1 over a Module whose shared instance is created once, in the static initializer.
 */
final class EntityRegistrar extends Lambda implements Function1 {
    public static final EntityRegistrar INSTANCE;

    EntityRegistrar() {
        // Arity one matches invoke(module).
        super(1);
    }

    // Registers one factory definition per type in the module.
    public final void register(Module module) {
        // A null module throws here before anything is registered.
        Intrinsics.checkNotNullParameter(module, "");
        // Builders and types are paired only by the arguments in each block below. Nothing here
        // checks that DetailLambda2 yields a RequestHandler, so a mismatch shows up only when a
        // caller casts the looked-up value.
        Function2 detailLambda2 = DetailLambda2.INSTANCE;
        // The Companion is read once and reused for every definition's scope qualifier.
        ScopeRegistry.Companion checkRegistry = ScopeRegistry.Companion;
        // The root scope qualifier places the definition in the root scope, so it can be resolved
        // from there without opening a custom scope.
        Qualifier qualifier = checkRegistry.getRootScopeQualifier();
        // Factory kind means every lookup runs the builder again instead of caching one instance.
        Kind kind = Kind.Factory;
        // With no secondary types, the definition is found only by its primary class, not by a
        // supertype or interface.
        List emptyList = CollectionsKt.emptyList();
        KClass classOf = Reflection.getOrCreateKotlinClass(RequestHandler.class);
        // The arguments are, in order: scope qualifier, primary class, name qualifier, builder,
        // kind and secondary types. The name qualifier is null, so lookups must also pass no
        // qualifier to reach this definition.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, classOf, null, detailLambda2, kind, emptyList);
        InstanceFactory instance = new FactoryInstanceFactory(beanDefinition);
        // Indexing stores the factory under a key built from the class, the null name qualifier
        // and the scope qualifier. A second definition with the same three parts maps to the same
        // key.
        module.indexPrimaryType(instance);
        new KoinDefinition(module, instance);
        Function2 detailLambda5 = DetailLambda5.INSTANCE;
        Qualifier qualifier2 = checkRegistry.getRootScopeQualifier();
        Kind kind2 = Kind.Factory;
        List emptyList2 = CollectionsKt.emptyList();
        KClass classOf2 = Reflection.getOrCreateKotlinClass(CompletionNotifier.class);
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, classOf2, null, detailLambda5, kind2, emptyList2);
        InstanceFactory instance2 = new FactoryInstanceFactory(beanDefinition2);
        module.indexPrimaryType(instance2);
        new KoinDefinition(module, instance2);
        // TitleMapper uses DetailLambda1. The builder numbering does not follow the registration
        // order, so match each builder to the class in its own block.
        Function2 detailLambda1 = DetailLambda1.INSTANCE;
        Qualifier qualifier3 = checkRegistry.getRootScopeQualifier();
        Kind kind3 = Kind.Factory;
        List emptyList3 = CollectionsKt.emptyList();
        KClass classOf3 = Reflection.getOrCreateKotlinClass(TitleMapper.class);
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, classOf3, null, detailLambda1, kind3, emptyList3);
        InstanceFactory instance3 = new FactoryInstanceFactory(beanDefinition3);
        module.indexPrimaryType(instance3);
        new KoinDefinition(module, instance3);
        Function2 detailLambda4 = DetailLambda4.INSTANCE;
        Qualifier qualifier4 = checkRegistry.getRootScopeQualifier();
        Kind kind4 = Kind.Factory;
        List emptyList4 = CollectionsKt.emptyList();
        KClass classOf4 = Reflection.getOrCreateKotlinClass(BooleanValueReader.class);
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, classOf4, null, detailLambda4, kind4, emptyList4);
        InstanceFactory instance4 = new FactoryInstanceFactory(beanDefinition4);
        module.indexPrimaryType(instance4);
        new KoinDefinition(module, instance4);
        Function2 detailLambda3 = DetailLambda3.INSTANCE;
        Qualifier qualifier5 = checkRegistry.getRootScopeQualifier();
        Kind kind5 = Kind.Factory;
        List emptyList5 = CollectionsKt.emptyList();
        KClass classOf5 = Reflection.getOrCreateKotlinClass(BooleanChangeListener.class);
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, classOf5, null, detailLambda3, kind5, emptyList5);
        InstanceFactory instance5 = new FactoryInstanceFactory(beanDefinition5);
        module.indexPrimaryType(instance5);
        new KoinDefinition(module, instance5);
        // From here on, the builders are the named factory classes.
        // ObserveEulaVersionUseCaseFactory asks the scope for VpnSettingsStore,
        // NotificationManager2 and IntentFactory only when it runs. Those types must therefore be
        // registered by the time this type is requested, but not necessarily before this line.
        Function2 observeEulaVersionUseCaseFactory = ObserveEulaVersionUseCaseFactory.INSTANCE;
        Qualifier qualifier6 = checkRegistry.getRootScopeQualifier();
        Kind kind6 = Kind.Factory;
        List emptyList6 = CollectionsKt.emptyList();
        KClass classOf6 = Reflection.getOrCreateKotlinClass(ObserveEulaVersionUseCase.class);
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier6, classOf6, null, observeEulaVersionUseCaseFactory, kind6, emptyList6);
        InstanceFactory instance6 = new FactoryInstanceFactory(beanDefinition6);
        module.indexPrimaryType(instance6);
        new KoinDefinition(module, instance6);
        // RefreshEulaVersionUseCase likewise needs AnalyticsTracker and VpnSettingsStore at lookup
        // time.
        Function2 refreshEulaVersionUseCaseFactory = RefreshEulaVersionUseCaseFactory.INSTANCE;
        Qualifier qualifier7 = checkRegistry.getRootScopeQualifier();
        Kind kind7 = Kind.Factory;
        List emptyList7 = CollectionsKt.emptyList();
        KClass classOf7 = Reflection.getOrCreateKotlinClass(RefreshEulaVersionUseCase.class);
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier7, classOf7, null, refreshEulaVersionUseCaseFactory, kind7, emptyList7);
        InstanceFactory instance7 = new FactoryInstanceFactory(beanDefinition7);
        module.indexPrimaryType(instance7);
        new KoinDefinition(module, instance7);
        Function2 detailLambda6 = DetailLambda6.INSTANCE;
        Qualifier qualifier8 = checkRegistry.getRootScopeQualifier();
        Kind kind8 = Kind.Factory;
        List emptyList8 = CollectionsKt.emptyList();
        KClass classOf8 = Reflection.getOrCreateKotlinClass(SetEulaAcceptedUseCase.class);
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier8, classOf8, null, detailLambda6, kind8, emptyList8);
        InstanceFactory instance8 = new FactoryInstanceFactory(beanDefinition8);
        module.indexPrimaryType(instance8);
        new KoinDefinition(module, instance8);
        // CheckProtectionUseCase is built by ProtectionStatusHolderFactory, whose create returns a
        // CheckProtectionUseCase built from a ProtectionStatus lookup.
        Function2 protectionStatusHolderFactory = ProtectionStatusHolderFactory.INSTANCE;
        Qualifier qualifier9 = checkRegistry.getRootScopeQualifier();
        Kind kind9 = Kind.Factory;
        List emptyList9 = CollectionsKt.emptyList();
        KClass classOf9 = Reflection.getOrCreateKotlinClass(CheckProtectionUseCase.class);
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier9, classOf9, null, protectionStatusHolderFactory, kind9, emptyList9);
        InstanceFactory instance9 = new FactoryInstanceFactory(beanDefinition9);
        module.indexPrimaryType(instance9);
        new KoinDefinition(module, instance9);
    }

    static {
        EntityRegistrar entityRegistrar = new EntityRegistrar();
        INSTANCE = entityRegistrar;
    }

    @Override
    public final Object invoke(Object module) {
        register((Module) module);
        // Unit is returned because a Function1 must yield a value, while register itself returns
        // nothing.
        return Unit.INSTANCE;
    }
}
