package app.core;

// Shrinker's name for androidx.compose.runtime.RecomposeScopeImplKt: hands on to it.
public final class acq {
    private acq() {
    }

    public static int writeToParcel(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
