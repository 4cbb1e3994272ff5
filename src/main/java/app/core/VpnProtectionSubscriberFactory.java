/*
 * Provides VpnProtectionSubscriber to Koin. create resolves SettingsWriter from the scope and
 * passes it to the constructor, and invoke adapts create to the untyped Function2 call.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class VpnProtectionSubscriberFactory extends Lambda implements Function2 {
    public static final VpnProtectionSubscriberFactory INSTANCE;

    VpnProtectionSubscriberFactory() {
        // Arity two matches invoke(scope, params).
        super(2);
    }

    public final VpnProtectionSubscriber create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // This is an unqualified by-type lookup of SettingsWriter. If it cannot be resolved, the
        // lookup throws and no subscriber is created.
        return new VpnProtectionSubscriber((SettingsWriter) scope.get(Reflection.getOrCreateKotlinClass(SettingsWriter.class), null, null));
    }

    static {
        VpnProtectionSubscriberFactory vpnProtectionSubscriberFactory = new VpnProtectionSubscriberFactory();
        INSTANCE = vpnProtectionSubscriberFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
