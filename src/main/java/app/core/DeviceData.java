package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceData
{
    private final String manufacturer;
    private final String model;
    
    public DeviceData(final String manufacturer, final String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }
    
    public final String getManufacturer() {
        return this.manufacturer;
    }
    
    public final String getModel() {
        return this.model;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceData)) {
            return false;
        }
        final DeviceData deviceData = (DeviceData)o;
        return Intrinsics.areEqual((Object)this.manufacturer, (Object)deviceData.manufacturer) && Intrinsics.areEqual((Object)this.model, (Object)deviceData.model);
    }
    
    @Override
    public int hashCode() {
        final String manufacturer = this.manufacturer;
        int n = 0;
        int hashCode;
        if (manufacturer == null) {
            hashCode = 0;
        }
        else {
            hashCode = manufacturer.hashCode();
        }
        final String model = this.model;
        if (model != null) {
            n = model.hashCode();
        }
        return hashCode * 31 + n;
    }
    
    @Override
    public String toString() {
        return "DeviceData(manufacturer=" + this.manufacturer + ", model=" + this.model + ")";
    }
}
