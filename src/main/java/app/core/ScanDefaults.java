/*
 * Supplies the default antivirus settings as a map keyed by Setting, with values of mixed types.
 * defaults() delegates to build(), which creates a new HashMap on every call, so a caller's
 * changes do not carry into later calls.
 */
package app.core;

import app.core.AntivirusSettings.Setting;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ucf.interfaces.antivirus.ScheduledScanFrequency;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class ScanDefaults {

    public static final Map defaults() {
        return build();
    }

    private static final Map<Setting, Object> build() {
        Map<Setting, Object> settingMap = new HashMap<>();
        // Epoch time 0 serves as the initial last full scan date.
        settingMap.put(Setting.LAST_FULL_SCAN_DATE, new Date(0L));
        settingMap.put(Setting.VIRUS_SCAN_UPON_STORAGE_MOUNTED, (Object) true);
        settingMap.put(Setting.VIRUS_SCAN_UPON_INSTALLATION, (Object) true);
        settingMap.put(Setting.IS_BOOT_SCAN_ENABLED, (Object) true);
        settingMap.put(Setting.AV_ALLOWED_NETWORK_TYPE, (Object) NetworkType.METERED.getId());
        settingMap.put(Setting.SCHEDULED_SCAN, (Object) false);
        settingMap.put(Setting.SCAN_FREQUENCY, (Object) RepeatInterval.WEEKLY.getValue());
        settingMap.put(Setting.INFECTION_STATUS, (Object) false);
        // Scan history starts with an empty, mutable ArrayList.
        settingMap.put(Setting.SCAN_HISTORY, new ScanHistoryData((List) new ArrayList()));
        settingMap.put(Setting.AV_ACTIVE, (Object) true);
        settingMap.put(Setting.PERMISSIONS_GRANTED, (Object) false);
        settingMap.put(Setting.SCHEDULED_SCAN_CORPORATE, (Object) true);
        settingMap.put(Setting.DELETE_INFECTION_ON_FOUND, (Object) true);
        Setting setting = Setting.SCAN_FREQUENCY_CORPORATE;
        // arrayListOf returns a mutable ArrayList holding the single byte value 1, paired with the
        // "weekly" label.
        Object corporateFrequency = new ScheduledScanFrequency("weekly", (List) CollectionsKt.arrayListOf((byte) 1));
        settingMap.put(setting, corporateFrequency);
        return settingMap;
    }
}
