/*
 * Backs the EULA update screen. Its accepted state comes from a settings stream, and it records
 * analytics on accept and on link clicks. On accept it may allow tracking, and it then signals
 * completion. The latest EULA version is read once, lazily, from the title mapper and attached to
 * each analytics event. Link URLs are handed to the string use case to be opened.
 */
package app.core;

import android.text.TextUtils;
import android.text.style.URLSpan;

import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

public final class EulaUpdateViewModel extends BaseViewModel {
    private final AnalyticsTracker analyticsTracker;
    private final MediatorLiveData<Boolean> acceptedObservable;
    private final TitleMapper titleMapper;
    private final CompletionNotifier completionNotifier;
    private final StringUseCase stringUseCase;
    private final ParcelWriteHandler parcelWriteHandler;
    /**
     * Filled on first read; a failed mapper result is rethrown by the fold, and a loading result
     * goes to fail.
     */
    private final Lazy latestEulaVersion$delegate;
    public static final int MAX_RESULTS = 8;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private final String getLatestEulaVersion() {
        return (String) this.latestEulaVersion$delegate.getValue();
    }

    public EulaUpdateViewModel(AnalyticsTracker analyticsTracker, TitleMapper titleMapper, CompletionNotifier completionNotifier, StringUseCase stringUseCase, SettingsRepository settingsRepository, ParcelWriteHandler parcelWriteHandler) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        Intrinsics.checkNotNullParameter(titleMapper, "");
        Intrinsics.checkNotNullParameter(completionNotifier, "");
        Intrinsics.checkNotNullParameter(stringUseCase, "");
        Intrinsics.checkNotNullParameter(settingsRepository, "");
        Intrinsics.checkNotNullParameter(parcelWriteHandler, "");
        this.analyticsTracker = analyticsTracker;
        this.titleMapper = titleMapper;
        this.completionNotifier = completionNotifier;
        this.stringUseCase = stringUseCase;
        this.parcelWriteHandler = parcelWriteHandler;
        // Loads the latest EULA version lazily from the title mapper result.
        final class LatestEulaVersionLoader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return loadVersion();
            }

            public final String loadVersion() {
                // The fold passes a success value through unchanged, rethrows an exception as is,
                // and sends a loading state to fail.
                return (String) ResultKt.fold(EulaUpdateViewModel.this.titleMapper.get(Unit.INSTANCE), StringIdentity.INSTANCE, ExceptionStringRethrower.INSTANCE, UnsupportedEmptyString.INSTANCE);
            }

            LatestEulaVersionLoader() {
                super(0);
            }
        }
        // The default lazy mode is synchronized, so the mapper runs at most once, even with
        // concurrent first reads.
        this.latestEulaVersion$delegate = LazyKt.lazy(new LatestEulaVersionLoader());
        // Holds null until the settings source first emits; acceptEula treats null as unknown.
        this.acceptedObservable = new MediatorLiveData<>();
        // Publishes each folded settings result as the accepted state.
        final class AcceptedStateUpdater extends Lambda implements Function1 {
            final EulaUpdateViewModel viewModel;

            @Override
            public Object invoke(Object result) {
                update((Result) result);
                return Unit.INSTANCE;
            }

            public final void update(Result<Boolean> result) {
                MediatorLiveData accepted = this.viewModel.acceptedObservable;
                Intrinsics.checkNotNullExpressionValue(result, "");
                // A success Boolean is published as is, an error result is rethrown from inside
                // the observer, and a loading result calls fail.
                accepted.setValue(ResultKt.fold(result, ToBooleanMapper.INSTANCE, ExceptionRethrower.INSTANCE, UnsupportedLoadingFalse.INSTANCE));
            }

            AcceptedStateUpdater(EulaUpdateViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // MediatorLiveData listens to its sources only while it has an active observer, so no
        // state is read before the fragment observes it.
        this.acceptedObservable.addSource(settingsRepository.observeEulaUpdate(Unit.INSTANCE), new LiveDataObserverWrapper(new AcceptedStateUpdater(this)));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final LiveData<Boolean> getAcceptedLiveData() {
        return (LiveData) this.acceptedObservable;
    }

    public final void acceptEula(boolean solutionsSelected) {
        // Recorded on every call, before the state check, whether tracking ends up changed or not.
        this.analyticsTracker.trackEventWithData("eula_update", "eula_update_accepted", this.analyticsTracker.getEventData(getLatestEulaVersion()), null, false);
        Boolean alreadyAccepted = this.acceptedObservable.getValue();
        // Only requested when the current state is known to be false.
        if (alreadyAccepted != null && !alreadyAccepted && solutionsSelected) {
            this.parcelWriteHandler.get(new SetTrackingAllowedParams(true));
        }
        // Completion is signalled in every case, after any tracking request.
        this.completionNotifier.get(Unit.INSTANCE);
    }

    public final void onLinkClick(URLSpan clickableSpan, String tag) {
        Intrinsics.checkNotNullParameter(clickableSpan, "");
        Intrinsics.checkNotNullParameter(tag, "");
        // Reading the version here triggers the lazy load on the first link click if acceptEula
        // has not run yet.
        DiagnosticLogger.log("EulaUpdateViewModel", "Open link for span " + clickableSpan + ", latest eula version: " + getLatestEulaVersion());
        // Analytics is sent only when both the version and the URL are non-empty;
        // TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(getLatestEulaVersion()) && !TextUtils.isEmpty(clickableSpan.getURL())) {
            this.analyticsTracker.trackEventWithData("license_terms", tag, this.analyticsTracker.getEventData(getLatestEulaVersion()), null, false);
        }
        // The link is opened whenever the URL is non-empty, even when analytics was skipped
        // because the version was empty.
        if (!TextUtils.isEmpty(clickableSpan.getURL())) {
            StringUseCase stringUseCase = this.stringUseCase;
            String url = clickableSpan.getURL();
            Intrinsics.checkNotNullExpressionValue((Object) url, "");
            stringUseCase.get(url);
        }
    }
}
