/*
 * Builds the antivirus settings screen as a Compose view. onCreateView resolves a
 * MeteredScanController from the hosting activity's view-model store through Koin, then sets
 * BooleanCallback as the view's content. The action and content lambdas in this package reach the
 * controller through the static getMeteredScanController accessor, so the field must be set before
 * the content first composes.
 */
package app.core;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class AntivirusSettingsFragment extends AbstractSwitchFragment {
    /**
     * Assigned in onCreateView and null until then; getMeteredScanController returns whatever this
     * field holds at the time of the call.
     */
    private MeteredScanController meteredScanController;

    /**
     * Static accessor that the action and content lambdas use to read the controller of the
     * fragment they were built with.
     */
    public static final MeteredScanController getMeteredScanController(AntivirusSettingsFragment fragment) {
        return fragment.meteredScanController;
    }

    @Override
    public CharSequence getAnalyticsTitle() {
        return getString(R.string.antivirus);
    }

    @Override
    public String getScreenName() {
        // Used as the screen argument of the tracking calls made by the toggle and metered
        // learn-more actions.
        return "settings_av_view";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws if inflater is null; the inflater's context is then used to build the
        // ComposeView.
        Intrinsics.checkNotNullParameter(inflater, "");
        
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // The controller is resolved against the activity's store, not this fragment's, so it
        // lives as long as the activity and is the same instance that any other owner of that
        // store gets for this class.
        ComposeView composeView = new ComposeView(context, null, 0);
        
        // Resolve the view model from the hosting activity's store
        meteredScanController = (MeteredScanController) GetViewModelKt.resolveViewModel(
                Reflection.getOrCreateKotlinClass(MeteredScanController.class),
                ((ViewModelStoreOwner) ((Function0) new RequireActivityLambda((Fragment) this)).invoke()).getViewModelStore(),
                null,
                ((AntivirusSettingsFragment) this).getDefaultViewModelCreationExtras(),
                null,
                AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this),
                null
        );
        
        // Content is set only after the controller field is assigned, because BooleanCallback
        // reads that field when it first composes.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
                289035479,
                true,
                new BooleanCallback(this)
        ));
        return composeView;
    }
}
