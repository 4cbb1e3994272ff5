package app.core;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmOngoingSubscriberTest {
    private final MutableLiveData<Boolean> ringing = new MutableLiveData<>();
    private final AtomicInteger stops = new AtomicInteger();

    /** The finder as the alarm code sees it: its ringing state, and stop (trigger). */
    private FinderStatusProvider finder() {
        return (FinderStatusProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{FinderStatusProvider.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("status")) return ringing;
                    if (method.getName().equals("trigger")) stops.incrementAndGet();
                    return null;
                });
    }

    /** The subscriber reports the alarm ringing and then stopped; stopAlarm asks the finder to stop it. */
    @Test
    public void alarmRingsAndStops() throws InterruptedException {
        FinderStatusProvider finder = finder();
        AlarmOngoingSubscriber subscriber = new AlarmOngoingSubscriber(finder);
        subscriber.execute(Unit.INSTANCE);
        subscriber.getResult().observeForever(r -> { });

        ringing.setValue(true);
        assertEquals(true, ((Result.Success) subscriber.getResult().getValue()).getData());

        Lazy data = LazyKt.lazy(() -> subscriber.getResult());
        new AlarmController(new SystemCommandTask(finder), data).stopAlarm();
        for (int i = 0; i < 100 && stops.get() == 0; i++) Thread.sleep(20); // the task runs in the background
        assertEquals(1, stops.get());

        ringing.setValue(false);
        assertEquals(false, ((Result.Success) subscriber.getResult().getValue()).getData());
    }
}
