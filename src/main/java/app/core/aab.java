package app.core;

// Shrinker's name for androidx.compose.runtime.ComposablesKt: hands on to it.
public final class aab {
    private aab() {
    }

    public static int SeekBarPreference$SavedState$1(androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    public static void SeekBarPreference$SavedState$1() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
