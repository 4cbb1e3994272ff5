/*
 * Forwards a failure to the loader's shared MediatorLiveData. invoke casts its single argument to
 * Exception, and report posts it wrapped in Result.Failure.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorReporter extends Lambda implements Function1 {
    final ContentLoader loader;

    @Override
    public Object invoke(Object arg) {
        // Any argument that is not an Exception throws ClassCastException here.
        report((Exception) arg);
        return Unit.INSTANCE;
    }

    public final void report(Exception exception) {
        ContentLoader.getObservable(loader).setValue(new Result.Failure(exception));
    }

    ErrorReporter(ContentLoader loader) {
        super(1);
        this.loader = loader;
    }
}
