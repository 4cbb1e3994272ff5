package app.core;

// Stands in for androidx.compose.ui.semantics.SemanticsModifierKt where Java can't name its members: hands on to it.
public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    // semantics$default: bit 0 of mask = mergeDescendants left out (false).
    public static androidx.compose.ui.Modifier semantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1<? super androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit> properties, int mask, Object marker) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, (mask & 1) == 0 && mergeDescendants, properties);
    }
}
