package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// AV_SCAN_RESULT_DETAILS and AV_INFECTION_DETAILS_DIALOG from the started app: the infected app a manual scan by the
// engine found (an installed app its reputation cache knows harmful) is opened from the history, its details are shown, and "remove" asks the system to uninstall the app.
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class InfectionDetailsStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void anInfectedAppIsShownAndRemoved() throws Exception {
        AvStart app = new AvStart();
        AvStart.installedAppsLookedUp();
        AvStart.lookedUp(app.install("com.bad.app"), "Android.Test.Trojan");
        app.manualScan();
        ScanHistoryFragment history = (ScanHistoryFragment) app.open(ScreenId.AV_SCAN_HISTORY, null);
        Field model = ScanHistoryFragment.class.getDeclaredField("viewModel");
        model.setAccessible(true);
        ScanHistoryData.ScanHistoryJob job = ((ScanHistoryViewModel) model.get(history)).getHistory().getValue().get(0);
        ((ScanHistoryViewModel) model.get(history)).openJobDetails(job);
        ShadowLooper.idleMainLooper();
        ScanResultDetailsFragment details = app.find(ScanResultDetailsFragment.class);
        assertNotNull(details.getView());
        // with another screen over the details, nothing observes their removal state until their view is back
        app.open(ScreenId.SETTINGS_AV, null);
        assertFalse(ScanResultDetailsFragment.getViewModel(details).getRemovalState().hasObservers());
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNotNull(details.getView());
        InfectedFile infected = job.getInfections().get(0);
        ScanResultDetailsFragment.getViewModel(details).showInfectionDetails(infected, infected.getInfectionName());
        ShadowLooper.idleMainLooper();
        InfectionDetailsDialogFragment dialog = app.find(InfectionDetailsDialogFragment.class);
        assertNotNull(dialog.getView());
        ScanDetailsViewModel dialogModel = InfectionDetailsDialogFragment.getViewModel(dialog);
        assertEquals("com.bad.app", dialogModel.getInfectedFile().getPackageName());
        assertEquals(infected.getInfectionName(), dialogModel.getSelectedName());
        dialogModel.removeDetection();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, started.getAction());
        assertEquals("com.bad.app", started.getStringExtra("package.name"));
        // the uninstall screen hands the app to the system's uninstaller
        UninstallHelper.UninstallActivity uninstall = org.robolectric.Robolectric.buildActivity(UninstallHelper.UninstallActivity.class, started).setup().get();
        Intent system = shadowOf(uninstall).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, system.getAction());
        assertEquals("com.bad.app", system.getData().getSchemeSpecificPart());
    }
}
