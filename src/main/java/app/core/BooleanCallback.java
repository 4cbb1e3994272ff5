/*
 * Root composable content for the antivirus settings screen. It collects the controller's
 * avActivated, avAvailable, meteredScanEnabled and networkType flows into Compose State and
 * remembers a showLearnMore flag across recompositions. It hands all of them to
 * AvSettingsContentBody inside UcfTheme. Its static helpers read or write those states, and the
 * body and the action classes access the states through them.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;

final class BooleanCallback extends Lambda implements Function2 {

    /**
     * Fragment whose controller supplies the flows; its controller is read through
     * getMeteredScanController on each non-skipped composition.
     */
    final AntivirusSettingsFragment fragment;

    BooleanCallback(AntivirusSettingsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) (Object) o2).intValue());
        return (Object) Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Same skip rule as the inner body: unchanged inputs on a skipping composer reuse the last
        // output without reading the controller again.
        if (((i & 11) == 2) && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(289035479, i, -1, "com.example.ui.settings.AntivirusSettingsFragment.onCreateView.<anonymous>.<anonymous> (AntivirusSettingsFragment.kt:95)");
            }

            // Each state holds its initial value until its flow emits. The three boolean states
            // start true and networkType starts METERED, so the screen first renders as activated,
            // available, metered-scan enabled and on a metered network.
            State avActivatedState = SnapshotStateKt.collectAsState(
                    AntivirusSettingsFragment.getMeteredScanController(fragment).getAvActivated(),
                    true, EmptyCoroutineContext.INSTANCE, composer, 56, 0);
            State avAvailableState = SnapshotStateKt.collectAsState(
                    AntivirusSettingsFragment.getMeteredScanController(fragment).getAvAvailable(),
                    true, EmptyCoroutineContext.INSTANCE, composer, 56, 0);
            State meteredScanEnabledState = SnapshotStateKt.collectAsState(
                    AntivirusSettingsFragment.getMeteredScanController(fragment).getMeteredScanEnabled(),
                    true, EmptyCoroutineContext.INSTANCE, composer, 56, 0);
            State networkTypeState = SnapshotStateKt.collectAsState(
                    AntivirusSettingsFragment.getMeteredScanController(fragment).getNetworkType(),
                    NetworkType.METERED, EmptyCoroutineContext.INSTANCE, composer, 56, 0);

            // Local UI state
            composer.startReplaceableGroup(-492369756);
            ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp");
            // The slot holds the Empty marker only on the first composition, so the state
            // initialised to false is created once and the same MutableState is returned on later
            // recompositions.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                // Structural equality means that setting the same value again does not invalidate
                // the composables that read it.
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            final MutableState showLearnMore = (MutableState) rememberedValue;

            // Wrapping the body in its own composable lambda gives the state reads inside it a
            // separate restart scope under the theme.
            UcfThemeKt.UcfTheme(
                    (Function2) ComposableLambdaKt.composableLambda(
                            composer,
                            221425529,
                            true,
                            new AvSettingsContentBody(
                                    avActivatedState,
                                    avAvailableState,
                                    meteredScanEnabledState,
                                    networkTypeState,
                                    fragment,
                                    showLearnMore
                            )
                    ),
                    composer,
                    6
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * The private readers all unbox State.getValue(), so a null value would throw
     * NullPointerException.
     */
    private static final boolean getBooleanState(MutableState<Boolean> state) {
        return ((Boolean) ((State) state).getValue()).booleanValue();
    }

    private static final boolean readBoolean(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    private static final boolean getBoolean(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    private static final boolean getBooleanValue(State<Boolean> state) {
        return ((Boolean) ((State) state).getValue()).booleanValue();
    }

    private static final NetworkType getNetworkTypeValue(State<? extends NetworkType> state) {
        return (NetworkType) ((State<? extends NetworkType>) state).getValue();
    }

    /**
     * Writes through MutableState.setValue; with the structural policy, recomposition follows only
     * when the value actually changes.
     */
    private static final void setBooleanValue(MutableState<Boolean> state, boolean src) {
        state.setValue(src);
    }

    /**
     * Used by the two learn-more actions to open and close the dialog.
     */
    public static final void setBoolean(MutableState<Boolean> state, boolean src) {
        setBooleanValue(state, src);
    }

    /**
     * The public wrappers delegate to the private readers; in the callers shown, isTrue reads
     * meteredScanEnabled, isEnabled reads avActivated and isChecked reads avAvailable.
     */
    public static final boolean isTrue(State<Boolean> state) {
        return getBooleanValue(state);
    }

    public static final NetworkType getNetworkType(State<? extends NetworkType> state) {
        return getNetworkTypeValue(state);
    }

    public static final boolean isBooleanStateTrue(MutableState<Boolean> state) {
        return getBooleanState(state);
    }

    public static final boolean isEnabled(State<Boolean> readBoolean) {
        return readBoolean(readBoolean);
    }

    public static final boolean isChecked(State<Boolean> state) {
        return getBoolean(state);
    }
}
