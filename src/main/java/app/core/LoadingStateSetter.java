package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpk;

final class LoadingStateSetter extends fpk implements fns {
    final DeepLinkViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        setPromotionResult((Boolean) value);
        return fjr.writeToParcel;
    }

    public final void setPromotionResult(boolean z) {
        viewModel.getPrivacyPromotionResult().update(Boolean.valueOf(z));
    }

    LoadingStateSetter(DeepLinkViewModel deepLinkViewModel) {
        super(1);
        this.viewModel = deepLinkViewModel;
    }
}
