package app.core;

// Shrinker's name for kotlinx.coroutines.Dispatchers: hands on to it.
public final class fvj {
    private fvj() {
    }

    // Dispatchers.IO (credential setup and other blocking work)
    public static kotlinx.coroutines.CoroutineDispatcher read() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    // Dispatchers.Default
    public static kotlinx.coroutines.CoroutineDispatcher writeToParcel() {
        return kotlinx.coroutines.Dispatchers.getDefault();
    }
}
