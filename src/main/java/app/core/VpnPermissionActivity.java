/*
 * Runs the VPN consent flow from an invisible activity and broadcasts the outcome as an int code
 * to this app's own package. On a locked device it waits for USER_PRESENT before asking; otherwise
 * onCreate asks at once. launchConsent calls VpnService.prepare and then either reports a result
 * at once or opens the system consent screen. That screen's answer arrives in onActivityResult.
 * Each path that reports a result also finishes the activity.
 */
package app.core;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.Bundle;
import android.os.UserManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VpnPermissionActivity extends Activity {
    private final String tag = "VpnManagerHelperActivity";
    /**
     * Lets onDestroy unregister the receiver only while it is still registered; the receiver
     * clears it after unregistering itself.
     */
    private boolean receiverRegistered;
    /**
     * Set when the consent screen opens and cleared after its result, so a launchConsent call
     * without force doesn't open a second one.
     */
    private boolean consentLaunched;
    private final BroadcastReceiver userPresentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(intent, "");
            if (Intrinsics.areEqual("android.intent.action.USER_PRESENT", intent.getAction())) {
                DiagnosticLogger.debug(VpnPermissionActivity.this.tag, "user_present");
                VpnPermissionActivity.this.launchConsent(false);
                VpnPermissionActivity.this.unregisterReceiver(this);
                VpnPermissionActivity.this.receiverRegistered = false;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DiagnosticLogger.info(this.tag, "onCreate " + this);
        super.onCreate(savedInstanceState);
        setVisible(false);
        Object systemService = getSystemService("keyguard");
        Intrinsics.checkNotNull(systemService);
        // When the keyguard isn't restricting input, consent is requested at once and no receiver
        // is registered.
        if (!((KeyguardManager) systemService).inKeyguardRestrictedInputMode()) {
            launchConsent(false);
            return;
        }

        registerReceiver(this.userPresentReceiver, new IntentFilter("android.intent.action.USER_PRESENT"));
        this.receiverRegistered = true;
    }

    @Override
    protected void onDestroy() {
        DiagnosticLogger.info(this.tag, "onDestroy " + this);
        if (this.receiverRegistered) {
            unregisterReceiver(this.userPresentReceiver);
        }
        super.onDestroy();
    }

    private final void sendResult(int result) {
        Intent intent = new Intent("VPN_INFO_RESPONSE_ACTION");
        intent.putExtra("VPN_INFO_RESPONSE_ACTION", result);
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private final void launchConsent(boolean force) {
        Intent intent;
        try {
            // prepare returns null when consent was already granted, which leads to result 0
            // below.
            intent = VpnService.prepare((Context) this);
        } catch (IllegalStateException e) {
            DiagnosticLogger.error(this.tag, e.getMessage());
            String message = e.getMessage();
            // Result 3 when the exception message mentions lockdown mode, 1 for any other failure.
            if (message != null && StringsKt.contains((CharSequence) message, (CharSequence) "Unavailable in lockdown mode", false)) {
                sendResult(3);
            } else {
                sendResult(1);
            }
            finish();
            return;
        }
        if (intent != null) {
            try {
                if (!this.consentLaunched || force) {
                    DiagnosticLogger.debug(this.tag, "launching consent intent");
                    startActivityForResult(intent, 0);
                    this.consentLaunched = true;
                }
            } catch (ActivityNotFoundException e2) {
                DiagnosticLogger.warn(this.tag, "Invalid VpnService consent intent");
                sendResult(1);
                finish();
            }
        } else {
            sendResult(0);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DiagnosticLogger.info(this.tag, "onActivityResult " + this);
        if (requestCode == 0) {
            switch (resultCode) {
                // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; any other code sends nothing
                // but still clears the flag and finishes.
                case -1:

                    sendResult(0);
                    break;
                case 0:
                    Object systemService = getSystemService("user");
                    Intrinsics.checkNotNull(systemService);
                    UserManager userManager = (UserManager) systemService;
                    // A cancellation under the no_config_vpn user restriction is reported as 3
                    // instead of 1.
                    if (userManager.hasUserRestriction("no_config_vpn")) {
                        sendResult(3);
                    } else {
                        sendResult(1);
                    }
                    break;
            }
            this.consentLaunched = false;
            finish();
        }
    }

    @Override
    public void finish() {
        DiagnosticLogger.warn(this.tag, "finish " + this);
        super.finish();
    }
}
