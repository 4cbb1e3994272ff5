package app.core;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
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
@Config(application = EventsSdkStartTest.Upgraded.class)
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

    /** As App, on an install upgraded from version 2 of the events database: its event and state tables, no
     *  credentials table. */
    public static class Upgraded extends App {
        @Override
        public void onCreate() {
            SQLiteDatabase version2 = openOrCreateDatabase("events_database.db", MODE_PRIVATE, null);
            version2.execSQL("create table event_entry_table (_id INTEGER primary key, fld_timestamp INTEGER, fld_name TEXT NOT NULL UNIQUE,fld_source INTEGER, fld_description TEXT)");
            version2.execSQL("create table state_entry_table (_id INTEGER primary key, fld_timestamp INTEGER, fld_state TEXT,fld_lst_id TEXT)");
            version2.setVersion(2);
            version2.close();
            super.onCreate();
        }
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The event manager starts the events SDK's locator, whose root and free-disk probes store what they find; the
     *  upgraded database keeps the SDK's credentials, which are read back for a report. */
    @Test
    public void theRootAndFreeDiskProbesRunFromTheStart() {
        StateRepository states = ServiceLocator.INSTANCE.get(StateRepository.class);
        assertEquals("true", states.load("is_jailbroken").getStateData());
        assertEquals("102400", states.load("left_disk_space").getStateData());
        // saved as CredentialsModel saves what the SDK's doorman gives, and read for the alerts topic
        CredentialsEntry alerts = new CredentialsEntry(System.currentTimeMillis(), "token", 3600, "https://events.example", ReportType.ALERTS, 3_600_000);
        ServiceLocator.INSTANCE.get(CredentialsRepository.class).save(alerts);
        assertEquals(alerts, ServiceLocator.INSTANCE.get(CredentialsModel.class).getCredentials(ReportType.ALERTS));
    }
}
