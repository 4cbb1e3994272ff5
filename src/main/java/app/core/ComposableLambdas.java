package app.core;

// Shrinker's name for androidx.compose.runtime.internal.ComposableLambdaKt: hands on to it.
// A ComposableLambda comes back typed as the caller needs it (Function2 / Function3 content), as on the JVM.
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(androidx.compose.runtime.Composer composer, int key, boolean tracked, Object block) {
        return (T) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }
}
