package app.core;

// Shrinker's name for androidx.compose.ui.text.font.FontFamilyKt: hands on to it.
public final class bja {
    private bja() {
    }

    public static androidx.compose.ui.text.font.FontFamily read(androidx.compose.ui.text.font.Font... fonts) {
        return androidx.compose.ui.text.font.FontFamilyKt.FontFamily(kotlin.collections.ArraysKt.asList(fonts));
    }
}
