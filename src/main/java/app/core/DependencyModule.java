/*
 * Registers fifty-eight root-scope definitions into a Koin Module. Fifty-one are factories, which
 * build a new object on every lookup, and seven are singletons, which build one object and reuse
 * it. Every registration takes the same steps: a shared two-argument creation lambda and a lookup
 * class are wrapped in a BeanDefinition, that goes into an instance factory, and the factory is
 * indexed under the class. Koin calls invoke with the module being built, and invoke hands off to
 * configure. Nothing is constructed here; definitions are only recorded, and singletons may be
 * queued for eager creation. The class literal in each block, not the lambda's name, decides what
 * a caller must ask for.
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
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Koin module body that registers the app's factory and single definitions.
 */
final class DependencyModule extends Lambda<Unit> implements Function1<Module, Unit> {

    /**
     * Shared stateless instance. Because it holds no fields, one object can configure any number
     * of modules, and each call adds the same set of definitions to whichever Module it receives.
     */
    public static final DependencyModule INSTANCE = new DependencyModule();

    /**
     * Passing 1 to Lambda records the function's arity, which matches the single Module parameter
     * of Function1.
     */
    DependencyModule() {
        super(1);
    }

    /**
     * Entry point Koin uses when it runs a module body. The Module under construction is passed
     * in, and every registration lands in that object rather than in any global registry.
     */
    @Override
    public Unit invoke(Module module) {
        // Returns Unit.INSTANCE because Function1 must return an object. The useful result is only
        // the state left behind in module.
        configure(module);
        return Unit.INSTANCE;
    }

    /**
     * Its only output is the module it fills: the type index, plus the module's list of singletons
     * to build at start when the module is eager. It keeps no state of its own, so what it records
     * depends only on the module's createdAtStart flag.
     */
    public final void configure(Module module) {
        // Throws Kotlin's standard null-parameter exception on a null module, before any
        // registration step runs against it.
        Intrinsics.checkNotNullParameter(module, "");

        // Creation lambda for the first key. Koin calls it with the resolving Scope and the
        // caller's parameters whenever LaunchRouter is requested, and calls it again on every
        // request because the kind is Factory.
        Function2 definition1 = DataBundleFactory.INSTANCE;
        // The root scope qualifier makes this a top-level definition. It is visible from the root
        // scope, and through it from child scopes that fall back to root.
        Qualifier qualifier1 = ScopeRegistry.Companion.getRootScopeQualifier();
        // With the Factory kind, Koin never caches the object, so two lookups of LaunchRouter
        // return two separate instances.
        Kind kind1 = Kind.Factory;
        // An empty secondary-type list means the definition answers only to its primary class. A
        // lookup by a supertype or interface of LaunchRouter will not find it.
        List lists1 = CollectionsKt.emptyList();
        // The KClass built from the Java class is the primary type. Together with the null name
        // qualifier and the root scope, it forms the key that the module indexes.
        KClass parentType1 = Reflection.getOrCreateKotlinClass(LaunchRouter.class);
        // Arguments are, in order: scope qualifier, primary type, name qualifier, creation lambda,
        // kind, and secondary types. The null name qualifier means the definition is unnamed, so a
        // lookup that passes a qualifier will not match it.
        BeanDefinition beanDefinition1 = new BeanDefinition(qualifier1, parentType1, null, definition1, kind1, lists1);
        // The instance factory, not the kind field, controls caching. FactoryInstanceFactory runs
        // the lambda on each get, so this wrapper and Kind.Factory must agree.
        InstanceFactory instance1 = new FactoryInstanceFactory(beanDefinition1);
        // This indexing step is what makes LaunchRouter resolvable. Without it the definition
        // object would exist, but no lookup would reach it.
        module.indexPrimaryType(instance1);
        // The KoinDefinition wrapper would let a caller chain extra bound types or a close
        // callback. It is discarded here, so the definition keeps only its primary key.
        new KoinDefinition(module, instance1);

        // Each later block repeats these steps, changing only the creation lambda, the class
        // literal and the kind. Adding a definition means copying a block and changing those three
        // values together.
        Function2 definition2 = ComponentFactory15.INSTANCE;
        Qualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind2 = Kind.Factory;
        List lists2 = CollectionsKt.emptyList();
        KClass parentType2 = Reflection.getOrCreateKotlinClass(BackgroundRestrictionHandler.class);
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, parentType2, null, definition2, kind2, lists2);
        InstanceFactory instance2 = new FactoryInstanceFactory(beanDefinition2);
        module.indexPrimaryType(instance2);
        new KoinDefinition(module, instance2);

