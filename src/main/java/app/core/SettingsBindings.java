package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import kotlin.reflect.KClass;

final class SettingsBindings extends Lambda implements Function1 {
    /**
     * Shared singleton; the class holds no other fields.
     */
    public static final SettingsBindings INSTANCE = new SettingsBindings();

    SettingsBindings() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // The argument must be a Module or the cast throws; Unit.INSTANCE fills the function's
        // required return value.
        register((Module) object);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        // A null module throws NullPointerException before any binding is added.
        Intrinsics.checkNotNull(module, "");
        Function2 function2 = SettingsDetailsDefinition.INSTANCE;
        Qualifier qualifier =
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind: nothing is cached and the creator runs on every resolution.
        Kind kind = Kind.Factory;
        // Empty secondary types mean the bean is reachable only under its primary class.
        List emptyList = CollectionsKt.emptyList();
        KClass classificationToken =
            Reflection.getOrCreateKotlinClass(AboutViewModel.class);
        BeanDefinition beanDefinition =
            new BeanDefinition<>(
                qualifier,
                classificationToken,
                null,
                function2,
                kind,
                emptyList);
        InstanceFactory<Object> mappedData = new FactoryInstanceFactory<Object>(beanDefinition);
        // Indexing stores the factory under its class, null qualifier and root scope key; without
        // it the binding cannot be resolved.
        module.indexPrimaryType(mappedData);
        // The KoinDefinition wrapper only supports chaining further options and is discarded.
        new KoinDefinition(module, mappedData);
        SettingsSummaryDefinition summaryDefinition =
            SettingsSummaryDefinition.INSTANCE;
        Qualifier registration =
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind valueCommand = Kind.Factory;
        List emptyList2 = CollectionsKt.emptyList();
        KClass jobList =
            Reflection.getOrCreateKotlinClass(CopyrightViewModel.class);
        BeanDefinition iterator =
            new BeanDefinition<>(
                registration,
                jobList,
                null,
                summaryDefinition,
                valueCommand,
                emptyList2);
        InstanceFactory<Object> booleanClick =
            new FactoryInstanceFactory<Object>(iterator);
        module.indexPrimaryType(booleanClick);
        new KoinDefinition(module, booleanClick);
        // Same steps for WebLoadController, built by SettingsSimpleDefinition.
        SettingsSimpleDefinition simpleDefinition =
            SettingsSimpleDefinition.INSTANCE;
        Qualifier invokePureDescriptor =
            (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind2 = Kind.Factory;
        List emptyList3 = CollectionsKt.emptyList();
        KClass method =
            Reflection.getOrCreateKotlinClass(WebLoadController.class);
        BeanDefinition beanDefinition2 =
            new BeanDefinition<>(
                invokePureDescriptor,
                method,
                null,
                simpleDefinition,
                kind2,
                emptyList3);
        InstanceFactory<Object> optMethodKey =
            new FactoryInstanceFactory<Object>(beanDefinition2);
        // After this indexing the module holds three factory definitions.
        module.indexPrimaryType(optMethodKey);
        new KoinDefinition(module, optMethodKey);
    }
}
