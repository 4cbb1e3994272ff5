/*
 * Composable row content for the subscription screen that draws one line of text, read from a
 * string resource and coloured with the text-on-primary colour. invoke unboxes the Compose change
 * flags and hands them to content, which either skips the group or emits the text.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;

final class SubscriptionContentLambda extends Lambda implements Function3 {
    public static final SubscriptionContentLambda INSTANCE;

    @Override
    public Object invoke(final Object obj, final Object obj2, final Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    SubscriptionContentLambda() {
        super(3);
    }

    static {
        SubscriptionContentLambda sub = new SubscriptionContentLambda();
        INSTANCE = sub;
    }

    public final void content(final RowScope modifier, final Composer composer, final int n) {
        // A null RowScope throws here before any composition work.
        Intrinsics.checkNotNullParameter(modifier, "");
        // Skips only when bits 0x01 and 0x40 are clear, 0x10 is set and the composer allows
        // skipping. For example, n = 0x10 masks to 0x10 and skips, while n = 0x11 masks to 0x11
        // and recomposes.
        if ((n & 0x51) == 0x10 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-798663422, n, -1, "com.telteno.ui.subscription.ComposableSingletons$SubscriptionViewComposablesKt.lambda-1.<anonymous> (SubscriptionViewComposables.kt:214)");
            }
            TextKt.Text(StringResources_androidKt.stringResource(R.string.subscription_string_c9, composer, 0), null, ColorResources_androidKt.colorResource(R.color.text_on_primary, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
