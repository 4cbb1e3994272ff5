package app.core;

// Shrinker's name for org.koin.android.ext.android.AndroidKoinScopeExtKt: hands on to it.
public final class gjc {
    private gjc() {
    }

    public static org.koin.core.scope.Scope SeekBarPreference$SavedState$1(android.content.ComponentCallbacks componentCallbacks) {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks);
    }
}
