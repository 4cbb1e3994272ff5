/*
 * Composable body that draws one icon from a drawable resource, tinted with the text-on-primary
 * color resource and given a null content description. The single INSTANCE is wrapped as the first
 * ComposableSingletons lambda. invoke unboxes the flags and calls Content, which returns early
 * when the composer may skip.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TopBarContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final TopBarContent INSTANCE = new TopBarContent();

    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2133985333, i, -1, "com.example.ui.privacy.ComposableSingletons$ProtectionLogFragmentKt.lambda-1.<anonymous> (ProtectionLogFragment.kt:139)");
        }
        // painterResource and colorResource load the drawable and the color through the current
        // composition.
        IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.remote_message_filter_icon, composer, 0), null, null, ColorResources_androidKt.colorResource(R.color.text_on_primary, composer, 0), composer, 56, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    TopBarContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
