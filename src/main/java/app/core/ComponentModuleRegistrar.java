/*
 * Declares the bindings of the app's core Koin module by filling a Module handed in by the module
 * DSL. Each binding pairs a target KClass with one of the factory lambdas in this package. Every
 * block follows the same steps: pick the lambda, key it on the root scope with no qualifier and no
 * secondary types, wrap the BeanDefinition in a single or a factory instance holder, and index it
 * by its primary type. Nothing is resolved here. A dependency between bindings is looked up by
 * type only when Koin first builds an instance, so the order of the blocks does not decide which
 * binding can depend on which.
 */
package app.core;

import com.telteno.ucf.utils.DeviceComplianceChecker;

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
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import kotlin.Unit;

/**
 * A Function1 of arity 1 whose only argument is the Module to fill, matching the (Module) -> Unit
 * shape the module DSL expects.
 */
final class ComponentModuleRegistrar extends Lambda implements Function1 {
    /**
     * A single shared instance; it keeps no state, so ComponentRegistry can pass it straight to
     * module(...).
     */
    public static final ComponentModuleRegistrar INSTANCE = new ComponentModuleRegistrar();

    ComponentModuleRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if anything other than a Module is passed.
        register((Module) obj);
        // Returns Unit.INSTANCE rather than null because Kotlin callers of a Unit-returning
        // function expect that object.
        return Unit.INSTANCE;
    }

    /**
     * Adds 21 bindings: 13 of kind Singleton wrapped in SingleInstanceFactory and 8 of kind Factory wrapped in FactoryInstanceFactory.
     * Context is never bound here, yet nearly every factory resolves it from the scope.
     */
    public final void register(Module module) {
        // Fails fast on a null module before any definition is added, so a bad call leaves nothing
        // half-registered.
        Intrinsics.checkNotNullParameter(module, "");
        {
            // ScanSettings is served by ContextDataFactory, which also needs ProtectionStatus.
            // That works even though ProtectionStatus is declared in the next block, because its
            // lookup happens only when ScanSettings is first created.
            Function2 function2 = ContextDataFactory.INSTANCE;
            // The root scope qualifier makes these definitions global rather than tied to a named
            // scope.
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            // With Singleton kind, the first get builds the instance and later gets return that
            // same object.
            Kind kind = Kind.Singleton;
            // No secondary types are given, so the instance can be reached only through the
            // primary KClass below, not through its concrete class or other supertypes. This is
            // why ParentalControlFactory asks for ScanSettings even though it needs a
            // SettingsStore2.
            List emptyList = CollectionsKt.emptyList();

            // This is the key type. ContextDataFactory returns a SettingsStore2, but callers must
            // ask for ScanSettings.
            KClass mapping = Reflection.getOrCreateKotlinClass(ScanSettings.class);
            // The third argument is the named qualifier; null makes this the default binding for
            // ScanSettings.
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            // SingleInstanceFactory caches the first value it creates; FactoryInstanceFactory,
            // used in the Factory blocks, does not.
            SingleInstanceFactory singleton = new SingleInstanceFactory<>(beanDefinition);
            InstanceFactory instance = (InstanceFactory) singleton;
            // Indexes the holder under its key of class, qualifier and scope qualifier; this is
            // what lets scope.get(ScanSettings) find it.
            module.indexPrimaryType(instance);
            // ComponentRegistry builds the module with createdAtStart set to false, so this branch
            // is skipped. If that flag were true, the singleton would be built eagerly when Koin
            // starts instead of on the first get.
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleton);
            }
            new KoinDefinition<>(module, instance);
        }
        {
            // ProtectionStatus is a singleton, so the ScanSettings, Completable and
            // UserAgentBuilder builders all read the same instance.
            Function2 function2 = ProtectionStatusFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(ProtectionStatus.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            SingleInstanceFactory singleton = new SingleInstanceFactory<>(beanDefinition);
            InstanceFactory instance = (InstanceFactory) singleton;
            module.indexPrimaryType(instance);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleton);
            }
            new KoinDefinition<>(module, instance);
        }
        {
            // EmptyMarker is served by a StringHolder built from Context and cached after the
            // first lookup.
            Function2 function2 = ContextClientFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(EmptyMarker.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            SingleInstanceFactory singleton = new SingleInstanceFactory<>(beanDefinition);
            InstanceFactory instance = (InstanceFactory) singleton;
            module.indexPrimaryType(instance);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleton);
            }
            new KoinDefinition<>(module, instance);
        }
        {
            // The SystemIntentLauncher behind ScanCallback captures the IntentFactory singleton
            // from the next block. Because both are single, the launcher always holds the one
            // DeepLinkIntentFactory.
            Function2 function2 = ContextPairFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(ScanCallback.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            SingleInstanceFactory singleton = new SingleInstanceFactory<>(beanDefinition);
            InstanceFactory instance = (InstanceFactory) singleton;
            module.indexPrimaryType(instance);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleton);
            }
            new KoinDefinition<>(module, instance);
        }
        {
            // The IntentFactory key is filled by a DeepLinkIntentFactory, which is reachable only
            // through this interface key.
            Function2 function2 = ContextMonitorFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(IntentFactory.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            SingleInstanceFactory singleton = new SingleInstanceFactory<>(beanDefinition);
            InstanceFactory instance = (InstanceFactory) singleton;
            module.indexPrimaryType(instance);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleton);
            }
            new KoinDefinition<>(module, instance);
        }
        {
            // DeepLinkIdStore is keyed by its own concrete class, so callers ask for that class
            // directly.
            Function2 function2 = ContextRecorderFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(DeepLinkIdStore.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            SingleInstanceFactory singleton = new SingleInstanceFactory<>(beanDefinition);
            InstanceFactory instance = (InstanceFactory) singleton;
            module.indexPrimaryType(instance);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleton);
            }
            new KoinDefinition<>(module, instance);
        }
        {
            // The Labeled key is served by a ContextUpdaterImpl singleton.
            Function2 function2 = ContextUpdaterFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(Labeled.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            SingleInstanceFactory singleton = new SingleInstanceFactory<>(beanDefinition);
            InstanceFactory instance = (InstanceFactory) singleton;
            module.indexPrimaryType(instance);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleton);
            }
            new KoinDefinition<>(module, instance);
        }
        {
            // The ProductInfo key is served by an ApiCertificateProvider singleton.
            Function2 function2 = ContextScannerFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(ProductInfo.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            SingleInstanceFactory singleton = new SingleInstanceFactory<>(beanDefinition);
            InstanceFactory instance = (InstanceFactory) singleton;
            module.indexPrimaryType(instance);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleton);
            }
            new KoinDefinition<>(module, instance);
        }
        {
            // This block has Factory kind, so there is no SingleInstanceFactory and no
            // created-at-start check, since a factory keeps no instance to build early. Each get
            // of Completable builds a new FeedbackEmailSender.
            Function2 function2 = FeedbackMailFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(Completable.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            InstanceFactory instance = (InstanceFactory) new FactoryInstanceFactory<>(beanDefinition);
            module.indexPrimaryType(instance);
            new KoinDefinition<>(module, instance);
        }
        {
            // The PermissionStateStore key is served by a PermissionManager singleton.
            Function2 function2 = HandlerFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(PermissionStateStore.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            SingleInstanceFactory singleton = new SingleInstanceFactory<>(beanDefinition);
            InstanceFactory instance = (InstanceFactory) singleton;
            module.indexPrimaryType(instance);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleton);
            }
            new KoinDefinition<>(module, instance);
        }
        {
            // The InitStatusProvider singleton takes no dependencies from the scope.
            Function2 function2 = EmptyServiceFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(InitStatusProvider.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            SingleInstanceFactory singleton = new SingleInstanceFactory<>(beanDefinition);
            InstanceFactory instance = (InstanceFactory) singleton;
            module.indexPrimaryType(instance);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleton);
            }
            new KoinDefinition<>(module, instance);
        }
        {
            // The ScanResultsStore key is served by a StatusRepository singleton.
            Function2 function2 = ContextReaderFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(ScanResultsStore.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            SingleInstanceFactory singleton = new SingleInstanceFactory<>(beanDefinition);
            InstanceFactory instance = (InstanceFactory) singleton;
            module.indexPrimaryType(instance);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleton);
            }
            new KoinDefinition<>(module, instance);
        }
        {
            // CrashReporter has Factory kind, so each UncaughtExceptionHandler built by the block
            // below gets its own CrashReporter rather than a shared one.
            Function2 function2 = ReportBundleFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(CrashReporter.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            InstanceFactory instance = (InstanceFactory) new FactoryInstanceFactory<>(beanDefinition);
            module.indexPrimaryType(instance);
            new KoinDefinition<>(module, instance);
        }
        {
            // This binding is keyed by the JDK interface. Each get builds a new CrashHandler,
            // which takes the default handler that is current at that moment.
            Function2 function2 = ExceptionHandlerFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(Thread.UncaughtExceptionHandler.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            InstanceFactory instance = (InstanceFactory) new FactoryInstanceFactory<>(beanDefinition);
            module.indexPrimaryType(instance);
            new KoinDefinition<>(module, instance);
        }
        {
            // DeviceComplianceChecker is bound as a factory, so each lookup gets a new checker
            // over the same Context.
            Function2 function2 = ComplianceCheckerFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(DeviceComplianceChecker.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            InstanceFactory instance = (InstanceFactory) new FactoryInstanceFactory<>(beanDefinition);
            module.indexPrimaryType(instance);
            new KoinDefinition<>(module, instance);
        }
        {
            // BackgroundRestrictionChecker is bound as a factory keyed by its own class.
            Function2 function2 = ContextWrapperFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(BackgroundRestrictionChecker.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            InstanceFactory instance = (InstanceFactory) new FactoryInstanceFactory<>(beanDefinition);
            module.indexPrimaryType(instance);
            new KoinDefinition<>(module, instance);
        }
        {
            // The Resolver factory resolves the ScanSettings singleton on every build, so each new
            // ParentalControlImpl shares one SettingsStore2.
            Function2 function2 = ParentalControlFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(Resolver.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            InstanceFactory instance = (InstanceFactory) new FactoryInstanceFactory<>(beanDefinition);
            module.indexPrimaryType(instance);
            new KoinDefinition<>(module, instance);
        }
        {
            // The UserAgentBuilder factory reads the app id and version from ProtectionStatus at
            // each build.
            Function2 function2 = SessionInfoFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(UserAgentBuilder.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            InstanceFactory instance = (InstanceFactory) new FactoryInstanceFactory<>(beanDefinition);
            module.indexPrimaryType(instance);
            new KoinDefinition<>(module, instance);
        }
        {
            // The ScanMarker factory gives a new ContextHolder per lookup.
            Function2 function2 = ContextAdapterFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(ScanMarker.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            InstanceFactory instance = (InstanceFactory) new FactoryInstanceFactory<>(beanDefinition);
            module.indexPrimaryType(instance);
            new KoinDefinition<>(module, instance);
        }
        {
            // The ScanToggle singleton is also injected into HttpCache by the last block.
            Function2 function2 = ContextHelperFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(ScanToggle.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            SingleInstanceFactory singleton = new SingleInstanceFactory<>(beanDefinition);
            InstanceFactory instance = (InstanceFactory) singleton;
            module.indexPrimaryType(instance);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleton);
            }
            new KoinDefinition<>(module, instance);
        }
        {
            // The HttpCache singleton holds the ScanToggle singleton. Because both are single,
            // they stay paired for as long as the Koin container lives.
            Function2 function2 = FeedbackProviderFactory.INSTANCE;
            Qualifier anyQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            KClass mapping = Reflection.getOrCreateKotlinClass(HttpCache.class);
            BeanDefinition beanDefinition = new BeanDefinition<>(anyQualifier, mapping, null, function2, kind, emptyList);
            SingleInstanceFactory singleton = new SingleInstanceFactory<>(beanDefinition);
            InstanceFactory instance = (InstanceFactory) singleton;
            module.indexPrimaryType(instance);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleton);
            }
            new KoinDefinition<>(module, instance);
        }
    }
}
