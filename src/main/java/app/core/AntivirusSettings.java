/*
 * Gives typed access to antivirus preferences kept in a SettingsStore keyed by the Setting enum.
 * It also keeps four observable mirrors: the last full scan date, the allowed network type, the
 * scan history and the active flag. Each getter reads the store and each setter writes it,
 * converting values that are not plain booleans or ints through NetworkType ids, day counts or
 * class tokens. The constructor seeds the mirrors from stored values and registers a change
 * listener, so a write to a mirrored key refreshes that mirror. reset() re-seeds all four after
 * the store itself resets.
 */
package app.core;

import android.content.Context;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ucf.interfaces.antivirus.ScheduledScanFrequency;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.MutableLiveData;

public final class AntivirusSettings extends SettingsStore<AntivirusSettings.Setting> {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final MutableLiveData<Date> lastFullScanDate;
    private MutableLiveData<NetworkType> allowedNetworkType;
    private MutableLiveData<ScanHistoryData> scanHistory;
    private MutableLiveData<Boolean> avActive;

    public AntivirusSettings(Context context) {
        // The superclass receives a fixed identifier string and the defaults from ScanDefaults. It
        // must finish before the lines below, because each mirror is seeded by reading the store.
        super(context, "3404460a-0fc9-48ff-81f7-39e5d3dc6637", ScanDefaults.defaults());
        this.context = context;
        // Each mirror starts out holding the stored value, so an observer sees current data before
        // any change happens.
        this.lastFullScanDate = LiveDataExtensionsKt.withInitialValue(new MutableLiveData(), getLastFullScanDate());
        this.allowedNetworkType = LiveDataExtensionsKt.withInitialValue(new MutableLiveData(), getAvAllowedNetworkType());
        this.scanHistory = new MutableLiveData<>(getScanHistory());
        this.avActive = LiveDataExtensionsKt.withInitialValue(new MutableLiveData(), Boolean.valueOf(isAvActive()));
        // Registered last, after every mirror exists, because onSettingChanged writes into them.
        // The changed key arrives as a plain Object and is matched in refresh.
        addSettingsChangedListener(changedKey -> onSettingChanged(this, changedKey));
    }

    public final Date getLastFullScanDate() {
        Date result = getDateValue(Setting.LAST_FULL_SCAN_DATE);
        return result;
    }

    public final void setLastFullScanDate(Date date) {
        setValue(Setting.LAST_FULL_SCAN_DATE, date);
    }

    public final MutableLiveData<Date> getLastFullScanDateState() {
        return lastFullScanDate;
    }

    public final boolean isVirusScanUponStorageMounted() {
        // Unboxing throws NullPointerException if the store yields null for the key. The other
        // boolean getters here unbox the same way.
        Boolean result = getBooleanValue(Setting.VIRUS_SCAN_UPON_STORAGE_MOUNTED);
        return result.booleanValue();
    }

    public final void setVirusScanUponStorageMounted(boolean value) {
        setValue(Setting.VIRUS_SCAN_UPON_STORAGE_MOUNTED, value);
    }

    public final boolean isVirusScanUponInstallation() {
        Boolean result = getBooleanValue(Setting.VIRUS_SCAN_UPON_INSTALLATION);
        return result.booleanValue();
    }

    public final void setVirusScanUponInstallation(boolean value) {
        setValue(Setting.VIRUS_SCAN_UPON_INSTALLATION, value);
    }

    public final boolean isScheduledScan() {
        Boolean result = getBooleanValue(Setting.SCHEDULED_SCAN);
        return result.booleanValue();
    }

    public final RepeatInterval getScanFrequency() {
        // The frequency is stored as the interval's value in days and turned back into a
        // RepeatInterval through fromValue.
        int days = getIntegerValue(Setting.SCAN_FREQUENCY);
        return RepeatInterval.Companion.fromValue(days);
    }

    public final boolean isScheduledScanCorporate() {
        Boolean result = getBooleanValue(Setting.SCHEDULED_SCAN_CORPORATE);
        return result.booleanValue();
    }

    public final void setScheduledScanCorporate(boolean value) {
        setValue(Setting.SCHEDULED_SCAN_CORPORATE, value);
    }

    public final ScheduledScanFrequency getScanFrequencyCorporate() {
        // Stored as an object and read back with a class token. The cast matches the class that
        // setScanFrequencyCorporate passes when writing.
        ScheduledScanFrequency result = (ScheduledScanFrequency) getValue(Setting.SCAN_FREQUENCY_CORPORATE, ScheduledScanFrequency.class);
        return result;
    }

    public final void setScanFrequencyCorporate(ScheduledScanFrequency scanFrequency) {
        setValue(Setting.SCAN_FREQUENCY_CORPORATE, scanFrequency, ScheduledScanFrequency.class);
    }

    public final NetworkType getAvAllowedNetworkType() {
        // The network type is stored as its numeric id. setAvAllowedNetworkType writes
        // type.getId(), and NetworkType.fromId maps the number back.
        int id = getIntegerValue(Setting.AV_ALLOWED_NETWORK_TYPE);
        return NetworkType.Companion.fromId(id);
    }

    public final void setAvAllowedNetworkType(NetworkType type) {
        // type must be non-null, since getId is called on it directly.
        setValue(Setting.AV_ALLOWED_NETWORK_TYPE, type.getId());
    }

    public final MutableLiveData<NetworkType> getAvAllowedNetworkTypeState() {
        return allowedNetworkType;
    }

    public final boolean isBootScanEnabled() {
        Boolean result = getBooleanValue(Setting.IS_BOOT_SCAN_ENABLED);
        return result.booleanValue();
    }

