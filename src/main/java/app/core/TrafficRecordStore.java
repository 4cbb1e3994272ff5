package app.core;

import androidx.paging.PagingSource;

public interface TrafficRecordStore {
    void deleteOldest();

    int count();

    void deleteBySite(String site);

    TrafficLogData findBySite(String site);

    /**
     * getAll is keyed by Integer, while findBySite looks up by String.
     */
    PagingSource<Integer, TrafficLogData> getAll();

    void insert(TrafficLogData pRecord);
}
