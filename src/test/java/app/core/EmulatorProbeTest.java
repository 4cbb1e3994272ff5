package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The emulator probe reports through the events state store, as the events locator starts it. (RootProbe
 * is left out: it starts "su" on the machine that runs the test.)
 */
@RunWith(RobolectricTestRunner.class)
public class EmulatorProbeTest {

    @Test
    public void emulatorBuildIsStoredAsSimulator() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceLocator.INSTANCE.provide(() -> new StateRepository(new EventsDatabaseHelper(context)));
        ReflectionHelpers.setStaticField(Build.class, "HARDWARE", "goldfish");

        new EmulatorProbe().check();

        StateRepository states = (StateRepository) ServiceLocator.INSTANCE.get(StateRepository.class);
        assertEquals("true", states.load("is_simulator").getStateData());
    }
}
