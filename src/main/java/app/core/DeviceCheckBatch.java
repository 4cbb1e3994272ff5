package app.core;

import lombok.val;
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
            val factory = DeviceCheckResultFactory.INSTANCE;
            val qualifier = (Qualifier) CheckRegistry.Companion.getScopeQualifier();
            val kind = Kind.Factory;
            val emptyList = CollectionUtils.emptyList();
            // The class token is ComplianceCheck, the type create returns, not the factory's own
            // class.
            val classToken = Reflection.getOrCreateKotlinClass(ComplianceCheck.class);
            val beanDefinition = new CheckClassToken(qualifier, classToken, null, factory, kind, emptyList);
            val instanceFactory = new CheckWrapper(beanDefinition);
            module.addDefinition(instanceFactory);
            new Registration(module, instanceFactory);
        }
    }

    DeviceCheckBatch() {
        // Arity 1 matches Function1.
        super(1);
    }
}
