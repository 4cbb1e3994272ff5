/*
 * Sets up an HTTP proxy server bootstrap from the LittleProxy library for a host and port. A
 * ConnectionTimeListener passed to initiate receives byte counts. State and event listeners are
 * registered separately on the starter. ProxyStarterDefaults fills in the host and port when a
 * caller omits them.
 */
package app.core;

import org.littleshoot.proxy.HttpProxyServerBootstrap;

public interface ProxyStarter {
    void addStateListener(ConnectionManager.ConnectionStateListener connectionStateListener);

    HttpProxyServerBootstrap initiate(String host, int port, ConnectionManager.ConnectionTimeListener connectionTimeListener);

    void setEventListener(ConnectionManager.ConnectionEventListener connectionEventListener);

    // Applies the default arguments selected by the mask before delegating.
    final class ProxyStarterDefaults {
        public static HttpProxyServerBootstrap initiate$default(ProxyStarter proxyStarter, String host, int port, ConnectionManager.ConnectionTimeListener connectionTimeListener, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initiate");
            }
            if ((mask & 1) != 0) {
                host = "127.0.0.1";
            }
            if ((mask & 2) != 0) {
                port = 9999;
            }
            return proxyStarter.initiate(host, port, connectionTimeListener);
        }
    }
}
