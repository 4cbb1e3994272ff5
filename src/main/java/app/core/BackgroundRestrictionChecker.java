/*
 * Reports whether Android restricts this app in the background, querying the system service on
 * each call and returning a fixed answer on older SDKs.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundRestrictionChecker {
    private final Context context;

    public BackgroundRestrictionChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    public final boolean isBackgroundRestricted() {
        // The ActivityManager check needs SDK 28, so older devices count as unrestricted.
        if (DeviceUtils.getSdkInt() < 28) {
            return false;
        }
        Object systemService = this.context.getSystemService("activity");
        Intrinsics.checkNotNull(systemService);
        return ((ActivityManager) systemService).isBackgroundRestricted();
    }

    public final boolean isIgnoringBatteryOptimizations() {
        Object systemService = this.context.getSystemService("power");
        Intrinsics.checkNotNull(systemService);
        PowerManager powerManager = (PowerManager) systemService;
        // Below SDK 23 the answer is always true, though the power service is still fetched and
        // null-checked first.
        return DeviceUtils.getSdkInt() < 23 ? true : powerManager.isIgnoringBatteryOptimizations(this.context.getPackageName());
    }
}
