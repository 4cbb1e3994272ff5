/*
 * Holds the state of a screen listing installed apps with their VPN exclusion and trust flags.
 * Presenter results pass through SettingsObserver, which updates the read-only and count LiveData,
 * into resultSource; AppItemsMapper maps each successful result through buildApps into the set of
 * BypassingApp rows and caches it in currentApps. Toggles are queued with putSetting and sent
 * together by flushSettings, only when they differ from currentApps. onCleared detaches the
 * presenter's result and disposes the presenter.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpn;
import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpnSettings;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.SetsKt;
import androidx.lifecycle.Transformations;

public final class VpnBypassViewModel extends BaseViewModel {
    private final AppExclusionUpdater appExclusionUpdater;
    private final VpnBypassPresenter presenter;
    private final HttpCache httpCache;
    /**
     * Merges presenter results, added in the constructor, with anything the settings provider sets
     * on it; every value it holds is re-emitted, mapped, through bypassingApps.
     */
    private final MediatorLiveData<Result<PrivacyAppBypassingVpnSettings>> resultSource;
    private final LiveData<Set<BypassingApp>> bypassingApps;
    private final MutableLiveData<Integer> countState;
    private final MutableLiveData<Boolean> readOnlyState;
    /**
     * Package name to requested excluded flag, in insertion order, until flushSettings sends and
     * clears it; a second putSetting for the same package overwrites the first.
     */
    private final Map<String, Boolean> pendingSettings;
    /**
     * Starts empty and changes only when AppItemsMapper runs, which LiveData does only while
     * bypassingApps has an active observer, so hasChanges compares against the last mapped set.
     */
    private Set<BypassingApp> currentApps;
    /**
     * These three constants are XORed into each char that decodeStrings produces.
     */
    private static long keyLong = 759694563358792289L;
    private static int keyInt = -250053469;
    private static char keyChar = '\uda61';

    /**
     * Static accessors expose private fields and buildApps to SettingsUpdater and the inner
     * classes.
     */
    public static final MutableLiveData getCountState(VpnBypassViewModel vpnBypassViewModel) {
        return vpnBypassViewModel.countState;
    }

    public static final Set getCurrentApps(VpnBypassViewModel vpnBypassViewModel) {
        return vpnBypassViewModel.currentApps;
    }

    public static final Set convertSettings(VpnBypassViewModel vpnBypassViewModel, PrivacyAppBypassingVpnSettings privacyAppBypassingVpnSettings) {
        return vpnBypassViewModel.buildApps(privacyAppBypassingVpnSettings);
    }

    public static final void setCurrentApps(VpnBypassViewModel vpnBypassViewModel, Set set) {
        vpnBypassViewModel.currentApps = set;
    }

    public static final MediatorLiveData getObservable(VpnBypassViewModel vpnBypassViewModel) {
        return vpnBypassViewModel.resultSource;
    }

    public static final MutableLiveData getReadOnlyState(VpnBypassViewModel vpnBypassViewModel) {
        return vpnBypassViewModel.readOnlyState;
    }

    /**
     * Order matters: resultSource must exist before Transformations.map wraps it, and the
     * presenter's result is attached before execute is called. The count starts at 0 and read-only
     * at true until a settings result arrives.
     */
    public VpnBypassViewModel(VpnSettingsProvider vpnSettingsProvider, VpnBypassPresenter vpnBypassPresenter, AppExclusionUpdater appExclusionUpdater, HttpCache httpCache) {
        Intrinsics.checkNotNullParameter(vpnSettingsProvider, "");
        Intrinsics.checkNotNullParameter(vpnBypassPresenter, "");
        Intrinsics.checkNotNullParameter(appExclusionUpdater, "");
        Intrinsics.checkNotNullParameter(httpCache, "");
        this.presenter = vpnBypassPresenter;
        this.appExclusionUpdater = appExclusionUpdater;
        this.httpCache = httpCache;
        this.resultSource = new MediatorLiveData<>();
        Function1 mapper = (Function1)this.new AppItemsMapper();
        this.bypassingApps = Transformations.map((LiveData)this.resultSource, mapper);
        this.countState = new MutableLiveData<Integer>(0);
        this.readOnlyState = new MutableLiveData<Boolean>(true);
        this.pendingSettings = new LinkedHashMap<String, Boolean>();
        this.currentApps = SetsKt.emptySet();
        final SettingsObserver function = this.new SettingsObserver();
        this.resultSource.addSource((LiveData)vpnBypassPresenter.getResult(), (Observer)new FunctionWrapper((Function1)function));
        // resultSource is passed to the provider as a MutableLiveData, so values it sets there
        // reach the mapper without going through SettingsObserver.
        vpnSettingsProvider.observe(Unit.INSTANCE, (MutableLiveData)this.resultSource);
        vpnBypassPresenter.execute(Unit.INSTANCE);
    }

    public final LiveData<Set<BypassingApp>> getBypassingApps() {
        return this.bypassingApps;
    }

    public final LiveData<Integer> getCountLiveData() {
        return (LiveData<Integer>)this.countState;
    }

    public final LiveData<Boolean> getReadOnlyLiveData() {
        return (LiveData<Boolean>)this.readOnlyState;
    }

    /**
     * Only queues the value; nothing is sent until flushSettings.
     */
    public final void putSetting(String key, boolean enabled) {
        Intrinsics.checkNotNullParameter(key, "");
        this.pendingSettings.put(key, enabled);
    }

    /**
     * Sends a MapsKt.toMap copy, so clearing the queue afterwards does not change what the updater
     * received; when nothing differs from currentApps the queue is left as it is.
     */
    public final void flushSettings() {
        if (!this.pendingSettings.isEmpty() && this.hasChanges(this.currentApps, this.pendingSettings)) {
            char[] encoded = {};
            // The log tag comes from decodeStrings; shift and mask are derived from platform calls
            // with zero inputs, mask being the sign of the fraction stored as -1, 0 or 1 in a
            // char.
            int shift = KeyEvent.getDeadChar(0, 0) - 1050521669;
            char[] keySeed = {};
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char mask = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            char[] tableSeed = {};
            Object[] decoded = new Object[1];
            VpnBypassViewModel.decodeStrings(encoded, shift, keySeed, mask, tableSeed, decoded);
            DiagnosticLogger.log(((String) decoded[0]).intern(), "Updating settings with values: " + this.pendingSettings);
            this.appExclusionUpdater.updateExclusions(MapsKt.toMap(this.pendingSettings));
            this.pendingSettings.clear();
        }
    }

    // True when any pending value differs from the one currently shown for that package.
    private final boolean hasChanges(Set<BypassingApp> set, Map<String, Boolean> map) {
        // Maps each shown package to its current excluded flag, skipping apps without a package
        // name. Example: current {a=true} with pending {a=true} gives false; pending {b=false}
        // gives true, because the missing b yields null, which areEqual treats as different from
        // false.
        Map newSettings = new LinkedHashMap();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            BypassingApp bypassingApp = (BypassingApp)iterator.next();
            String packageName = bypassingApp.packageName();
            if (packageName != null) {
                newSettings.put(packageName, bypassingApp.isExcluded());
            }
        }
        Iterator entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            if (Intrinsics.areEqual(entry.getValue(), newSettings.get(entry.getKey()))) continue;
            return true;
        }
        return false;
    }

    /**
     * Adds or subtracts one, so 3 becomes 4 or 2; a null current value posts null. postValue
     * applies the value later on the main thread, so calls made before it lands read the same old
     * count.
     */
    public final void updateCount(boolean increment) {
        MutableLiveData<Integer> count = this.countState;
        Integer newCount = null;
        if (increment) {
            Integer current = count.getValue();
            if (current != null) {
                newCount = Integer.valueOf(current.intValue() + 1);
            }
        } else {
            Integer current = count.getValue();
            if (current != null) {
                newCount = current.intValue() - 1;
            }
        }
        count.postValue(newCount);
    }

    /**
     * Besides returning the rows, this sets readOnlyState and countState with setValue, so it must
     * run on the main thread.
     */
    private final Set<BypassingApp> buildApps(PrivacyAppBypassingVpnSettings privacyAppBypassingVpnSettings) {
        Set<String> excludedApps = privacyAppBypassingVpnSettings.getExcludedApps();
        Set installedExcluded = null;
        // Keeps only excluded packages present in httpCache's entries, and the count below counts
        // these; excluded {a, b} with only a installed gives a count of 1.
        if (excludedApps != null) {
            Collection collection = new ArrayList();
            for (String packageName : excludedApps) {
                HashMap<String, LaunchableApp> installedApps = this.httpCache.getEntries();
                boolean installed = installedApps != null && installedApps.containsKey(packageName);
                if (installed) {
                    collection.add(packageName);
                }
            }
            installedExcluded = CollectionsKt.toSet((Iterable)(List)collection);
        }
        if (installedExcluded == null) {
            installedExcluded = SetsKt.emptySet();
        }
        this.readOnlyState.setValue(Boolean.valueOf(privacyAppBypassingVpnSettings.isReadOnly()));
        this.countState.setValue(Integer.valueOf(installedExcluded.size()));
        // Package names of portal-trusted apps whose enabled flag is set, in the order the
        // settings set yields them.
        Set<String> trustedPackages = new LinkedHashSet<>();
        Set<PrivacyAppBypassingVpn> portalTrustedApps = privacyAppBypassingVpnSettings.getPortalTrustedAppsSet();
        if (portalTrustedApps != null) {
            Collection enabledApps = new ArrayList();
            for (PrivacyAppBypassingVpn trustedApp : portalTrustedApps) {
                if (trustedApp.getEnabled()) {
                    enabledApps.add(trustedApp);
                }
            }
            for (PrivacyAppBypassingVpn trustedApp : (List<PrivacyAppBypassingVpn>)enabledApps) {
                trustedPackages.add(trustedApp.getPackageName());
            }
        }
        // Read-only: only enabled trusted apps that are installed are listed, each marked trusted,
        // in trustedPackages order.
        if (privacyAppBypassingVpnSettings.isReadOnly()) {
            Set<BypassingApp> apps = new LinkedHashSet<>();
            for (String packageName : trustedPackages) {
                HashMap<String, LaunchableApp> installedApps = this.httpCache.getEntries();
                if (installedApps != null) {
                    LaunchableApp app = installedApps.get(packageName);
                    if (app != null) {
                        String label = app.getAppName();
                        Drawable icon = app.getIcon();
                        boolean excluded = installedExcluded.contains(packageName);
                        apps.add(new BypassingApp(packageName, label, icon, excluded, true));
                    }
                }
            }
            return apps;
        }
        // Editable: every installed app is listed in the cache's HashMap order with its excluded
        // and trusted flags; a null cache leaves the set empty.
        Set<BypassingApp> apps = new LinkedHashSet<>();
        HashMap<String, LaunchableApp> installedApps = this.httpCache.getEntries();
        if (installedApps != null) {
            for (Map.Entry<String, LaunchableApp> entry : installedApps.entrySet()) {
                String packageName = entry.getKey();
                String label = entry.getValue().getAppName();
                Drawable icon = entry.getValue().getIcon();
                boolean excluded = installedExcluded.contains(entry.getKey());
                boolean trusted = trustedPackages.contains(entry.getKey());
                apps.add(new BypassingApp(packageName, label, icon, excluded, trusted));
            }
        } else {
            SetsKt.emptySet();
        }
        return apps;
    }

    @Override
    public void onCleared() {
        // Detaching first stops the mediator observing the presenter's result before the presenter
        // is disposed.
        this.resultSource.removeSource((LiveData)this.presenter.getResult());
        this.presenter.dispose();
    }

    /**
     * Receives each presenter result. Only a Result.Success goes to ResultKt.fold with
     * SettingsUpdater, OnErrorReturnFalse and FalseSupplier; the result, of any kind, is then set
     * on resultSource.
     */
    private final class SettingsObserver
    extends Lambda
    implements Function1 {
        SettingsObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object argument) {
            onResult((Result)argument);
            return Unit.INSTANCE;
        }

        public final void onResult(Result<PrivacyAppBypassingVpnSettings> result) {
            if (result instanceof Result.Success) {
                Intrinsics.checkNotNull(result, "");
                ResultKt.fold(result, (Function1)new SettingsUpdater(VpnBypassViewModel.this),
                        (Function1)OnErrorReturnFalse.INSTANCE, (Function0)FalseSupplier.INSTANCE);
            }
            VpnBypassViewModel.getObservable(VpnBypassViewModel.this).setValue(result);
        }
    }

    /**
     * Mapping function behind bypassingApps: a success becomes the buildApps set, stored in
     * currentApps before it is returned, and any other result maps to null.
     */
    private final class AppItemsMapper
    extends Lambda
    implements Function1 {
        @Override
        public Object invoke(Object argument) {
            return mapResult((Result)argument);
        }

        public final Set<BypassingApp> mapResult(Result<PrivacyAppBypassingVpnSettings> result) {
            Set set = null;
            if (result instanceof Result.Success) {
                set = VpnBypassViewModel.this.buildApps((PrivacyAppBypassingVpnSettings)((Result.Success)result).getData());
                VpnBypassViewModel.setCurrentApps(VpnBypassViewModel.this, set);
                set = VpnBypassViewModel.getCurrentApps(VpnBypassViewModel.this);
            }
            return set;
        }

        AppItemsMapper() {
            super(1);
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeStrings(char[] encoded, int shift, char[] keySeed, char mask, char[] tableSeed, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        // Each pass gets a table index and a key index from decodeState6 through reflected
        // methods, updates the state, derives a replacement table char, writes it and the state's
        // value back into table and key, then XORs key[keyIndex] with the input char and the three
        // static constants.
        try {
            DecodeState6 decodeState6 = new DecodeState6();
            int keyLength = keySeed.length;
            char[] key = new char[keyLength];
            int tableLength = tableSeed.length;
            char[] table = new char[tableLength];
            // Works on copies so the caller's seed arrays are untouched; key[0] and table[2] are
            // then changed, so non-empty input needs keySeed of length at least 1 and tableSeed of
            // at least 3.
            System.arraycopy(keySeed, 0, key, 0, keyLength);
            System.arraycopy(tableSeed, 0, table, 0, tableLength);
            key[0] ^= mask;
            table[2] += (char) shift;
            int length = encoded.length;
            char[] decoded = new char[length];
            decodeState6.index = 0;
            while (decodeState6.index < length) {
                int tableIndex;
                try {
                    Object[] args = {decodeState6};
                    // Each reflected Method is resolved once, cached in
                    // ReflectionCache.methodCache under a fixed integer id, and reused by later
                    // passes and calls.
                    Object method = ReflectionCache.methodCache.get(1349032033);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int resolveOffset = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int resolveLength = 20 - Color.alpha(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.resolveClass(resolveOffset, resolveLength,
                                (char) (45073 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1349032033, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {decodeState6};
                    Object method = ReflectionCache.methodCache.get(1983084772);
                    if (method == null) {
                        int resolveOffset = 5 - Color.red(0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.resolveClass(resolveOffset,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 20,
                                (char) (45073 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1983084772, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // key is indexed modulo 4, so it needs at least four entries once the input
                // reaches four chars.
                int scrambled = key[decodeState6.index % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scrambled;
                    args[0] = decodeState6;
                    Object method = ReflectionCache.methodCache.get(1959202370);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(MotionEvent.axisFromString("") + 6,
                                20 - Color.argb(0, 0, 0, 0),
                                (char) (45071 - TextUtils.lastIndexOf("", '0', 0))))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixed = key[keyIndex] * 32718;
                char mixedTableChar = table[tableIndex];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixedTableChar;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(-1868781490);
                    if (method == null) {
                        int resolveOffset = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.resolveClass(resolveOffset,
                                1 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1),
                                (char) (628 - View.MeasureSpec.getMode(0)))).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1868781490, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                table[keyIndex] = nextChar;
                key[keyIndex] = decodeState6.value;
                int position = decodeState6.index;
                char encodedChar = encoded[decodeState6.index];
                // The long XOR is cut to its low 16 bits to form the output char.
                decoded[position] = (char) (int) (key[keyIndex] ^ encodedChar
                        ^ (keyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                decodeState6.index++;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any throwable, checked ones from reflection included, leaves unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause; it
        // never returns, and callers write throw rethrow(...) only so their code ends in a throw.
        throw (T) thrown;
    }
}
