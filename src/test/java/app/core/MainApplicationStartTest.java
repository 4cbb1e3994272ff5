package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        java.util.List<MainApplication.UseCaseObserver<?>> useCases =
                MainApplication.getUseCases((MainApplication) org.robolectric.RuntimeEnvironment.getApplication());
        assertEquals(18, useCases.size());
        // the start executes each use case and then observes its result
        for (MainApplication.UseCaseObserver<?> useCase : useCases) {
            assertTrue(useCase.getOperation().getClass().getName(), useCase.getOperation().getResult().hasObservers());
        }
    }
}
