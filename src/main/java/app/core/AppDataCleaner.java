package app.core;

import android.app.ActivityManager;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class AppDataCleaner {
    private final Context context;

    public AppDataCleaner(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    public final void clearAppData() {
        Object systemService = this.context.getSystemService("activity");
        Intrinsics.checkNotNull(systemService);
        ((ActivityManager) systemService).clearApplicationUserData();
    }
}
