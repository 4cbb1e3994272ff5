package app.core;

// Shrinker's name for androidx.compose.runtime.RecomposeScopeImplKt: hands on to it.
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
