package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.telteno.antitheft.receiver.OnDeviceAdminActionReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DeviceAdminHelperTest {

    /** The app's device admin reads as enabled once the system has granted it, and as disabled after removeAdmin. */
    @Test
    public void deviceAdminGrantedAndRevoked() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceAdminHelper helper = new DeviceAdminHelper(context);
        assertFalse(helper.isAdminEnabled());

        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        Shadows.shadowOf(dpm).setActiveAdmin(new ComponentName(context, OnDeviceAdminActionReceiver.class));
        assertTrue(helper.isAdminEnabled());

        helper.removeAdmin();
        assertFalse(helper.isAdminEnabled());
    }
}
