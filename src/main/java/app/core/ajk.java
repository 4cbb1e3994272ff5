package app.core;

// Shrinker's name for androidx.compose.ui.draw.AlphaKt: hands on to it.
public final class ajk {
    private ajk() {
    }

    public static androidx.compose.ui.Modifier RemoteActionCompatParcelizer(androidx.compose.ui.Modifier modifier, float alpha) {
        return androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha);
    }
}
