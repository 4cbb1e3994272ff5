package com.telteno.ufo.scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.UltralightService;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The engine's scan of installed apps whose APK can't be read (so has no SHA-1): each app is looked up on its own,
// and with no cloud here each scan ends in the engine's error (100); none takes an earlier app's cached verdict.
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
}
