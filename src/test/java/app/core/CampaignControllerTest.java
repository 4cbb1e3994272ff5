package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CampaignControllerTest {

    /**
     * Without an attribution service (no host, no tracking key) there is nothing to wait for: the first
     * generateIfNeeded (enable) marks the campaign code as generated once and for all.
     */
    @Test
    public void withoutAnAttributionServiceTheCodeCountsAsGenerated() {
        Context context = RuntimeEnvironment.getApplication();
        CampaignController controller = new CampaignController(inert(AnalyticsTracker.class), context, "", "");
        ReferrerPreferences preferences = new ReferrerPreferences(context);
        assertFalse(preferences.getBooleanValue(ReferrerPreferences.ReferrerKey.CODE_GENERATED_ONCE));

        controller.enable();

        assertTrue(preferences.getBooleanValue(ReferrerPreferences.ReferrerKey.CODE_GENERATED_ONCE));
    }

    /**
     * An attribution id that comes back is kept as a client-generated referrer (utm_term = the id), and the
     * code counts as generated.
     */
    @Test
    public void anAttributionIdBecomesAGeneratedReferrer() {
        Context context = RuntimeEnvironment.getApplication();
        CampaignController controller = new CampaignController(inert(AnalyticsTracker.class), context, "", "");

        controller.onAttribution("a1b2");

        assertEquals("utm_source=client_generated&utm_term=a1b2", new ReferrerPreferences(context).getReferrer());
        assertTrue(new ReferrerPreferences(context).getBooleanValue(ReferrerPreferences.ReferrerKey.CODE_GENERATED_ONCE));
    }

    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }
}
