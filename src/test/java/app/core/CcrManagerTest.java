package app.core;

import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CcrManagerTest {
    /** A new complete url given once the client is made drops it, so getCcrClient makes it anew with the new url. */
    @Test
    public void aNewCompleteUrlDropsTheClient() {
        Context context = RuntimeEnvironment.getApplication();
        CcrManager.initialized = false;
        CcrManager manager = new CcrManager(context, "https://localhost:8082/ccr", null, new RetryPolicyFactory(),
            new UserAgentBuilder(context, "ucf", "operator"), true, null);
        manager.setCredentials("client", "password");
        manager.getCcrClient();
        manager.setUrl("https://localhost:8083/ccr");
        assertNull(manager.ccr);
    }
}
