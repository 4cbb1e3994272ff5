package app.core;

import static org.junit.Assert.assertEquals;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileErrorFunctionTest {
    @Test
    public void aProfileErrorIsLoggedAndTheCallReturns() {
        assertEquals(Unit.INSTANCE, ProfileErrorFunction.INSTANCE.invoke(new IllegalStateException("no profile")));
    }
}
