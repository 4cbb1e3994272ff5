package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * A file or folder reached through a storage access grant (a tree URI), for files that can't be
 * deleted by path. Wraps androidx DocumentFile.
 */
public final class DocumentNode {

    private final DocumentFile mFile;
    private String mName;

    private DocumentNode(DocumentFile file) {
        mFile = file;
    }

    /** The root of a granted tree, or null when the URI is not a tree URI. */
    public static DocumentNode fromUri(Context context, Uri treeUri) {
        DocumentFile file = DocumentFile.fromTreeUri(context, treeUri);
        return file != null ? new DocumentNode(file) : null;
    }

    /** The child with the given display name, or null. */
    public DocumentNode child(String name) {
        DocumentFile child = mFile.findFile(name);
        return child != null ? new DocumentNode(child) : null;
    }

    /** Reads the node's display name from its provider; null when it is gone. */
    public String load() {
        mName = mFile.getName();
        return mName;
    }

    public String getName() {
        return mName != null ? mName : load();
    }

    public boolean exists() {
        return mFile.exists();
    }

    public boolean delete() {
        return mFile.delete();
    }

    public Uri getUri() {
        return mFile.getUri();
    }
}
