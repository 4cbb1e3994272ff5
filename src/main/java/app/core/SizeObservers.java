package app.core;

// Shrinker's name for androidx.compose.ui.layout.OnRemeasuredModifierKt: hands on to it.
public final class SizeObservers {
    private SizeObservers() {
    }

    public static androidx.compose.ui.Modifier onSizeChanged(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<? super androidx.compose.ui.unit.IntSize, kotlin.Unit> onSizeChanged) {
        return androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
}
