package app.core;

final class NoOpSubscriptionAction extends Lambda implements Function0 {
    public static final NoOpSubscriptionAction INSTANCE = new NoOpSubscriptionAction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    NoOpSubscriptionAction() {
        super(0);
    }

    public final void doNothing() {
    }
}
