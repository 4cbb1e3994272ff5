/*
 * Composable body of the settings screen. It reads the three observed states, refreshes the host's
 * title whenever a count is present, and renders BypassAppsScreen with toast and change callbacks
 * bound to the same read-only state.
 */
package app.core;

import java.util.Set;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;

final class SettingsContent extends Lambda implements Function2 {
    final State<Set<BypassingApp>> $apps;
    final State<Integer> $count;
    final State<Boolean> $enabled;
    final AppsBypassingVpnFragment this$0;

    SettingsContent(State<Boolean> state, State<Integer> state2, AppsBypassingVpnFragment appsBypassingVpnFragment, State<? extends Set<BypassingApp>> state3) {
        super(2);
        this.$enabled = state;
        this.$count = state2;
        this.this$0 = appsBypassingVpnFragment;
        this.$apps = (State<Set<BypassingApp>>) (State) state3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        if (((i & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(313839807, i, -1, "com.telteno.ui.settings.AppsBypassingVpnFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (AppsBypassingVpnFragment.kt:85)");
        }
        // Reading $count subscribes this group to the count. Each new count recomposes it and
        // rebuilds the title, which embeds the count through getTitle.
        Integer value = this.$count.getValue();
        if (value != null) {
            AppsBypassingVpnFragment appsBypassingVpnFragment = this.this$0;
            value.intValue();
            AppsBypassingVpnFragment.refreshTitle(appsBypassingVpnFragment);
        }
        Boolean value2 = this.$enabled.getValue();
        // A null flag, before the LiveData has a value, is treated as true. This matches the
        // callbacks, which refuse edits unless the flag is exactly false.
        boolean booleanValue = value2 != null ? value2.booleanValue() : true;
        Set<BypassingApp> apps = this.$apps.getValue();
        // Fresh callback objects are built on every recomposition. Both read the state when
        // invoked, not the value current at this point.
        ShowToastAction showToastAction = new ShowToastAction(this.$enabled, this.this$0);
        AppsBypassingVpnFragment appsBypassingVpnFragment2 = this.this$0;
        BypassAppsScreenKt.BypassAppsScreen(booleanValue, apps, showToastAction, (Function2) new ApplyChangeAction(this.$enabled, appsBypassingVpnFragment2), composer, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
