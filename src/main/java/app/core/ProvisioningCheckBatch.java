package app.core;

import lombok.val;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import kotlin.reflect.KClass;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;

/**
 * Registers nine provisioning factory definitions in the order below. Every one uses the scope
 * qualifier from CheckRegistry, a null third argument, Kind.Factory and an empty list. Each block
 * repeats the same steps, so a new entry should copy a whole block rather than part of one.
 */
final class ProvisioningCheckBatch extends Lambda implements Function1 {
    public static final ProvisioningCheckBatch INSTANCE = new ProvisioningCheckBatch();

    @Override
    public Object invoke(Object p0) {
        // Anything other than a Module throws ClassCastException here. The return value is always
        // Unit.
        register((Module) p0);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        // A null module fails here, so nothing is added to it.
        Intrinsics.checkNotNullParameter(module, "");
        {
            val factory = AppAllowedFilterFactory.INSTANCE;
            val qualifier = (Qualifier) CheckRegistry.Companion.getScopeQualifier();
            val kind = Kind.Factory;
            val emptyList = CollectionUtils.emptyList();
            val classToken = Reflection.getOrCreateKotlinClass(AppAllowedFilter.class);
            val beanDefinition = new KClass(qualifier, classToken, null, factory, kind, emptyList);
            val instanceFactory = new FactoryInstanceFactory(beanDefinition);
            // The definition is added to the module first. The Registration built next is
            // discarded, so nothing here refers to it later.
            module.addDefinition(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            val factory = ProvisioningActivatorFactory.INSTANCE;
            val qualifier = (Qualifier) CheckRegistry.Companion.getScopeQualifier();
            val kind = Kind.Factory;
            val emptyList = CollectionUtils.emptyList();
            val classToken = Reflection.getOrCreateKotlinClass(ProvisioningActivator.class);
            val beanDefinition = new KClass(qualifier, classToken, null, factory, kind, emptyList);
            val instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.addDefinition(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            val factory = VpnProvisioningSubscriberFactory.INSTANCE;
            val qualifier = (Qualifier) CheckRegistry.Companion.getScopeQualifier();
            val kind = Kind.Factory;
            val emptyList = CollectionUtils.emptyList();
            val classToken = Reflection.getOrCreateKotlinClass(VpnProvisioningSubscriber.class);
            val beanDefinition = new KClass(qualifier, classToken, null, factory, kind, emptyList);
            val instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.addDefinition(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            val factory = ReflectiveCallerFactory.INSTANCE;
            val qualifier = (Qualifier) CheckRegistry.Companion.getScopeQualifier();
            val kind = Kind.Factory;
            val emptyList = CollectionUtils.emptyList();
            val classToken = Reflection.getOrCreateKotlinClass(ReflectiveCaller.class);
            val beanDefinition = new KClass(qualifier, classToken, null, factory, kind, emptyList);
            val instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.addDefinition(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            // This factory also looks up ProtectionStatus from the scope, though the observer it
            // builds never receives that value.
            val factory = ProvisioningStateObserverFactory.INSTANCE;
            val qualifier = (Qualifier) CheckRegistry.Companion.getScopeQualifier();
            val kind = Kind.Factory;
            val emptyList = CollectionUtils.emptyList();
            val classToken = Reflection.getOrCreateKotlinClass(ProvisioningStateObserver.class);
            val beanDefinition = new KClass(qualifier, classToken, null, factory, kind, emptyList);
            val instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.addDefinition(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            val factory = ExpirationInfoObserverFactory.INSTANCE;
            val qualifier = (Qualifier) CheckRegistry.Companion.getScopeQualifier();
            val kind = Kind.Factory;
            val emptyList = CollectionUtils.emptyList();
            val classToken = Reflection.getOrCreateKotlinClass(ExpirationInfoObserver.class);
            val beanDefinition = new KClass(qualifier, classToken, null, factory, kind, emptyList);
            val instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.addDefinition(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            val factory = StringDecoder7Factory.INSTANCE;
            val qualifier = (Qualifier) CheckRegistry.Companion.getScopeQualifier();
            val kind = Kind.Factory;
            val emptyList = CollectionUtils.emptyList();
            val classToken = Reflection.getOrCreateKotlinClass(StringDecoder7.class);
            val beanDefinition = new KClass(qualifier, classToken, null, factory, kind, emptyList);
            val instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.addDefinition(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            // The factory is FiveResultMapper but the class token is ProvisioningNotifier, the
            // type its create returns. The token, not the factory class, names this definition.
            val factory = FiveResultMapper.INSTANCE;
            val qualifier = (Qualifier) CheckRegistry.Companion.getScopeQualifier();
            val kind = Kind.Factory;
            val emptyList = CollectionUtils.emptyList();
            // Changing this token to FiveResultMapper would make the token disagree with the type
            // the factory produces.
            val classToken = Reflection.getOrCreateKotlinClass(ProvisioningNotifier.class);
            val beanDefinition = new KClass(qualifier, classToken, null, factory, kind, emptyList);
            val instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.addDefinition(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            // The last definition registered. ProvisioningActivateCommand depends on ScanSettings
            // and ServiceStateStore.
            val factory = ProvisioningActivateCommandFactory.INSTANCE;
            val qualifier = (Qualifier) CheckRegistry.Companion.getScopeQualifier();
            val kind = Kind.Factory;
            val emptyList = CollectionUtils.emptyList();
            val classToken = Reflection.getOrCreateKotlinClass(ProvisioningActivateCommand.class);
            val beanDefinition = new KClass(qualifier, classToken, null, factory, kind, emptyList);
            val instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.addDefinition(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
    }

    ProvisioningCheckBatch() {
        // Arity 1 matches Function1.
        super(1);
    }
}
