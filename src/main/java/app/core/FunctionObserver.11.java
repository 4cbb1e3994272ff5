package app.core;

final class FunctionObserver implements ValueObserver, FunctionHolder {
    private final UnaryFunction function;

    FunctionObserver(UnaryFunction function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ValueObserver) && (other instanceof FunctionHolder) && Preconditions2.areEqual(getFunction(), ((FunctionHolder) other).getFunction());
    }

    @Override
    public final FunctionMarker<?> getFunction() {
        return (FunctionMarker<?>) this.function;
    }

    @Override
    public final int hashCode() {
        return getFunction().hashCode();
    }
}
