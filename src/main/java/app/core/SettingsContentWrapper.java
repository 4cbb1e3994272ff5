/*
 * Composable body set on the settings ComposeView: it turns two view-model LiveData streams into
 * Compose State, then wraps SettingsFragmentContentLambda in UcfTheme. The static accessors let
 * that inner lambda read the states' current values. The states are created here, before the inner
 * lambda is built around them.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SettingsContentWrapper extends Lambda implements Function2 {
    final SettingsFragment fragment;

    /**
     * Read by the content lambda for the toggle; returns null until the LiveData has a value.
     */
    public static final Boolean enabledValue(State state) {
        return stateValue(state);
    }

    public static final Boolean syncingValue(State state) {
        return readValue(state);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1173549487, i, -1, "com.example.ui.settings.SettingsFragment.onCreateView.<anonymous>.<anonymous> (SettingsFragment.kt:87)");
        }
        // Called on every pass; observeAsState remembers the subscription across recompositions
        // and removes it when this group leaves the composition.
        State enabledState = LiveDataAdapterKt.observeAsState((LiveData) SettingsFragment.viewModelOf(this.fragment).getTrackingToggle(), composer, 8);
        State syncingState = LiveDataAdapterKt.observeAsState(SettingsFragment.viewModelOf(this.fragment).getAvailable(), composer, 8);
        // composableLambda with the inner trace key keeps the inner lambda's identity across
        // recompositions while updating the states it captures.
        UcfThemeKt.UcfTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1572081873, true, new SettingsFragmentContentLambda(this.fragment, enabledState, syncingState)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    private static final Boolean stateValue(State<Boolean> state) {
        return state.getValue();
    }

    private static final Boolean readValue(State<Boolean> state) {
        return state.getValue();
    }

    /**
     * Holds the fragment only to reach its view model.
     */
    SettingsContentWrapper(SettingsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
