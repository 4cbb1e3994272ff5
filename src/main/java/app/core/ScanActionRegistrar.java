/*
 * Fills a Koin module with thirteen root-scope definitions for scan commands, diagnostics, remote
 * messages and remote actions. Each definition pairs a primary class with the shared INSTANCE of
 * its provider lambda, with no name qualifier and no secondary types, so it is found only by that
 * exact class. The first ten are factories that Koin does not cache, so each request calls their
 * providers again. The last three are singletons in a SingleInstanceFactory; they are built once
 * and are queued for eager creation when the module is marked created-at-start. invoke adapts
 * register to the Function1 shape that a module declaration expects.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;

// Registers the scan command and remote action bindings of the module.
final class ScanActionRegistrar extends Lambda implements Function1 {
    public static final ScanActionRegistrar INSTANCE = new ScanActionRegistrar();

    ScanActionRegistrar() {
        // Arity 1: the lambda takes only the module being filled.
        super(1);
    }

    /**
     * Each block follows one pattern: take the root scope qualifier, build a BeanDefinition, wrap
     * it in an instance factory, index it under its primary class, then wrap it in a
     * KoinDefinition. Registration only stores definitions, and dependencies are resolved later at
     * get time, so the order of the blocks does not decide what each provider can resolve.
     */
    public final void register(Module module) {
        ScanCommandExecutorFactory scanCommandFactory = ScanCommandExecutorFactory.INSTANCE;
        Qualifier scanCommandQualifier;
        scanCommandQualifier = ScopeRegistry.Companion.getRootScopeQualifier();

        Kind scanCommandKind;
        scanCommandKind = Kind.Factory;

        InstanceFactory scanCommandInstance;
        List scanCommandTypes;
        BeanDefinition scanCommandDefinition;
        scanCommandTypes = CollectionsKt.emptyList();
        // The null third argument means the definition has no name qualifier, and the empty list
        // adds no secondary types, so only a get for ScanCommandExecutor reaches
        // ScanCommandExecutorFactory.
        scanCommandDefinition = new BeanDefinition(scanCommandQualifier, Reflection.getOrCreateKotlinClass(ScanCommandExecutor.class), null, scanCommandFactory, scanCommandKind, scanCommandTypes);
        // FactoryInstanceFactory keeps no instance, so each request runs the provider again.
        scanCommandInstance = new FactoryInstanceFactory(scanCommandDefinition);
        // indexPrimaryType records the factory under a key built from the class, the qualifier and
        // the scope qualifier; without it the definition could not be found by type.
        module.indexPrimaryType(scanCommandInstance);
        // The KoinDefinition wrapper is what the DSL returns for chaining further bindings; it is
        // not kept here, so nothing beyond the primary type is bound.
        new KoinDefinition(module, scanCommandInstance);

        InstanceFactory diagnosticInstance;
        DiagnosticEventSenderFactory diagnosticFactory = DiagnosticEventSenderFactory.INSTANCE;
        Qualifier diagnosticQualifier;
        diagnosticQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind diagnosticKind;
        diagnosticKind = Kind.Factory;
        List diagnosticTypes;
        diagnosticTypes = CollectionsKt.emptyList();
        BeanDefinition diagnosticDefinition;
        // DiagnosticEventSender follows the same factory pattern, so each get calls
        // DiagnosticEventSenderFactory again.
        diagnosticDefinition = new BeanDefinition(diagnosticQualifier, Reflection.getOrCreateKotlinClass(DiagnosticEventSender.class), null, diagnosticFactory, diagnosticKind, diagnosticTypes);
        diagnosticInstance = new FactoryInstanceFactory(diagnosticDefinition);
        module.indexPrimaryType(diagnosticInstance);
        new KoinDefinition(module, diagnosticInstance);

        InstanceFactory remoteMessageInstance;
        RemoteMessageHandlerFactory remoteMessageFactory = RemoteMessageHandlerFactory.INSTANCE;
        Qualifier remoteMessageQualifier;
        remoteMessageQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind remoteMessageKind;
        remoteMessageKind = Kind.Factory;
        List remoteMessageTypes;
        remoteMessageTypes = CollectionsKt.emptyList();
        BeanDefinition remoteMessageDefinition;
        // RemoteMessageHandler is also per request: each get calls RemoteMessageHandlerFactory
        // anew.
        remoteMessageDefinition = new BeanDefinition(remoteMessageQualifier, Reflection.getOrCreateKotlinClass(RemoteMessageHandler.class), null, remoteMessageFactory, remoteMessageKind, remoteMessageTypes);
        remoteMessageInstance = new FactoryInstanceFactory(remoteMessageDefinition);
        module.indexPrimaryType(remoteMessageInstance);
        new KoinDefinition(module, remoteMessageInstance);

        InstanceFactory scanEventInstance;
        ScanEventHandlerFactory scanEventFactory = ScanEventHandlerFactory.INSTANCE;
        Qualifier scanEventQualifier;
        scanEventQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind scanEventKind;
        scanEventKind = Kind.Factory;
        List scanEventTypes;
        scanEventTypes = CollectionsKt.emptyList();
        BeanDefinition scanEventDefinition;
        // ScanEventHandler and the command executor below are both factories; the executor is
        // registered under CommandExecutor3, a class distinct from ScanCommandExecutor, so the two
        // lookups do not collide.
        scanEventDefinition = new BeanDefinition(scanEventQualifier, Reflection.getOrCreateKotlinClass(ScanEventHandler.class), null, scanEventFactory, scanEventKind, scanEventTypes);
        scanEventInstance = new FactoryInstanceFactory(scanEventDefinition);
        module.indexPrimaryType(scanEventInstance);
        new KoinDefinition(module, scanEventInstance);

        InstanceFactory commandInstance;
        CommandExecutorFactory commandFactory = CommandExecutorFactory.INSTANCE;
        Qualifier commandQualifier;
        commandQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind commandKind;
        commandKind = Kind.Factory;
        List commandTypes;
        commandTypes = CollectionsKt.emptyList();
        BeanDefinition commandDefinition;
        commandDefinition = new BeanDefinition(commandQualifier, Reflection.getOrCreateKotlinClass(CommandExecutor3.class), null, commandFactory, commandKind, commandTypes);
        commandInstance = new FactoryInstanceFactory(commandDefinition);
        module.indexPrimaryType(commandInstance);
        new KoinDefinition(module, commandInstance);

        InstanceFactory actionStoreInstance;
        RemoteActionStoreFactory actionStoreFactory = RemoteActionStoreFactory.INSTANCE;
        Qualifier actionStoreQualifier;
        actionStoreQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind actionStoreKind;
        actionStoreKind = Kind.Factory;
        List actionStoreTypes;
        actionStoreTypes = CollectionsKt.emptyList();
        BeanDefinition actionStoreDefinition;
        // Koin keeps no RemoteActionStore between requests; each get calls
        // RemoteActionStoreFactory again.
        actionStoreDefinition = new BeanDefinition(actionStoreQualifier, Reflection.getOrCreateKotlinClass(RemoteActionStore.class), null, actionStoreFactory, actionStoreKind, actionStoreTypes);
        actionStoreInstance = new FactoryInstanceFactory(actionStoreDefinition);
        module.indexPrimaryType(actionStoreInstance);
        new KoinDefinition(module, actionStoreInstance);

        InstanceFactory listFetcherInstance;
        ListFetcherFactory listFetcherFactory = ListFetcherFactory.INSTANCE;
        Qualifier listFetcherQualifier;
        listFetcherQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind listFetcherKind;
        listFetcherKind = Kind.Factory;
        List listFetcherTypes;
        listFetcherTypes = CollectionsKt.emptyList();
        BeanDefinition listFetcherDefinition;
        // ListFetcher, and DeviceStatusHandler after it, likewise call their providers on every
        // request.
        listFetcherDefinition = new BeanDefinition(listFetcherQualifier, Reflection.getOrCreateKotlinClass(ListFetcher.class), null, listFetcherFactory, listFetcherKind, listFetcherTypes);
        listFetcherInstance = new FactoryInstanceFactory(listFetcherDefinition);
        module.indexPrimaryType(listFetcherInstance);
        new KoinDefinition(module, listFetcherInstance);

        InstanceFactory deviceStatusInstance;
        DeviceStatusHandlerFactory deviceStatusFactory = DeviceStatusHandlerFactory.INSTANCE;
        Qualifier deviceStatusQualifier;
        deviceStatusQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind deviceStatusKind;
        deviceStatusKind = Kind.Factory;
        List deviceStatusTypes;
        deviceStatusTypes = CollectionsKt.emptyList();
        BeanDefinition deviceStatusDefinition;
        deviceStatusDefinition = new BeanDefinition(deviceStatusQualifier, Reflection.getOrCreateKotlinClass(DeviceStatusHandler.class), null, deviceStatusFactory, deviceStatusKind, deviceStatusTypes);
        deviceStatusInstance = new FactoryInstanceFactory(deviceStatusDefinition);
        module.indexPrimaryType(deviceStatusInstance);
        new KoinDefinition(module, deviceStatusInstance);

        InstanceFactory compoundHolderInstance;
        RemoteActionsStateFactory fiveItemFactory = RemoteActionsStateFactory.INSTANCE;
        Qualifier compoundHolderQualifier;
        compoundHolderQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind compoundHolderKind;
        compoundHolderKind = Kind.Factory;
        List compoundHolderTypes;
        compoundHolderTypes = CollectionsKt.emptyList();
        BeanDefinition compoundHolderDefinition;
        // Koin does not cache RemoteActionsState, so each request calls RemoteActionsStateFactory
        // again.
        compoundHolderDefinition = new BeanDefinition(compoundHolderQualifier, Reflection.getOrCreateKotlinClass(RemoteActionsState.class), null, fiveItemFactory, compoundHolderKind, compoundHolderTypes);
        compoundHolderInstance = new FactoryInstanceFactory(compoundHolderDefinition);
        module.indexPrimaryType(compoundHolderInstance);
        new KoinDefinition(module, compoundHolderInstance);

        InstanceFactory pendingRequestInstance;
        PendingRemoteActionRequestFactory pendingRequestFactory = PendingRemoteActionRequestFactory.INSTANCE;
        Qualifier pendingRequestQualifier;
        pendingRequestQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind pendingRequestKind;
        pendingRequestKind = Kind.Factory;
        List pendingRequestTypes;
        pendingRequestTypes = CollectionsKt.emptyList();
        BeanDefinition pendingRequestDefinition;
        // PendingRemoteActionRequest is the last factory; from here on the definitions use
        // Kind.Singleton.
        pendingRequestDefinition = new BeanDefinition(pendingRequestQualifier, Reflection.getOrCreateKotlinClass(PendingRemoteActionRequest.class), null, pendingRequestFactory, pendingRequestKind, pendingRequestTypes);
        pendingRequestInstance = new FactoryInstanceFactory(pendingRequestDefinition);
        module.indexPrimaryType(pendingRequestInstance);
        new KoinDefinition(module, pendingRequestInstance);

        RemoteActionSubscriberFactory subscriberFactory = RemoteActionSubscriberFactory.INSTANCE;
        Qualifier subscriberQualifier;
        subscriberQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind subscriberKind;
        // Singleton kind: the first get runs RemoteActionSubscriberFactory, and later gets return
        // the cached subscriber.
        subscriberKind = Kind.Singleton;
        List subscriberTypes;
        subscriberTypes = CollectionsKt.emptyList();
        BeanDefinition subscriberDefinition;
        subscriberDefinition = new BeanDefinition(subscriberQualifier, Reflection.getOrCreateKotlinClass(RemoteActionSubscriber.class), null, subscriberFactory, subscriberKind, subscriberTypes);
        InstanceFactory subscriberSingleton;
        subscriberSingleton = new SingleInstanceFactory(subscriberDefinition);
        InstanceFactory subscriberInstance = (InstanceFactory) subscriberSingleton;
        module.indexPrimaryType(subscriberInstance);
        // get_createdAtStart reads the flag the module was built with; when it is true,
        // prepareForCreationAtStart marks this singleton to be created as the module loads instead
        // of on first request.
        if(module.get_createdAtStart()) {
            // The cast back is needed because that method accepts a SingleInstanceFactory, while
            // the local was widened to InstanceFactory for indexing.
            module.prepareForCreationAtStart(((SingleInstanceFactory)subscriberSingleton));
        }

        new KoinDefinition(module, subscriberInstance);

        KeyDispatcherFactory keyDispatcherFactory = KeyDispatcherFactory.INSTANCE;
        Qualifier keyDispatcherQualifier;
        keyDispatcherQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind keyDispatcherKind;
        keyDispatcherKind = Kind.Singleton;
        List keyDispatcherTypes;
        keyDispatcherTypes = CollectionsKt.emptyList();
        BeanDefinition keyDispatcherDefinition;
        // KeyDispatcher is a singleton too, so every component that resolves it receives the one
        // cached dispatcher.
        keyDispatcherDefinition = new BeanDefinition(keyDispatcherQualifier, Reflection.getOrCreateKotlinClass(KeyDispatcher.class), null, keyDispatcherFactory, keyDispatcherKind, keyDispatcherTypes);
        InstanceFactory keyDispatcherSingleton;
        keyDispatcherSingleton = new SingleInstanceFactory(keyDispatcherDefinition);
        InstanceFactory keyDispatcherInstance = (InstanceFactory) keyDispatcherSingleton;
        module.indexPrimaryType(keyDispatcherInstance);
        if(module.get_createdAtStart()) {
            module.prepareForCreationAtStart(((SingleInstanceFactory)keyDispatcherSingleton));
        }

        new KoinDefinition(module, keyDispatcherInstance);

        CompoundFactory compoundFactory = CompoundFactory.INSTANCE;
        Qualifier actionHandlerQualifier;
        actionHandlerQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind actionHandlerKind;
        actionHandlerKind = Kind.Singleton;
        List actionHandlerTypes;
        actionHandlerTypes = CollectionsKt.emptyList();
        BeanDefinition actionHandlerDefinition;
        // RemoteActionHandler comes from CompoundFactory and is cached as the third singleton,
        // under the same created-at-start rule.
        actionHandlerDefinition = new BeanDefinition(actionHandlerQualifier, Reflection.getOrCreateKotlinClass(RemoteActionHandler.class), null, compoundFactory, actionHandlerKind, actionHandlerTypes);
        InstanceFactory actionHandlerSingleton;
        actionHandlerSingleton = new SingleInstanceFactory(actionHandlerDefinition);
        InstanceFactory actionHandlerInstance = (InstanceFactory) actionHandlerSingleton;
        module.indexPrimaryType(actionHandlerInstance);
        if(module.get_createdAtStart()) {
            module.prepareForCreationAtStart(((SingleInstanceFactory)actionHandlerSingleton));
        }

        new KoinDefinition(module, actionHandlerInstance);
    }

    /**
     * Adapts register to Function1: the argument is cast to Module, and Unit.INSTANCE is returned
     * because a Kotlin lambda with no result yields Unit.
     */
    @Override
    public Object invoke(Object moduleObject) {
        this.register(((Module) moduleObject));
        return Unit.INSTANCE;
    }
}
