/*
 * Product features whose inclusion ProtectionStatus reports, keyed by these constants.
 */
package app.core;

public enum ProductFeature {
    ANTIVIRUS,
    PRIVACY,
    FINDER,
    APP_CONTROL,
    CONTENT_BLOCKING,
    BANKING_PROTECTION,
    KEY,
    IDP
}
