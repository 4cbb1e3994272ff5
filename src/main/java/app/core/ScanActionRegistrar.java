package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

// Registers the scan command and remote action bindings of the module.
final class ScanActionRegistrar extends Lambda implements Function1 {
    /**
     * Shared stateless instance; the module builder calls it through invoke.
     */
    public static final ScanActionRegistrar INSTANCE = new ScanActionRegistrar();

    ScanActionRegistrar() {
        // The arity of 1 matches the single Module argument of invoke.
        super(1);
    }

    /**
     * Every binding here uses the default qualifier and an empty list of extra types, so each is
     * looked up only by its class token. No class token appears twice in this method. The first
     * nine are Kind.Factory entries wrapped in CheckWrapper. The last three are Kind.Singleton
     * entries wrapped in Singleton.
     */
    public final void register(Module module) {
        ScanCommandExecutorFactory scanCommandFactory = ScanCommandExecutorFactory.INSTANCE;
        Qualifier scanCommandQualifier;
        scanCommandQualifier = CheckRegistry.INSTANCE.defaultQualifier();

        Kind scanCommandKind;
        scanCommandKind = Kind.Factory;

        Instance scanCommandInstance;
        List scanCommandTypes;
        BeanDefinition scanCommandDefinition;
        scanCommandTypes = CollectionUtils.emptyList();
        // The third constructor argument is null here and in every definition below.
        scanCommandDefinition = new BeanDefinition(scanCommandQualifier, Reflection.classToken(ScanCommandExecutor.class), null, scanCommandFactory, scanCommandKind, scanCommandTypes);
        scanCommandInstance = new CheckWrapper(scanCommandDefinition);
        // The same Instance object is added to the module and then handed to Registration.
        module.register(scanCommandInstance);
        new Registration(module, scanCommandInstance);

        Instance diagnosticInstance;
        DiagnosticEventSenderFactory diagnosticFactory = DiagnosticEventSenderFactory.INSTANCE;
        Qualifier diagnosticQualifier;
        diagnosticQualifier = CheckRegistry.INSTANCE.defaultQualifier();
        Kind diagnosticKind;
        diagnosticKind = Kind.Factory;
        List diagnosticTypes;
        diagnosticTypes = CollectionUtils.emptyList();
        BeanDefinition diagnosticDefinition;
        diagnosticDefinition = new BeanDefinition(diagnosticQualifier, Reflection.classToken(DiagnosticEventSender.class), null, diagnosticFactory, diagnosticKind, diagnosticTypes);
        diagnosticInstance = new CheckWrapper(diagnosticDefinition);
        module.register(diagnosticInstance);
        new Registration(module, diagnosticInstance);

        Instance remoteMessageInstance;
        RemoteMessageHandlerFactory remoteMessageFactory = RemoteMessageHandlerFactory.INSTANCE;
        Qualifier remoteMessageQualifier;
        remoteMessageQualifier = CheckRegistry.INSTANCE.defaultQualifier();
        Kind remoteMessageKind;
        remoteMessageKind = Kind.Factory;
        List remoteMessageTypes;
        remoteMessageTypes = CollectionUtils.emptyList();
        BeanDefinition remoteMessageDefinition;
        remoteMessageDefinition = new BeanDefinition(remoteMessageQualifier, Reflection.classToken(RemoteMessageHandler.class), null, remoteMessageFactory, remoteMessageKind, remoteMessageTypes);
        remoteMessageInstance = new CheckWrapper(remoteMessageDefinition);
        module.register(remoteMessageInstance);
        new Registration(module, remoteMessageInstance);

        Instance scanEventInstance;
        ScanEventHandlerFactory scanEventFactory = ScanEventHandlerFactory.INSTANCE;
        Qualifier scanEventQualifier;
        scanEventQualifier = CheckRegistry.INSTANCE.defaultQualifier();
        Kind scanEventKind;
        scanEventKind = Kind.Factory;
        List scanEventTypes;
        scanEventTypes = CollectionUtils.emptyList();
        BeanDefinition scanEventDefinition;
        scanEventDefinition = new BeanDefinition(scanEventQualifier, Reflection.classToken(ScanEventHandler.class), null, scanEventFactory, scanEventKind, scanEventTypes);
        scanEventInstance = new CheckWrapper(scanEventDefinition);
        module.register(scanEventInstance);
        new Registration(module, scanEventInstance);

        Instance commandInstance;
        CommandExecutorFactory commandFactory = CommandExecutorFactory.INSTANCE;
        Qualifier commandQualifier;
        commandQualifier = CheckRegistry.INSTANCE.defaultQualifier();
        Kind commandKind;
        commandKind = Kind.Factory;
        List commandTypes;
        commandTypes = CollectionUtils.emptyList();
        BeanDefinition commandDefinition;
        // The bound type is CommandExecutor3, which is separate from the ScanCommandExecutor
        // binding above.
        commandDefinition = new BeanDefinition(commandQualifier, Reflection.classToken(CommandExecutor3.class), null, commandFactory, commandKind, commandTypes);
        commandInstance = new CheckWrapper(commandDefinition);
        module.register(commandInstance);
        new Registration(module, commandInstance);

        Instance actionStoreInstance;
        RemoteActionStoreFactory actionStoreFactory = RemoteActionStoreFactory.INSTANCE;
        Qualifier actionStoreQualifier;
        actionStoreQualifier = CheckRegistry.INSTANCE.defaultQualifier();
        Kind actionStoreKind;
        actionStoreKind = Kind.Factory;
        List actionStoreTypes;
        actionStoreTypes = CollectionUtils.emptyList();
        BeanDefinition actionStoreDefinition;
        actionStoreDefinition = new BeanDefinition(actionStoreQualifier, Reflection.classToken(RemoteActionStore.class), null, actionStoreFactory, actionStoreKind, actionStoreTypes);
        actionStoreInstance = new CheckWrapper(actionStoreDefinition);
        module.register(actionStoreInstance);
        new Registration(module, actionStoreInstance);

        Instance listFetcherInstance;
        ListFetcherFactory listFetcherFactory = ListFetcherFactory.INSTANCE;
        Qualifier listFetcherQualifier;
        listFetcherQualifier = CheckRegistry.INSTANCE.defaultQualifier();
        Kind listFetcherKind;
        listFetcherKind = Kind.Factory;
        List listFetcherTypes;
        listFetcherTypes = CollectionUtils.emptyList();
        BeanDefinition listFetcherDefinition;
        listFetcherDefinition = new BeanDefinition(listFetcherQualifier, Reflection.classToken(ListFetcher.class), null, listFetcherFactory, listFetcherKind, listFetcherTypes);
        listFetcherInstance = new CheckWrapper(listFetcherDefinition);
        module.register(listFetcherInstance);
        new Registration(module, listFetcherInstance);

        Instance deviceStatusInstance;
        DeviceStatusHandlerFactory deviceStatusFactory = DeviceStatusHandlerFactory.INSTANCE;
        Qualifier deviceStatusQualifier;
        deviceStatusQualifier = CheckRegistry.INSTANCE.defaultQualifier();
        Kind deviceStatusKind;
        deviceStatusKind = Kind.Factory;
        List deviceStatusTypes;
        deviceStatusTypes = CollectionUtils.emptyList();
        BeanDefinition deviceStatusDefinition;
        deviceStatusDefinition = new BeanDefinition(deviceStatusQualifier, Reflection.classToken(DeviceStatusHandler.class), null, deviceStatusFactory, deviceStatusKind, deviceStatusTypes);
        deviceStatusInstance = new CheckWrapper(deviceStatusDefinition);
        module.register(deviceStatusInstance);
        new Registration(module, deviceStatusInstance);

        Instance compoundHolderInstance;
        FiveItemFactory fiveItemFactory = FiveItemFactory.INSTANCE;
        Qualifier compoundHolderQualifier;
        compoundHolderQualifier = CheckRegistry.INSTANCE.defaultQualifier();
        Kind compoundHolderKind;
        compoundHolderKind = Kind.Factory;
        List compoundHolderTypes;
        compoundHolderTypes = CollectionUtils.emptyList();
        BeanDefinition compoundHolderDefinition;
        // The factory FiveItemFactory produces the CompoundFactoryTypeHolder binding, so factory
        // and bound type names do not pair up.
        compoundHolderDefinition = new BeanDefinition(compoundHolderQualifier, Reflection.classToken(CompoundFactoryTypeHolder.class), null, fiveItemFactory, compoundHolderKind, compoundHolderTypes);
        compoundHolderInstance = new CheckWrapper(compoundHolderDefinition);
        module.register(compoundHolderInstance);
        new Registration(module, compoundHolderInstance);

        Instance pendingRequestInstance;
        PendingRemoteActionRequestFactory pendingRequestFactory = PendingRemoteActionRequestFactory.INSTANCE;
        Qualifier pendingRequestQualifier;
        pendingRequestQualifier = CheckRegistry.INSTANCE.defaultQualifier();
        Kind pendingRequestKind;
        pendingRequestKind = Kind.Factory;
        List pendingRequestTypes;
        pendingRequestTypes = CollectionUtils.emptyList();
        BeanDefinition pendingRequestDefinition;
        pendingRequestDefinition = new BeanDefinition(pendingRequestQualifier, Reflection.classToken(PendingRemoteActionRequest.class), null, pendingRequestFactory, pendingRequestKind, pendingRequestTypes);
        pendingRequestInstance = new CheckWrapper(pendingRequestDefinition);
        module.register(pendingRequestInstance);
        new Registration(module, pendingRequestInstance);

        // From here on the bindings are Kind.Singleton. Each is wrapped in Singleton rather than
        // CheckWrapper, and registered eagerly when the module asks for it.
        RemoteActionSubscriberFactory subscriberFactory = RemoteActionSubscriberFactory.INSTANCE;
        Qualifier subscriberQualifier;
        subscriberQualifier = CheckRegistry.INSTANCE.defaultQualifier();
        Kind subscriberKind;
        subscriberKind = Kind.Singleton;
        List subscriberTypes;
        subscriberTypes = CollectionUtils.emptyList();
        BeanDefinition subscriberDefinition;
        subscriberDefinition = new BeanDefinition(subscriberQualifier, Reflection.classToken(RemoteActionSubscriber.class), null, subscriberFactory, subscriberKind, subscriberTypes);
        Instance subscriberSingleton;
        subscriberSingleton = new Singleton(subscriberDefinition);
        Instance subscriberInstance = (Instance) subscriberSingleton;
        module.register(subscriberInstance);
        // registerEager is called only after module.register has taken the same object. It runs
        // only when module.isEager() returns true, so a non-eager module gets plain registration.
        if(module.isEager()) {
            module.registerEager(((Singleton)subscriberSingleton));
        }

        new Registration(module, subscriberInstance);

        KeyDispatcherFactory keyDispatcherFactory = KeyDispatcherFactory.INSTANCE;
        Qualifier keyDispatcherQualifier;
        keyDispatcherQualifier = CheckRegistry.INSTANCE.defaultQualifier();
        Kind keyDispatcherKind;
        keyDispatcherKind = Kind.Singleton;
        List keyDispatcherTypes;
        keyDispatcherTypes = CollectionUtils.emptyList();
        BeanDefinition keyDispatcherDefinition;
        keyDispatcherDefinition = new BeanDefinition(keyDispatcherQualifier, Reflection.classToken(KeyDispatcher.class), null, keyDispatcherFactory, keyDispatcherKind, keyDispatcherTypes);
        Instance keyDispatcherSingleton;
        keyDispatcherSingleton = new Singleton(keyDispatcherDefinition);
        Instance keyDispatcherInstance = (Instance) keyDispatcherSingleton;
        module.register(keyDispatcherInstance);
        if(module.isEager()) {
            module.registerEager(((Singleton)keyDispatcherSingleton));
        }

        new Registration(module, keyDispatcherInstance);

        CompoundFactory compoundFactory = CompoundFactory.INSTANCE;
        Qualifier actionHandlerQualifier;
        actionHandlerQualifier = CheckRegistry.INSTANCE.defaultQualifier();
        Kind actionHandlerKind;
        actionHandlerKind = Kind.Singleton;
        List actionHandlerTypes;
        actionHandlerTypes = CollectionUtils.emptyList();
        BeanDefinition actionHandlerDefinition;
        // CompoundFactory builds RemoteActionHandler. It is distinct from FiveItemFactory used for
        // CompoundFactoryTypeHolder.
        actionHandlerDefinition = new BeanDefinition(actionHandlerQualifier, Reflection.classToken(RemoteActionHandler.class), null, compoundFactory, actionHandlerKind, actionHandlerTypes);
        Instance actionHandlerSingleton;
        actionHandlerSingleton = new Singleton(actionHandlerDefinition);
        Instance actionHandlerInstance = (Instance) actionHandlerSingleton;
        module.register(actionHandlerInstance);
        if(module.isEager()) {
            module.registerEager(((Singleton)actionHandlerSingleton));
        }

        new Registration(module, actionHandlerInstance);
    }

    @Override
    public Object invoke(Object moduleObject) {
        this.register(((Module) moduleObject));
        return Unit.INSTANCE;
    }
}
