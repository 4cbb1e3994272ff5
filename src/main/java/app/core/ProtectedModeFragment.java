package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Destination of ScreenId.PROTECTED_MODE_VIEW (protected_mode_fragment), the root screen LaunchRouter opens in protected mode.
 */
public final class ProtectedModeFragment extends BaseFragment {

    @Override
    public String getScreenName() {
        return "protected_mode_view";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
