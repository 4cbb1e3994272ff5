package app.core;

final class ObserverResultHandler extends LambdaBase implements Callback1 {
    final ScanPresenter presenter;

    ObserverResultHandler(ScanPresenter scanPresenter) {
        super(1);
        this.presenter = scanPresenter;
    }

    public final void handle(ScanState scanState) {
        Preconditions2.checkNotNull(scanState, "");
        ScanPresenter.access$setState$p(this.presenter, scanState);
        ScanPresenter.access$emitScanStatus(this.presenter);
        if (SetLiterals.setOf(new ScanState[]{ScanState.FINISHED, ScanState.CANCELLED, ScanState.ERROR})
                .contains(ScanPresenter.access$getState$p(this.presenter))) {
            ScanPresenter.access$setPendingValue$p(this.presenter, 0);
            ScanPresenter.access$setProgress$p(this.presenter, 0);
            ScanPresenter.access$setRate$p(this.presenter, 0.0F);
        }
    }

    @Override
    public Object invoke(Object scanState) {
        handle((ScanState) scanState);
        return UnitValue.INSTANCE;
    }
}
