package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telteno.ui.main.MainNavigationActivity;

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
     *  settings; with the finder off in this product the switch is off and no status row or button asks for more. */
    @Test
    public void theFinderDeepLinkOpensTheFinderSettingsWithTheFinderOff() {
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
    }
}
