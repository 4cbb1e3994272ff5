package app.core;

// Shrinker's name for kotlin.text.StringsKt: hands on to it.
public final class StringChecks {
    private StringChecks() {
    }

    // endsWith$default: bit 1 of mask = ignoreCase left out (false).
    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }
}
