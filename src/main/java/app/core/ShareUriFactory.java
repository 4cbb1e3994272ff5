// Shrinker's name for androidx.core.content.FileProvider: hands on to it.
package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import androidx.core.content.FileProvider;

public final class ShareUriFactory {
    private ShareUriFactory() {}

    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
