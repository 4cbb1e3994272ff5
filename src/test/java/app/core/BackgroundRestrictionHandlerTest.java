package app.core;

import static org.junit.Assert.assertEquals;

import android.app.ActivityManager;
import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BackgroundRestrictionHandlerTest {
    private static final long HOUR = 3_600_000L;
    private static final long NOW = 1_000 * HOUR;

    private final List<String> calls = new ArrayList<>();

    /** Records the calls made on an interface; answers null / false / 0 except for the named methods. */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, String answeringMethod, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args != null && args.length > 0 && args[0] instanceof Integer ? "(" + args[0] + ")" : ""));
            if (answeringMethod != null && method.getName().matches(answeringMethod)) return answer;
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == long.class) return 0L;
            if (r == int.class) return 0;
            return null;
        });
    }

    private void runWith(boolean restricted, long sinceLastHeartbeat) {
        Context context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setBackgroundRestricted(restricted);
        TimeProvider clock = recorder(TimeProvider.class, "now|currentTimeMillis", NOW);
        AnalyticsTracker tracker = recorder(AnalyticsTracker.class, "getDuration", sinceLastHeartbeat);
        new BackgroundRestrictionHandler(recorder(NotificationManager2.class, null, null),
                new NavigateManuallyUseCase(recorder(Navigator.class, null, null)),
                recorder(IntentFactory.class, null, null), tracker, clock,
                new BackgroundRestrictionChecker(context)).loadSync(Unit.INSTANCE);
    }

    /** The warning (notification + screen) comes when the system restricts the app, or when no heartbeat ran for over 48 h; otherwise it is taken away. */
    @Test
    public void warnsWhenRestrictedOrSilentForTwoDays() {
        runWith(true, 0L);
        assertEquals(true, calls.contains("showNotification(15)") && calls.contains("navigate"));

        calls.clear();
        runWith(false, 49 * HOUR);
        assertEquals(true, calls.contains("showNotification(15)"));

        calls.clear();
        runWith(false, 47 * HOUR);
        assertEquals(false, calls.contains("showNotification(15)"));
        assertEquals(true, calls.contains("removeNotification(15)"));

        calls.clear();
        runWith(false, NOW);
        assertEquals(true, calls.contains("removeNotification(15)"));
    }
}
