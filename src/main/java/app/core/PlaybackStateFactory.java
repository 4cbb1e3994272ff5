package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for PrivacyPromotionObserver: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class PlaybackStateFactory extends Lambda implements Function2 {
    public static final PlaybackStateFactory INSTANCE = new PlaybackStateFactory();

    PlaybackStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final PrivacyPromotionObserver create(Scope scope, ParametersHolder params) {
        return new PrivacyPromotionObserver(
                (PrivacySettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettingsRepository.class), null, null));
    }
}
