/*
 * Declares an abstract, mutable float vector: indexed get and set, a size, clear, and a copy that
 * returns another FloatVector.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FloatVector {
    private FloatVector() {
    }

    public FloatVector(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract void clear();

    public abstract FloatVector copy();

    public abstract float get(int i);

    public abstract int getSize();

    public abstract void set(int i, float f);
}
