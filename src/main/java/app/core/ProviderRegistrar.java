package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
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

/**
 * One of the module bodies RouteRegistry lists whose file was lost. It holds the bindings that are asked for (DeepLinkViewModel's HandleAppLinkUseCase, the LicenseRequestTask of the settings/record definitions, DecodingHandler's ConsentSource) and that no other module gives.
 */
final class ProviderRegistrar extends Lambda implements Function1 {
    public static final ProviderRegistrar INSTANCE = new ProviderRegistrar();

    ProviderRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        register((Module) module);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        Intrinsics.checkNotNull(module, "");
        define(module, HandleAppLinkUseCaseFactory.INSTANCE, Reflection.getOrCreateKotlinClass(HandleAppLinkUseCase.class));
        define(module, LicenseRequestTaskFactory.INSTANCE, Reflection.getOrCreateKotlinClass(LicenseRequestTask.class));
        define(module, ConsentSourceFactory.INSTANCE, Reflection.getOrCreateKotlinClass(ConsentSource.class));
    }

    /** A factory definition (a new instance per lookup) under the root scope, as the other registrars write it. */
    static void define(Module module, Function2 factory, KClass type) {
        Qualifier qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        List extraTypes = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition(qualifier, type, null, factory, Kind.Factory, extraTypes);
        InstanceFactory instance = new FactoryInstanceFactory(definition);
        module.indexPrimaryType(instance);
        new KoinDefinition(module, instance);
    }
}
