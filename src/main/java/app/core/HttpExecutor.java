package app.core;

/**
 * Sends a request and reports its HttpResult through the callback.
 */
public interface HttpExecutor {
    void execute(HttpRequest2 request, ResultCallback<HttpResult> callback);
}
