/*
 * Success callback for ResultKt.fold, built per call by VpnProtectionObserver: it follows common,
 * properties and vpnProtection in the schema and, when all three are present, posts a
 * Result.Success holding the VPN protection settings into the owner's MediatorLiveData.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SchemaToResultMapper extends Lambda implements Function1 {
    final VpnProtectionSubscriber owner;

    @Override
    public Object invoke(Object schema) {
        return map((CosmosSchema) schema);
    }

    public final Unit map(CosmosSchema schema) {
        CosmosSchema.Common common = schema.common;
        if (common != null) {
            CosmosSchema.Common.Properties properties = common.properties;
            if (properties != null) {
                CosmosSchema.Common.Properties.VpnProtection vpnConfig = properties.vpnProtection;
                if (vpnConfig != null) {
                    // postValue may be called from any thread; LiveData delivers the value on the
                    // main thread.
                    VpnProtectionSubscriber.observableOf(owner).postValue(new Result.Success(vpnConfig));
                    return Unit.INSTANCE;
                }
            }
        }
        // A missing link anywhere in the chain posts nothing and returns null rather than Unit.
        return null;
    }

    SchemaToResultMapper(VpnProtectionSubscriber vpnProtectionSubscriber) {
        super(1);
        this.owner = vpnProtectionSubscriber;
    }
}
