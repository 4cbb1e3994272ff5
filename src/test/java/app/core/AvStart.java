package app.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.telteno.ui.main.MainNavigationActivity;
import com.telteno.ufo.IScanManager;
import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.UltralightService;
import com.telteno.ufo.cache.ReputationCacheHandler;
import com.telteno.ufo.cache.ReputationCacheItem;

import java.io.File;
import java.security.MessageDigest;
import java.util.List;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The started app (StartedBehindTheCheck) for the antivirus start tests: a user past the EULA, the app's engine
 * binding answered by the engine's own service (UltralightService, its onBind binder), and screens reached through
 * the app's Navigator.
 */
final class AvStart {
    MainNavigationActivity activity;
    /** The engine's own service, bound by the app. */
    UltralightService engine;

    AvStart() {
        Application app = RuntimeEnvironment.getApplication();
        // past the EULA: stored as EulaVersionChecker.acceptEula stores it
        new EulaStore(app).setInitialEulaAccepted(true);
        activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        engine = bindEngine();
    }

    /** The system answers the app's binding (UltralightManager.initialize at the start) with the binder of the
     *  engine's own service, created as the system creates it. */
    static UltralightService bindEngine() {
        Application app = RuntimeEnvironment.getApplication();
        MediaIndex.install();
        Intent bind = new Intent(app, UltralightService.class);
        UltralightService engine = Robolectric.buildService(UltralightService.class, bind).create().get();
        IScanManager own = IScanManager.Stub.asInterface(engine.onBind(bind));
        shadowOf(app).getBoundServiceConnections().get(0).onServiceConnected(new ComponentName(app, UltralightService.class), new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return own;
            }
        });
        ShadowLooper.idleMainLooper();
        return engine;
    }

    /** The engine's doorman answer as a passed licence check leaves it in the engine's store (written by this test
     *  code): the karma service and the scan api's failover service at the given address with their key, for an hour. */
    static void doormanAnswered(String address) throws org.json.JSONException {
        long now = System.currentTimeMillis();
        org.json.JSONObject service = new org.json.JSONObject().put("service_url", address)
                .put("headers", new org.json.JSONObject().put("x-apikey", "stand-in-key"))
                .put("expires", now + 3600000L).put("halfexpires", now + 1800000L);
        PersistentStorage.getInstance(RuntimeEnvironment.getApplication()).setStringSetting(PersistentStorage.ProtectedSettings.ID_DOORMAN_SERVICES_JSON,
                new org.json.JSONObject().put("karma", new org.json.JSONObject().put("default", service))
                        .put("scan", new org.json.JSONObject().put("fsmind_failover", service)).toString());
    }

    static <T> T koin(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null));
    }

    /** Navigates as the app does and answers the fragment shown on top (the nav host's, or a dialog). */
    Fragment open(ScreenId screen, Bundle args) {
        koin(Navigator.class).navigate(screen, Navigator.NavigationType.MANUAL, args);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362345);
        List<Fragment> dialogs = activity.getSupportFragmentManager().getFragments();
        Fragment last = dialogs.get(dialogs.size() - 1);
        return last instanceof androidx.fragment.app.DialogFragment ? last : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The shown fragment of the given type, wherever the app put it (the nav host or the activity). */
    <T extends Fragment> T find(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Clicks the Compose node with the test tag (or the clickable node inside it), as a tap does. */
    static boolean click(android.view.View composeView, String tag) {
        androidx.compose.ui.semantics.SemanticsNode root = ((androidx.compose.ui.platform.ViewRootForTest) ((android.view.ViewGroup) composeView).getChildAt(0))
                .getSemanticsOwner().getUnmergedRootSemanticsNode();
        return click(root, tag, false);
    }

    private static boolean click(androidx.compose.ui.semantics.SemanticsNode node, String tag, boolean inside) {
        androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
        inside |= tag.equals(config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getTestTag(), () -> null));
        androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> onClick =
                config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick(), () -> null);
        if (inside && onClick != null) {
            onClick.getAction().invoke();
            ShadowLooper.idleMainLooper();
            return true;
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            if (click(child, tag, inside)) return true;
        }
        return false;
    }

    /**
     * Installs an app, as the system does: the package manager's record and its APK file (a manifest naming the
     * package, made with aapt as the build makes the app's). Answers the APK's SHA-1, as the engine hashes it.
     */
    String install(String packageName) throws Exception {
        File dir = java.nio.file.Files.createTempDirectory("app").toFile();
        File manifest = new File(dir, "AndroidManifest.xml");
        java.nio.file.Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                + packageName + "\" android:versionName=\"1.0\"><application android:label=\"" + packageName + "\"/></manifest>");
        File apk = new File(dir, "base.apk");
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
        SystemEvents.installPackage(packageName, apk);
        return sha1(apk);
    }

    /** The SHA-1 of a file, in lower-case hex as the engine writes it. */
    static String sha1(File file) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(java.nio.file.Files.readAllBytes(file.toPath()))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * The engine's reputation cache holds the answer of an earlier cloud look-up for the hash (as
     * KarmaReputationChecker stores one): harmful with its detection name, or clean (name null).
     */
    static void lookedUp(String sha1, String harmful) {
        ReputationCacheHandler.getInstance(RuntimeEnvironment.getApplication()).addEntry(
                ReputationCacheItem.createWithTtl(sha1, 3600, harmful != null ? 99 : 0, harmful, 3, null));
    }

    /** Every installed app's APK known clean to the engine's cache (the app's own among them). */
    static void installedAppsLookedUp() throws Exception {
        for (PackageInfo info : RuntimeEnvironment.getApplication().getPackageManager().getInstalledPackages(0)) {
            File apk = info.applicationInfo == null || info.applicationInfo.publicSourceDir == null ? null : new File(info.applicationInfo.publicSourceDir);
            if (apk != null && apk.isFile()) lookedUp(sha1(apk), null);
        }
    }

    /** A manual scan from the ANTIVIRUS screen as the user starts it (turning the scanner on first), to its end. */
    void manualScan() throws InterruptedException {
        AvPrivacyViewModel screen = AVFragment.access$getViewModel((AVFragment) open(ScreenId.ANTIVIRUS, null));
        if (screen.getProvisioningState().getValue() != ProvisioningState.ACTIVE) {
            screen.onScanButtonPressed();
            ShadowLooper.idleMainLooper();
        }
        screen.onScanButtonPressed();
        until(() -> screen.getScanProgress().getValue().getPhase() == AvPrivacyViewModel.ScanProgress.ScanPhase.SCANNING);
        until(() -> screen.getScanProgress().getValue().getPhase() != AvPrivacyViewModel.ScanProgress.ScanPhase.SCANNING);
    }

    /** Lets the engine's threads and the main looper run until the condition holds (at most 20 s). */
    static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 10000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(2);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }
}
