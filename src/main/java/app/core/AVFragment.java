/*
 * Shows the antivirus screen as a fragment whose body is entirely Compose UI, with a settings icon
 * in the header slot. A view model resolved through Koin against the host activity's store
 * supplies LiveData streams. ContentLambda turns each stream into Compose State and hands them,
 * with the three shared formatters, to ContentRowComposable, which renders AvView. Clicks go back
 * through small callback classes that call view model methods via the static accessors here. Lazy
 * fields delay building the header view and the view model until first use, so the fragment must
 * be attached when either is first read, and for the header its view must also exist.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The BaseFragment overrides below tell the host to show a back button, turn off search, and use
 * this title and header view.
 */
public final class AVFragment extends BaseFragment {
    public static final Companion Companion;
    public static final int DEFAULT_FLAGS = 8;
    /**
     * Built on the first call to getHeaderView and cached afterwards; RightActionViewFactory
     * explains when that first call may happen.
     */
    private final Lazy rightActionView;
    /**
     * Default-locale formatters are created once per fragment and passed into AvView on every
     * recomposition, so they are not rebuilt each time.
     */
    private final NumberFormat numberFormat;
    private final DateFormat dateFormat;
    /**
     * Resolved on first read through AVFragmentViewModelProvider and then reused for the
     * fragment's lifetime.
     */
    private final Lazy viewModel;
    /**
     * Percent formatter fixed to exactly one fraction digit; see the constructor for an example.
     */
    private final NumberFormat percentFormat;

    public AVFragment() {
        rightActionView = LazyKt.lazy((Function0) new RightActionViewFactory(this));
        Fragment fragment = this;
        // The activity, not the fragment, is used as the store owner, so the view model is kept in
        // the activity's ViewModelStore and outlives this fragment's view.
        Function0<FragmentActivity> ownerProducer = new AVFragmentActivityProvider(fragment);
        // NONE skips locking, so the first and later reads must happen on one thread; this holds
        // as long as only the main thread calls getViewModel.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                (Function0) new AVFragmentViewModelProvider(fragment, null, ownerProducer, null, null));
        numberFormat = NumberFormat.getNumberInstance();
        dateFormat = DateFormat.getDateTimeInstance();
        NumberFormat percentInstance = NumberFormat.getPercentInstance();
        // Fixing both the minimum and maximum fraction digits to 1 means that in an English locale
        // 0.1234 prints as 12.3% and 0.5 as 50.0%.
        percentInstance.setMinimumFractionDigits(1);
        percentInstance.setMaximumFractionDigits(1);
        percentFormat = percentInstance;
    }

    // Accessors used by the separate lambda classes
    public static final NumberFormat access$getPercentFormat(AVFragment aVFragment) {
        return aVFragment.percentFormat;
    }

    public static final void access$settingsClicked(AVFragment aVFragment) {
        aVFragment.settingsClicked();
    }

    public static final NumberFormat access$getNumberFormat(AVFragment aVFragment) {
        return aVFragment.numberFormat;
    }

    public static final DateFormat access$getDateFormat(AVFragment aVFragment) {
        return aVFragment.dateFormat;
    }

    public static final AvPrivacyViewModel access$getViewModel(AVFragment aVFragment) {
        return aVFragment.getViewModel();
    }

    /**
     * The cast is needed because the Lazy holds an untyped value; the first call runs
     * RightActionViewFactory.
     */
    private final ComposeView getRightActionView() {
        return (ComposeView) rightActionView.getValue();
    }

    /**
     * The first call resolves the view model; every later call returns the same instance from the
     * Lazy.
     */
    private final AvPrivacyViewModel getViewModel() {
        return (AvPrivacyViewModel) viewModel.getValue();
    }

    /**
     * Reached from the header icon through ActionSettingsRef. The log line is written before the
     * view model is told, with the screen name as its first argument.
     */
    private final void settingsClicked() {
        DiagnosticLogger.log(getScreenName(), "Settings button pressed");
        getViewModel().onSettingsButtonClicked();
    }

