package app.core;

import android.app.ActivityManager;
import android.content.Context;

public final class AppDataCleaner {
    private final Context context;

    public AppDataCleaner(Context context) {
        Preconditions2.checkParameter(context, "");
        this.context = context;
    }

    public final void clearAppData() {
        Object systemService = this.context.getSystemService("activity");
        Preconditions2.checkNotNull(systemService);
        ((ActivityManager) systemService).clearApplicationUserData();
    }
}
