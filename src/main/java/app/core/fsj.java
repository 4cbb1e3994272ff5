package app.core;

// Shrinker's name for kotlin.text.StringsKt: hands on to it.
public final class fsj {
    private fsj() {
    }

    // startsWith$default: bit 1 of mask = ignoreCase left out (false).
    public static boolean SeekBarPreference$SavedState(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    // contains$default: bit 1 of mask = ignoreCase left out (false).
    public static boolean SeekBarPreference$SavedState$1(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    // replace$default: bit 2 of mask = ignoreCase left out (false).
    public static String SeekBarPreference$SavedState$1(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    // split$default: bit 1 = ignoreCase left out (false), bit 2 = limit left out (0).
    public static java.util.List<String> RemoteActionCompatParcelizer(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static boolean writeToParcel(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String writeToParcel(String text, String delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static Integer SeekBarPreference$SavedState(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static boolean read(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
