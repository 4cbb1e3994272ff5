package app.core;

final class ScanFinishedAction extends LambdaBase implements Callback0 {
    public static final ScanFinishedAction INSTANCE = new ScanFinishedAction();

    ScanFinishedAction() {
        super(0);
    }

    public final void onFinished() {
    }

    @Override
    public Object invoke() {
        onFinished();
        return UnitValue.INSTANCE;
    }
}
