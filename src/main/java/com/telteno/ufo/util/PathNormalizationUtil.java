package com.telteno.ufo.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * Normalizes a real path to something that can be sent to telemetry.
 *
 */
public class PathNormalizationUtil {

    /**
     * Returns a normalized/sanitized file path. Paths in known locations are
     * reduced to a short location name; other paths are cut to 16 characters.
     * @param path Path to normalize.
     * @return The normalized path. See details above.
     */
    public static String getNormalizedFilePath(String path) {
        String prefix = "";
        String zero = "";

        if (TextUtils.isEmpty(path)) {
            prefix = "";
        } else if (path.startsWith(File.separator + "system" + File.separator)) {
            prefix = "system";
        } else if (path.startsWith(File.separator + "data" + File.separator)) {
            prefix = "data";
        } else if (path.startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator)) {
            prefix = "download";
        } else if (path.startsWith(Environment.getExternalStorageDirectory().getPath() + File.separator)) {
            prefix = "sdcard";
        } else if (
            path.startsWith(File.separator + zero + File.separator + "asec" + File.separator)
            || path.startsWith(File.separator + zero + File.separator + "secure" + File.separator + "asec" + File.separator)
        ) {
            prefix = "asec";
        } else {
            prefix = (path.length() > 16) ? path.substring(0, 16) : path;
        }
        return prefix;
    }
}
