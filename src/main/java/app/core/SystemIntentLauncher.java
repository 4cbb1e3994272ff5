package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import kotlin.jvm.internal.Intrinsics;

/**
 * The ScanCallback binding (ContextPairFactory): opens system screens and other apps from the
 * application context. Its callers: ScanSession (a URL), ShellCommand / ReflectiveDispatch (an
 * intent action such as the error dialog's "android.net.vpn.SETTINGS"), BooleanExecutor (battery
 * optimisation: true asks for the exemption, false opens the list), SecureStringProcessor (the
 * power-saving settings of the ultra-power instructions), ProcessCommand (Chrome, for its lite-mode
 * setting). The interface's member names are the shrinker's; which caller reaches which member is
 * matched by parameter type.
 */
public final class SystemIntentLauncher implements ScanCallback {
    private static final String TAG = "SystemIntentLauncher";
    private static final String CHROME_PACKAGE = "com.android.chrome";

    private final Context context;
    private final IntentFactory intentFactory;

    public SystemIntentLauncher(Context context, IntentFactory intentFactory) {
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(intentFactory, "");
        this.context = context;
        this.intentFactory = intentFactory;
    }

    /** The power-saving settings (ultra-power instructions, first step). */
    @Override
    public void onStarted() {
        start(new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS));
    }

    /** Starts the activity that handles the given intent action. */
    @Override
    public void onFound(String action) {
        start(new Intent(action));
    }

    /** Chrome, where the user turns its lite mode on. */
    @Override
    public void onFinished() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(CHROME_PACKAGE);
        if (intent == null) {
            DiagnosticLogger.log(TAG, "Chrome not installed");
            return;
        }
        start(intent);
    }

    /** Opens the URL in the browser. */
    @Override
    public void onReport(String url) {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Battery optimisation: true asks the system to exempt this app, false opens the list of
     * optimised apps.
     */
    @Override
    public void onResult(boolean requestExemption) {
        if (requestExemption) {
            start(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + context.getPackageName())));
        } else {
            start(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
    }

    /** Back to the app's own start screen. */
    @Override
    public void onCancel() {
        start(intentFactory.createIntent(IntentFactory.TargetView.TARGET_NOT_DEFINED, null));
    }

    private void start(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DiagnosticLogger.log(TAG, "no activity for " + intent);
        }
    }
}
