/*
 * A no-argument callback tied to one PrivacyViewModel. Each call sets that view model's observable
 * result to Result.Loading and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConnectedStateAction extends Lambda implements Function0 {
    final PrivacyViewModel viewModel;

    @Override
    public Object invoke() {
        publishLoading();
        return Unit.INSTANCE;
    }

    /**
     * StateHandler hands this action to ResultKt.fold as its third callback. The Loading value
     * goes into the same MediatorLiveData that observableOf returns.
     */
    public final void publishLoading() {
        PrivacyViewModel.observableOf(this.viewModel).setValue(Result.Loading.INSTANCE);
    }

    ConnectedStateAction(PrivacyViewModel privacyViewModel) {
        // An arity of 0 matches Function0, so callers invoke it without arguments.
        super(0);
        this.viewModel = privacyViewModel;
    }
}
