package app.core;

public final class AnimationState {
    private final MutableValue index = StateFactory.create(0, null, 2, null);
    private final MutableValue thirdValue;
    private final MutableValue fourthValue;
    private final MutableValue secondValue;


    private final MutableValue firstValue;

    public final int getIndex() {
        return ((Number) ((ReadableValue) this.index).getValue()).intValue();
    }

    public final void setIndex(int value) {
        this.index.setValue(value);
    }

    public final float getFirstValue() {
        return ((Number) ((ReadableValue) this.firstValue).getValue()).floatValue();
    }

    public final void setFirstValue(float value) {
        this.firstValue.setValue(value);
    }

    public final float getSecondValue() {
        return ((Number) ((ReadableValue) this.secondValue).getValue()).floatValue();
    }

    public final void setSecondValue(float value) {
        this.secondValue.setValue(value);
    }

    public final void setThirdValue(float f) {
        this.thirdValue.setValue(f);
    }

    public final float getThirdValue() {
        return ((Number) ((ReadableValue) this.thirdValue).getValue()).floatValue();
    }

    public final float getFourthValue() {
        return ((Number) ((ReadableValue) this.fourthValue).getValue()).floatValue();
    }

    public final void setFourthValue(float f) {
        this.fourthValue.setValue(f);
    }

    public AnimationState() {
        Float f = 0.0f;
        firstValue = StateFactory.create(f, null, 2, null);
        secondValue = StateFactory.create(f, null, 2, null);
        thirdValue = StateFactory.create(f, null, 2, null);
        fourthValue = StateFactory.create(f, null, 2, null);
    }
}
