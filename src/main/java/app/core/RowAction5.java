/*
 * Click handler that tells the view model the renew button was clicked; ContentRowComposable
 * passes it as AvView's fourth callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RowAction5 extends Lambda implements Function0 {
    final AVFragment fragment;

    public final void onClick() {
        AVFragment.access$getViewModel(this.fragment).onRenewButtonClicked();
    }

    RowAction5(AVFragment aVFragment) {
        super(0);
        fragment = aVFragment;
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
