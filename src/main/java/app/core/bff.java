package app.core;

// Shrinker's name for androidx.compose.ui.semantics.SemanticsProperties_androidKt: hands on to it.
public final class bff {
    private bff() {
    }

    public static void writeToParcel(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, boolean testTagsAsResourceId) {
        androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, testTagsAsResourceId);
    }
}
