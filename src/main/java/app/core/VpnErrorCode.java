/*
 * VPN failure reasons, each paired with a snake_case string exposed through getValue.
 */
package app.core;

public enum VpnErrorCode {
    BLOCKED_BY_ALWAYS_ON_VPN_APP("blocked_by_always_on_vpn_app"),
    CANNOT_CREATE_INTERFACE("cannot_create_interface"),
    CANNOT_EXCLUDE_APPS_WITH_RESTRICTED_USER("cannot_exclude_apps_with_restricted_user"),
    INVALID_TOKEN("invalid_token"),
    BAD_PARAMETER("bad_parameter"),
    TOKEN_AGAIN("token_again"),
    REQUEST_FAILED("request_failed"),
    REQUEST_IGNORED("request_ignored"),
    /**
     * The string reverses the constant's word order (invalid_deactivation_request), so match on
     * getValue, not name().
     */
    REQUEST_INVALID_DEACTIVATION("invalid_deactivation_request"),
    UNKNOWN("unknown"),
    VPN_SUBSCRIPTION_DISABLED("vpn_subscription_disabled"),
    FAILED_TO_ENABLE_VPN("failed_to_enable_vpn");
    private final String value;

    VpnErrorCode(String value) {
        this.value = value;
    }

    /**
     * Returns the fixed string, not name(); for example, UNKNOWN gives unknown.
     */
    public final String getValue() {
        return value;
    }
}
