package app.core;

// Shrinker's name for androidx.core.content.ContextCompat: hands on to it.
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
