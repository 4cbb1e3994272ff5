/*
 * Renders the settings screen inside the theme set up by SettingsContentWrapper. Each time this
 * body runs, it reads two flags straight from the view model and two observed LiveData values
 * through the wrapper's accessors. It then passes them to SettingsScreen together with four
 * callback objects. Each callback holds the fragment and looks up its view model only when
 * invoked.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SettingsFragmentContentLambda extends Lambda implements Function2 {
    final SettingsFragment fragment;
    /**
     * Observed states created by SettingsContentWrapper; reading their values here makes this
     * group recompose when the LiveData changes.
     */
    final State<Boolean> enabledState$delegate;
    final State<Boolean> syncingState$delegate;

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
            ComposerKt.traceEventStart(1572081873, i, -1, "com.example.ui.settings.SettingsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (SettingsFragment.kt:91)");
        }
        // Both flags are read fresh from the view model each time this body runs.
        boolean isEnabled = SettingsFragment.viewModelOf(this.fragment).isUsageEnabled();
        boolean isSyncing = SettingsFragment.viewModelOf(this.fragment).isAdsEnabled();
        // These may be null while the LiveData holds no value yet; SettingsScreen receives them as
        // nullable Booleans.
        Boolean enabledValue = SettingsContentWrapper.enabledValue(this.enabledState$delegate);
        Boolean syncingValue = SettingsContentWrapper.syncingValue(this.syncingState$delegate);
        // Argument order matters: the three Function0 actions open the privacy settings, the AV
        // settings and help, in that order, and the Function1 forwards toggle changes to
        // setAllowed.
        SettingsScreenKt.SettingsScreen(isEnabled, isSyncing, (Function0) new SettingsDescriptionAction(this.fragment),
                (Function0) new SettingsRefreshAction(this.fragment),
                (Function0) new SettingsSyncAction(this.fragment), enabledValue, syncingValue,
                (Function1) new SettingsEnabledAction(this.fragment), composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Built by SettingsContentWrapper with that pass's state handles.
     */
    SettingsFragmentContentLambda(SettingsFragment fragment, State<Boolean> enabledState, State<Boolean> syncingState) {
        super(2);
        this.fragment = fragment;
        this.enabledState$delegate = enabledState;
        this.syncingState$delegate = syncingState;
    }
}