    @Override
    public final boolean showBackButton() {
        return true;
    }

    @Override
    public final String getScreenName() {
        return "av_feature_view";
    }

    @Override
    public final boolean isSearchable() {
        return false;
    }

    @Override
    public final CharSequence getTitle() {
        String string;
        // With no context, for example before attach or after detach, the title falls back to an
        // empty string, so callers never get null.
        Context context = getContext();
        if (context != null) {
            string = context.getString(R.string.av_title);
        } else {
            string = null;
        }
        if (string == null) {
            string = "";
        }
        return (CharSequence) string;
    }

    @Override
    public final View getHeaderView() {
        // Reading the lazy here is what first builds the settings icon view, so the host must not
        // call this before the fragment's view exists.
        return (View) getRightActionView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once on a null inflater, before any view is built.
        Intrinsics.checkNotNullParameter(inflater, "");
        Context requireContext = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "");
        // The body is built from the inflater's context. The container and saved state are ignored
        // because all screen state comes from the view model.
        ComposeView composeView = new ComposeView(requireContext, null, 0);
        // The content is a tracked composable lambda whose key matches the one ContentLambda
        // passes to traceEventStart.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-2050228073, true,
                new ContentLambda(this)));
        return (View) composeView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so both calls repeat when the user comes back
        // to this screen. Network observation starts before the snapshot is published.
        getViewModel().observeNetworkState();
        getViewModel().publishScanSnapshot();
    }

    static {
        Companion = new Companion(null);
    }

    /**
     * Builds the header ComposeView the first time rightActionView is read. It calls
     * requireContext and getViewLifecycleOwner, which throw if the fragment is not attached or has
     * no view yet.
     */
    static final class RightActionViewFactory extends Lambda implements Function0 {
        final AVFragment fragment;

        RightActionViewFactory(AVFragment aVFragment) {
            super(0);
            fragment = aVFragment;
        }

        @Override
        public Object invoke() {
            return createView();
        }

        public final ComposeView createView() {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            ComposeView composeView = new ComposeView(context, null, 0);
            final AVFragment aVFragment = fragment;
            LifecycleOwner viewLifecycleOwner = aVFragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "");
            // The composition is disposed when the view lifecycle that was current at first access
            // reaches DESTROYED, which ties it to the fragment's view rather than to window
            // attachment.
            composeView.setViewCompositionStrategy(
                    (ViewCompositionStrategy) new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner));
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1668415331, true,
                    new ActionViewContent(aVFragment)));
            return composeView;
        }
    }

    /**
     * Root content of the body ComposeView: it subscribes to the view model's LiveData and wraps
     * the screen in UcfTheme.
     */
    public static final class ContentLambda extends Lambda implements Function2 {
        final AVFragment fragment;

        ContentLambda(AVFragment aVFragment) {
            super(2);
            fragment = aVFragment;
        }

        /**
         * Static bridges that let ContentRowComposable read the private unwrapping helpers at the
         * bottom of this class.
         */
        public static final RestrictionStatus access$restrictionStatus(State state) {
            return restrictionStatus(state);
        }

        public static final NetworkState access$networkState(State state) {
            return networkState(state);
        }

        public static final Boolean access$privacyEnabled(State state) {
            return privacyEnabled(state);
        }

        public static final Boolean access$autoScan(State state) {
            return autoScan(state);
        }

        public static final AvPrivacyViewModel.ScanSnapshot access$scanSnapshot(State state) {
            return scanSnapshot(state);
        }

        public static final Boolean access$firstRun(State state) {
            return firstRun(state);
        }

        public static final AvPrivacyViewModel.ScanProgress access$scanProgress(State state) {
            return scanProgress(state);
        }

        public static final Date access$lastScanDate(State state) {
            return lastScanDate(state);
        }

        public static final Boolean access$scanning(State state) {
            return scanning(state);
        }

        @Override
        public Object invoke(Object object, Object object2) {
            // Unboxes the generic Function2 call into the typed invoke below.
            invoke((Composer) object, ((Number) object2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // The body is skipped only when the change bits say nothing changed and the composer
            // allows skipping. For example, i = 2 gives 2 & 11 = 2 and may skip, while i = 3 gives
            // 3 and always runs.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2050228073, i, -1,
                            "com.example.ui.antivirus.AVFragment.onCreateView.<anonymous>.<anonymous> (AVFragment.kt:150)");
                }
                // Each observeAsState subscribes for as long as this composition is active and
                // starts from the LiveData's current value, so any State may hold null before the
                // first emission.
                State scanSnapshot = LiveDataAdapterKt.observeAsState(
                        AVFragment.access$getViewModel(fragment).getScanSnapshot(), composer, 8);
                State scanProgress = LiveDataAdapterKt.observeAsState(
                        AVFragment.access$getViewModel(fragment).getScanProgress(), composer, 8);
                // Three States are named differently from their sources: scanning reads
                // getAntivirusEnabled, autoScan reads getMappedEnabled and firstRun reads
                // getLoadingInProgress.
                State scanning = LiveDataAdapterKt.observeAsState(
                        AVFragment.access$getViewModel(fragment).getAntivirusEnabled(), composer, 8);
                LiveDataAdapterKt.observeAsState(
                        AVFragment.access$getViewModel(fragment).getProvisioningState(), composer, 8);
                State privacyEnabled = LiveDataAdapterKt.observeAsState(
                        AVFragment.access$getViewModel(fragment).getPrivacyEnabled(), composer, 8);
                State autoScan = LiveDataAdapterKt.observeAsState(
                        AVFragment.access$getViewModel(fragment).getMappedEnabled(), composer, 8);
                State networkState = LiveDataAdapterKt.observeAsState(
                        AVFragment.access$getViewModel(fragment).getNetworkState(), composer, 8);
                State lastScanDate = LiveDataAdapterKt.observeAsState(
                        AVFragment.access$getViewModel(fragment).getLastScanDate(), composer, 8);
                State restrictionStatus = LiveDataAdapterKt.observeAsState(
                        AVFragment.access$getViewModel(fragment).getRestrictionStatus(), composer, 8);
                State firstRun = LiveDataAdapterKt.observeAsState(
                        AVFragment.access$getViewModel(fragment).getLoadingInProgress(), composer, 8);
                // Only the State objects, not their values, go into ContentRowComposable. The
                // values are read inside the themed content, so a change recomposes that inner
                // scope.
                UcfThemeKt.UcfTheme((Function2) ComposableLambdaKt.composableLambda(composer, -850984267, true,
                        new ContentRowComposable(fragment, restrictionStatus, firstRun, scanSnapshot, scanProgress,
                                scanning, privacyEnabled, autoScan, networkState, lastScanDate)), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * Each of these helpers unwraps one State and returns null while its LiveData has not yet
         * emitted.
         */
        private static final AvPrivacyViewModel.ScanSnapshot scanSnapshot(State<AvPrivacyViewModel.ScanSnapshot> state) {
            return state.getValue();
        }

        private static final AvPrivacyViewModel.ScanProgress scanProgress(State<AvPrivacyViewModel.ScanProgress> state) {
            return state.getValue();
        }

        private static final Boolean scanning(State<Boolean> state) {
            return state.getValue();
        }

        private static final Boolean privacyEnabled(State<Boolean> state) {
            return state.getValue();
        }

        private static final Boolean autoScan(State<Boolean> state) {
            return state.getValue();
        }

        private static final NetworkState networkState(State<NetworkState> state) {
            return state.getValue();
        }

        private static final Date lastScanDate(State<? extends Date> state) {
            return state.getValue();
        }

        private static final RestrictionStatus restrictionStatus(State<? extends RestrictionStatus> state) {
            return state.getValue();
        }

        private static final Boolean firstRun(State<Boolean> state) {
            return state.getValue();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
