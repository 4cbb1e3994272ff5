package app.core;

// Shrinker's name for org.koin.android.ext.android.AndroidKoinScopeExtKt: hands on to it.
public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static org.koin.core.scope.Scope getScope(android.content.ComponentCallbacks componentCallbacks) {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks);
    }
}
