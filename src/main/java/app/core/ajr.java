package app.core;

// Shrinker's name for androidx.compose.ui.draw.DrawModifierKt: hands on to it.
public final class ajr {
    private ajr() {
    }

    public static androidx.compose.ui.Modifier read(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<? super androidx.compose.ui.graphics.drawscope.DrawScope, kotlin.Unit> onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, onDraw);
    }
}
