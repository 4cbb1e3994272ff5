package app.core;

public interface VpnControl {
    void setTopicConfig(TopicConfig topicConfig);

    void disconnect();

    void connect(String password);

    /**
     * This overload takes four credential strings instead of a single password.
     */
    void connect(String accessToken, String token, String user, String pass);

    void setInfectionItem(InfectionItem infectionItem);

    /** The device's IPv4 address after a network change (NetworkStateMonitor). */
    void updateLocalAddress(String address);

    /** A network became available again (NetworkStateObserver). */
    void onNetworkAvailable();
}
