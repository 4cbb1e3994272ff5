/*
 * Maps a Result of Boolean to a Boolean by folding it: success values go through BooleanBoxer, and
 * the error and loading cases go to their own singleton handlers.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BooleanResultMapper extends Lambda implements Function1 {
    public static final BooleanResultMapper INSTANCE = new BooleanResultMapper();

    @Override
    public Object invoke(Object obj) {
        return map((Result) obj);
    }

    public final Boolean map(Result<Boolean> result) {
        Intrinsics.checkNotNullParameter(result, "");
        return (Boolean) ResultKt.fold(result, BooleanBoxer.INSTANCE, UnhandledErrorFalseHandler.INSTANCE, UnhandledLoadingFalseSupplier.INSTANCE);
    }

    BooleanResultMapper() {
        super(1);
    }
}
