package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Destination of ScreenId.SECURE_BROWSING (secure_browsing_fragment).
 */
public final class SecureBrowsingFragment extends BaseFragment {

    @Override
    public String getScreenName() {
        return "secure_browsing_view";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
