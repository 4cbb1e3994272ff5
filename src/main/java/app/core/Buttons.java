package app.core;

// Shrinker's name for androidx.compose.material.ButtonKt: hands on to it.
public final class Buttons {
    private Buttons() {
    }

    public static void outlinedButton(kotlin.jvm.functions.Function0<kotlin.Unit> onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.material.ButtonElevation elevation, androidx.compose.ui.graphics.Shape shape, androidx.compose.foundation.BorderStroke border,
            androidx.compose.material.ButtonColors colors, androidx.compose.foundation.layout.PaddingValues contentPadding,
            kotlin.jvm.functions.Function3<? super androidx.compose.foundation.layout.RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material.ButtonKt.OutlinedButton(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content, composer, changed, defaults);
    }
}
