/*
 * Adapts ContentRenderer.render to a four-argument Compose lambda: the generic invoke unboxes the
 * Dp to its float and the changed flags to an int, and the typed invoke decides whether the render
 * call can be skipped.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HolderContentLambda extends Lambda implements Function4 {
    public static final HolderContentLambda INSTANCE;

    public final void invoke(ContentScope scope, float f, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(scope, "");
        // Bits under mask 14 hold the scope's change state; when the caller left them unset, the
        // composer is asked, setting 4 for changed and 2 for unchanged.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 112 is the slot for the float argument, with 32 meaning changed and 16 meaning
        // unchanged.
        if ((changed & 112) == 0) {
            dirty |= composer.changed(f) ? 32 : 16;
        }
        // The body is skipped only when the masked flags report the arguments unchanged and the
        // composer is allowed to skip.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the change bits for the scope and the float are forwarded, and the last
            // argument, 4092, is the defaults bitmask for the trailing parameters.
            ContentRenderer.render(scope, f, null, false, false, false, 0L, 0L, null, 0f, false, 0f, composer, dirty & 14 | dirty & 112, 0, 4092);
        }
    }

    @Override
    public Object invoke(Object invoke, Object invoke2, Object invoke3, Object invoke4) {
        invoke((ContentScope) invoke, ((Dp) invoke2).getValue(), (Composer) invoke3, ((Number) invoke4).intValue());
        return Unit.INSTANCE;
    }

    static {
        HolderContentLambda contentLambda = new HolderContentLambda();
        INSTANCE = contentLambda;
    }

    /**
     * Arity 4 matches the Function4 interface.
     */
    HolderContentLambda() {
        super(4);
    }
}
