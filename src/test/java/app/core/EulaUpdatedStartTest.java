package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ucf.services.eula.EulaStandIn;
import com.telteno.ui.main.MainNavigationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = EulaUpdatedStartTest.AcceptedAnOlderEula.class)
public class EulaUpdatedStartTest {

    static EulaStandIn eulaService;

    /** Before the start, the app's EULA store keeps version 1 as accepted; the EULA service gives version 2. */
    public static class AcceptedAnOlderEula extends StartedBehindTheCheck {
        @Override
        public void onCreate() {
            EulaStore store = new EulaStore(this);
            store.setInitialEulaAccepted(true);
            store.setLatestEulaVersion("1");
            store.acceptLatestEulaVersion();
            try {
                eulaService = new EulaStandIn(Uri.parse(getString(R.string.vn_service_base_url)).getPort(), "2");
                // the device trusts the stand-in's certificate (the app opens HTTPS connections only)
                javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(eulaService.getTrust().getSocketFactory());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    private static <T> T fromKoin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        eulaService.stop();
    }

    @Test
    public void aNewerEulaIsAskedForAgainAndItsAcceptanceKept() {
        VpnSettingsStore store = fromKoin(VpnSettingsStore.class);
        // the start's EulaWorker learns version 2 from the EULA service
        StartedWithCosmosBackend.waitUntil(() -> Boolean.TRUE.equals(store.getUpdateAvailable().getValue()));
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // asked again: the update is flagged and its notification (18) is up
        assertTrue(store.getUpdateAvailable().getValue());
        assertNotNull(Shadows.shadowOf(notifications).getNotification(18));
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        fromKoin(Navigator.class).navigate(ScreenId.EULA_UPDATED_VIEW, Navigator.NavigationType.MANUAL, null);
        ShadowLooper.idleMainLooper();
        EulaUpdateFragment update = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof EulaUpdateFragment) update = (EulaUpdateFragment) f;
        }
        assertNotNull(update);
        // the usage-data consent is offered once the screen has read the tracking state (off): its text is set
        View consent = update.getView().findViewById(2131362210);
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> ((TextView) consent.findViewById(2131362620)).length() > 0));
        assertFalse(fromKoin(AnalyticsTracker.class).isEnabled());
        // the user ticks it, and the update screen (shown as a dialog) accepts the new version
        consent.findViewById(2131361961).performClick();
        update.getView().findViewById(2131361945).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2", store.getAcceptedVersion());
        assertFalse(store.getUpdateAvailable().getValue());
        assertNull(Shadows.shadowOf(notifications).getNotification(18));
        assertTrue("the usage-data consent kept", fromKoin(AnalyticsTracker.class).isEnabled());
    }
}
