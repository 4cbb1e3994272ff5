package app.core;

// Shrinker's name for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: hands on to it.
public final class ContextLocals {
    private ContextLocals() {
    }

    public static androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> getLocalContext() {
        return androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    }
}
