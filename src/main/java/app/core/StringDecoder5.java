package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case that AboutViewModel observes for its device line: reads the device's manufacturer and
 * model (DeviceInfoMapper joins them as "manufacturer model"). Registered without dependencies by
 * SecondEntityRegistrar / SettingsDetailsDefinition (StringDecoder5Factory).
 */
public final class StringDecoder5 extends BaseResultLoader<Unit, DeviceData> {

    @Override
    protected DeviceData load(Unit input) {
        Intrinsics.checkNotNullParameter(input, "");
        return new DeviceData(DeviceUtils.getManufacturer(), DeviceUtils.getModel());
    }
}
