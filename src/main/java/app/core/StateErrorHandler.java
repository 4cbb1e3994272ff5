package app.core;

final class StateErrorHandler extends LambdaBase implements Callback1 {
    final ScanPresenter presenter;

    StateErrorHandler(ScanPresenter scanPresenter) {
        super(1);
        this.presenter = scanPresenter;
    }

    public final void onError(Exception exc) {
        Preconditions2.checkNotNull(exc, "");
        ScanPresenter.access$getEventBus$p(this.presenter).publish(new Result.Failure(exc));
    }

    @Override
    public Object invoke(Object exc) {
        onError((Exception) exc);
        return UnitValue.INSTANCE;
    }
}
