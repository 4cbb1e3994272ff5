/*
 * Settings screen fragment that builds its UI with Compose and supplies the settings title and a
 * fixed screen name. A view model, created through Koin on first use, backs the screen.
 * onCreateView sets SettingsContentWrapper as the content, and onResume asks the view model to
 * reload settings. Link clicks open the system notification settings for this app and then notify
 * the view model.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends BaseFragment implements LinkClickListener {
    /**
     * Resolved on first getValue; NONE mode skips locking, so access has to stay on a single
     * thread.
     */
    private final Lazy viewModel$delegate;

    public SettingsFragment() {
        Fragment $this$viewModels$default$iv = (Fragment) this;
        Function0 ownerProducer$iv = (Function0) new SettingsFragmentOwnerProvider($this$viewModels$default$iv);
        // The view model is resolved lazily, with this fragment as its store owner.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new SettingsViewModelProvider($this$viewModels$default$iv, null, ownerProducer$iv, null, null));
    }

    /**
     * Static bridge that lets the callback and content classes reach the private getter.
     */
    public static final SettingsViewModel viewModelOf(SettingsFragment settingsFragment) {
        return settingsFragment.getViewModel();
    }

    @Override
    public CharSequence getTitle() {
        String title = getString(R.string.settings_title);
        Intrinsics.checkNotNullExpressionValue(title, "");
        return (CharSequence) title;
    }

    private final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // A new ComposeView per call, so each recreated view starts a fresh composition.
        ComposeView composeView = new ComposeView(context, null, 0);
        // The key is the one SettingsContentWrapper passes to its trace call.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1173549487, true, new SettingsContentWrapper(this)));
        return (View) composeView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, not only on first creation.
        getViewModel().loadSettings();
    }

    @Override
    public void onLinkClick(View widget, URLSpan url) {
        Intrinsics.checkNotNullParameter(widget, "");
        Intrinsics.checkNotNullParameter(url, "");
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        Context context = getContext();
        // Without a context, the package extra is null.
        intent.putExtra("android.provider.extra.APP_PACKAGE", context != null ? context.getPackageName() : null);
        startActivity(intent);
        // The view model is told only after the system screen has been started.
        getViewModel().openNotificationSettings();
    }

    @Override
    public String getScreenName() {
        return "settings_view";
    }
}
