package app.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.UltralightService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.robolectric.RuntimeEnvironment;

/**
 * What the system does around the started app (AvStart) and its engine: it installs an app and sends the package
 * broadcast, and starts the engine's service for each start request the app or the engine made.
 */
final class SystemEvents {
    private SystemEvents() {
    }

    /**
     * An account with its client credentials (as CcrManager keeps them) turns the antivirus on (the ANTIVIRUS
     * screen's button): the app hands the engine the account's token and its settings.
     */
    static void antivirusOn(AvStart app) {
        StartedWithCosmosBackend.storeClientCredentials(RuntimeEnvironment.getApplication());
        AVFragment.access$getViewModel((AVFragment) app.open(ScreenId.ANTIVIRUS, null)).onScanButtonPressed();
        StartedWithCosmosBackend.waitUntil(() -> PersistentStorage.getInstance().getBooleanSetting("ULSETT_a1"));
    }

    /** An APK: a zip with the jar manifest and an Android manifest, its content told apart by the text given. */
    static File apk(File dir, String name, String text) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write("Manifest-Version: 1.0\n\n".getBytes());
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(text.getBytes());
        }
        return file;
    }

    /** Installs the APK as the package and sends the package broadcast (an update when replacing). */
    static void install(String packageName, File apk, boolean replacing) {
        Application app = RuntimeEnvironment.getApplication();
        installPackage(packageName, apk);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName))
                .putExtra(Intent.EXTRA_REPLACING, replacing));
    }

    /** The package manager's record of the package, with its APK (none: null), as the system keeps it. */
    static void installPackage(String packageName, File apk) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        if (apk != null) info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Starts the engine's service for each start request made so far, as the system does. */
    static void startRequests(AvStart app) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent start;
        while ((start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (start.getComponent() != null && start.getComponent().getClassName().equals(UltralightService.class.getName())) {
                app.engine.onStartCommand(start, 0, 1);
            }
        }
    }
}
