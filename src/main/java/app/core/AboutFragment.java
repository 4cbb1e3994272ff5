/*
 * Hosts the About screen as Compose content inside a fragment. onCreateView builds a ComposeView
 * whose content is AboutContent. AboutContent turns the AboutViewModel's LiveData fields and the
 * subscription state into Compose State, then composes AboutContentBody inside UcfTheme, and
 * AboutContentBody wires the action classes in as callbacks. Both view models are resolved lazily
 * through Koin on first access. The dismissed and tapCount states belong to the fragment instance
 * and are shared with DismissAction and TapCounterAction through static accessors, which let those
 * separate classes reach private members.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Fragmentti aboutview:lle.
 */
public final class AboutFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Resolved on the first getValue() through AboutViewModelLazy. NONE means the lazy does no
     * locking, so the first access must not race across threads.
     */
    private final Lazy aboutViewModel;
    private final Lazy subscriptionViewModel;
    /**
     * dismissed is set to true by DismissAction. tapCount is incremented by TapCounterAction and
     * reset to 0 once it reaches seven.
     */
    private final MutableState<Boolean> dismissed;
    private final MutableState<Integer> tapCount;

    static {
        $stable = 8;
    }

    @Override
    public CharSequence getTitle() {
        // getContext() is null while the fragment is detached. In that case, or if the lookup
        // gives null, an empty string is returned so the title is never null.
        Context context = getContext();
        String string = null;
        if (context != null) {
            string = context.getString(R.string.about_title);
        }
        if (string == null) {
            string = "";
        }
        return string;
    }

    private final AboutViewModel getAboutViewModel() {
        return (AboutViewModel) aboutViewModel.getValue();
    }

    private final SubscriptionStateViewModel getSubscriptionViewModel() {
        return (SubscriptionStateViewModel) subscriptionViewModel.getValue();
    }

    /**
     * These static accessors let the callback and content classes in this package reach private
     * members. tapCountOf and dismissedOf return the live MutableState objects, so writes through
     * them change the fragment's own state.
     */
    public static final MutableState tapCountOf(AboutFragment aboutFragment) {
        return aboutFragment.tapCount;
    }

    public static final AboutViewModel aboutViewModelOf(AboutFragment aboutFragment) {
        return aboutFragment.getAboutViewModel();
    }

    public static final SubscriptionStateViewModel subscriptionViewModelOf(AboutFragment aboutFragment) {
        return aboutFragment.getSubscriptionViewModel();
    }

    public static final DisplayMetrics metricsOf(AboutFragment aboutFragment) {
        return aboutFragment.getMetrics();
    }

    public static final MutableState dismissedOf(AboutFragment aboutFragment) {
        return aboutFragment.dismissed;
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            Bundle savedInstanceState) {
        // The Kotlin null checks fail at once on a null inflater or context instead of failing
        // later inside the view.
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // The view is created from the inflater's context and is not added to parent; parent and
        // savedInstanceState are unused.
        ComposeView composeView = new ComposeView(context, null, 0);
        // AboutContent gets this same ComposeView, so ShowMessageAction later reads its resources
        // from the view that is shown.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
                -1462152234,
                true,
                new AboutContent(this, composeView)));
        return (View) composeView;
    }

    /**
     * If there is no activity, window manager or display, the new DisplayMetrics is returned
     * without being filled.
     */
    private final DisplayMetrics getMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        androidx.fragment.app.FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            WindowManager windowManager = fragmentActivity.getWindowManager();
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                if (display != null) {
                    display.getMetrics(displayMetrics);
                }
            }
        }
        return displayMetrics;
    }

    /**
     * The outer composable content. It adapts the view model's LiveData to State, creates the tap
     * flag, reads the metrics and hands all of it to AboutContentBody inside UcfTheme.
     */
    static final class AboutContent extends Lambda implements Function2 {
        final AboutFragment aboutFragment;
        private final ComposeView composeView;

        AboutContent(AboutFragment aboutFragment, ComposeView composeView) {
            super(2);
            this.aboutFragment = aboutFragment;
            this.composeView = composeView;
        }

        /**
         * AboutContentBody calls these public readers to take the current value of each State it
         * holds; each one delegates to a typed private getter below.
         */
        public static final ServiceState stateOf(State state) {
            return getStateValue(state);
        }

        public static final String text4Of(State state) {
            return getText4Value(state);
        }

        public static final String text3Of(State state) {
            return getText3Value(state);
        }

        public static final String text1Of(State state) {
            return getText1Value(state);
        }

        public static final String text5Of(State state) {
            return getText5Value(state);
        }

        public static final String text2Of(State state) {
            return getText2Value(state);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int n) {
            if ((n & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1462152234, n, -1, "com.telteno.ui.aboutview.AboutFragment.onCreateView.<anonymous>.<anonymous> (AboutFragment.kt:103)");
                }
                // observeAsState keeps the LiveData observed while this call stays in composition.
                // It returns a State that starts at the LiveData's current value, which may be
                // null.
                State state = LiveDataAdapterKt.observeAsState(
                        AboutFragment.aboutViewModelOf(aboutFragment).getEulaVersion(),
                        composer,
                        8);
                State state2 = LiveDataAdapterKt.observeAsState(
                        AboutFragment.aboutViewModelOf(aboutFragment).getVersionNumber(),
                        composer,
                        8);
                State state3 = LiveDataAdapterKt.observeAsState(
                        AboutFragment.aboutViewModelOf(aboutFragment).getClientId(),
                        composer,
                        8);
                State state4 = LiveDataAdapterKt.observeAsState(
                        AboutFragment.aboutViewModelOf(aboutFragment).getProfileVersion(),
                        composer,
                        8);
                State state5 = LiveDataAdapterKt.observeAsState(
                        AboutFragment.aboutViewModelOf(aboutFragment).getProfileName(),
                        composer,
                        8);
                // A Boolean state starting at false, handed to AboutContentBody as the flag that
                // TapCounterAction raises.
                MutableState mutableValue = SnapshotStateKt.mutableStateOf(
                        Boolean.valueOf(false),
                        SnapshotStateKt.structuralEqualityPolicy());
                // The metrics are a plain value read when this content runs, not observed, so a
                // later display change shows only after a recomposition.
                DisplayMetrics displayMetrics = AboutFragment.metricsOf(aboutFragment);
                State state6 = LiveDataAdapterKt.observeAsState(
                        (LiveData) AboutFragment.subscriptionViewModelOf(aboutFragment).getState(),
                        composer,
                        8);
                // The body is wrapped as a composable lambda so that it is composed inside
                // UcfTheme.
                UcfThemeKt.UcfTheme(
                        (Function2) ComposableLambdaKt.composableLambda(
                                composer,
                                663078772,
                                true,
                                new AboutContentBody(
                                        aboutFragment,
                                        displayMetrics,
                                        mutableValue,
                                        state,
                                        state2,
                                        state3,
                                        state4,
                                        state5,
                                        state6,
                                        composeView)),
                        composer,
                        6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * Each getter returns state.getValue() with its generic type, while the public readers
         * above accept a raw State.
         */
        private static final String getText1Value(State<String> state) {
            return state.getValue();
        }

        private static final String getText2Value(State<String> state) {
            return state.getValue();
        }

        private static final String getText3Value(State<String> state) {
            return state.getValue();
        }

        private static final String getText4Value(State<String> state) {
            return state.getValue();
        }

        private static final String getText5Value(State<String> state) {
            return state.getValue();
        }

        private static final ServiceState getStateValue(State<? extends ServiceState> state) {
            return state.getValue();
        }
    }

    /**
     * A fixed identifier for this screen.
     */
    @Override
    public String getScreenName() {
        return "about_view";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public AboutFragment() {
        Fragment fragment = (Fragment) this;
        // Both providers return this fragment itself, so each view model is kept in this
        // fragment's ViewModelStore.
        Function0 ownerProducer = new FragmentProvider(fragment);
        // Neither lazy runs here. The Koin lookup happens on the first getter call and needs the
        // fragment attached, because a detached fragment cannot supply a ViewModelStore.
        aboutViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new AboutViewModelLazy(fragment, null, ownerProducer, null, null));
        Function0 subscriptionOwnerProducer = new ParentFragmentProvider(fragment);
        subscriptionViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ItemViewModelLazy(fragment, null, subscriptionOwnerProducer, null, null));
        // Both states use structural equality, so writing a value equal to the current one does
        // not trigger recomposition.
        dismissed = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
        tapCount = SnapshotStateKt.mutableStateOf(Integer.valueOf(0), SnapshotStateKt.structuralEqualityPolicy());
    }

}
