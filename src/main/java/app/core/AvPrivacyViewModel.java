/*
 * Backs an antivirus and privacy screen. The constructor feeds the LiveData results of many use
 * cases into private MediatorLiveData fields and then starts those use cases. Each mediator is
 * exposed to the UI as a read-only LiveData through a getter. Button handlers read the current
 * mediator values, send analytics events, and then start a scan, cancel it, enable antivirus,
 * report an error or navigate to another screen. The per-instance fields scanJob, threatCount,
 * fileCount and lastUpdate are set through static accessors and combined by publishScanSnapshot
 * into one ScanSnapshot. The static initializer must call initKeys before decodeString builds TAG,
 * and release disposes the observing use cases before the base class releases its own state.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import java.lang.reflect.Method;
import java.util.Date;

import org.json.JSONObject;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

/**
 * Also acts as a RestrictionStatusSource: both interface getters pass straight through to the
 * injected restrictionStatusSource, so this view model adds no restriction logic of its own.
 */
public final class AvPrivacyViewModel extends BaseViewModel implements RestrictionStatusSource {
    /**
     * Key value and character table that decodeString reads. Only initKeys assigns them, so both
     * stay unset until the static initializer has called it.
     */
    private static long keyLong;
    /**
     * decodeString indexes this table at offset plus loop index. If the table has no entries,
     * decodeString returns at once without reading any other input.
     */
    private static char[] charTable;
    public static final byte[] EMPTY_BYTES = {};
    public static final int KEY_BITS;
    private static int opIndex;
    private static int opCounter;
    private static int stateA;
    private static int stateB;
    /**
     * Log tag built once in the static initializer from decodeString and interned, so every log
     * call here passes the same String instance.
     */
    private static final String TAG;
    /**
     * The only Sentinel instance in this class. It is built through the public constructor that
     * takes an ignored marker, because the no-argument constructor is private.
     */
    public static final Sentinel SENTINEL;
    public static final int SENTINEL_SIZE;
    /**
     * Scan history job that supplies the PUA and infection counts. Null means no job is known:
     * publishScanSnapshot then uses zero for both counts, and onDetectionCardSelected does not
     * navigate.
     */
    private ScanHistoryData.ScanHistoryJob scanJob;
    /**
     * Set by observeSettings from appScanner's synchronous result. It is read only when
     * publishScanSnapshot builds the next snapshot, so a new value alone does not notify
     * observers.
     */
    private int fileCount;
    /**
     * Set by observeSettings from fileScanner's synchronous result. Like fileCount, it reaches
     * observers only through the next publishScanSnapshot.
     */
    private int threatCount;
    private final ScanPresenter scanPresenter;
    private final InfectionScanner infectionScanner;
    private final HistoryObserver historyObserver;
    private final FileScanner fileScanner;
    private final AppScanner appScanner;
    private final ScanStartCommand scanStartCommand;
    private final ScanCancelAction scanCancelAction;
    private final NavigateManuallyUseCase navigator;
    private final StartObserverAction startObserverAction;
    /**
     * In this class it is used only to call setEnabled(true), from onScanButtonPressed, when the
     * feature is provisioned but antivirus is not on.
     */
    private final ConnectivityProbe antivirusEnabler;
    /**
     * observeNetworkState calls fetchInto on it, passing networkStateResult as the target.
     */
    private final StringDecoder networkStateFetcher;
    /**
     * isMetered queries it synchronously through executeNow on each call. It is not observed as a
     * stream.
     */
    private final UsageReporter networkTypeProvider;
    /**
     * Each result this use case emits makes privacyEnabled be recomputed from isMetered. The value
     * carried by the result is not read.
     */
    private final AntiVirusObserver2 dataUsageObserver;
    private final AvailabilityChecker availabilityChecker;
    private final ScanHistoryObserver scanHistoryObserver;
    private final AntivirusTask antivirusSettingsObserver;
    private final AnalyticsTracker analyticsTracker;
    private final RestrictionStatusSource restrictionStatusSource;
    /**
     * The fields below come in pairs. The MediatorLiveData stays private and is the only object
     * written to. The matching LiveData field holds the same object typed as LiveData, so UI code
     * cannot set values on it.
     */
    private final MediatorLiveData<ScanProgress> scanProgress;
    private final LiveData<ScanProgress> scanProgressData;
    private final MediatorLiveData<ScanSnapshot> scanSnapshot;
    private final LiveData<ScanSnapshot> scanSnapshotData;
    private final MediatorLiveData<ProvisioningState> provisioningState;
    private final LiveData<ProvisioningState> provisioningStateData;
    private final MediatorLiveData<Boolean> antivirusEnabled;
    private final LiveData<Boolean> antivirusEnabledData;
    /**
     * Derived from startObserverAction's result through BooleanResultMapper. It has no mediator,
     * so nothing in this class writes to it directly.
     */
    private final LiveData<Boolean> mappedEnabled;
    /**
     * Has three sources: dataUsageObserver's result, networkStateObserver's result and
     * networkStateData. Only AntivirusDataUsageSubscriber sets a value here in the code shown, and
     * that value is computed by isMetered.
     */
    private final MediatorLiveData<Boolean> privacyEnabled;
    private final LiveData<Boolean> privacyEnabledData;
    private final MediatorLiveData<Date> lastScanDate;
    private final LiveData<Date> lastScanDateData;
    private final MediatorLiveData<NetworkState> networkState;
    /**
     * Not final, but in the code shown it is assigned only in the constructor, to the same object
     * as networkState.
     */
    private LiveData<NetworkState> networkStateData;
    /**
     * Date of the last update. Date(0) means no date is known: publishScanSnapshot turns that
     * value into a null last scan date. Set through access$setLastUpdate$p.
     */
    private Date lastUpdate;
    /**
     * Target passed to networkStateFetcher. It is a source of the networkState mediator, so
     * results written here reach networkState through NetworkStateSubscriber.
     */
    private MutableLiveData<Result<NetworkState>> networkStateResult;
    /**
     * Stored so the same instance can be attached to availabilityChecker's result. Unlike the
     * other subscribers it implements Observer directly and is not wrapped in FunctionWrapper.
     */
    private final Observer<Result<ProvisioningState>> provisioningObserver;

