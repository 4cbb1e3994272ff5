/*
 * Adapts a Compose Transition of IntOffset into a Transition.Segment by reading the transition's
 * current segment on each call. Alongside it, the holder keeps one MutableState of IntSize that
 * callers read and write.
 */
package app.core;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state is created once per holder, and getState returns that same MutableState on every call.
 */
public final class VpnStateHolder implements Transition.Segment<IntOffset> {
    private Transition<IntOffset> transitionState;
    private final MutableState<IntSize> state;

    public VpnStateHolder(Transition<IntOffset> pTransitionState) {
        super();
        Intrinsics.checkNotNullParameter(pTransitionState, "");
        transitionState = pTransitionState;
        // Under structuralEqualityPolicy, writing a value equal to the current one does not count
        // as a change, so readers are not notified.
        state = SnapshotStateKt.mutableStateOf(ComposeRuntimeCalls.intSizeBox(ComposeRuntimeCalls.intSizeZero()), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final MutableState<IntSize> getState() {
        return state;
    }

    @Override
    public IntOffset getInitialState() {
        // The segment is read on every call and never cached, so the result follows the transition
        // as it moves.
        return transitionState.getSegment().getInitialState();
    }

    @Override
    public IntOffset getTargetState() {
        return transitionState.getSegment().getTargetState();
    }
}
