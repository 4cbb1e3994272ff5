/*
 * Builds a ChromeLiteViewModel from five dependencies resolved in the Koin scope. ProfileBindings
 * registers INSTANCE as a factory creator, so every lookup of ChromeLiteViewModel runs this and
 * returns a new instance.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ProfileSettingsDefinition extends Lambda implements Function2 {
    public static final ProfileSettingsDefinition INSTANCE = new ProfileSettingsDefinition();

    ProfileSettingsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Other argument types fail the casts with ClassCastException.
        return create((Scope) object, (ParametersHolder) object2);
    }

    public final ChromeLiteViewModel create(Scope scope, ParametersHolder params) {
        // Null scope or parameters throw NullPointerException here.
        Intrinsics.checkNotNull(scope, "");
        Intrinsics.checkNotNull(params, "");
        // All lookups use the class alone with no qualifier or parameters, and throw if the scope
        // lacks a definition.
        ProcessCommand commandProcessor =
            scope.get(
                Reflection.getOrCreateKotlinClass(ProcessCommand.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        SetHasChromeLiteModeInstructionsBeenShownUseCase setChromeLiteInstructionsShownUseCase =
            scope.get(
                Reflection.getOrCreateKotlinClass(SetHasChromeLiteModeInstructionsBeenShownUseCase.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        UserInfoProvider userStateProvider =
            scope.get(
                Reflection.getOrCreateKotlinClass(UserInfoProvider.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        MediaDescriptionFlag liteFlag =
            scope.get(
                Reflection.getOrCreateKotlinClass(MediaDescriptionFlag.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        AnalyticsTracker analyticsTracker =
            scope.get(
                Reflection.getOrCreateKotlinClass(AnalyticsTracker.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        // Constructor order differs from lookup order: the instructions-shown use case and
        // MediaDescriptionFlag come first and ProcessCommand third, so positions must be checked
        // against the constructor rather than against the lookups above.
        return
            new ChromeLiteViewModel(
                setChromeLiteInstructionsShownUseCase,
                liteFlag,
                commandProcessor,
                userStateProvider,
                analyticsTracker);
    }
}
