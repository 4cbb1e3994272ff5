/*
 * Builds the DisPsbUploader singleton as a DisManager. It passes the Context, two null arguments,
 * the ServicesJsonUpdater, the UserAgentBuilder and a PendingDataStore created here.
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
 * An arity-two Koin lambda without fields.
 */
final class DisManagerFactory extends Lambda implements Function2 {
    public static final DisManagerFactory INSTANCE = new DisManagerFactory();

    DisManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final DisPsbUploader invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        UserAgentBuilder userAgentBuilder = (UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), null, null);
        ServicesJsonUpdater servicesJsonUpdater = (ServicesJsonUpdater) scope.get(Reflection.getOrCreateKotlinClass(ServicesJsonUpdater.class), null, null);
        // The PendingDataStore is created on each call rather than resolved, and nothing else in
        // this module holds it. Because the definition is a singleton, this gives one store per
        // container.
        PendingDataStore pendingDataStore = new PendingDataStore(context);
        return new DisManager(context, null, null, servicesJsonUpdater, userAgentBuilder, pendingDataStore);
    }
}
