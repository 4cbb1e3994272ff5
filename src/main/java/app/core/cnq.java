package app.core;

// Shrinker's name for androidx.lifecycle.Transformations: hands on to it.
public final class cnq {
    private cnq() {
    }

    public static <X, Y> androidx.lifecycle.LiveData<Y> SeekBarPreference$SavedState(androidx.lifecycle.LiveData<X> source, kotlin.jvm.functions.Function1<X, Y> transform) {
        return androidx.lifecycle.Transformations.map(source, transform);
    }
}
