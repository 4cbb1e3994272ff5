/*
 * Builds PlaybackController instances for Koin from a single PrivacySettings2 resolved out of the
 * scope. invoke casts Koin's untyped arguments and forwards them to create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class PlaybackControllerFactory extends Lambda implements Function2 {
    public static final PlaybackControllerFactory INSTANCE;

    PlaybackControllerFactory() {
        // Arity two matches invoke(scope, params).
        super(2);
    }

    public final PlaybackController create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The lookup has no qualifier, so it finds the unqualified PrivacySettings2 definition
        // visible from this scope.
        return new PlaybackController((PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null));
    }

    static {
        PlaybackControllerFactory playbackControllerFactory = new PlaybackControllerFactory();
        INSTANCE = playbackControllerFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
