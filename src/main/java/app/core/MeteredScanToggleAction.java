/*
 * Handles the metered-scan switch. Unless the consent state is AVAILABLE, it maps the switch value
 * to a network type on the controller and tracks the change.
 */
package app.core;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MeteredScanToggleAction extends Lambda implements Function1 {

    final AntivirusSettingsFragment fragment;

    MeteredScanToggleAction(AntivirusSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o1) {

        onToggle(((Boolean) o1).booleanValue());
        return (Object) Unit.INSTANCE;
    }

    public final void onToggle(boolean isEnabled) {
        // In the AVAILABLE consent state, the switch only triggers refresh and returns early, so
        // no network type is set and no event is sent.
        if (AntivirusSettingsFragment.getMeteredScanController(fragment).getConsentState().getValue() == ProvisioningState.AVAILABLE) {
            AntivirusSettingsFragment.getMeteredScanController(fragment).refresh();
            return;
        }
        // true maps to METERED and false to UNMETERED. Unlike the activation toggle, there is no
        // check against the current value, so every call writes and tracks.
        AntivirusSettingsFragment.getMeteredScanController(fragment).setNetworkType(
                isEnabled ? NetworkType.METERED : NetworkType.UNMETERED);
        JSONObject buildEvent = fragment.getTracker().createParams(
                "metered_scan_enabled", Boolean.valueOf(isEnabled));
        fragment.getTracker().trackEventWithData(
                fragment.getScreenName(),
                "settings_metered_scan_enabled_action",
                buildEvent, null, false
        );
    }
}
