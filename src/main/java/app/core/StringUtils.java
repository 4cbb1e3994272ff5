package app.core;

// Shrinker's name for kotlin.text.StringsKt: hands on to it.
public final class StringUtils {
    private StringUtils() {
    }

    // contains$default: bit 1 of mask = ignoreCase left out (false).
    public static boolean contains$default(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    // startsWith$default: bit 1 of mask = ignoreCase left out (false).
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    // replace$default: bit 2 of mask = ignoreCase left out (false).
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static String replace$default(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    // equals$default: bit 1 of mask = ignoreCase left out (false).
    public static boolean matches(String text, String other, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.equals(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean equals$default(String text, String other, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.equals(text, other, (mask & 2) == 0 && ignoreCase);
    }

    // split$default: bit 1 = ignoreCase left out (false), bit 2 = limit left out (0).
    public static java.util.List<String> split$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static java.util.List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
