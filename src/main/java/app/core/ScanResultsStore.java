package app.core;

import androidx.lifecycle.LiveData;

import app.core.fjr;

public interface ScanResultsStore {
    void clear();

    /**
     * Fetches by scan id. getResults exposes a LiveData with a different result type.
     */
    void fetchScanResults(String scanId, Subscription<Result<Integer>> subscription);

    LiveData<Result<fjr>> getResults();
}
