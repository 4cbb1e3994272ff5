/*
 * Converts each scan-history job into an AvDetectionStatus and stores it in the view model's
 * scanStatus, which re-runs the status computation. A null job is recorded as zero PUA and zero
 * infections, so it clears any earlier detections.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MainViewModel$ScanHistoryObserver extends Lambda implements Function1 {

	final MainViewModel viewModel;

	MainViewModel$ScanHistoryObserver(MainViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	public final void onJob(ScanHistoryData.ScanHistoryJob job) {
		MainViewModel.getScanStatus(viewModel).setValue(
			new MainViewModel.AvDetectionStatus(
				job != null ? job.getPuaCount() : 0,
				job != null ? job.getInfectionCount() : 0
			)
		);
	}

	@Override
	public Object invoke(Object o1) {
		onJob((ScanHistoryData.ScanHistoryJob) o1);
		return Unit.INSTANCE;
	}
}
