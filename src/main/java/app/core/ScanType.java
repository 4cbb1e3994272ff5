/*
 * Enumerates scan features, each holding a mutable enabled flag and knowing how to push that flag
 * to where it takes effect. Most constants write it into an IScanManager setting under their own
 * key and do nothing for a null manager; DOWNLOAD_SCAN forwards it to a DownloadScanController
 * through the two-argument apply, and SCHEDULED_SCAN acts in onScan by scheduling or cancelling
 * the next scan on an AntivirusScanner. Callers set the flag first, then call the method the
 * constant overrides.
 */
package app.core;

import com.telteno.ufo.IScanManager;

public enum ScanType {
    BOOT_SCAN {
        @Override
        void apply(IScanManager iScanManager) {
            if (iScanManager != null) {
                iScanManager.setSetting("ULSETT_a11", this.enabled);
            }
        }
    },
    SD_CARD_SCAN {
        @Override
        void apply(IScanManager iScanManager) {
            if (iScanManager != null) {
                iScanManager.setSetting("ULSETT_a2", this.enabled);
            }
        }
    },
    ON_INSTALL_SCAN {
        @Override
        void apply(IScanManager iScanManager) {
            if (iScanManager != null) {
                iScanManager.setSetting("ULSETT_a1", this.enabled);
            }
        }
    },
    DOWNLOAD_SCAN {
        @Override
        void apply(IScanManager iScanManager) {
        }

        @Override
        public void apply(IScanManager iScanManager, DownloadScanController downloadScanController) {
            downloadScanController.setEnabled(this.enabled);
        }
    },
    SCHEDULED_SCAN {
        @Override
        void apply(IScanManager iScanManager) {
        }

        @Override
        public void onScan(AntivirusScanner antivirusScanner) {
            if (this.enabled) {
                antivirusScanner.scheduleNextScan();
            } else {
                antivirusScanner.cancelScheduledScan();
            }
        }
    },
    ALLOW_METERED_SCAN {
        @Override
        void apply(IScanManager iScanManager) {
            if (iScanManager != null) {
                iScanManager.setSetting("ULSETT_a14", this.enabled);
                // Each apply also forces this second setting on, whatever the metered flag is.
                iScanManager.setSetting("ULSETT_a3", true);
            }
        }
    },
    ALLOW_USB_STORAGE_SCAN {
        @Override
        void apply(IScanManager iScanManager) {
            if (iScanManager != null) {
                iScanManager.setSetting("ULSETT_a24", this.enabled);
            }
        }
    };
    
    /**
     * Per constant and shared process-wide; starts false until setEnabled is called, and is read
     * at the moment apply or onScan runs.
     */
    protected boolean enabled;

    abstract void apply(IScanManager iScanManager);

    public void apply(IScanManager iScanManager, DownloadScanController downloadScanController) {
    }

    public void onScan(AntivirusScanner antivirusScanner) {
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
