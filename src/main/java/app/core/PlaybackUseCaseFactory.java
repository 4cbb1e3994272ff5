/*
 * Assembles a PlaybackUseCase from four collaborators resolved from the Koin scope:
 * StartObserverAction, ActionController, ProtectionStatus and AnalyticsTracker, in constructor
 * order. invoke casts its arguments and forwards them to create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class PlaybackUseCaseFactory extends Lambda implements Function2 {
    public static final PlaybackUseCaseFactory INSTANCE;

    PlaybackUseCaseFactory() {
        super(2);
    }

    public final PlaybackUseCase create(Scope scope, ParametersHolder params) {
        // The null checks come first, so a null scope or null params throws before any of the four
        // lookups.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The lookups run left to right, each by type with no qualifier. One missing definition
        // aborts the build after the earlier ones have already been resolved.
        return new PlaybackUseCase((StartObserverAction) scope.get(Reflection.getOrCreateKotlinClass(StartObserverAction.class), null, null), (ActionController) scope.get(Reflection.getOrCreateKotlinClass(ActionController.class), null, null), (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }

    static {
        PlaybackUseCaseFactory playbackUseCaseFactory = new PlaybackUseCaseFactory();
        INSTANCE = playbackUseCaseFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
