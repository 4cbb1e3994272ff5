/*
 * Fetches scan results for a scan id, exposes a live result, and clears stored results.
 */
package app.core;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

public interface ScanResultsStore {
    void clear();

    void fetchScanResults(String scanId, Subscription<Result<Integer>> subscription);

    LiveData<Result<Unit>> getResults();
}
