/*
 * Builds the "manufacturer model" line for AboutViewModel.deviceInfo from a device-data Result; a
 * Failure is logged and gives null, and so does an unknown Result type.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeviceInfoMapper extends Lambda implements Function1 {
    public static final DeviceInfoMapper INSTANCE = new DeviceInfoMapper();

    @Override
    public Object invoke(Object obj) {
        return map((Result<DeviceData>) obj);
    }

    public final String map(Result<DeviceData> result) {
        String model = null;
        if (result instanceof Result.Success) {
            DeviceData deviceInfo = (DeviceData) ((Result.Success) result).getValue();
            // Concatenation prints missing parts as "null": manufacturer M and model X give "M X",
            // while Success with null data gives "null null".
            model = (deviceInfo != null ? deviceInfo.getManufacturer() : null) + " "
                    + (deviceInfo != null ? deviceInfo.getModel() : null);
        } else if (!(result instanceof Result.Failure)) {
            PreconditionsKt.log("Unknown Result type " + result);
            return null;
        } else {
            DiagnosticLogger.logError("AboutViewModel", "Error getting device data: " + result, true);
        }
        return model;
    }

    DeviceInfoMapper() {
        super(1);
    }
}
