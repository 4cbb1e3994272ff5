/*
 * Adapts TransitionState2.resolve into a Function1 from TransitionState to a boxed IntOffset. It
 * fixes the packed size value that measure passes in, so the deferred animation can ask for the
 * target offset of any state.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TransitionMapper extends Lambda implements Function1 {
    final TransitionState2 outer;
    /**
     * Holds the packed IntSize of the measured child passed in from measure, not a time value;
     * resolve treats it as the content size.
     */
    final long time;

    TransitionMapper(TransitionState2 outer, long time) {
        super(1);
        this.outer = outer;
        this.time = time;
    }

    @Override
    public Object invoke(Object state) {
        return ComposeRuntimeCalls.intOffsetBox(resolveAt((TransitionState) state));
    }

    public final long resolveAt(TransitionState state) {
        Intrinsics.checkNotNullParameter(state, "");
        return outer.resolve(state, time);
    }
}
