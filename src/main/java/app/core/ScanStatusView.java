package app.core;

public interface ScanStatusView extends Refreshable {
    /**
     * Sentinel's constructor is private, so SENTINEL is its only instance; compare it by identity.
     */
    Sentinel SENTINEL = Sentinel.INSTANCE;

    boolean isComplete();

    void resetStatus();

    boolean isError();

    int getProgress();

    int updateProgress(int progress);

    void onScanFinished();

    boolean isPaused();

    /** True when the network in use is metered (the implementer watches the connectivity). */
    boolean isActiveNetworkMetered();

    final class Sentinel {
        static final Sentinel INSTANCE = new Sentinel();

        private Sentinel() {
        }
    }
}
