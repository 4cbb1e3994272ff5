package app.core;

// Shrinker's name for androidx.compose.material.ButtonKt: hands on to it.
public final class uw {
    private uw() {
    }

    // material Button (passes the composer, changed and default-mask parameters through)
    public static void SeekBarPreference$SavedState(kotlin.jvm.functions.Function0<kotlin.Unit> onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.material.ButtonElevation elevation, androidx.compose.ui.graphics.Shape shape, androidx.compose.foundation.BorderStroke border,
            androidx.compose.material.ButtonColors colors, androidx.compose.foundation.layout.PaddingValues contentPadding,
            kotlin.jvm.functions.Function3<? super androidx.compose.foundation.layout.RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material.ButtonKt.Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content, composer, changed, defaults);
    }

    // material TextButton (passes the composer, changed and default-mask parameters through)
    public static void writeToParcel(kotlin.jvm.functions.Function0<kotlin.Unit> onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.material.ButtonElevation elevation, androidx.compose.ui.graphics.Shape shape, androidx.compose.foundation.BorderStroke border,
            androidx.compose.material.ButtonColors colors, androidx.compose.foundation.layout.PaddingValues contentPadding,
            kotlin.jvm.functions.Function3<? super androidx.compose.foundation.layout.RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material.ButtonKt.TextButton(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content, composer, changed, defaults);
    }
}
