/*
 * Success callback for the privacy-promotion fold: it unboxes the Boolean and posts it to the view
 * model's promotionResult through its getter.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoadingStateSetter extends Lambda implements Function1 {
    final DeepLinkViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        setPromotionResult((Boolean) value);
        return Unit.INSTANCE;
    }

    public final void setPromotionResult(boolean z) {
        // MutableLiveData.setValue must be called on the main thread; a null Boolean would already
        // fail when unboxed in invoke.
        viewModel.getPrivacyPromotionResult().setValue(Boolean.valueOf(z));
    }

    LoadingStateSetter(DeepLinkViewModel deepLinkViewModel) {
        super(1);
        this.viewModel = deepLinkViewModel;
    }
}
