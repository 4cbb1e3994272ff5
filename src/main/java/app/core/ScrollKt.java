package app.core;

// Stands in for androidx.compose.foundation.ScrollKt where Java can't name its members: hands on to it.
public final class ScrollKt {
    private ScrollKt() {
    }

    // verticalScroll$default: mask bits 1..3 = enabled (true), flingBehavior (null), reverseScrolling (false) left out.
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseScrolling, int mask, Object marker) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled, (mask & 4) != 0 ? null : flingBehavior, (mask & 8) == 0 && reverseScrolling);
    }
}
