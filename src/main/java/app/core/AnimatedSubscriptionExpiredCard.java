/*
 * Shows a subscription card inside an AnimatedVisibility container that appears and disappears
 * with the visible flag, and picks the card's texts from the expired and suspended flags. The
 * outer function builds a change bitmask from the caller's flags and the composer. It skips when
 * nothing changed, and otherwise composes AnimatedVisibility around a CardContent lambda.
 * CardContent resolves a title, an optional subtitle and an optional uppercase button label, and
 * hands them with onClick to SubscriptionExpiredCard. After the restart group closes, a Content
 * lambda is registered that re-invokes the function with the same arguments.
 */
package app.core;

import java.util.Locale;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AnimatedSubscriptionExpiredCard {
    /**
     * Bits 1, 2, 4 and 8 of default$iv mark visible, expired, suspended and onClick as defaulted.
     * Only onClick gets a substitute value (NoOpAction); the three booleans are used as passed.
     */
    public static final void AnimatedSubscriptionExpiredCard(boolean visible, boolean expired, boolean suspended, Function0<Unit> onClick, Composer parentComposer, int changed, int default$iv) {
        int i;
        Function0<Unit> function0;
        // Content of the card shown inside the animated container
        final class CardContent extends Lambda implements Function3 {
            /**
             * $changed holds the outer function's computed flags, of which only the onClick bits
             * are forwarded at the final call.
             */
            final boolean $expired;
            final Function0<Unit> $onClick;
            final boolean $suspended;
            final int $changed;

            CardContent(boolean isExpired, boolean isSuspended, Function0<Unit> action, int flags) {
                super(3);
                this.$expired = isExpired;
                this.$suspended = isSuspended;
                this.$onClick = action;
                this.$changed = flags;
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                content((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void content(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i2) {
                String stringResource;
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-267226028, i2, -1, "com.example.ui.composables.AnimatedSubscriptionExpiredCard.<anonymous> (AnimatedSubscriptionExpiredCard.kt:42)");
                }
                // Expired takes precedence over suspended: with expired and suspended both true,
                // the _568 title is chosen.
                String stringResource2 = StringResources_androidKt.stringResource(this.$expired ? R.string.animated_subscription_expired_card_string_568 : this.$suspended ? R.string.animated_subscription_expired_card_string_566 : R.string.animated_subscription_expired_card_string_569, composer, 0);
                // Wrapping each conditional stringResource call in its own replaceable group keeps
                // the composer's slot positions consistent when a call appears or disappears as
                // suspended or expired flips.
                composer.startReplaceableGroup(-1394612359);
                // The subtitle exists only for the suspended state; in every other state it is
                // null.
                String stringResource3 = this.$suspended ? StringResources_androidKt.stringResource(R.string.animated_subscription_expired_card_string_565, composer, 0) : null;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1394612216);
                // A suspended card gets no button label (null). Otherwise the label is taken from
                // the expired or the non-expired resource and then uppercased.
                if (!this.$suspended) {
                    if (this.$expired) {
                        composer.startReplaceableGroup(-1394612171);
                        stringResource = StringResources_androidKt.stringResource(R.string.animated_subscription_expired_card_string_e8, composer, 0);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1394612070);
                        stringResource = StringResources_androidKt.stringResource(R.string.animated_subscription_expired_card_string_567, composer, 0);
                        composer.endReplaceableGroup();
                    }
                    // Locale.ROOT keeps the uppercasing independent of the device locale, so
                    // letters such as "i" map the same way everywhere.
                    String upperCase = stringResource.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "");
                    stringResource = upperCase;
                } else {
                    stringResource = null;
                }
                composer.endReplaceableGroup();
                // Masking with 7168 (bits 10 to 12) keeps only onClick's flag bits, which sit at
                // the same position as the fourth parameter here.
                SubscriptionExpiredCardKt.SubscriptionExpiredCard(stringResource2, stringResource3, stringResource, this.$onClick, composer, this.$changed & 7168, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // The restart group lets the registered Content lambda re-run just this function. Its key
        // matches the one passed to traceEventStart below.
        Composer startRestartGroup = parentComposer.startRestartGroup(-888537220);
        ComposerKt.sourceInformation(startRestartGroup, "C(AnimatedSubscriptionExpiredCard)P(3,1)");
        // Change-tracking flags, three bits per parameter
        int i2 = (default$iv & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (startRestartGroup.changed(visible) ? 4 : 2) : changed;
        if ((default$iv & 2) != 0) {
            i2 |= 48;
        } else if ((changed & 112) == 0) {
            i2 |= startRestartGroup.changed(expired) ? 32 : 16;
        }
        if ((default$iv & 4) != 0) {
            i2 |= 384;
        } else if ((changed & 896) == 0) {
            i2 |= startRestartGroup.changed(suspended) ? 256 : 128;
        }
        if ((default$iv & 8) != 0) {
            i = i2 | 3072;
            function0 = onClick;
        } else if ((changed & 7168) == 0) {
            function0 = onClick;
            i = i2 | (startRestartGroup.changed(function0) ? 2048 : 1024);
        } else {
            function0 = onClick;
            i = i2;
        }
        // 5851 selects bit 0 plus the low two bits of each parameter's slot, and 1170 equals
        // 2|16|128|1024, meaning "same" for all four with bit 0 clear. Skipping therefore happens
        // only when every parameter is reported unchanged and the composer allows it.
        if ((5851 & i) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The default onClick is substituted only after the skip test, so a skipped pass
            // leaves function0 as passed in.
            if ((default$iv & 8) != 0) {
                function0 = (Function0) NoOpAction.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-888537220, i, -1, "com.example.ui.composables.AnimatedSubscriptionExpiredCard (AnimatedSubscriptionExpiredCard.kt:32)");
            }
            // (i & 14) forwards only visible's flag bits as AnimatedVisibility's first parameter.
            // The composable lambda's key matches the trace key inside CardContent, and it is
            // created tracked.
            AnimatedVisibilityKt.AnimatedVisibility(visible, null, EventConfigs.INSTANCE.batchConfig(), EventConfigs.INSTANCE.configBase(), null, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -267226028, true, new CardContent(expired, suspended, function0, i)), startRestartGroup, (i & 14) | 200064, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can invalidate it; otherwise
        // Content is stored so Compose can recompose this card on its own.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) new Content(visible, expired, suspended, function0, changed, default$iv));
        }
    }

    // Recomposes the card with the same arguments
    private static final class Content extends Lambda implements Function2 {
        /**
         * These fields capture the caller's original changed and default$iv values rather than the
         * computed flags, so a restart recomputes the flags from scratch.
         */
        final boolean $expired;
        final boolean $suspended;
        final Function0<Unit> $onClick;
        final int $changed;
        final int $default;
        final boolean $visible;

        Content(boolean visible, boolean expired, boolean suspended, Function0<Unit> onClick, int changed, int defaults) {
            super(2);
            this.$visible = visible;
            this.$expired = expired;
            this.$suspended = suspended;
            this.$onClick = onClick;
            this.$changed = changed;
            this.$default = defaults;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invokeContent((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invokeContent(Composer composer, int i) {
            // OR-ing 1 sets bit 0 before updateChangedFlags adjusts the flags. Because the skip
            // test at 104 needs that bit clear, a restarted call recomposes instead of skipping.
            AnimatedSubscriptionExpiredCard(this.$visible, this.$expired, this.$suspended, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        }
    }
}
