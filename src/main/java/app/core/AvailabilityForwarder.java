/*
 * Receives the boolean from a Result fold and stores it as the new value of the view model's
 * availability mediator, returning Unit so it fits Kotlin's one-argument function shape.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AvailabilityForwarder extends Lambda implements Function1 {
    final ChromeLiteViewModel viewModel;

    @Override
    public Object invoke(Object p0) {
        accept((Boolean) p0);
        return Unit.INSTANCE;
    }

    public final void accept(boolean available) {
        viewModel.getAvailability().setValue(Boolean.valueOf(available));
    }

    AvailabilityForwarder(ChromeLiteViewModel chromeLiteViewModel) {
        super(1);
        viewModel = chromeLiteViewModel;
    }
}
