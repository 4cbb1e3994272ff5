/*
 * Base for settings screens built around one switch row. It supplies the screen title and
 * analytics screen name, and resolves an analytics tracker lazily through LazyValueProvider. It
 * also wires a switch so that a click anywhere on its row toggles it. Subclasses call bindSwitch
 * while setting up views, and the listener they pass then reacts to every change of the switch.
 */
package app.core;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractSwitchFragment extends BaseFragment {
    /**
     * SYNCHRONIZED mode makes the first getTracker call resolve the tracker exactly once, and
     * every later call reuses it. The two nulls mean no qualifier and no parameters.
     */
    private final Lazy analyticsTracker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyValueProvider(this, null, null));

    public AbstractSwitchFragment() {
    }

    @Override // app.core.BaseFragment
    public CharSequence getTitle() {
        String s = getString(R.string.switch_screen_title);
        Intrinsics.checkNotNullExpressionValue(s, "");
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
        Intrinsics.checkNotNullParameter(root, "");
        Intrinsics.checkNotNullParameter(switchView, "");
        Intrinsics.checkNotNullParameter(onChecked, "");
        switchView.setOnCheckedChangeListener(onChecked);
        // A row click goes through onSwitchClicked, which toggles the switch, and the toggle fires
        // the checked-change listener set just above.
        root.setOnClickListener(given0 -> onSwitchClicked(switchView, given0));
    }

    private static final void toggleSwitch(Switch switchView, View view) {
        Intrinsics.checkNotNullParameter(switchView, "");
        // A disabled switch ignores row clicks, so its listener is not fired from the row.
        if (switchView.isEnabled()) {
            switchView.toggle();
        }
    }

    public static void onSwitchClicked(Switch switchView, View view) {
        toggleSwitch(switchView, view);
    }
}
