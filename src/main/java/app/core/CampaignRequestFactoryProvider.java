/*
 * Creates the CampaignRequestFactory singleton from the UserAgentBuilder and the AnalyticsTracker,
 * passing a flag that records whether ProtectionStatus reports the app as protected.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * An arity-two Koin lambda with no state; INSTANCE is the object the installer registers.
 */
final class CampaignRequestFactoryProvider extends Lambda implements Function2 {
    public static final CampaignRequestFactoryProvider INSTANCE = new CampaignRequestFactoryProvider();

    CampaignRequestFactoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final CampaignRequestFactory invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // ProtectionStatus is read once at first resolution, so the flag stays fixed for the life
        // of the singleton.
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        CampaignRequestFactory campaignRequestFactory;
        // Both branches resolve the same UserAgentBuilder and tracker and differ only in the
        // boolean. The flag therefore always equals isProtected(): true when protected, false
        // otherwise.
        if (protectionStatus.isProtected()) {
            campaignRequestFactory = new CampaignRequestFactory((UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), null, null), true, analyticsTracker);
        } else {
            campaignRequestFactory = new CampaignRequestFactory((UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), null, null), false, analyticsTracker);
        }
        return campaignRequestFactory;
    }
}
