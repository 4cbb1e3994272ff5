package app.core;

import kotlin.Unit;

public final class ParcelWriteHandler extends BaseResultLoader {
    private final AnalyticsTracker tracker;

    @Override
    public Object invoke(Object params) {
        track((SetTrackingAllowedParams) params);
        return Unit.INSTANCE;
    }

    public ParcelWriteHandler(AnalyticsTracker tracker) {
        fpb.RemoteActionCompatParcelizer(tracker, "");
        this.tracker = tracker;
    }

    protected void track(SetTrackingAllowedParams setTrackingAllowedParams) {
        fpb.RemoteActionCompatParcelizer(setTrackingAllowedParams, "");
        tracker.setEnabled(setTrackingAllowedParams.getAllowTracking());
    }
}
