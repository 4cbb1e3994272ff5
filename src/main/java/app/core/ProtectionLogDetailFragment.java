/*
 * Shows the detail of one protection log entry as a Compose screen. onCreateView reads the entry
 * id from the "SelectedLog" argument that Companion.createArguments stores, asks the lazily
 * resolved ReportViewModel to load it, then observes four of the view model's LiveData streams as
 * Compose state for ProtectionLogDetailComposables.ProtectionLogDetailedView. Two callbacks from
 * that composable lead back into the view model, one clearing the error message and one reporting
 * the shown entry. The fragment's single dateFormat is handed to the composable for formatting.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.text.DateFormat;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.State;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProtectionLogDetailFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Resolved on the first getValue() call; the lazy uses NONE mode, so there is no locking and
     * first access must stay on one thread, as it does from onCreateView on the main thread.
     */
    private final Lazy viewModel;
    /**
     * Built once in the constructor from the default locale of that moment; a later locale change
     * does not reach this instance.
     */
    private final DateFormat dateFormat;

    public ProtectionLogDetailFragment() {
        // The fragment serves as the ViewModelStoreOwner and also supplies the default creation
        // extras and the Koin scope.
        final Fragment fragment = this;
        final Function0 fragmentProvider = new Function0() {
            @Override
            public final Fragment invoke() {
                return fragment;
            }
        };
        // With no qualifier, parameters or extras producer, Koin resolves the unqualified
        // ReportViewModel definition with the fragment's default extras.
        final Qualifier qualifier = null;
        final Function0 parametersDefinition = null;
        final Function0 extrasProducer = null;
        // The view model is resolved on first access from the fragment's own store and scope
        this.viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new Function0() {
                @Override
                public final BaseViewModel invoke() {
                    // A Fragment is a ViewModelStoreOwner, so the view model lives in this
                    // fragment's own store.
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) fragmentProvider.invoke();
                    ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                    CreationExtras extras;
                    // Because extrasProducer is null, the short-circuit always falls through to
                    // the fragment's default extras; the assignment inside the condition only runs
                    // when a producer exists.
                    if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                        extras = fragment.getDefaultViewModelCreationExtras();
                    }
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                    // Typed as BaseViewModel here and narrowed to ReportViewModel in
                    // getViewModel().
                    return (BaseViewModel) GetViewModelKt.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(ReportViewModel.class),
                        viewModelStore,
                        null,
                        extras,
                        qualifier,
                        scope,
                        parametersDefinition
                    );
                }
            }
        );
        // Style 2 is DateFormat.MEDIUM for the date part and 3 is DateFormat.SHORT for the time
        // part.
        this.dateFormat = DateFormat.getDateTimeInstance(2, 3, Locale.getDefault());
    }

    @Override
    public String getScreenName() {
        // Also used as the tag for the argument log in onCreateView.
        return "vpn_protection_log_detail_view";
    }

    @Override
    public CharSequence getTitle() {
        // Before the fragment is attached getContext() is null, so the title falls back to an
        // empty string rather than null.
        Context context = getContext();
        String title = context != null ? context.getString(R.string.protection_log_detail_title) : null;
        return title != null ? title : "";
    }

    private ReportViewModel getViewModel() {
        return (ReportViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // The whole screen is a ComposeView built from the inflater's context; container and
        // savedInstanceState are not used.
        final ComposeView ui = new ComposeView(context, null, 0);
        Bundle args = getArguments();
        DiagnosticLogger.log(getScreenName(), "Args: " + args);
        if (args != null) {
            // The id is null when the key is absent, e.g. after createArguments(null), and
            // loadTrafficLog receives it as is. The load repeats each time the view is recreated,
            // such as on return from the back stack.
            String selectedLogId = args.getString("SelectedLog");
            getViewModel().loadTrafficLog(selectedLogId);
        }
        // setContent only stores the lambda; composition starts once the view is attached and
        // repeats when observed state changes.
        ui.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
            -1187598066,
            true,
            new Function2() {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags2) {
                    // Nothing changed since the last composition: skip this group
                    if ((flags2 & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    // Trace markers are emitted only while a trace is active, and this start is
                    // paired with the traceEventEnd at the end of the lambda.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1187598066,
                            flags2,
                            -1,
                            "com.telteno.ui.privacy.ProtectionLogDetailFragment.onCreateView.<anonymous>.<anonymous> (ProtectionLogDetailFragment.kt:119)"
                        );
                    }
                    UcfThemeKt.UcfTheme(
                        (Function2) ComposableLambdaKt.composableLambda(
                            composer,
                            -1015956692,
                            true,
                            new Function2() {
                                @Override
                                public final Object invoke(Object p1, Object p2) {
                                    invoke((Composer) p1, ((Number) p2).intValue());
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(Composer composer2, int flags3) {
                                    if ((flags3 & 0xb) == 2 && composer2.getSkipping()) {
                                        composer2.skipToGroupEnd();
                                        return;
                                    }
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(
                                            -1015956692,
                                            flags3,
                                            -1,
                                            "com.telteno.ui.privacy.ProtectionLogDetailFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ProtectionLogDetailFragment.kt:120)"
                                        );
                                    }
                                    // observeAsState subscribes while this content is in
                                    // composition, so a change to any of the four LiveData values
                                    // recomposes this lambda; each State reads null until its
                                    // LiveData holds a value.
                                    final State logEntryState = LiveDataAdapterKt.observeAsState(getViewModel().getTrafficLogs(), composer2, 8);
                                    State oneState = LiveDataAdapterKt.observeAsState(getViewModel().getReportSent(), composer2, 8);
                                    State twoState = LiveDataAdapterKt.observeAsState(getViewModel().getInProgress(), composer2, 8);
                                    State errorState = LiveDataAdapterKt.observeAsState(getViewModel().getErrorMessage(), composer2, 8);
                                    // Values are read once per composition and passed down
                                    // unchanged, so either flag may reach the composable as null.
                                    TrafficLogData logEntry = logEntryValue(logEntryState);
                                    Boolean oneValue = readFlagOne(oneState);
                                    Boolean twoValue = readFlagTwo(twoState);
                                    DateFormat dateFormat = ProtectionLogDetailFragment.this.dateFormat;
                                    ProtectionLogDetailComposables.ProtectionLogDetailedView(
                                        logEntry,
                                        oneValue,
                                        twoValue,
                                        dateFormat,
                                        readError(errorState),
                                        new Function0() {
                                            @Override
                                            public final Object invoke() {
                                                getViewModel().clearErrorMessage();
                                                return Unit.INSTANCE;
                                            }
                                        },
                                        new Function0() {
                                            @Override
                                            public final Object invoke() {
                                                // Reads the entry from State when the callback
                                                // fires, not when it was composed.
                                                ReportViewModel viewModel = getViewModel();
                                                TrafficLogData entry = logEntryValue(logEntryState);
                                                TrackingType type = entry != null ? entry.getType() : null;
                                                // Example: a HARMFUL_SITES entry yields
                                                // handleTrafficLog(true, entry); any other type
                                                // gives false, and a null entry gives a null type,
                                                // so handleTrafficLog(false, null).
                                                viewModel.handleTrafficLog(type == TrackingType.HARMFUL_SITES, logEntryValue(logEntryState));
                                                return Unit.INSTANCE;
                                            }
                                        },
                                        composer2,
                                        0x1008
                                    );
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }

                                // These readers only cast State values; null passes through, and a
                                // value of another type throws ClassCastException.
                                private TrafficLogData logEntryValue(State state) {
                                    return (TrafficLogData) state.getValue();
                                }

                                private Boolean readFlagOne(State state) {
                                    return (Boolean) state.getValue();
                                }

                                private Boolean readFlagTwo(State state) {
                                    return (Boolean) state.getValue();
                                }

                                private String readError(State state) {
                                    return (String) state.getValue();
                                }
                            }
                        ),
                        composer,
                        6
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        ));
        return ui;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A null id leaves the Bundle empty; onCreateView still calls loadTrafficLog with null
         * because the Bundle itself is non-null.
         */
        public final Bundle createArguments(String logId) {
            Bundle args = new Bundle();
            if (logId != null) {
                args.putString("SelectedLog", logId);
            }
            return args;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
