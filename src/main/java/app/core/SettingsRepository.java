package app.core;

import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether usage data may be collected (the tracking consent that ParcelWriteHandler sets on the
 * AnalyticsTracker). The EULA screens and the settings screen read it: load(...) into their live
 * data, or observeEulaUpdate(...) for a live data of its own.
 */
public final class SettingsRepository extends BaseResultLoader<Unit, Boolean> {
    private final AnalyticsTracker analyticsTracker;

    public SettingsRepository(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    protected Boolean execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        return this.analyticsTracker.isEnabled();
    }

    public final LiveData<Result<Boolean>> observeEulaUpdate(Unit unit) {
        return start(unit);
    }
}
