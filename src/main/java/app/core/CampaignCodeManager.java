/*
 * Stores install-campaign referrer data and reports progress through a BehaviorSubject of
 * Result<Boolean> that it shares with a ReferrerManager. The constructor builds the preferences,
 * the subject and the manager, records in CampaignInitState that an instance exists, and queries
 * the install referrer when the utm_content parameter is missing. Callers read the code with
 * getState, listen with enable(subscription) and clear stored values with refresh; the other
 * toggle methods do nothing.
 */
package app.core;

import android.content.Context;

import app.core.DebugChecks;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class CampaignCodeManager implements ConnectionToggle {

    private final ReferrerPreferences referrerPreferences;
    private final BehaviorSubject<Result<Boolean>> stateSubject;
    private final ReferrerManager referrerManager;

    public CampaignCodeManager(AnalyticsTracker tracker, Context context) {
        Intrinsics.checkNotNullParameter(tracker, "");
        Intrinsics.checkNotNullParameter(context, "");

        referrerPreferences = new ReferrerPreferences(context);
        BehaviorSubject<Result<Boolean>> subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "");
        stateSubject = subject;
        referrerManager = new ReferrerManager(tracker, referrerPreferences, stateSubject, true);
        // The check runs before the flag is set, so it only fires when an earlier instance has
        // already run this constructor.
        DebugChecks.assertFalse(CampaignInitState.isInitialized(), "CorporateCampaignCodeManager has already been initialized");
        CampaignInitState.setInitialized(true);

        // A stored utm_content value skips the install-referrer query.
        if (referrerManager.isParamMissing("utm_content")) {
            referrerManager.queryInstallReferrer(context);
        }
    }

    @Override
    public String getState() {
        // Returns null whenever the manager reports a generated code.
        return !referrerManager.isGenerated() ? referrerManager.getReferrerParam("utm_content") : null;
    }

    @Override
    public void enable(Subscription<Result<Boolean>> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "");
        // A BehaviorSubject replays its latest item, so a late subscriber still gets the current
        // state. Callbacks arrive on an io() thread.
        stateSubject.observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(subscription);
    }

    @Override
    public void refresh() {
        // This only clears stored values and does not query the referrer again.
        referrerPreferences.reset();
    }

    @Override
    public void enable() {
        // No operation
    }

    @Override
    public void setEnabled(boolean enabled) {
        // No operation
    }

    @Override
    public void onStateChanged(DeviceState state) {
        Intrinsics.checkNotNullParameter(state, "");
        // No operation
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
