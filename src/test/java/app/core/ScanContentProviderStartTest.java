package app.core;

import static com.telteno.ucf.services.cosmos.StartedWithCosmosBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.LastScanInfo;
import com.telteno.ufo.SystemEventListener;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The engine's stores answering the started app: after a card's scan found an infection (an empty file taken for
// the EICAR test file, CardScanStartTest), the app's infection list is read from the engine's ScanContentProvider
// (InfectionRepository: its infections, whose path, name and package the engine keeps obfuscated and hands back
// in the clear), and the engine's report of its last job (getLastScanInfo, which the device status sends) names the
// card's scan with its counts.
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class ScanContentProviderStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theAppReadsTheEnginesInfectionsAndLastScan() throws Exception {
        AvStart app = new AvStart();
        SystemEvents.antivirusOn(app);
        File card = new File(Environment.getExternalStorageDirectory(), "card");
        SystemEvents.apk(card, "game.apk", "game");
        File blank = new File(card, "blank.txt");
        assertTrue(blank.createNewFile());
        new SystemEventListener().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(card)));
        SystemEvents.startRequests(app);
        ScanService scans = AvStart.koin(ScanService.class);
        assertTrue(waitUntil(() -> scans.getLastScanInfo() != null && scans.getLastScanInfo().getScanStatus() == ScanStatus.ERROR));

        List<InfectedFile> infections = scans.getInfectedFiles();
        assertEquals(1, infections.size());
        assertEquals(blank.getPath(), infections.get(0).getAbsolutePath());
        assertEquals("EICAR-AV-Test", infections.get(0).getInfectionName());
        assertFalse(infections.get(0).isInstalled());
        LastScanInfo last = scans.getLastScanInfo();
        assertEquals(ScanJobType.FILE_PATH_SCAN, last.getJobtype());
        assertEquals(Integer.valueOf(2), last.getTotalFiles());
        assertEquals(Integer.valueOf(1), last.getInfectionCount());
    }
}
