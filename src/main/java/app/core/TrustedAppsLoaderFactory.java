/*
 * Supplies TrustedAppsLoader to Koin, taking a SettingsWriter from the scope handed to invoke and
 * passing it to the constructor.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class TrustedAppsLoaderFactory extends Lambda implements Function2 {
    public static final TrustedAppsLoaderFactory INSTANCE;

    TrustedAppsLoaderFactory() {
        super(2);
    }

    public final TrustedAppsLoader create(Scope scope, ParametersHolder params) {
        // The null checks run before the lookup, so a null scope throws without reaching Koin.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // SettingsWriter is resolved by type only, and VpnProtectionSubscriberFactory performs the
        // same lookup.
        return new TrustedAppsLoader((SettingsWriter) scope.get(Reflection.getOrCreateKotlinClass(SettingsWriter.class), null, null));
    }

    static {
        TrustedAppsLoaderFactory trustedAppsLoaderFactory = new TrustedAppsLoaderFactory();
        INSTANCE = trustedAppsLoaderFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
