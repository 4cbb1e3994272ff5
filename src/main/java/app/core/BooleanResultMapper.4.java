/*
 * Turns a Result holding a Boolean into a plain Boolean, and SettingsViewModel uses the shared
 * INSTANCE to build trackingLive from trackingResult. A success keeps its value, while the error
 * and loading cases both give false through the shared handlers.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SettingsViewModel$BooleanResultMapper extends Lambda implements Function1 {
    public static final SettingsViewModel$BooleanResultMapper INSTANCE = new SettingsViewModel$BooleanResultMapper();

    @Override
    public Object invoke(Object value) {
        return map((Result) value);
    }

    public final Boolean map(Result<Boolean> result) {
        // A null Result fails here with an exception, before fold is reached.
        Intrinsics.checkNotNullExpressionValue(result, "");
        // fold chooses one of three handlers by the kind of result: the success value, the
        // exception, or the loading case.
        return (Boolean) ResultKt.fold(result,
                FunctionObserver$redirectToModule$IdentityBooleanMapper.INSTANCE,
                FunctionObserver$redirectToModule$UnhandledErrorHandler.INSTANCE,
                FunctionObserver$redirectToModule$UnhandledLoadingHandler.INSTANCE);
    }

    SettingsViewModel$BooleanResultMapper() {
        super(1);
    }

}
