package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the "application" section (name, version, package name, language) with the event-level
 * source, tenant_id and format that UpstreamEvent.isValid asks for, and passes them to the callback
 * in one object. Runs on UpstreamImplementation's executor; returns null in every case.
 */
class ApplicationInfoCollector implements Callable<Object> {
    /** The content format of the analytics topic UpstreamImplementation posts to. */
    private static final String FORMAT = "base-v2-client";

    private final DataCallback dataCallback;
    private final Context context;
    private final AppInfo2 appInfo;

    ApplicationInfoCollector(DataCallback dataCallback, Context context, AppInfo2 appInfo) {
        this.dataCallback = dataCallback;
        this.context = context;
        this.appInfo = appInfo;
    }

    @Override
    public Object call() {
        // No context yet (setAppInfo before init): nothing to read the package from.
        if (context == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("application", applicationInfo());
            json.put("source", appInfo.source);
            json.put("tenant_id", appInfo.tenantId);
            json.put("format", FORMAT);
            dataCallback.onDataCollected(json);
        } catch (JSONException ex) {
            Logger.error("Upstream.CollectApplicationInfoCallable", ex.toString());
            Logger.error("Upstream.CollectApplicationInfoCallable", Log.getStackTraceString(ex));
        }
        return null;
    }

    private JSONObject applicationInfo() throws JSONException {
        JSONObject json = new JSONObject();
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo info = context.getApplicationInfo();
        json.put("name", info != null ? String.valueOf(packageManager.getApplicationLabel(info)) : packageName);
        String version = null;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            Logger.error("Upstream.CollectApplicationInfoCallable", ex.toString());
        }
        json.put("version", version != null ? version : "");
        json.put("package_name", packageName);
        json.put("language", appInfo.language);
        return json;
    }
}
