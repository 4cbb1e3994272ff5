package app.core;

// Shrinker's name for androidx.compose.ui.res.ColorResources_androidKt: hands on to it.
public final class ResourcesKt {
    private ResourcesKt() {
    }

    public static long colorResource(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.ColorResources_androidKt.colorResource(id, composer, changed);
    }

    public static long getColor(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.ColorResources_androidKt.colorResource(id, composer, changed);
    }
}
