package app.core;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class AbstractSwitchFragment extends BaseFragment {
    private final Lazy analyticsTracker = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyValueProvider(this, null, null));

    public AbstractSwitchFragment() {
    }

    @Override // app.core.BaseFragment
    public CharSequence getTitle() {
        String s = getString(2131887416);
        Preconditions2.checkNotNullExpressionValue(s, "");
        return s;
    }

    @Override // app.core.BaseFragment
    public String getScreenName() {
        return "settings_view";
    }

    protected final AnalyticsTracker getTracker() {
        return (AnalyticsTracker) analyticsTracker.getValue();
    }

    protected final void bindSwitch(View root, Switch switchView, CompoundButton.OnCheckedChangeListener onChecked) {
        Preconditions2.checkNotNullParameter(root, "");
        Preconditions2.checkNotNullParameter(switchView, "");
        Preconditions2.checkNotNullParameter(onChecked, "");
        switchView.setOnCheckedChangeListener(onChecked);
        root.setOnClickListener(given0 -> onSwitchClicked(switchView, given0));
    }

    private static final void toggleSwitch(Switch switchView, View view) {
        Preconditions2.checkNotNullParameter(switchView, "");
        if (switchView.isEnabled()) {
            switchView.toggle();
        }
    }

    public static void onSwitchClicked(Switch switchView, View view) {
        toggleSwitch(switchView, view);
    }
}
