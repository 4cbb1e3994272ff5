/*
 * Builds ScanSettings2 as a PushClient from ten arguments, in this order: the Context, a null, the
 * ProtectionStatus key, the push_app_version string, ProtectionStatus itself, the package name,
 * the AnalyticsTracker, the direct-upgrade flag, the ServicesJsonUpdater and the active flag of
 * ServiceStateStore. Several of these are single values read at first resolution and fixed for the
 * singleton's life.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A stateless arity-two lambda.
 */
final class PushClientFactory extends Lambda implements Function2 {
    public static final PushClientFactory INSTANCE = new PushClientFactory();

    PushClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScanSettings2 invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // The key string is captured here; the PushClient also receives ProtectionStatus itself as
        // its fifth argument.
        String key = protectionStatus.getKey();
        String string = ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getString(R.string.push_app_version);
        Intrinsics.checkNotNullExpressionValue((Object) string, "");
        ProtectionStatus protectionStatus2 = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        // The package name comes from the Context, and the check on the next line throws if it is
        // null.
        String packageName = ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getPackageName();
        Intrinsics.checkNotNullExpressionValue((Object) packageName, "");
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // isDirectUpgradeOffered, and isActive below, are booleans read once, so the singleton
        // keeps the values seen at first resolution.
        boolean isDirectUpgradeOffered = ((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null)).isDirectUpgradeOffered();
        ServicesJsonUpdater servicesJsonUpdater = (ServicesJsonUpdater) scope.get(Reflection.getOrCreateKotlinClass(ServicesJsonUpdater.class), null, null);
        // ServiceStateStore is not among this module's bindings; resolution throws unless the
        // scope supplies it.
        boolean isActive = ((ServiceStateStore) scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null)).isActive();
        return new PushClient(context, null, key, string, protectionStatus2, packageName, analyticsTracker, isDirectUpgradeOffered, servicesJsonUpdater, isActive);
    }
}
