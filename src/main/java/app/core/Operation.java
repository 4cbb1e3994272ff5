package app.core;

public abstract class Operation<P, R> {

    private final cna<Result<R>> result = new cna<>();

    public final cna<Result<R>> getResult() {
        return result;
    }

    public cna<Result<R>> getResultLiveData() {
        return result;
    }

    /**
     * Only delegates to run. getResult and getResultLiveData return the same instance.
     */
    public final void invoke(P parameter) {
        run(parameter);
    }

    public abstract void run(P parameter);

    public void onCancelled() {}
}
