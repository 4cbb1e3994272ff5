/*
 * Registers three factory bindings on a Koin module, for ChromeLiteViewModel,
 * InstructionsViewModel and UltraPowerInstructionsPresenter. Each uses a creator singleton from
 * the Profile definitions. ModuleDefinitions passes INSTANCE to ModuleDSLKt.module, which calls
 * invoke with the new Module, and invoke forwards to register. Each binding sits in the root scope
 * with no qualifier and no secondary types, so a lookup by class alone builds a fresh instance
 * every time.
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

final class ProfileBindings extends Lambda implements Function1 {
    /**
     * Single shared instance; the class keeps no other state.
     */
    public static final ProfileBindings INSTANCE = new ProfileBindings();

    ProfileBindings() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // The argument must be a Module or the cast throws; Unit.INSTANCE satisfies the function's
        // return type.
        register((Module) object);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        // A null module throws NullPointerException before anything is registered.
        Intrinsics.checkNotNull(module, "");
        Function2 function2 = ProfileSettingsDefinition.INSTANCE;
        Qualifier qualifier =
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind: the creator runs on every resolution and no instance is cached.
        Kind kind = Kind.Factory;
        List emptyList = CollectionsKt.emptyList();
        KClass classificationToken =
            Reflection.getOrCreateKotlinClass(ChromeLiteViewModel.class);
        BeanDefinition beanDefinition =
            new BeanDefinition<>(
                qualifier,
                classificationToken,
                null,
                function2,
                kind,
                emptyList);
        // Indexing makes the definition resolvable under its class, null qualifier and root scope
        // key; skipping it leaves the binding unreachable.
        InstanceFactory<Object> mappedData = new FactoryInstanceFactory<Object>(beanDefinition);
        module.indexPrimaryType(mappedData);
        // The KoinDefinition wrapper is only for chaining extra options and is discarded.
        new KoinDefinition(module, mappedData);
        // Same steps for InstructionsViewModel, built by ProfileDetailsDefinition.
        ProfileDetailsDefinition detailsDefinition =
            ProfileDetailsDefinition.INSTANCE;
        Qualifier ifBeanAnnotation =
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind typeRef = Kind.Factory;
        List emptyList2 = CollectionsKt.emptyList();
        KClass check =
            Reflection.getOrCreateKotlinClass(InstructionsViewModel.class);
        BeanDefinition dataSubscriber =
            new BeanDefinition<>(
                ifBeanAnnotation,
                check,
                null,
                detailsDefinition,
                typeRef,
                emptyList2);
        InstanceFactory<Object> topProductView =
            new FactoryInstanceFactory<Object>(dataSubscriber);
        module.indexPrimaryType(topProductView);
        new KoinDefinition(module, topProductView);
        // Same steps for UltraPowerInstructionsPresenter, built by ProfileSummaryDefinition.
        ProfileSummaryDefinition profileSummaryDefinition =
            ProfileSummaryDefinition.INSTANCE;
        Qualifier typeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        // Despite the variable name, the kind is Factory, so this presenter is also created anew
        // on each lookup like the other two.
        Kind singletonKind = Kind.Factory;
        List emptyList3 = CollectionsKt.emptyList();
        KClass locator =
            Reflection.getOrCreateKotlinClass(UltraPowerInstructionsPresenter.class);
        BeanDefinition factory =
            new BeanDefinition<>(
                typeQualifier,
                locator,
                null,
                profileSummaryDefinition,
                singletonKind,
                emptyList3);
        InstanceFactory<Object> mapResource = new FactoryInstanceFactory<Object>(factory);
        // After this indexing the module holds three factory definitions.
        module.indexPrimaryType(mapResource);
        new KoinDefinition(module, mapResource);
    }
}
