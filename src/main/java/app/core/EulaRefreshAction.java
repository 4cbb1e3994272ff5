/*
 * A loader step whose compute completes the injected Completable and returns Unit.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EulaRefreshAction extends BaseResultLoader<Unit, Unit> {

    /**
     * Receives complete() on every compute call; the constructor rejects null.
     */
    private final Completable completable;

    @Override
    public Unit compute(Unit unit) {
        refresh(unit);
        return Unit.INSTANCE;
    }

    public EulaRefreshAction(Completable completable) {
        super();
        Intrinsics.checkNotNullParameter(completable, "");
        this.completable = completable;
    }

    /**
     * Each call completes the Completable again, with no guard against repeated calls.
     */
    protected void refresh(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        completable.complete();
    }
}
