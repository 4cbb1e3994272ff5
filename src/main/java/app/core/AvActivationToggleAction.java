/*
 * Handles a change of the antivirus activation switch. Depending on the controller's consent
 * state, it either asks the controller to refresh or applies the new value and records an
 * analytics event.
 */
package app.core;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;

final class AvActivationToggleAction extends Lambda implements Function1 {

    final AntivirusSettingsFragment fragment;
    final State avAvailable;

     AvActivationToggleAction(AntivirusSettingsFragment fragment, State<Boolean> avAvailable) {
        super(1);
        this.fragment = fragment;
        this.avAvailable = avAvailable;
    }

     @Override
    public Object invoke(Object o1) {

        onToggle(((Boolean) o1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onToggle(boolean enabled) {
        // While the consent state is AVAILABLE, the switch value is ignored and only refresh runs,
        // so no event is tracked.
        if (AntivirusSettingsFragment.getMeteredScanController(fragment).getConsentState().getValue() == ProvisioningState.AVAILABLE) {
            AntivirusSettingsFragment.getMeteredScanController(fragment).refresh();
        } else if (BooleanCallback.isChecked(avAvailable) != enabled) {
            AntivirusSettingsFragment.getMeteredScanController(fragment).setAvActivated(enabled);
            // The event data carries the new value under av_activated.
            JSONObject buildEvent = fragment.getTracker().createParams(
                    "av_activated", Boolean.valueOf(enabled));
            fragment.getTracker().trackEventWithData(
                    fragment.getScreenName(),
                    "settings_av_activated_action",
                    buildEvent, null, false);
        }
    }
}
