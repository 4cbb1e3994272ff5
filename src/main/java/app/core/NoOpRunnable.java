package app.core;

final class NoOpRunnable extends Lambda implements Function0 {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public Object invoke() {
        run();
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    NoOpRunnable() {
        super(0);
    }

    public final void run() {
    }
}
