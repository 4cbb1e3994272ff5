package app.core;

// Shrinker's name for androidx.compose.ui.platform.CompositionLocalsKt: hands on to it.
public final class DensityLocals {
    private DensityLocals() {
    }

    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.Density> getLocalDensity() {
        return androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    }
}
