package app.core;

// Shrinker's name for androidx.compose.ui.viewinterop.AndroidView_androidKt: hands on to it.
public final class bpq {
    private bpq() {
    }

    public static <T extends android.view.View> void SeekBarPreference$SavedState(kotlin.jvm.functions.Function1<? super android.content.Context, ? extends T> factory,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<? super T, kotlin.Unit> update, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
