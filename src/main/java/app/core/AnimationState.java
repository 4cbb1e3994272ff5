/*
 * Holds one integer and four floats as Compose snapshot state, so composition that reads them is
 * tracked and recomposes when a setter writes a new value. Each getter casts the stored object to
 * Number and unboxes it, and each setter boxes the primitive it is given. Every state uses
 * structural equality, so writing a value equal to the current one is not treated as a change. The
 * index starts at 0 and the four floats start at 0.0.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

public final class AnimationState {
    /**
     * The index is created in its field initializer, while the four float states are created in
     * the constructor.
     */
    private final MutableState index = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState thirdValue;
    private final MutableState fourthValue;
    private final MutableState secondValue;


    private final MutableState firstValue;

    public final int getIndex() {
        return ((Number) ((State) this.index).getValue()).intValue();
    }

    public final void setIndex(int value) {
        this.index.setValue(value);
    }

    public final float getFirstValue() {
        return ((Number) ((State) this.firstValue).getValue()).floatValue();
    }

    public final void setFirstValue(float value) {
        this.firstValue.setValue(value);
    }

    public final float getSecondValue() {
        return ((Number) ((State) this.secondValue).getValue()).floatValue();
    }

    public final void setSecondValue(float value) {
        this.secondValue.setValue(value);
    }

    public final void setThirdValue(float f) {
        this.thirdValue.setValue(f);
    }

    public final float getThirdValue() {
        return ((Number) ((State) this.thirdValue).getValue()).floatValue();
    }

    public final float getFourthValue() {
        return ((Number) ((State) this.fourthValue).getValue()).floatValue();
    }

    public final void setFourthValue(float f) {
        this.fourthValue.setValue(f);
    }

    public AnimationState() {
        // One boxed zero is the starting value for all four states; setters replace the stored
        // object rather than change it, so sharing it does not tie the states together.
        Float f = 0.0f;
        firstValue = SnapshotStateKt.mutableStateOf(f, SnapshotStateKt.structuralEqualityPolicy());
        secondValue = SnapshotStateKt.mutableStateOf(f, SnapshotStateKt.structuralEqualityPolicy());
        thirdValue = SnapshotStateKt.mutableStateOf(f, SnapshotStateKt.structuralEqualityPolicy());
        fourthValue = SnapshotStateKt.mutableStateOf(f, SnapshotStateKt.structuralEqualityPolicy());
    }
}
