package app.core;

// Shrinker's name for androidx.compose.runtime.SnapshotStateKt / androidx.compose.runtime.livedata.LiveDataAdapterKt: hands on to it.
public final class ComposeStateKt {
    private ComposeStateKt() {
    }

    // collectAsState(flow, initial) with the default context.
    public static <T extends R, R> androidx.compose.runtime.State<R> collectAsState(kotlinx.coroutines.flow.Flow<? extends T> flow, R initial, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, changed, 0);
    }

    public static <T> androidx.compose.runtime.State<T> observeAsState(androidx.lifecycle.LiveData<T> liveData, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(liveData, composer, changed);
    }
}
