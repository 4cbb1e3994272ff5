// Shrinker's name for androidx.compose.runtime.livedata.LiveDataAdapterKt: hands on to it.
package app.core;

public final class UIUtils {
    private UIUtils() {
    }

    public static <T> androidx.compose.runtime.State<T> observeAsState(androidx.lifecycle.LiveData<T> liveData, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(liveData, composer, changed);
    }
}
