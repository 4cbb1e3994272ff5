/*
 * Provides the ConnectionToggle singleton and chooses its implementation from ProtectionStatus at
 * first resolution. Because the definition is a singleton, the choice holds for the container's
 * lifetime, and a later change in protection state does not swap the implementation.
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
 * A stateless arity-two Koin lambda.
 */
final class ServiceLinkFactory extends Lambda implements Function2 {
    public static final ServiceLinkFactory INSTANCE = new ServiceLinkFactory();

    ServiceLinkFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ConnectionToggle invoke(Scope scope, ParametersHolder parametersHolder) {
        ConnectionToggle connectionToggle;
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // isProtected selects the implementation. Protected builds get a CampaignCodeManager with the
        // tracker and Context. Others get a CampaignController that also needs two product title
        // strings.
        if (((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null)).isProtected()) {
            connectionToggle = new CampaignCodeManager((AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        } else {
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            // product_title_short_window becomes the third constructor argument and
            // product_title_short the fourth. Both are Strings, so swapping these two reads would
            // compile and silently swap the values.
            String string = ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getString(R.string.product_title_short_window);
            // Throws if getString returned null; the same check follows the second string.
            Intrinsics.checkNotNullExpressionValue((Object) string, "");
            String string2 = ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getString(R.string.product_title_short);
            Intrinsics.checkNotNullExpressionValue((Object) string2, "");
            connectionToggle = new CampaignController(analyticsTracker, context, string, string2);
        }
        return connectionToggle;
    }
}
