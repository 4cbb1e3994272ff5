package app.core;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.text.DateFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * The scan history screen (AV_SCAN_HISTORY): the past scans of ScanHistoryViewModel drawn by
 * ScanHistoryView. A tap on a row opens that job's result details through the view model.
 */
public final class ScanHistoryFragment extends BaseFragment {
    public static final Companion Companion = new Companion();

    private ScanHistoryViewModel viewModel;
    private final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    /** The label of a history row: what kind of scan the job was. */
    public static final class Companion {
        private Companion() {
        }

        public final String label(Resources resources, ScanHistoryData.ScanHistoryJob job) {
            Intrinsics.checkNotNullParameter(resources, "");
            Intrinsics.checkNotNullParameter(job, "");
            return resources.getString(job.getJobType() == ScanType2.INSTALLED_PACKAGE_SCAN
                    ? R.string.tc_scanning_result_installation : R.string.tc_scanning_result);
        }
    }

    @Override
    public String getScreenName() {
        return "av_scan_history_view";
    }

    @Override
    public CharSequence getTitle() {
        Context context = getContext();
        return context != null ? context.getString(R.string.av_title) : "";
    }

    private ScanHistoryViewModel viewModel() {
        if (viewModel == null) {
            viewModel = (ScanHistoryViewModel) GetViewModelKt.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(ScanHistoryViewModel.class), getViewModelStore(), null,
                    getDefaultViewModelCreationExtras(), null,
                    AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this), null);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        final ScanHistoryViewModel model = viewModel();
        ComposeView composeView = new ComposeView(inflater.getContext());
        final Function1<ScanHistoryData.ScanHistoryJob, Unit> onJobClicked = job -> {
            model.openJobDetails(job);
            return Unit.INSTANCE;
        };
        composeView.setContent((Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt.composableLambdaInstance(-1486230467, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    if ((changed & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    State<List<ScanHistoryData.ScanHistoryJob>> history =
                            LiveDataAdapterKt.observeAsState(model.getHistory(), composer, 8);
                    ScanHistoryView.ScanHistoryList(history.getValue(), dateFormat, onJobClicked, composer, 64);
                    return Unit.INSTANCE;
                }));
        return composeView;
    }
}
