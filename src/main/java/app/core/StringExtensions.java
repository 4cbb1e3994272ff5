package app.core;

// Shrinker's name for kotlin.text.StringsKt: hands on to it.
public final class StringExtensions {
    private StringExtensions() {
    }

    // startsWith$default: bit 1 of mask = ignoreCase left out (false).
    public static boolean startsWith$default(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
