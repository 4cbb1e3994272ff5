/*
 * Registers thirty Koin definitions in the module passed in, one for each bound type, each backed
 * by the INSTANCE of one factory lambda. Every definition uses the root scope qualifier, no name
 * qualifier, Kind.Singleton and no secondary types, so each type is looked up by its class alone
 * and cached after creation. No factory runs here: Koin calls a factory's invoke when its type is
 * first requested, and that factory's own scope.get calls then build its dependencies. The order
 * of the blocks therefore does not set the order in which objects are built.
 */
package app.core;

import com.telteno.ucf.services.remoteactions.database.RemoteActionDatabase;
import com.telteno.ucf.services.vpn.database.TrafficLogDatabase;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import kotlin.Unit;

/**
 * The module-declaration lambda of arity one that ServiceGraph passes to ModuleDSLKt.module.
 */
final class ServiceGraphInstaller extends Lambda implements Function1 {
    /**
     * Holds no state, so the single shared INSTANCE is enough.
     */
    public static final ServiceGraphInstaller INSTANCE = new ServiceGraphInstaller();

    ServiceGraphInstaller() {
        // Arity 1 matches Function1, whose only argument is the Module.
        super(1);
    }

    /**
     * The DSL calls this entry with an erased argument, and an argument that is not a Module fails
     * with ClassCastException in the cast.
     */
    @Override
    public Object invoke(Object module) {
        // The untyped entry returns Unit.INSTANCE, not the module.
        invoke((Module) module);
        // Function1 must return an Object, and the Unit singleton stands for "no value".
        return Unit.INSTANCE;
    }

    // Registers every service factory as a singleton definition in the module.
    public final void invoke(Module module) {
        // A null module throws before any definition is added.
        Intrinsics.checkNotNullParameter(module, "");

        // Every block repeats the same steps. It takes a qualifier from gku.read, kind Singleton,
        // a fresh secondary-type list and the bound type. These form a BeanDefinition definition, which is
        // wrapped in SingleInstanceFactory. The SingleInstanceFactory goes to module.writeToParcel, and is passed again only when
        // module.RemoteActionCompatParcelizer() is true. It is then wrapped in a KoinDefinition whose result
        // is not kept. This first block binds BundleScanService to RestrictionsWatcher.
        Function2 factory1 = (Function2) RestrictionsWatcherFactory.INSTANCE;
        // The root scope qualifier places the definition in Koin's root scope rather than in a
        // named scope.
        Qualifier qualifier1 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        // Singleton kind: the instance is created on the first request and the same one is
        // returned afterwards.
        Kind kind1 = Kind.Singleton;
        // The list of secondary types is empty, so BundleScanService is the only type this
        // instance answers to.
        List secondaryTypes1 = CollectionsKt.emptyList();
        KClass type1 = Reflection.getOrCreateKotlinClass(BundleScanService.class);
        // The third argument is the name qualifier. Null makes the definition unnamed, which is
        // what the factories' scope.get(type, null, null) calls look up.
        BeanDefinition definition1 = new BeanDefinition<>(qualifier1, type1, null, factory1, kind1, secondaryTypes1);
        // SingleInstanceFactory holds the created value, which is what makes the Singleton kind
        // take effect.
        SingleInstanceFactory instance1 = new SingleInstanceFactory<>(definition1);
        InstanceFactory instanceFactory1 = (InstanceFactory) instance1;
        // Indexes the factory under its primary type. All thirty primary types in this method
        // differ, so no two blocks share an index entry.
        module.indexPrimaryType(instanceFactory1);
        // ServiceGraph builds its module with createdAtStart false, so for that module this check
        // is false and nothing is queued for eager creation.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance1);
        }
        // KoinDefinition is the handle the DSL uses to add further bindings. Nothing is chained on
        // it, so each definition stays bound to its primary type only.
        new KoinDefinition<>(module, instanceFactory1);

