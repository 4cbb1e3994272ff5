package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class AntivirusSettingsHandler extends fpk implements fns {
    final MeteredScanController controller;

    public final void handle(CosmosSchema.Android.Properties.Antivirus antivirus) {
        fpb.RemoteActionCompatParcelizer(antivirus, "");
        Boolean bool = antivirus.properties.meteredScan.properties.enabled.readOnly;
        if (bool != null) {
            MeteredScanController.getEnabledSetter(this.controller).setValue(Boolean.valueOf(!bool.booleanValue()));
        }
    }

    @Override
    public Object invoke(Object o1) {
        handle((CosmosSchema.Android.Properties.Antivirus) o1);
        return fjr.writeToParcel;
    }

    AntivirusSettingsHandler(MeteredScanController meteredScanController) {
        super(1);
        this.controller = meteredScanController;
    }
}
