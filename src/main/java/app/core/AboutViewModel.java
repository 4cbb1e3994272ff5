/*
 * Backs an about screen by holding one MutableLiveData per piece of app, device, OS, subscription,
 * version, client, profile and EULA data, each handed at construction to a use case's observe call
 * that posts Result values into it. For each source it exposes a LiveData built with
 * Transformations.map and a stateless mapper that turns a Result into display text or null;
 * several fields can share one source, as the OS data does. The mapping runs when the UI observes
 * a derived LiveData, and the open* methods send user actions to the navigator, the PDF handler or
 * the log sender.
 */
package app.core;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;
import app.core.Navigator.NavigationTarget;
import androidx.lifecycle.Transformations;

public final class AboutViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    public static final int READ_LIMIT = 8;
    private final AnalyticsTracker analyticsTracker;
    private final LiveData<String> apiLevel;
    /**
     * Read once in the constructor, so eulaVersion always shows the version known when this view
     * model was created.
     */
    private final String buildVersion;
    private final LiveData<String> clientId;
    private final MutableLiveData<Result<String>> clientIdData;
    private final LiveData<String> deviceInfo;
    private final MutableLiveData<Result<DeviceData>> deviceInfoData;
    private final boolean enabled;
    /**
     * Fed by executeAction; only a Success holding true here makes eulaVersion show buildVersion.
     */
    private final MutableLiveData<Result<Boolean>> eulaAccepted;
    private final LiveData<String> eulaVersion;
    private final LiveData<Integer> eulaVersionCode;
    private final MutableLiveData<Result<Integer>> eulaVersionData;
    private final NavigateManuallyUseCase navigator;
    private final LiveData<String> osVersion;
    /**
     * One source read by three mappers, so a single posted value updates apiLevel, osVersionName
     * and osVersion together.
     */
    private final MutableLiveData<Result<OsVersionData>> osVersionData;
    private final LiveData<String> osVersionName;
    private final LiveData<String> profileName;
    private final MutableLiveData<Result<String>> profileNameData;
    private final LiveData<String> profileVersion;
    private final MutableLiveData<Result<String>> profileVersionData;
    private final LiveData<String> resultString;
    /**
     * Mapped through ResultStringMapper, which folds success to its string and both errors and
     * loading to null.
     */
    private final MutableLiveData<Result<String>> resultStringSource;
    private final LiveData<String> subscriptionNumber;
    private final MutableLiveData<Result<String>> subscriptionNumberData;
    private final StringUseCase stringUseCase;
    private final LiveData<String> version;
    private final MutableLiveData<Result<String>> versionData;
    private final LiveData<String> versionNumber;
    private final MutableLiveData<Result<String>> versionNumberData;

    /**
     * Every MutableLiveData and its derived LiveData are created before the observe calls at the
     * end connect each source to its use case, with Unit passed as the use case's parameter.
     */
    public AboutViewModel(
            NavigateManuallyUseCase navigateManuallyUseCase,
            StringUseCase stringUseCase,
            AnalyticsTracker analyticsTracker,
            ReflectiveCaller reflectiveCaller,
            NameResolver nameResolver, ExecuteAction executeAction,
            boolean enabled,
            EulaVersionProvider eulaVersionProvider,
            LabelResolver labelResolver,
            ActionNameExtractor actionNameExtractor,
            OsVersionReader osVersionReader,
            StringDecoder5 stringDecoder5,
            LicenseRequestTask licenseRequestTask,
            NameProvider nameProvider) {
        this.navigator = navigateManuallyUseCase;
        this.stringUseCase = stringUseCase;
        this.analyticsTracker = analyticsTracker;
        this.enabled = enabled;
        // Read once here and never refreshed; getBuildVersion exposes it to EulaVersionMapper.
        this.buildVersion = new BuildVersion().getVersion();
        this.eulaAccepted = new MutableLiveData<>();
        // Exposes the build version only once the flag has resolved to true.
        class EulaVersionMapper extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                return map((Result<Boolean>) obj);
            }

            /**
             * Example: Success(true) gives buildVersion, while Success(false), a Failure or any
             * other Result gives null, so the view shows no version until acceptance is confirmed.
             */
            public final String map(Result<Boolean> result) {
                return result instanceof Result.Success
                        && ((Boolean) ((Result.Success) result).getValue()).booleanValue()
                        ? AboutViewModel.getBuildVersion(AboutViewModel.this) : null;
            }

            EulaVersionMapper() {
                super(1);
            }
        }
        this.eulaVersion = Transformations.map(this.eulaAccepted, new EulaVersionMapper());
        this.osVersionData = new MutableLiveData<>();
        this.apiLevel = Transformations.map(this.osVersionData, ApiLevelMapper.INSTANCE);
        this.osVersionName = Transformations.map(this.osVersionData, OsVersionNameMapper.INSTANCE);
        this.osVersion = Transformations.map(this.osVersionData, OsVersionMapper.INSTANCE);
        this.deviceInfoData = new MutableLiveData<>();
        this.deviceInfo = Transformations.map(this.deviceInfoData, DeviceInfoMapper.INSTANCE);
        this.resultStringSource = new MutableLiveData<>();
        this.resultString = Transformations.map(this.resultStringSource, ResultStringMapper.INSTANCE);
        this.subscriptionNumberData = new MutableLiveData<>();
        this.subscriptionNumber = Transformations.map(this.subscriptionNumberData, SubscriptionNumberMapper.INSTANCE);
        this.versionNumberData = new MutableLiveData<>();
        this.versionNumber = Transformations.map(this.versionNumberData, VersionNumberMapper.INSTANCE);
        this.eulaVersionData = new MutableLiveData<>();
        // Unlike the string mappings, failed or unknown Results become 0 here rather than null.
        this.eulaVersionCode = Transformations.map(this.eulaVersionData, ApiLevelValueMapper.INSTANCE);
        this.versionData = new MutableLiveData<>();
        this.version = Transformations.map(this.versionData, VersionMapper.INSTANCE);
        this.clientIdData = new MutableLiveData<>();
        this.clientId = Transformations.map(this.clientIdData, ClientIdMapper.INSTANCE);
        this.profileVersionData = new MutableLiveData<>();
        this.profileVersion = Transformations.map(this.profileVersionData, ProfileVersionMapper.INSTANCE);
        this.profileNameData = new MutableLiveData<>();
        this.profileName = Transformations.map(this.profileNameData, ProfileNameMapper.INSTANCE);
        // Each use case is paired with the source whose mapper formats its output, for example
        // reflectiveCaller with the subscription number and osVersionReader with the shared OS
        // data.
        executeAction.observe(Unit.INSTANCE, this.eulaAccepted);
        reflectiveCaller.observe(Unit.INSTANCE, this.subscriptionNumberData);
        nameResolver.observe(Unit.INSTANCE, this.versionNumberData);
        eulaVersionProvider.observe(Unit.INSTANCE, this.eulaVersionData);
        labelResolver.observe(Unit.INSTANCE, this.versionData);
        actionNameExtractor.observe(Unit.INSTANCE, this.clientIdData);
        osVersionReader.observe(Unit.INSTANCE, this.osVersionData);
        stringDecoder5.observe(Unit.INSTANCE, this.deviceInfoData);
        licenseRequestTask.observe(Unit.INSTANCE, this.profileVersionData);
        nameProvider.observe(Unit.INSTANCE, this.profileNameData);
    }

    /**
     * Static accessor that EulaVersionMapper calls with the outer instance to read buildVersion.
     */
    public static final String getBuildVersion(AboutViewModel aboutViewModel) {
        return aboutViewModel.buildVersion;
    }

    /**
     * Returns the constructor flag unchanged; nothing else in this class reads it.
     */
    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Emits null until eulaAccepted holds Success(true).
     */
    public final LiveData<String> getEulaVersion() {
        return this.eulaVersion;
    }

    public final LiveData<String> getVersionNumber() {
        return this.versionNumber;
    }

    public final LiveData<String> getClientId() {
        return this.clientId;
    }

    public final LiveData<String> getProfileVersion() {
        return this.profileVersion;
    }

    public final LiveData<String> getProfileName() {
        return this.profileName;
    }

    public final void openCopyright() {
        this.navigator.execute(new NavigationParams((NavigationTarget) ScreenId.ABOUT_COPYRIGHT_VIEW, null));
    }

    public final void openEula() {
        // Uses the four-argument NavigationParams form, the same one the non-PDF privacy policy
        // path uses.
        this.navigator.execute(new NavigationParams((NavigationTarget) ScreenId.LICENSE_DETAILS_VIEW_EULA, null, 2, null));
    }

    /**
     * The suffix test ignores case, so "Policy.PDF" takes the first branch: the URL goes to
     * stringUseCase and an analytics event is tracked. Any other URL, including an empty one,
     * opens the in-app privacy policy screen without passing the URL and without tracking.
     */
    public final void openPrivacyPolicy(String url) {
        if (StringsKt.endsWith(url, ".pdf", true)) {
            this.stringUseCase.executeNow(url);
            this.analyticsTracker.trackEvent("privacy_policy_details_view", null, null, false);
        } else {
            this.navigator.execute(new NavigationParams((NavigationTarget) ScreenId.LICENSE_DETAILS_VIEW_PRIVACY_POLICY, null, 2, null));
        }
    }

    public final void openThirdPartyLicenses() {
        this.navigator.execute(new NavigationParams((NavigationTarget) ScreenId.THIRD_PARTY_LICENSE_DETAILS_VIEW, null));
    }

    /**
     * Writes a debug line first, then hands the context, a fixed identifier and the caller's
     * message to DiagnosticLogger.sendLogs.
     */
    public final void openLogSending(Context context, String message) {
        DiagnosticLogger.debug("AboutViewModel", "Opening Log Sending");
        DiagnosticLogger.sendLogs(context, "com.telteno.mp.ucf", message);
    }

    /**
     * Has no members; the constructor that takes the marker only delegates to the private one, and
     * the single instance lives in the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
