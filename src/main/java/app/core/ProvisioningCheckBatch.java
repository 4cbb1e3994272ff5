package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.registry.ScopeRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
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
            var factory = AppAllowedFilterFactory.INSTANCE;
            var qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            var kind = Kind.Factory;
            var emptyList = CollectionsKt.emptyList();
            var classToken = Reflection.getOrCreateKotlinClass(AppAllowedFilter.class);
            var beanDefinition = new BeanDefinition(qualifier, classToken, null, factory, kind, emptyList);
            var instanceFactory = new FactoryInstanceFactory(beanDefinition);
            // The definition is added to the module first. The Registration built next is
            // discarded, so nothing here refers to it later.
            module.indexPrimaryType(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            var factory = ProvisioningActivatorFactory.INSTANCE;
            var qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            var kind = Kind.Factory;
            var emptyList = CollectionsKt.emptyList();
            var classToken = Reflection.getOrCreateKotlinClass(ProvisioningActivator.class);
            var beanDefinition = new BeanDefinition(qualifier, classToken, null, factory, kind, emptyList);
            var instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            var factory = VpnProvisioningSubscriberFactory.INSTANCE;
            var qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            var kind = Kind.Factory;
            var emptyList = CollectionsKt.emptyList();
            var classToken = Reflection.getOrCreateKotlinClass(VpnProvisioningSubscriber.class);
            var beanDefinition = new BeanDefinition(qualifier, classToken, null, factory, kind, emptyList);
            var instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            var factory = ReflectiveCallerFactory.INSTANCE;
            var qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            var kind = Kind.Factory;
            var emptyList = CollectionsKt.emptyList();
            var classToken = Reflection.getOrCreateKotlinClass(ReflectiveCaller.class);
            var beanDefinition = new BeanDefinition(qualifier, classToken, null, factory, kind, emptyList);
            var instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            // This factory also looks up ProtectionStatus from the scope, though the observer it
            // builds never receives that value.
            var factory = ProvisioningStateObserverFactory.INSTANCE;
            var qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            var kind = Kind.Factory;
            var emptyList = CollectionsKt.emptyList();
            var classToken = Reflection.getOrCreateKotlinClass(ProvisioningStateObserver.class);
            var beanDefinition = new BeanDefinition(qualifier, classToken, null, factory, kind, emptyList);
            var instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            var factory = ExpirationInfoObserverFactory.INSTANCE;
            var qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            var kind = Kind.Factory;
            var emptyList = CollectionsKt.emptyList();
            var classToken = Reflection.getOrCreateKotlinClass(ExpirationInfoObserver.class);
            var beanDefinition = new BeanDefinition(qualifier, classToken, null, factory, kind, emptyList);
            var instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            var factory = StringDecoder7Factory.INSTANCE;
            var qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            var kind = Kind.Factory;
            var emptyList = CollectionsKt.emptyList();
            var classToken = Reflection.getOrCreateKotlinClass(StringDecoder7.class);
            var beanDefinition = new BeanDefinition(qualifier, classToken, null, factory, kind, emptyList);
            var instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            // The factory is FiveResultMapper but the class token is ProvisioningNotifier, the
            // type its create returns. The token, not the factory class, names this definition.
            var factory = FiveResultMapper.INSTANCE;
            var qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            var kind = Kind.Factory;
            var emptyList = CollectionsKt.emptyList();
            // Changing this token to FiveResultMapper would make the token disagree with the type
            // the factory produces.
            var classToken = Reflection.getOrCreateKotlinClass(ProvisioningNotifier.class);
            var beanDefinition = new BeanDefinition(qualifier, classToken, null, factory, kind, emptyList);
            var instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            // The last definition registered. ProvisioningActivateCommand depends on ScanSettings
            // and ServiceStateStore.
            var factory = ProvisioningActivateCommandFactory.INSTANCE;
            var qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            var kind = Kind.Factory;
            var emptyList = CollectionsKt.emptyList();
            var classToken = Reflection.getOrCreateKotlinClass(ProvisioningActivateCommand.class);
            var beanDefinition = new BeanDefinition(qualifier, classToken, null, factory, kind, emptyList);
            var instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
        {
            // ActivationFlow: ContextBinder asks for it when it builds ActivationViewModel; no module defined it.
            var factory = ActivationUseCaseFactory.INSTANCE;
            var qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            var kind = Kind.Factory;
            var emptyList = CollectionsKt.emptyList();
            var classToken = Reflection.getOrCreateKotlinClass(ActivationFlow.class);
            var beanDefinition = new BeanDefinition(qualifier, classToken, null, factory, kind, emptyList);
            var instanceFactory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(instanceFactory);
            new KoinDefinition(module, instanceFactory);
        }
    }

    ProvisioningCheckBatch() {
        // Arity 1 matches Function1.
        super(1);
    }
}
