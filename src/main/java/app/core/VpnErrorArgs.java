/*
 * Builds argument bundles for ErrorDialog, one static helper per error case: wrong certificate,
 * generic VPN error, VPN conflict, VPN restart, generic error and subscription error. Each
 * resolves its texts from the given Resources, picks a fixed screen identifier and an icon, and
 * passes them to createBundleWithDefaults, leaving unused slots null. Only the generic VPN helper
 * takes extra input, an error text packed as JSON.
 */
package app.core;

import android.content.res.Resources;
import android.os.Bundle;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

public final class VpnErrorArgs {

    public static Bundle wrongCertificateArgs(Resources $this$wrongCertificateArgs) {
        ErrorDialog.Companion defaults = ErrorDialog.Companion;
        String title = $this$wrongCertificateArgs.getString(R.string.generic_error_title);
        String description = $this$wrongCertificateArgs.getString(R.string.wrong_certificate_body);
        // Plain case: just title, body, screen id and icon, with the same trailing value as
        // genericErrorArgs and subscriptionErrorArgs.
        return ErrorDialog.Companion.createBundleWithDefaults(defaults, title, description, "wrong_certificate_warning", null, null, null, null, null, null, null, null, null, null, null, Integer.valueOf(R.drawable.error), false, false, false, 245752, null);
    }

    public static Bundle vpnGenericErrorArgs(Resources $this$vpnGenericErrorArgs, String vpnError) {
        try {
            ErrorDialog.Companion defaults = ErrorDialog.Companion;
            String title = $this$vpnGenericErrorArgs.getString(R.string.vpn_state_error_title);
            String combinedMessage = $this$vpnGenericErrorArgs.getString(R.string.vpn_state_error_body);
            // The error is wrapped under the key vpn_error, e.g. "timeout" becomes
            // {"vpn_error":"timeout"}; a null error leaves the information slot null.
            String information = vpnError != null ? new JSONObject().put("vpn_error", vpnError).toString() : null;
            String retryButton = $this$vpnGenericErrorArgs.getString(R.string.vpn_state_error_retry_button);
            // Besides the JSON information, this case adds a retry button label.
            return ErrorDialog.Companion.createBundleWithDefaults(defaults, title, combinedMessage, "vpn_generic_error_view", information, null, null, null, null, null, null, retryButton, null, null, null, Integer.valueOf(R.drawable.error), false, false, false, 244720, null);
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException, and rethrow lets it pass
            // unchanged without a throws clause; the throw lets the method end without a return.
            throw rethrow(thrown);
        }
    }

    public static Bundle vpnConflictArgs(Resources $this$vpnConflictArgs) {
        ErrorDialog.Companion defaults = ErrorDialog.Companion;
        String string = $this$vpnConflictArgs.getString(R.string.vpn_warning_title);
        // The body is formatted with the VPN product name.
        String string2 = $this$vpnConflictArgs.getString(R.string.vpn_warning_body, $this$vpnConflictArgs.getString(R.string.vpn_product_name));
        // Three description lines, shown as a list; the second is formatted with the app name.
        String[] stringArray = new String[]{$this$vpnConflictArgs.getString(R.string.vpn_warning_description1), $this$vpnConflictArgs.getString(R.string.vpn_warning_description2, $this$vpnConflictArgs.getString(R.string.app_name)), $this$vpnConflictArgs.getString(R.string.vpn_warning_description3)};
        // Adds a More button paired with the system VPN settings action string, tracked as
        // vpn_conflict_settings_action, and a Close button with its own action id.
        return ErrorDialog.Companion.createBundleWithDefaults(defaults, string, string2, "vpn_conflict_error_view", null, CollectionsKt.arrayListOf(stringArray), $this$vpnConflictArgs.getString(R.string.generic_button_more), "android.net.vpn.SETTINGS", null, null, "vpn_conflict_settings_action", $this$vpnConflictArgs.getString(R.string.generic_button_close), null, null, "vpn_conflict_close_action ", null, false, false, false, 252296, null);
    }

    public static Bundle vpnRestartArgs(Resources $this$vpnRestartArgs) {
        ErrorDialog.Companion defaults = ErrorDialog.Companion;
        String string = $this$vpnRestartArgs.getString(R.string.vpn_restart_needed_title);
        String string2 = $this$vpnRestartArgs.getString(R.string.vpn_restart_needed_body, $this$vpnRestartArgs.getString(R.string.app_name));
        String string3 = $this$vpnRestartArgs.getString(R.string.generic_button_ok);
        // Unlike the other cases it sets two boolean flags to true, uses the VPN info drawable and
        // has a single OK button tracked as vpn_restart_got_it_action.
        return ErrorDialog.Companion.createBundleWithDefaults(defaults, string, string2, "vpn_restart_needed_error_view", null, null, null, null, null, null, null, string3, null, null, "vpn_restart_got_it_action", Integer.valueOf(R.drawable.dialog_vpn_info), true, false, true, 72696, null);
    }

    public static Bundle genericErrorArgs(Resources $this$genericErrorArgs) {
        ErrorDialog.Companion $this$genericErrorArgs2 = ErrorDialog.Companion;
        String title = $this$genericErrorArgs.getString(R.string.generic_error_title);
        String description = $this$genericErrorArgs.getString(R.string.generic_error_title);
        // Shares the vpn_generic_error_view screen id with vpnGenericErrorArgs.
        return ErrorDialog.Companion.createBundleWithDefaults($this$genericErrorArgs2, title, description, "vpn_generic_error_view", null, null, null, null, null, null, null, null, null, null, null, Integer.valueOf(R.drawable.error), false, false, false, 245752, null);
    }

    public static Bundle subscriptionErrorArgs(Resources $this$subscriptionErrorArgs) {
        ErrorDialog.Companion defaults = ErrorDialog.Companion;
        String string = $this$subscriptionErrorArgs.getString(R.string.generic_product_error_title);
        // The body is formatted with the app name.
        String string2 = $this$subscriptionErrorArgs.getString(R.string.generic_product_error_body, $this$subscriptionErrorArgs.getString(R.string.app_name));
        return ErrorDialog.Companion.createBundleWithDefaults(defaults, string, string2, "subscription_generic_error_view", null, null, null, null, null, null, null, null, null, null, null, Integer.valueOf(R.drawable.error), false, false, false, 245752, null);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast has no effect and the original throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
