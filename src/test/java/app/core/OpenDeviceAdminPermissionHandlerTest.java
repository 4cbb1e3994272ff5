package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.telteno.antitheft.receiver.OnDeviceAdminActionReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class OpenDeviceAdminPermissionHandlerTest {

    /** Asking for the device admin opens the system's add-device-admin screen for the app's receiver, with the explanation. */
    @Test
    public void requestOpensAddDeviceAdminScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PolicyReceiver policy = new PolicyReceiver(activity, "needed for the finder");
        assertEquals(false, policy.isActive().getValue());

        new OpenDeviceAdminPermissionHandler(policy).loadSync(new OpenDeviceAdminPermissionParameters(activity, 7));

        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, started.intent.getAction());
        assertEquals(7, started.requestCode);
        assertEquals(new ComponentName(activity, OnDeviceAdminActionReceiver.class),
                started.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        assertEquals("needed for the finder", started.intent.getStringExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION));
        assertTrue((started.intent.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
    }
}
