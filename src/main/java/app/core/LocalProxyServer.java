/*
 * Builds the local HTTP proxy that screens requests and can chain them to an upstream proxy set in
 * system properties. initiate returns an unstarted bootstrap that binds host and port and gives
 * each request a new BlockingFilter. For each request it picks the system proxy or a direct
 * connection, and it reports byte counts from servers through TrafficActivityTracker. The
 * listeners set here and the lazily resolved scan binder are private, and BlockingFilter reaches
 * them through the static accessors at the end of the class.
 */
package app.core;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;

import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.Queue;

import org.littleshoot.proxy.ChainedProxyAdapter;
import org.littleshoot.proxy.ChainedProxyManager;
import org.littleshoot.proxy.HttpFilters;
import org.littleshoot.proxy.HttpFiltersSource;
import org.littleshoot.proxy.HttpFiltersSourceAdapter;
import org.littleshoot.proxy.HttpProxyServerBootstrap;
import org.littleshoot.proxy.impl.ClientDetails;
import org.littleshoot.proxy.impl.DefaultHttpProxyServer;
import org.littleshoot.proxy.impl.ProxyUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

public final class LocalProxyServer implements ProxyStarter, KoinComponent {

    /**
     * Holds one listener only; each addStateListener call replaces the previous one.
     */
    private ConnectionManager.ConnectionStateListener stateListener;

    private ConnectionManager.ConnectionEventListener eventListener;

    /**
     * Resolved from Koin by ProxyScopeInvoker on the first getValue, in the platform's default
     * lazy mode.
     */
    private final Lazy scanManagerLazy;

    public LocalProxyServer() {
        KoinComponent component = this;
        this.scanManagerLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new ProxyScopeInvoker(component, null, null));
    }

    private final ScanManagerBinder scanManager() {
        return (ScanManagerBinder) this.scanManagerLazy.getValue();
    }

    @Override
    public HttpProxyServerBootstrap initiate(String host, int port, ConnectionManager.ConnectionTimeListener connectionTimeListener) {
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(connectionTimeListener, "");
        // One config object serves every request of this server; the chain manager refreshes it
        // from system properties per request.
        SystemProxyConfig systemProxyConfig = new SystemProxyConfig();
        ChainedProxyManager accept = (httpRequest, queue, clientDetails) -> {
            LocalProxyServer.startProxy$lambda$0(systemProxyConfig, httpRequest, queue, clientDetails);
        };
        final LocalProxyServer localProxyServer = this;

        // The caller has to start the returned bootstrap; nothing here binds the socket yet.
        HttpProxyServerBootstrap plusActivityTracker = DefaultHttpProxyServer.bootstrap().withAddress(new InetSocketAddress(host, port)).withChainProxyManager(accept).withIdleConnectionTimeout(1000).withTransparent(true).withFiltersSource((HttpFiltersSource) new HttpFiltersSourceAdapter() {
            @Override
            public HttpFilters filterRequest(HttpRequest httpRequest, ChannelHandlerContext channelHandlerContext) {
                // A new filter per request, each holding a reference back to this server.
                return new BlockingFilter(httpRequest, localProxyServer);
            }
        }).plusActivityTracker(new TrafficActivityTracker(connectionTimeListener));
        Intrinsics.checkNotNullExpressionValue(plusActivityTracker, "");
        return plusActivityTracker;
    }

    /**
     * Re-reads the proxy properties on each call. It chains through the config only when host and
     * port are both set and the URI matches no nonProxyHosts pattern; otherwise it queues the
     * direct-connection fallback.
     */
    private static final void startProxy$lambda$0(SystemProxyConfig systemProxyConfig, HttpRequest httpRequest, Queue queue, ClientDetails clientDetails) {
        Intrinsics.checkNotNullParameter(systemProxyConfig, "");
        if (SystemProxyConfig.update$default(systemProxyConfig, null, null, null, 7, null)) {
            String uri = httpRequest.uri();
            Intrinsics.checkNotNullExpressionValue(uri, "");
            if (!systemProxyConfig.isNonProxyHost(uri)) {
                // A null queue gets nothing added on either path.
                if (queue != null) {
                    queue.add(systemProxyConfig);
                    return;
                }
                return;
            }
        }
        if (queue != null) {
            queue.add(ChainedProxyAdapter.FALLBACK_TO_DIRECT_CONNECTION);
        }
    }

    private final HttpResponse buildBlockedResponse(String url) {
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charset, "");

        // The page is encoded to UTF-8 bytes first so that Content-Length below is the byte count
        // rather than the character count.
        byte[] bytes = "<html><head><title>URL blocked</title></head><body>This site may be malicious. Blocked by Acme Shield</body></html>".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "");

        ByteBuf buf = Unpooled.copiedBuffer(bytes);
        // Answers with status 502 Bad Gateway and the page as the complete body.
        DefaultFullHttpResponse httpResponse = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.BAD_GATEWAY, buf);

        HttpHeaders headers = httpResponse.headers();
        headers.set("Content-Length", Integer.valueOf(bytes.length));
        headers.set("Host", url);
        headers.set("Content-Type", "text/html; charset=UTF-8");
        headers.set("Date", ProxyUtils.formatDate(new Date()));
        // Connection close tells the client to drop the connection after the block page.
        headers.set("Connection", "close");

        return httpResponse;
    }

    @Override
    public void addStateListener(ConnectionManager.ConnectionStateListener listener) {
        this.stateListener = listener;
    }

    @Override
    public void setEventListener(ConnectionManager.ConnectionEventListener listener) {

        this.eventListener = listener;

    }


    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }


    /**
     * These static accessors let BlockingFilter reach this server's private state and helpers.
     */
    public static final ConnectionManager.ConnectionStateListener getStateListener(LocalProxyServer $this) {
        return $this.stateListener;
    }

    public static final HttpResponse getBlockedResponse(LocalProxyServer $this, String str) {
        return $this.buildBlockedResponse(str);
    }

    public static final ConnectionManager.ConnectionEventListener getEventListener(LocalProxyServer $this) {
        return $this.eventListener;
    }

    public static final ScanManagerBinder getScanManager(LocalProxyServer $this) {
        return $this.scanManager();
    }
}
