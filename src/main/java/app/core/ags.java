package app.core;

// Shrinker's name for androidx.compose.runtime.livedata.LiveDataAdapterKt: hands on to it.
public final class ags {
    private ags() {
    }

    public static <T> androidx.compose.runtime.State<T> SeekBarPreference$SavedState$1(androidx.lifecycle.LiveData<T> liveData, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(liveData, composer, changed);
    }

    public static <R, T extends R> androidx.compose.runtime.State<R> writeToParcel(androidx.lifecycle.LiveData<T> liveData, R initial, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(liveData, initial, composer, changed);
    }
}
