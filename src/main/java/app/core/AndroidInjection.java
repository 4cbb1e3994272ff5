package app.core;

// Shrinker's name for org.koin.android.ext.koin.KoinExtKt: hands on to it.
public final class AndroidInjection {
    private AndroidInjection() {
    }

    public static org.koin.core.KoinApplication androidContext(org.koin.core.KoinApplication koinApplication, android.content.Context androidContext) {
        return org.koin.android.ext.koin.KoinExtKt.androidContext(koinApplication, androidContext);
    }
}
