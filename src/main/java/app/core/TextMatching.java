package app.core;

// Shrinker's name for kotlin.text.StringsKt: hands on to it.
public final class TextMatching {
    private TextMatching() {
    }

    // startsWith$default: bit 1 of mask = ignoreCase left out (false).
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    // endsWith$default: bit 1 of mask = ignoreCase left out (false).
    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    // lastIndexOf$default: bit 1 = startIndex left out (lastIndex), bit 2 = ignoreCase left out (false).
    public static int lastIndexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.lastIndexOf(text, string, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
