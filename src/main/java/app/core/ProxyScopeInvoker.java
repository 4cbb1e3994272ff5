package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Lazy initializer that resolves the ScanManagerBinder. LocalProxyServer passes no qualifier and
 * no parameter function, so the unqualified binding is used.
 */
public final class ProxyScopeInvoker extends Lambda implements Function0 {
    final Component component;
    final Qualifier qualifier;
    final Function0 defaultFn;

    public ProxyScopeInvoker(Component component, Qualifier qualifier, Function0 defaultFn) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.defaultFn = defaultFn;
    }

    @Override
    public final Object invoke() {
        Component component = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.defaultFn;
        KClass clazz = Reflection.getOrCreateKotlinClass(ScanManagerBinder.class);
        // Use the component's own scope if it has one, otherwise the root scope
        Scope scope = component instanceof LicenseSubscriptionProvider
                ? ((LicenseSubscriptionProvider) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope();
        return scope.resolve(clazz, qualifier, function0);
    }
}
