package app.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.telteno.ui.main.MainNavigationActivity;
import com.telteno.ufo.IScanManager;
import com.telteno.ufo.IScanStatusCallback;
import com.telteno.ufo.Infection;
import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.UltralightService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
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
    final List<String> engineCalls = new ArrayList<>();
    IScanStatusCallback reports;
    MainNavigationActivity activity;
    /** The engine's own service, bound by the app. */
    UltralightService engine;

    AvStart() {
        Application app = RuntimeEnvironment.getApplication();
        // past the EULA: stored as EulaVersionChecker.acceptEula stores it
        new EulaStore(app).setInitialEulaAccepted(true);
        activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        // the system answers the app's binding (UltralightManager.initialize at the start) with the binder of the
        // engine's own service, created as the system creates it
        Intent bind = new Intent(app, UltralightService.class);
        engine = Robolectric.buildService(UltralightService.class, bind).create().get();
        IScanManager own = IScanManager.Stub.asInterface(engine.onBind(bind));
        // every call reaches the engine's own scan manager
        IScanManager calls = (IScanManager) Proxy.newProxyInstance(IScanManager.class.getClassLoader(), new Class<?>[]{IScanManager.class}, (p, m, args) -> {
            engineCalls.add(m.getName() + (args != null && args.length > 1 ? ":" + args[1] : ""));
            if (m.getName().equals("registerScanStatusCallback")) reports = (IScanStatusCallback) args[0];
            try {
                return m.invoke(own, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
            }
        });
        shadowOf(app).getBoundServiceConnections().get(0).onServiceConnected(new ComponentName(app, UltralightService.class), new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return calls;
            }
        });
        ShadowLooper.idleMainLooper();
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

    /** The engine runs a full scan job over two files; the second is an installed app, infected or not. */
    void engineScans(long job) throws Exception {
        reports.onJobStarted(5, job, null);
        reports.onFilesEnumerated(2, job, null);
        reports.onFileScanned("/sdcard/a.txt", 0, job, null);
        ShadowLooper.idleMainLooper();
    }

    void engineFinishes(long job, boolean infected) throws Exception {
        if (infected) {
            Infection infection = new Infection("/data/app/com.bad.app/base.apk", "com.bad.app", true);
            infection.setInfection("Test.Trojan", 1);
            reports.onInfectionFound(infection, job, null);
        }
        reports.onFileScanned("/data/app/com.bad.app/base.apk", infected ? 1 : 0, job, null);
        reports.onJobCompleted(5, 2, job, null);
        ShadowLooper.idleMainLooper();
    }
}
