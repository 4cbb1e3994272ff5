/*
 * Koin module body that adds two root-scope Factory definitions: VpnUnlockViewModel built by
 * EventBundleFactory, and AboutAndHelpViewModel built by ControlBundleFactory. Each one takes the
 * same steps: build a BeanDefinition, wrap it in a FactoryInstanceFactory, and index that factory
 * on the module under its primary type.
 */
package app.core;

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
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.registry.ScopeRegistry;

final class EventRegistrar extends Lambda implements Function1 {
    public static final EventRegistrar INSTANCE = new EventRegistrar();

    EventRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((Module) obj);
        // Returns Unit because the module body is a Function1 whose result Koin does not use.
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        Intrinsics.checkNotNullParameter(module, "");
        Function2 definition = EventBundleFactory.INSTANCE;
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory with an empty secondary-type list means the definition answers only to
        // VpnUnlockViewModel itself, and each lookup creates a new instance.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VpnUnlockViewModel.class), null, definition, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory checkWrapper = new FactoryInstanceFactory(beanDefinition);
        // Indexing stores the factory in the module under its primary type key. Without this step,
        // the definition would never be registered for lookup.
        module.indexPrimaryType(checkWrapper);
        new KoinDefinition(module, checkWrapper);
        Function2 definition2 = ControlBundleFactory.INSTANCE;
        Qualifier rootQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(AboutAndHelpViewModel.class), null, definition2, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory checkWrapper2 = new FactoryInstanceFactory(beanDefinition2);
        module.indexPrimaryType(checkWrapper2);
        new KoinDefinition(module, checkWrapper2);
    }
}
