package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestrictionsWatcherTest {

    /** A managed configuration with several keys reaches a subscriber whole, once per change. */
    @Test
    public void aChangedConfigurationIsPostedOnceWithAllItsKeys() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle restrictions = new Bundle();
        restrictions.putString("server", "example.org");
        restrictions.putBoolean("locked", true);
        restrictions.putInt("interval", 7);
        shadowOf((RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE))
                .setApplicationRestrictions(restrictions);
        RestrictionsWatcher watcher = new RestrictionsWatcher(context);
        List<Integer> sizes = new ArrayList<>();
        watcher.observeBundle(new Subscription<Result<Bundle>>() {
            @Override
            public void onChanged(Result<Bundle> result) {
                sizes.add(((Result.Success<Bundle>) result).getValue().size());
            }
        });

        RestrictionsWatcher.notifyChanged(watcher);

        assertEquals(Arrays.asList(3, 3), sizes);
    }

    /** A configuration whose every key the administrator removed reaches a subscriber as an empty one. */
    @Test
    public void aConfigurationEmptiedIsPostedEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle restrictions = new Bundle();
        restrictions.putString("server", "example.org");
        RestrictionsManager manager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        shadowOf(manager).setApplicationRestrictions(restrictions);
        RestrictionsWatcher watcher = new RestrictionsWatcher(context);
        List<Integer> sizes = new ArrayList<>();
        watcher.observeBundle(new Subscription<Result<Bundle>>() {
            @Override
            public void onChanged(Result<Bundle> result) {
                sizes.add(((Result.Success<Bundle>) result).getValue().size());
            }
        });

        shadowOf(manager).setApplicationRestrictions(new Bundle());
        RestrictionsWatcher.notifyChanged(watcher);

        assertEquals(Arrays.asList(1, 0), sizes);
    }
}
