package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

public final class ReferrerSubscriber extends Operation<Unit, Unit> {
    private final Source source;
    private final BaseObserver observer = new BaseObserver() {

        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(Object obj) {
            emitSuccess((Result) obj);
        }

        public void emitSuccess(Result<? extends CosmosMergedValues> result) {
            Preconditions2.checkParameter(result, "");
            ReferrerSubscriber.resultObservable(ReferrerSubscriber.this).emit(new Result.Success(Unit.INSTANCE));
        }

        @Override
        public void onError(Throwable th) {
            Preconditions2.checkParameter(th, "");
        }
    };

    @Override 
    public void perform(Unit unit) {
        Preconditions2.checkParameter(unit, "");
        this.source.subscribe((Subscription) this.observer);
    }

    public static final ResultObservable resultObservable(ReferrerSubscriber referrerSubscriber) {
        return referrerSubscriber.write();
    }

    public ReferrerSubscriber(Source source) {
        Preconditions2.checkParameter(source, "");
        this.source = source;
    }

    @Override
    public void unsubscribe() {
        this.observer.dispose();
    }
}
