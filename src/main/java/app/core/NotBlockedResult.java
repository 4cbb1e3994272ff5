/*
 * Single shared UrlBlockResult meaning not blocked; equality is by identity.
 */
package app.core;

public final class NotBlockedResult extends UrlBlockResult {
    public static final NotBlockedResult INSTANCE = new NotBlockedResult();
    private NotBlockedResult() {
        super(null);
    }
}
