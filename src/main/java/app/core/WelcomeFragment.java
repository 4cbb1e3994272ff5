package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * Destination of ScreenId.WELCOME_VIEW (welcome_fragment in the navigation graph): the root screen shown before the
 * user has signed in, with WelcomePresenter's state (the user name, a progress indicator while it loads). The
 * presenter's login and create-account actions lead to LOGIN_VIEW_WITH_BACK_STACK and CREATE_ACCOUNT_VIEW, which
 * NavigationMapper doesn't map, so no button is drawn for them.
 */
public final class WelcomeFragment extends BaseFragment {

    @Override
    public String getScreenName() {
        return "welcome_view";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WelcomePresenter presenter = (WelcomePresenter) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WelcomePresenter.class),
                getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView userName = new TextView(inflater.getContext());
        ProgressBar progress = new ProgressBar(inflater.getContext());
        progress.setIndeterminate(true);
        root.addView(userName);
        root.addView(progress);
        presenter.getUserName().observe(getViewLifecycleOwner(), userName::setText);
        presenter.getLoading().observe(getViewLifecycleOwner(), loading -> progress.setVisibility(loading ? View.VISIBLE : View.GONE));
        return root;
    }
}
