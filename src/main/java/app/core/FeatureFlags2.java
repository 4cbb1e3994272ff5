/*
 * Supplies a primary button's enabled flag and height through Compose live literals, so tooling
 * can change the values while the app runs.
 */
package app.core;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

public final class FeatureFlags2 {
    private static String label = "OK";
    private static State<Integer> heightState;
    private static State<Boolean> enabledState;
    public static final FeatureFlags2 INSTANCE = new FeatureFlags2();
    private static boolean enabledDefault = true;
    private static int heightDefault = 48;


    public final boolean isEnabled() {
        // With live literals off, the fixed default comes back and no State is created.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return enabledDefault;
        }

        State<Boolean> state = enabledState;
        // The State is created on the first call and cached in the static field; later calls read
        // its current value.
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$param-enabled$fun-UCFPrimaryButton", enabledDefault);
            enabledState = state;
        }
        return state.getValue();
    }

    public final int getHeight() {

        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return heightDefault;
        }
        State<Integer> state = heightState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-heightIn$val-tmp1_modifier$fun-UCFPrimaryButton", heightDefault);
            heightState = state;
        }
        return state.getValue();
    }


}
