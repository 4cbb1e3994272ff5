package app.core;

// Shrinker's name for androidx.compose.runtime.RecomposeScopeImplKt: hands on to it.
public final class ComposeUtilsKt {
    private ComposeUtilsKt() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