        // Block order does not limit dependencies. Koin runs a lambda only when its type is
        // requested after the modules are loaded, so a lambda here may ask for a type registered
        // further down.
        Function2 definition3 = ComponentFactory22.INSTANCE;
        Qualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind3 = Kind.Factory;
        List lists3 = CollectionsKt.emptyList();
        KClass parentType3 = Reflection.getOrCreateKotlinClass(BackgroundRestrictionUseCase.class);
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, parentType3, null, definition3, kind3, lists3);
        InstanceFactory instance3 = new FactoryInstanceFactory(beanDefinition3);
        module.indexPrimaryType(instance3);
        new KoinDefinition(module, instance3);

        // Example lookup: a get of DecodingHandler from the root scope finds this factory by its
        // key, calls ComponentFactory34 with that scope and the caller's parameters, and returns a
        // new object each time.
        Function2 definition4 = ComponentFactory34.INSTANCE;
        Qualifier qualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind4 = Kind.Factory;
        List lists4 = CollectionsKt.emptyList();
        KClass parentType4 = Reflection.getOrCreateKotlinClass(DecodingHandler.class);
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, parentType4, null, definition4, kind4, lists4);
        InstanceFactory instance4 = new FactoryInstanceFactory(beanDefinition4);
        module.indexPrimaryType(instance4);
        new KoinDefinition(module, instance4);

        // Koin keeps no reference to factory instances. The caller owns each NetworkState it
        // receives, and nothing closes that object when a scope ends.
        Function2 definition5 = NetworkStateFactory.INSTANCE;
        Qualifier qualifier5 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind5 = Kind.Factory;
        List lists5 = CollectionsKt.emptyList();
        KClass parentType5 = Reflection.getOrCreateKotlinClass(NetworkState.class);
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, parentType5, null, definition5, kind5, lists5);
        InstanceFactory instance5 = new FactoryInstanceFactory(beanDefinition5);
        module.indexPrimaryType(instance5);
        new KoinDefinition(module, instance5);

        // The lambda is one shared object reused for every lookup of ConnectionTask. Any data that
        // differs per call must arrive through its scope and parameter arguments.
        Function2 definition6 = ConnectionTaskFactory.INSTANCE;
        Qualifier qualifier6 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind6 = Kind.Factory;
        List lists6 = CollectionsKt.emptyList();
        KClass parentType6 = Reflection.getOrCreateKotlinClass(ConnectionTask.class);
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier6, parentType6, null, definition6, kind6, lists6);
        InstanceFactory instance6 = new FactoryInstanceFactory(beanDefinition6);
        module.indexPrimaryType(instance6);
        new KoinDefinition(module, instance6);

        // A caller that passes a name qualifier when asking for UserInfoProvider will not match
        // this unnamed definition. Only the plain class lookup in the root scope reaches it.
        Function2 definition7 = UserInfoProviderFactory.INSTANCE;
        Qualifier qualifier7 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind7 = Kind.Factory;
        List lists7 = CollectionsKt.emptyList();
        KClass parentType7 = Reflection.getOrCreateKotlinClass(UserInfoProvider.class);
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier7, parentType7, null, definition7, kind7, lists7);
        InstanceFactory instance7 = new FactoryInstanceFactory(beanDefinition7);
        module.indexPrimaryType(instance7);
        new KoinDefinition(module, instance7);

        // StringDecoder here, and StringDecoder2 and StringDecoder3 further down, are separate
        // classes. Each has its own key, and none of them answers a lookup for another.
        Function2 definition8 = StringDecoderFactory.INSTANCE;
        Qualifier qualifier8 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind8 = Kind.Factory;
        List lists8 = CollectionsKt.emptyList();
        KClass parentType8 = Reflection.getOrCreateKotlinClass(StringDecoder.class);
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier8, parentType8, null, definition8, kind8, lists8);
        InstanceFactory instance8 = new FactoryInstanceFactory(beanDefinition8);
        module.indexPrimaryType(instance8);
        new KoinDefinition(module, instance8);

        // Here the lambda's name and the keyed class line up. In many later blocks they do not, so
        // always read the class literal to learn the key.
        Function2 definition9 = NameResolverFactory.INSTANCE;
        Qualifier qualifier9 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind9 = Kind.Factory;
        List lists9 = CollectionsKt.emptyList();
        KClass parentType9 = Reflection.getOrCreateKotlinClass(NameResolver.class);
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier9, parentType9, null, definition9, kind9, lists9);
        InstanceFactory instance9 = new FactoryInstanceFactory(beanDefinition9);
        module.indexPrimaryType(instance9);
        new KoinDefinition(module, instance9);

        // ViewStateFactory is keyed under the class named a few lines below, not under a
        // view-state type. Callers must request that class, since nothing indexes the lambda by
        // its own name.
        Function2 definition10 = ViewStateFactory.INSTANCE;
        Qualifier qualifier10 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind10 = Kind.Factory;
        List lists10 = CollectionsKt.emptyList();
        KClass parentType10 = Reflection.getOrCreateKotlinClass(ChromeInstallCheck.class);
        BeanDefinition beanDefinition10 = new BeanDefinition(qualifier10, parentType10, null, definition10, kind10, lists10);
        InstanceFactory instance10 = new FactoryInstanceFactory(beanDefinition10);
        module.indexPrimaryType(instance10);
        new KoinDefinition(module, instance10);

        // StreamingViewModel is a plain factory. Every request builds a fresh object, and nothing
        // in this module keeps one alive between lookups.
        Function2 definition11 = ComponentFactory2.INSTANCE;
        Qualifier qualifier11 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind11 = Kind.Factory;
        List lists11 = CollectionsKt.emptyList();
        KClass parentType11 = Reflection.getOrCreateKotlinClass(StreamingViewModel.class);
        BeanDefinition beanDefinition11 = new BeanDefinition(qualifier11, parentType11, null, definition11, kind11, lists11);
        InstanceFactory instance11 = new FactoryInstanceFactory(beanDefinition11);
        module.indexPrimaryType(instance11);
        new KoinDefinition(module, instance11);

        Function2 definition12 = ComponentFactory20.INSTANCE;
        Qualifier qualifier12 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind12 = Kind.Factory;
        List lists12 = CollectionsKt.emptyList();
        KClass parentType12 = Reflection.getOrCreateKotlinClass(ParcelWriteHandler.class);
        BeanDefinition beanDefinition12 = new BeanDefinition(qualifier12, parentType12, null, definition12, kind12, lists12);
        InstanceFactory instance12 = new FactoryInstanceFactory(beanDefinition12);
        module.indexPrimaryType(instance12);
        new KoinDefinition(module, instance12);

        // The lambda named MetadataStateFactory supplies NavigateManuallyUseCase. Renaming the
        // lambda therefore does not change what callers request; changing the class literal does.
        Function2 definition13 = MetadataStateFactory.INSTANCE;
        Qualifier qualifier13 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind13 = Kind.Factory;
        List lists13 = CollectionsKt.emptyList();
        KClass parentType13 = Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class);
        BeanDefinition beanDefinition13 = new BeanDefinition(qualifier13, parentType13, null, definition13, kind13, lists13);
        InstanceFactory instance13 = new FactoryInstanceFactory(beanDefinition13);
        module.indexPrimaryType(instance13);
        new KoinDefinition(module, instance13);

        // SessionService is rebuilt on each request under the Factory kind. State that must
        // survive between callers cannot live in the returned object alone.
        Function2 definition14 = SessionServiceFactory.INSTANCE;
        Qualifier qualifier14 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind14 = Kind.Factory;
        List lists14 = CollectionsKt.emptyList();
        KClass parentType14 = Reflection.getOrCreateKotlinClass(SessionService.class);
        BeanDefinition beanDefinition14 = new BeanDefinition(qualifier14, parentType14, null, definition14, kind14, lists14);
        InstanceFactory instance14 = new FactoryInstanceFactory(beanDefinition14);
        module.indexPrimaryType(instance14);
        new KoinDefinition(module, instance14);

        // Despite its name, PolicyHolder is a factory here, so two holders obtained by separate
        // lookups are distinct objects.
        Function2 definition15 = PolicyHolderFactory.INSTANCE;
        Qualifier qualifier15 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind15 = Kind.Factory;
        List lists15 = CollectionsKt.emptyList();
        KClass parentType15 = Reflection.getOrCreateKotlinClass(PolicyHolder.class);
        BeanDefinition beanDefinition15 = new BeanDefinition(qualifier15, parentType15, null, definition15, kind15, lists15);
        InstanceFactory instance15 = new FactoryInstanceFactory(beanDefinition15);
        module.indexPrimaryType(instance15);
        new KoinDefinition(module, instance15);

        // Singletons are also queued for creation at start when the module asks for it.
        Function2 definition16 = EmptyResultFactory.INSTANCE;
        // A root-scope singleton lives as long as the Koin root scope. The single
        // SetProvisioningEnabledUseCase therefore outlives any child scope that asks for it.
        Qualifier qualifier16 = ScopeRegistry.Companion.getRootScopeQualifier();
        // With the Singleton kind, the first get builds the object through EmptyResultFactory, and
        // every later get returns that same object.
        Kind kind16 = Kind.Singleton;
        List lists16 = CollectionsKt.emptyList();
        KClass parentType16 = Reflection.getOrCreateKotlinClass(SetProvisioningEnabledUseCase.class);
        BeanDefinition beanDefinition16 = new BeanDefinition(qualifier16, parentType16, null, definition16, kind16, lists16);
        // Typed as SingleInstanceFactory rather than the InstanceFactory base because
        // prepareForCreationAtStart accepts only single factories. A factory has no instance to
        // keep, so it cannot be queued.
        SingleInstanceFactory instance16 = new SingleInstanceFactory(beanDefinition16);
        module.indexPrimaryType(instance16);
        // createdAtStart belongs to the whole module, so either all seven singletons in this
        // method are queued or none are. This method cannot make the choice per definition.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance16);
        }
        // Discarding the wrapper also means no close callback is attached. When the singleton is
        // dropped, no extra cleanup runs for it.
        new KoinDefinition(module, instance16);

        // Example with the flag false: ForegroundNotificationObserver is first built when
        // something requests it. That single object is then returned to every later requester in
        // the root scope.
        Function2 definition17 = ForegroundNotificationObserverFactory.INSTANCE;
        Qualifier qualifier17 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind17 = Kind.Singleton;
        List lists17 = CollectionsKt.emptyList();
        KClass parentType17 = Reflection.getOrCreateKotlinClass(ForegroundNotificationObserver.class);
        BeanDefinition beanDefinition17 = new BeanDefinition(qualifier17, parentType17, null, definition17, kind17, lists17);
        SingleInstanceFactory instance17 = new SingleInstanceFactory(beanDefinition17);
        module.indexPrimaryType(instance17);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance17);
        }
        new KoinDefinition(module, instance17);

        // Example with the flag true: NetworkStateObserver is built while Koin starts. A failure
        // inside its lambda then shows up at startup rather than at the first lookup.
        Function2 definition18 = NetworkStateObserverFactory.INSTANCE;
        Qualifier qualifier18 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind18 = Kind.Singleton;
        List lists18 = CollectionsKt.emptyList();
        KClass parentType18 = Reflection.getOrCreateKotlinClass(NetworkStateObserver.class);
        BeanDefinition beanDefinition18 = new BeanDefinition(qualifier18, parentType18, null, definition18, kind18, lists18);
        SingleInstanceFactory instance18 = new SingleInstanceFactory(beanDefinition18);
        module.indexPrimaryType(instance18);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance18);
        }
        new KoinDefinition(module, instance18);

        // SubscriptionController sits between singletons but is itself a factory. Check each
        // block's kind line, not its neighbours, to see whether a type is shared.
        Function2 definition19 = ComponentFactory13.INSTANCE;
        Qualifier qualifier19 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind19 = Kind.Factory;
        List lists19 = CollectionsKt.emptyList();
        KClass parentType19 = Reflection.getOrCreateKotlinClass(SubscriptionController.class);
        BeanDefinition beanDefinition19 = new BeanDefinition(qualifier19, parentType19, null, definition19, kind19, lists19);
        InstanceFactory instance19 = new FactoryInstanceFactory(beanDefinition19);
        module.indexPrimaryType(instance19);
        new KoinDefinition(module, instance19);

        // SetFactory supplies HeartbeatController as a singleton. Every component asking for
        // HeartbeatController shares one object and any state held in it.
        Function2 definition20 = SetFactory.INSTANCE;
        Qualifier qualifier20 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind20 = Kind.Singleton;
        List lists20 = CollectionsKt.emptyList();
        KClass parentType20 = Reflection.getOrCreateKotlinClass(HeartbeatController.class);
        BeanDefinition beanDefinition20 = new BeanDefinition(qualifier20, parentType20, null, definition20, kind20, lists20);
        SingleInstanceFactory instance20 = new SingleInstanceFactory(beanDefinition20);
        module.indexPrimaryType(instance20);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance20);
        }
        new KoinDefinition(module, instance20);

        // ConnectionMonitor is shared, unlike the factory-kind ConnectionTask registered earlier.
        // Each task object is fresh, while one monitor serves all callers.
        Function2 definition21 = ComponentFactory14.INSTANCE;
        Qualifier qualifier21 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind21 = Kind.Singleton;
        List lists21 = CollectionsKt.emptyList();
        KClass parentType21 = Reflection.getOrCreateKotlinClass(ConnectionMonitor.class);
        BeanDefinition beanDefinition21 = new BeanDefinition(qualifier21, parentType21, null, definition21, kind21, lists21);
        SingleInstanceFactory instance21 = new SingleInstanceFactory(beanDefinition21);
        module.indexPrimaryType(instance21);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance21);
        }
        new KoinDefinition(module, instance21);

        // PairFactory backs PreInitTask as a factory, so the lambda runs again on each request and
        // any setup it performs repeats per request.
        Function2 definition22 = PairFactory.INSTANCE;
        Qualifier qualifier22 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind22 = Kind.Factory;
        List lists22 = CollectionsKt.emptyList();
        KClass parentType22 = Reflection.getOrCreateKotlinClass(PreInitTask.class);
        BeanDefinition beanDefinition22 = new BeanDefinition(qualifier22, parentType22, null, definition22, kind22, lists22);
        InstanceFactory instance22 = new FactoryInstanceFactory(beanDefinition22);
        module.indexPrimaryType(instance22);
        new KoinDefinition(module, instance22);

        // PreInitUseCase is a separate key from PreInitTask. Asking for one never yields the
        // other, even though both come from this module.
        Function2 definition23 = ComponentFactory17.INSTANCE;
        Qualifier qualifier23 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind23 = Kind.Factory;
        List lists23 = CollectionsKt.emptyList();
        KClass parentType23 = Reflection.getOrCreateKotlinClass(PreInitUseCase.class);
        BeanDefinition beanDefinition23 = new BeanDefinition(qualifier23, parentType23, null, definition23, kind23, lists23);
        InstanceFactory instance23 = new FactoryInstanceFactory(beanDefinition23);
        module.indexPrimaryType(instance23);
        new KoinDefinition(module, instance23);

        // AppResetTask is the last singleton before a long run of factories that ends at
        // ObserveProvisioningStateUseCase. One reset task object is reused across every request.
        Function2 definition24 = ComponentFactory16.INSTANCE;
        Qualifier qualifier24 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind24 = Kind.Singleton;
        List lists24 = CollectionsKt.emptyList();
        KClass parentType24 = Reflection.getOrCreateKotlinClass(AppResetTask.class);
        BeanDefinition beanDefinition24 = new BeanDefinition(qualifier24, parentType24, null, definition24, kind24, lists24);
        SingleInstanceFactory instance24 = new SingleInstanceFactory(beanDefinition24);
        module.indexPrimaryType(instance24);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance24);
        }
        new KoinDefinition(module, instance24);

        Function2 definition25 = ComponentFactory20.INSTANCE;
        Qualifier qualifier25 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind25 = Kind.Factory;
        List lists25 = CollectionsKt.emptyList();
        KClass parentType25 = Reflection.getOrCreateKotlinClass(ParcelWriteHandler.class);
        BeanDefinition beanDefinition25 = new BeanDefinition(qualifier25, parentType25, null, definition25, kind25, lists25);
        InstanceFactory instance25 = new FactoryInstanceFactory(beanDefinition25);
        module.indexPrimaryType(instance25);
        new KoinDefinition(module, instance25);

        // SimpleCheckAction resolves only by its exact class. If callers should find it through an
        // interface, that type would have to be added to lists26.
        Function2 definition26 = ComponentFactory19.INSTANCE;
        Qualifier qualifier26 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind26 = Kind.Factory;
        List lists26 = CollectionsKt.emptyList();
        KClass parentType26 = Reflection.getOrCreateKotlinClass(SimpleCheckAction.class);
        BeanDefinition beanDefinition26 = new BeanDefinition(qualifier26, parentType26, null, definition26, kind26, lists26);
        InstanceFactory instance26 = new FactoryInstanceFactory(beanDefinition26);
        module.indexPrimaryType(instance26);
        new KoinDefinition(module, instance26);

        // FlagToggleHandler is a factory, so a handler obtained by one caller and one obtained by
        // another do not share fields.
        Function2 definition27 = ComponentFactory18.INSTANCE;
        Qualifier qualifier27 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind27 = Kind.Factory;
        List lists27 = CollectionsKt.emptyList();
        KClass parentType27 = Reflection.getOrCreateKotlinClass(FlagToggleHandler.class);
        BeanDefinition beanDefinition27 = new BeanDefinition(qualifier27, parentType27, null, definition27, kind27, lists27);
        InstanceFactory instance27 = new FactoryInstanceFactory(beanDefinition27);
        module.indexPrimaryType(instance27);
        new KoinDefinition(module, instance27);

        // Each caller that asks for VpnSettingsController gets its own controller, because the
        // kind is Factory and FactoryInstanceFactory caches nothing.
        Function2 definition28 = ComponentFactory21.INSTANCE;
        Qualifier qualifier28 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind28 = Kind.Factory;
        List lists28 = CollectionsKt.emptyList();
        KClass parentType28 = Reflection.getOrCreateKotlinClass(VpnSettingsController.class);
        BeanDefinition beanDefinition28 = new BeanDefinition(qualifier28, parentType28, null, definition28, kind28, lists28);
        InstanceFactory instance28 = new FactoryInstanceFactory(beanDefinition28);
        module.indexPrimaryType(instance28);
        new KoinDefinition(module, instance28);

        Function2 definition29 = ComponentFactory23.INSTANCE;
        Qualifier qualifier29 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind29 = Kind.Factory;
        List lists29 = CollectionsKt.emptyList();
        KClass parentType29 = Reflection.getOrCreateKotlinClass(SetHasChromeLiteModeInstructionsBeenShownUseCase.class);
        BeanDefinition beanDefinition29 = new BeanDefinition(qualifier29, parentType29, null, definition29, kind29, lists29);
        InstanceFactory instance29 = new FactoryInstanceFactory(beanDefinition29);
        module.indexPrimaryType(instance29);
        new KoinDefinition(module, instance29);

        // Two requests for SessionInitializer produce two independent initializers. Nothing here
        // makes a second request return the first object.
        Function2 definition30 = ComponentFactory24.INSTANCE;
        Qualifier qualifier30 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind30 = Kind.Factory;
        List lists30 = CollectionsKt.emptyList();
        KClass parentType30 = Reflection.getOrCreateKotlinClass(SessionInitializer.class);
        BeanDefinition beanDefinition30 = new BeanDefinition(qualifier30, parentType30, null, definition30, kind30, lists30);
        InstanceFactory instance30 = new FactoryInstanceFactory(beanDefinition30);
        module.indexPrimaryType(instance30);
        new KoinDefinition(module, instance30);

        // MediaBrowserPresenter follows the unnamed root-scope factory pattern, so it is found
        // only by this exact class with no qualifier.
        Function2 definition31 = ComponentFactory25.INSTANCE;
        Qualifier qualifier31 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind31 = Kind.Factory;
        List lists31 = CollectionsKt.emptyList();
        KClass parentType31 = Reflection.getOrCreateKotlinClass(MediaBrowserPresenter.class);
        BeanDefinition beanDefinition31 = new BeanDefinition(qualifier31, parentType31, null, definition31, kind31, lists31);
        InstanceFactory instance31 = new FactoryInstanceFactory(beanDefinition31);
        module.indexPrimaryType(instance31);
        new KoinDefinition(module, instance31);

        // ScreenStateFactory supplies UpgradeTask, another block where the lambda's name says
        // nothing about the key it fills.
        Function2 definition32 = ScreenStateFactory.INSTANCE;
        Qualifier qualifier32 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind32 = Kind.Factory;
        List lists32 = CollectionsKt.emptyList();
        KClass parentType32 = Reflection.getOrCreateKotlinClass(UpgradeTask.class);
        BeanDefinition beanDefinition32 = new BeanDefinition(qualifier32, parentType32, null, definition32, kind32, lists32);
        InstanceFactory instance32 = new FactoryInstanceFactory(beanDefinition32);
        module.indexPrimaryType(instance32);
        new KoinDefinition(module, instance32);

        // ComponentFactory30 builds TaskWrapper per request. Any wrapped work is therefore not
        // shared between two holders of a TaskWrapper.
        Function2 definition33 = ComponentFactory30.INSTANCE;
        Qualifier qualifier33 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind33 = Kind.Factory;
        List lists33 = CollectionsKt.emptyList();
        KClass parentType33 = Reflection.getOrCreateKotlinClass(TaskWrapper.class);
        BeanDefinition beanDefinition33 = new BeanDefinition(qualifier33, parentType33, null, definition33, kind33, lists33);
        InstanceFactory instance33 = new FactoryInstanceFactory(beanDefinition33);
        module.indexPrimaryType(instance33);
        new KoinDefinition(module, instance33);

        // VolumeState and its lambda line up by name, unlike the next block, where
        // PlaybackStateFactory fills an unrelated key.
        Function2 definition34 = VolumeStateFactory.INSTANCE;
        Qualifier qualifier34 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind34 = Kind.Factory;
        List lists34 = CollectionsKt.emptyList();
        KClass parentType34 = Reflection.getOrCreateKotlinClass(VolumeState.class);
        BeanDefinition beanDefinition34 = new BeanDefinition(qualifier34, parentType34, null, definition34, kind34, lists34);
        InstanceFactory instance34 = new FactoryInstanceFactory(beanDefinition34);
        module.indexPrimaryType(instance34);
        new KoinDefinition(module, instance34);

        // PlaybackStateFactory supplies PrivacyPromotionObserver as a factory. Each observer
        // obtained is a new object, not a shared listener.
        Function2 definition35 = PlaybackStateFactory.INSTANCE;
        Qualifier qualifier35 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind35 = Kind.Factory;
        List lists35 = CollectionsKt.emptyList();
        KClass parentType35 = Reflection.getOrCreateKotlinClass(PrivacyPromotionObserver.class);
        BeanDefinition beanDefinition35 = new BeanDefinition(qualifier35, parentType35, null, definition35, kind35, lists35);
        InstanceFactory instance35 = new FactoryInstanceFactory(beanDefinition35);
        module.indexPrimaryType(instance35);
        new KoinDefinition(module, instance35);

        // QueueStateFactory supplies RuleEvaluator. A caller asking for RuleEvaluator gets
        // whatever this lambda returns, built fresh for that call.
        Function2 definition36 = QueueStateFactory.INSTANCE;
        Qualifier qualifier36 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind36 = Kind.Factory;
        List lists36 = CollectionsKt.emptyList();
        KClass parentType36 = Reflection.getOrCreateKotlinClass(RuleEvaluator.class);
        BeanDefinition beanDefinition36 = new BeanDefinition(qualifier36, parentType36, null, definition36, kind36, lists36);
        InstanceFactory instance36 = new FactoryInstanceFactory(beanDefinition36);
        module.indexPrimaryType(instance36);
        new KoinDefinition(module, instance36);

        Function2 definition37 = EmptyStateFactory.INSTANCE;
        Qualifier qualifier37 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind37 = Kind.Factory;
        List lists37 = CollectionsKt.emptyList();
        KClass parentType37 = Reflection.getOrCreateKotlinClass(ObfuscatedStrings.class);
        BeanDefinition beanDefinition37 = new BeanDefinition(qualifier37, parentType37, null, definition37, kind37, lists37);
        InstanceFactory instance37 = new FactoryInstanceFactory(beanDefinition37);
        module.indexPrimaryType(instance37);
        new KoinDefinition(module, instance37);

        // ArtworkStateFactory supplies ContextChecker, and it is resolved with the scope passed in
        // at lookup time, so the checker's dependencies come from that scope.
        Function2 definition38 = ArtworkStateFactory.INSTANCE;
        Qualifier qualifier38 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind38 = Kind.Factory;
        List lists38 = CollectionsKt.emptyList();
        KClass parentType38 = Reflection.getOrCreateKotlinClass(ContextChecker.class);
        BeanDefinition beanDefinition38 = new BeanDefinition(qualifier38, parentType38, null, definition38, kind38, lists38);
        InstanceFactory instance38 = new FactoryInstanceFactory(beanDefinition38);
        module.indexPrimaryType(instance38);
        new KoinDefinition(module, instance38);

        // NoopStateFactory fills the StringDecoder3 key, the third decoder class indexed
        // separately in this method.
        Function2 definition39 = NoopStateFactory.INSTANCE;
        Qualifier qualifier39 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind39 = Kind.Factory;
        List lists39 = CollectionsKt.emptyList();
        KClass parentType39 = Reflection.getOrCreateKotlinClass(StringDecoder3.class);
        BeanDefinition beanDefinition39 = new BeanDefinition(qualifier39, parentType39, null, definition39, kind39, lists39);
        InstanceFactory instance39 = new FactoryInstanceFactory(beanDefinition39);
        module.indexPrimaryType(instance39);
        new KoinDefinition(module, instance39);

        // LyricsStateFactory supplies ActionExecutor. Every lookup of ActionExecutor runs this
        // lambda again.
        Function2 definition40 = LyricsStateFactory.INSTANCE;
        Qualifier qualifier40 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind40 = Kind.Factory;
        List lists40 = CollectionsKt.emptyList();
        KClass parentType40 = Reflection.getOrCreateKotlinClass(ActionExecutor.class);
        BeanDefinition beanDefinition40 = new BeanDefinition(qualifier40, parentType40, null, definition40, kind40, lists40);
        InstanceFactory instance40 = new FactoryInstanceFactory(beanDefinition40);
        module.indexPrimaryType(instance40);
        new KoinDefinition(module, instance40);

        Function2 definition41 = PlaylistStateFactory.INSTANCE;
        Qualifier qualifier41 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind41 = Kind.Factory;
        List lists41 = CollectionsKt.emptyList();
        KClass parentType41 = Reflection.getOrCreateKotlinClass(XiaomiInstructionsAction.class);
        BeanDefinition beanDefinition41 = new BeanDefinition(qualifier41, parentType41, null, definition41, kind41, lists41);
        InstanceFactory instance41 = new FactoryInstanceFactory(beanDefinition41);
        module.indexPrimaryType(instance41);
        new KoinDefinition(module, instance41);

        // ProfileStateFactory supplies LabelResolver, keyed only by that class in the root scope
        // with no name qualifier.
        Function2 definition42 = ProfileStateFactory.INSTANCE;
        Qualifier qualifier42 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind42 = Kind.Factory;
        List lists42 = CollectionsKt.emptyList();
        KClass parentType42 = Reflection.getOrCreateKotlinClass(LabelResolver.class);
        BeanDefinition beanDefinition42 = new BeanDefinition(qualifier42, parentType42, null, definition42, kind42, lists42);
        InstanceFactory instance42 = new FactoryInstanceFactory(beanDefinition42);
        module.indexPrimaryType(instance42);
        new KoinDefinition(module, instance42);

        // SettingsStateFactory fills the StringDecoder2 key, distinct from both StringDecoder and
        // StringDecoder3.
        Function2 definition43 = SettingsStateFactory.INSTANCE;
        Qualifier qualifier43 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind43 = Kind.Factory;
        List lists43 = CollectionsKt.emptyList();
        KClass parentType43 = Reflection.getOrCreateKotlinClass(StringDecoder2.class);
        BeanDefinition beanDefinition43 = new BeanDefinition(qualifier43, parentType43, null, definition43, kind43, lists43);
        InstanceFactory instance43 = new FactoryInstanceFactory(beanDefinition43);
        module.indexPrimaryType(instance43);
        new KoinDefinition(module, instance43);

        // ControlStateFactory supplies ReflectiveDecoder as a factory, so each request gets a
        // separate decoder object.
        Function2 definition44 = ControlStateFactory.INSTANCE;
        Qualifier qualifier44 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind44 = Kind.Factory;
        List lists44 = CollectionsKt.emptyList();
        KClass parentType44 = Reflection.getOrCreateKotlinClass(ReflectiveDecoder.class);
        BeanDefinition beanDefinition44 = new BeanDefinition(qualifier44, parentType44, null, definition44, kind44, lists44);
        InstanceFactory instance44 = new FactoryInstanceFactory(beanDefinition44);
        module.indexPrimaryType(instance44);
        new KoinDefinition(module, instance44);

        // TrackStateFactory supplies BooleanCommand. Because no secondary types are listed, the
        // command is not reachable through any shared command supertype.
        Function2 definition45 = TrackStateFactory.INSTANCE;
        Qualifier qualifier45 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind45 = Kind.Factory;
        List lists45 = CollectionsKt.emptyList();
        KClass parentType45 = Reflection.getOrCreateKotlinClass(BooleanCommand.class);
        BeanDefinition beanDefinition45 = new BeanDefinition(qualifier45, parentType45, null, definition45, kind45, lists45);
        InstanceFactory instance45 = new FactoryInstanceFactory(beanDefinition45);
        module.indexPrimaryType(instance45);
        new KoinDefinition(module, instance45);

        // SearchStateFactory supplies DeviceCommand, which is indexed separately from
        // BooleanCommand. Each command class needs its own lookup.
        Function2 definition46 = SearchStateFactory.INSTANCE;
        Qualifier qualifier46 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind46 = Kind.Factory;
        List lists46 = CollectionsKt.emptyList();
        KClass parentType46 = Reflection.getOrCreateKotlinClass(DeviceCommand.class);
        BeanDefinition beanDefinition46 = new BeanDefinition(qualifier46, parentType46, null, definition46, kind46, lists46);
        InstanceFactory instance46 = new FactoryInstanceFactory(beanDefinition46);
        module.indexPrimaryType(instance46);
        new KoinDefinition(module, instance46);

        // DownloadStateFactory supplies TokenProvider as a factory. Anything cached inside one
        // provider object is not seen by another caller's provider.
        Function2 definition47 = DownloadStateFactory.INSTANCE;
        Qualifier qualifier47 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind47 = Kind.Factory;
        List lists47 = CollectionsKt.emptyList();
        KClass parentType47 = Reflection.getOrCreateKotlinClass(TokenProvider.class);
        BeanDefinition beanDefinition47 = new BeanDefinition(qualifier47, parentType47, null, definition47, kind47, lists47);
        InstanceFactory instance47 = new FactoryInstanceFactory(beanDefinition47);
        module.indexPrimaryType(instance47);
        new KoinDefinition(module, instance47);

        // SyncStateFactory supplies SessionGuard. A new guard is built per request, separate from
        // the SessionService and SessionInitializer objects.
        Function2 definition48 = SyncStateFactory.INSTANCE;
        Qualifier qualifier48 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind48 = Kind.Factory;
        List lists48 = CollectionsKt.emptyList();
        KClass parentType48 = Reflection.getOrCreateKotlinClass(SessionGuard.class);
        BeanDefinition beanDefinition48 = new BeanDefinition(qualifier48, parentType48, null, definition48, kind48, lists48);
        InstanceFactory instance48 = new FactoryInstanceFactory(beanDefinition48);
        module.indexPrimaryType(instance48);
        new KoinDefinition(module, instance48);

        Function2 definition49 = CompositeStateFactory.INSTANCE;
        Qualifier qualifier49 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind49 = Kind.Factory;
        List lists49 = CollectionsKt.emptyList();
        KClass parentType49 = Reflection.getOrCreateKotlinClass(HuaweiFlagResetter.class);
        BeanDefinition beanDefinition49 = new BeanDefinition(qualifier49, parentType49, null, definition49, kind49, lists49);
        InstanceFactory instance49 = new FactoryInstanceFactory(beanDefinition49);
        module.indexPrimaryType(instance49);
        new KoinDefinition(module, instance49);

        // ThemeState is matched by name to its lambda and, as a factory, is rebuilt on every
        // lookup.
        Function2 definition50 = ThemeStateFactory.INSTANCE;
        Qualifier qualifier50 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind50 = Kind.Factory;
        List lists50 = CollectionsKt.emptyList();
        KClass parentType50 = Reflection.getOrCreateKotlinClass(ThemeState.class);
        BeanDefinition beanDefinition50 = new BeanDefinition(qualifier50, parentType50, null, definition50, kind50, lists50);
        InstanceFactory instance50 = new FactoryInstanceFactory(beanDefinition50);
        module.indexPrimaryType(instance50);
        new KoinDefinition(module, instance50);

        // UserTaskAsyncUseCase, UserTaskUseCase and HideUserTaskUseCase are three separate factory
        // keys filled by unrelated-sounding lambdas. Each must be requested by its own class.
        Function2 definition51 = StorageStateFactory.INSTANCE;
        Qualifier qualifier51 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind51 = Kind.Factory;
        List lists51 = CollectionsKt.emptyList();
        KClass parentType51 = Reflection.getOrCreateKotlinClass(UserTaskAsyncUseCase.class);
        BeanDefinition beanDefinition51 = new BeanDefinition(qualifier51, parentType51, null, definition51, kind51, lists51);
        InstanceFactory instance51 = new FactoryInstanceFactory(beanDefinition51);
        module.indexPrimaryType(instance51);
        new KoinDefinition(module, instance51);

        // StreamStateFactory supplies UserTaskUseCase, distinct from the async variant registered
        // just above.
        Function2 definition52 = StreamStateFactory.INSTANCE;
        Qualifier qualifier52 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind52 = Kind.Factory;
        List lists52 = CollectionsKt.emptyList();
        KClass parentType52 = Reflection.getOrCreateKotlinClass(UserTaskUseCase.class);
        BeanDefinition beanDefinition52 = new BeanDefinition(qualifier52, parentType52, null, definition52, kind52, lists52);
        InstanceFactory instance52 = new FactoryInstanceFactory(beanDefinition52);
        module.indexPrimaryType(instance52);
        new KoinDefinition(module, instance52);

        // CacheStateFactory supplies HideUserTaskUseCase, again as a fresh object on every
        // request.
        Function2 definition53 = CacheStateFactory.INSTANCE;
        Qualifier qualifier53 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind53 = Kind.Factory;
        List lists53 = CollectionsKt.emptyList();
        KClass parentType53 = Reflection.getOrCreateKotlinClass(HideUserTaskUseCase.class);
        BeanDefinition beanDefinition53 = new BeanDefinition(qualifier53, parentType53, null, definition53, kind53, lists53);
        InstanceFactory instance53 = new FactoryInstanceFactory(beanDefinition53);
        module.indexPrimaryType(instance53);
        new KoinDefinition(module, instance53);

        // UserTaskFlow gets a new instance per lookup, so two holders of a UserTaskFlow do not
        // share a single flow object.
        Function2 definition54 = UserTaskFlowFactory.INSTANCE;
        Qualifier qualifier54 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind54 = Kind.Factory;
        List lists54 = CollectionsKt.emptyList();
        KClass parentType54 = Reflection.getOrCreateKotlinClass(UserTaskFlow.class);
        BeanDefinition beanDefinition54 = new BeanDefinition(qualifier54, parentType54, null, definition54, kind54, lists54);
        InstanceFactory instance54 = new FactoryInstanceFactory(beanDefinition54);
        module.indexPrimaryType(instance54);
        new KoinDefinition(module, instance54);

        // PlaybackCheckAction is matched by name to its lambda and follows the same unnamed
        // factory pattern.
        Function2 definition55 = PlaybackCheckActionFactory.INSTANCE;
        Qualifier qualifier55 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind55 = Kind.Factory;
        List lists55 = CollectionsKt.emptyList();
        KClass parentType55 = Reflection.getOrCreateKotlinClass(PlaybackCheckAction.class);
        BeanDefinition beanDefinition55 = new BeanDefinition(qualifier55, parentType55, null, definition55, kind55, lists55);
        InstanceFactory instance55 = new FactoryInstanceFactory(beanDefinition55);
        module.indexPrimaryType(instance55);
        new KoinDefinition(module, instance55);

        // ObserveProvisioningStateUseCase is the seventh and last singleton. With
        // SetProvisioningEnabledUseCase, it is one of the two provisioning objects that every
        // caller shares.
        Function2 definition56 = ObserveProvisioningStateUseCaseFactory.INSTANCE;
        Qualifier qualifier56 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind56 = Kind.Singleton;
        List lists56 = CollectionsKt.emptyList();
        KClass parentType56 = Reflection.getOrCreateKotlinClass(ObserveProvisioningStateUseCase.class);
        BeanDefinition beanDefinition56 = new BeanDefinition(qualifier56, parentType56, null, definition56, kind56, lists56);
        SingleInstanceFactory instance56 = new SingleInstanceFactory(beanDefinition56);
        module.indexPrimaryType(instance56);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance56);
        }
        new KoinDefinition(module, instance56);

        // Both remaining registrations are factories, so the singleton count stays at seven and no
        // later block depends on the createdAtStart flag.
        Function2 definition57 = ActionNameExtractorFactory.INSTANCE;
        Qualifier qualifier57 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind57 = Kind.Factory;
        List lists57 = CollectionsKt.emptyList();
        // ActionNameExtractor and NameProvider are separate keys, supplied by
        // ActionNameExtractorFactory and NameProviderFactory respectively.
        KClass parentType57 = Reflection.getOrCreateKotlinClass(ActionNameExtractor.class);
        BeanDefinition beanDefinition57 = new BeanDefinition(qualifier57, parentType57, null, definition57, kind57, lists57);
        InstanceFactory instance57 = new FactoryInstanceFactory(beanDefinition57);
        module.indexPrimaryType(instance57);
        new KoinDefinition(module, instance57);

        // NameProvider is the last key indexed. Once this block returns, module holds all
        // fifty-eight registrations and configure is done.
        Function2 definition58 = NameProviderFactory.INSTANCE;
        Qualifier qualifier58 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind58 = Kind.Factory;
        List lists58 = CollectionsKt.emptyList();
        KClass parentType58 = Reflection.getOrCreateKotlinClass(NameProvider.class);
        BeanDefinition beanDefinition58 = new BeanDefinition(qualifier58, parentType58, null, definition58, kind58, lists58);
        InstanceFactory instance58 = new FactoryInstanceFactory(beanDefinition58);
        module.indexPrimaryType(instance58);
        new KoinDefinition(module, instance58);
    }
}
