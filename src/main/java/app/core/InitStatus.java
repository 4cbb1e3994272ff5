package app.core;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The app's start state (InitStatusProvider), bound as a singleton by EmptyServiceFactory: not
 * started until the start use cases move it on (PreInitUseCase: ongoing / failed; the start's
 * completion: completed). Its observers see each change on the main thread.
 */
public final class InitStatus implements InitStatusProvider {
    private final MutableLiveData<InitState> status = new MutableLiveData<>(InitState.APPLICATION_INIT_NOT_STARTED);

    @Override
    public LiveData<InitState> getStatus() {
        return this.status;
    }

    @Override
    public void setStatus(InitState state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.status.setValue(state);
        } else {
            this.status.postValue(state);
        }
    }
}
