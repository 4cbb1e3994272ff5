/*
 * Slides a single child during an enter or exit transition. measure measures the child, reports
 * the same size, and places it at an offset animated by branch. resolve maps each TransitionState
 * to a target offset: zero for Visible, the enter Slide's offset for PreEnter, and the exit
 * Slide's offset for PostExit. Each offset is computed from the child's measured size. The
 * StateResolver chooses the animation spec from the matching Slide for the segment's direction,
 * falling back to a default. Both Slide states are read fresh on every call.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import androidx.compose.animation.Slide;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;

final class TransitionState2 extends LayoutModifierBase {
    /**
     * Animated during placement, so the offset follows the transition without measuring the child
     * again.
     */
    private final Transition<TransitionState>.DeferredAnimation<IntOffset, AnimationVector2D> branch;
    /**
     * Either State may hold null, meaning no slide in that direction; the offset is then zero and
     * the default spec is used.
     */
    private final State<Slide> enterData;
    private final State<Slide> exitData;
    private final Function1<Transition.Segment<TransitionState>, FiniteAnimationSpec<IntOffset>> resolver;

    public TransitionState2(
            Transition<TransitionState>.DeferredAnimation<IntOffset, AnimationVector2D> branch,
            State<Slide> state1,
            State<Slide> state2) {
        Intrinsics.checkNotNullParameter(branch, "");
        Intrinsics.checkNotNullParameter(state1, "");
        Intrinsics.checkNotNullParameter(state2, "");

        this.branch = branch;
        this.enterData = state1;
        this.exitData = state2;

        // Picks the animation spec for the current enter or exit segment.
        final class StateResolver extends Lambda implements Function1 {
            StateResolver() {
                super(1);
            }

            @Override
            public Object invoke(Object scope) {
                return specFor((Transition.Segment) scope);
            }

            public final FiniteAnimationSpec<IntOffset> specFor(Transition.Segment<TransitionState> scope) {
                Intrinsics.checkNotNullParameter(scope, "");
                FiniteAnimationSpec spec;
                // PreEnter to Visible is the entering segment, so its spec comes from the enter
                // Slide.
                if (scope.isTransitioningTo(TransitionState.PreEnter, TransitionState.Visible)) {
                    Slide value = TransitionState2.this.enterData().getValue();
                    if (value != null) {
                        spec = value.getAnimationSpec();
                        if (spec != null) {
                            return spec;
                        }
                    }
                    // Used when there is no enter Slide or its spec is null.
                    spec = (FiniteAnimationSpec) ComposeRuntimeCalls.defaultOffsetAnimationSpec();
                } else if (scope.isTransitioningTo(TransitionState.Visible, TransitionState.PostExit)) {
                    Slide value = TransitionState2.this.exitData().getValue();
                    if (value != null) {
                        spec = value.getAnimationSpec();
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = (FiniteAnimationSpec) ComposeRuntimeCalls.defaultOffsetAnimationSpec();
                } else {
                    // Any other segment, such as a reversal toward PreEnter or PostExit, always
                    // gets the default spec.
                    spec = (FiniteAnimationSpec) ComposeRuntimeCalls.defaultOffsetAnimationSpec();
                }
                return spec;
            }
        }
        this.resolver = new StateResolver();
    }

    public final Transition<TransitionState>.DeferredAnimation<IntOffset, AnimationVector2D> branch() {
        return branch;
    }

    public final State<Slide> enterData() {
        return enterData;
    }

    public final State<Slide> exitData() {
        return exitData;
    }

    public final Function1<Transition.Segment<TransitionState>, FiniteAnimationSpec<IntOffset>> getResolver() {
        return resolver;
    }

    /**
     * Evaluates both slide functions whatever the state, then picks one. If the enter slide maps a
     * 200x100 size to (-200, 0), resolve(PreEnter, that size) returns (-200, 0), while
     * resolve(Visible, that size) returns zero.
     */
    public final long resolve(TransitionState state, long offset) {
        Intrinsics.checkNotNullParameter(state, "");

        long enterValue;
        Slide enterData_ = this.enterData.getValue();
        Function1<IntSize, IntOffset> enterConverter = null;
        if (enterData_ != null) enterConverter = enterData_.getSlideOffset();
        if (enterConverter != null) enterValue = ComposeRuntimeCalls.intOffsetUnbox(enterConverter.invoke(ComposeRuntimeCalls.intSizeBox(offset)));
        else enterValue = ComposeRuntimeCalls.intOffsetZero();

        long exitValue;
        Slide exitData_ = this.exitData.getValue();
        Function1<IntSize, IntOffset> exitConverter = null;
        if (exitData_ != null) exitConverter = exitData_.getSlideOffset();
        if (exitConverter != null) exitValue = ComposeRuntimeCalls.intOffsetUnbox(exitConverter.invoke(ComposeRuntimeCalls.intSizeBox(offset)));
        else exitValue = ComposeRuntimeCalls.intOffsetZero();

        // The table translates the enum ordinal into branch numbers; a state left at 0 there ends
        // in NoWhenBranchMatchedException.
        return switch (StateIndex.ordinalMap[state.ordinal()]) {
            case 1 -> ComposeRuntimeCalls.intOffsetZero();
            case 2 -> enterValue;
            case 3 -> exitValue;
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    @Override
    public MeasureResult measure(MeasureScope request, Measurable sample, long offset) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(sample, "");

        // The third parameter carries the incoming constraints; the child is measured with them
        // unchanged.
        Placeable dataPoint = ComposeRuntimeCalls.measurableMeasure(sample, offset);
        // The child's measured size, packed, becomes the size argument to resolve, so slide
        // distances scale with the content.
        long range = IntSizeKt.IntSize(dataPoint.getWidth(), dataPoint.getHeight());

        // Places the measured point at the currently animated offset.
        final class AnimationApplier extends Lambda implements Function1 {
            final Placeable target;

            AnimationApplier(Placeable target) {
                super(1);
                this.target = target;
            }

            @Override
            public Object invoke(Object scope) {
                applyTo((Placeable.PlacementScope) scope);
                return Unit.INSTANCE;
            }

            public final void applyTo(Placeable.PlacementScope scope) {
                Intrinsics.checkNotNullParameter(scope, "");
                // animate gets the spec from the resolver and each state's target from a
                // TransitionMapper bound to the current size, then reads the current offset from
                // the returned State.
                State state = TransitionState2.this.branch()
                        .animate(TransitionState2.this.getResolver(), new TransitionMapper(TransitionState2.this, range));
                ComposeRuntimeCalls.placeWithLayer(scope, target, ComposeRuntimeCalls.intOffsetUnbox((IntOffset) state.getValue()), 0.0F);
            }
        }

        // Reports exactly the child's size, so the slide moves the child without changing how much
        // space the layout takes, and adds no alignment lines.
        return request.layout(dataPoint.getWidth(), dataPoint.getHeight(), MapsKt.emptyMap(),
                new AnimationApplier(dataPoint));
    }

    /**
     * Maps TransitionState ordinals to resolve's branches: Visible to 1, PreEnter to 2 and
     * PostExit to 3. Any other entry stays 0.
     */
    public static final class StateIndex {
        public static final int[] ordinalMap;

        static {
            int[] map = new int[TransitionState.values().length];
            // ordinalMap and the local names all refer to one array, so writes through either fill
            // the public table.
            int[] ignored = ordinalMap = map;

            // Each assignment is guarded separately, so if a constant is missing at runtime only
            // that entry stays 0 and the others are still filled.
            try {
                map[TransitionState.Visible.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }

            try {
                ignored[TransitionState.PreEnter.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }

            try {
                ignored[TransitionState.PostExit.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
        }
    }
}
