/*
 * Fills a Koin Module with thirty-two definitions, each keyed by one class and tied to a function
 * object that builds it. Koin invokes this object with the module, and invoke casts it and runs
 * register. register repeats one pattern per type: build a BeanDefinition in the root scope with
 * no qualifier and no secondary types, wrap it in an instance factory, and index it in the module.
 * Thirty of the definitions are factories that create a new object on every lookup.
 * ScanCoordinator and RemoteScanController are singletons, and only these two can be queued for
 * creation at start.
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
 * Module declaration that registers the factory and singleton definitions in the root scope.
 */
final class TypeRegistrar extends Lambda implements Function1 {
    /**
     * One object serves every call, since the class keeps no fields.
     */
    public static final TypeRegistrar INSTANCE = new TypeRegistrar();

    TypeRegistrar() {
        // Arity 1 matches the single Module argument that invoke receives.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Module fails this cast with ClassCastException before anything
        // is registered.
        Module module = (Module) obj;
        register(module);
        // Returns Unit, as required for a Kotlin function typed to return nothing.
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        // A null module throws here, before any definition is built.
        Intrinsics.checkNotNullParameter(module, "");
        // Every block below follows the same steps: pick the builder, take the root scope
        // qualifier, choose the kind, and create the BeanDefinition with an empty list of
        // secondary types. It then wraps and indexes the definition. ParcelFunction5.INSTANCE is
        // the builder Koin runs whenever ScanCancelAction is resolved.
        Function2 function2 = (Function2) ParcelFunction5.INSTANCE;
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        // Places the definition in the root scope rather than in a named child scope.
        Qualifier qualifier = (Qualifier) registry.getRootScopeQualifier();
        // With the Factory kind, Koin runs the builder on every resolution and keeps no instance.
        Kind kind = Kind.Factory;
        // An empty secondary-type list means the definition answers only to its own class, not to
        // any interface that class implements.
        List emptyList = CollectionsKt.emptyList();
        KClass classOf = Reflection.getOrCreateKotlinClass(ScanCancelAction.class);
        // The null third argument is the definition's own qualifier. That is why unqualified
        // lookups of the form scope.get(class, null, null) match it.
        BeanDefinition definition = new BeanDefinition(qualifier, classOf, null, function2, kind, emptyList);
        // FactoryInstanceFactory is what produces the per-lookup behaviour. The kind field stored
        // in the definition does not cache or skip caching by itself.
        InstanceFactory factory = new FactoryInstanceFactory(definition);
        // Indexing stores the factory under a key built from the class, the null qualifier and the
        // root scope qualifier. Two definitions for one class would share that key, and each of
        // the thirty-two classes appears exactly once in this method.
        module.indexPrimaryType(factory);
        // The KoinDefinition wrapper is what the DSL offers for chaining extra binds. None are
        // chained here, so the mapping made by indexPrimaryType is the whole effect.
        new KoinDefinition<>(module, factory);
        // InfectionScanner is registered the same way, with ParcelFunction15 as its builder.
        Function2 function22 = (Function2) ParcelFunction15.INSTANCE;
        Qualifier qualifier2 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind2 = Kind.Factory;
        List emptyList2 = CollectionsKt.emptyList();
        KClass classOf2 = Reflection.getOrCreateKotlinClass(InfectionScanner.class);
        BeanDefinition definition2 = new BeanDefinition(qualifier2, classOf2, null, function22, kind2, emptyList2);
        InstanceFactory factory2 = new FactoryInstanceFactory(definition2);
        module.indexPrimaryType(factory2);
        new KoinDefinition<>(module, factory2);
        // CommandRunner uses ParcelFunction21. Registration order does not constrain dependencies:
        // builders run only at lookup time, so a builder may depend on a type registered further
        // down.
        Function2 function23 = (Function2) ParcelFunction21.INSTANCE;
        Qualifier qualifier3 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind3 = Kind.Factory;
        List emptyList3 = CollectionsKt.emptyList();
        KClass classOf3 = Reflection.getOrCreateKotlinClass(CommandRunner.class);
        BeanDefinition definition3 = new BeanDefinition(qualifier3, classOf3, null, function23, kind3, emptyList3);
        InstanceFactory factory3 = new FactoryInstanceFactory(definition3);
        module.indexPrimaryType(factory3);
        new KoinDefinition<>(module, factory3);
        // HistoryObserver uses ParcelFunction29. The ParcelFunction numbers do not follow the
        // order of the blocks, so pair each builder with its class by the block it sits in, never
        // by position.
        Function2 function24 = (Function2) ParcelFunction29.INSTANCE;
        Qualifier qualifier4 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind4 = Kind.Factory;
        List emptyList4 = CollectionsKt.emptyList();
        KClass classOf4 = Reflection.getOrCreateKotlinClass(HistoryObserver.class);
        BeanDefinition definition4 = new BeanDefinition(qualifier4, classOf4, null, function24, kind4, emptyList4);
        InstanceFactory factory4 = new FactoryInstanceFactory(definition4);
        module.indexPrimaryType(factory4);
        new KoinDefinition<>(module, factory4);
        // ScanJobFinder is built fresh by ParcelFunction28 on every lookup.
        Function2 function25 = (Function2) ParcelFunction28.INSTANCE;
        Qualifier qualifier5 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind5 = Kind.Factory;
        List emptyList5 = CollectionsKt.emptyList();
        KClass classOf5 = Reflection.getOrCreateKotlinClass(ScanJobFinder.class);
        BeanDefinition definition5 = new BeanDefinition(qualifier5, classOf5, null, function25, kind5, emptyList5);
        InstanceFactory factory5 = new FactoryInstanceFactory(definition5);
        module.indexPrimaryType(factory5);
        new KoinDefinition<>(module, factory5);
        // LatestScanJobLookup is built fresh by ParcelFunction30 on every lookup.
        Function2 function26 = (Function2) ParcelFunction30.INSTANCE;
        Qualifier qualifier6 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind6 = Kind.Factory;
        List emptyList6 = CollectionsKt.emptyList();
        KClass classOf6 = Reflection.getOrCreateKotlinClass(LatestScanJobLookup.class);
        BeanDefinition definition6 = new BeanDefinition(qualifier6, classOf6, null, function26, kind6, emptyList6);
        InstanceFactory factory6 = new FactoryInstanceFactory(definition6);
        module.indexPrimaryType(factory6);
        new KoinDefinition<>(module, factory6);
        // ScanHistoryFetcher is built by ParcelFunction27, again with no qualifier and no
        // secondary types.
        Function2 function27 = (Function2) ParcelFunction27.INSTANCE;
        Qualifier qualifier7 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind7 = Kind.Factory;
        List emptyList7 = CollectionsKt.emptyList();
        KClass classOf7 = Reflection.getOrCreateKotlinClass(ScanHistoryFetcher.class);
        BeanDefinition definition7 = new BeanDefinition(qualifier7, classOf7, null, function27, kind7, emptyList7);
        InstanceFactory factory7 = new FactoryInstanceFactory(definition7);
        module.indexPrimaryType(factory7);
        new KoinDefinition<>(module, factory7);
        // AppScanner is built by ParcelFunction35.
        Function2 function28 = (Function2) ParcelFunction35.INSTANCE;
        Qualifier qualifier8 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind8 = Kind.Factory;
        List emptyList8 = CollectionsKt.emptyList();
        KClass classOf8 = Reflection.getOrCreateKotlinClass(AppScanner.class);
        BeanDefinition definition8 = new BeanDefinition(qualifier8, classOf8, null, function28, kind8, emptyList8);
        InstanceFactory factory8 = new FactoryInstanceFactory(definition8);
        module.indexPrimaryType(factory8);
        new KoinDefinition<>(module, factory8);
        // FileScanner is built by ParcelFunction33, a key separate from AppScanner's even if the
        // two classes are related.
        Function2 function29 = (Function2) ParcelFunction33.INSTANCE;
        Qualifier qualifier9 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind9 = Kind.Factory;
        List emptyList9 = CollectionsKt.emptyList();
        KClass classOf9 = Reflection.getOrCreateKotlinClass(FileScanner.class);
        BeanDefinition definition9 = new BeanDefinition(qualifier9, classOf9, null, function29, kind9, emptyList9);
        InstanceFactory factory9 = new FactoryInstanceFactory(definition9);
        module.indexPrimaryType(factory9);
        new KoinDefinition<>(module, factory9);
        // ExecuteAction is built by ParcelFunction2.
        Function2 function210 = (Function2) ParcelFunction2.INSTANCE;
        Qualifier qualifier10 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind10 = Kind.Factory;
        List emptyList10 = CollectionsKt.emptyList();
        KClass classOf10 = Reflection.getOrCreateKotlinClass(ExecuteAction.class);
        BeanDefinition definition10 = new BeanDefinition(qualifier10, classOf10, null, function210, kind10, emptyList10);
        InstanceFactory factory10 = new FactoryInstanceFactory(definition10);
        module.indexPrimaryType(factory10);
        new KoinDefinition<>(module, factory10);
        // StartObserverAction is built by ParcelFunction4.
        Function2 function211 = (Function2) ParcelFunction4.INSTANCE;
        Qualifier qualifier11 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind11 = Kind.Factory;
        List emptyList11 = CollectionsKt.emptyList();
        KClass classOf11 = Reflection.getOrCreateKotlinClass(StartObserverAction.class);
        BeanDefinition definition11 = new BeanDefinition(qualifier11, classOf11, null, function211, kind11, emptyList11);
        InstanceFactory factory11 = new FactoryInstanceFactory(definition11);
        module.indexPrimaryType(factory11);
        new KoinDefinition<>(module, factory11);
        // AvailabilityChecker is built by ParcelFunction3.
        Function2 function212 = (Function2) ParcelFunction3.INSTANCE;
        Qualifier qualifier12 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind12 = Kind.Factory;
        List emptyList12 = CollectionsKt.emptyList();
        KClass classOf12 = Reflection.getOrCreateKotlinClass(AvailabilityChecker.class);
        BeanDefinition definition12 = new BeanDefinition(qualifier12, classOf12, null, function212, kind12, emptyList12);
        InstanceFactory factory12 = new FactoryInstanceFactory(definition12);
        module.indexPrimaryType(factory12);
        new KoinDefinition<>(module, factory12);
        // AntivirusSettingsFeature is the only definition here whose builder is TypeRegistrar$1
        // rather than a ParcelFunction object.
        Function2 function213 = (Function2) TypeRegistrar$1.INSTANCE;
        Qualifier qualifier13 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind13 = Kind.Factory;
        List emptyList13 = CollectionsKt.emptyList();
        KClass classOf13 = Reflection.getOrCreateKotlinClass(AntivirusSettingsFeature.class);
        BeanDefinition definition13 = new BeanDefinition(qualifier13, classOf13, null, function213, kind13, emptyList13);
        InstanceFactory factory13 = new FactoryInstanceFactory(definition13);
        module.indexPrimaryType(factory13);
        new KoinDefinition<>(module, factory13);
        // ScanCoordinator, built by ParcelFunction8, is the first of the two singletons.
        Function2 function214 = (Function2) ParcelFunction8.INSTANCE;
        Qualifier qualifier14 = (Qualifier) registry.getRootScopeQualifier();
        // With the Singleton kind, Koin runs the builder on the first lookup and returns that same
        // object on every later one.
        Kind kind14 = Kind.Singleton;
        List emptyList14 = CollectionsKt.emptyList();
        KClass classOf14 = Reflection.getOrCreateKotlinClass(ScanCoordinator.class);
        BeanDefinition definition14 = new BeanDefinition(qualifier14, classOf14, null, function214, kind14, emptyList14);
        // SingleInstanceFactory holds the cached object. The concretely typed local is kept
        // because prepareForCreationAtStart takes this type, not a plain InstanceFactory.
        SingleInstanceFactory singleton = new SingleInstanceFactory(definition14);
        InstanceFactory factory14 = singleton;
        // The singleton is indexed under the same shape of key as the factories, so a caller's
        // lookup looks identical whether it gets a shared or a fresh object.
        module.indexPrimaryType(factory14);
        // singletons are queued for eager creation when the module is created at start
        if (module.get_createdAtStart()) {
            // The module flag is read now, at registration. It must already be set before this
            // function runs, because setting it afterwards does not queue this singleton.
            module.prepareForCreationAtStart(singleton);
        }
        // As with the factories, no extra binds are chained onto this wrapper.
        new KoinDefinition<>(module, factory14);
        // InfectionUseCase goes back to the Factory pattern, with ParcelFunction7 as its builder.
        Function2 function215 = (Function2) ParcelFunction7.INSTANCE;
        Qualifier qualifier15 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind15 = Kind.Factory;
        List emptyList15 = CollectionsKt.emptyList();
        KClass classOf15 = Reflection.getOrCreateKotlinClass(InfectionUseCase.class);
        BeanDefinition definition15 = new BeanDefinition(qualifier15, classOf15, null, function215, kind15, emptyList15);
        InstanceFactory factory15 = new FactoryInstanceFactory(definition15);
        module.indexPrimaryType(factory15);
        new KoinDefinition<>(module, factory15);
        // ScanPresenter is built by ParcelFunction10, so each lookup gets its own presenter.
        Function2 function216 = (Function2) ParcelFunction10.INSTANCE;
        Qualifier qualifier16 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind16 = Kind.Factory;
        List emptyList16 = CollectionsKt.emptyList();
        KClass classOf16 = Reflection.getOrCreateKotlinClass(ScanPresenter.class);
        BeanDefinition definition16 = new BeanDefinition(qualifier16, classOf16, null, function216, kind16, emptyList16);
        InstanceFactory factory16 = new FactoryInstanceFactory(definition16);
        module.indexPrimaryType(factory16);
        new KoinDefinition<>(module, factory16);
        // ScanViewModel is built by ParcelFunction9, also per lookup.
        Function2 function217 = (Function2) ParcelFunction9.INSTANCE;
        Qualifier qualifier17 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind17 = Kind.Factory;
        List emptyList17 = CollectionsKt.emptyList();
        KClass classOf17 = Reflection.getOrCreateKotlinClass(ScanViewModel.class);
        BeanDefinition definition17 = new BeanDefinition(qualifier17, classOf17, null, function217, kind17, emptyList17);
        InstanceFactory factory17 = new FactoryInstanceFactory(definition17);
        module.indexPrimaryType(factory17);
        new KoinDefinition<>(module, factory17);
        // ScanHistoryLiveDataObserver is built by ParcelFunction6.
        Function2 function218 = (Function2) ParcelFunction6.INSTANCE;
        Qualifier qualifier18 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind18 = Kind.Factory;
        List emptyList18 = CollectionsKt.emptyList();
        KClass classOf18 = Reflection.getOrCreateKotlinClass(ScanHistoryLiveDataObserver.class);
        BeanDefinition definition18 = new BeanDefinition(qualifier18, classOf18, null, function218, kind18, emptyList18);
        InstanceFactory factory18 = new FactoryInstanceFactory(definition18);
        module.indexPrimaryType(factory18);
        new KoinDefinition<>(module, factory18);
        // ScanStartCommand is built by ParcelFunction11.
        Function2 function219 = (Function2) ParcelFunction11.INSTANCE;
        Qualifier qualifier19 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind19 = Kind.Factory;
        List emptyList19 = CollectionsKt.emptyList();
        KClass classOf19 = Reflection.getOrCreateKotlinClass(ScanStartCommand.class);
        BeanDefinition definition19 = new BeanDefinition(qualifier19, classOf19, null, function219, kind19, emptyList19);
        InstanceFactory factory19 = new FactoryInstanceFactory(definition19);
        module.indexPrimaryType(factory19);
        new KoinDefinition<>(module, factory19);
        // CommandExecutor is built by ParcelFunction14, under a key distinct from CommandRunner's.
        Function2 function220 = (Function2) ParcelFunction14.INSTANCE;
        Qualifier qualifier20 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind20 = Kind.Factory;
        List emptyList20 = CollectionsKt.emptyList();
        KClass classOf20 = Reflection.getOrCreateKotlinClass(CommandExecutor.class);
        BeanDefinition definition20 = new BeanDefinition(qualifier20, classOf20, null, function220, kind20, emptyList20);
        InstanceFactory factory20 = new FactoryInstanceFactory(definition20);
        module.indexPrimaryType(factory20);
        new KoinDefinition<>(module, factory20);
        // UsageReporter is built by ParcelFunction13.
        Function2 function221 = (Function2) ParcelFunction13.INSTANCE;
        Qualifier qualifier21 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind21 = Kind.Factory;
        List emptyList21 = CollectionsKt.emptyList();
        KClass classOf21 = Reflection.getOrCreateKotlinClass(UsageReporter.class);
        BeanDefinition definition21 = new BeanDefinition(qualifier21, classOf21, null, function221, kind21, emptyList21);
        InstanceFactory factory21 = new FactoryInstanceFactory(definition21);
        module.indexPrimaryType(factory21);
        new KoinDefinition<>(module, factory21);
        // AntiVirusObserver2 is built by ParcelFunction12. It is a separate class from
        // AntiVirusObserver below, so the two keys do not clash.
        Function2 function222 = (Function2) ParcelFunction12.INSTANCE;
        Qualifier qualifier22 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind22 = Kind.Factory;
        List emptyList22 = CollectionsKt.emptyList();
        KClass classOf22 = Reflection.getOrCreateKotlinClass(AntiVirusObserver2.class);
        BeanDefinition definition22 = new BeanDefinition(qualifier22, classOf22, null, function222, kind22, emptyList22);
        InstanceFactory factory22 = new FactoryInstanceFactory(definition22);
        module.indexPrimaryType(factory22);
        new KoinDefinition<>(module, factory22);
        // ParcelHolderKl is built by ParcelFunction16.
        Function2 function223 = (Function2) ParcelFunction16.INSTANCE;
        Qualifier qualifier23 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind23 = Kind.Factory;
        List emptyList23 = CollectionsKt.emptyList();
        KClass classOf23 = Reflection.getOrCreateKotlinClass(ParcelHolderKl.class);
        BeanDefinition definition23 = new BeanDefinition(qualifier23, classOf23, null, function223, kind23, emptyList23);
        InstanceFactory factory23 = new FactoryInstanceFactory(definition23);
        module.indexPrimaryType(factory23);
        new KoinDefinition<>(module, factory23);
        // AntiVirusObserver is built by ParcelFunction18.
        Function2 function224 = (Function2) ParcelFunction18.INSTANCE;
        Qualifier qualifier24 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind24 = Kind.Factory;
        List emptyList24 = CollectionsKt.emptyList();
        KClass classOf24 = Reflection.getOrCreateKotlinClass(AntiVirusObserver.class);
        BeanDefinition definition24 = new BeanDefinition(qualifier24, classOf24, null, function224, kind24, emptyList24);
        InstanceFactory factory24 = new FactoryInstanceFactory(definition24);
        module.indexPrimaryType(factory24);
        new KoinDefinition<>(module, factory24);
        // AntivirusTask is built by ParcelFunction19.
        Function2 function225 = (Function2) ParcelFunction19.INSTANCE;
        Qualifier qualifier25 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind25 = Kind.Factory;
        List emptyList25 = CollectionsKt.emptyList();
        KClass classOf25 = Reflection.getOrCreateKotlinClass(AntivirusTask.class);
        BeanDefinition definition25 = new BeanDefinition(qualifier25, classOf25, null, function225, kind25, emptyList25);
        InstanceFactory factory25 = new FactoryInstanceFactory(definition25);
        module.indexPrimaryType(factory25);
        new KoinDefinition<>(module, factory25);
        // ConnectivityProbe is built by ParcelFunction20.
        Function2 function226 = (Function2) ParcelFunction20.INSTANCE;
        Qualifier qualifier26 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind26 = Kind.Factory;
        List emptyList26 = CollectionsKt.emptyList();
        KClass classOf26 = Reflection.getOrCreateKotlinClass(ConnectivityProbe.class);
        BeanDefinition definition26 = new BeanDefinition(qualifier26, classOf26, null, function226, kind26, emptyList26);
        InstanceFactory factory26 = new FactoryInstanceFactory(definition26);
        module.indexPrimaryType(factory26);
        new KoinDefinition<>(module, factory26);
        // ThresholdCheck is built by ParcelFunction17.
        Function2 function227 = (Function2) ParcelFunction17.INSTANCE;
        Qualifier qualifier27 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind27 = Kind.Factory;
        List emptyList27 = CollectionsKt.emptyList();
        KClass classOf27 = Reflection.getOrCreateKotlinClass(ThresholdCheck.class);
        BeanDefinition definition27 = new BeanDefinition(qualifier27, classOf27, null, function227, kind27, emptyList27);
        InstanceFactory factory27 = new FactoryInstanceFactory(definition27);
        module.indexPrimaryType(factory27);
        new KoinDefinition<>(module, factory27);
        // ScanHistoryObserver is built by ParcelFunction23, keyed apart from
        // ScanHistoryLiveDataObserver.
        Function2 function228 = (Function2) ParcelFunction23.INSTANCE;
        Qualifier qualifier28 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind28 = Kind.Factory;
        List emptyList28 = CollectionsKt.emptyList();
        KClass classOf28 = Reflection.getOrCreateKotlinClass(ScanHistoryObserver.class);
        BeanDefinition definition28 = new BeanDefinition(qualifier28, classOf28, null, function228, kind28, emptyList28);
        InstanceFactory factory28 = new FactoryInstanceFactory(definition28);
        module.indexPrimaryType(factory28);
        new KoinDefinition<>(module, factory28);
        // AvSettingsPresenter is built by ParcelFunction24.
        Function2 function229 = (Function2) ParcelFunction24.INSTANCE;
        Qualifier qualifier29 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind29 = Kind.Factory;
        List emptyList29 = CollectionsKt.emptyList();
        KClass classOf29 = Reflection.getOrCreateKotlinClass(AvSettingsPresenter.class);
        BeanDefinition definition29 = new BeanDefinition(qualifier29, classOf29, null, function229, kind29, emptyList29);
        InstanceFactory factory29 = new FactoryInstanceFactory(definition29);
        module.indexPrimaryType(factory29);
        new KoinDefinition<>(module, factory29);
        // ScanHistoryStore is built by ParcelFunction22. As a factory, every lookup yields a new
        // store object rather than a shared one.
        Function2 function230 = (Function2) ParcelFunction22.INSTANCE;
        Qualifier qualifier30 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind30 = Kind.Factory;
        List emptyList30 = CollectionsKt.emptyList();
        KClass classOf30 = Reflection.getOrCreateKotlinClass(ScanHistoryStore.class);
        BeanDefinition definition30 = new BeanDefinition(qualifier30, classOf30, null, function230, kind30, emptyList30);
        InstanceFactory factory30 = new FactoryInstanceFactory(definition30);
        module.indexPrimaryType(factory30);
        new KoinDefinition<>(module, factory30);
        // InfectionAutoDeleteUseCase is built by ParcelFunction25.
        Function2 function231 = (Function2) ParcelFunction25.INSTANCE;
        Qualifier qualifier31 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind31 = Kind.Factory;
        List emptyList31 = CollectionsKt.emptyList();
        KClass classOf31 = Reflection.getOrCreateKotlinClass(InfectionAutoDeleteUseCase.class);
        BeanDefinition definition31 = new BeanDefinition(qualifier31, classOf31, null, function231, kind31, emptyList31);
        InstanceFactory factory31 = new FactoryInstanceFactory(definition31);
        module.indexPrimaryType(factory31);
        new KoinDefinition<>(module, factory31);
        // RemoteScanController, built by ParcelFunction26, is the second and last singleton.
        Function2 function232 = (Function2) ParcelFunction26.INSTANCE;
        Qualifier qualifier32 = (Qualifier) registry.getRootScopeQualifier();
        Kind kind32 = Kind.Singleton;
        List emptyList32 = CollectionsKt.emptyList();
        KClass classOf32 = Reflection.getOrCreateKotlinClass(RemoteScanController.class);
        BeanDefinition definition32 = new BeanDefinition(qualifier32, classOf32, null, function232, kind32, emptyList32);
        // The typed SingleInstanceFactory is again kept so it can be queued below.
        SingleInstanceFactory singleton2 = new SingleInstanceFactory(definition32);
        InstanceFactory factory32 = singleton2;
        module.indexPrimaryType(factory32);
        // This is the same start-time check as for ScanCoordinator. Both singletons follow the one
        // module flag, so they are either both eager or both created on first lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleton2);
        }
        // This is the last registration, leaving thirty-two entries indexed in the module.
        // register returns nothing, and invoke supplies the Unit.
        new KoinDefinition<>(module, factory32);
    }
}
