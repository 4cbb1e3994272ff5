/*
 * Reads and writes settings for one tenant. Settings are written as a string with an optional
 * source, and read back as merged values, as a schema, or as both in one Pair. fetchRemoteActions
 * delivers remote actions in a map nested under two string keys. Sync can be switched on or off,
 * and getLastUpdateDate reports when the last update happened. SettingsWriterDefaults supplies the
 * source when a caller leaves it out.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import java.util.Date;
import java.util.Map;

import kotlin.Pair;

public interface SettingsWriter extends StateListener, Refreshable {
    void fetchSchema(Subscription<Result<CosmosSchema>> subscription);

    void writeSettings(String settings);

    void writeSettings(String settings, String source);

    void fetchSettings(Subscription<Result<CosmosMergedValues>> subscription);

    Date getLastUpdateDate();

    void fetchSettingsAndSchema(Subscription<Result<Pair<CosmosMergedValues, CosmosSchema>>> subscription);

    void setSyncEnabled(boolean enabled);

    /** Sets the tenant whose settings are read and written; a new tenant makes them be read again. */
    void setTenantId(String tenantId);

    void fetchRemoteActions(Subscription<Map<String, Map<String, CosmosMergedValues.Android.RemoteAction>>> subscription);

    // Applies the default arguments selected by the mask before delegating.
    final class SettingsWriterDefaults {
        /**
         * Bit 2 stands for the omitted source and makes it null. For example, a mask of 2 calls
         * writeSettings(settings, null). The settings string itself has no default.
         */
        public static void writeSettings$default(SettingsWriter settingsWriter, String settings, String source, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: writeSettings");
            }
            if ((mask & 2) != 0) {
                source = null;
            }
            settingsWriter.writeSettings(settings, source);
        }
    }
}
