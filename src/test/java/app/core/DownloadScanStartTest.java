package app.core;

import static com.telteno.ucf.services.cosmos.StartedWithCosmosBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Downloads watched on the started app with the antivirus on: the app switches its download scan on with the other
// engine settings (ScanType.DOWNLOAD_SCAN -> DownloadScanController), whose DownloadFolderObserver watches the media
// index; once the system's index tells of new files, the app has the engine scan the Downloads folder (a
// PathScanJob): the empty file there, taken for the EICAR test file (CardScanStartTest), is deleted and the APK stays.
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class DownloadScanStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aDownloadIsScanned() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        AvStart app = new AvStart();
        SystemEvents.antivirusOn(app);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri files = MediaStore.Files.getContentUri("external");
        assertTrue(waitUntil(() -> !shadowOf(resolver).getContentObservers(files).isEmpty()));

        File apk = SystemEvents.apk(downloads, "app.apk", "app");
        File blank = new File(downloads, "blank.txt");
        assertTrue(blank.createNewFile());
        resolver.notifyChange(files, null);
        ScanService scans = AvStart.koin(ScanService.class);
        assertTrue(waitUntil(() -> !scans.getLatestScanHistoryInfo().getScanHistoryData().isEmpty()));
        ScanHistoryData.ScanHistoryJob job = scans.getLatestScanHistoryInfo().getScanHistoryData().get(0);
        assertEquals(ScanType2.FILE_PATH_SCAN, job.getJobType());
        assertEquals(2, job.getFileCount());
        assertFalse(blank.exists());
        assertTrue(apk.exists());
    }
}
