/*
 * Holds one shared composable lambda that draws the filter icon, so any filter button can reuse
 * the same instance instead of building a new one on each composition.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.core.IconKt;

public final class RemoteMessageComposables {
    public static final RemoteMessageComposables INSTANCE = new RemoteMessageComposables();

    /**
     * Created once when the class loads, with the tracking flag false; the body is a static method
     * reference, so it captures no values that could change.
     */
    public static Function2<Composer, Integer, Unit> filterButtonContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-767385262, false, (Function2<Composer, Integer, Unit>) RemoteMessageComposables::filterIcon);

    public final Function2<Composer, Integer, Unit> getFilterButtonContent() {
        return filterButtonContent;
    }

    static Unit filterIcon(Composer composer, int changed) {
        // Nothing changed: reuse the previous composition.
        if ((changed & 0xb) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-767385262, changed, -1, "com.example.ui.remoteactions.ComposableSingletons$RemoteMessageListFragmentKt.lambda-1.<anonymous> (RemoteMessageListFragment.kt:153)");
            }
            // Loads the filter drawable and the text-on-primary color through the composer, so
            // both follow the current configuration, and passes them to Icon with the two middle
            // arguments left null.
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.remote_message_filter_icon, composer, 0), null, null,
                    ColorResources_androidKt.colorResource(R.color.text_on_primary, composer, 0), composer, 56, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
