package app.core;

import androidx.lifecycle.LiveData;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class RefreshAction extends fpk implements fnv {
    final LiveData<Result<fjr>> liveData;
    final StreamingViewModel streamingViewModel;

    RefreshAction(StreamingViewModel viewModel, LiveData<Result<fjr>> data) {
        super(0);
        streamingViewModel = viewModel;
        liveData = data;
    }

    public final void refresh() {
        StreamingViewModel.resultObservable(streamingViewModel).writeToParcel(liveData);
    }

    @Override
    public Object invoke() {
        refresh();
        return fjr.writeToParcel;
    }
}
