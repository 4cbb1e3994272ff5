package com.telteno.ufo.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.RemoteCallbackList;

import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.UltralightService;
import com.telteno.ufo.contentprovider.ContentProviderHelper;
import com.telteno.ufo.doorman.DoormanAt;
import com.telteno.ufo.karma.KarmaReputation;
import com.telteno.ufo.karma.KarmaReputationChecker;
import com.telteno.ufo.karma.KarmaScan;
import com.telteno.ufo.mind.MindScan;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The engine's scan of installed apps whose APK can't be read (so has no SHA-1): each app is looked up on its own,
// and with no cloud here each scan ends in the engine's error (100); none takes an earlier app's cached verdict.
// An app scanned while the device has no network is kept among the failed paths, for the retry scan.
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    @Test
    public void appsWithoutAHashDoNotShareACachedVerdict() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, UltralightService.class);
        ScanManagerImpl engine = (ScanManagerImpl) Robolectric.buildService(UltralightService.class, bind).create().get().onBind(bind);
        for (String name : new String[]{"com.first.app", "com.second.app"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = new File(app.getFilesDir(), name + ".apk").getPath();
            shadowOf(app.getPackageManager()).installPackage(info);
            engine.scanInstalledPackage(name, false, false);
            JSONObject last = new JSONObject(engine.getLastScanInfo());
            for (int i = 0; i < 4000 && last.getInt("scan_status") < 2; i++) {
                Thread.sleep(5);
                last = new JSONObject(engine.getLastScanInfo());
            }
            assertEquals(name, 100, last.getInt("latest_error"));
        }
    }

    @Test
    public void appScannedWithNoNetworkIsKeptForTheRetryScan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScanManagerImpl engine = new ScanManagerImpl(app, null);
        try {
            DoormanAt doorman = new DoormanAt("http://127.0.0.1:9/");
            ContentProviderHelper store = ContentProviderHelper.getInstance(app);
            Scanner scanner = new Scanner(new ScanStatusHandler(new RemoteCallbackList<>(), store), null,
                    new KarmaScan(new KarmaReputationChecker(doorman, new KarmaReputation())), store, null, new MindScan(doorman), doorman);
            PackageInfo info = new PackageInfo();
            info.packageName = "com.offline.app";
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = new File(app.getFilesDir(), "offline.apk").getPath();
            shadowOf(app.getPackageManager()).installPackage(info);
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            ScanJob job = new PackageScanJob(store.addJob(1, info.packageName, true, false), info.packageName, false);
            scanner.runJob(job);
            assertEquals(104, job.getLatestError());
            try (Cursor failed = store.getFailedScanPaths()) {
                assertTrue(failed.moveToFirst());
                assertEquals(info.applicationInfo.publicSourceDir, failed.getString(failed.getColumnIndex("c1")));
            }
        } finally {
            engine.prepareForDestruction();
        }
    }
}
