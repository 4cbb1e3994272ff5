/*
 * A contract for running an OkHttp Request and passing its HttpResult to a ResultCallback.
 */
package app.core;
import okhttp3.Request;

public interface HttpExecutor {
    void execute(Request request, ResultCallback<HttpResult> callback);
}
