/*
 * Singleton holding two Compose transitions that the static initializer builds once and the
 * accessors return unchanged. batchConfig scales and fades content in, and configBase collapses it
 * toward its top and fades it out. All four parts use 400 ms tweens.
 */
package app.core;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;

public final class EventConfigs {
    public static final EventConfigs INSTANCE = new EventConfigs();
    private static final ExitTransition configBase;
    private static final EnterTransition batchConfig;

    private EventConfigs() {
    }

    public final EnterTransition batchConfig() {
        return batchConfig;
    }

    public final ExitTransition configBase() {
        return configBase;
    }

    static {
        // Enter transition: scales up from zero size while fading in from full transparency, each
        // over 400 ms with no delay; plus makes the two run together.
        batchConfig = EnterExitTransitionKt.scaleIn((FiniteAnimationSpec) AnimationSpecKt.tween(400, 0, null, 6, null), 0.0F, 0L, 6, null)
                .plus(EnterExitTransitionKt.fadeIn((FiniteAnimationSpec) AnimationSpecKt.tween(400, 0, null, 6, null), 0.0F, 2, null));
        // Despite its name, standardEasing holds the Top vertical alignment, which makes the
        // content shrink toward its top edge.
        Alignment.Vertical standardEasing = Alignment.Companion.getTop();
        // Exit transition: collapses vertically toward that top edge while fading out, each over
        // 400 ms.
        configBase = EnterExitTransitionKt.shrinkVertically((FiniteAnimationSpec) AnimationSpecKt.tween(400, 0, null, 6, null), standardEasing, false, null, 12, null)
                .plus(EnterExitTransitionKt.fadeOut((FiniteAnimationSpec) AnimationSpecKt.tween(400, 0, null, 6, null), 0.0F, 2, null));
    }
}
