package app.core;

public interface TrafficRecordStore {
    void clear();

    int count();

    void delete(String pPkgUid);

    TrafficLogData getRecord(String key);

    /**
     * getAll is keyed by Integer, while getRecord looks up by String.
     */
    RecordSource<Integer, TrafficLogData> getAll();

    void insert(TrafficLogData pRecord);
}
