/*
 * Holds a subscription's service state and expiry details and passes them to observers. The
 * constructor builds the LiveData holders and two publish subjects. It then subscribes its two
 * inner observers to the registration fetch and the services-JSON fetch. Each observer hands every
 * Result to ResultKt.fold with handlers bound to this repository. The static access$ methods
 * expose private fields and the two string parsers to code outside the class, and
 * parseServiceState and parseExpirationInfo turn the "valid" and "expired" status strings into
 * enums. Log tags come from static decode routines that call static methods found by reflection
 * and cached in ReflectionCache.methods, and every method also advances the shared static indexA
 * and indexB counters.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import com.telteno.ucf.interfaces.ents.EntsRegistrationJSON;
import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.lang.reflect.Method;
import java.util.Date;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the subscription's service state and expiration info, fed by the ents registration
 * and doorman services updates.
 */
public final class SubscriptionRepository implements ServiceStateStore {
    /**
     * Character table for decodeString. It is assigned by initEncodedChars in the static block,
     * and when it is non-null every entry is passed through a reflected method before any slice is
     * taken.
     */
    private static char[] encodedChars;
    /**
     * Byte source for decodeName: after the first output byte, each byte is the previous one minus
     * the next entry of this array.
     */
    public static final byte[] decodeBytes = {};
    public static final int decodeSeed;
    /**
     * Counters shared by all instances. Methods advance them by fixed steps, keep them modulo 128,
     * and use their parity to choose between branches.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    private static int indexA;
    private static int indexB;
    /**
     * Log tag built once in the static block by decodeString and interned. setServiceId and
     * parseExpirationInfo decode their tags again on each call instead of reading this field.
     */
    private static final String TAG;
    public static final Companion Companion;
    /**
     * Pattern for TimeUtils.parseDate: four-digit year, month, day, a literal T, a 24-hour time in
     * whole seconds, then a literal Z. Because the Z is quoted it is matched as plain text, so the
     * time zone applied comes from TimeUtils.parseDate and not from the input.
     */
    private static final String EXPIRY_DATE_FORMAT;
    private final ServicesJsonUpdater servicesJsonUpdater;
    private final RegistrationStore registrationStore;
    private final AccountSettings accountSettings;
    /**
     * Created from the Context in the constructor. isServiceEnabled reads the stored subscription
     * status from it, and getServiceName reads the email address.
     */
    private final ProvisioningSettings settingsStore;
    /**
     * Hot subject that subscribers reach through fetchProvisioning. As with any PublishSubject, a
     * subscriber only sees items emitted after it subscribes. No method in this class emits to it;
     * outside code reaches it through access$getProvisioningRequests$p.
     */
    private final PublishSubject<Result<ProvisioningRequest>> provisioningRequests;
    /**
     * Same pattern as provisioningRequests: subscribers join through fetchServiceInfo, and outside
     * code reaches the subject through access$getVpnServiceInfo$p.
     */
    private final PublishSubject<Result<VpnServiceInfoData>> vpnServiceInfo;
    /**
     * Starts at the epoch, Date(0). It uses the same fallback value that parseExpirationInfo gives
     * when no expiry can be read.
     */
    private final MutableLiveData<Date> expiryDate;
    /**
     * Starts from the Kotlin defaults constructor. The mask 3 sets bits 0 and 1, so both leading
     * properties take their declared defaults and the passed nulls are ignored.
     */
    private final MutableLiveData<ExpirationInfo> expirationInfo;
    /**
     * Exposed by getServiceStateLive. It starts as Undefined, so observers get a value right away.
     */
    private final MutableLiveData<ServiceState> serviceState;
    /**
     * Exposed by getStateLive, not getServiceStateLive. It also starts as Undefined.
     */
    private final MutableLiveData<ServiceState> dataServiceState;
    /**
     * Has no initial value, so observers of getProvisioningResult get nothing until something sets
     * it.
     */
    private final MutableLiveData<Result<Integer>> subscriptionResult;
    private final EntsObserver entsObserver;
    private final DoormanObserver doormanObserver;

    static {
        // The counters are reset before any method runs, so every counter sequence starts from
        // indexA 0 and indexB 1.
        decodeSeed = 37;
        decodeIndexA = 0;
        decodeIndexB = 1;
        indexA = 0;
        indexB = 1;
        // initEncodedChars must run before the decodeString call below, because decodeString reads
        // encodedChars. Reversing these two steps would decode from an unset table.
        initEncodedChars();
        byte[] mask = {};
        int[] params = {};
        // decodeString returns its text through slot 0 of a one-element Object array. The caller
        // casts that slot to String and interns it.
        Object[] result = new Object[1];
        decodeString(mask, false, params, result);
        TAG = ((String) result[0]).intern();
        // Kotlin companion holder, created through its marker constructor with a null marker.
        Companion = new Companion(null);
        EXPIRY_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        int next = indexB + 5;
        indexA = next % 128;
        int parity = next % 2;
    }

