package app.core;

// Shrinker's name for androidx.compose.ui.layout.LayoutKt: hands on to it.
public final class NodeContentHelper {
    private NodeContentHelper() {
    }

    public static kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, kotlin.Unit> contentOf(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
    }
}
