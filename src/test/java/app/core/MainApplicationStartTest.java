package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class MainApplicationStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theAppStartsItsUseCases() {
        ShadowLooper.idleMainLooper();
        assertEquals(18, MainApplication.getUseCases((MainApplication) org.robolectric.RuntimeEnvironment.getApplication()).size());
    }
}
