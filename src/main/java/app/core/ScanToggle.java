/*
 * Switches scanning on or off and delivers package events through a subscription.
 */
package app.core;

public interface ScanToggle {
    void fetchPackageEvent(Subscription<Result<PackageEvent>> subscription);

    void setEnabled(boolean enabled);
}
