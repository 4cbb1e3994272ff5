package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Destination of ScreenId.SUBSCRIPTION_VIEW_CORPORATE (subscription_view_corporate): the subscription screen that SubscriptionViewComposables draws once it is in the build.
 */
public final class SubscriptionViewFragment extends BaseFragment {

    @Override
    public String getScreenName() {
        return "subscription_view";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
