package app.core;

public interface AccountSettings extends StateListener, Refreshable {
    void setToken(String token);

    /**
     * Takes email and token in one call. setEmail and setToken set them one at a time.
     */
    void setCredentials(String email, String token);

    boolean hasToken();

    void setEmail(String email);

    void loadAccountId(Subscription<Result<Integer>> subscription);

    VpnServiceListener getListener();

    String getEmail();

    void setRememberMe(boolean rememberMe);

    String getToken();

    void verifyToken(Subscription<Result<Boolean>> subscription);

    // The names of the implementation (CcrManager, the CCR credential and client manager). The names
    // above are the callers'; CcrManager hands them on to these.
    void setCcrId(String ccrId);

    void setUrl(String url);

    boolean hasCredentials();

    void subscribeStatus(Subscription<Result<Integer>> callback);

    void subscribeReady(Subscription<Result<Boolean>> callback);

    VpnServiceListener getCcrClient();

    String getClientUuid();

    String getClientPassword();

    void setPaused(boolean paused);
}
