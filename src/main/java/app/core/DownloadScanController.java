package app.core;

import android.content.Context;

/**
 * Download scanning: while enabled, the DownloadFolderObserver watches the media index for the public Downloads
 * folder and has AntivirusScanner scan it, then each file that is new or changed there. ScanType.DOWNLOAD_SCAN
 * switches it.
 */
public final class DownloadScanController {
    private final DownloadFolderObserver observer;
    private boolean enabled;

    public DownloadScanController(Context context, AntivirusScanner scanner) {
        this.observer = new DownloadFolderObserver(context, scanner);
    }

    public synchronized void setEnabled(boolean enabled) {
        if (enabled == this.enabled) {
            return;
        }
        this.enabled = enabled;
        observer.setWatching(enabled);
    }
}
