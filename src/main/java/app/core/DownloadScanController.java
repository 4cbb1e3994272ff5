package app.core;

import android.content.Context;
import android.os.Environment;
import android.os.FileObserver;

import java.io.File;

/**
 * Download scanning: while enabled, watches the public Downloads folder and has AntivirusScanner
 * scan each file that is finished writing or moved in there. ScanType.DOWNLOAD_SCAN switches it.
 */
public final class DownloadScanController {
    private static final String TAG = "DownloadScan";
    private static final int EVENTS = FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO;

    private final Context context;
    private final AntivirusScanner scanner;
    private FileObserver observer;

    public DownloadScanController(Context context, AntivirusScanner scanner) {
        this.context = context;
        this.scanner = scanner;
    }

    public synchronized void setEnabled(boolean enabled) {
        if (enabled == (observer != null)) {
            return;
        }
        if (!enabled) {
            observer.stopWatching();
            observer = null;
            return;
        }
        final File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        observer = new FileObserver(folder.getAbsolutePath(), EVENTS) {
            @Override
            public void onEvent(int event, String path) {
                if (path == null) {
                    return;
                }
                String filePath = new File(folder, path).getAbsolutePath();
                DiagnosticLogger.info(TAG, "downloaded file: " + filePath);
                scanner.startFilePathScan(filePath, "download", null, null);
            }
        };
        observer.startWatching();
    }
}