    static {
        KEY_BITS = 15;
        opIndex = 0;
        opCounter = 1;
        stateA = 0;
        stateB = 1;
        // Must run before decodeString below. decodeString reads charTable.length first, and
        // before initKeys assigns it the table is null, so class initialization would fail.
        initKeys();
        char c1 = (char) TextUtils.indexOf("", "", 0);
        int i1 = 10 - android.os.Process.getGidForName("");
        int resolveOpacity = Drawable.resolveOpacity(0, 0);
        Object[] os = new Object[1];
        // decodeString writes its result into os[0] instead of returning it. Every decode helper
        // in this class uses the same one-slot Object array as an out-parameter.
        decodeString(c1, i1, resolveOpacity, os);
        // interned so that TAG and any equal string passed to the logger share one instance.
        TAG = ((String) os[0]).intern();
        SENTINEL = new Sentinel(null);
        SENTINEL_SIZE = 8;
        int i2 = stateA + 35;
        stateB = i2 % 128;
        if ((i2 % 2 == 0 ? 89 : 47) == 89) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Static accessors for private members follow. Code that holds a reference to this view model
     * uses them, for example the nested subscribers and handler objects built with
     * AvPrivacyViewModel.this. Each accessor reads or writes the field directly. This one returns
     * the scanProgress mediator itself, not the read-only view, so the caller can post progress
     * values to it.
     */
    public static final MediatorLiveData access$getScanProgress$p(AvPrivacyViewModel viewModel) {
        int i1 = stateB + 113;
        stateA = i1 % 128;
        MediatorLiveData<ScanProgress> progress;
        if ((i1 % 2 != 0 ? 16 : 4) != 16) {
            progress = viewModel.scanProgress;
        } else {
            progress = viewModel.scanProgress;
            ((Object) null).hashCode();
        }
        return progress;
    }

    /**
     * Returns the writable antivirusEnabled mediator. AntivirusSettingsEnabledHandler is built
     * with this view model and is one holder that can use it.
     */
    public static final MediatorLiveData access$getAntivirusEnabled$p(AvPrivacyViewModel viewModel) {
        int i1 = stateB + 9;
        stateA = i1 % 128;
        MediatorLiveData<Boolean> enabled;
        if ((i1 % 2 != 0 ? 77 : 22) != 77) {
            enabled = viewModel.antivirusEnabled;
        } else {
            enabled = viewModel.antivirusEnabled;
            int length = ((Object[]) null).length;
        }
        int i2 = stateB + 73;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return enabled;
    }

    /**
     * Storing any date other than Date(0) makes the next publishScanSnapshot carry that date as
     * the last scan date. Storing Date(0) makes that date null again. This setter does not
     * republish anything by itself.
     */
    public static final void access$setLastUpdate$p(AvPrivacyViewModel viewModel, Date lastUpdate) {
        int i1 = stateA + 23;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        viewModel.lastUpdate = lastUpdate;
        int i3 = stateA + 111;
        stateB = i3 % 128;
        if ((i3 % 2 == 0 ? 61 : 41) != 41) {
            int i4 = 48 / 0;
        }
    }

    /**
     * Called by ScanCountSubscriber inside observeSettings. Observers see the new count only after
     * the next publishScanSnapshot.
     */
    public static final void access$setThreatCount$p(AvPrivacyViewModel viewModel, int threatCount) {
        int i1 = stateB + 13;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        viewModel.threatCount = threatCount;
        int i4 = stateA + 77;
        stateB = i4 % 128;
        int i3 = i4 % 2 == 0 ? 14 : 64;
        if (i3 != 64) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Lets AntivirusDataUsageSubscriber compute privacyEnabled through the private isMetered
     * method.
     */
    public static final boolean access$isMetered(AvPrivacyViewModel viewModel) {
        int i1 = stateA + 103;
        stateB = i1 % 128;
        boolean metered;
        if ((i1 % 2 == 0 ? 94 : 15) != 15) {
            metered = viewModel.isMetered();
            int length = ((Object[]) null).length;
        } else {
            metered = viewModel.isMetered();
        }
        return metered;
    }

    /**
     * Exposes the private isEpoch check. The date passed in must be non-null, because
     * Date.compareTo throws NullPointerException on null.
     */
    public static final boolean access$isEpoch(AvPrivacyViewModel viewModel, Date date) {
        int i1 = stateA + 15;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        boolean epoch = viewModel.isEpoch(date);
        int i3 = stateB + 103;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return epoch;
    }

    /**
     * Returns the writable networkState mediator, which sits behind the read-only
     * networkStateData.
     */
    public static final MediatorLiveData access$getNetworkState$p(AvPrivacyViewModel viewModel) {
        int i1 = stateA + 101;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        MediatorLiveData<NetworkState> state = viewModel.networkState;
        int i5 = stateA + 111;
        stateB = i5 % 128;
        int i4 = i5 % 2 == 0 ? 50 : 48;
        if (i4 != 48) {
            ((Object) null).hashCode();
        }
        return state;
    }

    /**
     * A non-null job makes onDetectionCardSelected navigate and gives publishScanSnapshot its PUA
     * and infection counts. Setting the job does not republish; a later publishScanSnapshot or
     * onScanEnded has to do that.
     */
    public static final void access$setScanJob$p(AvPrivacyViewModel viewModel, ScanHistoryData.ScanHistoryJob job) {
        int i1 = stateA + 65;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        viewModel.scanJob = job;
        int i3 = stateB + 83;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Returns the writable provisioningState mediator, which onScanButtonPressed reads through
     * provisioningStateData.
     */
    public static final MediatorLiveData access$getProvisioningState$p(AvPrivacyViewModel viewModel) {
        int i1 = stateB + 41;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        MediatorLiveData<ProvisioningState> state = viewModel.provisioningState;
        int i3 = stateB + 81;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return state;
    }

    /**
     * Called by ScanBundleSubscriber inside observeSettings with the count from appScanner.
     * Observers see it only after the next publishScanSnapshot.
     */
    public static final void access$setFileCount$p(AvPrivacyViewModel viewModel, int fileCount) {
        int i1 = stateA + 79;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        viewModel.fileCount = fileCount;
        int i3 = stateB + 79;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            int i4 = 15 / 0;
        }
    }

    /**
     * Returns the writable lastScanDate mediator, whose source is scanHistoryObserver's result.
     */
    public static final MediatorLiveData access$getLastScanDate$p(AvPrivacyViewModel viewModel) {
        int i1 = stateB + 41;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        int i4 = i2 != 0 ? 1 : 0;
        MediatorLiveData<Date> date = viewModel.lastScanDate;
        if (i4 != 0) {
            ((Object) null).hashCode();
        }
        int i5 = stateA + 21;
        stateB = i5 % 128;
        if ((i5 % 2 != 0 ? 1 : i3) != 1) {
            int length = ((Object[]) null).length;
        }
        return date;
    }

    /**
     * Used by AntivirusDataUsageSubscriber to set privacyEnabled to the value of isMetered.
     */
    public static final MediatorLiveData access$getPrivacyEnabled$p(AvPrivacyViewModel viewModel) {
        int i1 = stateB + 5;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        MediatorLiveData<Boolean> enabled = viewModel.privacyEnabled;
        int i3 = stateB + 85;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return enabled;
    }

    /**
     * Building the view model starts all of its observation. The body first stores the
     * collaborators and creates the mediators. It then attaches each use case result as a mediator
     * source and calls execute on that use case. networkStateObserver is not stored in a field;
     * only its result LiveData is kept, as a source. A MediatorLiveData forwards source values
     * only while it has an active observer of its own, so a subscriber runs only while its
     * mediator is observed.
     */
    public AvPrivacyViewModel(ScanPresenter scanPresenter, InfectionScanner infectionScanner, HistoryObserver historyObserver, FileScanner fileScanner, AppScanner appScanner, ScanStartCommand scanStartCommand, ScanCancelAction scanCancelAction, NavigateManuallyUseCase navigator, StartObserverAction startObserverAction, ConnectivityProbe antivirusEnabler, NetworkStateObserver networkStateObserver, StringDecoder networkStateFetcher, UsageReporter networkTypeProvider, AntiVirusObserver2 dataUsageObserver, AvailabilityChecker availabilityChecker, ScanHistoryObserver scanHistoryObserver, AntivirusTask antivirusSettingsObserver, RestrictionStatusSource restrictionStatusSource, AnalyticsTracker analyticsTracker) {
        super();
        this.scanPresenter = scanPresenter;
        this.infectionScanner = infectionScanner;
        this.historyObserver = historyObserver;
        this.fileScanner = fileScanner;
        this.appScanner = appScanner;
        this.scanStartCommand = scanStartCommand;
        this.scanCancelAction = scanCancelAction;
        this.navigator = navigator;
        this.startObserverAction = startObserverAction;
        this.antivirusEnabler = antivirusEnabler;
        this.networkStateFetcher = networkStateFetcher;
        this.networkTypeProvider = networkTypeProvider;
        this.dataUsageObserver = dataUsageObserver;
        this.availabilityChecker = availabilityChecker;
        this.scanHistoryObserver = scanHistoryObserver;
        this.antivirusSettingsObserver = antivirusSettingsObserver;
        this.analyticsTracker = analyticsTracker;
        this.restrictionStatusSource = restrictionStatusSource;
        scanProgress = new MediatorLiveData<>();
        scanProgressData = (LiveData) scanProgress;
        scanSnapshot = new MediatorLiveData<>();
        scanSnapshotData = (LiveData) scanSnapshot;
        provisioningState = new MediatorLiveData<>();
        provisioningStateData = (LiveData) provisioningState;
        antivirusEnabled = new MediatorLiveData<>();
        antivirusEnabledData = (LiveData) antivirusEnabled;
        // Transformations.map applies BooleanResultMapper to every value of startObserverAction's
        // result. The mapping runs only while mappedEnabled has an active observer.
        mappedEnabled = Transformations.map((LiveData) startObserverAction.getResult(), (Function1) BooleanResultMapper.INSTANCE);
        privacyEnabled = new MediatorLiveData<>();
        privacyEnabledData = (LiveData) privacyEnabled;
        lastScanDate = new MediatorLiveData<>();
        lastScanDateData = (LiveData) lastScanDate;
        networkState = new MediatorLiveData<>();
        networkStateData = (LiveData) networkState;
        // Date(0) is the "no date" value that isEpoch detects, so the first snapshot published
        // below has a null date.
        lastUpdate = new Date(0L);
        // Created before the NetworkStateSubscriber source is attached. observeNetworkState,
        // called at the end of the constructor, passes this same instance to the fetcher.
        this.networkStateResult = new MutableLiveData<>();
        // Each provisioning result goes to ResultKt.fold together with a success handler, an error
        // handler and a loader action, all built with this view model.
        this.provisioningObserver = (Observer) new Observer() {
            @Override
            public void onChanged(Object value) {
                onProvisioningState((Result) value);
            }

            public final void onProvisioningState(Result<? extends ProvisioningState> result) {
                // The handlers receive AvPrivacyViewModel.this, so they can reach the
                // provisioningState mediator through access$getProvisioningState$p.
                ResultKt.fold(result, (Function1) new AntivirusStateSuccessHandler(AvPrivacyViewModel.this), (Function1) new AntivirusStateErrorHandler(AvPrivacyViewModel.this), (Function0) new AntivirusStateLoader(AvPrivacyViewModel.this));
            }
        };
        // The raw fetch results in networkStateResult become a source of the networkState
        // mediator. NetworkStateSubscriber sits between the two.
        LiveData networkStateSource = (LiveData) this.networkStateResult;
        // Observes the raw network state results. It logs each result, then passes a successful
        // value to NetworkStateReader built with the outer view model. Errors go to
        // UnhandledErrorLogger and loading goes to UnhandledLoadingAction.
        final class NetworkStateSubscriber extends Lambda implements Function1 {
            private static int opIndex;
            private static int opCounter = 1;
            private static int stateC = 1;
            private static long key = -7421709998386767746L;
            private static int stateD;
            final AvPrivacyViewModel outer;

            @Override
            public Object invoke(Object value) {
                int i1 = stateC + 21;
                stateD = i1 % 128;
                if ((i1 % 2 != 0 ? 1 : 0) == 1) {
                    onNetworkState((Result) value);
                    Unit unit = Unit.INSTANCE;
                    int i2 = 75 / 0;
                    return unit;
                }
                onNetworkState((Result) value);
                return Unit.INSTANCE;
            }

            public final void onNetworkState(Result<NetworkState> result) {
                int deadChar = KeyEvent.getDeadChar(0, 0);
                char[] cs = {};
                Object[] os = new Object[1];
                decode(deadChar, cs, os);
                // The log message includes the result's toString, so this log line shows success,
                // error or loading together with its payload.
                DiagnosticLogger.debug(((String) os[0]).intern(), "Got network state result: " + result);
                // NetworkStateReader also observes networkStateData directly; see the
                // privacyEnabled source added after this class.
                ResultKt.fold(result, (Function1) new NetworkStateReader(outer), (Function1) UnhandledErrorLogger.INSTANCE, (Function0) UnhandledLoadingAction.INSTANCE);
                int i1 = stateC + 37;
                stateD = i1 % 128;
                int i2 = i1 % 2;
            }

            // Decodes an obfuscated string through reflectively resolved helpers.
            private static void decode(int seed, char[] cs, Object[] os) {
                if (cs.length == 0) { os[0] = ""; return; } // nothing to decode: the table is empty
                // Each helper Method is looked up once and cached in ReflectionCache.methods under
                // a fixed integer key. Later characters and later calls reuse the cached Method
                // instead of loading the class again.
                try {
                    DecodeState cursor = new DecodeState();
                    // DecodeState.prepare returns the working array. The loop treats its first
                    // four slots as a header and writes decoded characters from index 4 onward.
                    char[] cs1 = DecodeState.prepare(key ^ 0x22ab786dd2ef4b10L, cs, seed);
                    cursor.position = 4;
                    while (cursor.position < cs1.length) {
                        int i2 = opIndex + 105;
                        opCounter = i2 % 128;
                        int i3 = i2 % 2;
                        cursor.offset = cursor.position - 4;
                        int position = cursor.position;
                        // position % 4 takes one of the four header slots in turn and combines it
                        // with the current entry. cursor.offset counts output characters from
                        // zero.
                        long l1 = cs1[cursor.position] ^ cs1[cursor.position % 4];
                        long l2 = cursor.offset;
                        long l3 = key;
                        char charValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = l3;
                            os1[1] = l2;
                            os1[0] = l1;
                            Object o1 = ReflectionCache.methods.get(1811137438);
                            if (o1 == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                o1 = ((Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 4, MotionEvent.axisFromString("") + 1,
                                        (char) ((android.os.Process.myPid() >> 22) + 628)))
                                        .getMethod("", long.class, long.class, long.class);
                                ReflectionCache.methods.put(1811137438, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            // Method.invoke wraps any exception thrown by the target in
                            // InvocationTargetException, so getCause gives back the helper's own
                            // exception. A reflective failure that has no cause is rethrown as it
                            // is.
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        // The decoded character replaces the entry it came from, so the working
                        // array turns into the output in place.
                        cs1[position] = charValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = cursor;
                            os1[0] = cursor;
                            Object o1 = ReflectionCache.methods.get(1572290190);
                            if (o1 == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                o1 = ((Class) ReflectionCache.loadClass(6
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) Color.green(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1572290190, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        int i4 = opCounter + 7;
                        opIndex = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    // The four header slots are left out of the result: the string is built from
                    // index 4 up to the end of the working array.
                    os[0] = new String(cs1, 4, cs1.length - 4);
                } catch (Throwable thrown) {
                    // rethrow passes any Throwable on unchanged, checked ones included, so
                    // failures in the decode reach the logging caller as the original exception.
                    throw AvPrivacyViewModel.rethrow(thrown);
                }
            }

            NetworkStateSubscriber(AvPrivacyViewModel viewModel) {
                // Arity 1 matches the single Result argument that invoke takes.
                super(1);
                outer = viewModel;
            }
        }
        // FunctionWrapper wraps the Function1 subscriber so it can be passed where addSource
        // expects an Observer. The same pattern is used for every source below except
        // provisioningObserver.
        networkState.addSource(networkStateSource, (Observer) new FunctionWrapper(new NetworkStateSubscriber(this)));
        // Receives scan status results. A successful ScanStatusInfo goes to ScanProgressCallback
        // and an error goes to ErrorCallback; both are built with the outer view model, so they
        // can reach scanProgress through its accessor.
        final class ScanStatusSubscriber extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                onScanStatus((Result) value);
                return Unit.INSTANCE;
            }

            public final void onScanStatus(Result<ScanStatusInfo> result) {
                ResultKt.fold(result, (Function1) new ScanProgressCallback(AvPrivacyViewModel.this), (Function1) new ErrorCallback(AvPrivacyViewModel.this), (Function0) UnhandledLoadingAction.INSTANCE);
            }

            ScanStatusSubscriber() {
                super(1);
            }
        }
        // The subscriber is attached before execute on the next line, so the mediator is already
        // subscribed when the presenter starts producing results.
        scanProgress.addSource((LiveData) scanPresenter.getResult(), (Observer) new FunctionWrapper(new ScanStatusSubscriber()));
        scanPresenter.execute(Unit.INSTANCE);
        // Receives the last scan date from historyObserver and passes a successful date to
        // ScanDateConsumer. It returns without doing anything when the Result itself is null.
        final class ScanDateSubscriber extends Lambda implements Function1 {
            final AvPrivacyViewModel outer;

            @Override
            public Object invoke(Object value) {
                onScanDate((Result) value);
                return Unit.INSTANCE;
            }

            public final void onScanDate(Result<? extends Date> result) {
                // A null Result is skipped here because ResultKt.fold would otherwise be handed
                // null.
                if (result != null) {
                    ResultKt.fold(result, (Function1) new ScanDateConsumer(outer), (Function1) UnexpectedErrorHandler.INSTANCE, (Function0) EmptyAction.INSTANCE);
                }
            }

            ScanDateSubscriber(AvPrivacyViewModel viewModel) {
                super(1);
                outer = viewModel;
            }
        }
        // Attached to the scanProgress mediator, not to lastScanDate, so it runs only while
        // scanProgress has an active observer. ScanDateConsumer gets the view model and decides
        // where the date goes.
        scanProgress.addSource((LiveData) historyObserver.getResult(), (Observer) new FunctionWrapper(new ScanDateSubscriber(this)));
        historyObserver.execute(Unit.INSTANCE);
        // At this point scanJob is null and lastUpdate is Date(0). The first snapshot therefore
        // has PUA and infection counts of 0 and a null date; its threat and file counts come from
        // the synchronous calls in observeSettings.
        publishScanSnapshot();
        // Starts the use case whose result mappedEnabled maps to Boolean.
        startObserverAction.execute(Unit.INSTANCE);
        // Recomputes privacyEnabled on every emission from dataUsageObserver. It logs a fixed
        // message and then sets the mediator to the current value of isMetered.
        final class AntivirusDataUsageSubscriber extends Lambda implements Function1 {
            private static int opIndex;
            private static int opCounter = 1;
            private static int stateC = 1;
            private static int stateD = -1862256260;
            private static int stateE;
            private static char keyChar = '\uda61';
            private static long key = 759694563358792289L;
            final AvPrivacyViewModel outer;

            @Override
            public Object invoke(Object value) {
                // Takes the argument as a Result, hands it to onAntivirusDataUsage and returns
                // Unit.INSTANCE.
                int i2 = stateC + 113;
                stateE = i2 % 128;
                int i4 = i2 % 2 != 0 ? 25 : 56;
                onAntivirusDataUsage((Result) value);
                Unit unit = Unit.INSTANCE;
                if (i4 == 25) {
                    int length = ((Object[]) null).length;
                }
                return unit;
            }

            /**
             * The NetworkType carried by result is never read. The emission only marks the moment
             * to recompute: isMetered asks networkTypeProvider again and reads networkStateData's
             * current value.
             */
            public final void onAntivirusDataUsage(Result<? extends NetworkType> result) {
                int i1 = stateE + 1;
                stateC = i1 % 128;
                int i2 = i1 % 2;
                char[] cs = {};
                int i3 = AndroidCharacter.getMirror('0') + 1765988865;
                char[] cs1 = {};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char c1 = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                char[] cs2 = {};
                Object[] os = new Object[1];
                decode(cs, i3, cs1, c1, cs2, os);
                DiagnosticLogger.debug(((String) os[0]).intern(), "observeAntiVirusDataUsageUseCase()");
                // setValue must run on the main thread. It does here because MediatorLiveData
                // calls its source observers on the main thread.
                AvPrivacyViewModel.access$getPrivacyEnabled$p(outer)
                        .setValue(Boolean.valueOf(AvPrivacyViewModel.access$isMetered(outer)));
                int i4 = stateE + 13;
                stateC = i4 % 128;
                int i5 = i4 % 2;
            }

            // Decodes an obfuscated string through reflectively resolved helpers.
            private static void decode(char[] cs, int i1, char[] cs1, char c1, char[] cs2, Object[] os) {
                if (cs1.length == 0 && cs2.length == 0) { os[0] = ""; return; } // nothing to decode: the table is empty
                // Both key arrays are copied first, so the adjustments below change only the local
                // copies and the static inputs are the same on every call.
                try {
                    DecodeState cursor = new DecodeState();
                    int length = cs1.length;
                    char[] cs3 = new char[length];
                    int length1 = cs2.length;
                    char[] cs4 = new char[length1];
                    System.arraycopy(cs1, 0, cs3, 0, length);
                    System.arraycopy(cs2, 0, cs4, 0, length1);
                    // Needs at least one entry in cs1 and at least three in cs2. A shorter array
                    // makes these lines throw ArrayIndexOutOfBoundsException, which the outer
                    // catch passes on through rethrow.
                    cs3[0] ^= c1;
                    cs4[2] += (char) i1;
                    int length2 = cs.length;
                    char[] cs5 = new char[length2];
                    cursor.index = 0;
                    // One output character is produced for each entry of cs. cursor.index is the
                    // output position and is incremented at the end of the loop body.
                    while (cursor.index < length2) {
                        int i2 = opCounter + 123;
                        opIndex = i2 % 128;
                        int i3 = i2 % 2;
                        int intValue;
                        try {
                            Object[] os1 = {cursor};
                            Object o1 = ReflectionCache.methods.get(1349032033);
                            if (o1 == null) {
                                int start = 5 - View.combineMeasuredStates(0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                o1 = ((Class) ReflectionCache.loadClass(start, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19,
                                        (char) (45071 - (byte) KeyEvent.getModifierMetaStateMask())))
                                        .getMethod("", Object.class);
                                ReflectionCache.methods.put(1349032033, o1);
                            }
                            // The two helpers read the cursor and return indices into the key
                            // copies. cs4 is read at intValue and cs3 and cs4 are written at
                            // intValue1, so both results must be within the arrays' bounds.
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        int intValue1;
                        try {
                            Object[] os1 = {cursor};
                            Object o1 = ReflectionCache.methods.get(1983084772);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionCache.loadClass(5 - Gravity.getAbsoluteGravity(0, 0),
                                        19 - TextUtils.lastIndexOf("", '0'),
                                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45072)))
                                        .getMethod("", Object.class);
                                ReflectionCache.methods.put(1983084772, o1);
                            }
                            intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        int i4 = cs3[cursor.index % 4] * 32718;
                        char c2 = cs4[intValue];
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = (int) c2;
                            os1[1] = i4;
                            os1[0] = cursor;
                            Object o1 = ReflectionCache.methods.get(1959202370);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getTouchSlop() >> 8),
                                        20 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (KeyEvent.keyCodeFromString("") + 45072)))
                                        .getMethod("", Object.class, int.class, int.class);
                                ReflectionCache.methods.put(1959202370, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        int i5 = cs3[intValue1] * 32718;
                        char c3 = cs4[intValue];
                        char charValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = (int) c3;
                            os1[0] = i5;
                            Object o1 = ReflectionCache.methods.get(-1868781490);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 5,
                                        ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                        (char) (627 - TextUtils.indexOf("", '0', 0, 0))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(-1868781490, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        // The key copies are updated at intValue1 after every character, so each
                        // output character depends on all the characters before it, not on its
                        // position alone.
                        cs4[intValue1] = charValue;
                        cs3[intValue1] = cursor.value;
                        // The output character is the input character combined by XOR with the
                        // updated key entry and with the three static key fields, each masked by
                        // the same constant and then narrowed.
                        cs5[cursor.index] = (char) (int) (cs[cursor.index] ^ cs3[intValue1] ^ (key ^ 0xa8afa2e2acbda61L)
                                ^ (int) (stateD ^ 0xa8afa2e2acbda61L)
                                ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                        cursor.index++;
                        int i6 = opCounter + 99;
                        opIndex = i6 % 128;
                        int i7 = i6 % 2;
                    }
                    // The result has exactly cs.length characters.
                    os[0] = new String(cs5);
                } catch (Throwable thrown) {
                    throw AvPrivacyViewModel.rethrow(thrown);
                }
            }

            AntivirusDataUsageSubscriber(AvPrivacyViewModel viewModel) {
                // Keeps the outer view model so onAntivirusDataUsage can reach privacyEnabled and
                // isMetered through the static accessors.
                super(1);
                outer = viewModel;
            }
        }
        // The first of three privacyEnabled sources. Only this one writes the mediator's value in
        // the code shown.
        privacyEnabled.addSource((LiveData) dataUsageObserver.getResult(), (Observer) new FunctionWrapper(new AntivirusDataUsageSubscriber(this)));
        // Observes scanHistoryObserver's result. It logs a fixed message, then passes a successful
        // ScanHistoryData to LatestFailedScanFinder built with the outer view model.
        final class ScanHistorySubscriber extends Lambda implements Function1 {
            public static final byte[] EMPTY_BYTES = {};
            public static final int KEY_BITS = 54;
            private static int opIndex = 0;
            private static int opCounter = 1;
            private static int stateE = 0;
            private static int stateF = 1;
            private static boolean flagA = true;
            private static boolean flagB = true;
            private static char[] keyChars = new char[]{};
            private static int keyInt = -364830002;

            @Override
            public Object invoke(Object value) {
                // Takes the argument as a Result, forwards it to onScanHistory and returns
                // Unit.INSTANCE.
                int i1 = stateE + 107;
                stateF = i1 % 128;
                int i2 = i1 % 2;
                onScanHistory((Result) value);
                Unit unit = Unit.INSTANCE;
                int i3 = stateF + 57;
                stateE = i3 % 128;
                if ((i3 % 2 != 0 ? 78 : 90) != 78) {
                    return unit;
                }
                int length = ((Object[]) null).length;
                return unit;
            }

            public final void onScanHistory(Result<ScanHistoryData> result) {
                byte[] bs = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                int i1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
                Object[] os = new Object[1];
                decode(bs, i1, null, null, os);
                DiagnosticLogger.debug(((String) os[0]).intern(), "observeScanHistoryUseCase()");
                // Errors go to UnhandledErrorLogger and loading states to UnhandledLoadingAction.
                // Only the success callback is given the view model.
                ResultKt.fold(result, (Function1) new LatestFailedScanFinder(AvPrivacyViewModel.this),
                        (Function1) UnhandledErrorLogger.INSTANCE, (Function0) UnhandledLoadingAction.INSTANCE);
                int i2 = stateE + 93;
                stateF = i2 % 128;
                if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                    return;
                }
                ((Object) null).hashCode();
            }

            // Decodes an obfuscated string through reflectively resolved helpers.
            private static void decode(byte[] bs, int i1, int[] is, char[] cs, Object[] os) {
                if (keyChars.length == 0) { os[0] = ""; return; } // nothing to decode: the table is empty
                try {
                    DecodeState cursor = new DecodeState();
                    // When keyChars is non-null, each character is passed through a cached helper
                    // into a new array. The static keyChars array itself is not changed.
                    char[] cs1 = keyChars;
                    if ((cs1 != null ? 7 : 19) == 7) {
                        int length = cs1.length;
                        char[] cs2 = new char[length];
                        for (int i2 = 0; (i2 < length ? 41 : 98) != 98; i2++) {
                            int i3 = opIndex + 99;
                            opCounter = i3 % 128;
                            int i4 = i3 % 2;
                            char c1 = cs1[i2];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c1};
                                Object o1 = ReflectionCache.methods.get(1158424272);
                                if (o1 == null) {
                                    int i5 = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class c2 = (Class) ReflectionCache.loadClass(i5,
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 10,
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] os2 = new Object[1];
                                    decodeName(b1, b2, (byte) b2, os2);
                                    o1 = c2.getMethod((String) os2[0], int.class);
                                    ReflectionCache.methods.put(1158424272, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            cs2[i2] = charValue;
                        }
                        cs1 = cs2;
                    }
                    // keyInt goes through a helper, and the returned intValue is subtracted from
                    // every output character below.
                    int seed = keyInt;
                    int intValue;
                    try {
                        Object[] os1 = {seed};
                        Object o1 = ReflectionCache.methods.get(1072655983);
                        if (o1 == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            o1 = ((Class) ReflectionCache.loadClass(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (627 - TextUtils.lastIndexOf("", '0', 0, 0)))).getMethod("", int.class);
                            ReflectionCache.methods.put(1072655983, o1);
                        }
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // flagA and flagB choose which index array is read. With flagA true, bs is
                    // used and i1 is added to each index. With flagA false, cs is used, or is when
                    // flagB is also false, and in those two cases i1 is subtracted.
                    if ((flagA ? 1 : 0) != 1) {
                        if ((flagB ? 1 : 0) != 1) {
                            cursor.length = is.length;
                            char[] cs2 = new char[cursor.length];
                            cursor.index = 0;
                            // Output position i reads index entry length - 1 - i, so the index
                            // array is read from its end to its start.
                            while ((cursor.index < cursor.length ? 58 : 88) == 58) {
                                cs2[cursor.index] = (char) (cs1[is[cursor.length - 1 - cursor.index] - i1]
                                        - intValue);
                                cursor.index++;
                            }
                            os[0] = new String(cs2);
                            return;
                        }
                        cursor.length = cs.length;
                        char[] cs2 = new char[cursor.length];
                        cursor.index = 0;
                        // This loop does not increment cursor.index itself. It relies on the
                        // cached helper, which receives the cursor twice, to advance the index. If
                        // the helper did not, the loop would not end.
                        while (cursor.index < cursor.length) {
                            cs2[cursor.index] = (char) (cs1[cs[cursor.length - 1 - cursor.index] - i1]
                                    - intValue);
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = cursor;
                                os1[0] = cursor;
                                Object o1 = ReflectionCache.methods.get(716596504);
                                if (o1 == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class c1 = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                            Color.green(0) + 10, (char) View.getDefaultSize(0, 0));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 1);
                                    Object[] os2 = new Object[1];
                                    decodeName(b1, b2, (byte) (b2 - 1), os2);
                                    o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(716596504, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                        }
                        String s = new String(cs2);
                        int i4 = opIndex + 125;
                        opCounter = i4 % 128;
                        int i6 = i4 % 2;
                        os[0] = s;
                        return;
                    }
                    cursor.length = bs.length;
                    char[] cs2 = new char[cursor.length];
                    cursor.index = 0;
                    // Same rule as above: the helper invoked with the cursor is what moves
                    // cursor.index forward.
                    while (cursor.index < cursor.length) {
                        cs2[cursor.index] = (char) (cs1[bs[cursor.length - 1 - cursor.index] + i1]
                                - intValue);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = cursor;
                            os1[0] = cursor;
                            Object o1 = ReflectionCache.methods.get(716596504);
                            if (o1 == null) {
                                Class c1 = (Class) ReflectionCache.loadClass(5 - TextUtils.getCapsMode("", 0, 0),
                                        10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) (AndroidCharacter.getMirror('0') - 48));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 1);
                                Object[] os2 = new Object[1];
                                decodeName(b1, b2, (byte) (b2 - 1), os2);
                                o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                ReflectionCache.methods.put(716596504, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                    // The result has exactly as many characters as the chosen index array has
                    // entries.
                    os[0] = new String(cs2);
                } catch (Throwable thrown) {
                    throw AvPrivacyViewModel.rethrow(thrown);
                }
            }

            ScanHistorySubscriber() {
                // Arity 1 matches the single Result argument of invoke.
                super(1);
            }

            // Builds a reflective method name from the byte table.
            private static void decodeName(byte b1, int i1, short s, Object[] os) {
                // The output length is s * 3 + 1. The first byte comes from i1, and each later
                // byte subtracts the next table entry, starting at index b1 * 4 + 4. With s = 0
                // only one byte is written and the table is never read.
                int i2 = i1 * 3 + 109;
                int i3 = b1 * 4 + 4;
                int i4 = s * 3 + 1;
                byte[] bs = EMPTY_BYTES;
                byte[] bs1 = new byte[i4];
                int i5 = i4 - 1;
                int i6;
                if (bs == null) {
                    int i7 = i3;
                    i3++;
                    i2 = i7 + -i5;
                    i6 = 0;
                } else {
                    i6 = 0;
                }
                while (true) {
                    bs1[i6] = (byte) i2;
                    int i7 = i6 + 1;
                    if (i6 == i5) {
                        // String(byte[], int hibyte) builds each char from hibyte in the high 8
                        // bits and the byte in the low 8. With hibyte 0 every byte becomes one
                        // char from 0 to 255.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b2 = bs[i3];
                    i3++;
                    i2 += -b2;
                    i6 = i7;
                }
            }
        }
        // lastScanDate is changed only by code that receives the view model from this subscriber;
        // no line of this class sets it directly.
        lastScanDate.addSource((LiveData) scanHistoryObserver.getResult(), (Observer) new FunctionWrapper(new ScanHistorySubscriber()));
        // Only this use case's result LiveData is kept. The use case is started near the end of
        // the constructor and is not disposed in release.
        LiveData networkChangeSource = (LiveData) networkStateObserver.getResult();
        // Observes network change events. Every emission starts a new fetch of the network state,
        // whatever Integer it carries.
        final class NetworkStateChangeSubscriber extends Lambda implements Function1 {
            private static short[] shortTable;
            public static final byte[] EMPTY_BYTES = {};
            public static final int KEY_BITS = 113;
            private static int opIndex = 0;
            private static int opCounter = 1;
            private static int stateG = 0;
            private static int stateH = 1;
            private static byte[] byteKey = new byte[]{};
            private static int keyA = -1376561787;
            private static int keyB = -2007878659;
            private static int keyC = -1437032209;
            final AvPrivacyViewModel outer;

            @Override
            public Object invoke(Object value) {
                // Takes the argument as a Result, forwards it to onNetworkChange and returns
                // Unit.INSTANCE.
                int i2 = stateH + 103;
                stateG = i2 % 128;
                int i1 = i2 % 2 != 0 ? 0 : 1;
                onNetworkChange((Result) value);
                Unit unit = Unit.INSTANCE;
                if (i1 == 0) {
                    ((Object) null).hashCode();
                }
                int i3 = stateG + 107;
                stateH = i3 % 128;
                if ((i3 % 2 == 0 ? 66 : 24) != 24) {
                    ((Object) null).hashCode();
                    return unit;
                }
                return unit;
            }

            public final void onNetworkChange(Result<Integer> result) {
                int i1 = stateH + 79;
                stateG = i1 % 128;
                int i2 = i1 % 2;
                int i3 = -631334461 - (ViewConfiguration.getTouchSlop() >> 8);
                long uptimeMillis = SystemClock.uptimeMillis();
                byte b1 = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 34);
                int i4 = -70 - (ViewConfiguration.getEdgeSlop() >> 16);
                short s = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int i5 = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 128709870;
                Object[] os = new Object[1];
                decode(i3, b1, i4, s, i5, os);
                DiagnosticLogger.debug(((String) os[0]).intern(), "observeNetworkStateChangeUseCase()");
                // The new fetch lands in networkStateResult. From there NetworkStateSubscriber
                // passes it on to networkState, which privacyEnabled observes through
                // NetworkStateReader.
                outer.observeNetworkState();
                int i6 = stateG + 123;
                stateH = i6 % 128;
                if ((i6 % 2 == 0 ? 1 : 0) != 1) {
                    return;
                }
                int length = ((Object[]) null).length;
            }

            // Decodes an obfuscated string through reflectively resolved helpers.
            private static void decode(int i1, byte b1, int i2, short s, int i3, Object[] os) {
                if (byteKey.length == 0) { os[0] = ""; return; } // nothing to decode: the table is empty
                try {
                    DecodeState cursor = new DecodeState();
                    // Collects the output one character at a time. Whatever it holds becomes the
                    // result at the end, even when no character is added.
                    StringBuilder builder = new StringBuilder();
                    int seedA = keyA;
                    int intValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = seedA;
                        os1[0] = i2;
                        Object o1 = ReflectionCache.methods.get(-1474075412);
                        if (o1 == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int start = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            int count = 10 - View.resolveSizeAndState(0, 0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class c1 = (Class) ReflectionCache.loadClass(start, count,
                                    (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                            byte b2 = (byte) 0;
                            byte b3 = (byte) b2;
                            Object[] os2 = new Object[1];
                            decodeName(b2, b3, (byte) (b3 - 1), os2);
                            o1 = c1.getMethod((String) os2[0], int.class, int.class);
                            ReflectionCache.methods.put(-1474075412, o1);
                        }
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    int i4;
                    // A helper result of -1 sets i4 to 1. That enables the block below, which
                    // computes intValue again from byteKey or shortTable, and it also shifts the
                    // start position by one further down.
                    if (intValue == -1) {
                        i4 = 1;
                    } else {
                        i4 = 0;
                    }
                    if ((i4 != 0 ? 0 : 1) == 0) {
                        int i5 = opIndex + 113;
                        opCounter = i5 % 128;
                        int i6 = i5 % 2;
                        byte[] bs = byteKey;
                        if (bs != null) {
                            int i7 = opIndex + 97;
                            opCounter = i7 % 128;
                            int i8 = i7 % 2;
                            int length;
                            byte[] bs1;
                            int i9;
                            if (i8 == 0) {
                                length = bs.length;
                                bs1 = new byte[length];
                                i9 = 1;
                            } else {
                                length = bs.length;
                                bs1 = new byte[length];
                                i9 = 0;
                            }
                            for (; i9 < length; i9++) {
                                byte b2 = bs[i9];
                                byte byteValue;
                                try {
                                    Object[] os1 = {(int) b2};
                                    Object o1 = ReflectionCache.methods.get(1214431352);
                                    if (o1 == null) {
                                        int start = TextUtils.getCapsMode("", 0, 0) + 5;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        o1 = ((Class) ReflectionCache.loadClass(start,
                                                5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                (char) (-1 - TextUtils.indexOf("", '0', 0)))).getMethod("", int.class);
                                        ReflectionCache.methods.put(1214431352, o1);
                                    }
                                    byteValue = (Byte) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                bs1[i9] = byteValue;
                            }
                            bs = bs1;
                        }
                        // Two paths depend on the parity of the counter. Both read byteKey at an
                        // index returned by the cached helper; they differ only in how they
                        // combine that byte with keyA.
                        if (bs != null) {
                            int i7 = opCounter + 79;
                            opIndex = i7 % 128;
                            int i8;
                            if (i7 % 2 != 0) {
                                byte[] bs1 = byteKey;
                                int seedB = keyB;
                                int intValue1;
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = seedB;
                                    os1[0] = i1;
                                    Object o1 = ReflectionCache.methods.get(-1474075412);
                                    if (o1 == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        int start = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                        int count = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
                                        float minVolume1 = AudioTrack.getMinVolume();
                                        Class c1 = (Class) ReflectionCache.loadClass(start, count,
                                                (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1));
                                        byte b2 = (byte) 0;
                                        byte b3 = (byte) b2;
                                        Object[] os2 = new Object[1];
                                        decodeName(b2, b3, (byte) (b3 - 1), os2);
                                        o1 = c1.getMethod((String) os2[0], int.class, int.class);
                                        ReflectionCache.methods.put(-1474075412, o1);
                                    }
                                    intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                i8 = (byte) (int) (bs1[intValue1] & 0xac79fe27adf355c0L)
                                        - (int) (keyA - -6018499980628372032L);
                            } else {
                                byte[] bs1 = byteKey;
                                int seedB = keyB;
                                int intValue1;
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = seedB;
                                    os1[0] = i1;
                                    Object o1 = ReflectionCache.methods.get(-1474075412);
                                    if (o1 == null) {
                                        Class c1 = (Class) ReflectionCache.loadClass(5 - ExpandableListView.getPackedPositionGroup(0L),
                                                10 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                (char) (android.os.Process.getGidForName("") + 1));
                                        byte b2 = (byte) 0;
                                        byte b3 = (byte) b2;
                                        Object[] os2 = new Object[1];
                                        decodeName(b2, b3, (byte) (b3 - 1), os2);
                                        o1 = c1.getMethod((String) os2[0], int.class, int.class);
                                        ReflectionCache.methods.put(-1474075412, o1);
                                    }
                                    intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                i8 = (byte) (int) (bs1[intValue1] ^ 0xac79fe27adf355c0L)
                                        + (int) (keyA ^ 0xac79fe27adf355c0L);
                            }
                            intValue = (byte) i8;
                        } else {
                            intValue = (short) ((short) (int) (shortTable[i1
                                    + (int) (keyB ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                                    + (int) (keyA ^ 0xac79fe27adf355c0L));
                        }
                    }
                    // intValue is the number of characters to produce. Zero or a negative value
                    // skips the block, and the result is whatever the builder already holds.
                    if (intValue > 0) {
                        int i5 = opCounter + 69;
                        opIndex = i5 % 128;
                        int i6 = i5 % 2;
                        int i7 = i1 + intValue - 2 + (int) (keyB ^ 0xac79fe27adf355c0L);
                        int i8;
                        if ((i4 != 0 ? 1 : 0) != 1) {
                            i8 = 0;
                        } else {
                            int next = opIndex + 9;
                            opCounter = next % 128;
                            int parity = next % 2;
                            i8 = 1;
                        }
                        // Start position in the table. It is decremented after each later read, so
                        // the table is walked backwards from here.
                        cursor.position = i7 + i8;
                        int seedC = keyC;
                        Object o1;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = builder;
                            os1[2] = seedC;
                            os1[1] = i3;
                            os1[0] = cursor;
                            Object o2 = ReflectionCache.methods.get(-523812021);
                            if (o2 == null) {
                                int start = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class c1 = (Class) ReflectionCache.loadClass(start,
                                        16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                                byte b2 = (byte) (KEY_BITS & 7);
                                byte b3 = (byte) (b2 - 1);
                                Object[] os2 = new Object[1];
                                decodeName(b2, b3, (byte) (b3 - 1), os2);
                                o2 = c1.getMethod((String) os2[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methods.put(-523812021, o2);
                            }
                            // The helper receives the cursor, two ints and the builder. It returns
                            // the builder and sets cursor.current to the first character, which
                            // the next line appends.
                            o1 = ((Method) o2).invoke(null, os1);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        ((StringBuilder) o1).append(cursor.current);
                        // Each later character is derived from the one before it, so the first
                        // character must be stored as previous before the loop begins.
                        cursor.previous = cursor.current;
                        byte[] bs = byteKey;
                        if ((bs != null ? 1 : 0) != 0) {
                            int length = bs.length;
                            byte[] bs1 = new byte[length];
                            for (int i9 = 0; i9 < length; i9++) {
                                bs1[i9] = (byte) (int) (bs[i9] ^ 0xac79fe27adf355c0L);
                            }
                            bs = bs1;
                        }
                        // i9 records whether the byteKey copy exists. Without it the loop reads
                        // shortTable; with it the loop reads byteKey.
                        int i9 = bs != null ? 1 : 0;
                        cursor.index = 1;
                        // Produces intValue - 1 more characters. Together with the first one, the
                        // output has exactly intValue characters.
                        while ((cursor.index < intValue ? 95 : 32) != 32) {
                            if ((i9 != 0 ? 1 : 0) != 1) {
                                short s1 = (short) (int) (shortTable[cursor.position--] ^ 0xac79fe27adf355c0L);
                                cursor.current = (char) (cursor.previous
                                        + ((short) (s1 + s) ^ b1));
                            } else {
                                int i10 = opIndex + 91;
                                opCounter = i10 % 128;
                                if ((i10 % 2 == 0 ? 97 : 37) != 97) {
                                    byte b2 = (byte) (int) (byteKey[cursor.position--] ^ 0xac79fe27adf355c0L);
                                    cursor.current = (char) (cursor.previous
                                            + ((byte) (b2 + s) ^ b1));
                                } else {
                                    byte[] bs1 = byteKey;
                                    int position = cursor.position;
                                    cursor.position = position >>> 0;
                                    byte b2 = (byte) (int) (bs1[position] / -6018499980628372032L);
                                    cursor.current = (char) (cursor.previous
                                            << ((byte) (b2 % s) & b1));
                                }
                            }
                            builder.append(cursor.current);
                            cursor.previous = cursor.current;
                            cursor.index++;
                        }
                    }
                    // Runs on every path through the try block, so os[0] is always assigned unless
                    // an exception is thrown.
                    os[0] = builder.toString();
                } catch (Throwable thrown) {
                    throw AvPrivacyViewModel.rethrow(thrown);
                }
            }

            NetworkStateChangeSubscriber(AvPrivacyViewModel viewModel) {
                // Arity 1 matches the single Result argument of invoke.
                super(1);
                outer = viewModel;
            }

            // Builds a reflective method name from the byte table.
            private static void decodeName(int i1, short s, int i2, Object[] os) {
                // The output length is s * 3 + 1. The first byte comes from i1, and each later
                // byte adds the table entry at index i2 + 5 and onward, because i3 is incremented
                // before each read. With s = 0 only one byte is written and the table is never
                // read.
                int i3 = i2 + 4;
                int i4 = 68 - i1 * 2;
                int i5 = s * 3 + 1;
                byte[] bs = EMPTY_BYTES;
                byte[] bs1 = new byte[i5];
                int i6 = -1;
                int i7 = i5 - 1;
                if (bs == null) {
                    i4 += i3;
                    i6 = -1;
                }
                while (true) {
                    i6++;
                    i3++;
                    bs1[i6] = (byte) i4;
                    if (i6 == i7) {
                        // hibyte 0 turns each byte into one char from 0 to 255, as in the other
                        // decodeName.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i4 += bs[i3];
                }
            }
        }
        NetworkStateChangeSubscriber stateChangeSubscriber = new NetworkStateChangeSubscriber(this);
        // The second privacyEnabled source. It does not set a value itself; it only starts a new
        // network state fetch.
        privacyEnabled.addSource(networkChangeSource, (Observer) new FunctionWrapper(stateChangeSubscriber));
        // The third privacyEnabled source. NetworkStateReader sees every value that networkState
        // takes, on top of the success values it already gets from NetworkStateSubscriber.
        privacyEnabled.addSource(networkStateData, (Observer) new FunctionWrapper((Function1) new NetworkStateReader(this)));
        // Receives the infection scan job. A successful ScanHistoryJob goes to
        // ScanHistoryJobConsumer built with the view model, which can store it through
        // access$setScanJob$p. Failures go to DetectionStatusFailureHandler.
        final class ScanSnapshotSubscriber extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                onScanSnapshot((Result) value);
                return Unit.INSTANCE;
            }

            public final void onScanSnapshot(Result<ScanHistoryData.ScanHistoryJob> result) {
                ResultKt.fold(result, (Function1) new ScanHistoryJobConsumer(AvPrivacyViewModel.this), (Function1) DetectionStatusFailureHandler.INSTANCE,
                        (Function0) UnhandledLoadingAction.INSTANCE);
            }

            ScanSnapshotSubscriber() {
                super(1);
            }
        }
        // infectionScanner is started only after this source is in place, near the end of the
        // constructor.
        scanSnapshot.addSource((LiveData) infectionScanner.getResult(), (Observer) new FunctionWrapper(new ScanSnapshotSubscriber()));
        // Receives the antivirus settings properties. A successful value goes to
        // AntivirusSettingsEnabledHandler built with the view model, which can reach the
        // antivirusEnabled mediator through its accessor.
        final class AntivirusSettingsSubscriber extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                onAntivirusSettings((Result) value);
                return Unit.INSTANCE;
            }

            public final void onAntivirusSettings(Result<? extends CosmosSchema.Android.Properties.Antivirus> result) {
                ResultKt.fold(result, (Function1) new AntivirusSettingsEnabledHandler(AvPrivacyViewModel.this), (Function1) AntivirusSettingsErrorHandler.INSTANCE,
                        (Function0) UnhandledLoadingAction.INSTANCE);
            }

            AntivirusSettingsSubscriber() {
                super(1);
            }
        }
        antivirusEnabled.addSource((LiveData) antivirusSettingsObserver.getResult(), (Observer) new FunctionWrapper(new AntivirusSettingsSubscriber()));
        // Every source was attached above, so the remaining use cases start only now. Values they
        // produce can reach their mediators as soon as those mediators have an active observer.
        infectionScanner.execute(Unit.INSTANCE);
        dataUsageObserver.execute(Unit.INSTANCE);
        networkStateObserver.execute(Unit.INSTANCE);
        // Starts the first network state fetch. Later fetches are started by
        // NetworkStateChangeSubscriber.
        observeNetworkState();
        // provisioningObserver is attached on the line before availabilityChecker starts, just
        // like the wrapped subscribers above.
        provisioningState.addSource((LiveData) availabilityChecker.getResult(), provisioningObserver);
        availabilityChecker.execute(Unit.INSTANCE);
        scanHistoryObserver.execute(Unit.INSTANCE);
        antivirusSettingsObserver.execute(Unit.INSTANCE);
    }

    /**
     * Read-only view of scan progress. Only ScanProgressCallback, ErrorCallback or other holders
     * of the writable mediator can change it.
     */
    public final LiveData<ScanProgress> getScanProgress() {
        int i1 = stateB + 125;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        LiveData<ScanProgress> data = this.scanProgressData;
        int i3 = stateB + 85;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? 56 : 67) != 67) {
            int i4 = 48 / 0;
        }
        return data;
    }

    /**
     * Read-only view of the last published ScanSnapshot. publishScanSnapshot writes a new value,
     * and ScanHistoryJobConsumer can trigger one through the view model.
     */
    public final LiveData<ScanSnapshot> getScanSnapshot() {
        int i1 = stateA + 101;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        LiveData<ScanSnapshot> data = this.scanSnapshotData;
        int i3 = stateB + 25;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? 11 : 82) != 82) {
            int i4 = 18 / 0;
        }
        return data;
    }

    /**
     * Read-only view of the provisioning state that onScanButtonPressed maps to an action.
     */
    public final LiveData<ProvisioningState> getProvisioningState() {
        int i1 = stateA + 121;
        stateB = i1 % 128;
        LiveData<ProvisioningState> data;
        if ((i1 % 2 == 0 ? 88 : 89) != 89) {
            data = this.provisioningStateData;
            int i2 = 40 / 0;
        } else {
            data = this.provisioningStateData;
        }
        return data;
    }

    /**
     * Read-only view of whether antivirus is enabled. onScanButtonPressed treats a null value as
     * not enabled.
     */
    public final LiveData<Boolean> getAntivirusEnabled() {
        int i1 = stateB + 59;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        LiveData<Boolean> data = this.antivirusEnabledData;
        int i3 = stateB + 67;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return data;
    }

    /**
     * Mapped Boolean view of startObserverAction's result. Unlike the others, it is not backed by
     * a mediator.
     */
    public final LiveData<Boolean> getMappedEnabled() {
        int i1 = stateA + 117;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        LiveData<Boolean> data = this.mappedEnabled;
        int i3 = stateB + 39;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return data;
    }

    /**
     * Read-only view of the privacy flag computed by isMetered.
     */
    public final LiveData<Boolean> getPrivacyEnabled() {
        int i2 = stateB + 103;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        LiveData<Boolean> data = privacyEnabledData;
        int i4 = stateB + 99;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return data;
    }

    /**
     * Read-only view of the last scan date mediator fed by scanHistoryObserver's subscriber.
     */
    public final LiveData<Date> getLastScanDate() {
        int i2 = stateB + 49;
        stateA = i2 % 128;
        int i1 = i2 % 2 != 0 ? 66 : 64;
        LiveData<Date> data;
        if (i1 != 66) {
            data = this.lastScanDateData;
        } else {
            data = this.lastScanDateData;
            int i3 = 62 / 0;
        }
        return data;
    }

    /**
     * Read-only view of the current network state, which isMetered also reads.
     */
    public final LiveData<NetworkState> getNetworkState() {
        int i1 = stateB + 101;
        stateA = i1 % 128;
        LiveData<NetworkState> data;
        if ((i1 % 2 != 0 ? 55 : 18) != 55) {
            data = this.networkStateData;
        } else {
            data = this.networkStateData;
            int i2 = 51 / 0;
        }
        return data;
    }

    /**
     * Called once from the constructor and again after every network change event. Each call hands
     * the same networkStateResult to the fetcher, so all results flow into one LiveData.
     */
    public final void observeNetworkState() {
        int i1 = stateA + 25;
        stateB = i1 % 128;
        if ((i1 % 2 == 0 ? 26 : 5) != 26) {
            // Both branches make the same call. The fetch result reaches observers only through
            // networkStateResult, not through a return value.
            networkStateFetcher.fetchInto(Unit.INSTANCE, networkStateResult);
        } else {
            networkStateFetcher.fetchInto(Unit.INSTANCE, networkStateResult);
            int i2 = 98 / 0;
        }
    }

    /**
     * Refreshes threatCount and fileCount from two synchronous executeNow calls. It does not
     * publish anything itself; publishScanSnapshot calls it just before reading both counts.
     */
    private final void observeSettings() {
        // Takes the success value as a Number and stores its int value as threatCount. A
        // non-integer Number is truncated by intValue.
        final class ScanCountSubscriber extends Lambda implements Function1 {
            final AvPrivacyViewModel outer;

            @Override
            public Object invoke(Object value) {
                setThreatCount(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            public final void setThreatCount(int threatCount) {
                AvPrivacyViewModel.access$setThreatCount$p(outer, threatCount);
            }

            ScanCountSubscriber(AvPrivacyViewModel viewModel) {
                super(1);
                outer = viewModel;
            }
        }
        // Only the success callback writes threatCount. On an error or loading result the previous
        // count is kept.
        ResultKt.fold(fileScanner.executeNow(Unit.INSTANCE), (Function1) new ScanCountSubscriber(this),
                (Function1) UnhandledErrorLogger.INSTANCE, (Function0) UnhandledLoadingAction.INSTANCE);
        // Takes the success value as a Number and stores its int value as fileCount. Errors and
        // loading leave the previous value.
        final class ScanBundleSubscriber extends Lambda implements Function1 {
            final AvPrivacyViewModel outer;

            @Override
            public Object invoke(Object value) {
                setFileCount(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            public final void setFileCount(int fileCount) {
                AvPrivacyViewModel.access$setFileCount$p(outer, fileCount);
            }

            ScanBundleSubscriber(AvPrivacyViewModel viewModel) {
                super(1);
                outer = viewModel;
            }
        }
        // Runs after the fileScanner call, and both finish before publishScanSnapshot reads the
        // counts.
        ResultKt.fold(appScanner.executeNow(Unit.INSTANCE),
                (Function1) new ScanBundleSubscriber(this), (Function1) UnhandledErrorLogger.INSTANCE, (Function0) UnhandledLoadingAction.INSTANCE);
        int i1 = stateB + 15;
        stateA = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Builds one ScanSnapshot from the current scanJob, the counts refreshed synchronously by
     * observeSettings, and lastUpdate, then sets it on the scanSnapshot mediator. Because it calls
     * setValue, it must run on the main thread.
     */
    public final void publishScanSnapshot() {
        int i1 = stateB + 27;
        stateA = i1 % 128;
        int i2 = i1 % 2 != 0 ? 96 : 9;
        int infectionCount = 0;
        ScanHistoryData.ScanHistoryJob job;
        int puaCount;
        // Both branches read the same field. A null job gives a PUA count of 0.
        if (i2 != 96) {
            job = scanJob;
            if (job == null) {
                puaCount = 0;
            } else {
                puaCount = job.getPuaCount();
            }
        } else {
            job = scanJob;
            if (job == null) {
                puaCount = 0;
            } else {
                puaCount = job.getPuaCount();
            }
        }
        ScanHistoryData.ScanHistoryJob currentJob = scanJob;
        // The infection count is read the same way: 0 when no job is stored.
        if ((currentJob != null ? 44 : 91) == 44) {
            int i5 = stateB + 95;
            stateA = i5 % 128;
            if (i5 % 2 != 0) {
                infectionCount = currentJob.getInfectionCount();
                int length = ((Object[]) null).length;
            } else {
                infectionCount = currentJob.getInfectionCount();
            }
        }
        // Called before threatCount and fileCount are read, so the snapshot uses fresh values from
        // fileScanner and appScanner.
        observeSettings();
        MediatorLiveData<ScanSnapshot> snapshot = this.scanSnapshot;
        int threats = this.threatCount;
        int files = this.fileCount;
        // Date(0) becomes null. For example, with threatCount 5, fileCount 40, a job with 2 PUAs
        // and 3 infections, and lastUpdate Date(0), the snapshot is ScanSnapshot(5, 40, 2, 3,
        // null).
        Date date = !isEpoch(lastUpdate) ? lastUpdate : null;
        snapshot.setValue(new ScanSnapshot(threats, files, puaCount, infectionCount, date));
    }

    /**
     * A scan ended (finished, cancelled or failed): the counts shown for the last scan are
     * published again from the current job.
     */
    public final void onScanEnded() {
        // Runs observeSettings again through publishScanSnapshot, so both counts are re-read
        // synchronously every time a scan ends.
        publishScanSnapshot();
    }

    /**
     * Always logs and sends an analytics event first. After that it does nothing while a scan is
     * running; otherwise it acts on the current provisioning state.
     */
    public final void onScanButtonPressed() {
        int i1 = stateB + 119;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        char c1 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int i3 = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
        int i4 = 0;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i5 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
        Object[] os = new Object[1];
        decodeString(c1, i3, i5, os);
        DiagnosticLogger.debug(((String) os[0]).intern(), "onScanButtonPressed()");
        AnalyticsTracker tracker = analyticsTracker;
        Object[] os1 = new Object[2];
        os1[0] = "last_scan_date";
        // A missing snapshot or a snapshot without a date makes the analytics value Date(0), so
        // the last_scan_date parameter is always present.
        ScanSnapshot snapshot = scanSnapshotData.getValue();
        Date date;
        lastScan: {
            if (snapshot != null) {
                int i6 = stateB + 75;
                stateA = i6 % 128;
                int i7 = i6 % 2;
                date = snapshot.getLastScanDate();
                if (date != null) {
                    break lastScan;
                }
            }
            date = new Date(0L);
        }
        os1[1] = date;
        // The array holds key and value in turn: index 0 is the key and index 1 is its value.
        JSONObject properties = tracker.createParams(os1);
        analyticsTracker.trackEventWithData("av_feature_view", "av_scan_action", properties, null, false);
        // A missing progress value makes phase null. null is not SCANNING, so the provisioning
        // checks below still run.
        ScanProgress progress = scanProgressData.getValue();
        ScanProgress.ScanPhase phase;
        if ((progress != null ? 0 : 1) != 0) {
            phase = null;
        } else {
            int i6 = stateB + 9;
            stateA = i6 % 128;
            if ((i6 % 2 != 0 ? 71 : 66) != 71) {
                phase = progress.getPhase();
            } else {
                phase = progress.getPhase();
                int i7 = 32 / 0;
            }
        }
        // Only SCANNING blocks the press. IDLE, FINISHED, ERROR, CANCELED and null all go on to
        // the provisioning checks.
        if (phase != ScanProgress.ScanPhase.SCANNING) {
            int i6 = stateB + 45;
            stateA = i6 % 128;
            ProvisioningState state;
            int mapped;
            if (i6 % 2 != 0) {
                state = provisioningStateData.getValue();
                ((Object) null).hashCode();
                if (state != null) {
                    mapped = WhenMappings.$EnumSwitchMapping$0[state.ordinal()];
                } else {
                    mapped = -1;
                }
            } else {
                state = provisioningStateData.getValue();
                // A null provisioning state maps to -1. A constant that has no entry in
                // WhenMappings maps to 0. Both end in the error report below.
                if ((state == null ? 90 : 89) == 89) {
                    mapped = WhenMappings.$EnumSwitchMapping$0[state.ordinal()];
                } else {
                    mapped = -1;
                }
            }
            // 1 is AVAILABLE and navigates to the corporate subscription screen. 2 is PROVISIONED
            // and turns antivirus on if needed. 3 is ACTIVE and starts a scan. Any other value is
            // reported.
            if (mapped != 1) {
                if (mapped != 2) {
                    if (mapped != 3) {
                        StringBuilder builder = new StringBuilder();
                        StringBuilder message = builder.append("Scan button pressed on unhandled privacy feature state:");
                        // The message ends with the provisioning state as it is now, which may be
                        // null.
                        ErrorReporter.report(message.append(provisioningStateData.getValue()).toString());
                    } else {
                        // Starts a scan with true as its argument. This happens only when the
                        // provisioning state is ACTIVE.
                        scanStartCommand.execute(Boolean.valueOf(true));
                    }
                } else if ((!Intrinsics.areEqual(antivirusEnabledData.getValue(), Boolean.valueOf(true)) ? 1 : i4) == 1) {
                    // Reached for PROVISIONED when antivirus is null or false, because
                    // areEqual(null, true) is false. If antivirus is already true, the press does
                    // nothing.
                    analyticsTracker.trackEventWithData("av_feature_view", "av_turned_on_action", null, null, false);
                    antivirusEnabler.setEnabled(true);
                }
            } else {
                // An AVAILABLE state sends the user to the corporate subscription screen with no
                // arguments.
                navigator.execute(new NavigationParams((Navigator.NavigationTarget) ScreenId.SUBSCRIPTION_VIEW_CORPORATE, null));
            }
        }
    }

    /**
     * Logs, sends the cancel analytics event and then asks scanCancelAction to cancel. It does not
     * read the progress value first, so it runs even when no scan is in progress.
     */
    public final void onCancelScanButtonPressed() {
        int i2 = stateB + 45;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        char c1 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int i4 = (ViewConfiguration.getTapTimeout() >> 16) + 11;
        int i5 = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] os = new Object[1];
        decodeString(c1, i4, i5, os);
        DiagnosticLogger.log(((String) os[0]).intern(), "onCancelScanButtonPressed()", true);
        analyticsTracker.trackEventWithData("av_feature_view", "av_cancel_action", null, null, false);
        scanCancelAction.execute(Unit.INSTANCE);
        int i6 = stateA + 67;
        stateB = i6 % 128;
        if ((i6 % 2 == 0 ? 51 : 0) != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Sends the settings analytics event, then navigates to the antivirus settings screen. No
     * state is read.
     */
    public final void onSettingsButtonClicked() {
        analyticsTracker.trackEventWithData("av_feature_view", "av_settings_action", null, null, false);
        navigator.execute(new NavigationParams((Navigator.NavigationTarget) ScreenId.SETTINGS_AV, null, 2, null));
        int i1 = stateA + 29;
        stateB = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Always logs and sends the detection analytics event. It navigates to the scan result details
     * screen only when a scan job is stored.
     */
    public final void onDetectionCardSelected() {
        int i1 = stateA + 33;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        char c1 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int i3 = Color.green(0) + 11;
        int i4 = TextUtils.indexOf("", '0') + 1;
        Object[] os = new Object[1];
        decodeString(c1, i3, i4, os);
        DiagnosticLogger.log(((String) os[0]).intern(), "onDetectionCardSelected", true);
        analyticsTracker.trackEventWithData("av_feature_view", "av_detection_action", null, null, false);
        if (scanJob != null) {
            // The details screen gets a bundle built by the fragment's factory from null and true.
            // No job data is put into it here.
            Bundle bundle = ScanResultDetailsFragment.factory.createBundle(null, true);
            NavigateManuallyUseCase navigator = this.navigator;
            Navigator.NavigationTarget target = (Navigator.NavigationTarget) ScreenId.AV_SCAN_RESULT_DETAILS;
            navigator.execute(new NavigationParams(target, bundle));
            int i5 = stateB + 37;
            stateA = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    /**
     * Logs, sends a renew analytics event that carries the current restriction state, and
     * navigates to the corporate subscription screen.
     */
    public final void onRenewButtonClicked() {
        float maxVolume = AudioTrack.getMaxVolume();
        char c1 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        int i1 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
        int i2 = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] os = new Object[1];
        decodeString(c1, i1, i2, os);
        DiagnosticLogger.log(((String) os[0]).intern(), "onRenewButtonClicked", true);
        // getValue may be null before restrictionStatusSource has emitted anything. That null is
        // passed to stateKey as it is.
        JSONObject properties = analyticsTracker.createParams("task_id",
                SubscriptionStates.stateKey(getRestrictionStatus().getValue()));
        analyticsTracker.trackEventWithData("av_feature_view", "subscription_invalid_notification_renew_action", properties,
                null, false);
        navigator.execute(new NavigationParams((Navigator.NavigationTarget) ScreenId.SUBSCRIPTION_VIEW_CORPORATE, null, 2, null));
        int i3 = stateB + 115;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? 83 : 40) != 40) {
            int i4 = 61 / 0;
        }
    }

    /**
     * Disposes the use cases whose results this view model observes, then lets the base class
     * release its own state.
     */
    @Override
    public void release() {
        int i1 = stateA + 21;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        scanPresenter.dispose();
        startObserverAction.dispose();
        dataUsageObserver.dispose();
        infectionScanner.dispose();
        availabilityChecker.dispose();
        scanHistoryObserver.dispose();
        historyObserver.dispose();
        antivirusSettingsObserver.dispose();
        // Called last, so the base class releases after every use case above has been disposed.
        super.release();
        int i3 = stateB + 51;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reports true only while connected and when either the provider says METERED or the current
     * network state is not unmetered. If there is no network state yet, or the device is not
     * connected, it reports false.
     */
    private final boolean isMetered() {
        int i1 = stateA + 69;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        // executeNow asks networkTypeProvider synchronously. Error and loading results become the
        // values returned by NetworkTypeErrorFallback and LoadingFallback.
        NetworkType type = (NetworkType) ResultKt.fold(networkTypeProvider.executeNow(Unit.INSTANCE),
                (Function1) IdentityPassThrough.INSTANCE, (Function1) NetworkTypeErrorFallback.INSTANCE,
                (Function0) LoadingFallback.INSTANCE);
        NetworkState state = networkStateData.getValue();
        int i3 = state != null ? 55 : 12;
        boolean metered = false;
        // Example: connected and unmetered with a non-METERED type gives false. Connected and not
        // unmetered gives true whatever the type. A METERED type while connected gives true even
        // if the state says unmetered.
        if (i3 != 12) {
            if (!state.isConnected()) {
                int i4 = stateB + 121;
                stateA = i4 % 128;
                if ((i4 % 2 != 0 ? 65 : 16) != 16) {
                    int length = ((Object[]) null).length;
                }
            } else {
                NetworkType meteredType = NetworkType.METERED;
                if (type == meteredType || (!state.isUnmetered() ? 1 : 0) == 1) {
                    metered = true;
                }
            }
        }
        return metered;
    }

    /**
     * True only when the date is exactly Date(0), that is zero milliseconds. Any other instant,
     * even one millisecond later, gives false.
     */
    private final boolean isEpoch(Date date) {
        Date epoch = new Date(0L);
        // compareTo throws NullPointerException for a null date, so callers must pass a non-null
        // Date. lastUpdate is never null unless a caller stores null through its accessor.
        int i1 = epoch.compareTo(date) == 0 ? 63 : 67;
        boolean z;
        if (i1 != 63) {
            z = false;
        } else {
            int i2 = stateB + 69;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            z = true;
            int i4 = stateA + 89;
            stateB = i4 % 128;
            int i5 = i4 % 2;
        }
        return z;
    }

    // Decodes an obfuscated string from the char table through reflectively resolved helpers.
    private static void decodeString(char c1, int length, int offset, Object[] os) {
        if (charTable.length == 0) { os[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Counter is the loop index object that the cached helpers read and advance.
            Counter counter = new Counter();
            long[] ls = new long[length];
            counter.index = 0;
            // counter.index is advanced only by the helper invoked with the counter, never in this
            // method. The loop depends on that call to end.
            while (counter.index < length) {
                int i3 = opIndex + 123;
                opCounter = i3 % 128;
                int i4 = i3 % 2;
                int i5 = counter.index;
                // offset + index must stay within charTable, or an ArrayIndexOutOfBoundsException
                // is thrown and passed on through rethrow.
                char c2 = charTable[offset + counter.index];
                long longValue;
                try {
                    Object[] os1 = {(int) c2};
                    Object o1 = ReflectionCache.methods.get(1157113468);
                    if (o1 == null) {
                        int i6 = 5 - KeyEvent.normalizeMetaState(0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class c3 = (Class) ReflectionCache.loadClass(i6, 10 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] os2 = new Object[1];
                        decodeBytes(b1, b2, (byte) b2, os2);
                        o1 = c3.getMethod((String) os2[0], int.class);
                        ReflectionCache.methods.put(1157113468, o1);
                    }
                    longValue = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                long l1 = counter.index;
                long key = keyLong;
                long longValue1;
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = (int) c1;
                    os1[2] = key;
                    os1[1] = l1;
                    os1[0] = longValue;
                    Object o1 = ReflectionCache.methods.get(-825291424);
                    if (o1 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        o1 = ((Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                (char) (628 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-825291424, o1);
                    }
                    // The helper combines the looked-up value with the position, keyLong and c1,
                    // and gives back one long per output character.
                    longValue1 = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                ls[i5] = longValue1;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = counter;
                    os1[0] = counter;
                    Object o1 = ReflectionCache.methods.get(384900017);
                    if (o1 == null) {
                        Class c3 = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                TextUtils.indexOf("", "") + 15, (char) TextUtils.getCapsMode("", 0, 0));
                        byte b1 = (byte) (KEY_BITS & 1);
                        byte b2 = (byte) (b1 - 1);
                        Object[] os2 = new Object[1];
                        decodeBytes(b1, b2, (byte) b2, os2);
                        o1 = c3.getMethod((String) os2[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            // Second pass: narrows each long to a char. The counter is reset to 0 and advanced
            // again by the same helper.
            char[] cs = new char[length];
            counter.index = 0;
            while ((counter.index < length ? 0 : 1) != 1) {
                int i3 = opIndex + 85;
                opCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : 0) != 0) {
                    cs[counter.index] = (char) (int) ls[counter.index];
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = counter;
                        os1[0] = counter;
                        Object o1 = ReflectionCache.methods.get(384900017);
                        if (o1 == null) {
                            int start = 4 - TextUtils.lastIndexOf("", '0', 0);
                            int count = Gravity.getAbsoluteGravity(0, 0) + 15;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class c2 = (Class) ReflectionCache.loadClass(start, count, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            byte b1 = (byte) (KEY_BITS & 1);
                            byte b2 = (byte) (b1 - 1);
                            Object[] os2 = new Object[1];
                            decodeBytes(b1, b2, (byte) b2, os2);
                            o1 = c2.getMethod((String) os2[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    int nullLength = ((Object[]) null).length;
                } else {
                    cs[counter.index] = (char) (int) ls[counter.index];
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = counter;
                        os1[0] = counter;
                        Object o1 = ReflectionCache.methods.get(384900017);
                        if (o1 == null) {
                            int start = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class c2 = (Class) ReflectionCache.loadClass(start,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte b1 = (byte) (KEY_BITS & 1);
                            byte b2 = (byte) (b1 - 1);
                            Object[] os2 = new Object[1];
                            decodeBytes(b1, b2, (byte) b2, os2);
                            o1 = c2.getMethod((String) os2[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
                int i4 = opCounter + 57;
                opIndex = i4 % 128;
                int i5 = i4 % 2;
            }
            // The result has exactly length characters.
            os[0] = new String(cs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the byte table.
    private static void decodeBytes(short s, int i1, short s1, Object[] os) {
        // The output length is 1 - s1 * 3. The first byte comes from s, and each later byte
        // subtracts the table entry at index i1 * 2 + 4 and onward. With s1 = 0 only one byte is
        // written and the table is never read.
        int i2 = i1 * 2 + 4;
        int i3 = 1 - s1 * 3;
        int i4 = s * 7 + 65;
        byte[] bs = EMPTY_BYTES;
        byte[] bs1 = new byte[i3];
        int i5 = i3 - 1;
        int i6;
        if (bs == null) {
            i4 = -i4 + i2++;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            bs1[i6] = (byte) i4;
            int i7 = i6 + 1;
            if (i6 == i5) {
                // hibyte 0 maps each byte to one char from 0 to 255.
                os[0] = new String(bs1, 0);
                return;
            }
            byte b1 = bs[i2];
            i2++;
            i4 = -b1 + i4;
            i6 = i7;
        }
    }

    /**
     * Assigns the table and key that decodeString reads. The static initializer calls it before
     * decodeString.
     */
    static void initKeys() {
        charTable = new char[]{};
        keyLong = -9025386937678534237L;
    }

    /**
     * Passes through to the injected source, so observers get that source's LiveData object
     * itself, not a copy.
     */
    @Override
    public LiveData<RestrictionStatus> getRestrictionStatus() {
        int i1 = stateA + 23;
        stateB = i1 % 128;
        LiveData<RestrictionStatus> data;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            data = restrictionStatusSource.getRestrictionStatus();
        } else {
            data = restrictionStatusSource.getRestrictionStatus();
            int length = ((Object[]) null).length;
        }
        return data;
    }

    /**
     * Passes through to the injected source in the same way.
     */
    @Override
    public LiveData<Boolean> getLoadingInProgress() {
        int i2 = stateB + 79;
        stateA = i2 % 128;
        int i4 = i2 % 2;
        LiveData<Boolean> flag = restrictionStatusSource.getLoadingInProgress();
        int i5 = stateA + 65;
        stateB = i5 % 128;
        int i6 = i5 % 2;
        return flag;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at run time, so checked throwables pass
        // through without a throws clause. The declared RuntimeException return type lets callers
        // write throw rethrow(t); the method itself never returns.
        throw (T) thrown;
    }

    /**
     * Carries no state. Only one instance is created, in the static initializer.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        /**
         * The marker argument is ignored. This constructor exists so code outside the class can
         * create an instance despite the private no-argument constructor.
         */
        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Immutable value published to scanSnapshot. publishScanSnapshot fills it from threatCount,
     * fileCount, the job's PUA count, the job's infection count and the last update date.
     */
    public static final class ScanSnapshot {
        private final int threatCount;
        private final int fileCount;
        private final int puaCount;
        /**
         * publishScanSnapshot passes the job's infection count in this position.
         */
        private final int suspiciousFileCount;
        /**
         * Null means no scan date is known. onScanButtonPressed reports Date(0) in that case.
         */
        private final Date lastScanDate;

        public ScanSnapshot(int threats, int files, int puas, int other, Date date) {
            this.threatCount = threats;
            this.fileCount = files;
            this.puaCount = puas;
            this.suspiciousFileCount = other;
            this.lastScanDate = date;
        }

        /**
         * Each bit of i5 replaces one argument with its default: 1 clears threats, 2 files, 4
         * PUAs, 8 the fourth count, and 16 sets the date to null. For example, mask 5 zeroes
         * threats and PUAs and keeps the rest.
         */
        public ScanSnapshot(int i, int i2, int i3, int i4, Date date, int i5, DefaultConstructorMarker marker) {
            this((i5 & 1) != 0 ? 0 : i, (i5 & 2) != 0 ? 0 : i2, (i5 & 4) != 0 ? 0 : i3, (i5 & 8) == 0 ? i4 : 0, (i5 & 16) != 0 ? null : date);
        }

        public final int getThreatCount() {
            return this.threatCount;
        }

        public final int getFileCount() {
            return this.fileCount;
        }

        public final int getPuaCount() {
            return this.puaCount;
        }

        public final int getSuspiciousFileCount() {
            return this.suspiciousFileCount;
        }

        public final Date getLastScanDate() {
            return this.lastScanDate;
        }

        /**
         * Mask 31 sets all five bits, so every count is 0 and the date is null.
         */
        public ScanSnapshot() {
            this(0, 0, 0, 0, null, 31, null);
        }
    }

    /**
     * Immutable scan progress value. onScanButtonPressed reads only its phase.
     */
    public static final class ScanProgress {
        private final float progress;
        private final int count;
        private final int total;
        private final ScanPhase phase;

        public ScanProgress(float progress, int count, int total, ScanPhase phase) {
            this.progress = progress;
            this.count = count;
            this.total = total;
            this.phase = phase;
        }

        public final float getProgress() {
            return this.progress;
        }

        public final int getCount() {
            return this.count;
        }

        public final int getTotal() {
            return this.total;
        }

        public final ScanPhase getPhase() {
            return this.phase;
        }

        /**
         * Of these, only SCANNING is tested in this class. It makes onScanButtonPressed do nothing
         * after logging.
         */
        public enum ScanPhase {
            IDLE,
            SCANNING,
            FINISHED,
            ERROR,
            CANCELED
        }
    }

    /**
     * Maps each ProvisioningState ordinal to the case number used by onScanButtonPressed.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to the number of constants at run time. Entries that are not set below stay 0,
            // which onScanButtonPressed treats as an unhandled state.
            int[] mapping = new int[ProvisioningState.values().length];
            // Each mapping is guarded by its own catch of NoSuchFieldError, so a constant that is
            // missing at run time leaves only its own entry at 0.
            try {
                mapping[ProvisioningState.AVAILABLE.ordinal()] = 1;
            } catch (NoSuchFieldError e1) {
            }
            try {
                mapping[ProvisioningState.PROVISIONED.ordinal()] = 2;
            } catch (NoSuchFieldError e1) {
            }
            try {
                mapping[ProvisioningState.ACTIVE.ordinal()] = 3;
            } catch (NoSuchFieldError e1) {
            }
            // Assigned once, after all three mappings have been tried.
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
