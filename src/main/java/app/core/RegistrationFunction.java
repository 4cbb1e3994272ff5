/*
 * Fills a Koin module with factory definitions: the single lambda object, when invoked with a
 * Module, builds one BeanDefinition per component type, wraps it in a FactoryInstanceFactory and
 * indexes it on the module under that type. Each definition is keyed by a Kotlin class, with no
 * name qualifier, no secondary types and the root scope qualifier, and it hands construction to a
 * separate singleton Function2 object. Because every entry is Kind.Factory, Koin builds a fresh
 * instance on each request rather than caching one. The object carries no state, so the module
 * passed in is the only thing that changes.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.registry.ScopeRegistry;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import kotlin.reflect.KClass;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;

/**
 * Extending Kotlin's Lambda and implementing Function1 lets this object be passed anywhere a
 * one-argument Kotlin function value is expected. The Module it receives is the only input, and
 * registration is its only effect.
 */
final class RegistrationFunction extends Lambda implements Function1 {

    /**
     * A single shared instance is enough because the object holds no fields. Every call registers
     * the same 48 definitions on whatever module it is given.
     */
    public static final RegistrationFunction INSTANCE = new RegistrationFunction();

    /**
     * Package-private, so code outside app.core reaches the object only through INSTANCE.
     */
    RegistrationFunction() {
        // The 1 is the arity that Lambda reports, matching the single Module argument that invoke
        // accepts.
        super(1);
    }

    /**
     * This is the untyped Function1 entry point. The argument arrives as Object, so any value that
     * is not a Module fails with ClassCastException at the cast, before register runs and before
     * anything is indexed.
     */
    @Override
    public Object invoke(Object obj) {
        register((Module) obj);
        // Returns Kotlin's Unit singleton instead of null, because the function's result type is
        // Unit and Kotlin callers expect that object back.
        return Unit.INSTANCE;
    }

    // Registers each component as a factory definition in the root scope.
    public final void register(Module module) {
        // A null module fails here, before any of the 48 blocks touch it. No partial registration
        // happens on null input.
        Intrinsics.checkNotNullParameter(module, "");
        // ParcelBuilder3.INSTANCE is the construction lambda for PageLoader, so changing how a
        // PageLoader is built means changing that object, not this method. The cast matches Koin's
        // definition shape, a function of the resolving Scope and the ParametersHolder. Nothing in
        // this method calls a definition, so a definition may depend on a type that is indexed
        // further down.
        Function2 definition = (Function2) ParcelBuilder3.INSTANCE;
        // ScopeRegistry.Companion.getRootScopeQualifier() is called again in every block rather than once and
        // reused. Each definition therefore gets whatever that call returns at that moment. Keep
        // the call per block unless it is known to return the same value every time.
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory tells Koin to run the definition on every get or inject. Two lookups of
        // PageLoader therefore return two distinct objects, and no instance is shared between
        // callers through this registration.
        Kind kind = Kind.Factory;
        // This is the secondary-types list. Because it is empty, PageLoader can be resolved only
        // by its own class, not by any interface or supertype it may have, since no extra binding
        // keys are declared.
        List emptyList = CollectionsKt.emptyList();
        // The KClass is the primary lookup key. Together with the null qualifier and the root
        // scope qualifier, it forms the key under which the module stores this factory.
        KClass typetoken = Reflection.getOrCreateKotlinClass(PageLoader.class);
        // The arguments follow the order of Koin's BeanDefinition constructor: scope qualifier,
        // primary type, name qualifier, definition, kind and secondary types. The null third
        // argument leaves the bean unnamed, so a caller finds it by type alone and must not pass a
        // named qualifier.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, typetoken, (Qualifier) null, definition, kind, emptyList);
        // FactoryInstanceFactory is the instance holder that goes with Kind.Factory. It keeps no
        // created object, and each request runs the definition again with the current scope and
        // parameters.
        FactoryInstanceFactory checkWrapper = new FactoryInstanceFactory(beanDefinition);
        // This call is what makes the type resolvable, because it records the factory in the
        // module's mappings under the type, qualifier and scope key. Without it, the
        // BeanDefinition and wrapper above would be built and then dropped. All 48 types in this
        // method are distinct, so no two blocks index the same key.
        module.indexPrimaryType((InstanceFactory) checkWrapper);
        // KoinDefinition is what Koin's factory DSL returns so that options such as extra bindings
        // can be chained. Here it is created and discarded, so no option is added to this entry.
        new KoinDefinition<>(module, checkWrapper);

        // From this block on, a failing cast or constructor throws after earlier definitions have
        // already been indexed. A caller that catches the exception is left with a partly filled
        // module, so the first block's entry stays in place.
        Function2 definition2 = (Function2) StringDecryptor2Factory.INSTANCE;
        Qualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind2 = Kind.Factory;
        List list = CollectionsKt.emptyList();
        // StringDecryptor2 is the key here. Its holder, StringDecryptor2Factory, is named after
        // it, unlike the PageLoader pair above.
        KClass typetoken2 = Reflection.getOrCreateKotlinClass(StringDecryptor2.class);
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, typetoken2, (Qualifier) null, definition2, kind2, list);
        FactoryInstanceFactory checkWrapper2 = new FactoryInstanceFactory(beanDefinition2);
        module.indexPrimaryType((InstanceFactory) checkWrapper2);
        new KoinDefinition<>(module, checkWrapper2);

