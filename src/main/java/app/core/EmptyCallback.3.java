package app.core;

final class EmptyCallback extends Lambda implements Function0 {

    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public Object invoke() {
        ignore();
        return Unit.INSTANCE;
    }

    EmptyCallback() {
        super(0);
    }

    public final void ignore() {
    }
}
