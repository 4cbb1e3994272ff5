package app.core;

// Shrinker's name for androidx.compose.ui.window.AndroidDialog_androidKt: hands on to it.
public final class bpv {
    private bpv() {
    }

    public static void SeekBarPreference$SavedState$1(kotlin.jvm.functions.Function0<kotlin.Unit> onDismissRequest, androidx.compose.ui.window.DialogProperties properties,
            kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }
}
