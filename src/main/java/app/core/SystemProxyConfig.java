/*
 * Describes the upstream proxy named by the http.proxyHost, http.proxyPort and http.nonProxyHosts
 * system properties and serves as LittleProxy's chained proxy. update stores all three values and
 * reports whether both host and port exist. getChainedProxyAddress and the per-request chain
 * manager both call update$default, so each lookup sees the current properties. isNonProxyHost
 * tests a URI against the nonProxyHosts patterns.
 */
package app.core;

import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.Iterator;

import org.littleshoot.proxy.ChainedProxyAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SystemProxyConfig extends ChainedProxyAdapter {

    public SystemProxyConfig() {
        this.proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        // A non-numeric port property makes parseInt throw NumberFormatException, here and in
        // update$default.
        this.proxyPort = proxyPort != null ? Integer.valueOf(Integer.parseInt(proxyPort)) : null;
        this.nonProxyHosts = System.getProperty("http.nonProxyHosts");
    }

    private String proxyHost;
    private Integer proxyPort;
    private String nonProxyHosts;

    /**
     * Each set bit in the mask swaps the matching argument for its system property; mask 7 (1|2|4)
     * reloads all three.
     */
    public static boolean update$default(SystemProxyConfig systemProxyConfig, String str, Integer num, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = System.getProperty("http.proxyHost");
        }
        if ((i & 2) != 0) {
            String property = System.getProperty("http.proxyPort");
            num = property != null ? Integer.valueOf(Integer.parseInt(property)) : null;
        }
        if ((i & 4) != 0) {
            str2 = System.getProperty("http.nonProxyHosts");
        }
        return systemProxyConfig.update(str, num, str2);
    }

    public final boolean update(String str, Integer num, String str2) {
        this.proxyHost = str;
        this.proxyPort = num;
        this.nonProxyHosts = str2;
        // True only when host and port are both present; nonProxyHosts may stay null either way.
        return (str == null || num == null) ? false : true;
    }

    @Override
    public InetSocketAddress getChainedProxyAddress() {
        InetSocketAddress inetSocketAddress = null;
        if (update$default(this, null, null, null, 7, null)) {
            String str = this.proxyHost;
            Integer num = this.proxyPort;
            // Cannot be null here, because update just returned true, which needs a port.
            Intrinsics.checkNotNull(num);
            inetSocketAddress = new InetSocketAddress(str, num.intValue());
        }
        return inetSocketAddress;
    }

    public final boolean isNonProxyHost(String uri) {
        Intrinsics.checkNotNullParameter(uri, "");
        String str = this.nonProxyHosts;
        if (str != null) {
            Iterable patterns = (Iterable) StringsKt.split((CharSequence) str, new String[]{"|"}, false, 0);
            if (!(patterns instanceof Collection) || !((Collection) patterns).isEmpty()) {
                Iterator iterator = patterns.iterator();
                while (iterator.hasNext()) {
                    String nonProxyHost = (String) iterator.next();
                    String nonProxyHost2 = StringsKt.replace(StringsKt.replace(nonProxyHost, ".", "\\.", false), "*", ".*?", false);
                    Regex splitter2 = new Regex("(http(s)?://)?(www\\.)?" + nonProxyHost2 + "(:.+)?(/.+)?");
                    if (splitter2.matches((CharSequence) uri)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
