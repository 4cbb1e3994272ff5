/*
 * Boolean callback bound to a MediaSessionViewModel. Each value it receives is negated and written
 * to the model's privacy source, so true upstream becomes false there.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InvertedBooleanForwarder extends Lambda implements Function1 {
    final MediaSessionViewModel viewModel;

    @Override
    public Object invoke(final Object obj) {
        // A null or non-Boolean argument throws here.
        forward(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    InvertedBooleanForwarder(final MediaSessionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void forward(final boolean b) {
        MediaSessionViewModel.getPrivacySource(this.viewModel).setValue(!b);
    }
}
