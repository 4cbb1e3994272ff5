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

    // The names of the implementation (UpgradeInformation), which its callers use: three ints here and
    // three booleans (isLegacyUpgrade above, the client and API upgrade flags below), as the
    // implementation's.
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
