/*
 * Shows the corporate activation screen. It inflates a layout, binds the status text, a hidden
 * help button, a loading view and an activate button, and then reacts to the activation view
 * model. The view model is resolved lazily from the hosting activity's store through
 * RequireActivityGetter and ActivationViewModelProvider, so the first access must happen while the
 * fragment is attached. A START_ACTIVATION state shows the loading view. Any launch-target
 * emission hides it, and the value 1 also shows the activated message and clears the view model.
 * Activate asks the view model to navigate to corporate login, and help sends logs.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CorporateActivationFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private Button activateButton;
    /**
     * Counts taps on the status text. It lives on the fragment instance rather than the view, so
     * it is not reset when onCreateView runs again.
     */
    private int clickCount;
    private Button helpButton;
    private View loadingView;
    private TextView statusText;
    /**
     * Created with LazyThreadSafetyMode.NONE, so there is no locking and the view model must be
     * read from one thread, here the main thread.
     */
    private final Lazy viewModelLazy;

    public CorporateActivationFragment() {
        Fragment $this$viewModels$default$iv = this;
        Function0 requireActivityGetter = new RequireActivityGetter($this$viewModels$default$iv);
        Function0 ownerProducer$iv = requireActivityGetter;
        // The owner producer returns requireActivity(), so the view model is scoped to the
        // activity. A null qualifier, a null extras producer and a null parameters producer mean
        // the fragment's default extras are used and no parameters are passed.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivationViewModelProvider($this$viewModels$default$iv, null, ownerProducer$iv, null, null));
    }

    private final ActivationViewModel getViewModel() {
        return (ActivationViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        View rootView = inflater.inflate(R.layout.fragment_ca_activate, container, false);
        View viewFindViewById = rootView.findViewById(R.id.status);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "");
        this.statusText = (TextView) viewFindViewById;
        View viewFindViewById2 = rootView.findViewById(R.id.help);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "");
        Button button = (Button) viewFindViewById2;
        this.helpButton = button;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            button = null;
        }
        button.setOnClickListener(it -> onCreateView$lambda$0(this, it));
        TextView textView = this.statusText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
        }
        textView.setOnClickListener(it -> onCreateView$lambda$1(this, it));
        View viewFindViewById3 = rootView.findViewById(R.id.loading);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "");
        this.loadingView = viewFindViewById3;
        if (viewFindViewById3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewFindViewById3 = null;
        }
        // 8 is View.GONE: the loading view stays hidden until activation starts.
        viewFindViewById3.setVisibility(8);
        // Both observers are tied to the view lifecycle owner, so they are removed when this view
        // is destroyed. They read loadingView and statusText, which is why those are bound before
        // this point.
        getViewModel().getActivationState().observe(getViewLifecycleOwner(), new Observer<ActivationViewModel.ActivationState>() {
            @Override
            public final void onChanged(ActivationViewModel.ActivationState state) {
                // Any other state leaves the loading view as it is.
                if (state == ActivationViewModel.ActivationState.START_ACTIVATION) {
                    View view = CorporateActivationFragment.this.loadingView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        view = null;
                    }
                    // 0 is View.VISIBLE.
                    view.setVisibility(0);
                }
            }
        });
        getViewModel().getAdvanceLaunchTarget().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer integer) {
                View view = CorporateActivationFragment.this.loadingView;
                TextView statusText = null;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    view = null;
                }
                // Every emission, null included, hides the loading view before the value is
                // checked.
                view.setVisibility(8);
                // Only the value 1 shows the activated message. For example, 0 or null just hides
                // the loading view.
                if (integer != null && integer.intValue() == 1) {
                    TextView textView2 = CorporateActivationFragment.this.statusText;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    } else {
                        statusText = textView2;
                    }
                    statusText.setText((CharSequence) CorporateActivationFragment.this.getResources().getString(R.string.activate_corporate_activated));
                    // Clearing comes after the text update, so the message stays on screen
                    // whatever the view model does on clear.
                    CorporateActivationFragment.this.getViewModel().clear();
                }
            }
        });
        View viewFindViewById4 = rootView.findViewById(R.id.activate);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "");
        Button button2 = (Button) viewFindViewById4;
        this.activateButton = button2;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            button2 = null;
        }
        button2.setOnClickListener(it -> onCreateView$lambda$4(this, it));
        return rootView;
    }

    /**
     * requireContext throws if the fragment is detached when the tap arrives.
     */
    private static final void onCreateView$lambda$0(CorporateActivationFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.getViewModel().sendLogs(this$0.requireContext());
    }

    // The hidden help button appears after the status text has been tapped seven times.
    private static final void onCreateView$lambda$1(CorporateActivationFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.clickCount++;
        // For example, taps one to six only raise the count, the seventh shows the button, and
        // later taps keep it visible while the count keeps rising.
        if (this$0.clickCount >= 7) {
            Button button = this$0.helpButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                button = null;
            }
            button.setVisibility(0);
        }
    }

    /**
     * Activate does no work here and leaves navigation to the view model.
     */
    private static final void onCreateView$lambda$4(CorporateActivationFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.getViewModel().navigateToCorporateLogin();
    }

    @Override
    public String getScreenName() {
        return "corporate_activation_view";
    }

    @Override
    public boolean isStandaloneScreen() {
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
