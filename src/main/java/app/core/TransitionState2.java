package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import androidx.compose.animation.TransitionData;

/**
 * Animates a point's offset across the PreEnter, Visible and PostExit states. Enter and exit each
 * take their converter and spec from their own State holder, with defaults when these are absent.
 */
final class TransitionState2 extends BaseItemSizer {
    private final StateMachine<TransitionState>.Branch<TransitionValue, Transition> branch;
    private final State<TransitionData> enterData;
    private final State<TransitionData> exitData;
    private final Function1<StateMachine.Scope<TransitionState>, StateFlowSpec<TransitionValue>> resolver;

    public TransitionState2(
            StateMachine<TransitionState>.Branch<TransitionValue, Transition> branch,
            State<TransitionData> state1,
            State<TransitionData> state2) {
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
                return specFor((StateMachine.Scope) scope);
            }

            public final StateFlowSpec<TransitionValue> specFor(StateMachine.Scope<TransitionState> scope) {
                Intrinsics.checkNotNullParameter(scope, "");
                StateFlowSpec spec;
                // Only PreEnter to Visible uses enterData and only Visible to PostExit uses
                // exitData. Any other transition, or a null data or spec, falls back to the
                // default spec.
                if (scope.isTransition(TransitionState.PreEnter, TransitionState.Visible)) {
                    TransitionData value = TransitionState2.this.enterData().getValue();
                    if (value != null) {
                        spec = value.spec();
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = (StateFlowSpec) TransitionDefaults.defaultSpec();
                } else if (scope.isTransition(TransitionState.Visible, TransitionState.PostExit)) {
                    TransitionData value = TransitionState2.this.exitData().getValue();
                    if (value != null) {
                        spec = value.spec();
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = (StateFlowSpec) TransitionDefaults.defaultSpec();
                } else {
                    spec = (StateFlowSpec) TransitionDefaults.defaultSpec();
                }
                return spec;
            }
        }
        this.resolver = new StateResolver();
    }

    public final StateMachine<TransitionState>.Branch<TransitionValue, Transition> branch() {
        return branch;
    }

    public final State<TransitionData> enterData() {
        return enterData;
    }

    public final State<TransitionData> exitData() {
        return exitData;
    }

    public final Function1<StateMachine.Scope<TransitionState>, StateFlowSpec<TransitionValue>> getResolver() {
        return resolver;
    }

    /**
     * Visible always maps to the zero value. PreEnter and PostExit use the enter and exit
     * converters, or zero when a converter is missing. Both converters run whatever the state.
     */
    public final long resolve(TransitionState state, long offset) {
        Intrinsics.checkNotNullParameter(state, "");

        long enterValue;
        TransitionData enterData_ = this.enterData.getValue();
        Function1<Encoder, TransitionValue> enterConverter = null;
        if (enterData_ != null) enterConverter = enterData_.converter();
        if (enterConverter != null) enterValue = enterConverter.invoke(Encoder.of(offset)).packed();
        else enterValue = TransitionValue.DEFAULT.zero();

        long exitValue;
        TransitionData exitData_ = this.exitData.getValue();
        Function1<Encoder, TransitionValue> exitConverter = null;
        if (exitData_ != null) exitConverter = exitData_.converter();
        if (exitConverter != null) exitValue = exitConverter.invoke(Encoder.of(offset)).packed();
        else exitValue = TransitionValue.DEFAULT.zero();

        // A state with no entry in ordinalMap reads 0 and throws NoWhenBranchMatchedException.
        return switch (StateIndex.ordinalMap[state.ordinal()]) {
            case 1 -> TransitionValue.DEFAULT.zero();
            case 2 -> enterValue;
            case 3 -> exitValue;
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    @Override
    public AggregateResult calculate(AggregateRequest request, Sample sample, long offset) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(sample, "");

        DataPoint dataPoint = sample.sampleAt(offset);
        // This packed start and duration is the value TransitionMapper later passes to resolve as
        // its offset.
        long range = Range.of(dataPoint.getStart(), dataPoint.getDuration());

        // Places the measured point at the currently animated offset.
        final class AnimationApplier extends Lambda implements Function1 {
            final DataPoint target;

            AnimationApplier(DataPoint target) {
                super(1);
                this.target = target;
            }

            @Override
            public Object invoke(Object scope) {
                applyTo((DataPoint.Placement) scope);
                return Unit.INSTANCE;
            }

            public final void applyTo(DataPoint.Placement scope) {
                Intrinsics.checkNotNullParameter(scope, "");
                // The animation is obtained when placement runs, so the placed offset is the
                // animated value at that moment.
                State state = TransitionState2.this.branch()
                        .animate(TransitionState2.this.getResolver(), new TransitionMapper(TransitionState2.this, range));
                DataPoint.Placement.place(scope, target, ((TransitionValue) state.getValue()).packed(), 0.0F,
                        null, 6, null);
            }
        }

        return AggregateRequest.calculateRange(request, dataPoint.getStart(), dataPoint.getDuration(), null,
                new AnimationApplier(dataPoint), 4, null);
    }

    /**
     * Each entry is guarded by NoSuchFieldError so that a missing TransitionState constant leaves
     * its slot at 0 instead of failing class initialisation.
     */
    public static final class StateIndex {
        public static final int[] ordinalMap;

        static {
            int[] map = new int[TransitionState.values().length];
            int[] ignored = ordinalMap = map;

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
