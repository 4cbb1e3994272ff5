package app.core;
import androidx.compose.runtime.MutableState;

/**
 * The state is created once per holder, and getState returns that same MutableState on every call.
 */
public final class VpnStateHolder implements StateProvider {
    private TransitionState<TransitionValue> transitionState;
    private final MutableState<Encoder> state;

    public VpnStateHolder(TransitionState<TransitionValue> pTransitionState) {
        super();
        Preconditions2.checkNotNullParameter(pTransitionState, "");
        transitionState = pTransitionState;
        state = StateFactory.mutableStateOf(Encoder.create(Encoder.companion.create()), null, 2, null);
    }

    public final MutableState<Encoder> getState() {
        return state;
    }
}
