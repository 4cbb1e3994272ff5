package app.core;

// Shrinker's name for androidx.compose.foundation.layout.SpacerKt: hands on to it.
public final class nl {
    private nl() {
    }

    public static void RemoteActionCompatParcelizer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed);
    }
}
