/*
 * Four callbacks for a scan's start, progress, completion and cancellation.
 */
package app.core;

public interface ScanLifecycle {
    void onScanStart();

    void onScanProgress();

    void onScanComplete();

    void onScanCancel();
}
