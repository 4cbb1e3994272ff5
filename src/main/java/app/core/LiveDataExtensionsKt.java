package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData helpers of the app. The value setters give back the LiveData they were handed, seeded
 * with the value, so that a field can be created and given its first value in one expression.
 */
public final class LiveDataExtensionsKt {
    private LiveDataExtensionsKt() {
    }

    public static <T, L extends MutableLiveData<T>> L withInitialValue(L liveData, T value) {
        liveData.setValue(value);
        return liveData;
    }

    public static <T, L extends MutableLiveData<T>> L withDefault(L liveData, T value) {
        return withInitialValue(liveData, value);
    }

    public static <T, L extends MutableLiveData<T>> L withValue(L liveData, T value) {
        return withInitialValue(liveData, value);
    }

    public static <T, L extends MutableLiveData<T>> L observable(L liveData, T value) {
        return withInitialValue(liveData, value);
    }

    public static <T, L extends MutableLiveData<T>> L toObservable(L liveData, T value) {
        return withInitialValue(liveData, value);
    }

    public static <T, L extends MutableLiveData<T>> L checkNotNull(L liveData, T value) {
        return withInitialValue(liveData, value);
    }

    public static <T, L extends MutableLiveData<T>> L createState(L liveData, T value) {
        return withInitialValue(liveData, value);
    }

    /** Observes liveData for as long as owner is alive. */
    public static <T> void observe(LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
        liveData.observe(owner, observer);
    }
}
