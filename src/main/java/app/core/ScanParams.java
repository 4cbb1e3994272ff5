package app.core;

/**
 * The (empty) parameters of the app and file scan loaders (AppScanner, FileScanner): a scan
 * needs no input beyond the scan service they were made with.
 */
public final class ScanParams {
}
