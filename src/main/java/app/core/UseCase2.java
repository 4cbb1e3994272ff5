package app.core;

/**
 * Each instance pushes its results to one Observable. execute only delegates to run.
 */
public abstract class UseCase2<P, R> {
    private final Observable<Result<R>> result = new Observable<>();

    protected final Observable<Result<R>> getResult() {
        return this.result;
    }

    public Observable<Result<R>> observe() {
        return this.result;
    }

    public final void execute(P p) {
        run(p);
    }

    public void reset() {
    }

    public abstract void run(P p);
}
