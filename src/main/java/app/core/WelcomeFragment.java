package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Destination of ScreenId.WELCOME_VIEW (welcome_fragment in the navigation graph): the root screen shown before the user has signed in. Its content comes from WelcomePresenter, which is not in the build yet.
 */
public final class WelcomeFragment extends BaseFragment {

    @Override
    public String getScreenName() {
        return "welcome_view";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
