/*
 * Shows a paged protection log screen in Jetpack Compose and forwards every user action to a
 * MediaSessionController view model that Koin resolves and this fragment's store holds.
 * onCreateView first consumes the optional tracking_site argument by asking the view model to open
 * that site's detail. It then composes ProtectionLogView from the view model's traffic paging flow
 * and from its loading, enabled and categories LiveData. Each callback that ProtectionLogView
 * receives writes straight back to the view model, and the changed LiveData then recompose the
 * screen. getRootView returns a second, lazily built ComposeView that holds only a filter icon
 * button; building it needs the view lifecycle owner, so it can only be created while the
 * fragment's view exists. A single DateFormat built in the constructor is handed to the view on
 * every composition.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectionLogFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once at construction in the default locale of that moment, so a later change of the
     * default locale does not update it.
     */
    private final DateFormat dateFormat;
    /**
     * Built on the first getValue, which getRootView triggers. requireContext and
     * getViewLifecycleOwner both throw if the fragment is not attached or has no view, so the
     * first access must come after onCreateView has produced a view. The default lazy is
     * synchronized, and the view it caches lasts as long as this fragment instance, not as long as
     * one of its views.
     */
    private final Lazy<ComposeView> composeView = LazyKt.lazy(new Function0<ComposeView>() {
        @Override
        public ComposeView invoke() {
            Context requireContext = ProtectionLogFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "");
            ComposeView composeView = new ComposeView(requireContext, null, 0);
            ProtectionLogFragment protectionLogFragment = ProtectionLogFragment.this;
            final LifecycleOwner viewLifecycleOwner = protectionLogFragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "");
            // Ties disposal of this composition to the view lifecycle owner captured when this
            // view was built.
            composeView.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner));
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1409291985, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    Content(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void Content(Composer composer, int i) {
                    // Skips re-emitting the button when the change flags in i and the composer
                    // both allow skipping.
                    if ((i & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Tracing is paired, with a start here and an end after the content, and
                        // each runs only while a trace is in progress.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1409291985, i, -1, "com.example.ui.privacy.ProtectionLogFragment.filterButton$delegate.<anonymous>.<anonymous>.<anonymous> (ProtectionLogFragment.kt:135)");
                        }
                        IconButtonKt.IconButton(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                openFilter();
                                return Unit.INSTANCE;
                            }

                            public final void openFilter() {
                                // Sets the view model's loading flag to true. That flag's LiveData
                                // is what onCreateView's composition passes to ProtectionLogView
                                // as its third argument, and ProtectionLogView can also change it
                                // through its setFilterOpen callback.
                                ProtectionLogFragment.flagsOf(protectionLogFragment).setLoading(true);
                            }
                        }, TestTagKt.testTag(Modifier.Companion, "protectionview_logfilterbutton"), false, null, ComposableSingletons$ProtectionLogFragmentKt.INSTANCE.getFilterButtonIcon$app_globalRelease(), composer, 24624, 12);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }));
            return composeView;
        }
    });
    /**
     * ProtectionLogViewModelLazy resolves this on the first getViewModel call. The lazy takes no
     * lock, so that first access must not happen from two threads at once.
     */
    private final Lazy<MediaSessionController> flags;

    public ProtectionLogFragment() {
        final Fragment fragment = this;
        // Supplies this fragment as the ViewModelStoreOwner, so the view model is kept in this
        // fragment's own store and follows that store's lifetime.
        final Function0<Fragment> provider = new FragmentProvider(fragment);
        // No qualifier, extras producer or parameters are passed, so resolution uses the
        // fragment's default creation extras and the unqualified Koin definition for
        // MediaSessionController.
        flags = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProtectionLogViewModelLazy(fragment, null, provider, null, null));
        // 2 and 3 are DateFormat.MEDIUM and DateFormat.SHORT, which give a medium date style
        // combined with a short time style.
        dateFormat = DateFormat.getDateTimeInstance(2, 3, Locale.getDefault());
    }

    /**
     * Static accessors let the anonymous callback classes reach private members. flagsOf goes
     * through getViewModel, so its first call is what resolves the view model.
     */
    public static final DateFormat dateFormatOf(ProtectionLogFragment fragment) {
        return fragment.dateFormat;
    }

    public static final MediaSessionController flagsOf(ProtectionLogFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public CharSequence getTitle() {
        String string;
        Context context = getContext();
        // Falls back to an empty title when the fragment has no context, such as before attach or
        // after detach, or when the lookup yields null.
        return (context == null || (string = context.getString(R.string.vpn_view_protection_log_title)) == null) ? "" : string;
    }

    @Override
    public View getRootView() {
        // Returns the lazily built filter-button view, not the view that onCreateView returns. The
        // first call creates it and later calls reuse it.
        return getComposeView();
    }

    private final MediaSessionController getViewModel() {
        return (MediaSessionController) this.flags.getValue();
    }

    private final ComposeView getComposeView() {
        return (ComposeView) this.composeView.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // A fresh view is made on every onCreateView call, unlike the cached filter-button view.
        ComposeView composeView = new ComposeView(context, null, 0);
        // Logs the raw arguments bundle before the steps below consume it.
        DiagnosticLogger.log("ProtectionLogFragment", "Args: " + getArguments());
        Bundle arguments = getArguments();
        // Arguments are consumed once and then cleared, so a later view recreation does not
        // re-apply the tracking site. If the key is absent, no detail is opened.
        if (arguments != null) {
            String trackingSite = arguments.getString("tracking_site");
            if (trackingSite != null) {
                // Only a non-null tracking_site string reaches openDetail. A bundle without that
                // key is still cleared below.
                getViewModel().openDetail(trackingSite);
            }
            setArguments(null);
        }
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1654641936, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
                Content(composer, num.intValue());
                return Unit.INSTANCE;
            }

            private static final Boolean unwrapBoolean(State<Boolean> state) {
                return state.getValue();
            }

            private static final Boolean unwrapProtected(State<Boolean> state) {
                return state.getValue();
            }

            // Returns null until the categories LiveData has a value, and the check inside the
            // themed content turns that null into an exception.
            private static final List<CheckedCategory> unwrapList(State<? extends List<CheckedCategory>> state) {
                return state.getValue();
            }

            public final void Content(Composer composer, int i) {
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1654641936, i, -1, "com.example.ui.privacy.ProtectionLogFragment.onCreateView.<anonymous>.<anonymous> (ProtectionLogFragment.kt:164)");
                    }
                    // Collects the view model's traffic paging flow into LazyPagingItems that
                    // belong to this composition.
                    final LazyPagingItems<TrafficLogData> trafficLogs = LazyPagingItemsKt.collectAsLazyPagingItems(ProtectionLogFragment.flagsOf(ProtectionLogFragment.this).getTrafficFlow(), null, composer, 8, 1);
                    // observeAsState starts from each LiveData's current value, which may be null
                    // before its first emission, and recomposes when the value changes.
                    final State<Boolean> filterEnabled = LiveDataAdapterKt.observeAsState(ProtectionLogFragment.flagsOf(ProtectionLogFragment.this).getLoading(), composer, 8);
                    final State<Boolean> protectedState = LiveDataAdapterKt.observeAsState(ProtectionLogFragment.flagsOf(ProtectionLogFragment.this).getEnabled(), composer, 8);
                    final State<List<CheckedCategory>> categories = LiveDataAdapterKt.observeAsState(ProtectionLogFragment.flagsOf(ProtectionLogFragment.this).getCategories(), composer, 8);
                    // Wraps the log view in the app theme. The captured states are read inside
                    // this lambda, so their changes recompose this content.
                    UcfThemeKt2.UcfTheme((Function2) ComposableLambdaKt.composableLambda(composer, 87224846, true, new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer composer, Integer num) {
                            Content(composer, num.intValue());
                            return Unit.INSTANCE;
                        }

                        public final void Content(Composer composer, int i) {
                            if ((i & 11) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(87224846, i, -1, "com.example.ui.privacy.ProtectionLogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ProtectionLogFragment.kt:169)");
                                }
                                LazyPagingItems<TrafficLogData> itemsState = trafficLogs;
                                List list = unwrapList(categories);
                                // Throws if categories is still null, so the categories LiveData
                                // must hold a list by the first composition. The two Boolean
                                // states are passed through unchecked and may be null.
                                Intrinsics.checkNotNull(list);
                                // ProtectionLogView receives the paged items, the categories, two
                                // flags, six callbacks and the shared DateFormat. Each callback
                                // only forwards its value to one view model method.
                                ProtectionLogViewKt.ProtectionLogView(itemsState, list, unwrapBoolean(filterEnabled), unwrapProtected(protectedState), new Function1<Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Boolean bool) {
                                        setFilterOpen(bool.booleanValue());
                                        return Unit.INSTANCE;
                                    }

                                    public final void setFilterOpen(boolean z) {
                                        // Writes the same loading flag that the filter button sets
                                        // to true, which lets the view switch it either way.
                                        ProtectionLogFragment.flagsOf(ProtectionLogFragment.this).setLoading(z);
                                    }
                                }, new Function1<Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Boolean bool) {
                                        setAllowed(bool.booleanValue());
                                        return Unit.INSTANCE;
                                    }

                                    public final void setAllowed(boolean z) {
                                        ProtectionLogFragment.flagsOf(ProtectionLogFragment.this).setAllSelected(z);
                                    }
                                }, new Function1<HashMap<Integer, Boolean>, Unit>() {
                                    @Override
                                    public Unit invoke(HashMap<Integer, Boolean> hashMap) {
                                        setCategories(hashMap);
                                        return Unit.INSTANCE;
                                    }

                                    public final void setCategories(HashMap<Integer, Boolean> hashMap) {
                                        // The map from the view must be non-null, and it is handed
                                        // whole to updateSelection.
                                        Intrinsics.checkNotNullParameter(hashMap, "");
                                        ProtectionLogFragment.flagsOf(ProtectionLogFragment.this).updateSelection(hashMap);
                                    }
                                }, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        refresh();
                                        return Unit.INSTANCE;
                                    }

                                    public final void refresh() {
                                        ProtectionLogFragment.flagsOf(ProtectionLogFragment.this).resetSelection();
                                    }
                                }, new Function1<Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Boolean bool) {
                                        setProtected(bool.booleanValue());
                                        return Unit.INSTANCE;
                                    }

                                    public final void setProtected(boolean z) {
                                        // Writes the flag whose LiveData feeds the fourth
                                        // ProtectionLogView argument, which closes the loop for
                                        // that toggle.
                                        ProtectionLogFragment.flagsOf(ProtectionLogFragment.this).setEnabled(z);
                                    }
                                }, new Function1<TrafficLogData, Unit>() {
                                    @Override
                                    public Unit invoke(TrafficLogData trafficLogData) {
                                        setSite(trafficLogData);
                                        return Unit.INSTANCE;
                                    }

                                    public final void setSite(TrafficLogData trafficLogData) {
                                        Intrinsics.checkNotNullParameter(trafficLogData, "");
                                        // Opens the detail by the entry's site string, the same
                                        // call that the tracking_site argument triggers in
                                        // onCreateView.
                                        ProtectionLogFragment.flagsOf(ProtectionLogFragment.this).openDetail(trafficLogData.getSite());
                                    }
                                }, ProtectionLogFragment.dateFormatOf(ProtectionLogFragment.this), composer, LazyPagingItems.$stable | 64, 8);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }
                    }), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }));
        return composeView;
    }

    @Override
    public String getScreenName() {
        return "vpn_protection_log_view";
    }

    /**
     * Has no members. Its marker constructor only delegates to the private one so that the outer
     * class can create the single Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
