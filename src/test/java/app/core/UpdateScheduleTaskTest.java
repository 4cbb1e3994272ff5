package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The update check's schedule: with no minute interval, MspConfig's cycle (in days) sets the next check; the alarm
 * starts UpdaterService, the time is kept as the scheduled update time and the update manager then listens for the
 * network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the scheduler is a process singleton: no MainApplication start here
public class UpdateScheduleTaskTest {

    @Test
    public void theFirstCheckIsScheduledOneCycleAhead() {
        Context context = RuntimeEnvironment.getApplication();
        ProvisioningSettings settings = new ProvisioningSettings(context);
        final List<ProgressCallback> listeners = new ArrayList<>();
        ConnectionItemsView network = new ConnectionItemsView() {
            @Override public boolean addListener(ProgressCallback listener) { return listeners.add(listener); }
            @Override public boolean removeListener(ProgressCallback listener) { return listeners.remove(listener); }
            @Override public void removeAllListeners() { listeners.clear(); }
            @Override public void notifyListeners(int state) { }
            @Override public void clearListeners() { listeners.clear(); }
            @Override public void refresh() { }
        };
        MspConfig config = new MspConfig("msp.invalid", 443, "/", "client", "device", "android", "product", 0, 2, false);
        UpdateScheduleTask task = new UpdateScheduleTask(context, settings, network, null, config);

        long before = System.currentTimeMillis();
        assertTrue(task.scheduleNext());

        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        long twoDays = 2L * 24 * 60 * 60 * 1000;
        assertTrue(alarm.triggerAtTime - before >= twoDays && alarm.triggerAtTime - before < twoDays + 60_000);
        assertEquals(UpdaterService.class.getName(),
                Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(alarm.triggerAtTime, settings.getScheduledUpdateTime().getTime());
        assertEquals(1, listeners.size());
    }
}
