package app.core;

final class SemanticsClearBlock extends fpk implements fns {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final SemanticsClearBlock INSTANCE = new SemanticsClearBlock();

    @Override
    public Object invoke(Object receiver) {
        apply((bfi) receiver);
        return fjr.writeToParcel;
    }

    public final void apply(bfi receiver) {
        bff.writeToParcel(receiver, true);
    }

    SemanticsClearBlock() {
        // Declares arity one, the single receiver.
        super(1);
    }
}
