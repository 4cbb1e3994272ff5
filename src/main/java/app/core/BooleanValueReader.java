/*
 * Reads the current EULA flag from the VPN settings store synchronously: load casts its input to
 * Unit and calls readValue, which returns false when the store's EULA source holds no value yet.
 */
package app.core;
import kotlin.Unit;

public final class BooleanValueReader extends BaseResultLoader {
    private final VpnSettingsStore settings;

    @Override
    public Object load(Object input) {
        return readValue((Unit) input);
    }

    public BooleanValueReader(VpnSettingsStore vpnSettingsStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vpnSettingsStore, "");
        this.settings = vpnSettingsStore;
    }

    protected Boolean readValue(Unit unit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "");
        Boolean bool = (Boolean) this.settings.getEulaState().getValue();
        return bool == null ? false : bool.booleanValue();
    }
}
