package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

/**
 * Module body with one binding; invoke only casts its argument to Module and forwards it to
 * configure.
 */
final class ProviderLambda extends Lambda implements Function1 {
    public static final ProviderLambda INSTANCE = new ProviderLambda();

    @Override
    public Object invoke(Object o) {
        configure((Module) o);
        return Unit.INSTANCE;
    }

    public final void configure(Module module) {
        Preconditions2.checkNotNullParameter(module, "");
        Function2 function2 = (Function2)StringBinder.INSTANCE;
        Qualifier qualifier = CheckRegistry.INSTANCE.rootQualifier();
        Kind kind = Kind.Factory;
        List list = CollectionUtils.emptyList();
        CheckClassToken orCreateKotlinClass = Reflection.getOrCreateKotlinClass(WelcomePresenter.class);
        // Binds WelcomePresenter with the root qualifier and no secondary types. Kind.Factory
        // means StringBinder builds a new presenter on every lookup.
        CheckWrapper<Object> checkWrapper = new CheckWrapper<Object>(new BeanDefinition<Object>(qualifier, orCreateKotlinClass, null, function2, kind, list));
        module.register((Instance)checkWrapper);
        new Registration(module, (Instance)checkWrapper);
    }

    ProviderLambda() {
        super(1);
    }
}
