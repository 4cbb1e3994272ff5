package app.core;

// Shrinker's name for androidx.compose.material.SwitchKt: hands on to it.
public final class ye {
    private ye() {
    }

    public static void RemoteActionCompatParcelizer(boolean checked, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.material.SwitchColors colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material.SwitchKt.Switch(checked, onCheckedChange, modifier, enabled, interactionSource, colors, composer, changed, defaults);
    }
}
