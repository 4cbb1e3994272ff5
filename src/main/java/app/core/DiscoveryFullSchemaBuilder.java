/*
 * Builds BackgroundRestrictionViewModel for the second definition in DiscoverySchemaRegistrar.
 * invoke forwards each lookup to create, which resolves five unqualified dependencies in
 * constructor order.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DiscoveryFullSchemaBuilder extends Lambda<BackgroundRestrictionViewModel> implements Function2<Scope, ParametersHolder, BackgroundRestrictionViewModel> {
    public static final DiscoveryFullSchemaBuilder INSTANCE = new DiscoveryFullSchemaBuilder();

    DiscoveryFullSchemaBuilder() {
        super(2);
    }

    /**
     * Under the Factory kind used by DiscoverySchemaRegistrar, each lookup runs this again and
     * returns a new view model.
     */
    public final BackgroundRestrictionViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // StringDecryptor and AnalyticsTracker are requested the same way as in
        // DiscoveryBasicSchemaBuilder, so both view models go through the same definitions.
        // Whether that gives them a shared instance depends on each type's definition kind.
        return new BackgroundRestrictionViewModel((BackgroundRestrictionUseCase) scope.get(Reflection.getOrCreateKotlinClass(BackgroundRestrictionUseCase.class), null, null), (ConnectionTask) scope.get(Reflection.getOrCreateKotlinClass(ConnectionTask.class), null, null), (BooleanExecutor) scope.get(Reflection.getOrCreateKotlinClass(BooleanExecutor.class), null, null), (StringDecryptor) scope.get(Reflection.getOrCreateKotlinClass(StringDecryptor.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }

    @Override // kotlin.jvm.functions.Function2
    public final BackgroundRestrictionViewModel invoke(Scope scope, ParametersHolder params) {
        return create(scope, params);
    }
}
