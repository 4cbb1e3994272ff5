package app.core;

// Shrinker's name for androidx.compose.runtime.ComposablesKt: hands on to it.
public final class Composables {
    private Composables() {
    }

    public static int currentCompositeKeyHash(androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
