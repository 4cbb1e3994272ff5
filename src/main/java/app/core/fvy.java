package app.core;

// Shrinker's name for kotlinx.coroutines.GlobalScope: hands on to it.
public final class fvy {
    private fvy() {
    }

    public static final kotlinx.coroutines.GlobalScope read = kotlinx.coroutines.GlobalScope.INSTANCE;
}
