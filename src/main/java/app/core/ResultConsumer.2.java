/*
 * Success callback for traffic-log results: each TrafficLogData it receives becomes the value of
 * the view model's trafficLogs, where observers of getTrafficLogs see it. Because it uses
 * setValue, it has to run on the main thread.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReportViewModel$ResultConsumer extends Lambda implements Function1 {
    final ReportViewModel viewModel;

    ReportViewModel$ResultConsumer(ReportViewModel reportViewModel) {
        super(1);
        this.viewModel = reportViewModel;
    }

    @Override
    public Object invoke(Object p1) {
        accept((TrafficLogData) p1);
        return Unit.INSTANCE;
    }

    public final void accept(TrafficLogData trafficLogData) {
        this.viewModel.getTrafficLogs().setValue(trafficLogData);
    }
}
