/*
 * Fills a Koin module with twenty factory definitions in the root scope, each pairing a key class
 * with a shared stateless builder that runs on every lookup. Three builders are the Route lambdas;
 * the rest are INSTANCE fields of other factory classes, several cast to Function2. No entry has a
 * name qualifier or secondary types, so each is found only by its exact key class. invoke forwards
 * to register and returns Unit so the object can serve as a module-configuring function.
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
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

final class RouteDeclarations extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final RouteDeclarations INSTANCE = new RouteDeclarations();

    RouteDeclarations() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Module module) {
        register(module);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        // A null module is rejected before any definition is added; a failure later in the method
        // leaves the entries indexed so far in place.
        Intrinsics.checkNotNullParameter(module, "");
        // The explicit cast throws ClassCastException on this line, before anything is indexed, if
        // the holder's INSTANCE does not implement Function2.
        Function2 function5 = (Function2) StringDecoderFactoryHolder.INSTANCE;
        // The root scope qualifier ties the definition to the container's root scope rather than
        // to a narrower scope.
        Qualifier qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory goes with the FactoryInstanceFactory below: each get runs the builder again
        // and returns a fresh object.
        Kind kind = Kind.Factory;
        // The empty list means no secondary types, so a request for a supertype or interface of
        // StringDecoder4 does not match this entry.
        List emptyList = CollectionsKt.emptyList();
        KClass t = Reflection.getOrCreateKotlinClass(StringDecoder4.class);
        // The null third argument is the name qualifier, so callers reach this entry by asking for
        // the type with no qualifier.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, t, null, function5, kind, emptyList);
        InstanceFactory instance = (InstanceFactory) new FactoryInstanceFactory(beanDefinition);
        // The factory is recorded in the module under its key class; the builder is not called
        // until that class is requested.
        module.indexPrimaryType(instance);
        new KoinDefinition(module, instance);
        // Same steps for ExecutionWrapper; only the builder and the key class differ from the
        // first entry.
        Function2 function52 = (Function2) ExecutionWrapperFactory.INSTANCE;
        Qualifier qualifier2 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind2 = Kind.Factory;
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(ExecutionWrapper.class), null, function52, kind2, emptyList2);
        InstanceFactory instance2 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition2);
        module.indexPrimaryType(instance2);
        new KoinDefinition(module, instance2);
        // RouteLambda7 resolves PermissionStateStore only when a SettingsHolder is requested, so
        // that store need not be defined earlier in this method.
        Function2 function = RouteLambda7.INSTANCE;
        Qualifier qualifier3 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind3 = Kind.Factory;
        List emptyList3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, function, kind3, emptyList3);
        InstanceFactory instance3 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition3);
        module.indexPrimaryType(instance3);
        new KoinDefinition(module, instance3);
        // EulaAcceptanceCheck depends on FinderStatusProvider through RouteLambda8;
        // FinderAvailabilityObserver further down draws on the same provider type.
        Function2 function2 = RouteLambda8.INSTANCE;
        Qualifier qualifier4 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind4 = Kind.Factory;
        List emptyList4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(EulaAcceptanceCheck.class), null, function2, kind4, emptyList4);
        InstanceFactory instance4 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition4);
        module.indexPrimaryType(instance4);
        new KoinDefinition(module, instance4);
        // This builder also comes from another class through a cast, checked when this line runs,
        // as with the first entry.
        Function2 function53 = (Function2) AlarmOngoingSubscriberFactory.INSTANCE;
        Qualifier qualifier5 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind5 = Kind.Factory;
        List emptyList5 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(AlarmOngoingSubscriber.class), null, function53, kind5, emptyList5);
        InstanceFactory instance5 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition5);
        module.indexPrimaryType(instance5);
        new KoinDefinition(module, instance5);
        // FinderStateObserver is keyed by its own class; the builder object is shared, but each
        // lookup yields a new observer.
        Function2 function54 = (Function2) FinderStateObserverFactory.INSTANCE;
        Qualifier qualifier6 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind6 = Kind.Factory;
        List emptyList6 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(FinderStateObserver.class), null, function54, kind6, emptyList6);
        InstanceFactory instance6 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition6);
        module.indexPrimaryType(instance6);
        new KoinDefinition(module, instance6);
        Function2 function55 = (Function2) FinderStateControllerFactory.INSTANCE;
        Qualifier qualifier7 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind7 = Kind.Factory;
        List emptyList7 = CollectionsKt.emptyList();
        // The key class is FinderEnabledObserver even though the builder field belongs to
        // FinderStateControllerFactory, so lookups must ask for FinderEnabledObserver.
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier7, Reflection.getOrCreateKotlinClass(FinderEnabledObserver.class), null, function55, kind7, emptyList7);
        InstanceFactory instance7 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition7);
        module.indexPrimaryType(instance7);
        new KoinDefinition(module, instance7);
        // DiscoveryNotifier follows the same pattern, with no qualifier and no bound types.
        Function2 function56 = (Function2) DiscoveryNotifierFactory.INSTANCE;
        Qualifier qualifier8 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind8 = Kind.Factory;
        List emptyList8 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier8, Reflection.getOrCreateKotlinClass(DiscoveryNotifier.class), null, function56, kind8, emptyList8);
        InstanceFactory instance8 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition8);
        module.indexPrimaryType(instance8);
        new KoinDefinition(module, instance8);
        // LocateObserver is another per-lookup instance; nothing here keeps a reference to what
        // the builder returns.
        Function2 function57 = (Function2) LocateObserverFactory.INSTANCE;
        Qualifier qualifier9 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind9 = Kind.Factory;
        List emptyList9 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier9, Reflection.getOrCreateKotlinClass(LocateObserver.class), null, function57, kind9, emptyList9);
        InstanceFactory instance9 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition9);
        module.indexPrimaryType(instance9);
        new KoinDefinition(module, instance9);
        // No cast here: FinderStatusReaderFactory.INSTANCE already assigns to Function2, so a type
        // mismatch would fail at compile time rather than at this line.
        Function2 function58 = FinderStatusReaderFactory.INSTANCE;
        Qualifier qualifier10 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind10 = Kind.Factory;
        List emptyList10 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition10 = new BeanDefinition(qualifier10, Reflection.getOrCreateKotlinClass(FinderStatusReader.class), null, function58, kind10, emptyList10);
        InstanceFactory instance10 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition10);
        module.indexPrimaryType(instance10);
        new KoinDefinition(module, instance10);
        // ReflectiveToggleFactory.INSTANCE is likewise assigned without a cast.
        Function2 function59 = ReflectiveToggleFactory.INSTANCE;
        Qualifier qualifier11 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind11 = Kind.Factory;
        List emptyList11 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition11 = new BeanDefinition(qualifier11, Reflection.getOrCreateKotlinClass(ReflectiveToggle.class), null, function59, kind11, emptyList11);
        InstanceFactory instance11 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition11);
        module.indexPrimaryType(instance11);
        new KoinDefinition(module, instance11);
        // ToggleCommandFactory.INSTANCE needs the cast, so its type is checked at run time on this
        // line.
        Function2 function510 = (Function2) ToggleCommandFactory.INSTANCE;
        Qualifier qualifier12 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind12 = Kind.Factory;
        List emptyList12 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition12 = new BeanDefinition(qualifier12, Reflection.getOrCreateKotlinClass(ToggleCommand.class), null, function510, kind12, emptyList12);
        InstanceFactory instance12 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition12);
        module.indexPrimaryType(instance12);
        new KoinDefinition(module, instance12);
        // SetLiteModeUseCase is built by an uncast factory object, like FinderStatusReader above.
        Function2 function511 = SetLiteModeUseCaseFactory.INSTANCE;
        Qualifier qualifier13 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind13 = Kind.Factory;
        List emptyList13 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition13 = new BeanDefinition(qualifier13, Reflection.getOrCreateKotlinClass(SetLiteModeUseCase.class), null, function511, kind13, emptyList13);
        InstanceFactory instance13 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition13);
        module.indexPrimaryType(instance13);
        new KoinDefinition(module, instance13);
        // SystemCommandTask is likewise built by an uncast factory object and keyed by its own
        // class.
        Function2 function512 = SystemCommandTaskFactory.INSTANCE;
        Qualifier qualifier14 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind14 = Kind.Factory;
        List emptyList14 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition14 = new BeanDefinition(qualifier14, Reflection.getOrCreateKotlinClass(SystemCommandTask.class), null, function512, kind14, emptyList14);
        InstanceFactory instance14 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition14);
        module.indexPrimaryType(instance14);
        new KoinDefinition(module, instance14);
        // RouteLambda9 resolves FinderStatusProvider and then ProtectionStatus into each new
        // FinderAvailabilityObserver.
        Function2 function3 = RouteLambda9.INSTANCE;
        // qualifier15, kind15 and emptyList15 are reused by the five definitions after this one,
        // so changing any of them changes all six entries.
        Qualifier qualifier15 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind15 = Kind.Factory;
        List emptyList15 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition15 = new BeanDefinition(qualifier15, Reflection.getOrCreateKotlinClass(FinderAvailabilityObserver.class), null, function3, kind15, emptyList15);
        InstanceFactory instance15 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition15);
        module.indexPrimaryType(instance15);
        new KoinDefinition(module, instance15);
        // MainApplication's critical/finder notification use case and what it is built from.
        BeanDefinition beanDefinition16 = new BeanDefinition(qualifier15, Reflection.getOrCreateKotlinClass(NotificationCommand.class), null, (Function2) NotificationCommandFactory.INSTANCE, kind15, emptyList15);
        InstanceFactory instance16 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition16);
        module.indexPrimaryType(instance16);
        new KoinDefinition(module, instance16);
        // Also a factory, so each request for UpdateViewModel gets a separate instance; the
        // container does not reuse one.
        BeanDefinition beanDefinition17 = new BeanDefinition(qualifier15, Reflection.getOrCreateKotlinClass(UpdateViewModel.class), null, (Function2) UpdateViewModelFactory.INSTANCE, kind15, emptyList15);
        InstanceFactory instance17 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition17);
        module.indexPrimaryType(instance17);
        new KoinDefinition(module, instance17);
        // LoadingViewModel is keyed the same way, with a new instance per lookup.
        BeanDefinition beanDefinition18 = new BeanDefinition(qualifier15, Reflection.getOrCreateKotlinClass(LoadingViewModel.class), null, (Function2) LoadingViewModelFactory.INSTANCE, kind15, emptyList15);
        InstanceFactory instance18 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition18);
        module.indexPrimaryType(instance18);
        new KoinDefinition(module, instance18);
        // ContentLoader shares the root scope qualifier and empty bound-type list of the entries
        // above.
        BeanDefinition beanDefinition19 = new BeanDefinition(qualifier15, Reflection.getOrCreateKotlinClass(ContentLoader.class), null, (Function2) ContentLoaderFactory.INSTANCE, kind15, emptyList15);
        InstanceFactory instance19 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition19);
        module.indexPrimaryType(instance19);
        new KoinDefinition(module, instance19);
        // FinderStatusChecker is the last key added; as with every entry here, its builder runs
        // only when the type is requested.
        BeanDefinition beanDefinition20 = new BeanDefinition(qualifier15, Reflection.getOrCreateKotlinClass(FinderStatusChecker.class), null, (Function2) FinderStatusCheckerFactory.INSTANCE, kind15, emptyList15);
        InstanceFactory instance20 = (InstanceFactory) new FactoryInstanceFactory(beanDefinition20);
        module.indexPrimaryType(instance20);
        new KoinDefinition(module, instance20);
    }
}
