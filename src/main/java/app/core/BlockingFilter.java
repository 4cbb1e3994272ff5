/*
 * Screens each client request that reaches the local proxy and either lets it through or answers
 * it with a block page. The proxy creates one BlockingFilter per request and passes it the owning
 * LocalProxyServer. The server's static accessors supply the scan binder, both listeners and the
 * block response. The URL's result goes to the listeners before the pass-or-block decision, so
 * they see allowed and blocked results alike.
 */
package app.core;

import android.os.RemoteException;

import io.netty.handler.codec.http.HttpObject;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponse;

import org.littleshoot.proxy.HttpFiltersAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BlockingFilter extends HttpFiltersAdapter {
    /**
     * Owning server, reached through its static accessors because its fields and helpers are
     * private.
     */
    final LocalProxyServer server;

    BlockingFilter(HttpRequest httpRequest, LocalProxyServer localProxyServer) {
        super(httpRequest);
        this.server = localProxyServer;
    }

    @Override
    public HttpResponse clientToProxyRequest(HttpObject httpObject) {
        // A null object passes unchecked, and a non-request object such as a body chunk is only
        // logged; both reach the null return.
        if (httpObject != null) {
            LocalProxyServer proxy = this.server;
            if (httpObject instanceof HttpRequest) {
                DiagnosticLogger.debug(LogTags.getTag(), "Following URL found: " + ((HttpRequest) httpObject).uri());

                ScanManagerBinder binder = LocalProxyServer.getScanManager(proxy);

                String uri = ((HttpRequest) httpObject).uri();
                Intrinsics.checkNotNullExpressionValue(uri, "");

                UrlBlockResult checkResult;
                try {
                    checkResult = binder.getUrlBlockResult(uri);
                } catch (RemoteException e) {
                    // HttpFilters declares no checked exception: the binder failure goes on unchecked.
                    throw new IllegalStateException(e);
                }
                // This compares by equals against the shared not-blocked instance, so every other
                // result reaches the state listener with the current time in milliseconds, allowed
                // ones included.
                if (!Intrinsics.areEqual(checkResult, NotBlockedResult.INSTANCE)) {
                    ConnectionManager.ConnectionStateListener stateListener = LocalProxyServer.getStateListener(proxy);
                    if (stateListener != null) {
                        stateListener.onStateChanged(checkResult, System.currentTimeMillis());
                    }

                }
                // Unlike the state listener, the event listener receives every result,
                // NotBlockedResult included.
                ConnectionManager.ConnectionEventListener eventListener = LocalProxyServer.getEventListener(proxy);
                if (eventListener != null) {
                    eventListener.onEvent(checkResult);
                }
                // Only these three result types pass; any other type of result is blocked.
                if ((checkResult instanceof NotBlockedResult) || (checkResult instanceof UrlAllowedByScanClean) || (checkResult instanceof UrlAllowedByWhitelist)) {
                    DiagnosticLogger.debug(LogTags.getTag(), "Passing through URL: " + ((HttpRequest) httpObject).uri());
                } else {
                    DiagnosticLogger.debug(LogTags.getTag(), "Blocking URL: " + ((HttpRequest) httpObject).uri());
                    String uri2 = ((HttpRequest) httpObject).uri();
                    Intrinsics.checkNotNullExpressionValue(uri2, "");
                    // Returning a response makes the proxy send it to the client instead of
                    // forwarding the request upstream.
                    return LocalProxyServer.getBlockedResponse(proxy, uri2);
                }
            } else {
                DiagnosticLogger.debug(LogTags.getTag(), "HTTP request not found, butFollowing URL found: " + httpObject);
            }
        }
        // Null lets the proxy carry on with the request as usual.
        return null;
    }
}
