/*
 * Runs after initialisation completes: when invoked it removes the status LiveData of
 * InitStatusProvider as a source of the initializer's result, so later status changes no longer
 * reach InvokeHandler, and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatePublisher extends Lambda implements Function0 {
    final SessionInitializer initializer;

    StatePublisher(final SessionInitializer initializer) {
        super(0);
        this.initializer = initializer;
    }

    @Override
    public Object invoke() {
        this.removeStateSource();
        return Unit.INSTANCE;
    }

    public final void removeStateSource() {
        // The LiveData to remove is fetched from the provider again, so this relies on getStatus
        // returning the same instance that execute added as a source.
        SessionInitializer.getObservable(this.initializer)
                .removeSource(SessionInitializer.getInitStatusProvider(this.initializer).getStatus());
    }
}
