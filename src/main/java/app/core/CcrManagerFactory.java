/*
 * Builds the AccountSettings singleton as a CcrManager whose host path and name depend on
 * ProtectionStatus.isProtected(). Both variants share the Context, a fresh RetryPolicyFactory, the
 * UserAgentBuilder and the AnalyticsTracker.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A stateless definition lambda of arity two, registered for AccountSettings.
 */
final class CcrManagerFactory extends Lambda implements Function2 {
    public static final CcrManagerFactory INSTANCE = new CcrManagerFactory();

    CcrManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final AccountSettings invoke(Scope scope, ParametersHolder parametersHolder) {
        CcrManager ccrManager;
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // All five dependencies are resolved before branching, so each one must be resolvable
        // whichever branch runs.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        ScanSettings scanSettings = (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        UserAgentBuilder userAgentBuilder = (UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        if (protectionStatus.isProtected()) {
            // Protected case: the host path comes from ProtectionStatus.getHostPath applied to the
            // ScanSettings path, the name argument is null and the flag is true.
            ccrManager = new CcrManager(context, protectionStatus.getHostPath(scanSettings.getPath()), null, new RetryPolicyFactory(), userAgentBuilder, true, analyticsTracker);
        } else {
            // Unprotected case: the host path is the products_host_path resource, the name is
            // ScanSettings.getName() and the flag is false.
            ccrManager = new CcrManager(context, context.getResources().getString(R.string.products_host_path), ((ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null)).getName(), new RetryPolicyFactory(), userAgentBuilder, false, analyticsTracker);
        }
        return ccrManager;
    }
}
