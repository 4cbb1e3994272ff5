/*
 * Asks VpnSettingsStore to refresh the latest EULA version and turns each Result the observer
 * receives into a posted success or failure plus an analytics event. The accessors
 * getAnalyticsTracker and getObservable let the success and error handlers reach the tracker and
 * the result LiveData. After handling a Result the observer disposes itself, and a stream error
 * goes to PreconditionsKt.fail.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;
import io.reactivex.rxjava3.observers.DisposableObserver;

public final class RefreshEulaVersionUseCase extends Operation<Unit, Unit> {

    private final AnalyticsTracker analyticsTracker;
    private final VpnSettingsStore vpnSettingsStore;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static accessor that exposes the private tracker to the handler classes.
     */
    public static final AnalyticsTracker getAnalyticsTracker(RefreshEulaVersionUseCase obj) {
        return obj.analyticsTracker;
    }

    /**
     * Returns the LiveData owned by Operation through getResult, which the handlers post to.
     */
    public static final MediatorLiveData getObservable(RefreshEulaVersionUseCase obj) {
        return obj.getResult();
    }

    @Override
    public void run(Unit unit) {
        execute(unit);
    }

    public RefreshEulaVersionUseCase(AnalyticsTracker analyticsTracker, VpnSettingsStore vpnSettingsStore) {
        super();
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        Intrinsics.checkNotNullParameter(vpnSettingsStore, "");
        this.analyticsTracker = analyticsTracker;
        this.vpnSettingsStore = vpnSettingsStore;
    }

    public void execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        DiagnosticLogger.debug("RefreshEulaVersionUseCase", "execute()");
        refreshEulaVersion();
    }

    /**
     * Builds a fresh observer for each call, so overlapping executes each get their own
     * subscription.
     */
    private final void refreshEulaVersion() {
        BaseObserver observer = new BaseObserver() {
            @Override
            public void onNext(Object obj) {
                handle((Result) obj);
            }

            // Dispatches the Result to the success, error or no-op handler, then disposes so no
            // later emission is handled.
            public void handle(Result<String> result) {
                Intrinsics.checkNotNullParameter(result, "");
                Function1 onSuccess = new RefreshSuccessHandler(RefreshEulaVersionUseCase.this);
                Function1 onError = new RefreshErrorHandler(RefreshEulaVersionUseCase.this);
                Function0 onComplete = NoOpAction.INSTANCE;
                ResultKt.handleResult(result, onSuccess, onError, onComplete);
                dispose();
            }

            @Override
            public void onError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "");
                DiagnosticLogger.error("RefreshEulaVersionUseCase", "Eula version worker failed", th);
                // An error from the stream is logged and then passed to fail, because this
                // observer expects failures to arrive as a Result rather than through onError.
                PreconditionsKt.fail("Do not call this");
            }

            @Override
            public void onComplete() {
                // No-op
            }
        };
        vpnSettingsStore.refreshLatestEulaVersion(observer);
    }
}
