package app.core;

// Shrinker's name for kotlin.io.CloseableKt: hands on to it.
public final class fni {
    private fni() {
    }

    public static void RemoteActionCompatParcelizer(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
