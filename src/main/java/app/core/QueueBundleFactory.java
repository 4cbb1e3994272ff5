/*
 * Koin definition function that assembles a NowPlayingViewModel from six dependencies resolved by
 * type in the resolving scope. The fetch order and the constructor order differ, so the view model
 * receives its arguments in its own parameter order, not the order they were looked up.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class QueueBundleFactory extends Lambda implements Function2 {
    public static final QueueBundleFactory INSTANCE = new QueueBundleFactory();

    QueueBundleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }

    public final NowPlayingViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        TogglePrivacyActiveUseCase togglePrivacyActiveUseCase = (TogglePrivacyActiveUseCase) scope.get(Reflection.getOrCreateKotlinClass(TogglePrivacyActiveUseCase.class), null, null);
        // AudioRequestHandler is fetched second but passed third.
        AudioRequestHandler audioRequestHandler = (AudioRequestHandler) scope.get(Reflection.getOrCreateKotlinClass(AudioRequestHandler.class), null, null);
        DataSubscriber dataSubscriber = (DataSubscriber) scope.get(Reflection.getOrCreateKotlinClass(DataSubscriber.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null);
        CallExecutor callExecutor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), null, null);
        AvailabilityController availabilityController = (AvailabilityController) scope.get(Reflection.getOrCreateKotlinClass(AvailabilityController.class), null, null);
        // The constructor order swaps two pairs relative to the lookups: DataSubscriber comes
        // before AudioRequestHandler, and AvailabilityController comes before CallExecutor. Keep
        // that order when adding or moving arguments.
        return new NowPlayingViewModel(togglePrivacyActiveUseCase, dataSubscriber, audioRequestHandler, navigateManuallyUseCase, availabilityController, callExecutor);
    }
}
