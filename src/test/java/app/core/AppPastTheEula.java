package app.core;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.telteno.ui.main.MainNavigationActivity;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Test steps shared by the VPN and privacy start tests: the started app, past the EULA, and its screens. */
final class AppPastTheEula {
    private AppPastTheEula() {
    }

    static <T> T fromKoin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** The acceptance goes through the app's own use case (what the EULA screen's accept calls), then the activity starts. */
    static MainNavigationActivity start() {
        ShadowLooper.idleMainLooper();
        fromKoin(SetEulaAcceptedUseCase.class).get(true);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Navigates through the app's Navigator and answers the fragment the NavHostFragment shows. */
    static Fragment open(MainNavigationActivity activity, ScreenId screen, android.os.Bundle args) {
        fromKoin(Navigator.class).navigate(screen, Navigator.NavigationType.MANUAL, args);
        ShadowLooper.idleMainLooper();
        return shown(activity);
    }

    /** The fragment the NavHostFragment shows. */
    static Fragment shown(MainNavigationActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362345);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
