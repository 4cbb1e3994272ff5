/*
 * Full-screen screen whose body is a Compose tree driven by a view model scoped to the host
 * activity. onCreateView returns a ComposeView that observes several view model LiveData streams
 * as Compose state, wraps the content in UcfTheme, and hands the current values plus four view
 * model callbacks to PrivacyView. A second, lazily built ComposeView holds a settings icon button;
 * getContentView exposes it, and its click logs and then forwards to the view model. Both lazy
 * fields resolve on first use, so neither may be read before the fragment is attached, and the
 * settings view not before the fragment's view exists.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PrivacyFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Resolved on first access from the host activity's view model store through Koin, so it lives
     * as long as that store rather than this fragment.
     */
    private final Lazy viewModel;
    /**
     * Built once per fragment instance on first access and then cached.
     */
    private final Lazy rightActionView;

    public PrivacyFragment() {
        final Fragment fragment = this;
        // Qualifier, extras producer and parameters are all null, so resolution uses the default
        // definition.
        final Qualifier qualifier = null;
        final Function0 extrasProducer = null;
        final Function0 parameters = null;
        // The view model is resolved against the host activity's store
        final Function0<FragmentActivity> activityProvider = new Function0<FragmentActivity>() {
            @Override
            public FragmentActivity invoke() {
                return fragment.requireActivity();
            }
        };
        // LazyThreadSafetyMode.NONE adds no synchronization: concurrent first reads could each
        // resolve a view model.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<VpnPrivacyViewModel>() {
            @Override
            public VpnPrivacyViewModel invoke() {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the first getViewModel call must come after attachment.
                ViewModelStore viewModelStore = activityProvider.invoke().getViewModelStore();
                CreationExtras extras;
                // The extras producer is null here, so this always falls back to the fragment's
                // default creation extras.
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                KClass kotlinClass = Reflection.getOrCreateKotlinClass(VpnPrivacyViewModel.class);
                return (VpnPrivacyViewModel) GetViewModelKt.resolveViewModel(kotlinClass, viewModelStore, null, extras, qualifier, koinScope, parameters);
            }
        });
        // The default lazy mode is synchronized, so the view is created once even if several
        // threads read it first.
        this.rightActionView = LazyKt.lazy(new Function0<ComposeView>() {
            @Override
            public ComposeView invoke() {
                Context context = PrivacyFragment.this.requireContext();
                ComposeView composeView = new ComposeView(context, null, 0);
                // getViewLifecycleOwner throws when the fragment has no view, so this lazy must
                // first be read between onCreateView and onDestroyView.
                LifecycleOwner viewLifecycleOwner = PrivacyFragment.this.getViewLifecycleOwner();
                // The composition is disposed when that view lifecycle is destroyed, not when the
                // ComposeView is detached.
                composeView.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner));
                composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(232816316, true, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer, Integer num) {
                        invoke(composer, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public void invoke(Composer composer, int i) {
                        if ((i & 11) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(232816316, i, -1, "com.example.ui.privacy.PrivacyFragment.rightActionView$delegate.<anonymous>.<anonymous>.<anonymous> (PrivacyFragment.kt:139)");
                        }
                        // A click goes through settingsClicked, which logs before notifying the
                        // view model. The test tag gives UI tests a stable handle, and the icon
                        // content comes from PrivacyScreenComposables.
                        IconButtonKt.IconButton(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                PrivacyFragment.this.settingsClicked();
                                return Unit.INSTANCE;
                            }
                        }, TestTagKt.testTag(Modifier.Companion, "privacy_settings"), false, null, PrivacyScreenComposables.INSTANCE.getLambda1(), composer, 24624, 12);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }));
                return composeView;
            }
        });
    }

    /**
     * The first call triggers resolution. The callbacks call this at click time, not when they are
     * created.
     */
    private final VpnPrivacyViewModel getViewModel() {
        return (VpnPrivacyViewModel) this.viewModel.getValue();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public CharSequence getTitle() {
        // getContext returns null when detached. In that case, or if the lookup yields null, the
        // title is the empty string rather than null.
        Context context = getContext();
        String string = context != null ? context.getString(R.string.privacy_title) : null;
        return string == null ? "" : string;
    }

    @Override
    public View getContentView() {
        // Hands out the lazily built settings button view: the first call creates it, and later
        // calls return the same instance.
        return getRightActionView();
    }

    private final ComposeView getRightActionView() {
        return (ComposeView) this.rightActionView.getValue();
    }

    /**
     * These small readers take the current value out of a State. Calling them inside a composable
     * body registers the read, so a later change recomposes that body.
     */
    private static VpnConnectionState connectionStateValue(State<? extends VpnConnectionState> state) {
        return state.getValue();
    }

    private static PrivacyStatistics statisticsValue(State<PrivacyStatistics> state) {
        return state.getValue();
    }

    private static RestrictionStatus restrictionStatusValue(State<? extends RestrictionStatus> state) {
        return state.getValue();
    }

    /**
     * Unboxes directly; both states read through this reader and featureValue are observed with an
     * initial false.
     */
    private static boolean trackingValue(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    private static boolean featureValue(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Stays boxed because that state has no initial value and may hold null; callers compare the
     * result with true, so null counts as false.
     */
    private static Boolean connectedValue(State<Boolean> state) {
        return state.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Built from the inflater's context; this view hosts the whole screen.
        ComposeView composeView = new ComposeView(context, null, 0);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1602479286, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public void invoke(Composer composer, int i) {
                // As in every composable body here, when the flag test matches and the composer
                // can skip, nothing is re-emitted.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1602479286, i, -1, "com.example.ui.privacy.PrivacyFragment.onCreateView.<anonymous>.<anonymous> (PrivacyFragment.kt:163)");
                }
                // Each observeAsState call subscribes to one view model LiveData while this
                // composition is active. Calls without an initial value start from the LiveData's
                // current value, which may be null.
                final State connectionState = LiveDataAdapterKt.observeAsState(PrivacyFragment.this.getViewModel().connectionState(), composer, 8);
                final State statisticsState = LiveDataAdapterKt.observeAsState(PrivacyFragment.this.getViewModel().statisticsObservable(), composer, 8);
                LiveDataAdapterKt.observeAsState(PrivacyFragment.this.getViewModel().provisioningObservable(), composer, 8);
                final State restrictionState = LiveDataAdapterKt.observeAsState(PrivacyFragment.this.getViewModel().getRestrictionStatus(), composer, 8);
                // These overloads pass false as the initial value, so the boolean readers below
                // can unbox safely on the first frame.
                final State trackingState = LiveDataAdapterKt.observeAsState(PrivacyFragment.this.getViewModel().vpnEnabledObservable(), false, composer, 56);
                final State featureState = LiveDataAdapterKt.observeAsState(PrivacyFragment.this.getViewModel().turnOffDialogVisibleLiveData(), false, composer, 56);
                LiveDataAdapterKt.observeAsState(PrivacyFragment.this.getViewModel().vpnActiveLiveData(), false, composer, 56);
                final State connectedState = LiveDataAdapterKt.observeAsState(PrivacyFragment.this.getViewModel().isConnectedObservable(), composer, 8);
                final PrivacyFragment privacyFragment = PrivacyFragment.this;
                // The states are read inside this themed lambda rather than where they are
                // observed, so value changes invalidate this inner body.
                UcfThemeKt.UcfTheme((Function2) ComposableLambdaKt.composableLambda(composer, -454956844, true, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer2, Integer num) {
                        invoke(composer2, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public void invoke(Composer composer2, int i2) {
                        if ((i2 & 11) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-454956844, i2, -1, "com.example.ui.privacy.PrivacyFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PrivacyFragment.kt:174)");
                        }
                        VpnConnectionState connectionStateValue = PrivacyFragment.connectionStateValue(connectionState);
                        // areEqual with true turns a null or false connection value into false.
                        boolean connected = Intrinsics.areEqual(PrivacyFragment.connectedValue(connectedState), true);
                        RestrictionStatus restrictionStatus = PrivacyFragment.restrictionStatusValue(restrictionState);
                        boolean tracking = PrivacyFragment.trackingValue(trackingState);
                        PrivacyStatistics statistics = PrivacyFragment.statisticsValue(statisticsState);
                        boolean feature = PrivacyFragment.featureValue(featureState);
                        // The offset and the status bar height are recomputed on every
                        // recomposition of this body.
                        int topOffset = privacyFragment.getActionBarHeight() + privacyFragment.getThemeResId();
                        float statusBarHeight = StatusBarHeightKt.statusBarHeightInDp(privacyFragment, composer2, 8);
                        // Computed the same way as connected, so both PrivacyView arguments always
                        // carry the same value.
                        boolean connectedAgain = Intrinsics.areEqual(PrivacyFragment.connectedValue(connectedState), true);
                        // The four callbacks map in order to the view model's VPN button, renew,
                        // turn-off confirm and turn-off cancel actions. Each resolves the view
                        // model through getViewModel only when invoked.
                        Function0<Unit> primaryAction = new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                privacyFragment.getViewModel().onVpnButtonPressed();
                                return Unit.INSTANCE;
                            }
                        };
                        Function0<Unit> secondaryAction = new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                privacyFragment.getViewModel().onRenewButtonClicked();
                                return Unit.INSTANCE;
                            }
                        };
                        Function0<Unit> tertiaryAction = new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                privacyFragment.getViewModel().onTurnOffVpnDialogConfirmPressed();
                                return Unit.INSTANCE;
                            }
                        };
                        Function0<Unit> itemClickAction = new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                privacyFragment.getViewModel().onTurnOffVpnDialogCancelPressed();
                                return Unit.INSTANCE;
                            }
                        };
                        PrivacyViewKt.PrivacyView(connectionStateValue, connected, restrictionStatus, tracking, statistics, feature, topOffset, statusBarHeight, connectedAgain, primaryAction, secondaryAction, tertiaryAction, itemClickAction, composer2, 32768, 0, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
        return composeView;
    }

    /**
     * Reached from the settings icon button; the screen name tags the diagnostic log line before
     * the view model is told.
     */
    private final void settingsClicked() {
        DiagnosticLogger.log(getScreenName(), "Settings clicked");
        getViewModel().onSettingsPressed();
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public String getScreenName() {
        // Also used as the log tag in settingsClicked.
        return "vpn_feature_view";
    }

    /**
     * Holds no members and is reached only through the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
