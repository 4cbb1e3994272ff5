/*
 * Success branch for report submissions: the Boolean outcome clears errorMessage on success or
 * sets a failure text, is published to reportSent, and ends inProgress. Only when the report
 * succeeded and the stored URL is non-empty is the PolicyHolder started with that URL.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReportSubmitCallback extends Lambda implements Function1 {
    final ReportViewModel viewModel;

    @Override
    public Object invoke(Object o1) {
        handleResult((Boolean) o1);
        return Unit.INSTANCE;
    }

    ReportSubmitCallback(ReportViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void handleResult(boolean isSuccessful) {
        if (isSuccessful) {
            viewModel.getErrorMessage().setValue("");
        } else {
            viewModel.getErrorMessage().setValue("Failed to report it!");
        }
        viewModel.getReportSent().setValue(Boolean.valueOf(isSuccessful));
        viewModel.getInProgress().setValue(Boolean.valueOf(false));
        if (isSuccessful) {
            String url = ReportViewModel.getUrl(viewModel);
            // The URL is read through ReportViewModel's static accessors because the field is
            // private; an empty URL means nothing is started.
            if (((CharSequence) url).length() != 0) {
                PolicyHolder policy = ReportViewModel.getPolicy(viewModel);
                String reportUrl = ReportViewModel.getUrl(viewModel);
                policy.start(reportUrl);
            }
        }
    }
}
