package app.core;

// Shrinker's name for androidx.compose.foundation.layout.ColumnScopeInstance: hands on to it.
public final class mb {
    private mb() {
    }

    public static final androidx.compose.foundation.layout.ColumnScopeInstance SeekBarPreference$SavedState =
            androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
