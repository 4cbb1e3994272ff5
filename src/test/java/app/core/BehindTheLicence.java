package app.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Test steps shared by the VPN start tests behind the licence check: the state a passed licence check leaves in
 * the app's stores, and the VPN turned on from PRIVACY_VPN's button.
 */
final class BehindTheLicence {
    private BehindTheLicence() {
    }

    /** The app started behind its check, for a user whose stored subscription includes privacy. */
    public static class App extends StartedBehindTheCheck {
        @Override
        public void onCreate() {
            storeLicence(this);
            super.onCreate();
        }
    }

    /**
     * What a passed licence check leaves: the doorman's last answer, as the app keeps it (DoormanStore), with a
     * valid licence. At the start SubscriptionRepository reads it as Valid, and SubscriptionController enables the
     * product's full features, privacy among them.
     */
    static void storeLicence(Context context) {
        String valid = "{\"expires\":\"2099-01-01T00:00:00Z\",\"state\":\"valid\"";
        new DoormanStore(context).setDoormanServicesJson(new Gson().fromJson("{\"allowed_apis\":{},\"denied_apis\":[],"
                + "\"license\":" + valid + ",\"service\":{\"dis2\":{\"analytics\":" + valid + "}}}}}", DoormanServicesJSON.class));
    }

    /**
     * Presses the VPN button on PRIVACY_VPN and answers as the system does: it asks for the user's VPN consent
     * (VpnService.prepare gives its intent until the user agrees), the user agrees, and the system creates, binds and
     * starts the VpnProxyService the app asked for. Answers that service.
     */
    static ServiceController<VpnProxyService> turnOn(Fragment privacyVpn) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.CONSENT"));
        if (!ComposeTree.click(privacyVpn.getView(), "privacy_vpnbutton")) throw new AssertionError("no VPN button");
        ShadowLooper.idleMainLooper();
        Intent ask = Shadows.shadowOf(app).getNextStartedActivity();
        Activity permission = Robolectric.buildActivity(VpnPermissionActivity.class, ask).setup().get();
        ShadowActivity.IntentForResult consent = Shadows.shadowOf(permission).getNextStartedActivityForResult();
        ShadowVpnService.setPrepareResult(null);
        Shadows.shadowOf(permission).receiveResult(consent.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        Intent start = null;
        for (Intent started = Shadows.shadowOf(app).getNextStartedService(); started != null;
                started = Shadows.shadowOf(app).getNextStartedService()) {
            if (VpnProxyService.class.getName().equals(started.getComponent().getClassName())) start = started;
        }
        if (start == null) throw new AssertionError("VpnProxyService not started");
        ServiceController<VpnProxyService> service = Robolectric.buildService(VpnProxyService.class, start).create();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnProxyService.class),
                service.get().onBind(new Intent()));
        service.startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        return service;
    }
}
