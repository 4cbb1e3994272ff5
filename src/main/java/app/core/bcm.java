package app.core;

// Shrinker's name for androidx.compose.ui.platform.TestTagKt: hands on to it.
public final class bcm {
    private bcm() {
    }

    public static androidx.compose.ui.Modifier read(androidx.compose.ui.Modifier modifier, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, tag);
    }
}
