package app.core;

final class ObserverDoneAction extends LambdaBase implements Callback0 {
    public static final ObserverDoneAction INSTANCE = new ObserverDoneAction();

    ObserverDoneAction() {
        super(0);
    }

    public final void onDone() {
    }

    @Override
    public Object invoke() {
        onDone();
        return UnitValue.INSTANCE;
    }
}
