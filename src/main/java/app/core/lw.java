package app.core;

// Shrinker's name for androidx.compose.foundation.layout.BoxScopeInstance: hands on to it.
public final class lw {
    private lw() {
    }

    public static final androidx.compose.foundation.layout.BoxScopeInstance read =
            androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
}
