package app.core;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.registry.ScopeRegistry;

/**
 * Module-setup function that adds three factory definitions (StringDecryptor, DecodeExecutor,
 * TaskGuard), each under the scope qualifier from CheckRegistry with a null third argument and an
 * empty list.
 */
final class CoreCheckBatch extends Lambda implements Function1 {
    public static final CoreCheckBatch INSTANCE = new CoreCheckBatch();

    @Override
    public Object invoke(Object p0) {
        // Anything other than a Module throws ClassCastException here. The result is always Unit.
        register((Module) p0);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        // A null module is rejected before any definition is added.
        Preconditions.checkNotNullParameter(module, "");
        {
            var factory = StringDecryptorFactory.INSTANCE;
            var qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            var kind = Kind.Factory;
            var emptyList = CollectionsKt.emptyList();
            var classToken = Reflection.getOrCreateKotlinClass(StringDecryptor.class);
            var beanDefinition = new BeanDefinition(qualifier, classToken, null, factory, kind, emptyList);
            var instanceFactory = new FactoryInstanceFactory(beanDefinition);
            // The definition enters the module before the Registration wraps it, and that
            // Registration object is not kept.
            module.indexPrimaryType(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            var factory = DecodeExecutorFactory.INSTANCE;
            var qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            var kind = Kind.Factory;
            var emptyList = CollectionsKt.emptyList();
            var classToken = Reflection.getOrCreateKotlinClass(DecodeExecutor.class);
            var beanDefinition = new BeanDefinition(qualifier, classToken, null, factory, kind, emptyList);
            var instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            var factory = TaskGuardFactory.INSTANCE;
            var qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            var kind = Kind.Factory;
            var emptyList = CollectionsKt.emptyList();
            var classToken = Reflection.getOrCreateKotlinClass(TaskGuard.class);
            var beanDefinition = new BeanDefinition(qualifier, classToken, null, factory, kind, emptyList);
            var instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
    }

    CoreCheckBatch() {
        // Arity 1 matches Function1.
        super(1);
    }
}
