package app.core;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ui.main.MainNavigationActivity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the start past the EULA, each ScreenId that NavigationMapper maps to a destination or a dialog is opened through
 * the app's Navigator, shows its fragment with its view (or its dialog), and back returns to the status screen.
 * Root destinations clear the back stack (back would leave the app): the loop returns with MAIN_STATUS_VIEW.
 * A screen's error that the app catches and logs ("Unhandled: ...") counts as a failure.
 * Not in the loop: IN_APP_PUSH_MESSAGE_DIALOG maps to a dialog type that no class draws (InAppPushMessageDialogStartTest);
 * FINDER_PERMISSION_DIALOG closes itself at once, as the finder is off and it has nothing to ask (FinderPermissionDialogStartTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class NavigationStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void eachMappedScreenOpensAndBackReturns() {
        MainNavigationActivity activity = AppPastTheEula.start();
        NavController nav = NavHostFragment.findNavController(AppPastTheEula.shown(activity));
        Map<ScreenId, Bundle> args = new EnumMap<>(ScreenId.class);
        args.put(ScreenId.AV_SCAN_RESULT_DETAILS, ScanResultDetailsFragment.factory.createBundle(null, true));
        args.put(ScreenId.AV_INFECTION_DETAILS_DIALOG, InfectionDetailsDialogFragment.argsBuilder.createArgs(
                new InfectedFile("/data/app/bad.apk", "com.bad.app", "Test.Trojan", false, true, 1L, null, null), "Test.Trojan"));
        args.put(ScreenId.PROTECTION_LOG_DETAIL_VIEW, ProtectionLogDetailFragment.Companion.createArguments("blocked.example"));
        List<String> failed = new ArrayList<>();
        for (ScreenId id : ScreenId.values()) {
            NavigationInstructions to = NavigationMapper.mapEvent(new Navigator.NavigationEvent(id, Navigator.NavigationType.MANUAL, null), activity);
            if (to.getTargetId() == null && to.getDialog() == null || id == ScreenId.FINDER_PERMISSION_DIALOG) {
                continue;
            }
            ShadowLog.clear();
            try {
                Fragment screen = AppPastTheEula.open(activity, id, args.get(id));
                if (to.getDialog() != null) {
                    screen = activity.getSupportFragmentManager().findFragmentByTag("navigation_dialog");
                }
                boolean shown = to.getDialog() != null
                        ? screen != null && screen.getClass() == to.getDialog().getClass() && ((DialogFragment) screen).getDialog().isShowing()
                        : nav.getCurrentDestination().getId() == to.getTargetId() && screen.getView() != null;
                if (!shown) {
                    failed.add(id + " not shown: " + screen);
                } else if (to.getDialog() != null) {
                    ((DialogFragment) screen).getDialog().onBackPressed();
                } else if (!to.shouldClearBackStack()) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                ShadowLooper.idleMainLooper();
                if (shown && !to.shouldClearBackStack() && (nav.getCurrentDestination().getId() != R.id.status_fragment
                        || activity.getSupportFragmentManager().findFragmentByTag("navigation_dialog") != null)) {
                    failed.add(id + ": back didn't return, shown: " + AppPastTheEula.shown(activity));
                }
                AppPastTheEula.open(activity, ScreenId.MAIN_STATUS_VIEW, null);
                ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith("Unhandled")).forEach(log -> failed.add(id + ": " + log.msg));
            } catch (Throwable e) {
                failed.add(id + ": " + e);
            }
        }
        assertEquals("", String.join("\n", failed));
    }
}
