package app.core;

// Shrinker's name for org.koin.android.ext.android.AndroidKoinScopeExtKt: hands on to it.
public final class DependencyContainer {
    private DependencyContainer() {
    }

    public static org.koin.core.scope.Scope getContainerHolder(android.content.ComponentCallbacks componentCallbacks) {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks);
    }

    public static org.koin.core.scope.Scope getScope(android.content.ComponentCallbacks componentCallbacks) {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks);
    }

    public static org.koin.core.scope.Scope scopeOf(android.content.ComponentCallbacks componentCallbacks) {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks);
    }

    public static org.koin.core.scope.Scope get(android.content.ComponentCallbacks componentCallbacks) {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks);
    }

    public static org.koin.core.scope.Scope getComponentScope(android.content.ComponentCallbacks componentCallbacks) {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks);
    }

    public static org.koin.core.scope.Scope containerFor(android.content.ComponentCallbacks componentCallbacks) {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks);
    }
}
