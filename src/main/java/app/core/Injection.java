package app.core;

// Shrinker's name for org.koin.core.context.DefaultContextExtKt: hands on to it.
public final class Injection {
    private Injection() {
    }

    public static org.koin.core.KoinApplication start(kotlin.jvm.functions.Function1<? super org.koin.core.KoinApplication, kotlin.Unit> appDeclaration) {
        return org.koin.core.context.DefaultContextExtKt.startKoin(appDeclaration);
    }
}
