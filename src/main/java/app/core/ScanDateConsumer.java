/*
 * Receives the last full scan date, stores it in the view model's last-update field, then asks the
 * view model to publish a scan snapshot. invoke casts its argument to Date and returns Unit.
 */
package app.core;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScanDateConsumer extends Lambda implements Function1 {
    final AvPrivacyViewModel viewModel;

    public final void handle(Date lastFullScanDate) {
        // A null date throws NullPointerException here, so nothing is stored or published.
        Intrinsics.checkNotNullParameter(lastFullScanDate, "");
        AvPrivacyViewModel.access$setLastUpdate$p(ScanDateConsumer.this.viewModel, lastFullScanDate);
        // Publishing after the store lets the snapshot see the new date.
        ScanDateConsumer.this.viewModel.publishScanSnapshot();
    }

    ScanDateConsumer(final AvPrivacyViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        handle((Date) obj);
        Unit unit = Unit.INSTANCE;

        return unit;
    }
}
