/*
 * Answers RestrictionStatusSource lookups with a RestrictionStatusObserver. invoke forwards to
 * create, which resolves a ProvisioningStateObserver and a ContentLoader from the scope and passes
 * them to the constructor.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class EventWrapperSchemaBuilder extends Lambda<RestrictionStatusSource> implements Function2<Scope, ParametersHolder, RestrictionStatusSource> {
    public static final EventWrapperSchemaBuilder INSTANCE = new EventWrapperSchemaBuilder();

    EventWrapperSchemaBuilder() {
        super(2);
    }

    /**
     * Throws before any lookup if scope or params is null; params is not read afterwards.
     */
    public final RestrictionStatusSource create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The declared return type is RestrictionStatusSource, so callers see only that type.
        // ProvisioningStateObserver is resolved before ContentLoader, and a missing definition for
        // either throws before construction.
        return new RestrictionStatusObserver((ProvisioningStateObserver) scope.get(Reflection.getOrCreateKotlinClass(ProvisioningStateObserver.class), null, null), (ContentLoader) scope.get(Reflection.getOrCreateKotlinClass(ContentLoader.class), null, null));
    }

    @Override // kotlin.jvm.functions.Function2
    public final RestrictionStatusSource invoke(Scope scope, ParametersHolder params) {
        return create(scope, params);
    }
}
