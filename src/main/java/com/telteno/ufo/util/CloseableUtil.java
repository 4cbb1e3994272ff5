package com.telteno.ufo.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams in finally blocks without letting a failed close hide the result.
 */
public final class CloseableUtil {

    private CloseableUtil() {
    }

    /** Closes the given object; null and a failing close are ignored. */
    public static void tryClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing to do: the stream is given up either way
        }
    }
}
