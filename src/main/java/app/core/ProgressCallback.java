package app.core;

public interface ProgressCallback {
    /**
     * Progress is a plain int, and this interface enforces no range.
     */
    void onProgress(int progress);
}
