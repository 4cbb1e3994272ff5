/*
 * Helpers that build Compose AnimationState objects: they copy an existing state with chosen
 * fields replaced, create a Float state, and produce a vector for a type converter. copy$default
 * resolves its bitmask against the source state and passes the results to newState, which keeps
 * the source's type converter. floatState$default fills defaults for omitted float-state arguments
 * before calling floatState.
 */
package app.core;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationStateKt {
    // Each set bit of i replaces the matching argument with the state's current value.
    public static AnimationState copy$default(AnimationState animationState, Object obj, AnimationVector animationVector, long j, long j2, boolean z, int i, Object obj2) {
        long lastFrameTimeNanos;
        long finishedTimeNanos;
        Object obj3 = obj;
        AnimationVector animationVector3 = animationVector;
        if ((i & 1) != 0) {
            obj3 = animationState.getValue();
        }
        if ((i & 2) != 0) {
            // The velocity is copied so that the new state does not share a mutable vector with
            // the source state.
            animationVector3 = AnimationVectorsKt.copy(animationState.getVelocityVector());
        }
        if ((i & 4) != 0) {
            lastFrameTimeNanos = animationState.getLastFrameTimeNanos();
        } else {
            lastFrameTimeNanos = j;
        }
        if ((i & 8) != 0) {
            finishedTimeNanos = animationState.getFinishedTimeNanos();
        } else {
            finishedTimeNanos = j2;
        }
        // Bit 16 keeps isRunning. For example, i = 5 keeps the value and last frame time, and
        // uses the given vector, finish time and flag.
        return newState(animationState, obj3, animationVector3, lastFrameTimeNanos, finishedTimeNanos, (i & 16) != 0 ? animationState.isRunning() : z);
    }

    /**
     * Builds a fresh state rather than changing the given one, so the source state stays as it
     * was.
     */
    public static final <T, V extends AnimationVector> AnimationState<T, V> newState(AnimationState<T, V> animationState, T t, V v, long j, long j2, boolean z) {
        Intrinsics.checkNotNullParameter(animationState, "");
        // The type converter is carried over from the source state; only the other five fields change.
        return new AnimationState<>(animationState.getTypeConverter(), t, v, j, j2, z);
    }

    /**
     * Bit 1 is never tested, so f is always used as given. Bit 2 sets the velocity to 0, bits 4
     * and 8 set both times to Long.MIN_VALUE, and bit 16 sets the running flag to false. For
     * example, i = 6 gives velocity 0 and last frame time Long.MIN_VALUE, and keeps the given
     * finish time and flag.
     */
    public static AnimationState floatState$default(float f, float f2, long lastFrameTimeNanos, long j, boolean z, int i, Object obj) {
        return floatState(f, (i & 2) != 0 ? 0.0f : f2, (i & 4) != 0 ? Long.MIN_VALUE : lastFrameTimeNanos, (i & 8) != 0 ? Long.MIN_VALUE : j, (i & 16) != 0 ? false : z);
    }

    public static final AnimationState<Float, AnimationVector1D> floatState(float f, float f2, long j, long j2, boolean z) {
        // The Float converter maps the value into a one-dimensional vector, and f2 becomes that
        // vector's single velocity component.
        return new AnimationState<>(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), Float.valueOf(f), AnimationVectorsKt.AnimationVector(f2), j, j2, z);
    }

    /**
     * The converted value only selects the vector type and dimension; newInstance builds a
     * separate vector of that type, which is what is returned.
     */
    public static final <T, V extends AnimationVector> V convertToVector(TwoWayConverter<T, V> pair2, T t) {
        Intrinsics.checkNotNullParameter(pair2, "");
        return (V) AnimationVectorsKt.newInstance((AnimationVector) pair2.getConvertToVector().invoke(t));
    }
}
