package app.core;

/**
 * A null Transport makes UpstreamImplementation.init return false without any setup.
 */
public interface Transport {
    String hash(String anonymousId, String salt);

    void store(String anonymousId, String message);
}
