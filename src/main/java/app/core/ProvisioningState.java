/*
 * Four provisioning states, declared as not available, available, provisioned, active.
 */
package app.core;

public enum ProvisioningState {
    NOT_AVAILABLE,
    AVAILABLE,
    PROVISIONED,
    ACTIVE
}
