package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProvisioningSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A fresh install has no subscription state; an expired one stays expired after a restart. */
    @Test
    public void subscriptionStatusStartsUndefinedAndIsKept() {
        ProvisioningSettings settings = new ProvisioningSettings(context);
        assertEquals(ServiceState.Undefined, settings.getSubscriptionStatus());
        assertEquals(new Date(0L), settings.getLastUpdateDate());

        settings.setSubscriptionStatus(ServiceState.Expired);

        ProvisioningSettings restarted = new ProvisioningSettings(context);
        assertEquals(ServiceState.Expired, restarted.getSubscriptionStatus());
        assertEquals(ServiceState.Undefined, restarted.getCorporateSubscriptionStatus());
    }
}
