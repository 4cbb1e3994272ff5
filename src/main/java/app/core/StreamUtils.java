/*
 * Reads a whole stream into text, and closes streams while swallowing any close error.
 */
package app.core;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamUtils {
    public static String readFully(InputStream is) {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            reader = new BufferedReader(new InputStreamReader(is));
            while ((line = reader.readLine()) != null) {
                // Every line, including the last, ends with '\n', so "a\r\nb" becomes "a\nb\n" and
                // an empty stream gives "".
                sb.append(line).append('\n');
            }
        } catch (IOException ignored) {
            // A read failure returns null rather than partial text, and the finally block still
            // closes the reader.
            return null;
        } finally {
            closeQuietly(reader);
        }
        return sb.toString();
    }

    public static void closeQuietly(Closeable closeable) {
        if(closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) { }
        }
    }
}
