package app.core;

/**
 * Receives one result after another: UninstallHelper reports the document-tree access request
 * through it (loading, then success or failure).
 */
public interface ResultListener<T> {
    void onResult(T result);
}
