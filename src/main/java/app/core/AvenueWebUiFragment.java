package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Destination of ScreenId.AVENUE_WEB_UI_VIEW (avenue_web_ui_fragment).
 */
public final class AvenueWebUiFragment extends BaseFragment {

    @Override
    public String getScreenName() {
        return "avenue_web_ui_view";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
