/*
 * Holds the about-and-help items that the screen shows and handles clicks on them. The constructor
 * registers the customization LiveData from ReflectiveDecoder as a source of items. Each result
 * goes through ResultKt.handle: a Boolean goes to CustomizationLoadedHandler, which calls
 * loadOnlineHelp for true and loadLearnMore for false, and an exception goes to ErrorLogger. Both
 * loaders replace the whole list with setValue. Click handlers log, send an analytics event under
 * the "about_and_help_view" screen name and then open a URL or navigate.
 */
package app.core;

import androidx.lifecycle.LiveData;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

public final class AboutAndHelpViewModel extends BaseViewModel {
    private final AnalyticsTracker analyticsTracker;
    /**
     * Same object as items, exposed only as read-only LiveData so callers cannot set values.
     */
    private final LiveData<List<LearnMoreItem>> itemsLiveData;
    private final NavigateManuallyUseCase navigateManuallyUseCase;
    /**
     * Lazy over ResourceKeyProvider: the locale fragment is computed on first use and reused for
     * this view model's lifetime.
     */
    private final Lazy onlineHelpUrl$delegate;
    private final StringUseCase stringUseCase;
    /**
     * MediatorLiveData observes its sources only while it has active observers, so no item list is
     * loaded until the screen observes getItems.
     */
    private final MediatorLiveData<List<LearnMoreItem>> items = new MediatorLiveData<>();
    /**
     * Mask value that the defaulting LearnMoreItem constructor tests for the url postfix.
     */
    public static final int DEFAULT_MASK = 8;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Immutable description of one help entry. The three int fields are string resource ids, and
     * the two strings must be non-null, which hashCode relies on.
     */
    public static final class LearnMoreItem {
        private final int descriptionId;
        private final String trackingElementId;
        private final int titleId;
        private final int urlId;
        private final String urlPostFix;

        public final int getTitleId() {
            return this.titleId;
        }

        public final int getDescriptionId() {
            return this.descriptionId;
        }

        public final int getUrlId() {
            return this.urlId;
        }

        public final String getUrlPostFix() {
            return this.urlPostFix;
        }

