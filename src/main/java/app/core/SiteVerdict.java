/*
 * Possible verdicts recorded for a site; the log stores each one by its constant name.
 */
package app.core;

public enum SiteVerdict {
    ALLOWED_CLEAN,
    ALLOWED_WHITELIST,
    BLOCKED_SCAN_HARMFUL,
    BLOCKED_ALL_WHITELIST,
    BLOCKED_BLACKLIST,
    BLOCKED_REPUTATION_HARMFUL,
    BLOCKED_REPUTATION_TRACKER,
    BLOCKED_REPUTATION_PROHIBIT,
    UNKNOWN;

}
