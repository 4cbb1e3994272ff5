package app.core;

// Shrinker's name for androidx.compose.ui.res.PrimitiveResources_androidKt: hands on to it.
public final class PrimitiveResources {
    private PrimitiveResources() {
    }

    public static float dimensionResource(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(id, composer, changed);
    }
}
