package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * The HttpCache that FeedbackProviderFactory builds: the apps installed on the device that have a
 * launcher entry, by package name (what the VPN bypass screen lists and ConnectionMonitor names).
 * The list is read from the PackageManager on first use; clear() drops it, and so does every
 * package event the ScanToggle reports (an app installed or removed), so the next read is fresh.
 */
public final class InstalledAppCache implements HttpCache {
    private final Context context;
    private HashMap<String, LaunchableApp> entries;

    public InstalledAppCache(Context context, ScanToggle scanToggle) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(scanToggle, "");
        this.context = context;
        scanToggle.fetchPackageEvent(new Subscription<Result<PackageEvent>>() {
            @Override
            public void onChanged(Result<PackageEvent> event) {
                clear();
            }
        });
    }

    @Override
    public synchronized void clear() {
        this.entries = null;
    }

    @Override
    public synchronized HashMap<String, LaunchableApp> getEntries() {
        if (this.entries == null) {
            PackageManager packageManager = this.context.getPackageManager();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            HashMap<String, LaunchableApp> apps = new HashMap<>();
            for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
                String packageName = info.activityInfo.packageName;
                LaunchableApp app = LaunchableApp.companion.getLaunchableApp(packageManager, packageName);
                if (app != null) {
                    apps.put(packageName, app);
                }
            }
            this.entries = apps;
        }
        return this.entries;
    }
}