        // PrivacyEnabledUseCase and the PrivacyActiveChecker and PrivacyChecker types further down
        // are separate keys. Asking Koin for one never reaches another's factory, because none of
        // these blocks declares secondary types.
        Function2 definition3 = (Function2) PrivacyEnabledUseCaseFactory.INSTANCE;
        Qualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind3 = Kind.Factory;
        List list2 = CollectionsKt.emptyList();
        KClass typetoken3 = Reflection.getOrCreateKotlinClass(PrivacyEnabledUseCase.class);
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, typetoken3, (Qualifier) null, definition3, kind3, list2);
        FactoryInstanceFactory checkWrapper3 = new FactoryInstanceFactory(beanDefinition3);
        module.indexPrimaryType((InstanceFactory) checkWrapper3);
        new KoinDefinition<>(module, checkWrapper3);

        // ChildUserUseCase is built by ParcelBuilder31, while ParcelBuilder3 in the first block
        // builds PageLoader. The numbered holders do not follow block order (3, 31, 44, 45, 43,
        // 48, 50, 5, 4, ...), so pair each holder with its type by reading its block, not by its
        // number.
        Function2 definition4 = (Function2) ParcelBuilder31.INSTANCE;
        Qualifier qualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind4 = Kind.Factory;
        List list3 = CollectionsKt.emptyList();
        KClass typetoken4 = Reflection.getOrCreateKotlinClass(ChildUserUseCase.class);
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, typetoken4, (Qualifier) null, definition4, kind4, list3);
        FactoryInstanceFactory checkWrapper4 = new FactoryInstanceFactory(beanDefinition4);
        module.indexPrimaryType((InstanceFactory) checkWrapper4);
        new KoinDefinition<>(module, checkWrapper4);

        // PrivacyActiveChecker's factory comes from ParcelBuilder44 and is resolved by this exact
        // class only.
        Function2 definition5 = (Function2) ParcelBuilder44.INSTANCE;
        Qualifier qualifier5 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind5 = Kind.Factory;
        List list4 = CollectionsKt.emptyList();
        KClass typetoken5 = Reflection.getOrCreateKotlinClass(PrivacyActiveChecker.class);
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, typetoken5, (Qualifier) null, definition5, kind5, list4);
        FactoryInstanceFactory checkWrapper5 = new FactoryInstanceFactory(beanDefinition5);
        module.indexPrimaryType((InstanceFactory) checkWrapper5);
        new KoinDefinition<>(module, checkWrapper5);

        // PrivacyChecker is indexed apart from PrivacyActiveChecker above. If one class
        // implemented the other, a lookup by the supertype would still not find this factory,
        // because the secondary list stays empty.
        Function2 definition6 = (Function2) ParcelBuilder45.INSTANCE;
        Qualifier qualifier6 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind6 = Kind.Factory;
        List list5 = CollectionsKt.emptyList();
        KClass typetoken6 = Reflection.getOrCreateKotlinClass(PrivacyChecker.class);
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier6, typetoken6, (Qualifier) null, definition6, kind6, list5);
        FactoryInstanceFactory checkWrapper6 = new FactoryInstanceFactory(beanDefinition6);
        module.indexPrimaryType((InstanceFactory) checkWrapper6);
        new KoinDefinition<>(module, checkWrapper6);

        // SubscribeAction is created by ParcelBuilder43. Its holder number is lower than the one
        // in the block before it, which shows again that the numbering carries no order.
        Function2 definition7 = (Function2) ParcelBuilder43.INSTANCE;
        Qualifier qualifier7 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind7 = Kind.Factory;
        List list6 = CollectionsKt.emptyList();
        KClass typetoken7 = Reflection.getOrCreateKotlinClass(SubscribeAction.class);
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier7, typetoken7, (Qualifier) null, definition7, kind7, list6);
        FactoryInstanceFactory checkWrapper7 = new FactoryInstanceFactory(beanDefinition7);
        module.indexPrimaryType((InstanceFactory) checkWrapper7);
        new KoinDefinition<>(module, checkWrapper7);

        // AudioRequestHandler is created by ParcelBuilder48, so a high-numbered holder appears
        // early in the sequence.
        Function2 definition8 = (Function2) ParcelBuilder48.INSTANCE;
        Qualifier qualifier8 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind8 = Kind.Factory;
        List list7 = CollectionsKt.emptyList();
        KClass typetoken8 = Reflection.getOrCreateKotlinClass(AudioRequestHandler.class);
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier8, typetoken8, (Qualifier) null, definition8, kind8, list7);
        FactoryInstanceFactory checkWrapper8 = new FactoryInstanceFactory(beanDefinition8);
        module.indexPrimaryType((InstanceFactory) checkWrapper8);
        new KoinDefinition<>(module, checkWrapper8);

        // DataSubscriber uses ParcelBuilder50, the highest holder number in this method. Even so,
        // it is only the ninth block.
        Function2 definition9 = (Function2) ParcelBuilder50.INSTANCE;
        Qualifier qualifier9 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind9 = Kind.Factory;
        List list8 = CollectionsKt.emptyList();
        KClass typetoken9 = Reflection.getOrCreateKotlinClass(DataSubscriber.class);
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier9, typetoken9, (Qualifier) null, definition9, kind9, list8);
        FactoryInstanceFactory checkWrapper9 = new FactoryInstanceFactory(beanDefinition9);
        module.indexPrimaryType((InstanceFactory) checkWrapper9);
        new KoinDefinition<>(module, checkWrapper9);

        // ObservableExecutor is paired with ObservableExecutorFactory, so from here the holder
        // name again matches the type it builds.
        Function2 definition10 = (Function2) ObservableExecutorFactory.INSTANCE;
        Qualifier qualifier10 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind10 = Kind.Factory;
        List list9 = CollectionsKt.emptyList();
        KClass typetoken10 = Reflection.getOrCreateKotlinClass(ObservableExecutor.class);
        BeanDefinition beanDefinition10 = new BeanDefinition(qualifier10, typetoken10, (Qualifier) null, definition10, kind10, list9);
        FactoryInstanceFactory checkWrapper10 = new FactoryInstanceFactory(beanDefinition10);
        module.indexPrimaryType((InstanceFactory) checkWrapper10);
        new KoinDefinition<>(module, checkWrapper10);

        // RoutingUseCase is built by ParcelBuilder5, and the next block uses ParcelBuilder4, so
        // the numbers step down between neighbouring blocks.
        Function2 definition11 = (Function2) ParcelBuilder5.INSTANCE;
        Qualifier qualifier11 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind11 = Kind.Factory;
        List list10 = CollectionsKt.emptyList();
        KClass typetoken11 = Reflection.getOrCreateKotlinClass(RoutingUseCase.class);
        BeanDefinition beanDefinition11 = new BeanDefinition(qualifier11, typetoken11, (Qualifier) null, definition11, kind11, list10);
        FactoryInstanceFactory checkWrapper11 = new FactoryInstanceFactory(beanDefinition11);
        module.indexPrimaryType((InstanceFactory) checkWrapper11);
        new KoinDefinition<>(module, checkWrapper11);

        // CommandExecutor2's holder is ParcelBuilder4. This is the last numbered block before the
        // inline SetTrackingProtection block, which has no number suffix.
        Function2 definition12 = (Function2) ParcelBuilder4.INSTANCE;
        Qualifier qualifier12 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind12 = Kind.Factory;
        List list11 = CollectionsKt.emptyList();
        KClass typetoken12 = Reflection.getOrCreateKotlinClass(CommandExecutor2.class);
        BeanDefinition beanDefinition12 = new BeanDefinition(qualifier12, typetoken12, (Qualifier) null, definition12, kind12, list11);
        FactoryInstanceFactory checkWrapper12 = new FactoryInstanceFactory(beanDefinition12);
        module.indexPrimaryType((InstanceFactory) checkWrapper12);
        new KoinDefinition<>(module, checkWrapper12);

        // CommandExecutor2's tracking-protection twin, which the privacy settings view model takes beside it.
        Function2 trackingDefinition = (Function2) SetTrackingProtectionFactory.INSTANCE;
        // All six arguments are written inline, but their order and values match the numbered
        // blocks, so SetTrackingProtection is keyed and scoped the same way. Counting this
        // unnumbered block, the suffixes run from 1 to 47 and the total comes to 48.
        BeanDefinition trackingBeanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SetTrackingProtection.class), (Qualifier) null, trackingDefinition, Kind.Factory, CollectionsKt.emptyList());
        // The same Kind.Factory holder as everywhere else, so every request for
        // SetTrackingProtection yields a new object.
        FactoryInstanceFactory trackingWrapper = new FactoryInstanceFactory(trackingBeanDefinition);
        module.indexPrimaryType((InstanceFactory) trackingWrapper);
        // As in the numbered blocks, the wrapper is dropped once the factory has been indexed on
        // the line above.
        new KoinDefinition<>(module, trackingWrapper);

        // SetPrivacyActiveUseCase resumes the numbered locals at 13, because the tracking block in
        // between declared none.
        Function2 definition13 = (Function2) SetPrivacyActiveUseCaseFactory.INSTANCE;
        Qualifier qualifier13 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind13 = Kind.Factory;
        List list12 = CollectionsKt.emptyList();
        KClass typetoken13 = Reflection.getOrCreateKotlinClass(SetPrivacyActiveUseCase.class);
        BeanDefinition beanDefinition13 = new BeanDefinition(qualifier13, typetoken13, (Qualifier) null, definition13, kind13, list12);
        FactoryInstanceFactory checkWrapper13 = new FactoryInstanceFactory(beanDefinition13);
        module.indexPrimaryType((InstanceFactory) checkWrapper13);
        new KoinDefinition<>(module, checkWrapper13);

        // PrivacyHolder is registered as a factory like the rest. Despite the name, this
        // registration hands out a new PrivacyHolder on every request, so holders obtained
        // separately do not share fields.
        Function2 definition14 = (Function2) PrivacyHolderFactory.INSTANCE;
        Qualifier qualifier14 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind14 = Kind.Factory;
        List list13 = CollectionsKt.emptyList();
        KClass typetoken14 = Reflection.getOrCreateKotlinClass(PrivacyHolder.class);
        BeanDefinition beanDefinition14 = new BeanDefinition(qualifier14, typetoken14, (Qualifier) null, definition14, kind14, list13);
        FactoryInstanceFactory checkWrapper14 = new FactoryInstanceFactory(beanDefinition14);
        module.indexPrimaryType((InstanceFactory) checkWrapper14);
        new KoinDefinition<>(module, checkWrapper14);

        // ExecuteAction2 is built by ParcelBuilder6, and the numbered holders start again here
        // after the named ones in between.
        Function2 definition15 = (Function2) ParcelBuilder6.INSTANCE;
        Qualifier qualifier15 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind15 = Kind.Factory;
        List list14 = CollectionsKt.emptyList();
        KClass typetoken15 = Reflection.getOrCreateKotlinClass(ExecuteAction2.class);
        BeanDefinition beanDefinition15 = new BeanDefinition(qualifier15, typetoken15, (Qualifier) null, definition15, kind15, list14);
        FactoryInstanceFactory checkWrapper15 = new FactoryInstanceFactory(beanDefinition15);
        module.indexPrimaryType((InstanceFactory) checkWrapper15);
        new KoinDefinition<>(module, checkWrapper15);

        // The next three holders end in Definition rather than Factory, and they are used the same
        // way: the object is cast to Function2 and given to the BeanDefinition.
        // AppBypassVpnHandler is the key for the first.
        Function2 definition16 = (Function2) AppBypassVpnHandlerDefinition.INSTANCE;
        Qualifier qualifier16 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind16 = Kind.Factory;
        List list15 = CollectionsKt.emptyList();
        KClass typetoken16 = Reflection.getOrCreateKotlinClass(AppBypassVpnHandler.class);
        BeanDefinition beanDefinition16 = new BeanDefinition(qualifier16, typetoken16, (Qualifier) null, definition16, kind16, list15);
        FactoryInstanceFactory checkWrapper16 = new FactoryInstanceFactory(beanDefinition16);
        module.indexPrimaryType((InstanceFactory) checkWrapper16);
        new KoinDefinition<>(module, checkWrapper16);

        // VpnSettingsProvider is registered per request. A caller that needs one consistent view
        // of its settings should keep the instance it received rather than ask again.
        Function2 definition17 = (Function2) VpnSettingsProviderDefinition.INSTANCE;
        Qualifier qualifier17 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind17 = Kind.Factory;
        List list16 = CollectionsKt.emptyList();
        KClass typetoken17 = Reflection.getOrCreateKotlinClass(VpnSettingsProvider.class);
        BeanDefinition beanDefinition17 = new BeanDefinition(qualifier17, typetoken17, (Qualifier) null, definition17, kind17, list16);
        FactoryInstanceFactory checkWrapper17 = new FactoryInstanceFactory(beanDefinition17);
        module.indexPrimaryType((InstanceFactory) checkWrapper17);
        new KoinDefinition<>(module, checkWrapper17);

        // AppExclusionUpdater is the last of the three holders whose names end in Definition.
        Function2 definition18 = (Function2) AppExclusionUpdaterDefinition.INSTANCE;
        Qualifier qualifier18 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind18 = Kind.Factory;
        List list17 = CollectionsKt.emptyList();
        KClass typetoken18 = Reflection.getOrCreateKotlinClass(AppExclusionUpdater.class);
        BeanDefinition beanDefinition18 = new BeanDefinition(qualifier18, typetoken18, (Qualifier) null, definition18, kind18, list17);
        FactoryInstanceFactory checkWrapper18 = new FactoryInstanceFactory(beanDefinition18);
        module.indexPrimaryType((InstanceFactory) checkWrapper18);
        new KoinDefinition<>(module, checkWrapper18);

        // VpnBypassPresenter is built by VpnBypassPresenterFactory. A fresh presenter is made for
        // each request, just as for every other type here.
        Function2 definition19 = (Function2) VpnBypassPresenterFactory.INSTANCE;
        Qualifier qualifier19 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind19 = Kind.Factory;
        List list18 = CollectionsKt.emptyList();
        KClass typetoken19 = Reflection.getOrCreateKotlinClass(VpnBypassPresenter.class);
        BeanDefinition beanDefinition19 = new BeanDefinition(qualifier19, typetoken19, (Qualifier) null, definition19, kind19, list18);
        FactoryInstanceFactory checkWrapper19 = new FactoryInstanceFactory(beanDefinition19);
        module.indexPrimaryType((InstanceFactory) checkWrapper19);
        new KoinDefinition<>(module, checkWrapper19);

        // TrustedAppsLoader is keyed by its own class with no qualifier, so a request that passes
        // a named qualifier finds nothing from this block.
        Function2 definition20 = (Function2) TrustedAppsLoaderFactory.INSTANCE;
        Qualifier qualifier20 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind20 = Kind.Factory;
        List list19 = CollectionsKt.emptyList();
        KClass typetoken20 = Reflection.getOrCreateKotlinClass(TrustedAppsLoader.class);
        BeanDefinition beanDefinition20 = new BeanDefinition(qualifier20, typetoken20, (Qualifier) null, definition20, kind20, list19);
        FactoryInstanceFactory checkWrapper20 = new FactoryInstanceFactory(beanDefinition20);
        module.indexPrimaryType((InstanceFactory) checkWrapper20);
        new KoinDefinition<>(module, checkWrapper20);

        // TogglePrivacyActiveUseCase sits apart from SetPrivacyActiveUseCase above. The two are
        // different classes, so each is reached only through its own key.
        Function2 definition21 = (Function2) TogglePrivacyActiveUseCaseFactory.INSTANCE;
        Qualifier qualifier21 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind21 = Kind.Factory;
        List list20 = CollectionsKt.emptyList();
        KClass typetoken21 = Reflection.getOrCreateKotlinClass(TogglePrivacyActiveUseCase.class);
        BeanDefinition beanDefinition21 = new BeanDefinition(qualifier21, typetoken21, (Qualifier) null, definition21, kind21, list20);
        FactoryInstanceFactory checkWrapper21 = new FactoryInstanceFactory(beanDefinition21);
        module.indexPrimaryType((InstanceFactory) checkWrapper21);
        new KoinDefinition<>(module, checkWrapper21);

        // ActionController and the two controllers after it come from holders named after the
        // types they produce.
        Function2 definition22 = (Function2) ActionControllerFactory.INSTANCE;
        Qualifier qualifier22 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind22 = Kind.Factory;
        List list21 = CollectionsKt.emptyList();
        KClass typetoken22 = Reflection.getOrCreateKotlinClass(ActionController.class);
        BeanDefinition beanDefinition22 = new BeanDefinition(qualifier22, typetoken22, (Qualifier) null, definition22, kind22, list21);
        FactoryInstanceFactory checkWrapper22 = new FactoryInstanceFactory(beanDefinition22);
        module.indexPrimaryType((InstanceFactory) checkWrapper22);
        new KoinDefinition<>(module, checkWrapper22);

        Function2 definition23 = (Function2) AvailabilityControllerFactory.INSTANCE;
        Qualifier qualifier23 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind23 = Kind.Factory;
        List list22 = CollectionsKt.emptyList();
        KClass typetoken23 = Reflection.getOrCreateKotlinClass(AvailabilityController.class);
        BeanDefinition beanDefinition23 = new BeanDefinition(qualifier23, typetoken23, (Qualifier) null, definition23, kind23, list22);
        FactoryInstanceFactory checkWrapper23 = new FactoryInstanceFactory(beanDefinition23);
        module.indexPrimaryType((InstanceFactory) checkWrapper23);
        new KoinDefinition<>(module, checkWrapper23);

        // CallExecutor is built by CallExecutorFactory, and like every entry here it is bound to
        // the root scope qualifier.
        Function2 definition24 = (Function2) CallExecutorFactory.INSTANCE;
        Qualifier qualifier24 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind24 = Kind.Factory;
        List list23 = CollectionsKt.emptyList();
        KClass typetoken24 = Reflection.getOrCreateKotlinClass(CallExecutor.class);
        BeanDefinition beanDefinition24 = new BeanDefinition(qualifier24, typetoken24, (Qualifier) null, definition24, kind24, list23);
        FactoryInstanceFactory checkWrapper24 = new FactoryInstanceFactory(beanDefinition24);
        module.indexPrimaryType((InstanceFactory) checkWrapper24);
        new KoinDefinition<>(module, checkWrapper24);

        // ObserveVpnEnabledUseCase is a factory entry, so every request creates a new object.
        // Anything it sets up is made again for each caller that asks.
        Function2 definition25 = (Function2) ObserveVpnEnabledUseCaseFactory.INSTANCE;
        Qualifier qualifier25 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind25 = Kind.Factory;
        List list24 = CollectionsKt.emptyList();
        KClass typetoken25 = Reflection.getOrCreateKotlinClass(ObserveVpnEnabledUseCase.class);
        BeanDefinition beanDefinition25 = new BeanDefinition(qualifier25, typetoken25, (Qualifier) null, definition25, kind25, list24);
        FactoryInstanceFactory checkWrapper25 = new FactoryInstanceFactory(beanDefinition25);
        module.indexPrimaryType((InstanceFactory) checkWrapper25);
        new KoinDefinition<>(module, checkWrapper25);

        // VpnProtectionSubscriber comes from VpnProtectionSubscriberFactory, with the same
        // six-argument shape as every block.
        Function2 definition26 = (Function2) VpnProtectionSubscriberFactory.INSTANCE;
        Qualifier qualifier26 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind26 = Kind.Factory;
        List list25 = CollectionsKt.emptyList();
        KClass typetoken26 = Reflection.getOrCreateKotlinClass(VpnProtectionSubscriber.class);
        BeanDefinition beanDefinition26 = new BeanDefinition(qualifier26, typetoken26, (Qualifier) null, definition26, kind26, list25);
        FactoryInstanceFactory checkWrapper26 = new FactoryInstanceFactory(beanDefinition26);
        module.indexPrimaryType((InstanceFactory) checkWrapper26);
        new KoinDefinition<>(module, checkWrapper26);

        // PlaybackController is resolved by exact class. It has no binding to an interface,
        // because the empty list passed below adds none.
        Function2 definition27 = (Function2) PlaybackControllerFactory.INSTANCE;
        Qualifier qualifier27 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind27 = Kind.Factory;
        List list26 = CollectionsKt.emptyList();
        KClass typetoken27 = Reflection.getOrCreateKotlinClass(PlaybackController.class);
        BeanDefinition beanDefinition27 = new BeanDefinition(qualifier27, typetoken27, (Qualifier) null, definition27, kind27, list26);
        FactoryInstanceFactory checkWrapper27 = new FactoryInstanceFactory(beanDefinition27);
        module.indexPrimaryType((InstanceFactory) checkWrapper27);
        new KoinDefinition<>(module, checkWrapper27);

        // SetWebsitesBlockedCallbackUseCase is the last type here whose holder is named after it.
        // From the next block to the end, every holder is a numbered ParcelBuilder.
        Function2 definition28 = (Function2) SetWebsitesBlockedCallbackUseCaseFactory.INSTANCE;
        Qualifier qualifier28 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind28 = Kind.Factory;
        List list27 = CollectionsKt.emptyList();
        KClass typetoken28 = Reflection.getOrCreateKotlinClass(SetWebsitesBlockedCallbackUseCase.class);
        BeanDefinition beanDefinition28 = new BeanDefinition(qualifier28, typetoken28, (Qualifier) null, definition28, kind28, list27);
        FactoryInstanceFactory checkWrapper28 = new FactoryInstanceFactory(beanDefinition28);
        module.indexPrimaryType((InstanceFactory) checkWrapper28);
        new KoinDefinition<>(module, checkWrapper28);

        // The numbered holders run 24, 23, 25, 26, 28, 29, 30, 27 over the next eight blocks, so
        // ExecuteCommand's holder is ParcelBuilder24 and not the next number in sequence.
        Function2 definition29 = (Function2) ParcelBuilder24.INSTANCE;
        Qualifier qualifier29 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind29 = Kind.Factory;
        List list28 = CollectionsKt.emptyList();
        KClass typetoken29 = Reflection.getOrCreateKotlinClass(ExecuteCommand.class);
        BeanDefinition beanDefinition29 = new BeanDefinition(qualifier29, typetoken29, (Qualifier) null, definition29, kind29, list28);
        FactoryInstanceFactory checkWrapper29 = new FactoryInstanceFactory(beanDefinition29);
        module.indexPrimaryType((InstanceFactory) checkWrapper29);
        new KoinDefinition<>(module, checkWrapper29);

        // PrivacySubLicenseHandler is built by ParcelBuilder23, one lower than the holder in the
        // block above.
        Function2 definition30 = (Function2) ParcelBuilder23.INSTANCE;
        Qualifier qualifier30 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind30 = Kind.Factory;
        List list29 = CollectionsKt.emptyList();
        KClass typetoken30 = Reflection.getOrCreateKotlinClass(PrivacySubLicenseHandler.class);
        BeanDefinition beanDefinition30 = new BeanDefinition(qualifier30, typetoken30, (Qualifier) null, definition30, kind30, list29);
        FactoryInstanceFactory checkWrapper30 = new FactoryInstanceFactory(beanDefinition30);
        module.indexPrimaryType((InstanceFactory) checkWrapper30);
        new KoinDefinition<>(module, checkWrapper30);

        // ShowUnlockDialogUseCase is built by ParcelBuilder25, and a new instance is produced per
        // request.
        Function2 definition31 = (Function2) ParcelBuilder25.INSTANCE;
        Qualifier qualifier31 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind31 = Kind.Factory;
        List list30 = CollectionsKt.emptyList();
        KClass typetoken31 = Reflection.getOrCreateKotlinClass(ShowUnlockDialogUseCase.class);
        BeanDefinition beanDefinition31 = new BeanDefinition(qualifier31, typetoken31, (Qualifier) null, definition31, kind31, list30);
        FactoryInstanceFactory checkWrapper31 = new FactoryInstanceFactory(beanDefinition31);
        module.indexPrimaryType((InstanceFactory) checkWrapper31);
        new KoinDefinition<>(module, checkWrapper31);

        // SettingExecutor's holder is ParcelBuilder26.
        Function2 definition32 = (Function2) ParcelBuilder26.INSTANCE;
        Qualifier qualifier32 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind32 = Kind.Factory;
        List list31 = CollectionsKt.emptyList();
        KClass typetoken32 = Reflection.getOrCreateKotlinClass(SettingExecutor.class);
        BeanDefinition beanDefinition32 = new BeanDefinition(qualifier32, typetoken32, (Qualifier) null, definition32, kind32, list31);
        FactoryInstanceFactory checkWrapper32 = new FactoryInstanceFactory(beanDefinition32);
        module.indexPrimaryType((InstanceFactory) checkWrapper32);
        new KoinDefinition<>(module, checkWrapper32);

        // StringDecoder6 is paired with ParcelBuilder28, and ParcelBuilder27 is used further down
        // for AdPolicy.
        Function2 definition33 = (Function2) ParcelBuilder28.INSTANCE;
        Qualifier qualifier33 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind33 = Kind.Factory;
        List list32 = CollectionsKt.emptyList();
        KClass typetoken33 = Reflection.getOrCreateKotlinClass(StringDecoder6.class);
        BeanDefinition beanDefinition33 = new BeanDefinition(qualifier33, typetoken33, (Qualifier) null, definition33, kind33, list32);
        FactoryInstanceFactory checkWrapper33 = new FactoryInstanceFactory(beanDefinition33);
        module.indexPrimaryType((InstanceFactory) checkWrapper33);
        new KoinDefinition<>(module, checkWrapper33);

        // PrivacySink is built by ParcelBuilder29, keyed by class only.
        Function2 definition34 = (Function2) ParcelBuilder29.INSTANCE;
        Qualifier qualifier34 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind34 = Kind.Factory;
        List list33 = CollectionsKt.emptyList();
        KClass typetoken34 = Reflection.getOrCreateKotlinClass(PrivacySink.class);
        BeanDefinition beanDefinition34 = new BeanDefinition(qualifier34, typetoken34, (Qualifier) null, definition34, kind34, list33);
        FactoryInstanceFactory checkWrapper34 = new FactoryInstanceFactory(beanDefinition34);
        module.indexPrimaryType((InstanceFactory) checkWrapper34);
        new KoinDefinition<>(module, checkWrapper34);

        // VpnConnectionObserver comes from ParcelBuilder30. Because it is a factory, each
        // requester gets its own object and not a shared one.
        Function2 definition35 = (Function2) ParcelBuilder30.INSTANCE;
        Qualifier qualifier35 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind35 = Kind.Factory;
        List list34 = CollectionsKt.emptyList();
        KClass typetoken35 = Reflection.getOrCreateKotlinClass(VpnConnectionObserver.class);
        BeanDefinition beanDefinition35 = new BeanDefinition(qualifier35, typetoken35, (Qualifier) null, definition35, kind35, list34);
        FactoryInstanceFactory checkWrapper35 = new FactoryInstanceFactory(beanDefinition35);
        module.indexPrimaryType((InstanceFactory) checkWrapper35);
        new KoinDefinition<>(module, checkWrapper35);

        // AdPolicy uses ParcelBuilder27, which breaks the rising run of the blocks just above it.
        Function2 definition36 = (Function2) ParcelBuilder27.INSTANCE;
        Qualifier qualifier36 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind36 = Kind.Factory;
        List list35 = CollectionsKt.emptyList();
        KClass typetoken36 = Reflection.getOrCreateKotlinClass(AdPolicy.class);
        BeanDefinition beanDefinition36 = new BeanDefinition(qualifier36, typetoken36, (Qualifier) null, definition36, kind36, list35);
        FactoryInstanceFactory checkWrapper36 = new FactoryInstanceFactory(beanDefinition36);
        module.indexPrimaryType((InstanceFactory) checkWrapper36);
        new KoinDefinition<>(module, checkWrapper36);

        // PrivacyViewModel is registered as a plain factory like the rest. Each request builds a
        // new view model from ParcelBuilder33, and nothing in this registration keeps one alive
        // between lookups.
        Function2 definition37 = (Function2) ParcelBuilder33.INSTANCE;
        Qualifier qualifier37 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind37 = Kind.Factory;
        List list36 = CollectionsKt.emptyList();
        KClass typetoken37 = Reflection.getOrCreateKotlinClass(PrivacyViewModel.class);
        BeanDefinition beanDefinition37 = new BeanDefinition(qualifier37, typetoken37, (Qualifier) null, definition37, kind37, list36);
        FactoryInstanceFactory checkWrapper37 = new FactoryInstanceFactory(beanDefinition37);
        module.indexPrimaryType((InstanceFactory) checkWrapper37);
        new KoinDefinition<>(module, checkWrapper37);

        // MediaSessionProxy is built by ParcelBuilder35, while the next block uses
        // ParcelBuilder34.
        Function2 definition38 = (Function2) ParcelBuilder35.INSTANCE;
        Qualifier qualifier38 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind38 = Kind.Factory;
        List list37 = CollectionsKt.emptyList();
        KClass typetoken38 = Reflection.getOrCreateKotlinClass(MediaSessionProxy.class);
        BeanDefinition beanDefinition38 = new BeanDefinition(qualifier38, typetoken38, (Qualifier) null, definition38, kind38, list37);
        FactoryInstanceFactory checkWrapper38 = new FactoryInstanceFactory(beanDefinition38);
        module.indexPrimaryType((InstanceFactory) checkWrapper38);
        new KoinDefinition<>(module, checkWrapper38);

        // SetHarmfulWebsitesUseCase and SetBlockedWebsitesUseCase in the next block are separate
        // keys with separate holders, 34 and 32.
        Function2 definition39 = (Function2) ParcelBuilder34.INSTANCE;
        Qualifier qualifier39 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind39 = Kind.Factory;
        List list38 = CollectionsKt.emptyList();
        KClass typetoken39 = Reflection.getOrCreateKotlinClass(SetHarmfulWebsitesUseCase.class);
        BeanDefinition beanDefinition39 = new BeanDefinition(qualifier39, typetoken39, (Qualifier) null, definition39, kind39, list38);
        FactoryInstanceFactory checkWrapper39 = new FactoryInstanceFactory(beanDefinition39);
        module.indexPrimaryType((InstanceFactory) checkWrapper39);
        new KoinDefinition<>(module, checkWrapper39);

        Function2 definition40 = (Function2) ParcelBuilder32.INSTANCE;
        Qualifier qualifier40 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind40 = Kind.Factory;
        List list39 = CollectionsKt.emptyList();
        KClass typetoken40 = Reflection.getOrCreateKotlinClass(SetBlockedWebsitesUseCase.class);
        BeanDefinition beanDefinition40 = new BeanDefinition(qualifier40, typetoken40, (Qualifier) null, definition40, kind40, list39);
        FactoryInstanceFactory checkWrapper40 = new FactoryInstanceFactory(beanDefinition40);
        module.indexPrimaryType((InstanceFactory) checkWrapper40);
        new KoinDefinition<>(module, checkWrapper40);

        Function2 definition41 = (Function2) ParcelBuilder38.INSTANCE;
        Qualifier qualifier41 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind41 = Kind.Factory;
        List list40 = CollectionsKt.emptyList();
        KClass typetoken41 = Reflection.getOrCreateKotlinClass(ObfuscatedPrefsCodec.class);
        BeanDefinition beanDefinition41 = new BeanDefinition(qualifier41, typetoken41, (Qualifier) null, definition41, kind41, list40);
        FactoryInstanceFactory checkWrapper41 = new FactoryInstanceFactory(beanDefinition41);
        module.indexPrimaryType((InstanceFactory) checkWrapper41);
        new KoinDefinition<>(module, checkWrapper41);

        // SetWebContentControl and SetWebContentCategoriesUseCase below come from ParcelBuilder39
        // and ParcelBuilder40, and each is reached only through its own class.
        Function2 definition42 = (Function2) ParcelBuilder39.INSTANCE;
        Qualifier qualifier42 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind42 = Kind.Factory;
        List list41 = CollectionsKt.emptyList();
        KClass typetoken42 = Reflection.getOrCreateKotlinClass(SetWebContentControl.class);
        BeanDefinition beanDefinition42 = new BeanDefinition(qualifier42, typetoken42, (Qualifier) null, definition42, kind42, list41);
        FactoryInstanceFactory checkWrapper42 = new FactoryInstanceFactory(beanDefinition42);
        module.indexPrimaryType((InstanceFactory) checkWrapper42);
        new KoinDefinition<>(module, checkWrapper42);

        Function2 definition43 = (Function2) ParcelBuilder40.INSTANCE;
        Qualifier qualifier43 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind43 = Kind.Factory;
        List list42 = CollectionsKt.emptyList();
        KClass typetoken43 = Reflection.getOrCreateKotlinClass(SetWebContentCategoriesUseCase.class);
        BeanDefinition beanDefinition43 = new BeanDefinition(qualifier43, typetoken43, (Qualifier) null, definition43, kind43, list42);
        FactoryInstanceFactory checkWrapper43 = new FactoryInstanceFactory(beanDefinition43);
        module.indexPrimaryType((InstanceFactory) checkWrapper43);
        new KoinDefinition<>(module, checkWrapper43);

        // The last four blocks register CommandDispatcher and three command types, with holders
        // 37, 36, 42 and 41 in that order.
        Function2 definition44 = (Function2) ParcelBuilder37.INSTANCE;
        Qualifier qualifier44 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind44 = Kind.Factory;
        List list43 = CollectionsKt.emptyList();
        KClass typetoken44 = Reflection.getOrCreateKotlinClass(CommandDispatcher.class);
        BeanDefinition beanDefinition44 = new BeanDefinition(qualifier44, typetoken44, (Qualifier) null, definition44, kind44, list43);
        FactoryInstanceFactory checkWrapper44 = new FactoryInstanceFactory(beanDefinition44);
        module.indexPrimaryType((InstanceFactory) checkWrapper44);
        new KoinDefinition<>(module, checkWrapper44);

        // BooleanStateCommand's holder is ParcelBuilder36.
        Function2 definition45 = (Function2) ParcelBuilder36.INSTANCE;
        Qualifier qualifier45 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind45 = Kind.Factory;
        List list44 = CollectionsKt.emptyList();
        KClass typetoken45 = Reflection.getOrCreateKotlinClass(BooleanStateCommand.class);
        BeanDefinition beanDefinition45 = new BeanDefinition(qualifier45, typetoken45, (Qualifier) null, definition45, kind45, list44);
        FactoryInstanceFactory checkWrapper45 = new FactoryInstanceFactory(beanDefinition45);
        module.indexPrimaryType((InstanceFactory) checkWrapper45);
        new KoinDefinition<>(module, checkWrapper45);

        // ExtraCommand is built by ParcelBuilder42.
        Function2 definition46 = (Function2) ParcelBuilder42.INSTANCE;
        Qualifier qualifier46 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind46 = Kind.Factory;
        List list45 = CollectionsKt.emptyList();
        KClass typetoken46 = Reflection.getOrCreateKotlinClass(ExtraCommand.class);
        BeanDefinition beanDefinition46 = new BeanDefinition(qualifier46, typetoken46, (Qualifier) null, definition46, kind46, list45);
        FactoryInstanceFactory checkWrapper46 = new FactoryInstanceFactory(beanDefinition46);
        module.indexPrimaryType((InstanceFactory) checkWrapper46);
        new KoinDefinition<>(module, checkWrapper46);

        // BooleanResultCommand, built by ParcelBuilder41, is the final entry. After its index
        // call, every type in this method is resolvable from the module.
        Function2 definition47 = (Function2) ParcelBuilder41.INSTANCE;
        Qualifier qualifier47 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind47 = Kind.Factory;
        List list46 = CollectionsKt.emptyList();
        KClass typetoken47 = Reflection.getOrCreateKotlinClass(BooleanResultCommand.class);
        BeanDefinition beanDefinition47 = new BeanDefinition(qualifier47, typetoken47, (Qualifier) null, definition47, kind47, list46);
        FactoryInstanceFactory checkWrapper47 = new FactoryInstanceFactory(beanDefinition47);
        // As in every block, the factory is indexed before the wrapper is created. If this call
        // throws, the 47 earlier entries remain on the module.
        module.indexPrimaryType((InstanceFactory) checkWrapper47);
        // This is the last of the 48 blocks. Each block adds exactly one definition, so a module
        // filled by this function gains 48 entries, assuming none of the casts or register calls
        // throw.
        new KoinDefinition<>(module, checkWrapper47);
    }
}
