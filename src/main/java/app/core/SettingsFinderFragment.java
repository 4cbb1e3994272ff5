/*
 * Drives a settings screen for a finder feature: one on/off switch, three status rows and an
 * action button, all drawn from LiveData flags on a view model resolved through Koin. onCreateView
 * builds the views, keeps them in fields and registers observers. Those observers call
 * updateViews, which rewrites the switch, rows and button from the current flag values. User
 * changes on the switch go back to the view model through onSwitchCheckedChanged. onResume asks
 * the view model to republish permission results and re-evaluate its rules, which feeds the
 * observers again.
 */
package app.core;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class SettingsFinderFragment extends AbstractSwitchFragment {
    /**
     * The view fields are assigned in onCreateView and read by the observers and helpers below, so
     * none of those helpers may run before onCreateView.
     */
    private Switch switchView;
    private TextView switchStateText;
    private FinderSettingsViewModel viewModel;
    private TextView firstStatusText;
    private View firstStatusIcon;
    private TextView secondStatusText;
    private View secondStatusIcon;
    private TextView thirdStatusText;
    private View thirdStatusIcon;
    private Button actionButton;
    
    public static final Companion Companion = new Companion();
    
    public static final class Companion {
        private Companion() {}
    }
    
    @Override
    public CharSequence getTitle() {
        String text = getString(R.string.finder_title);
        return text;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is resolved through Koin against this fragment's ViewModelStore, so the
        // same instance comes back while that store lives, for example across a configuration
        // change.
        var viewModelStore = getViewModelStore();
        var extras = ((Fragment) this).getDefaultViewModelCreationExtras();
        var scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this);
        viewModel = (FinderSettingsViewModel) GetViewModelKt.resolveViewModel(
            Reflection.getOrCreateKotlinClass(FinderSettingsViewModel.class), 
            viewModelStore, 
            null,
            extras, 
            null,
            scope,
            null
        );
        
        var view = inflater.inflate(R.layout.from_settings_finder, container, false);
        NestedScrollView scrollView = view.findViewById(R.id.finder_scroll_view);
        
        var item = view.findViewById(R.id.finder_switch_card);
        View flags = item.findViewById(R.id.finder_switch_color);
        switchView = (Switch) flags;
        View color = item.findViewById(R.id.finder_switch_text);
        switchStateText = (TextView) color;
        var descriptionView = item.findViewById(R.id.finder_state_indicator);
        // The switch card shares its ids with the status rows; its indicator text is hidden here,
        // while bindStatusRow shows or hides the same id for each row.
        descriptionView.setVisibility(8);
        
        // areEqual counts a null value as off, so the switch starts unchecked until the flag holds
        // true.
        switchView.setChecked(Intrinsics.areEqual(viewModel.getFinderEnabled().getValue(), true));
        viewModel.getFinderEnabled().observe((LifecycleOwner) this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                switchView.setChecked(it);
            }
        });
        // settingsEnabled controls only whether the switch accepts input, not whether it is
        // checked.
        viewModel.getSettingsEnabled().observe((LifecycleOwner) this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                switchView.setEnabled(it);
            }
        });
        
        updateSwitchStateText();
        
        bindSwitch(item, switchView, (button, value) -> onSwitchCheckedChanged(button, value));
        
        TextView title = view.findViewById(R.id.finder_status_title);
        // The title string takes the app name as its format argument.
        title.setText(getResources().getString(R.string.finder_status_title, getResources().getString(R.string.app_name)));
        
        var checked = view.findViewById(R.id.finder_status_first);
        var state = bindStatusRow(checked, R.string.finder_status_installed, null);
        firstStatusText = state.getFirst();
        firstStatusIcon = state.getSecond();
        
        var completed = view.findViewById(R.id.finder_status_second);
        var finished = bindStatusRow(completed, R.string.finder_status_consent, null);
        secondStatusText = finished.getFirst();
        secondStatusIcon = finished.getSecond();
        
        var failed = view.findViewById(R.id.finder_status_third);
        // Only the third row gets a warning description under its title; the first two pass null,
        // so their indicator is hidden.
        var cancel = bindStatusRow(failed, R.string.finder_status_available, Integer.valueOf(R.string.finder_status_warning));
        thirdStatusText = cancel.getFirst();
        thirdStatusIcon = cancel.getSecond();
        
        Button valid = view.findViewById(R.id.finder_settings_button);
        actionButton = valid;
        actionButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                viewModel.allowPermissions();
            }
        });
        
        // Every flag change is funnelled into updateViews, which recomputes all rows from the
        // current values rather than only the row that changed, so emissions can arrive in any
        // order.
        viewModel.getFinderEnabled().observe((LifecycleOwner) this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                updateViews();
            }
        });
        viewModel.getLocateEnabled().observe((LifecycleOwner) this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                updateViews();
            }
        });
        viewModel.getActiveEnabled().observe((LifecycleOwner) this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                updateViews();
            }
        });
        viewModel.getBrowsableEnabled().observe((LifecycleOwner) this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                updateViews();
            }
        });
        viewModel.getFinderActive().observe((LifecycleOwner) this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                updateViews();
                if (it.booleanValue()) {
                    var target = scrollView;
                    // updateViews has just made the action button visible, and the scroll is
                    // posted 300 ms later so it runs after that layout change rather than inside
                    // this callback.
                    scrollView.postDelayed(new Runnable() {
                        public final void run() {
                            scrollToBottom(target);
                        }
                    }, 300L);
                }
            }
            
            private void scrollToBottom(NestedScrollView target) {
                target.smoothScrollTo(0, target.getBottom());
            }
        });
        
        return view;
    }
    
    /**
     * isPressed tells a user tap apart from setChecked calls made in code, so only real taps can
     * trigger the consent path.
     */
    private void onSwitchCheckedChanged(CompoundButton compoundButton, boolean value) {
        // A user tap while consent can still be requested asks for it instead of toggling
        if (switchView.isPressed() && viewModel.getProvisioningState() == ProvisioningState.AVAILABLE) {
            viewModel.showSubscription();
            switchView.setChecked(false);
            return;
        }
        updateSwitchStateText();
        // A value is sent only when it differs from finderEnabled, so a switch change made in code
        // to match the flag is not echoed back. For example, with the flag true and the switch set
        // to true, areEqual(true, true) holds and setFinderActive is skipped.
        if (!Intrinsics.areEqual(viewModel.getFinderEnabled().getValue(), value)) {
            viewModel.setFinderActive(value);
        }
    }
    
    /**
     * Reads the switch rather than the view model, so it must run after the checked state has been
     * set.
     */
    private final void updateSwitchStateText() {
        var flags = switchView.isChecked();
        var description = switchStateText;
        String title = flags 
            ? getResources().getString(R.string.finder_state_active)
            : getResources().getString(R.string.finder_state_disabled);
        description.setText(title);
    }
    
    /**
     * Fills a status row's title and optional description, then returns the row's value text and
     * warning icon so updateViews can change them later. A null descriptionRes hides the
     * description, since visibility 8 is GONE.
     */
    private final Pair<TextView, View> bindStatusRow(View row, int titleRes, Integer descriptionRes) {
        TextView titleView = row.findViewById(R.id.finder_switch_text);
        titleView.setText(getResources().getString(titleRes));
        TextView flags = row.findViewById(R.id.finder_state_indicator);
        if (descriptionRes != null) {
            var flag = descriptionRes.intValue();
            var content = flags;
            content.setText(getResources().getString(flag));
            content.setVisibility(0);
        } else {
            flags.setVisibility(8);
        }
        TextView type = row.findViewById(R.id.finder_status_value);
        View exitCode = row.findViewById(R.id.finder_status_warning_icon);
        return new Pair<>(type, exitCode);
    }
    
    /**
     * busy is true only when finderEnabled is exactly true. It gates all three rows, so while the
     * finder is off every row reads no and no warning icon shows.
     */
    private final void updateViews() {
        var busy = Intrinsics.areEqual(viewModel.getFinderEnabled().getValue(), true);
        switchView.setChecked(busy);
        updateStatusRow(firstStatusText, firstStatusIcon, viewModel.getLocateEnabled().getValue(), busy);
        updateStatusRow(secondStatusText, secondStatusIcon, viewModel.getActiveEnabled().getValue(), busy);
        updateStatusRow(thirdStatusText, thirdStatusIcon, viewModel.getBrowsableEnabled().getValue(), busy);
        // 0 is VISIBLE and 8 is GONE, so the action button appears only while finderActive is
        // true; a null value counts as false.
        int visibility = Intrinsics.areEqual(viewModel.getFinderActive().getValue(), true) ? 0 : 8;
        actionButton.setVisibility(visibility);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Both calls run on every resume, publishPermissionResult before evaluateRules, and any
        // flag they change reaches the screen through the observers registered in onCreateView.
        viewModel.publishPermissionResult();
        viewModel.evaluateRules();
    }
    
    /**
     * Shows yes only when the row's flag is true and the finder is enabled. The warning icon shows
     * only when the flag is explicitly false and the finder is enabled, so a null flag gives no
     * without an icon. For example, flag false with the finder enabled shows no plus the icon,
     * while flag true with the finder disabled shows no with the icon gone.
     */
    private final void updateStatusRow(TextView type, View nextScreen, Boolean exitCode, boolean description) {
        int titleRes = Intrinsics.areEqual(exitCode, true) && description 
            ? R.string.finder_status_yes 
            : R.string.finder_status_no;
        type.setText(getResources().getString(titleRes));
        int visibility = Intrinsics.areEqual(exitCode, false) && description ? 0 : 8;
        nextScreen.setVisibility(visibility);
    }
    
    @Override
    public String getScreenName() {
        return "settings_finder_view";
    }
}
