package app.core;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = EventsSdkStartTest.App.class)
public class InfectionEventStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** An infection the engine reports (a manual scan finds an installed app its reputation cache knows harmful) reaches the events SDK's EventRouter through the scan's observer and the
     *  event manager. The event server's address comes from the SDK's doorman (ApiEnvironment's fixed address),
     *  which can't be reached here: the report has no credentials, so it is kept pending for a later resend, and
     *  the event is stored. */
    @Test
    public void anInfectionFoundIsStoredAndKeptPendingForTheEventServer() throws Exception {
        AvStart app = new AvStart();
        AvStart.installedAppsLookedUp();
        AvStart.lookedUp(app.install("com.bad.app"), "Android.Test.Trojan");
        app.manualScan();
        String name = AvStart.koin(ScanService.class).getLatestScanHistoryInfo().getScanHistoryData().get(0).getInfections().get(0).getInfectionName();
        Cursor events = null;
        for (int i = 0; i < 100 && (events == null || events.getCount() == 0); i++) {
            Thread.sleep(100);
            events = ServiceLocator.INSTANCE.get(EventsDatabaseHelper.class).getReadableDatabase()
                    .rawQuery("SELECT * FROM event_entry_table WHERE fld_name = ?", new String[]{name});
        }
        assertEquals(1, events.getCount());
        List<ReportType> pending = new ArrayList<>();
        for (PendingEventEntry entry : ServiceLocator.INSTANCE.get(PendingEventDao.class).getAll()) {
            if (entry.getName().equals(name)) pending.add(entry.getTopic());
        }
        assertEquals(Collections.singletonList(ReportType.ALERTS), pending);
    }
}
