/*
 * Singleton mapper from Result<Boolean> to plain Boolean, applied by ScanHistoryViewModel2 through
 * Transformations.map. A value is boxed by BooleanBoxer. The error handler and the no-argument
 * handler both give FALSE.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BooleanResultMapper extends Lambda implements Function1 {
    public static final BooleanResultMapper INSTANCE = new BooleanResultMapper();

    BooleanResultMapper() {
        super(1);
    }

    public final Boolean map(Result<Boolean> result) {
        Intrinsics.checkNotNullExpressionValue(result, "");
        // Every handler passed here returns a Boolean, which is what makes this cast hold.
        return (Boolean) ResultKt.fold(
                result,
                BooleanBoxer.INSTANCE,
                BooleanErrorHandler.INSTANCE,
                BooleanLoadingDefault.INSTANCE
        );
    }

    @Override
    public Object invoke(Object param) {
        return map((Result<Boolean>) param);
    }
}
