package app.core;

import android.os.Bundle;

public interface ScanSettings2 extends StateListener, Refreshable {
    int getScanDelay();

    void setLastScanId(String scanId);

    /**
     * Asynchronous counterpart of getScanId. The id is delivered through a subscription.
     */
    void fetchScanId(Subscription<Result<String>> subscription);

    void setScanOnBoot(boolean enabled);

    boolean isScanOnBoot();

    void fetchScanBundle(Subscription<Result<Bundle>> subscription);

    String getScanId();

    void setScanEnabled(boolean enabled);

    /** Push messaging can be used on this device (UpgradeTask turns it on for a new version only then). */
    boolean isSupported();
}
