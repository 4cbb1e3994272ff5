/*
 * Shows the corporate login screen as a Compose view inside a fragment. The constructor sets up a
 * lazy view model resolved by ViewModelLazy with the host activity as store owner. onCreateView
 * returns a ComposeView whose content observes the view model's activation state and launch
 * target. When the target holds 1, it shows a toast and calls clear. It then draws ComposeContent
 * inside UcfTheme. Logins entered in the view reach the view model through ActionCallback.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoginFragment extends BaseFragment {

    /**
     * Filled on the first getValue; LazyThreadSafetyMode.NONE takes no lock, so it must only be
     * read from a single thread.
     */
    private final Lazy viewModel;

    public LoginFragment() {
        super();
        Fragment fragment = this;
        Function0<FragmentActivity> activityProvider = new ActivityProvider(fragment);
        // The view model is not created here; the activity is looked up only when the lazy is
        // first read, after attachment.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelLazy(fragment, null, activityProvider, null, null));
    }

    /**
     * Static route to the private getter for ActionCallback and LoginContent; the first call
     * creates or fetches the view model.
     */
    public static final ActivationViewModel viewModelOf$lambda$2(LoginFragment fragment) {
        return fragment.getViewModel();
    }

    private final ActivationViewModel getViewModel() {
        // Each call returns the same cached instance after the first.
        return (ActivationViewModel) this.viewModel.getValue();
    }

    @Override
    public CharSequence getTitle() {
        String string = getResources().getString(R.string.login_screen_title);
        return string;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // A new ComposeView is built every time the view is created, so no view outlives its
        // fragment view.
        ComposeView composeView = new ComposeView(context, null, 0);

        final class LoginContent extends Lambda implements Function2 {
            final LoginFragment fragment;

            LoginContent(LoginFragment fragment) {
                super(2);
                this.fragment = fragment;
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                Content((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void Content(Composer $composer, int $changed) {
                // If nothing changed and the composer is skipping, the previous output is kept and
                // the LiveData observers below stay as they were.
                if (($changed & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(125518225, $changed, -1, "com.example.ui.corporate.LoginFragment.onCreateView.<anonymous>.<anonymous> (LoginFragment.kt:94)");
                }

                // The state object itself is passed down unread, so activation changes recompose
                // ComposeContent, not this lambda.
                State state = LiveDataAdapterKt.observeAsState(LoginFragment.viewModelOf$lambda$2(fragment).getActivationState(), $composer, 8);
                // Reading the launch target's value here makes every change of it recompose this
                // lambda; null means the LiveData holds no value.
                Integer errorCode = currentErrorCode(LiveDataAdapterKt.observeAsState((LiveData) LoginFragment.viewModelOf$lambda$2(fragment).getAdvanceLaunchTarget(), $composer, 8));

                // Error code 1 is reported with a toast
                if (errorCode != null && errorCode.intValue() == 1) {
                    String string = composeView.getResources().getString(R.string.generic_error_body);
                    Toast.makeText(composeView.getContext(), string, Toast.LENGTH_LONG).show();
                    // This check runs on every composition, so each one that still sees 1 would
                    // show another toast until the value changes.
                    LoginFragment.viewModelOf$lambda$2(fragment).clear();
                }
                // ComposeContent receives the observed state and the fragment, and it is drawn as
                // the theme's content.
                UcfThemeKt.UcfTheme((Function2) ComposableLambdaKt.composableLambda($composer, -2044218065, true, new ComposeContent(state, fragment)), $composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            /**
             * Returns the value the observed LiveData currently holds, or null if it has none.
             */
            private Integer currentErrorCode(State<Integer> errorCode) {
                return errorCode.getValue();
            }
        }

        // The key 125518225 must match the one passed to ComposerKt.traceEventStart inside Content.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(125518225, true, new LoginContent(this)));
        // Compose content starts when the view is attached to a window.
        return composeView;
    }

    @Override
    public String getScreenName() {
        return "corporate_login_view";
    }
}
