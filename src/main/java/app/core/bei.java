package app.core;

// Shrinker's name for androidx.compose.ui.res.PrimitiveResources_androidKt: hands on to it.
public final class bei {
    private bei() {
    }

    public static float read(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(id, composer, changed);
    }
}
