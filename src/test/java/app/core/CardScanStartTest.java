package app.core;

import static com.telteno.ucf.services.cosmos.StartedWithCosmosBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ufo.SystemEventListener;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A memory card mounted on the started app with the antivirus on: the system hands MEDIA_MOUNTED to the engine's
// SystemEventListener (its manifest receiver; Robolectric registers manifest receivers without their data scheme,
// so the broadcast is handed to it as the system does), which asks for the service to start for the mount point;
// the service's PathScanJob walks the card. The APK gets no verdict (no cloud look-up can be made) and an empty file
// is taken for the EICAR test file: the engine's EICAR signature is hidden (empty), so any file of at most 128
// bytes holding only blanks matches it and is reported infected without a look-up, while the EICAR test file itself
// is neither matched nor, having no APK's name, scanned. The app deletes the infected file at once (infections are
// deleted automatically by default) and keeps the card's scan in its history.
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class CardScanStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aMountedCardIsScanned() throws Exception {
        AvStart app = new AvStart();
        SystemEvents.antivirusOn(app);
        File card = new File(Environment.getExternalStorageDirectory(), "card");
        File apk = SystemEvents.apk(card, "game.apk", "game");
        File blank = new File(card, "blank.txt");
        assertTrue(blank.createNewFile());
        File eicar = new File(card, "eicar.com");
        Files.write(eicar.toPath(), "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*".getBytes());

        new SystemEventListener().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(card)));
        SystemEvents.startRequests(app);
        ScanService scans = AvStart.koin(ScanService.class);
        assertTrue(waitUntil(() -> !scans.getLatestScanHistoryInfo().getScanHistoryData().isEmpty()));
        ScanHistoryData.ScanHistoryJob job = scans.getLatestScanHistoryInfo().getScanHistoryData().get(0);
        assertEquals(ScanType2.FILE_PATH_SCAN, job.getJobType());
        assertEquals(2, job.getFileCount());
        assertEquals(ScanState2.ERROR, job.getScanState());
        assertFalse(blank.exists());
        assertTrue(apk.exists());
        assertTrue(eicar.exists());
    }
}
