package app.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The system's media index, which Robolectric hasn't: MediaStore's files table (the "media" authority) read from the
 * files on external storage, each with the MIME type of its extension, as the system indexes them. Its Scan
 * (robolectric.properties) reports a MediaScannerConnection scan done, as the system does once it has indexed the
 * paths (Robolectric's own keeps the paths and never calls back).
 */
public class MediaIndex extends ContentProvider {

    /** Registers the index for the started app. */
    static void install() {
        org.robolectric.Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        File root = Environment.getExternalStorageDirectory();
        add(cursor, root, root, selectionArgs == null ? null : Arrays.asList(selectionArgs));
        return cursor;
    }

    private static void add(MatrixCursor cursor, File root, File dir, List<String> types) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isDirectory()) {
                add(cursor, root, file, types);
                continue;
            }
            String type = mimeType(file.getName());
            if (types != null && !types.contains(type)) continue;
            String relative = root.toURI().relativize(dir.toURI()).getPath();
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            row.add(MediaStore.MediaColumns.RELATIVE_PATH, relative);
            row.add(MediaStore.MediaColumns.VOLUME_NAME, MediaStore.VOLUME_EXTERNAL_PRIMARY);
            row.add(MediaStore.MediaColumns.MIME_TYPE, type);
        }
    }

    private static String mimeType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (extension) {
            case "apk": return "application/vnd.android.package-archive";
            case "txt": return "text/plain";
            case "exe": return "application/x-msdos-program";
            default: return "application/octet-stream";
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /** MediaScannerConnection under Robolectric: each path is reported scanned, with its index entry. */
    @Implements(MediaScannerConnection.class)
    public static class Scan {
        @Implementation
        protected static void scanFile(android.content.Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                if (callback != null) callback.onScanCompleted(path, MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL));
            }
        }
    }
}
