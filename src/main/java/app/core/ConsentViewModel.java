package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Backs the EULA screen (EulaFragment, EULA_VIEW). The fragment keeps its switches and these values
 * in step; the accept button stays disabled until the required ones are checked.
 * - showMultipleConsents: the product flag DecodeTask loads; true shows separate EULA (first) and
 *   privacy-policy (third) consents instead of the single title line.
 * - secondChecked: the usage-data consent, seeded with the current tracking state (SettingsRepository)
 *   and written back on accept (ParcelWriteHandler), as EulaUpdateViewModel does.
 * - optionalChecked: the additional (customized) terms, seeded with the kept custom-term acceptance
 *   the consent store (BooleanChangeListener, the EULA module's observer of that state) reports.
 * - first/thirdChecked carry no value until the user toggles them: the fragment may only receive them
 *   once the multiple consents are shown, and an unset value counts as unchecked.
 * Accepting hands on to RequestHandler, which keeps the acceptance and moves the launch flow on.
 */
public final class ConsentViewModel extends BaseViewModel {
    private final AnalyticsTracker analyticsTracker;
    private final ParcelWriteHandler parcelWriteHandler;
    private final NavigateManuallyUseCase navigateManuallyUseCase;
    private final RequestHandler requestHandler;
    // RequestHandler keeps the acceptance itself (VpnSettingsStore.acceptEula(true)).
    private final SetEulaAcceptedUseCase setEulaAcceptedUseCase;
    private final TitleMapper titleMapper;
    private final BooleanChangeListener consentStore;
    private final StringUseCase stringUseCase;
    private final MediatorLiveData<Boolean> showMultipleConsents = new MediatorLiveData<>();
    private final MutableLiveData<Boolean> firstChecked = new MutableLiveData<>();
    private final MediatorLiveData<Boolean> secondChecked = new MediatorLiveData<>();
    private final MutableLiveData<Boolean> thirdChecked = new MutableLiveData<>();
    private final MediatorLiveData<Boolean> optionalChecked = new MediatorLiveData<>();
    // Nothing in the tree says when the second consent is hidden: unset, it keeps the layout's visibility.
    private final MutableLiveData<Boolean> secondVisible = new MutableLiveData<>();

    public ConsentViewModel(AnalyticsTracker analyticsTracker, SettingsRepository settingsRepository, ParcelWriteHandler parcelWriteHandler, NavigateManuallyUseCase navigateManuallyUseCase, RequestHandler requestHandler, SetEulaAcceptedUseCase setEulaAcceptedUseCase, DecodeTask decodeTask, TitleMapper titleMapper, BooleanChangeListener consentStore, StringUseCase stringUseCase) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        Intrinsics.checkNotNullParameter(settingsRepository, "");
        Intrinsics.checkNotNullParameter(parcelWriteHandler, "");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "");
        Intrinsics.checkNotNullParameter(requestHandler, "");
        Intrinsics.checkNotNullParameter(setEulaAcceptedUseCase, "");
        Intrinsics.checkNotNullParameter(decodeTask, "");
        Intrinsics.checkNotNullParameter(titleMapper, "");
        Intrinsics.checkNotNullParameter(consentStore, "");
        Intrinsics.checkNotNullParameter(stringUseCase, "");
        this.analyticsTracker = analyticsTracker;
        this.parcelWriteHandler = parcelWriteHandler;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.requestHandler = requestHandler;
        this.setEulaAcceptedUseCase = setEulaAcceptedUseCase;
        this.titleMapper = titleMapper;
        this.consentStore = consentStore;
        this.stringUseCase = stringUseCase;
        // The fragment's observer throws on null, so a failed load shows the single consent.
        this.showMultipleConsents.addSource((LiveData<Result<Boolean>>) decodeTask.start(Unit.INSTANCE), result -> {
            Boolean value = successValue(result);
            this.showMultipleConsents.setValue(Boolean.valueOf(value != null && value.booleanValue()));
        });
        // A failed load leaves the switch as the user set it.
        this.secondChecked.addSource(settingsRepository.observeEulaUpdate(Unit.INSTANCE), result -> {
            Boolean value = successValue(result);
            if (value != null) {
                this.secondChecked.setValue(value);
            }
        });
        this.optionalChecked.addSource((LiveData<Result<Boolean>>) consentStore.getResult(), result -> {
            Boolean value = successValue(result);
            if (value != null) {
                this.optionalChecked.setValue(value);
            }
        });
        consentStore.execute(Unit.INSTANCE);
    }

    private static Boolean successValue(Result<Boolean> result) {
        return result instanceof Result.Success ? (Boolean) ((Result.Success) result).getData() : null;
    }

    /** The EULA version for the analytics event data; "" when the store has none. */
    private String getEulaVersion() {
        Result result = this.titleMapper.get(Unit.INSTANCE);
        Object version = result instanceof Result.Success ? ((Result.Success) result).getData() : null;
        return version != null ? (String) version : "";
    }

    public final LiveData<Boolean> getShowMultipleConsents() {
        return this.showMultipleConsents;
    }

    public final MutableLiveData<Boolean> getFirstChecked() {
        return this.firstChecked;
    }

    public final MutableLiveData<Boolean> getSecondChecked() {
        return this.secondChecked;
    }

    public final MutableLiveData<Boolean> getThirdChecked() {
        return this.thirdChecked;
    }

    public final MutableLiveData<Boolean> getOptionalChecked() {
        return this.optionalChecked;
    }

    public final LiveData<Boolean> getSecondVisible() {
        return this.secondVisible;
    }

    /** The button is only enabled once the required consents are checked (EulaFragment.updateButtonState). */
    public final void onAcceptClicked() {
        this.analyticsTracker.trackEventWithData("eula_view", "eula_accepted", this.analyticsTracker.getEventData(getEulaVersion()), null, false);
        Boolean usageData = this.secondChecked.getValue();
        if (usageData != null) {
            this.parcelWriteHandler.get(new SetTrackingAllowedParams(usageData.booleanValue()));
        }
        this.requestHandler.get(Unit.INSTANCE);
    }

    /** The license agreement's link: the in-app EULA text. */
    public final void onMainLinkClicked() {
        this.navigateManuallyUseCase.navigate(new NavigationParams(ScreenId.LICENSE_DETAILS_VIEW_EULA, null, 2, null));
    }

    /** The additional terms' link: the customized EULA text. */
    public final void onTermsLinkClicked() {
        this.navigateManuallyUseCase.navigate(new NavigationParams(ScreenId.LICENSE_DETAILS_VIEW_CUSTOMIZED_EULA, null, 2, null));
    }

    /** The privacy policy's link: opened outside the app. */
    public final void onUrlClicked(String url) {
        Intrinsics.checkNotNullParameter(url, "");
        this.stringUseCase.get(url);
    }

    @Override
    public void release() {
        this.consentStore.dispose();
    }
}
