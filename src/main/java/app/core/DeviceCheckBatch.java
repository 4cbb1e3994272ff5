package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

/**
 * Registers a single definition, ComplianceCheck built by DeviceCheckResultFactory, under the
 * shared scope qualifier.
 */
final class DeviceCheckBatch extends Lambda implements Function1 {
    public static final DeviceCheckBatch INSTANCE = new DeviceCheckBatch();

    @Override
    public Object invoke(Object p0) {
        register((Module) p0);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        Preconditions.checkNotNullParameter(module, "");
        {
            var factory = DeviceCheckResultFactory.INSTANCE;
            var qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            var kind = Kind.Factory;
            var emptyList = CollectionsKt.emptyList();
            // The class token is ComplianceCheck, the type create returns, not the factory's own
            // class.
            var classToken = Reflection.getOrCreateKotlinClass(ComplianceCheck.class);
            var beanDefinition = new BeanDefinition(qualifier, classToken, null, factory, kind, emptyList);
            var instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        // CoreCheckBatch (StringDecryptor, DecodeExecutor, TaskGuard) is in no module list; the
        // permissions screen's notification row (DecodeSession) resolves its DecodeExecutor and TaskGuard.
        CoreCheckBatch.INSTANCE.register(module);
    }

    DeviceCheckBatch() {
        // Arity 1 matches Function1.
        super(1);
    }
}
