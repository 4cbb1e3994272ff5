/*
 * Adds one VpnControl definition to a Koin module, built by ContextLambda2 and bound to the root
 * scope as a singleton. invoke only forwards to register and returns Unit, so the object can be
 * passed wherever a module-configuring function is expected.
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
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

final class ContextRegistry extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ContextRegistry INSTANCE = new ContextRegistry();

    ContextRegistry() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Module module) {
        register(module);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        Intrinsics.checkNotNullParameter(module, "");
        Function2 function = ContextLambda2.INSTANCE;
        Qualifier qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        List emptyList = CollectionsKt.emptyList();
        // The secondary-type list is empty, so the entry is keyed by VpnControl only; a request
        // for EventManager itself does not match it.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(VpnControl.class), null, function, kind, emptyList);
        // SingleInstanceFactory runs ContextLambda2 on the first request and returns that same
        // object on every later one.
        SingleInstanceFactory singleton = new SingleInstanceFactory(beanDefinition);
        InstanceFactory instance = (InstanceFactory) singleton;
        module.indexPrimaryType(instance);
        // modules created at start also build the singleton eagerly
        if (module.get_createdAtStart()) {
            // Only this singleton is queued for start-up creation; the indexing above happens
            // either way.
            module.prepareForCreationAtStart(singleton);
        }
        new KoinDefinition(module, instance);
    }
}
