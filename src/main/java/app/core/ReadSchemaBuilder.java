/*
 * Builds EulaUpdateViewModel for the factory definition added by SchemaRegistrar. invoke forwards
 * to create, which resolves six unqualified dependencies from the lookup scope and passes them in
 * constructor order.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ReadSchemaBuilder extends Lambda<EulaUpdateViewModel> implements Function2<Scope, ParametersHolder, EulaUpdateViewModel> {
    public static final ReadSchemaBuilder INSTANCE = new ReadSchemaBuilder();

    ReadSchemaBuilder() {
        super(2);
    }

    /**
     * Null scope or params throws before any dependency is requested.
     */
    public final EulaUpdateViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // SettingsRepository, when resolved through SchemaRegistrar's factory definition, makes
        // each create call trigger SettingsRepositoryFactory again. AnalyticsTracker is requested
        // first here, as in WriteSchemaBuilder.
        return new EulaUpdateViewModel((AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (TitleMapper) scope.get(Reflection.getOrCreateKotlinClass(TitleMapper.class), null, null), (CompletionNotifier) scope.get(Reflection.getOrCreateKotlinClass(CompletionNotifier.class), null, null), (StringUseCase) scope.get(Reflection.getOrCreateKotlinClass(StringUseCase.class), null, null), (SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (ParcelWriteHandler) scope.get(Reflection.getOrCreateKotlinClass(ParcelWriteHandler.class), null, null));
    }

    @Override // kotlin.jvm.functions.Function2
    public final EulaUpdateViewModel invoke(Scope scope, ParametersHolder params) {
        return create(scope, params);
    }
}
