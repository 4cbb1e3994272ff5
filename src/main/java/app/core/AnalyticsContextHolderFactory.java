/*
 * Builds an AnalyticsContextHolder for Koin from two objects resolved in the given scope: the
 * Android Context and an AnalyticsTracker. invoke adapts Koin's untyped two-argument call to the
 * typed create.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class AnalyticsContextHolderFactory extends Lambda implements Function2 {
    public static final AnalyticsContextHolderFactory INSTANCE = new AnalyticsContextHolderFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final AnalyticsContextHolder create(Scope scope, ParametersHolder params) {
        // Both arguments are checked before any lookup, so a null fails at once without touching
        // the scope.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The Context is resolved first. If either lookup finds no definition, Koin throws and no
        // holder is created.
        Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        return new AnalyticsContextHolder(context, analyticsTracker);
    }

    AnalyticsContextHolderFactory() {
        super(2);
    }
}
