/*
 * Koin module callback that registers WelcomePresenter as a root-scope factory built by
 * StringBinder; invoke adapts the generic Function1 call to configure and returns Unit.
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
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.definition.KoinDefinition;
import kotlin.reflect.KClass;

final class ProviderLambda extends Lambda implements Function1 {
    public static final ProviderLambda INSTANCE = new ProviderLambda();

    @Override
    public Object invoke(Object o) {
        configure((Module) o);
        return Unit.INSTANCE;
    }

    public final void configure(Module module) {
        Intrinsics.checkNotNullParameter(module, "");
        Function2 function2 = (Function2)StringBinder.INSTANCE;
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind means Koin runs StringBinder on every request instead of caching one
        // instance.
        Kind kind = Kind.Factory;
        List list = CollectionsKt.emptyList();
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(WelcomePresenter.class);
        // The definition has a null extra qualifier and an empty secondary-type list, so
        // WelcomePresenter is resolved by its exact type alone.
        FactoryInstanceFactory<Object> checkWrapper = new FactoryInstanceFactory<Object>(new BeanDefinition<Object>(qualifier, orCreateKotlinClass, null, function2, kind, list));
        // Registering under the primary type is what makes the factory resolvable; without this
        // call lookups of WelcomePresenter would fail.
        module.indexPrimaryType((InstanceFactory)checkWrapper);
        // The KoinDefinition wrapper is the DSL's return value and is discarded here.
        new KoinDefinition(module, (InstanceFactory)checkWrapper);
    }

    ProviderLambda() {
        super(1);
    }
}
