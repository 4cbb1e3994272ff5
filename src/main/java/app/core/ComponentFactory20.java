/*
 * Supplies a ParcelWriteHandler to a Koin scope. invoke casts its two arguments and create
 * resolves the one AnalyticsTracker the handler needs.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ComponentFactory20 extends Lambda implements Function2 {
    /**
     * Stateless singleton instance that can be reused for any number of calls.
     */
    public static final ComponentFactory20 INSTANCE = new ComponentFactory20();

    ComponentFactory20() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // Arguments of the wrong type fail here with ClassCastException before create runs.
        return create((Scope) scope, (ParametersHolder) params);
    }

    /**
     * ParcelWriteHandler depends only on AnalyticsTracker. ParametersHolder is checked for null but unused.
     */
    public final ParcelWriteHandler create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new ParcelWriteHandler((AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