    public final ScanHistoryData getScanHistory() {
        // Read with the ScanHistoryData class token, the same one setScanHistory writes with.
        // isScanInProgress and the scanHistory mirror both read through here.
        ScanHistoryData result = (ScanHistoryData) getValue(Setting.SCAN_HISTORY, ScanHistoryData.class);
        return result;
    }

    public final void setScanHistory(ScanHistoryData value) {
        setValue(Setting.SCAN_HISTORY, value, ScanHistoryData.class);
    }

    public final MutableLiveData<ScanHistoryData> getScanHistoryState() {
        return scanHistory;
    }

    public final int getTotalFilesScanned() {
        int result = getIntegerValue(Setting.TOTAL_FILES_SCANNED);
        return result;
    }

    public final void setTotalFilesScanned(int value) {
        setValue(Setting.TOTAL_FILES_SCANNED, value);
    }

    public final int getTotalAppsScanned() {
        int result = getIntegerValue(Setting.TOTAL_APPS_SCANNED);
        return result;
    }

    public final void setTotalAppsScanned(int value) {
        setValue(Setting.TOTAL_APPS_SCANNED, value);
    }

    public final boolean isAvActive() {
        Boolean result = getBooleanValue(Setting.AV_ACTIVE);
        return result.booleanValue();
    }

    public final void setAvActive(boolean value) {
        setValue(Setting.AV_ACTIVE, value);
    }

    public final MutableLiveData<Boolean> getAvActiveState() {
        return avActive;
    }

    public final boolean isPermissionsGranted() {
        Boolean result = getBooleanValue(Setting.PERMISSIONS_GRANTED);
        return result.booleanValue();
    }

    public final void setPermissionsGranted(boolean value) {
        setValue(Setting.PERMISSIONS_GRANTED, value);
    }

    public final boolean isDeleteInfectionOnFound() {
        Boolean result = getBooleanValue(Setting.DELETE_INFECTION_ON_FOUND);
        return result.booleanValue();
    }

    public final void setDeleteInfectionOnFound(boolean value) {
        setValue(Setting.DELETE_INFECTION_ON_FOUND, value);
    }

    /**
     * True while the newest job of the stored scan history is still scanning (ScanStatusObserver
     * resets its scan state otherwise). No setting of its own backs it.
     */
    public final boolean isScanInProgress() {
        ScanHistoryData history = getScanHistory();
        // A null or empty history returns false before jobs.size() - 1 could evaluate to -1.
        if (history == null || history.getScanHistoryData().isEmpty()) {
            return false;
        }
        java.util.List<ScanHistoryData.ScanHistoryJob> jobs = history.getScanHistoryData();
        // Only the last job in the list counts. With job states [IDLE, SCANNING_FILES] the result
        // is true; with [SCANNING_FILES, IDLE] it is false.
        return jobs.get(jobs.size() - 1).getScanState() == ScanState2.SCANNING_FILES;
    }

    @Override // app.core.SettingsStore
    public void reset() {
        // The store resets first and the mirrors then re-read it; reversing the order would
        // republish the old values. MutableLiveData.setValue must be called on the main thread, so
        // reset must run there too.
        super.reset();
        this.allowedNetworkType.setValue(getAvAllowedNetworkType());
        this.scanHistory.setValue(getScanHistory());
        this.lastFullScanDate.setValue(getLastFullScanDate());
        this.avActive.setValue(Boolean.valueOf(isAvActive()));
    }

    // Pushes the new value of a changed setting into its observable state
    private static final void refresh(AntivirusSettings antivirusSettings, Object obj) {
        // Enum constants are singletons, so == matches the key exactly. Keys without a mirror,
        // such as SCAN_FREQUENCY, fall through with no effect.
        if (obj == Setting.AV_ALLOWED_NETWORK_TYPE) {
            antivirusSettings.allowedNetworkType.setValue(antivirusSettings.getAvAllowedNetworkType());
        } else if (obj == Setting.SCAN_HISTORY) {
            antivirusSettings.scanHistory.setValue(antivirusSettings.getScanHistory());
        } else if (obj == Setting.LAST_FULL_SCAN_DATE) {
            antivirusSettings.lastFullScanDate.setValue(antivirusSettings.getLastFullScanDate());
        } else if (obj == Setting.AV_ACTIVE) {
            antivirusSettings.avActive.setValue(Boolean.valueOf(antivirusSettings.isAvActive()));
        }
    }

    /**
     * This is the entry point used by the constructor's listener, and it only delegates to
     * refresh. Because refresh calls setValue, the listener must fire on the main thread.
     */
    public static void onSettingChanged(AntivirusSettings antivirusSettings, Object obj) {
        refresh(antivirusSettings, obj);
    }

    /**
     * An empty holder reached through the static Companion field. The marker constructor just
     * calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Each constant carries a distinct number from 1 to 17, which getId returns through
     * Identifiable.
     */
    public enum Setting implements Identifiable {
        LAST_FULL_SCAN_DATE(1),
        VIRUS_SCAN_UPON_STORAGE_MOUNTED(2),
        VIRUS_SCAN_UPON_INSTALLATION(3),
        IS_BOOT_SCAN_ENABLED(4),
        AV_ALLOWED_NETWORK_TYPE(5),
        SCHEDULED_SCAN(6),
        SCAN_FREQUENCY(7),
        INFECTION_STATUS(8),
        SCAN_HISTORY(9),
        TOTAL_FILES_SCANNED(10),
        TOTAL_APPS_SCANNED(11),
        AV_ACTIVE(12),
        PERMISSIONS_GRANTED(13),
        SCHEDULED_SCAN_CORPORATE(14),
        SCAN_FREQUENCY_CORPORATE(15),
        IDLE_SCAN(16),
        DELETE_INFECTION_ON_FOUND(17);

        private final int id;

        Setting(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return this.id;
        }
    }
}
