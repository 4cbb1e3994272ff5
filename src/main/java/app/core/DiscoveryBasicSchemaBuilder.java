/*
 * Builds ErrorDialogViewModel for the factory definition added by DiscoverySchemaRegistrar. Each
 * lookup calls invoke, invoke calls create, and create resolves three dependencies from the scope
 * and passes them to the constructor.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DiscoveryBasicSchemaBuilder extends Lambda<ErrorDialogViewModel> implements Function2<Scope, ParametersHolder, ErrorDialogViewModel> {
    public static final DiscoveryBasicSchemaBuilder INSTANCE = new DiscoveryBasicSchemaBuilder();

    DiscoveryBasicSchemaBuilder() {
        super(2);
    }

    /**
     * Both arguments are checked for null; params is otherwise ignored, so any parameters given to
     * the lookup are not forwarded.
     */
    public final ErrorDialogViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Resolution order is StringDecryptor, ShellCommand, AnalyticsTracker; the first missing
        // definition throws.
        return new ErrorDialogViewModel((StringDecryptor) scope.get(Reflection.getOrCreateKotlinClass(StringDecryptor.class), null, null), (ShellCommand) scope.get(Reflection.getOrCreateKotlinClass(ShellCommand.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }

    @Override // kotlin.jvm.functions.Function2
    public final ErrorDialogViewModel invoke(Scope scope, ParametersHolder params) {
        return create(scope, params);
    }
}
