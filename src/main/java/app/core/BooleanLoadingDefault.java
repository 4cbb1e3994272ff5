/*
 * Singleton no-argument function that logs an unhandled-loading message and returns FALSE. It
 * gives BooleanResultMapper a Boolean for the handler of ResultKt.fold that takes no argument.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BooleanLoadingDefault extends Lambda implements Function0 {
    public static final BooleanLoadingDefault INSTANCE = new BooleanLoadingDefault();

    BooleanLoadingDefault() {
        super(0);
    }

    public final Boolean loadingDefault() {
        PreconditionsKt.log("Unhandled onLoading");
        return Boolean.FALSE;
    }

    @Override
    public Object invoke() {
        return loadingDefault();
    }
}
