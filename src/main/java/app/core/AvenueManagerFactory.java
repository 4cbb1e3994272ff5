/*
 * Supplies the ProvisionService singleton as an AvenueManager built from the ProtectionStatus
 * description, the Context and the AnalyticsTracker, all resolved from the Koin scope.
 */
package app.core;

import android.content.Context;

import com.telteno.ucf.services.avenue.AvenueManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A stateless arity-two definition lambda; INSTANCE is the object that the installer registers for
 * ProvisionService.
 */
final class AvenueManagerFactory extends Lambda implements Function2 {
    public static final AvenueManagerFactory INSTANCE = new AvenueManagerFactory();

    AvenueManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ProvisionService invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Resolving AnalyticsTracker here builds the AppTracker singleton first if it does not
        // exist yet. The description string is read once, when this singleton is created.
        return new AvenueManager(((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null)).getDescription(), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
