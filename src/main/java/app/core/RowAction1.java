/*
 * Click handler that tells the view model the detection card was selected; ContentRowComposable
 * passes it as AvView's third callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RowAction1 extends Lambda implements Function0 {
    final AVFragment fragment;

    public final void onClick() {
        AVFragment.access$getViewModel(this.fragment).onDetectionCardSelected();
    }

    RowAction1(AVFragment aVFragment) {
        super(0);
        fragment = aVFragment;
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
