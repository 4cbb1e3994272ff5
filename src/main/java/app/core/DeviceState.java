package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Описывает текущее состояние устройства.
 */
public interface DeviceState {

    LegacySettingsData getSettings();

    void setSettings(LegacySettingsData settings);

    /**
     * The block receives the current settings to modify, as an alternative to replacing them with
     * setSettings.
     */
    void updateSettings(Function1<? super LegacySettingsData, Unit> block);

    boolean isLegacyUpgrade();

    // The names of the implementation (UpgradeInformation); the older names (isEnabled, getCode, isValid,
    // getVersion, isRunning, getPriority: three booleans and three ints, as the implementation's below)
    // are gone: none had a caller but VirusScanManager's own guess.
    int getCurrentApiVersion();

    int getCurrentClientVersion();

    int getLastClientVersion();

    boolean isClientUpgrade();

    boolean isApiUpgrade();

    /** Passes the stored settings to the callback if this is a legacy upgrade (updateSettings is the same). */
    void runIfLegacyUpgrade(Function1<? super LegacySettingsData, Unit> callback);

    /**
     * The private constructor makes INSTANCE, also exposed as DEFAULT, the only Default object.
     */
    final class Default {
        static final Default INSTANCE = new Default();

        private Default() {}
    }

    Default DEFAULT = Default.INSTANCE;
}
