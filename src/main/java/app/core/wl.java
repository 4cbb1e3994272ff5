package app.core;

// Shrinker's name for androidx.compose.material.IconButtonKt: hands on to it.
public final class wl {
    private wl() {
    }

    public static void writeToParcel(kotlin.jvm.functions.Function0<kotlin.Unit> onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material.IconButtonKt.IconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults);
    }
}
