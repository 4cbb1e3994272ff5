package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// SETTINGS_AV from the started app: its switches turn the scanner on and let scans use metered networks;
// the choices are stored (a fresh read of the scanner's settings sees them) and the screen shows them.
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class AntivirusSettingsStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theSwitchesChangeTheScannerAndStayChanged() {
        AvStart app = new AvStart();
        Application context = RuntimeEnvironment.getApplication();
        AntivirusSettingsFragment screen = (AntivirusSettingsFragment) app.open(ScreenId.SETTINGS_AV, null);
        MeteredScanController controller = AntivirusSettingsFragment.getMeteredScanController(screen);
        assertEquals(ProvisioningState.PROVISIONED, controller.getConsentState().getValue());
        assertEquals(Boolean.FALSE, controller.getAvAvailable().getValue());

        assertTrue(AvStart.click(screen.getView(), "antivirussettings_enabled"));
        assertEquals(Boolean.TRUE, controller.getAvAvailable().getValue());
        assertTrue(AvStart.koin(ScanService.class).observeEnabled().getValue());

        assertTrue(AvStart.click(screen.getView(), "antivirussettings_meteredscan"));
        assertEquals(NetworkType.UNMETERED, controller.getNetworkType().getValue());

        // stored: the scanner's settings read afresh (as at the next start) keep both choices
        AntivirusSettings stored = new AntivirusSettings(context);
        assertTrue(stored.isAvActive());
        assertEquals(NetworkType.UNMETERED, stored.getAvAllowedNetworkType());
    }
}