        public final String getTrackingElementId() {
            return this.trackingElementId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LearnMoreItem)) {
                return false;
            }
            LearnMoreItem learnMoreItem = (LearnMoreItem) obj;
            // Compares all five fields, the strings by value, so two items built from the same ids
            // and strings are equal.
            return this.titleId == learnMoreItem.titleId && this.descriptionId == learnMoreItem.descriptionId && this.urlId == learnMoreItem.urlId && Preconditions.areEqual((Object) this.urlPostFix, (Object) learnMoreItem.urlPostFix) && Preconditions.areEqual((Object) this.trackingElementId, (Object) learnMoreItem.trackingElementId);
        }

        @Override
        public int hashCode() {
            // Combines the fields in declaration order with factor 31; calling hashCode on both
            // strings is possible because the constructor rejects null for them.
            int hashCode = ((((Integer.hashCode(this.titleId) * 31) + Integer.hashCode(this.descriptionId)) * 31) + Integer.hashCode(this.urlId)) * 31;
            return ((hashCode + this.urlPostFix.hashCode()) * 31) + this.trackingElementId.hashCode();
        }

        @Override
        public String toString() {
            int i = this.titleId;
            int i2 = this.descriptionId;
            return "LearnMoreItem(titleId=" + i + ", descriptionId=" + i2 + ", urlId=" + this.urlId + ", urlPostFix=" + this.urlPostFix + ", trackingElementId=" + this.trackingElementId + ")";
        }

        public LearnMoreItem(int titleId2, int descriptionId2, int urlId2, String urlPostFix2, String trackingElementId2) {
            Preconditions.checkNotNullParameter(urlPostFix2, "");
            Preconditions.checkNotNullParameter(trackingElementId2, "");
            this.titleId = titleId2;
            this.descriptionId = descriptionId2;
            this.urlId = urlId2;
            this.urlPostFix = urlPostFix2;
            this.trackingElementId = trackingElementId2;
        }

        // Bit 8 of the mask selects an empty url postfix.
        public LearnMoreItem(int i, int i2, int i3, String str, String str2, int i4, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: loadLearnMore passes null for str with mask 8; (8 & 8) != 0 so the postfix
            // becomes empty and the null is never stored. With mask 0 the given str is used and
            // must be non-null.
            this(i, i2, i3, (i4 & 8) != 0 ? "" : str, str2);
        }
    }

    public AboutAndHelpViewModel(ReflectiveDecoder reflectiveDecoder, NavigateManuallyUseCase navigateManuallyUseCase2, StringUseCase stringUseCase2, AnalyticsTracker analyticsTracker2) {
        Preconditions.checkNotNullParameter(reflectiveDecoder, "");
        Preconditions.checkNotNullParameter(navigateManuallyUseCase2, "");
        Preconditions.checkNotNullParameter(stringUseCase2, "");
        Preconditions.checkNotNullParameter(analyticsTracker2, "");
        this.navigateManuallyUseCase = navigateManuallyUseCase2;
        this.stringUseCase = stringUseCase2;
        this.analyticsTracker = analyticsTracker2;
        // ResourceKeyProvider yields "#" followed by the first system locale, such as "#en_US".
        this.onlineHelpUrl$delegate = LazyKt.lazy(ResourceKeyProvider.INSTANCE);
        MediatorLiveData<List<LearnMoreItem>> observable = this.items;
        this.itemsLiveData = observable;
        MediatorLiveData<List<LearnMoreItem>> observable2 = this.items;

        // Shows the online help entry for a true customization result, the learn-more entries otherwise.
        final class CustomizationResultLambda extends Lambda implements Function1 {
            final AboutAndHelpViewModel this$0;

            @Override
            public Object invoke(Object obj) {
                onResult((Result) obj);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<Boolean> result) {
                Preconditions.checkNotNullExpressionValue(result, "");
                ResultKt.handle(result, new CustomizationLoadedHandler(this.this$0), ErrorLogger.INSTANCE, NoOpAction.INSTANCE);
            }

            CustomizationResultLambda(AboutAndHelpViewModel aboutAndHelpViewModel) {
                super(1);
                this.this$0 = aboutAndHelpViewModel;
            }
        }
        // Each customization result, delivered on the main thread as LiveData requires, runs
        // CustomizationResultLambda, which then calls one of the two loaders that set items.
        observable2.addSource(reflectiveDecoder.observeCustomization(Unit.INSTANCE), new FunctionObserverWrapper(new CustomizationResultLambda(this)));
    }

    /**
     * Static bridges so CustomizationLoadedHandler, in another class, can reach the private
     * loaders.
     */
    public static final void loadLearnMoreItems(AboutAndHelpViewModel aboutAndHelpViewModel) {
        aboutAndHelpViewModel.loadLearnMore();
    }

    public static final void loadOnlineHelpItem(AboutAndHelpViewModel aboutAndHelpViewModel) {
        aboutAndHelpViewModel.loadOnlineHelp();
    }

    private final String getOnlineHelpUrl() {
        return (String) this.onlineHelpUrl$delegate.getValue();
    }

    public final LiveData<List<LearnMoreItem>> getItems() {
        return this.itemsLiveData;
    }

    /**
     * The URL is logged and then handed to stringUseCase.executeNow; the tracking id is sent to
     * analytics first, so the event is recorded even if opening the URL fails.
     */
    public final void onLearnMoreItemClicked(String url, String trackingElementId) {
        Preconditions.checkNotNullParameter(url, "");
        Preconditions.checkNotNullParameter(trackingElementId, "");
        DiagnosticLogger.d("AboutAndHelpViewModel", "onLearnMoreItemClicked, url: " + url);
        this.analyticsTracker.trackEventWithData("about_and_help_view", trackingElementId, null, null, false);
        this.stringUseCase.executeNow(url);
    }

    public final void onAboutClicked() {
        DiagnosticLogger.d("AboutAndHelpViewModel", "onAboutClicked");
        this.analyticsTracker.trackEventWithData("about_and_help_view", "about_action", null, null, false);
        // Navigates to ScreenId.ABOUT_VIEW after the "about_action" event is sent.
        this.navigateManuallyUseCase.execute(new NavigationParams(ScreenId.ABOUT_VIEW, null, 2, (DefaultConstructorMarker) null));
    }

    private final void loadOnlineHelp() {
        // A single-element list: the online help item, whose postfix is the cached locale fragment
        // from getOnlineHelpUrl.
        this.items.setValue(CollectionsKt.listOf(new LearnMoreItem(R.string.fs_help_online_help_tab, R.string.fs_help_online_help_tab_desc, R.string.fs_help_online_help_url, getOnlineHelpUrl(), "online_help_action")));
    }

    private final void loadLearnMore() {
        // Three learn-more items, each with an empty postfix chosen through mask 8 and its own
        // tracking id.
        LearnMoreItem[] learnMoreItemArr = {new LearnMoreItem(R.string.fs_help_learn_more_1, R.string.fs_help_learn_more_1_desc, R.string.fs_help_learn_more_1_url, (String) null, "learn_more_1_action", 8, (DefaultConstructorMarker) null), new LearnMoreItem(R.string.fs_help_learn_more_2, R.string.fs_help_learn_more_2_desc, R.string.fs_help_learn_more_2_url, (String) null, "learn_more_2_action", 8, (DefaultConstructorMarker) null), new LearnMoreItem(R.string.fs_help_learn_more_3, R.string.fs_help_learn_more_3_desc, R.string.fs_help_learn_more_3_url, (String) null, "learn_more_3_action", 8, (DefaultConstructorMarker) null)};
        // setValue replaces any earlier list, including the online help list, and must be called
        // on the main thread.
        this.items.setValue(CollectionsKt.listOf(learnMoreItemArr));
    }
}
