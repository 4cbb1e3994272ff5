package app.core;
import androidx.lifecycle.MediatorLiveData;

public abstract class Operation<P, R> {

    private final MediatorLiveData<Result<R>> result = new MediatorLiveData<>();

    public final MediatorLiveData<Result<R>> getResult() {
        return result;
    }

    public MediatorLiveData<Result<R>> getResultLiveData() {
        return result;
    }

    /**
     * Only delegates to run. getResult and getResultLiveData return the same instance.
     */
    public final void invoke(P parameter) {
        execute(parameter);
    }

    /**
     * The entry its callers use. Subclasses do their work by overriding it, or run, to which it
     * hands on.
     */
    public void execute(P parameter) {
        run(parameter);
    }

    public void run(P parameter) {}

    /** Stops the work; subclasses that hold sources or subscriptions release them here. */
    public void dispose() {}

    public void onCancelled() {}
}
