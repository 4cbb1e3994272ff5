package app.core;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

final class ScanHistoryJobConsumer extends fpk implements fns {
    final AntivirusViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        onScanHistoryJob((ScanHistoryData.ScanHistoryJob) o);
        return fjr.writeToParcel;
    }

    public final void onScanHistoryJob(ScanHistoryData.ScanHistoryJob job) {
        AntivirusViewModel.handleScanHistoryJob(viewModel, job);
        viewModel.refresh();
    }

    ScanHistoryJobConsumer(AntivirusViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
