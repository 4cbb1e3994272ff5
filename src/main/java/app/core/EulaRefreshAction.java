package app.core;
import kotlin.Unit;

public final class EulaRefreshAction extends BaseResultLoader<Unit, Unit> {

    private final Completable completable;

    @Override
    public Unit compute(Unit unit) {
        refresh(unit);
        return Unit.INSTANCE;
    }

    public EulaRefreshAction(Completable completable) {
        super();
        Preconditions2.checkNotNullParameter(completable, "");
        this.completable = completable;
    }

    protected void refresh(Unit unit) {
        Preconditions2.checkNotNullParameter(unit, "");
        completable.complete();
    }
}
