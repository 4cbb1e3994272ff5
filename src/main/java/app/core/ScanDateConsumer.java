package app.core;

import java.util.Date;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ScanDateConsumer extends fpk implements fns {
    final AvPrivacyViewModel viewModel;

    public final void handle(Date lastFullScanDate) {
        fpb.RemoteActionCompatParcelizer(lastFullScanDate, "");
        AvPrivacyViewModel.applyLastFullScanDate(ScanDateConsumer.this.viewModel, lastFullScanDate);
        ScanDateConsumer.this.viewModel.refreshState();
    }

    ScanDateConsumer(final AvPrivacyViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        handle((Date) obj);
        fjr unit = fjr.writeToParcel;

        return unit;
    }
}
