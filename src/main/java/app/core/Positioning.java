package app.core;

// Shrinker's name for androidx.compose.ui.layout.OnGloballyPositionedModifierKt: hands on to it.
public final class Positioning {
    private Positioning() {
    }

    public static androidx.compose.ui.Modifier onGloballyPositioned(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<? super androidx.compose.ui.layout.LayoutCoordinates, kotlin.Unit> onGloballyPositioned) {
        return androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }
}
