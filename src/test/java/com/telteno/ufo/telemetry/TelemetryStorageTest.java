package com.telteno.ufo.telemetry;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.telteno.ufo.PersistentStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A report that doesn't go out is kept: releaseReport(false) adds the stored report to the new one, so the next
// report still counts what the unsent one did.
@RunWith(RobolectricTestRunner.class)
public class TelemetryStorageTest {

    @Test
    public void aReportThatIsNotSentIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PersistentStorage.getInstance(app);
        TelemetryStorage storage = TelemetryStorage.getInstance(app);
        storage.idleScanStarted(1000);
        storage.lockReport();
        storage.releaseReport(false);

        UltralightTelemetry next = storage.lockReport();
        assertEquals(1, next.saveToJson().getJSONObject("idle_scan").getJSONObject("interval_hist").getInt("0"));
    }
}
