package app.core;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One of the operations MainApplication starts with the app (built by PlaybackUseCaseFactory from
 * StartObserverAction, ActionController, ProtectionStatus and AnalyticsTracker). It starts the
 * antivirus-active observer and the privacy-active observer and follows both results. Its callers
 * show nothing more: what it does with ProtectionStatus and AnalyticsTracker is not in the tree,
 * so it only keeps them.
 */
public final class PlaybackUseCase extends Operation<Unit, Unit> {
    private final StartObserverAction antivirusActiveObserver;
    private final ActionController privacyActiveObserver;
    private final ProtectionStatus protectionStatus;
    private final AnalyticsTracker analyticsTracker;

    public PlaybackUseCase(StartObserverAction antivirusActiveObserver, ActionController privacyActiveObserver,
                           ProtectionStatus protectionStatus, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(antivirusActiveObserver, "");
        Intrinsics.checkNotNullParameter(privacyActiveObserver, "");
        Intrinsics.checkNotNullParameter(protectionStatus, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        this.antivirusActiveObserver = antivirusActiveObserver;
        this.privacyActiveObserver = privacyActiveObserver;
        this.protectionStatus = protectionStatus;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        DiagnosticLogger.log("PlaybackUseCase", "execute()");
        Observer<Object> onChange = value -> getResult().setValue(new Result.Success<>(Unit.INSTANCE));
        getResult().addSource(antivirusActiveObserver.getResult(), onChange);
        getResult().addSource(privacyActiveObserver.getResult(), onChange);
        antivirusActiveObserver.start(Unit.INSTANCE);
        privacyActiveObserver.execute(Unit.INSTANCE);
    }
}

