/*
 * A Kotlin one-argument callback: given a VpnProtection schema node, it makes the owner model's
 * browsing and tracking editors editable unless the matching enabled property is marked read-only.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VpnProtectionToggle extends Lambda implements Function1 {
    final VpnSettingsModel owner;

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a VpnProtection fails this cast with a ClassCastException.
        accept((CosmosSchema.Common.Properties.VpnProtection) obj);
        return Unit.INSTANCE;
    }

    public final void accept(CosmosSchema.Common.Properties.VpnProtection vpnProtection) {
        Intrinsics.checkNotNullParameter(vpnProtection, "");
        // areEqual against true treats a null readOnly like false, so an editor is locked only
        // when its flag is exactly true.
        boolean areEqual = Intrinsics.areEqual((Object) vpnProtection.properties.browsingProtection.properties.enabled.readOnly, (Object) true);
        this.owner.getBrowsingEditor().setEditable(Boolean.valueOf(!areEqual));
        boolean trackingReadOnly = Intrinsics.areEqual((Object) vpnProtection.properties.trackingProtection.properties.enabled.readOnly, (Object) true);
        this.owner.getTrackingEditor().setEditable(Boolean.valueOf(!trackingReadOnly));
    }

    VpnProtectionToggle(VpnSettingsModel owner) {
        super(1);
        this.owner = owner;
    }
}
