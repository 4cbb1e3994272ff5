/*
 * Builds ConsentViewModel for the first definition SchemaRegistrar adds. Koin calls invoke on each
 * lookup and invoke forwards to create, which resolves ten unqualified dependencies from the
 * scope, one per constructor argument, in order.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class WriteSchemaBuilder extends Lambda<ConsentViewModel> implements Function2<Scope, ParametersHolder, ConsentViewModel> {
    public static final WriteSchemaBuilder INSTANCE = new WriteSchemaBuilder();

    WriteSchemaBuilder() {
        super(2);
    }

    /**
     * The checks on scope and params throw before any lookup if either is null; params is not used
     * after that.
     */
    public final ConsentViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Five of these types (AnalyticsTracker, SettingsRepository, ParcelWriteHandler,
        // TitleMapper and StringUseCase) are also requested by ReadSchemaBuilder. Resolution runs
        // from AnalyticsTracker to StringUseCase and stops with a Koin exception at the first
        // missing definition.
        return new ConsentViewModel((AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (ParcelWriteHandler) scope.get(Reflection.getOrCreateKotlinClass(ParcelWriteHandler.class), null, null), (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null), (RequestHandler) scope.get(Reflection.getOrCreateKotlinClass(RequestHandler.class), null, null), (SetEulaAcceptedUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetEulaAcceptedUseCase.class), null, null), (DecodeTask) scope.get(Reflection.getOrCreateKotlinClass(DecodeTask.class), null, null), (TitleMapper) scope.get(Reflection.getOrCreateKotlinClass(TitleMapper.class), null, null), (BooleanChangeListener) scope.get(Reflection.getOrCreateKotlinClass(BooleanChangeListener.class), null, null), (StringUseCase) scope.get(Reflection.getOrCreateKotlinClass(StringUseCase.class), null, null));
    }

    @Override // kotlin.jvm.functions.Function2
    public final ConsentViewModel invoke(Scope scope, ParametersHolder params) {
        return create(scope, params);
    }
}
