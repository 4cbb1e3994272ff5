/*
 * Immutable value pairing an alpha with a finite float animation spec, compared and hashed by both
 * fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Fade is a class which has two fields:
 * @param alpha the alpha of the fade
 * @param animationSpec the animation spec of the fade
 */
public final class Fade {
        private final float alpha;
        private final FiniteAnimationSpec<Float> animationSpec;

        /**
         * alpha is not range-checked; only a null spec is rejected.
         */
        public Fade(float alpha, FiniteAnimationSpec<Float> animationSpec) {
            Intrinsics.checkNotNullParameter(animationSpec, "");
            this.alpha = alpha;
            this.animationSpec = animationSpec;
        }

        public final FiniteAnimationSpec<Float> getAnimationSpec() {
            return this.animationSpec;
        }

        public final float getAlpha() {
            return this.alpha;
        }

    @Override
    public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Fade)) {
                return false;
            }
            Fade fade = (Fade) other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==, which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.alpha, fade.alpha) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.animationSpec, fade.animationSpec)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines both field hashes with the multiplier 31; equal Fades hash equally because
            // each field's hash matches its equality test.
            return (Float.hashCode(this.alpha) * 31) + this.animationSpec.hashCode();
        }


    @Override
    public String toString() {
            return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
        }
}
