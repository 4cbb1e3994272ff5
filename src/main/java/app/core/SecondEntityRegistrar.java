/*
 * Adds three factory definitions to a Koin module, for PlaybackUseCase, OsVersionReader and
 * StringDecoder5. It follows the same recipe as EntityRegistrar: root-scope qualifier, Factory
 * kind, no name qualifier or secondary types, then indexing under the primary class. invoke casts
 * its argument to Module, delegates to register, and returns Unit.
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

final class SecondEntityRegistrar extends Lambda implements Function1 {
    public static final SecondEntityRegistrar INSTANCE;

    SecondEntityRegistrar() {
        // Arity one matches invoke(module).
        super(1);
    }

    // Registers one factory definition per type in the module.
    public final void register(Module module) {
        // A null module throws here, before any definition is added.
        Intrinsics.checkNotNullParameter(module, "");
        Function2 playbackUseCaseFactory = PlaybackUseCaseFactory.INSTANCE;
        // Unlike in EntityRegistrar, the root scope qualifier is fetched from the Companion anew
        // for each definition.
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind means a new instance on every lookup.
        Kind kind = Kind.Factory;
        List emptyList = CollectionsKt.emptyList();
        KClass classOf = Reflection.getOrCreateKotlinClass(PlaybackUseCase.class);
        // The null third argument is the name qualifier, so lookups must also pass none to find
        // this definition.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, classOf, null, playbackUseCaseFactory, kind, emptyList);
        InstanceFactory instance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(instance);
        new KoinDefinition(module, instance);
        // OsVersionReaderFactory needs nothing from the scope, so this definition resolves
        // whatever else is registered.
        Function2 osVersionReaderFactory = OsVersionReaderFactory.INSTANCE;
        Qualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind2 = Kind.Factory;
        List emptyList2 = CollectionsKt.emptyList();
        KClass classOf2 = Reflection.getOrCreateKotlinClass(OsVersionReader.class);
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, classOf2, null, osVersionReaderFactory, kind2, emptyList2);
        InstanceFactory instance2 = new FactoryInstanceFactory(beanDefinition2);
        module.indexPrimaryType(instance2);
        new KoinDefinition(module, instance2);
        // StringDecoder5 is likewise built with no dependencies.
        Function2 stringDecoder5Factory = StringDecoder5Factory.INSTANCE;
        Qualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind3 = Kind.Factory;
        List emptyList3 = CollectionsKt.emptyList();
        KClass classOf3 = Reflection.getOrCreateKotlinClass(StringDecoder5.class);
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, classOf3, null, stringDecoder5Factory, kind3, emptyList3);
        InstanceFactory instance3 = new FactoryInstanceFactory(beanDefinition3);
        module.indexPrimaryType(instance3);
        new KoinDefinition(module, instance3);
    }

    static {
        SecondEntityRegistrar secondEntityRegistrar = new SecondEntityRegistrar();
        INSTANCE = secondEntityRegistrar;
    }

    @Override
    public final Object invoke(Object module) {
        register((Module) module);
        // Unit satisfies the Function1 return type.
        return Unit.INSTANCE;
    }
}
