package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class VpnProtectionToggle extends fpk implements fns {
    final VpnSettingsModel owner;

    @Override
    public Object invoke(Object obj) {
        accept((CosmosSchema.Common.Properties.VpnProtection) obj);
        return fjr.writeToParcel;
    }

    public final void accept(CosmosSchema.Common.Properties.VpnProtection vpnProtection) {
        fpb.RemoteActionCompatParcelizer(vpnProtection, "");
        boolean areEqual = fpb.writeToParcel((Object) vpnProtection.properties.browsingProtection.properties.enabled.readOnly, (Object) true);
        this.owner.getBrowsingEditor().setEditable(Boolean.valueOf(!areEqual));
        boolean trackingReadOnly = fpb.writeToParcel((Object) vpnProtection.properties.trackingProtection.properties.enabled.readOnly, (Object) true);
        this.owner.getTrackingEditor().setEditable(Boolean.valueOf(!trackingReadOnly));
    }

    VpnProtectionToggle(VpnSettingsModel owner) {
        super(1);
        this.owner = owner;
    }
}
