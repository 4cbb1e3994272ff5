package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The static composable lambdas of AvViewKt: the content of the cancel button shown while a scan
 * runs (its label in the button's text colour).
 */
public final class AvViewSingletons {
    public static final AvViewSingletons INSTANCE = new AvViewSingletons();

    public static Function3<RowScope, Composer, Integer, Unit> cancelContent =
            (Function3) ComposableLambdaKt.composableLambdaInstance(-1205638811, false, CancelContent.INSTANCE);

    private AvViewSingletons() {
    }

    public final Function3<RowScope, Composer, Integer, Unit> getCancelContent() {
        return cancelContent;
    }

    static final class CancelContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
        static final CancelContent INSTANCE = new CancelContent();

        CancelContent() {
            super(3);
        }

        @Override
        public Unit invoke(RowScope scope, Composer composer, Integer changed) {
            if ((changed.intValue() & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextKt.Text(StringResources_androidKt.stringResource(R.string.cancel, composer, 0),
                        TestTagKt.testTag(Modifier.Companion, "antivirus_cancelbuttontext"),
                        ColorResources_androidKt.colorResource(R.color.av_cancel_button_text, composer, 0),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
            }
            return Unit.INSTANCE;
        }
    }
}
