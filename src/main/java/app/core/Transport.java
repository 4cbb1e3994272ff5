package app.core;

/**
 * A null Transport makes UpstreamImplementation.init return false without any setup.
 */
public interface Transport {
    String hash(String anonymousId, String salt);

    void store(String anonymousId, String message);

    // The key-value pair its callers keep their state in (UpstreamQueue: pending events and requests;
    // DeviceInfoCollector: the stored device id).
    String getString(String key, String defaultValue);

    void putString(String key, String value);
}
