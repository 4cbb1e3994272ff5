package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.core.PermissionsFragment.ArgsBuilder.PermissionType;

import com.telteno.ui.main.MainNavigationActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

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
public class FinderSettingsStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The finder notification's deep link (TARGET_FINDER_VIEW) leads through status and settings to the finder
     *  settings, the finder off (as in this product); switched on, the finder asks for its permissions (the dialog
     *  closes itself: the finder has nothing to ask for) and then offers them on the button. */
    @Test
    public void theFinderDeepLinkOpensTheFinderSettingsAndTheSwitchAsksForPermissions() {
        new EulaStore(RuntimeEnvironment.getApplication()).setInitialEulaAccepted(true);
        IntentFactory factory = (IntentFactory) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(IntentFactory.class), null, null);
        Intent intent = factory.createIntent(IntentFactory.TargetView.TARGET_FINDER_VIEW, null);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        SettingsFinderFragment finder = null;
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment instanceof SettingsFinderFragment) finder = (SettingsFinderFragment) fragment;
            }
        }
        assertNotNull(finder);
        View view = finder.requireView();
        assertEquals(false, ((Switch) view.findViewById(R.id.finder_switch_color)).isChecked());
        assertEquals(activity.getString(R.string.finder_state_disabled),
                ((TextView) view.findViewById(R.id.finder_switch_card).findViewById(R.id.finder_switch_text)).getText().toString());
        assertEquals(activity.getString(R.string.finder_status_no),
                ((TextView) view.findViewById(R.id.finder_status_first).findViewById(R.id.finder_status_value)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.finder_settings_button).getVisibility());

        List<String> seen = new ArrayList<>();
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle b) {
                if (f instanceof PermissionsFragment) seen.add("shown " + f.getArguments().getInt("PermissionType"));
            }
        }, true);
        view.findViewById(R.id.finder_switch_card).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[shown " + PermissionType.FINDER.ordinal() + "]", seen.toString());
        assertEquals(true, ((Switch) view.findViewById(R.id.finder_switch_color)).isChecked());
        assertEquals(View.VISIBLE, view.findViewById(R.id.finder_settings_button).getVisibility());
    }
}
