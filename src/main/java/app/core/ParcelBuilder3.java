/*
 * Builds a PageLoader for Koin over the TrafficRecordStore resolved from the scope; the class
 * holds no state, so the shared INSTANCE can serve each resolution.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder3 extends Lambda implements Function2 {
    public static final ParcelBuilder3 INSTANCE = new ParcelBuilder3();

    ParcelBuilder3() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // These casts are unchecked, so arguments that are not Scope and ParametersHolder fail here with
        // ClassCastException before any lookup.
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final PageLoader invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // Only one dependency is looked up, with null qualifier and null parameters, so the params
        // holder checked above is not forwarded.
        TrafficRecordStore trafficRecordStore = (TrafficRecordStore) scope.get(Reflection.getOrCreateKotlinClass(TrafficRecordStore.class), null, null);
        return new PageLoader(trafficRecordStore);
    }
}
