/*
 * Produces the SettingsWriter singleton as a CosmosManager. It passes the Context, a null second
 * argument, a fixed relative settings path and the ProtectionStatus key, followed by seven more
 * objects resolved from the scope. Creating it can build several other singletons in this module
 * on first request.
 */
package app.core;

import android.content.Context;

import com.telteno.ucf.services.cosmos.CosmosManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * An arity-two Koin definition lambda with no fields.
 */
final class CosmosManagerFactory extends Lambda implements Function2 {
    public static final CosmosManagerFactory INSTANCE = new CosmosManagerFactory();

    CosmosManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final SettingsWriter invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // ScanSettings2 pulls in PushClientFactory, TimeoutScheduler pulls in
        // TimeoutSchedulerFactory, and CosmosSettings and CosmosSchemaStore come from their own
        // factories. Arguments are evaluated left to right, so the first resolution that fails
        // aborts the rest and nothing is cached.
        return new CosmosManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), null, "v3/clients/me/products/any/settings", ((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null)).getKey(), (ScanSettings2) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings2.class), null, null), (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (ServicesJsonUpdater) scope.get(Reflection.getOrCreateKotlinClass(ServicesJsonUpdater.class), null, null), (TimeoutScheduler) scope.get(Reflection.getOrCreateKotlinClass(TimeoutScheduler.class), null, null), (CosmosSettings) scope.get(Reflection.getOrCreateKotlinClass(CosmosSettings.class), null, null), (CosmosSchemaStore) scope.get(Reflection.getOrCreateKotlinClass(CosmosSchemaStore.class), null, null));
    }
}
