package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EulaStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Accepting keeps the version for the next start; a newer EULA no longer matches it, so it is asked again. */
    @Test
    public void acceptanceIsKeptAndANewVersionAsksAgain() {
        EulaStore store = new EulaStore(context);
        assertEquals("", store.getAcceptedEulaVersion());
        assertFalse(store.isInitialEulaAccepted());

        store.setLatestEulaVersion("3");
        store.acceptLatestEulaVersion();
        store.setInitialEulaAccepted(true);

        EulaStore restarted = new EulaStore(context);
        assertEquals("3", restarted.getAcceptedEulaVersion());
        assertTrue(restarted.isInitialEulaAccepted());

        restarted.setLatestEulaVersion("4");
        assertNotEquals(restarted.getLatestEulaVersion(), restarted.getAcceptedEulaVersion());
    }

    /** The custom-term flag reaches its observers when it is written. */
    @Test
    public void customTermAcceptanceIsMirroredIntoItsState() {
        EulaStore store = new EulaStore(context);
        assertEquals(Boolean.FALSE, store.getCustomTermAcceptanceState().getValue());
        store.setCustomTermAcceptance(true);
        assertEquals(Boolean.TRUE, store.getCustomTermAcceptanceState().getValue());
    }
}
