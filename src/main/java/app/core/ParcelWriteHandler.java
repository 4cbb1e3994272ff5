/*
 * Passes a SetTrackingAllowedParams argument's allowTracking value to the tracker's setEnabled and
 * returns Unit.
 */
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "");
        this.tracker = tracker;
    }

    protected void track(SetTrackingAllowedParams setTrackingAllowedParams) {
        // A null params object throws here, before the tracker is called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setTrackingAllowedParams, "");
        tracker.setEnabled(setTrackingAllowedParams.getAllowTracking());
    }
}
