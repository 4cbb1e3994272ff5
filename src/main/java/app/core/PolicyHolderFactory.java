/*
 * Produces a PolicyHolder for Koin backed by the TrafficRecordStore resolved in the given scope.
 * invoke only casts Koin's arguments and delegates to create.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PolicyHolderFactory extends Lambda implements Function2 {
    /**
     * One stateless instance, shared across calls.
     */
    public static final PolicyHolderFactory INSTANCE = new PolicyHolderFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final PolicyHolder create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Koin throws here if TrafficRecordStore cannot be resolved.
        TrafficRecordStore trafficRecordStore = (TrafficRecordStore)scope.get(Reflection.getOrCreateKotlinClass(TrafficRecordStore.class), null, null);
        return new PolicyHolder(trafficRecordStore);
    }

    PolicyHolderFactory() {
        super(2);
    }
}
