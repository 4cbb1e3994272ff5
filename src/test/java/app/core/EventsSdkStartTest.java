package app.core;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = EventsSdkStartTest.App.class)
public class EventsSdkStartTest {

    /** An account with its client credentials (as CcrManager keeps them), on a build signed with test keys, with
     *  25 blocks of 4096 bytes free on the data partition. */
    public static class App extends StartedBehindTheCheck {
        @Override
        public void onCreate() {
            StartedWithCosmosBackend.storeClientCredentials(this);
            ReflectionHelpers.setStaticField(Build.class, "TAGS", "test-keys");
            ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 100, 50, 25);
            super.onCreate();
        }
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The event manager starts the events SDK's locator, whose root and free-disk probes store what they find. */
    @Test
    public void theRootAndFreeDiskProbesRunFromTheStart() {
        StateRepository states = ServiceLocator.INSTANCE.get(StateRepository.class);
        assertEquals("true", states.load("is_jailbroken").getStateData());
        assertEquals("102400", states.load("left_disk_space").getStateData());
    }
}
