package app.core;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import app.core.PermissionsFragment.ArgsBuilder.PermissionType;
import androidx.fragment.app.FragmentManager;

import com.telteno.ui.main.MainNavigationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class FinderPermissionDialogStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** FINDER_PERMISSION_DIALOG opens the permissions screen for the finder alone; with the finder off (this product's
     *  finder state) its location flow has no permission to ask, so the dialog completes and closes itself. */
    @Test
    public void theFinderPermissionDialogAsksNothingWhileTheFinderIsOff() {
        // past the EULA: stored as EulaVersionChecker.acceptEula stores it
        new EulaStore(RuntimeEnvironment.getApplication()).setInitialEulaAccepted(true);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<String> seen = new ArrayList<>();
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, android.view.View v, android.os.Bundle b) {
                if (f instanceof PermissionsFragment) seen.add("shown " + f.getArguments().getInt("PermissionType"));
            }
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                if (f instanceof PermissionsFragment) seen.add("closed");
            }
        }, true);
        Navigator navigator = (Navigator) GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
        navigator.navigate(ScreenId.FINDER_PERMISSION_DIALOG, Navigator.NavigationType.MANUAL, null);
        ShadowLooper.idleMainLooper();
        assertEquals("[shown " + PermissionType.FINDER.ordinal() + ", closed]", seen.toString());
    }
}
