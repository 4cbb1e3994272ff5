/*
 * Holds the fixed log tag used by the proxy filter's debug messages.
 */
package app.core;

public final class LogTags {
    private static final String TAG = "LocalHttpProxyServer";

    public static final String getTag() {
        return TAG;
    }
}
