package app.core;

// Shrinker's name for kotlin.LazyKt: hands on to it.
public final class fjg {
    private fjg() {
    }

    public static <T> kotlin.Lazy<T> RemoteActionCompatParcelizer(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }
}
