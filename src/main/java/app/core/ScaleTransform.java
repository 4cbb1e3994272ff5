/*
 * Immutable value holding a scale factor, a transform origin packed into a long, and an animation
 * spec, with value-based equals, hashCode and toString. Comparing, hashing and formatting the
 * transform origin all go through ComposeRuntimeCalls helpers rather than treating it as a raw
 * long.
 */
package app.core;

import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleTransform {

    private final float scale;
    /**
     * Packed origin; equals, hashCode and toString pass it to ComposeRuntimeCalls rather than
     * using the long directly.
     */
    private final long transformOrigin;
    private final FiniteAnimationSpec<Float> animationSpec;

    private ScaleTransform(float scale, long transformOrigin, FiniteAnimationSpec<Float> animationSpec) {
        // A null spec is rejected with an exception; scale and origin are primitives and need no
        // check.
        Intrinsics.checkNotNullParameter(animationSpec, "");
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    public final float getScale() {
        return this.scale;
    }

    public final long getTransformOrigin() {
        return this.transformOrigin;
    }

    public final FiniteAnimationSpec<Float> getAnimationSpec() {
        return this.animationSpec;
    }

    /**
     * Public entry point that ignores the marker argument and delegates to the private
     * constructor.
     */
    public /* synthetic */ ScaleTransform(float f, long j, FiniteAnimationSpec animationSpec, DefaultConstructorMarker marker) {
        this(f, j, animationSpec);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaleTransform)) {
            return false;
        }
        ScaleTransform that = (ScaleTransform) other;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.scale, that.scale) != 0) {
            return false;
        }
        if (!ComposeRuntimeCalls.transformOriginEquals(this.transformOrigin, that.transformOrigin)) {
            return false;
        }
        return Intrinsics.areEqual(this.animationSpec, that.animationSpec);
    }

    @Override
    public int hashCode() {
        // Combines the three fields with multiplier 31, in the same order that equals checks them.
        return (((Float.hashCode(this.scale) * 31) + ComposeRuntimeCalls.transformOriginHashCode(this.transformOrigin)) * 31) + this.animationSpec.hashCode();
    }

    @Override
    public String toString() {
        // Prints with the prefix Scale( rather than the class name.
        return "Scale(scale=" + this.scale + ", transformOrigin=" + ((Object) ComposeRuntimeCalls.transformOriginToString(this.transformOrigin)) + ", animationSpec=" + this.animationSpec + ")";
    }
}
