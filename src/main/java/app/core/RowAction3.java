/*
 * Click handler that tells the view model the scan button was pressed; ContentRowComposable passes
 * it as AvView's first callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RowAction3 extends Lambda implements Function0 {
    final AVFragment fragment;

    public final void onClick() {
        AVFragment.access$getViewModel(this.fragment).onScanButtonPressed();
    }

    RowAction3(AVFragment aVFragment) {
        super(0);
        fragment = aVFragment;
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
