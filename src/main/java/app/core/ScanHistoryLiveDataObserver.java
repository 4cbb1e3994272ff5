package app.core;

import androidx.lifecycle.LiveData;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

public final class ScanHistoryLiveDataObserver extends Operation<fjr, Result<fjr>> {
    private final ScanService scanService;
    private LiveData<Result<fjr>> liveData;

    public ScanHistoryLiveDataObserver(ScanService scanService) {
        super();

        fpb.RemoteActionCompatParcelizer(scanService, "");

        this.scanService = scanService;
    }

    @Override
    public void execute(fjr unit) {
        observe(unit);
    }

    public void observe(fjr unit) {
        fpb.RemoteActionCompatParcelizer(unit, "");

        LiveData<Result<fjr>> current;
        if (liveData != null) {
            current = liveData;
            result().detach(current);
        }

        current = scanService.getOperationResult();
        final class ResultHandler extends fpk implements fns {
            final ScanHistoryLiveDataObserver outer;

            @Override
            public Object invoke(Object value) {
                handle((Result) value);
                return fjr.writeToParcel;
            }

            public final void handle(Result<fjr> result) {
                outer.result().emit(result);
            }

            ResultHandler(ScanHistoryLiveDataObserver outer) {
                super(1);
                this.outer = outer;
            }
        }

        result().attach(current, new FunctionObserver(new ResultHandler(this)));
        liveData = current;
    }
}
