package app.core;

// Shrinker's name for kotlin.io.ByteStreamsKt: hands on to it.
public final class fnl {
    private fnl() {
    }

    public static long SeekBarPreference$SavedState(java.io.InputStream in, java.io.OutputStream out, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
