/*
 * Resolves the Toggle from Koin for VpnProxyService, and runs when that service's Lazy is first
 * read. It looks the binding up by Kotlin class, in the component's own scope when the component
 * is a KoinScopeComponent and in the root scope otherwise.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.reflect.KClass;

public final class VpnScopeInvoker extends Lambda implements Function0 {
    final KoinComponent component;
    final Qualifier qualifier;
    final Function0 defaultFn;

    public VpnScopeInvoker(KoinComponent component, Qualifier qualifier, Function0 defaultFn) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.defaultFn = defaultFn;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.defaultFn;
        KClass clazz = Reflection.getOrCreateKotlinClass(Toggle.class);
        // Use the component's own scope if it has one, otherwise the root scope
        Scope scope = component instanceof KoinScopeComponent
                ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope();
        // VpnProxyService passes a null qualifier and null parameters, so this returns the
        // unqualified Toggle binding.
        return scope.get(clazz, qualifier, function0);
    }
}
