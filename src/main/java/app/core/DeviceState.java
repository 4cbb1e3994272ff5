package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Описывает текущее состояние устройства.
 */
public interface DeviceState {
    boolean isEnabled();

    int getCode();

    boolean isValid();

    LegacySettingsData getSettings();

    int getVersion();

    void setSettings(LegacySettingsData settings);

    /**
     * The block receives the current settings to modify, as an alternative to replacing them with
     * setSettings.
     */
    void updateSettings(Function1<? super LegacySettingsData, Unit> block);

    boolean isRunning();

    int getPriority();
    boolean isLegacyUpgrade();

    /**
     * The private constructor makes INSTANCE, also exposed as DEFAULT, the only Default object.
     */
    final class Default {
        static final Default INSTANCE = new Default();

        private Default() {}
    }

    Default DEFAULT = Default.INSTANCE;
}
