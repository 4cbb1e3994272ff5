/*
 * Zero-argument callback that detaches one LiveData source from the view model's result mediator,
 * so the mediator stops forwarding that source's later emissions.
 */
package app.core;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshAction extends Lambda implements Function0 {
    final LiveData<Result<Unit>> liveData;
    final StreamingViewModel streamingViewModel;

    /**
     * Keeps the exact source instance, because removeSource matches the instance that was added.
     */
    RefreshAction(StreamingViewModel viewModel, LiveData<Result<Unit>> data) {
        super(0);
        streamingViewModel = viewModel;
        liveData = data;
    }

    public final void refresh() {
        StreamingViewModel.resultObservable(streamingViewModel).removeSource(liveData);
    }

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }
}
