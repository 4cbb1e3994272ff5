/*
 * Koin definition function that constructs a MediaSessionController from a PageLoader and a
 * NavigateManuallyUseCase, both resolved by type from the calling scope. The untyped invoke casts
 * Koin's Scope and ParametersHolder arguments and forwards them to the typed method.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class NotificationBundleFactory extends Lambda implements Function2 {
    public static final NotificationBundleFactory INSTANCE = new NotificationBundleFactory();

    NotificationBundleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }

    public final MediaSessionController invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The PageLoader is held in a local named notificationSettingsProvider and is the first
        // constructor argument.
        PageLoader notificationSettingsProvider = (PageLoader) scope.get(Reflection.getOrCreateKotlinClass(PageLoader.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null);
        return new MediaSessionController(notificationSettingsProvider, navigateManuallyUseCase);
    }
}
