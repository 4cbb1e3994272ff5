package app.core;

import androidx.lifecycle.MediatorLiveData;

/**
 * Each instance pushes its results to one MediatorLiveData. execute only delegates to run.
 */
public abstract class UseCase2<P, R> {
    private final MediatorLiveData<Result<R>> result = new MediatorLiveData<>();

    protected final MediatorLiveData<Result<R>> getResult() {
        return this.result;
    }

    public MediatorLiveData<Result<R>> observe() {
        return this.result;
    }

    public final void execute(P p) {
        run(p);
    }

    public void reset() {
    }

    public abstract void run(P p);
}
