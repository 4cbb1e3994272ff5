/*
 * Receives a scan's events: start, finds, finish, reports, result and cancel.
 */
package app.core;

public interface ScanCallback {

    void onStarted();

    void onFound(String value);

    void onFinished();

    void onReport(String value);

    void onResult(boolean value);

    void onCancel();
}
