package app.core;

import static com.telteno.ucf.services.cosmos.StartedWithCosmosBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.LastScanInfo;
import com.telteno.ufo.Infection;
import com.telteno.ufo.SystemEventListener;
import com.telteno.ufo.contentprovider.ContentProviderHelper;
import com.telteno.ufo.contentprovider.ScanContentProvider;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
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

    // The engine's app data read through its ScanContentProvider (applicationdata, on a plain Application): with a
    // clean app already tracked, a new app whose installed infection is stored gets its row linked to that
    // infection (cad4), and the clean app's row stays unlinked.
    @Test
    @Config(application = Application.class)
    public void aNewInfectedAppLinksOnlyItsOwnAppData() {
        Application context = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(ScanContentProvider.class).create(context.getPackageName() + ScanContentProvider.CONTENT_PROVIDER_IDENTIFIER);
        ContentProviderHelper engine = ContentProviderHelper.getInstance(context);
        engine.addTrackingData("com.clean.app", "/data/app/com.clean.app/base.apk", "clean", 1L, false, true, false, true);
        Infection infection = new Infection("/data/app/com.infected.app/base.apk", "com.infected.app", true);
        infection.setInfection("Trojan.Test", 1);
        long infectionId = engine.addInfection(infection, engine.addJob(1, infection.getFilePath(), false, false));
        engine.addTrackingData("com.infected.app", infection.getFilePath(), "infected", 1L, false, true, false, true);

        assertEquals(0L, linkedInfection(context, "com.clean.app"));
        assertEquals(infectionId, linkedInfection(context, "com.infected.app"));
    }

    private static long linkedInfection(Application context, String packageName) {
        Uri apps = Uri.parse("content://" + context.getPackageName() + ScanContentProvider.CONTENT_PROVIDER_IDENTIFIER
                + ScanContentProvider.APPLICATION_DATA_CONTENT_IDENTIFIER);
        try (Cursor row = context.getContentResolver().query(apps, new String[]{ScanContentProvider.APPLICATION_DATA.INFECTION_ID},
                ScanContentProvider.APPLICATION_DATA.PACKAGE_NAME + "=?", new String[]{packageName}, null)) {
            assertTrue(row.moveToFirst());
            return row.getLong(0);
        }
    }
}