        // Binds ConnectionToggle to ServiceLinkFactory, which returns a CampaignCodeManager when
        // protected and a CampaignController otherwise. Both variants resolve AnalyticsTracker, so
        // the first ConnectionToggle request also builds the tracker if it does not exist yet.
        Function2 factory2 = (Function2) ServiceLinkFactory.INSTANCE;
        Qualifier qualifier2 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind2 = Kind.Singleton;
        List secondaryTypes2 = CollectionsKt.emptyList();
        KClass type2 = Reflection.getOrCreateKotlinClass(ConnectionToggle.class);
        BeanDefinition definition2 = new BeanDefinition<>(qualifier2, type2, null, factory2, kind2, secondaryTypes2);
        SingleInstanceFactory instance2 = new SingleInstanceFactory<>(definition2);
        InstanceFactory instanceFactory2 = (InstanceFactory) instance2;
        module.indexPrimaryType(instanceFactory2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance2);
        }
        new KoinDefinition<>(module, instanceFactory2);

        // Binds CampaignRequestFactory. Its factory resolves the UserAgentBuilder and the
        // AnalyticsTracker and passes a protected flag that is fixed at first resolution.
        Function2 factory3 = (Function2) CampaignRequestFactoryProvider.INSTANCE;
        Qualifier qualifier3 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind3 = Kind.Singleton;
        List secondaryTypes3 = CollectionsKt.emptyList();
        KClass type3 = Reflection.getOrCreateKotlinClass(CampaignRequestFactory.class);
        BeanDefinition definition3 = new BeanDefinition<>(qualifier3, type3, null, factory3, kind3, secondaryTypes3);
        SingleInstanceFactory instance3 = new SingleInstanceFactory<>(definition3);
        InstanceFactory instanceFactory3 = (InstanceFactory) instance3;
        module.indexPrimaryType(instanceFactory3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance3);
        }
        new KoinDefinition<>(module, instanceFactory3);

        // Binds AccountSettings to a CcrManager. The ScanManagerBinder definition at the end of
        // this method resolves AccountSettings, so removing this block makes that resolution
        // throw.
        Function2 factory4 = (Function2) CcrManagerFactory.INSTANCE;
        Qualifier qualifier4 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind4 = Kind.Singleton;
        List secondaryTypes4 = CollectionsKt.emptyList();
        KClass type4 = Reflection.getOrCreateKotlinClass(AccountSettings.class);
        BeanDefinition definition4 = new BeanDefinition<>(qualifier4, type4, null, factory4, kind4, secondaryTypes4);
        SingleInstanceFactory instance4 = new SingleInstanceFactory<>(definition4);
        InstanceFactory instanceFactory4 = (InstanceFactory) instance4;
        module.indexPrimaryType(instanceFactory4);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance4);
        }
        new KoinDefinition<>(module, instanceFactory4);

        // Binds DisPsbUploader to a DisManager. Its factory needs ServicesJsonUpdater, which is
        // registered further down; this works because lookup happens at first request, not at
        // registration.
        Function2 factory5 = (Function2) DisManagerFactory.INSTANCE;
        Qualifier qualifier5 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind5 = Kind.Singleton;
        List secondaryTypes5 = CollectionsKt.emptyList();
        KClass type5 = Reflection.getOrCreateKotlinClass(DisPsbUploader.class);
        BeanDefinition definition5 = new BeanDefinition<>(qualifier5, type5, null, factory5, kind5, secondaryTypes5);
        SingleInstanceFactory instance5 = new SingleInstanceFactory<>(definition5);
        InstanceFactory instanceFactory5 = (InstanceFactory) instance5;
        module.indexPrimaryType(instanceFactory5);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance5);
        }
        new KoinDefinition<>(module, instanceFactory5);

        // Binds AnalyticsTracker. Seven other factories resolve it: those for ConnectionToggle,
        // CampaignRequestFactory, AccountSettings, NotificationManager2, SettingsWriter,
        // ScanSettings2 and ProvisionService. Its own factory resolves TimeProvider and
        // ServicesJsonUpdater, and neither of their factories requests AnalyticsTracker back, so
        // building the tracker does not loop through them.
        Function2 factory6 = (Function2) AppTrackerFactory.INSTANCE;
        Qualifier qualifier6 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind6 = Kind.Singleton;
        List secondaryTypes6 = CollectionsKt.emptyList();
        KClass type6 = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
        BeanDefinition definition6 = new BeanDefinition<>(qualifier6, type6, null, factory6, kind6, secondaryTypes6);
        SingleInstanceFactory instance6 = new SingleInstanceFactory<>(definition6);
        InstanceFactory instanceFactory6 = (InstanceFactory) instance6;
        module.indexPrimaryType(instanceFactory6);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance6);
        }
        new KoinDefinition<>(module, instanceFactory6);

        // Binds NotificationManager2 to a NotificationController2 that receives ProtectionStatus
        // together with a snapshot of its isEnabled flag.
        Function2 factory7 = (Function2) NotificationControllerFactory.INSTANCE;
        Qualifier qualifier7 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind7 = Kind.Singleton;
        List secondaryTypes7 = CollectionsKt.emptyList();
        KClass type7 = Reflection.getOrCreateKotlinClass(NotificationManager2.class);
        BeanDefinition definition7 = new BeanDefinition<>(qualifier7, type7, null, factory7, kind7, secondaryTypes7);
        SingleInstanceFactory instance7 = new SingleInstanceFactory<>(definition7);
        InstanceFactory instanceFactory7 = (InstanceFactory) instance7;
        module.indexPrimaryType(instanceFactory7);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance7);
        }
        new KoinDefinition<>(module, instanceFactory7);

        // Binds TimeProvider to a SystemTimeSource on the Context. AppTrackerFactory and
        // CosmosManagerFactory both receive this one cached instance.
        Function2 factory8 = (Function2) SystemTimeSourceFactory.INSTANCE;
        Qualifier qualifier8 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind8 = Kind.Singleton;
        List secondaryTypes8 = CollectionsKt.emptyList();
        KClass type8 = Reflection.getOrCreateKotlinClass(TimeProvider.class);
        BeanDefinition definition8 = new BeanDefinition<>(qualifier8, type8, null, factory8, kind8, secondaryTypes8);
        SingleInstanceFactory instance8 = new SingleInstanceFactory<>(definition8);
        InstanceFactory instanceFactory8 = (InstanceFactory) instance8;
        module.indexPrimaryType(instanceFactory8);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance8);
        }
        new KoinDefinition<>(module, instanceFactory8);

        // Binds VpnSettingsStore to a EulaVersionChecker configured with the vn_service_base_url
        // resource and the UserAgentBuilder.
        Function2 factory9 = (Function2) EulaVersionCheckerFactory.INSTANCE;
        Qualifier qualifier9 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind9 = Kind.Singleton;
        List secondaryTypes9 = CollectionsKt.emptyList();
        KClass type9 = Reflection.getOrCreateKotlinClass(VpnSettingsStore.class);
        BeanDefinition definition9 = new BeanDefinition<>(qualifier9, type9, null, factory9, kind9, secondaryTypes9);
        SingleInstanceFactory instance9 = new SingleInstanceFactory<>(definition9);
        InstanceFactory instanceFactory9 = (InstanceFactory) instance9;
        module.indexPrimaryType(instanceFactory9);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance9);
        }
        new KoinDefinition<>(module, instanceFactory9);

        // Binds ConnectionItemsView. Its factory resolves ScanStatusView from the next definition,
        // and VpnControl, which none of these thirty definitions supply.
        Function2 factory10 = (Function2) NetworkStateMonitorFactory.INSTANCE;
        Qualifier qualifier10 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind10 = Kind.Singleton;
        List secondaryTypes10 = CollectionsKt.emptyList();
        KClass type10 = Reflection.getOrCreateKotlinClass(ConnectionItemsView.class);
        BeanDefinition definition10 = new BeanDefinition<>(qualifier10, type10, null, factory10, kind10, secondaryTypes10);
        SingleInstanceFactory instance10 = new SingleInstanceFactory<>(definition10);
        InstanceFactory instanceFactory10 = (InstanceFactory) instance10;
        module.indexPrimaryType(instanceFactory10);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance10);
        }
        new KoinDefinition<>(module, instanceFactory10);

        // Binds ScanStatusView to a NetworkStateMonitor2; the ConnectionItemsView instance
        // receives this same cached object.
        Function2 factory11 = (Function2) ScanStatusViewFactory.INSTANCE;
        Qualifier qualifier11 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind11 = Kind.Singleton;
        List secondaryTypes11 = CollectionsKt.emptyList();
        KClass type11 = Reflection.getOrCreateKotlinClass(ScanStatusView.class);
        BeanDefinition definition11 = new BeanDefinition<>(qualifier11, type11, null, factory11, kind11, secondaryTypes11);
        SingleInstanceFactory instance11 = new SingleInstanceFactory<>(definition11);
        InstanceFactory instanceFactory11 = (InstanceFactory) instance11;
        module.indexPrimaryType(instanceFactory11);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance11);
        }
        new KoinDefinition<>(module, instanceFactory11);

        // Binds ServicesJsonUpdater, which the factories for AnalyticsTracker, DisPsbUploader,
        // SettingsWriter and ScanSettings2 resolve, as does the one for RegistrationStore when
        // protected. Its own factory chooses the summary string by ProtectionStatus.isProtected().
        Function2 factory12 = (Function2) ServicesJsonUpdaterFactory.INSTANCE;
        Qualifier qualifier12 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind12 = Kind.Singleton;
        List secondaryTypes12 = CollectionsKt.emptyList();
        KClass type12 = Reflection.getOrCreateKotlinClass(ServicesJsonUpdater.class);
        BeanDefinition definition12 = new BeanDefinition<>(qualifier12, type12, null, factory12, kind12, secondaryTypes12);
        SingleInstanceFactory instance12 = new SingleInstanceFactory<>(definition12);
        InstanceFactory instanceFactory12 = (InstanceFactory) instance12;
        module.indexPrimaryType(instanceFactory12);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance12);
        }
        new KoinDefinition<>(module, instanceFactory12);

        // Binds CosmosSettings, built from the Context and used by CosmosManagerFactory.
        Function2 factory13 = (Function2) CosmosSettingsFactory.INSTANCE;
        Qualifier qualifier13 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind13 = Kind.Singleton;
        List secondaryTypes13 = CollectionsKt.emptyList();
        KClass type13 = Reflection.getOrCreateKotlinClass(CosmosSettings.class);
        BeanDefinition definition13 = new BeanDefinition<>(qualifier13, type13, null, factory13, kind13, secondaryTypes13);
        SingleInstanceFactory instance13 = new SingleInstanceFactory<>(definition13);
        InstanceFactory instanceFactory13 = (InstanceFactory) instance13;
        module.indexPrimaryType(instanceFactory13);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance13);
        }
        new KoinDefinition<>(module, instanceFactory13);

        // Binds CosmosSchemaStore, also built from the Context alone and used by
        // CosmosManagerFactory.
        Function2 factory14 = (Function2) CosmosSchemaStoreFactory.INSTANCE;
        Qualifier qualifier14 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind14 = Kind.Singleton;
        List secondaryTypes14 = CollectionsKt.emptyList();
        KClass type14 = Reflection.getOrCreateKotlinClass(CosmosSchemaStore.class);
        BeanDefinition definition14 = new BeanDefinition<>(qualifier14, type14, null, factory14, kind14, secondaryTypes14);
        SingleInstanceFactory instance14 = new SingleInstanceFactory<>(definition14);
        InstanceFactory instanceFactory14 = (InstanceFactory) instance14;
        module.indexPrimaryType(instanceFactory14);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance14);
        }
        new KoinDefinition<>(module, instanceFactory14);

        // Binds SettingsWriter to a CosmosManager. A first request can build ScanSettings2,
        // TimeoutScheduler, CosmosSettings, CosmosSchemaStore, TimeProvider, AnalyticsTracker and
        // ServicesJsonUpdater along the way.
        Function2 factory15 = (Function2) CosmosManagerFactory.INSTANCE;
        Qualifier qualifier15 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind15 = Kind.Singleton;
        List secondaryTypes15 = CollectionsKt.emptyList();
        KClass type15 = Reflection.getOrCreateKotlinClass(SettingsWriter.class);
        BeanDefinition definition15 = new BeanDefinition<>(qualifier15, type15, null, factory15, kind15, secondaryTypes15);
        SingleInstanceFactory instance15 = new SingleInstanceFactory<>(definition15);
        InstanceFactory instanceFactory15 = (InstanceFactory) instance15;
        module.indexPrimaryType(instanceFactory15);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance15);
        }
        new KoinDefinition<>(module, instanceFactory15);

        // Binds VpnStateObserver to a PolicyReceiver; the next definition reuses this instance
        // under ScanLifecycle.
        Function2 factory16 = (Function2) PolicyReceiverFactory.INSTANCE;
        Qualifier qualifier16 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind16 = Kind.Singleton;
        List secondaryTypes16 = CollectionsKt.emptyList();
        KClass type16 = Reflection.getOrCreateKotlinClass(VpnStateObserver.class);
        BeanDefinition definition16 = new BeanDefinition<>(qualifier16, type16, null, factory16, kind16, secondaryTypes16);
        SingleInstanceFactory instance16 = new SingleInstanceFactory<>(definition16);
        InstanceFactory instanceFactory16 = (InstanceFactory) instance16;
        // VpnStateObserver gets its own index entry here, and ScanLifecycle gets a separate one
        // below, yet both end up returning one object because the second factory fetches the
        // first.
        module.indexPrimaryType(instanceFactory16);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance16);
        }
        new KoinDefinition<>(module, instanceFactory16);

        // Binds ScanLifecycle as a second view of the VpnStateObserver singleton instead of a new
        // object. ScanLifecycleFactory casts the resolved instance, and this definition's
        // SingleInstanceFactory caches that same reference.
        Function2 factory17 = (Function2) ScanLifecycleFactory.INSTANCE;
        Qualifier qualifier17 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind17 = Kind.Singleton;
        List secondaryTypes17 = CollectionsKt.emptyList();
        KClass type17 = Reflection.getOrCreateKotlinClass(ScanLifecycle.class);
        BeanDefinition definition17 = new BeanDefinition<>(qualifier17, type17, null, factory17, kind17, secondaryTypes17);
        SingleInstanceFactory instance17 = new SingleInstanceFactory<>(definition17);
        InstanceFactory instanceFactory17 = (InstanceFactory) instance17;
        module.indexPrimaryType(instanceFactory17);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance17);
        }
        new KoinDefinition<>(module, instanceFactory17);

        // Binds ScanSettings2 to a PushClient. CosmosManagerFactory resolves ScanSettings2, so the
        // first SettingsWriter request also creates the push client.
        Function2 factory18 = (Function2) PushClientFactory.INSTANCE;
        Qualifier qualifier18 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind18 = Kind.Singleton;
        List secondaryTypes18 = CollectionsKt.emptyList();
        KClass type18 = Reflection.getOrCreateKotlinClass(ScanSettings2.class);
        BeanDefinition definition18 = new BeanDefinition<>(qualifier18, type18, null, factory18, kind18, secondaryTypes18);
        SingleInstanceFactory instance18 = new SingleInstanceFactory<>(definition18);
        InstanceFactory instanceFactory18 = (InstanceFactory) instance18;
        module.indexPrimaryType(instanceFactory18);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance18);
        }
        new KoinDefinition<>(module, instanceFactory18);

        // Binds ImageLoader to an ImageLoaderImpl; this is the only factory here that resolves
        // nothing from the scope.
        Function2 factory19 = (Function2) ImageLoaderFactory.INSTANCE;
        Qualifier qualifier19 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind19 = Kind.Singleton;
        List secondaryTypes19 = CollectionsKt.emptyList();
        KClass type19 = Reflection.getOrCreateKotlinClass(ImageLoader.class);
        BeanDefinition definition19 = new BeanDefinition<>(qualifier19, type19, null, factory19, kind19, secondaryTypes19);
        SingleInstanceFactory instance19 = new SingleInstanceFactory<>(definition19);
        InstanceFactory instanceFactory19 = (InstanceFactory) instance19;
        module.indexPrimaryType(instanceFactory19);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance19);
        }
        new KoinDefinition<>(module, instanceFactory19);

        // Binds RegistrationStore. When ProtectionStatus is not protected, its factory logs a
        // message and returns null instead of an instance.
        Function2 factory20 = (Function2) EntsFactory.INSTANCE;
        Qualifier qualifier20 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind20 = Kind.Singleton;
        List secondaryTypes20 = CollectionsKt.emptyList();
        KClass type20 = Reflection.getOrCreateKotlinClass(RegistrationStore.class);
        BeanDefinition definition20 = new BeanDefinition<>(qualifier20, type20, null, factory20, kind20, secondaryTypes20);
        SingleInstanceFactory instance20 = new SingleInstanceFactory<>(definition20);
        InstanceFactory instanceFactory20 = (InstanceFactory) instance20;
        // The entry is indexed whatever the protection state; the choice between an EntsManager
        // and null is made only at resolution.
        module.indexPrimaryType(instanceFactory20);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance20);
        }
        new KoinDefinition<>(module, instanceFactory20);

        // Binds ProvisionService to an AvenueManager built from the ProtectionStatus description,
        // the Context and the AnalyticsTracker.
        Function2 factory21 = (Function2) AvenueManagerFactory.INSTANCE;
        Qualifier qualifier21 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind21 = Kind.Singleton;
        List secondaryTypes21 = CollectionsKt.emptyList();
        KClass type21 = Reflection.getOrCreateKotlinClass(ProvisionService.class);
        BeanDefinition definition21 = new BeanDefinition<>(qualifier21, type21, null, factory21, kind21, secondaryTypes21);
        SingleInstanceFactory instance21 = new SingleInstanceFactory<>(definition21);
        InstanceFactory instanceFactory21 = (InstanceFactory) instance21;
        module.indexPrimaryType(instanceFactory21);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance21);
        }
        new KoinDefinition<>(module, instanceFactory21);

        // Binds ThrowableMapper to an ExceptionCounter whose ExceptionStatsStore is created inside
        // the factory rather than bound here.
        Function2 factory22 = (Function2) ExceptionCounterFactory.INSTANCE;
        Qualifier qualifier22 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind22 = Kind.Singleton;
        List secondaryTypes22 = CollectionsKt.emptyList();
        KClass type22 = Reflection.getOrCreateKotlinClass(ThrowableMapper.class);
        BeanDefinition definition22 = new BeanDefinition<>(qualifier22, type22, null, factory22, kind22, secondaryTypes22);
        SingleInstanceFactory instance22 = new SingleInstanceFactory<>(definition22);
        InstanceFactory instanceFactory22 = (InstanceFactory) instance22;
        module.indexPrimaryType(instanceFactory22);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance22);
        }
        new KoinDefinition<>(module, instanceFactory22);

        // Binds UserTaskStore to a UserTaskManager wrapping a UserTaskSettings built on the
        // Context.
        Function2 factory23 = (Function2) UserTaskSettingsFactory.INSTANCE;
        Qualifier qualifier23 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind23 = Kind.Singleton;
        List secondaryTypes23 = CollectionsKt.emptyList();
        KClass type23 = Reflection.getOrCreateKotlinClass(UserTaskStore.class);
        BeanDefinition definition23 = new BeanDefinition<>(qualifier23, type23, null, factory23, kind23, secondaryTypes23);
        SingleInstanceFactory instance23 = new SingleInstanceFactory<>(definition23);
        InstanceFactory instanceFactory23 = (InstanceFactory) instance23;
        module.indexPrimaryType(instanceFactory23);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance23);
        }
        new KoinDefinition<>(module, instanceFactory23);

        // Binds TimeoutScheduler to a RemoteActionHandler2 over a RemoteActionsStore;
        // CosmosManagerFactory is its consumer in this module.
        Function2 factory24 = (Function2) TimeoutSchedulerFactory.INSTANCE;
        Qualifier qualifier24 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind24 = Kind.Singleton;
        List secondaryTypes24 = CollectionsKt.emptyList();
        KClass type24 = Reflection.getOrCreateKotlinClass(TimeoutScheduler.class);
        BeanDefinition definition24 = new BeanDefinition<>(qualifier24, type24, null, factory24, kind24, secondaryTypes24);
        SingleInstanceFactory instance24 = new SingleInstanceFactory<>(definition24);
        InstanceFactory instanceFactory24 = (InstanceFactory) instance24;
        module.indexPrimaryType(instanceFactory24);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance24);
        }
        new KoinDefinition<>(module, instanceFactory24);

        // Binds TrafficLogDatabase to a Room database named trafficlog_database; the next
        // definition derives TrafficRecordStore from it.
        Function2 factory25 = (Function2) TrafficLogDatabaseFactory.INSTANCE;
        Qualifier qualifier25 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind25 = Kind.Singleton;
        List secondaryTypes25 = CollectionsKt.emptyList();
        KClass type25 = Reflection.getOrCreateKotlinClass(TrafficLogDatabase.class);
        BeanDefinition definition25 = new BeanDefinition<>(qualifier25, type25, null, factory25, kind25, secondaryTypes25);
        SingleInstanceFactory instance25 = new SingleInstanceFactory<>(definition25);
        InstanceFactory instanceFactory25 = (InstanceFactory) instance25;
        // As a singleton, the Room database object is built once and then shared by every consumer
        // of this type in the container.
        module.indexPrimaryType(instanceFactory25);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance25);
        }
        new KoinDefinition<>(module, instanceFactory25);

        // Binds TrafficRecordStore, taken from the TrafficLogDatabase singleton, so requesting it
        // builds the database first if needed.
        Function2 factory26 = (Function2) TrafficLogStatusFactory.INSTANCE;
        Qualifier qualifier26 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind26 = Kind.Singleton;
        List secondaryTypes26 = CollectionsKt.emptyList();
        KClass type26 = Reflection.getOrCreateKotlinClass(TrafficRecordStore.class);
        BeanDefinition definition26 = new BeanDefinition<>(qualifier26, type26, null, factory26, kind26, secondaryTypes26);
        SingleInstanceFactory instance26 = new SingleInstanceFactory<>(definition26);
        InstanceFactory instanceFactory26 = (InstanceFactory) instance26;
        module.indexPrimaryType(instanceFactory26);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance26);
        }
        new KoinDefinition<>(module, instanceFactory26);

        // Binds RemoteActionDatabase to a Room database named remoteaction_database, with its
        // version 1 to 2 migration registered.
        Function2 factory27 = (Function2) RemoteActionDatabaseFactory.INSTANCE;
        Qualifier qualifier27 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind27 = Kind.Singleton;
        List secondaryTypes27 = CollectionsKt.emptyList();
        KClass type27 = Reflection.getOrCreateKotlinClass(RemoteActionDatabase.class);
        BeanDefinition definition27 = new BeanDefinition<>(qualifier27, type27, null, factory27, kind27, secondaryTypes27);
        SingleInstanceFactory instance27 = new SingleInstanceFactory<>(definition27);
        InstanceFactory instanceFactory27 = (InstanceFactory) instance27;
        module.indexPrimaryType(instanceFactory27);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance27);
        }
        new KoinDefinition<>(module, instanceFactory27);

        // Binds MessageDao, read from the RemoteActionDatabase singleton registered just above.
        Function2 factory28 = (Function2) RemoteActionDaoFactory.INSTANCE;
        Qualifier qualifier28 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind28 = Kind.Singleton;
        List secondaryTypes28 = CollectionsKt.emptyList();
        KClass type28 = Reflection.getOrCreateKotlinClass(MessageDao.class);
        BeanDefinition definition28 = new BeanDefinition<>(qualifier28, type28, null, factory28, kind28, secondaryTypes28);
        SingleInstanceFactory instance28 = new SingleInstanceFactory<>(definition28);
        InstanceFactory instanceFactory28 = (InstanceFactory) instance28;
        module.indexPrimaryType(instanceFactory28);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance28);
        }
        new KoinDefinition<>(module, instanceFactory28);

        // Binds ConnectionManager to a VpnProxyManager on the Context.
        Function2 factory29 = (Function2) VpnProxyManagerFactory.INSTANCE;
        Qualifier qualifier29 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind29 = Kind.Singleton;
        List secondaryTypes29 = CollectionsKt.emptyList();
        KClass type29 = Reflection.getOrCreateKotlinClass(ConnectionManager.class);
        BeanDefinition definition29 = new BeanDefinition<>(qualifier29, type29, null, factory29, kind29, secondaryTypes29);
        SingleInstanceFactory instance29 = new SingleInstanceFactory<>(definition29);
        InstanceFactory instanceFactory29 = (InstanceFactory) instance29;
        module.indexPrimaryType(instanceFactory29);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance29);
        }
        new KoinDefinition<>(module, instanceFactory29);

        // Binds ScanManagerBinder, the last definition. Its factory resolves PrivacySettings2 and
        // VpnControl, which none of these definitions supply, and takes AccountSettings from the
        // CcrManager definition.
        Function2 factory30 = (Function2) BrowsingProtectionCheckerFactory.INSTANCE;
        Qualifier qualifier30 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind30 = Kind.Singleton;
        List secondaryTypes30 = CollectionsKt.emptyList();
        KClass type30 = Reflection.getOrCreateKotlinClass(ScanManagerBinder.class);
        BeanDefinition definition30 = new BeanDefinition<>(qualifier30, type30, null, factory30, kind30, secondaryTypes30);
        SingleInstanceFactory instance30 = new SingleInstanceFactory<>(definition30);
        InstanceFactory instanceFactory30 = (InstanceFactory) instance30;
        module.indexPrimaryType(instanceFactory30);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance30);
        }
        new KoinDefinition<>(module, instanceFactory30);
    }
}