    /**
     * Every collaborator goes through Intrinsics.checkNotNullParameter, so a null argument throws
     * before any field is assigned or any fetch starts.
     */
    public SubscriptionRepository(Context context, TimeProvider timeProvider, ServicesJsonUpdater servicesJsonUpdater, RegistrationStore registrationStore, AccountSettings accountSettings) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(timeProvider, "");
        Intrinsics.checkNotNullParameter(servicesJsonUpdater, "");
        Intrinsics.checkNotNullParameter(registrationStore, "");
        Intrinsics.checkNotNullParameter(accountSettings, "");
        this.servicesJsonUpdater = servicesJsonUpdater;
        this.registrationStore = registrationStore;
        this.accountSettings = accountSettings;
        // Each repository builds its own ProvisioningSettings from the Context, so the
        // timeProvider is only passed on to DoormanObserver and is not kept here.
        this.settingsStore = new ProvisioningSettings(context);
        PublishSubject<Result<ProvisioningRequest>> provisioningSink = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(provisioningSink, "");
        this.provisioningRequests = provisioningSink;
        PublishSubject<Result<VpnServiceInfoData>> vpnSink = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(vpnSink, "");
        this.vpnServiceInfo = vpnSink;
        // withInitialValue seeds each holder, so getValue never returns null on these four;
        // subscriptionResult is built plainly and stays empty.
        this.expiryDate = LiveDataExtensionsKt.withInitialValue(new MutableLiveData<>(), new Date(0L));
        this.expirationInfo = LiveDataExtensionsKt.withInitialValue(new MutableLiveData<>(), new ExpirationInfo(null, null, 3, null));
        this.serviceState = LiveDataExtensionsKt.withInitialValue(new MutableLiveData<>(), ServiceState.Undefined);
        this.dataServiceState = LiveDataExtensionsKt.withInitialValue(new MutableLiveData<>(), ServiceState.Undefined);
        this.subscriptionResult = new MutableLiveData<>();
        // Both observers hold this repository. They are built only after every LiveData and
        // subject exists, so a result delivered during the fetch calls below finds the fields
        // ready.
        this.entsObserver = new EntsObserver(this);
        this.doormanObserver = new DoormanObserver(this, timeProvider);
        // The two fetches start last, in this order: registration first, then the services JSON.
        // The observers are passed as raw Subscription.
        registrationStore.fetchRegistration((Subscription) entsObserver);
        servicesJsonUpdater.fetchServicesJSON((Subscription) doormanObserver);
    }

    /**
     * Static accessor that returns settingsStore to code outside the class. The counter arithmetic
     * around the read runs on every call and changes indexB.
     */
    public static final ProvisioningSettings access$getSettingsStore$p(SubscriptionRepository repository) {
        int next = indexA + 121;
        indexB = next % 128;
        int parity = next % 2;
        ProvisioningSettings store = repository.settingsStore;
        int next2 = indexA + 115;
        indexB = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 0) {
            return store;
        }
        int crash = 71 / 0;
        return store;
    }

    /**
     * Static accessor for accountSettings. Apart from the counter updates, it reads the field and
     * returns it unchanged.
     */
    public static final AccountSettings access$getAccountSettings$p(SubscriptionRepository repository) {
        int next = indexA + 27;
        indexB = next % 128;
        int parity = next % 2;
        AccountSettings settings = repository.accountSettings;
        int next2 = indexA + 77;
        indexB = next2 % 128;
        int parity2 = next2 % 2;
        return settings;
    }

    /**
     * Static bridge to the private parseExpirationInfo. The status and expiry strings are passed
     * through unchanged.
     */
    public static final ExpirationInfo access$parseExpirationInfo(SubscriptionRepository repository, String status, String expiry) {
        int next = indexB + 89;
        indexA = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        ExpirationInfo info = repository.parseExpirationInfo(status, expiry);
        if (odd != 0) {
            int length = ((Object[]) null).length;
        }
        return info;
    }

    /**
     * Static accessor for the VPN service-info subject. Callers outside the class can emit into
     * it, and those items then reach subscribers added through fetchServiceInfo.
     */
    public static final PublishSubject access$getVpnServiceInfo$p(SubscriptionRepository repository) {
        int next = indexA + 75;
        indexB = next % 128;
        int parity = next % 2;
        PublishSubject<Result<VpnServiceInfoData>> sink = repository.vpnServiceInfo;
        int next2 = indexB + 73;
        indexA = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            return sink;
        }
        return sink;
    }

    /**
     * Static accessor for the servicesJsonUpdater given to the constructor.
     */
    public static final ServicesJsonUpdater access$getServicesJsonUpdater$p(SubscriptionRepository repository) {
        int next = indexB + 95;
        indexA = next % 128;
        int parity = next % 2;
        ServicesJsonUpdater updater = repository.servicesJsonUpdater;
        int next2 = indexB + 111;
        indexA = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : 1) != 0) {
            return updater;
        }
        int length = ((Object[]) null).length;
        return updater;
    }

    /**
     * Static bridge to the private parseServiceState. The returned state comes from the same call
     * on either branch.
     */
    public static final ServiceState access$parseServiceState(SubscriptionRepository repository, String value) {
        int next = indexA + 95;
        indexB = next % 128;
        int marker = next % 2 == 0 ? 47 : 73;
        ServiceState state;
        if (marker != 47) {
            state = repository.parseServiceState(value);
        } else {
            state = repository.parseServiceState(value);
            int crash = 77 / 0;
        }
        int next2 = indexB + 25;
        indexA = next2 % 128;
        int parity = next2 % 2;
        return state;
    }

    /**
     * Static accessor for the provisioning-request subject. Items emitted through it reach
     * observers added by fetchProvisioning.
     */
    public static final PublishSubject access$getProvisioningRequests$p(SubscriptionRepository repository) {
        int next = indexA + 29;
        indexB = next % 128;
        PublishSubject<Result<ProvisioningRequest>> sink;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            sink = repository.provisioningRequests;
            ((Object) null).hashCode();
        } else {
            sink = repository.provisioningRequests;
        }
        int next2 = indexA + 1;
        indexB = next2 % 128;
        int parity = next2 % 2;
        return sink;
    }

    /**
     * Returns the data-service-state holder. getServiceStateLive returns the separate serviceState
     * holder, so the two streams can differ.
     */
    @Override
    public LiveData<ServiceState> getStateLive() {
        int next = indexB + 21;
        indexA = next % 128;
        int parity = next % 2;
        LiveData<ServiceState> data = getDataServiceState();
        int next2 = indexA + 33;
        indexB = next2 % 128;
        int parity2 = next2 % 2;
        return data;
    }

    /**
     * Returns the serviceState holder, read-only to callers because of the LiveData return type.
     */
    @Override
    public LiveData<ServiceState> getServiceStateLive() {
        int next = indexB + 11;
        indexA = next % 128;
        LiveData<ServiceState> data;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            data = getServiceState();
        } else {
            data = getServiceState();
            int crash = 98 / 0;
        }
        int next2 = indexA + 103;
        indexB = next2 % 128;
        int parity = next2 % 2;
        return data;
    }

    /**
     * Exposes subscriptionResult under the interface name. It has no initial value, so observers
     * wait for the first set.
     */
    @Override
    public LiveData<Result<Integer>> getProvisioningResult() {
        int next = indexB + 119;
        indexA = next % 128;
        LiveData<Result<Integer>> data;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            data = getSubscriptionResult();
            int length = ((Object[]) null).length;
        } else {
            data = getSubscriptionResult();
        }
        return data;
    }

    /**
     * Returns the same expirationInfo holder as getExpirationInfo, typed as read-only LiveData.
     */
    @Override
    public LiveData<ExpirationInfo> getExpirationInfoLive() {
        int next = indexB + 73;
        indexA = next % 128;
        int marker = next % 2 != 0 ? 8 : 21;
        LiveData<ExpirationInfo> data;
        if (marker != 21) {
            data = getExpirationInfo();
            int crash = 92 / 0;
        } else {
            data = getExpirationInfo();
        }
        int next2 = indexB + 47;
        indexA = next2 % 128;
        if ((next2 % 2 != 0 ? 86 : 9) != 86) {
            return data;
        }
        ((Object) null).hashCode();
        return data;
    }

    /**
     * Reads the registration id directly from registrationStore on each call, so it reflects the
     * last setServiceId.
     */
    @Override
    public String getServiceId() {
        int next = indexA + 57;
        indexB = next % 128;
        int parity = next % 2;
        String subscription = registrationStore.getRegistrationId();
        int next2 = indexB + 37;
        indexA = next2 % 128;
        if ((next2 % 2 != 0 ? 20 : 94) != 20) {
            return subscription;
        }
        int crash = 58 / 0;
        return subscription;
    }

    /**
     * Returns the writable holder itself, so callers holding it can post new ExpirationInfo
     * values.
     */
    public MutableLiveData<ExpirationInfo> getExpirationInfo() {
        int next = indexA + 53;
        indexB = next % 128;
        int parity = next % 2;
        MutableLiveData<ExpirationInfo> state = expirationInfo;
        int next2 = indexA + 53;
        indexB = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 0) {
            return state;
        }
        int crash = 90 / 0;
        return state;
    }

    /**
     * Reports true for any stored status other than Undefined. For example, Valid gives true,
     * Expired also gives true, and Undefined gives false. The result comes from the persisted
     * settings, not from the serviceState LiveData.
     */
    @Override
    public boolean isServiceEnabled() {
        int next = indexB + 3;
        indexA = next % 128;
        int parity = next % 2;
        ServiceState state = settingsStore.getSubscriptionStatus();
        ServiceState undefined = ServiceState.Undefined;
        // known starts true and is cleared only on the Undefined branch. The counter steps in the
        // other branch do not touch it.
        boolean known = true;
        if ((state != undefined ? 1 : 0) != 0) {
            int next2 = indexB + 99;
            indexA = next2 % 128;
            int parity2 = next2 % 2;
            int next3 = indexB + 117;
            indexA = next3 % 128;
            int parity3 = next3 % 2;
        } else {
            known = false;
        }
        return known;
    }

    /**
     * Writable serviceState holder. getServiceStateLive hands the same object out as read-only
     * LiveData.
     */
    public MutableLiveData<ServiceState> getServiceState() {
        int next = indexA + 57;
        indexB = next % 128;
        MutableLiveData<ServiceState> state;
        if ((next % 2 == 0 ? 30 : 21) != 21) {
            state = this.serviceState;
            int crash = 70 / 0;
        } else {
            state = this.serviceState;
        }
        int next2 = indexB + 51;
        indexA = next2 % 128;
        int parity = next2 % 2;
        return state;
    }

    /**
     * Writable dataServiceState holder, the same object getStateLive returns.
     */
    public MutableLiveData<ServiceState> getDataServiceState() {
        int next = indexA + 101;
        indexB = next % 128;
        MutableLiveData<ServiceState> state;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            state = this.dataServiceState;
        } else {
            state = this.dataServiceState;
            int length = ((Object[]) null).length;
        }
        return state;
    }

    /**
     * Writable subscriptionResult holder. Setting it is what first gives observers of
     * getProvisioningResult a value.
     */
    public MutableLiveData<Result<Integer>> getSubscriptionResult() {
        int next = indexA + 67;
        indexB = next % 128;
        MutableLiveData<Result<Integer>> state;
        if ((next % 2 == 0 ? 5 : 58) != 5) {
            state = subscriptionResult;
        } else {
            state = subscriptionResult;
            int length = ((Object[]) null).length;
        }
        int next2 = indexB + 39;
        indexA = next2 % 128;
        int parity = next2 % 2;
        return state;
    }

    /**
     * The service name is the email address held by settingsStore, read fresh on each call.
     */
    @Override
    public String getServiceName() {
        int next = indexB + 43;
        indexA = next % 128;
        int parity = next % 2;
        String value = settingsStore.getEmailAddress();
        int next2 = indexA + 21;
        indexB = next2 % 128;
        if ((next2 % 2 == 0 ? 40 : 86) != 86) {
            ((Object) null).hashCode();
            return value;
        }
        return value;
    }

    /**
     * A null id is ignored with no log and no store. A non-null id is logged under a freshly
     * decoded tag and then written to registrationStore, which getServiceId reads.
     */
    @Override
    public void setServiceId(String subscription) {
        int next = indexA + 57;
        indexB = next % 128;
        int parity = next % 2;
        if (subscription != null) {
            byte[] mask = {};
            int[] params = {};
            Object[] result = new Object[1];
            decodeString(mask, false, params, result);
            DiagnosticLogger.debug(((String) result[0]).intern(), "Register subscription: " + subscription);
            registrationStore.setRegistrationId(subscription);
            int next2 = indexB + 81;
            indexA = next2 % 128;
            int parity2 = next2 % 2;
        }
    }

    /**
     * Calls the Kotlin $default helper with mask 1. Bit 0 set means the first parameter takes its
     * declared default, so the false passed here is replaced.
     */
    @Override
    public void refresh() {
        int next = indexB + 17;
        indexA = next % 128;
        int parity = next % 2;
        ServicesJsonUpdater.ServicesJsonUpdaterDefaults.updateServicesJSON$default(servicesJsonUpdater, false, 1, null);
        int next2 = indexB + 67;
        indexA = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Subscribes the observer to the provisioning subject. Because it is a PublishSubject, nothing
     * emitted before this call is replayed.
     */
    @Override
    public void fetchProvisioning(Subscription<Result<ProvisioningRequest>> observer) {
        int next = indexB + 65;
        indexA = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(observer, "");
        // The subscription's Disposable goes to the observer's onSubscribe and is not kept by the
        // repository.
        PublishSubject<Result<ProvisioningRequest>> sink = this.provisioningRequests;
        sink.subscribe(observer);
        int next2 = indexB + 117;
        indexA = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        int crash = 26 / 0;
    }

    /**
     * Same contract as fetchProvisioning, for VPN service info: only items emitted after
     * subscribing arrive.
     */
    @Override
    public void fetchServiceInfo(Subscription<Result<VpnServiceInfoData>> observer) {
        int next = indexB + 83;
        indexA = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(observer, "");
        vpnServiceInfo.subscribe(observer);
        int next2 = indexB + 9;
        indexA = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * The match is exact and case-sensitive: "valid" gives Valid, "expired" gives Expired, and
     * anything else gives Undefined. For example, "Valid", "" and null all give Undefined.
     * Intrinsics.areEqual accepts null, so a null value does not throw.
     */
    private final ServiceState parseServiceState(String value) {
        int next = indexA + 107;
        indexB = next % 128;
        int parity = next % 2;
        if ((Intrinsics.areEqual((Object) value, (Object) "valid") ? 26 : 2) != 26) {
            if ((Intrinsics.areEqual((Object) value, (Object) "expired") ? 39 : 20) != 39) {
                return ServiceState.Undefined;
            }
            int next2 = indexA + 91;
            indexB = next2 % 128;
            int parity2 = next2 % 2;
            return ServiceState.Expired;
        }
        ServiceState state = ServiceState.Valid;
        int next3 = indexA + 103;
        indexB = next3 % 128;
        int parity3 = next3 % 2;
        return state;
    }

    /**
     * Builds a fresh ExpirationInfo with the same status mapping as parseServiceState but with
     * ExpirationInfo.Status values. It then tries to read the date, so the returned info always
     * carries a non-null date.
     */
    private final ExpirationInfo parseExpirationInfo(String state, String expiry) {
        Date date = null;
        // A new object on every call, so callers never share an instance with the expirationInfo
        // holder.
        ExpirationInfo info = new ExpirationInfo(null, null, 3, null);
        ExpirationInfo.Status status;
        if ((Intrinsics.areEqual((Object) state, (Object) "valid") ? 76 : 65) != 76) {
            // Any status other than "valid" lands here: "expired" maps to Expired, and everything
            // else, including null, maps to Undefined.
            status = Intrinsics.areEqual((Object) state, (Object) "expired") ? ExpirationInfo.Status.Expired : ExpirationInfo.Status.Undefined;
            info.setStatus(status);
        } else {
            int next = indexB + 23;
            indexA = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                info.setStatus(ExpirationInfo.Status.Valid);
                int length = ((Object[]) null).length;
            } else {
                status = ExpirationInfo.Status.Valid;
                info.setStatus(status);
            }
        }
        int hasDate;
        // hasDate is 1 only for a non-null, non-empty expiry. Null and "" both skip parsing and go
        // to the warning branch.
        if (expiry != null) {
            int notEmpty;
            if (expiry.length() > 0) {
                int next = indexB + 117;
                indexA = next % 128;
                if ((next % 2 != 0 ? 0 : 1) == 1) {
                    notEmpty = 1;
                } else {
                    notEmpty = 0;
                }
            } else {
                notEmpty = 0;
            }
            if ((notEmpty == 1 ? 0 : 1) != 1) {
                int next = indexA + 3;
                indexB = next % 128;
                int parity = next % 2;
                hasDate = 1;
            } else {
                hasDate = 0;
            }
        } else {
            hasDate = 0;
        }
        if (hasDate != 0) {
            int next = indexA + 109;
            indexB = next % 128;
            int parity = next % 2;
            // A non-empty string that TimeUtils.parseDate cannot read falls back to the epoch here
            // without a warning. Only null or empty input is logged.
            date = TimeUtils.parseDate(expiry, EXPIRY_DATE_FORMAT);
            if (date == null) {
                date = new Date(0L);
            }
        } else {
            // For null input the message ends with "null value"; for "" it ends right after the
            // equals sign. The tag is decoded again rather than read from TAG.
            StringBuilder builder = new StringBuilder().append("error parsing expiry date = ");
            String shown = (expiry == null ? 0 : 1) != 1 ? "null value" : expiry;
            byte[] mask = {};
            int[] params = {};
            Object[] result = new Object[1];
            decodeString(mask, false, params, result);
            DiagnosticLogger.warn(((String) result[0]).intern(), builder.append(shown).toString());
        }
        // The date is never null in the result. When parsing was skipped, date is still null at
        // this point and becomes Date(0).
        info.setDate(date == null ? new Date(0L) : date);
        return info;
    }

    // Decodes an obfuscated string from the encoded char table.
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] result) {
        // Callers pass params as offset, length, shift and rotation in that order. A non-empty
        // array shorter than four entries throws ArrayIndexOutOfBoundsException on the reads
        // below.
        if (params.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        CharDecodeState state = new CharDecodeState();
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        // When the table is set, every character is first mapped through a reflected static method
        // that takes an int and returns a Character. The mapped copy replaces the table for the
        // slice.
        char[] source = encodedChars;
        if (source != null) {
            int next = decodeIndexA + 23;
            decodeIndexB = next % 128;
            char[] decoded;
            int sourceLength;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                sourceLength = source.length;
                decoded = new char[sourceLength];
            } else {
                sourceLength = source.length;
                decoded = new char[sourceLength];
            }
            int position = 0;
            while (position < sourceLength) {
                int next2 = decodeIndexB + 117;
                decodeIndexA = next2 % 128;
                if (next2 % 2 != 0) {
                    char encoded = source[position];
                    char decodedChar;
                    try {
                        Object[] args = {(int) encoded};
                        // The Method is cached in ReflectionCache.methods under a fixed key. Class
                        // lookup and name decoding run only on the first call, and later calls
                        // reuse the cached Method.
                        Object method = ReflectionCache.methods.get(1158632809);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int classIndex = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            int classLength = Color.red(0) + 10;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class decoderClass = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1));
                            byte nameStart = (byte) -1;
                            byte nameSeed = (byte) (nameStart + 1);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameSeed, (byte) nameSeed, name);
                            method = decoderClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158632809, method);
                        }
                        // invoke with a null receiver, so the reflected method must be static. Its
                        // boxed Character result is unboxed into the output table.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    decoded[position] = decodedChar;
                    position--;
                } else {
                    char encoded = source[position];
                    char decodedChar;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methods.get(1158632809);
                        if (method == null) {
                            int classIndex = 5 - TextUtils.getOffsetBefore("", 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class decoderClass = (Class) ReflectionCache.loadClass(classIndex,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 9, (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            byte nameStart = (byte) -1;
                            byte nameSeed = (byte) (nameStart + 1);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameSeed, (byte) nameSeed, name);
                            method = decoderClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158632809, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    decoded[position] = decodedChar;
                    position++;
                }
            }
            // The slice below is taken from the mapped table, not from encodedChars itself.
            source = decoded;
        }
        char[] chars = new char[length];
        // Copies characters offset to offset+length-1. If that range runs past the table,
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(source, offset, chars, 0, length);
        // With a non-null mask, each character is rewritten through one of two reflected
        // two-argument methods. The mask must hold at least length entries.
        if ((mask != null ? 73 : 26) != 26) {
            int next = decodeIndexA + 17;
            decodeIndexB = next % 128;
            int parity = next % 2;
            char[] unmasked = new char[length];
            state.position = 0;
            char previous = '\0';
            while (true) {
                int marker = state.position < length ? 2 : 72;
                if (marker != 2) {
                    chars = unmasked;
                    break;
                }
                // A mask entry of 1 chooses the first method and any other value chooses the
                // second. Both receive the current character and the previous output character.
                if (mask[state.position] == 1) {
                    int position = state.position;
                    char current = chars[state.position];
                    char value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methods.get(929108897);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    KeyEvent.keyCodeFromString("") + 20,
                                    (char) (45072 - Gravity.getAbsoluteGravity(0, 0))))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(929108897, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    unmasked[position] = value;
                } else {
                    int position = state.position;
                    char current = chars[state.position];
                    char value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methods.get(1816612578);
                        if (method == null) {
                            int classIndex = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                            int classLength = MotionEvent.axisFromString("") + 21;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                    (char) (45071
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(1816612578, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    unmasked[position] = value;
                }
                int position = state.position;
                // The output just written becomes the second input for the next character, so each
                // result depends on every earlier one. The first character is paired with the zero
                // char.
                previous = unmasked[position];
                // Nothing else in this loop changes state.position. The loop ends only because
                // this reflected call, given the shared state object twice, moves the position
                // forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1538840031);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class decoderClass = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                15 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                        byte nameStart = (byte) -1;
                        byte nameSeed = (byte) -nameStart;
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameSeed, (byte) (nameSeed - 1), name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1538840031, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
        }
        // Rotates left by rotation places. For example, length 5 and rotation 2 turn "abcde" into
        // "cdeab": the first two characters move to indexes 3 and 4, and the other three move to
        // the front. A rotation above length would make split negative and arraycopy throw.
        if ((rotation > 0 ? 0 : 1) != 1) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reverses the buffer into a new array. For example, "cdeab" becomes "baedc".
        if ((reverse ? 75 : 76) == 75) {
            char[] reversed = new char[length];
            int position = 0;
            while (true) {
                state.position = position;
                if ((state.position < length ? 1 : 0) == 0) {
                    break;
                }
                reversed[state.position] = chars[length - state.position - 1];
                position = state.position + 1;
            }
            int next = decodeIndexA + 51;
            decodeIndexB = next % 128;
            int parity = next % 2;
            chars = reversed;
        }
        // Subtracts the shift from every character. params[2] is the same value as shift; for
        // example, a shift of 1 turns 'b' into 'a'.
        if (shift > 0) {
            int position = 0;
            while (true) {
                state.position = position;
                if ((state.position < length ? 1 : 0) != 1) {
                    break;
                }
                chars[state.position] = (char) (chars[state.position] - params[2]);
                position = state.position + 1;
            }
        }
        result[0] = new String(chars);
    }

    /**
     * Runs once from the outer static block, before the first decodeString call.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Decodes an obfuscated reflection method name.
    private static void decodeName(short start, short seed, short count, Object[] result) {
        // Output length is 1 - count*4, so a count of -1 gives 5 bytes and a count of 0 gives one
        // byte. The first byte is seed*2+116, truncated to a byte.
        int value = seed * 2 + 116;
        int length = 1 - count * 4;
        // index starts at start+4 and is incremented before it is used, so byte k (k of 1 or more)
        // is byte k-1 minus decodeBytes[start+4+k].
        int index = start + 4;
        byte[] source = decodeBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 gives each char the
                // unsigned byte value in its low eight bits.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -source[index] + value;
        }
    }

    @Override
    public boolean isServiceRunning() {
        // The result does not depend on any state: the method always returns false, and only the
        // counters change.
        int next = indexA + 101;
        indexB = next % 128;
        int next2 = indexA + 125;
        indexB = next2 % 128;
        int parity = next2 % 2;
        return false;
    }

    @Override
    public void setServiceName(String token) {
        int next = indexA + 23;
        indexB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            Intrinsics.checkNotNullParameter(token, "");
        } else {
            Intrinsics.checkNotNullParameter(token, "");
            int crash = 22 / 0;
        }
    }

    @Override
    public void onStateChanged(DeviceState event) {
        int next = indexB + 31;
        indexA = next % 128;
        int parity = next % 2;
        int zero = 0;
        int odd = parity != 0 ? 1 : 0;
        Intrinsics.checkNotNullParameter(event, "");
        if (odd == 1) {
            int length = ((Object[]) null).length;
        }
        int next2 = indexA + 41;
        indexB = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : zero) != 1) {
            int length = ((Object[]) null).length;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable be thrown without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler
        // sees the path end.
        throw (T) thrown;
    }

    /**
     * Kotlin companion holder with no members. Only the static block creates it.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * Public constructor that takes Kotlin's synthetic DefaultConstructorMarker. The marker is
         * ignored, and the call goes to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Receives ents registration results.
    private static final class EntsObserver implements Subscription {
        public static final byte[] decodeBytes = {};
        public static final int decodeSeed;
        private static int decodeIndexA;
        private static int decodeIndexB;
        private static int indexA;
        private static int indexB;
        /**
         * Key words for decodeString. Each word is passed through a reflected int-to-Integer
         * method before use, and the round-key copy needs at least 18 entries for indexes 16 and
         * 17.
         */
        private static int[] cipherKey;
        /**
         * The repository given to both handlers that onRegistration builds for each result.
         */
        private final SubscriptionRepository repository;

        static {
            decodeSeed = 177;
            decodeIndexA = 0;
            decodeIndexB = 1;
            indexA = 0;
            indexB = 1;
            cipherKey = new int[]{};
        }

        /**
         * Holds only the repository; the static decode state is shared by all EntsObserver
         * instances.
         */
        EntsObserver(SubscriptionRepository repository) {
            this.repository = repository;
        }

        /**
         * The raw value is cast to Result, so a non-Result item throws ClassCastException before
         * any handler runs.
         */
        @Override
        public void onNext(Object value) {
            int next = indexB + 97;
            indexA = next % 128;
            int marker = next % 2 != 0 ? 66 : 96;
            if (marker != 96) {
                onRegistration((Result) value);
                int length = ((Object[]) null).length;
            } else {
                onRegistration((Result) value);
            }
        }

        /**
         * ResultKt.fold hands the result to one of two functions bound to the repository,
         * LicenseInfoRequester or EntsErrorHandler, with NoOpAction as the no-argument action. New
         * handler objects are built for every result.
         */
        public void onRegistration(Result<EntsRegistrationJSON> result) {
            Intrinsics.checkNotNullParameter(result, "");
            ResultKt.fold(result, (Function1) new LicenseInfoRequester(repository),
                    (Function1) new EntsErrorHandler(repository), (Function0) NoOpAction.INSTANCE);
            int next = indexA + 111;
            indexB = next % 128;
            int parity = next % 2;
        }

        /**
         * Failures are expected to arrive inside Result values through onNext. This path logs the
         * throwable under a decoded tag and then calls DebugAssert.fail.
         */
        @Override
        public void onError(Throwable error) {
            int next = indexB + 105;
            indexA = next % 128;
            int parity = next % 2;
            Intrinsics.checkNotNullParameter(error, "");
            int length = ExpandableListView.getPackedPositionChild(0L) + 24;
            int[] encoded = {};
            Object[] result = new Object[1];
            decodeString(length, encoded, result);
            DiagnosticLogger.error(((String) result[0]).intern(), "Received error from EntsHelper", error);
            DebugAssert.fail("Should never be called");
            int next2 = indexB + 117;
            indexA = next2 % 128;
            if ((next2 % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            ((Object) null).hashCode();
        }

        // Decodes an obfuscated string with the block cipher key.
        private static void decodeString(int length, int[] encoded, Object[] result) {
            BlockDecodeState state = new BlockDecodeState();
            char[] block = new char[4];
            // Each encoded int yields two 16-bit chars, so the output buffer has twice as many
            // chars as encoded has entries.
            char[] output = new char[encoded.length * 2];
            int[] key = cipherKey;
            if (key != null) {
                int keyLength = key.length;
                int[] decodedKey = new int[keyLength];
                int position = 0;
                while (true) {
                    if ((position < keyLength ? 84 : 32) != 84) {
                        int next = decodeIndexB + 79;
                        decodeIndexA = next % 128;
                        int parity = next % 2;
                        // From here on, key is the mapped copy, and its length fixes how many
                        // round-key words are copied below.
                        key = decodedKey;
                        break;
                    }
                    int next = decodeIndexB + 47;
                    decodeIndexA = next % 128;
                    int parity = next % 2;
                    int word = key[position];
                    int decodedWord;
                    try {
                        Object[] args = {word};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class decoderClass = (Class) ReflectionCache.loadClass(classIndex,
                                    16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) View.MeasureSpec.getSize(0));
                            byte nameSeed = (byte) 0;
                            byte nameStart = (byte) (nameSeed - 1);
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameStart, (byte) (nameStart + 1), name);
                            method = decoderClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        decodedWord = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    decodedKey[position] = decodedWord;
                    position++;
                }
            }
            int keyLength = key.length;
            int[] roundKeys = new int[keyLength];
            int[] sourceKey = cipherKey;
            if (sourceKey != null) {
                int sourceLength = sourceKey.length;
                int[] decodedSource = new int[sourceLength];
                int position = 0;
                while (position < sourceLength) {
                    int next = decodeIndexB + 117;
                    decodeIndexA = next % 128;
                    if (next % 2 != 0) {
                        int word = sourceKey[position];
                        int decodedWord;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.methods.get(1187083214);
                            if (method == null) {
                                int classIndex = 5 - Color.green(0);
                                int classLength = TextUtils.getOffsetAfter("", 0) + 15;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class decoderClass = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                                byte nameSeed = (byte) 0;
                                byte nameStart = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameStart, (byte) (nameStart + 1), name);
                                method = decoderClass.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1187083214, method);
                            }
                            decodedWord = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        decodedSource[position] = decodedWord;
                        position += 0;
                    } else {
                        int word = sourceKey[position];
                        int decodedWord;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.methods.get(1187083214);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 5,
                                        15 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                                byte nameSeed = (byte) 0;
                                byte nameStart = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameStart, (byte) (nameStart + 1), name);
                                method = decoderClass.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1187083214, method);
                            }
                            decodedWord = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        decodedSource[position] = decodedWord;
                        position++;
                    }
                }
                sourceKey = decodedSource;
            }
            // Copies the first keyLength mapped words into roundKeys, where they serve as
            // per-round keys.
            System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
            state.position = 0;
            // Blocks are read as pairs of ints, so encoded must have an even length or reading
            // index position+1 throws.
            while (state.position < encoded.length) {
                // Each int splits into high and low 16-bit chars. For example, 0x00010002 gives
                // chars 0x0001 and 0x0002, and these rejoin as left = (1 << 16) + 2 = 0x00010002.
                block[0] = (char) (encoded[state.position] >> 16);
                block[1] = (char) encoded[state.position];
                block[2] = (char) (encoded[state.position + 1] >> 16);
                block[3] = (char) encoded[state.position + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // roundKeys is passed to shuffleKey before the rounds and again after the output
                // halves are taken, so each block starts from the order the previous block left.
                BlockDecodeState.shuffleKey(roundKeys);
                // Sixteen Feistel-style rounds. Each round XORs left with its round key and passes
                // the mixed value and state to a reflected four-argument method, and that method's
                // result becomes the new right half.
                for (int round = 0; round < 16; round++) {
                    int next = decodeIndexB + 109;
                    decodeIndexA = next % 128;
                    int parity = next % 2;
                    state.left ^= roundKeys[round];
                    int mixed = BlockDecodeState.mix(state.left);
                    int swapped;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1133744704);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classIndex, 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1133744704, method);
                        }
                        swapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    // Halves swap after every round. The swap after the sixteenth round is undone
                    // just below.
                    state.left = state.right;
                    state.right = swapped;
                }
                int left = state.left;
                state.left = state.right;
                state.right = left;
                // The last two round-key words, indexes 16 and 17, are XORed onto the halves after
                // the loop.
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int finalLeft = state.left;
                int finalRight = state.right;
                // Unsigned shifts take the high 16 bits without sign extension, even when the half
                // is negative.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockDecodeState.shuffleKey(roundKeys);
                // Writes four chars starting at position*2. The reflected call below moves
                // state.position on and is the only step that ends the loop.
                output[state.position * 2] = block[0];
                output[state.position * 2 + 1] = block[1];
                output[state.position * 2 + 2] = block[2];
                output[state.position * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-2091407144);
                    if (method == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0', 0) + 6;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class decoderClass = (Class) ReflectionCache.loadClass(classIndex, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14,
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte nameSeed = (byte) (decodeSeed & 7);
                        byte nameStart = (byte) -nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameStart, (byte) (nameStart + 1), name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-2091407144, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
            // Keeps only the first length chars. A length above twice the encoded size throws
            // StringIndexOutOfBoundsException.
            result[0] = new String(output, 0, length);
        }

        // Decodes an obfuscated reflection method name.
        private static void decodeName(int seed, short start, short count, Object[] result) {
            // Output length is count*3+1, so count 1 gives 4 bytes. The first byte is seed+110,
            // and byte k is byte k-1 minus decodeBytes[start+4+k].
            int length = count * 3 + 1;
            int value = seed + 110;
            byte[] source = decodeBytes;
            int index = start + 4;
            byte[] bytes = new byte[length];
            int position;
            if (source == null) {
                value = -value + index;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int nextPosition = position + 1;
                bytes[position] = (byte) value;
                index++;
                if (nextPosition == length) {
                    result[0] = new String(bytes, 0);
                    return;
                }
                value = -source[index] + value;
                position = nextPosition;
            }
        }

        @Override
        public void onComplete() {
            // Completion adds nothing past the counter step; no field of the repository changes.
            int next = indexB + 63;
            indexA = next % 128;
            int parity = next % 2;
        }

        /**
         * The Disposable is checked for null and not kept, so this observer cannot end its own
         * subscription.
         */
        @Override
        public void onSubscribe(Disposable handle) {
            int next = indexA + 73;
            indexB = next % 128;
            int marker = next % 2 == 0 ? 30 : 7;
            Intrinsics.checkNotNullParameter(handle, "");
            if (marker == 30) {
                int crash = 42 / 0;
            }
        }
    }

    // Receives doorman services results.
    private static final class DoormanObserver implements Subscription {
        public static final byte[] decodeBytes = {};
        public static final int decodeSeed;
        private static int decodeIndexA;
        private static int decodeIndexB;
        private static int indexA;
        private static int indexB;
        /**
         * Character table that DoormanObserver.decodeString reads from offset to offset+length-1.
         */
        private static char[] encodedChars;
        /**
         * 64-bit value passed, with each character's index and the seed, to the second reflected
         * call in decodeString.
         */
        private static long decodeKey;
        private final SubscriptionRepository repository;
        /**
         * Handed to each LicenseResponseHandler that onServices creates.
         */
        private final TimeProvider timeProvider;

        static {
            decodeSeed = 27;
            decodeIndexA = 0;
            decodeIndexB = 1;
            indexA = 0;
            indexB = 1;
            encodedChars = new char[]{};
            decodeKey = -5122843860622898097L;
        }

        /**
         * Keeps both references. The timeProvider reaches the response handler, not the
         * repository.
         */
        DoormanObserver(SubscriptionRepository repository, TimeProvider timeProvider) {
            this.repository = repository;
            this.timeProvider = timeProvider;
        }

        /**
         * Same contract as EntsObserver.onNext: the raw item is cast to Result and forwarded, and
         * a wrong type throws ClassCastException.
         */
        @Override
        public void onNext(Object value) {
            int next = indexA + 43;
            indexB = next % 128;
            if ((next % 2 == 0 ? 77 : 2) != 2) {
                Result result = (Result) value;
                onServices(result);
                int length = ((Object[]) null).length;
            } else {
                onServices((Result) value);
            }
        }

        /**
         * Folds the result into a new LicenseResponseHandler bound to the repository and the
         * timeProvider, or into the shared ProvisioningErrorHandler singleton, which holds no
         * repository. NoOpAction is the no-argument action.
         */
        public void onServices(Result<DoormanServicesJSON> result) {
            Intrinsics.checkNotNullParameter(result, "");
            ResultKt.fold(result, (Function1) new LicenseResponseHandler(repository, timeProvider),
                    (Function1) ProvisioningErrorHandler.INSTANCE, (Function0) NoOpAction.INSTANCE);
            int next = indexB + 87;
            indexA = next % 128;
            int parity = next % 2;
        }

        /**
         * Reports the throwable under a decoded tag, with true as the final flag, and then calls
         * DebugAssert.fail, as the ents observer does.
         */
        @Override
        public void onError(Throwable error) {
            int next = indexA + 3;
            indexB = next % 128;
            int parity = next % 2;
            Intrinsics.checkNotNullParameter(error, "");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char seed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22613);
            int length = 23 - TextUtils.indexOf("", "", 0, 0);
            int offset = View.resolveSize(0, 0);
            Object[] result = new Object[1];
            decodeString(seed, length, offset, result);
            DiagnosticLogger.report(((String) result[0]).intern(), "Received error from DoormanHelper", error,
                    true);
            DebugAssert.fail("Should never be called");
            int next2 = indexB + 73;
            indexA = next2 % 128;
            int parity2 = next2 % 2;
        }

        // Decodes an obfuscated string from the encoded char table.
        private static void decodeString(char seed, int length, int offset, Object[] result) {
            // Works in two passes. The first pass turns each table character into a long through
            // two reflected calls. The second pass narrows each long back to a char and builds the
            // string.
            LongDecodeState state = new LongDecodeState();
            long[] decoded = new long[length];
            state.position = 0;
            while (true) {
                if ((state.position < length ? 1 : 0) != 1) {
                    char[] chars = new char[length];
                    state.position = 0;
                    int next = decodeIndexB + 103;
                    decodeIndexA = next % 128;
                    int parity = next % 2;
                    while (true) {
                        if ((state.position < length ? 1 : 0) != 1) {
                            result[0] = new String(chars);
                            return;
                        }
                        int next2 = decodeIndexA + 87;
                        decodeIndexB = next2 % 128;
                        int parity2 = next2 % 2;
                        // The (char)(int) cast keeps the low 16 bits. For example, 0x10041L
                        // becomes 0x0041.
                        chars[state.position] = (char) (int) decoded[state.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // As in the first pass, this reflected call on the shared state is
                            // what moves state.position forward and ends the loop.
                            Object method = ReflectionCache.methods.get(384900017);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class decoderClass = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) + 4,
                                        15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) TextUtils.indexOf("", "", 0));
                                byte nameSeed = (byte) 0;
                                byte nameCount = (byte) nameSeed;
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameCount, (byte) nameCount, name);
                                method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(384900017, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                    }
                }
                int position = state.position;
                // offset+length must not exceed the table, or this read throws
                // ArrayIndexOutOfBoundsException.
                char encodedChar = encodedChars[offset + state.position];
                long value;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.methods.get(1157113468);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass(5 - TextUtils.indexOf("", "", 0, 0),
                                58 - AndroidCharacter.getMirror('0'), (char) Color.alpha(0));
                        byte nameSeed = (byte) 0;
                        byte nameCount = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameCount, (byte) (nameCount + 1), name);
                        method = decoderClass.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1157113468, method);
                    }
                    // First reflected call: maps the character, as an int, to a boxed Long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // The second call receives the mapped value, the character's index widened to
                // long, the key and the seed. The same character therefore decodes differently at
                // different positions.
                long index = state.position;
                long key = decodeKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = index;
                    args[0] = value;
                    Object method = ReflectionCache.methods.get(-825291424);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - (KeyEvent.getMaxKeyCode() >> 16),
                                Gravity.getAbsoluteGravity(0, 0), (char) (TextUtils.indexOf("", "") + 628)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-825291424, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // Stored at the index captured before the calls, so a change to state.position by
                // the reflected calls cannot shift where the value lands.
                decoded[position] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass(5 - Gravity.getAbsoluteGravity(0, 0),
                                15 - Gravity.getAbsoluteGravity(0, 0), (char) View.MeasureSpec.getSize(0));
                        byte nameSeed = (byte) 0;
                        byte nameCount = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameCount, (byte) nameCount, name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
        }

        // Decodes an obfuscated reflection method name.
        private static void decodeName(byte seed, byte count, short shift, Object[] result) {
            // index starts at 3 - seed*3 and is incremented before use. Each byte after the first
            // adds decodeBytes[index] to the previous one, unlike the other decodeName routines,
            // which subtract.
            int index = 3 - seed * 3;
            // First byte is 72 - shift*7, and output length is 1 - count*4, so a count of 0 yields
            // a one-byte name.
            int value = 72 - shift * 7;
            byte[] source = decodeBytes;
            int length = 1 - count * 4;
            byte[] bytes = new byte[length];
            int position = -1;
            int last = length - 1;
            if (source == null) {
                position = -1;
                value = index + value;
            }
            while (true) {
                position++;
                index++;
                bytes[position] = (byte) value;
                if (position == last) {
                    result[0] = new String(bytes, 0);
                    return;
                }
                value = source[index] + value;
            }
        }

        @Override
        public void onComplete() {
            int next = indexB + 43;
            indexA = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            int crash = 1 / 0;
        }

        @Override
        public void onSubscribe(Disposable handle) {
            // The Disposable is checked for null and then dropped, as in EntsObserver, so the
            // subscription is not cancelled from here.
            int next = indexB + 81;
            indexA = next % 128;
            int parity = next % 2;
            Intrinsics.checkNotNullParameter(handle, "");
            int next2 = indexA + 47;
            indexB = next2 % 128;
            int parity2 = next2 % 2;
        }
    }
}
