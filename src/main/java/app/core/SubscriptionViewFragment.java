package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Destination of ScreenId.SUBSCRIPTION_VIEW_CORPORATE (subscription_view_corporate): the subscription state as
 * SubscriptionViewComposables draws it (as AboutAppScreen does), fed by SubscriptionStateViewModel; retry refreshes it.
 */
public final class SubscriptionViewFragment extends BaseFragment {
    // the view model from the fragment's Koin scope, kept in this fragment's store (as AboutFragment gets it)
    private final Lazy<SubscriptionStateViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ItemViewModelLazy(this, null, new FragmentProvider(this), null, null));
    private final MutableState<Boolean> showDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public String getScreenName() {
        return "subscription_view";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(inflater.getContext(), null, 0);
        SubscriptionStateViewModel model = viewModel.getValue();
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                State<ServiceState> state = LiveDataAdapterKt.observeAsState(model.getState(), composer, 8);
                SubscriptionViewComposables.SubscriptionView(state.getValue(), showDialog, () -> {
                    model.refresh();
                    return Unit.INSTANCE;
                }, composer, 0);
            }
            return Unit.INSTANCE;
        };
        view.setContent((Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt.composableLambdaInstance(-1715088028, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    UcfThemeKt.UcfTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1715088029, true, content), composer, 6);
                    return Unit.INSTANCE;
                }));
        return view;
    }
}
