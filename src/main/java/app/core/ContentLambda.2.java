/*
 * Builds the error dialog's Compose content from the ErrorDialog argument bundle that
 * ErrorDialog.Companion.createBundle fills. Each read falls back to a string resource, or to null
 * or false, when the key or the whole bundle is absent. The values then go to InstructionsDialog
 * together with a PrimaryClick and a CancelClick that share the same dialog instance.
 */
package app.core;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ErrorDialogContentLambda extends Lambda implements Function2 {
    final ErrorDialog errorDialog;

    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int integer) {
        // When the changed flags report no new input and the composer allows skipping, the whole
        // body is skipped and the previous output is kept.
        if ((integer & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1587420291, integer, -1, "com.example.ui.app.ErrorDialog.onCreateView" +
                        ".<anonymous>.<anonymous>.<anonymous> (ErrorDialog.kt:117)");
            }

            Bundle arguments = errorDialog.getArguments();
            // getInt yields 0, not null, when the key is missing, so a bundle without an icon
            // gives 0 here; null arises only when there are no arguments at all.
            Integer iconResId = arguments != null ? arguments.getInt("icon_resource_id") : null;

            String title = arguments != null ? arguments.getString("title_key") : null;
            // The stringResource call runs only in the fallback case, so it sits in its own
            // replaceable group and the group structure stays the same whether or not a title was
            // supplied; the description, cancel text and icon groups below follow the same
            // pattern.
            composer.startReplaceableGroup(1515273383);
            if (title == null) {
                title = StringResources_androidKt.stringResource(R.string.ERROR_DIALOG_TITLE_TEXT,
                        composer, 0);
            }
            composer.endReplaceableGroup();

            String description = arguments != null ? arguments.getString("description_key") : null;
            composer.startReplaceableGroup(1515273542);
            if (description == null) {
                description = StringResources_androidKt.stringResource(R.string.ERROR_DIALOG_DESCRIPTION_TEXT, composer, 0);
            }
            composer.endReplaceableGroup();

            ArrayList<String> steps = arguments != null ? arguments.getStringArrayList("steps_list_key") : null;

            String cancelButtonText = arguments != null ? arguments.getString("cancel_button_text_key") : null;
            composer.startReplaceableGroup(1515273803);
            if (cancelButtonText == null) {
                cancelButtonText = StringResources_androidKt.stringResource(R.string.ACT_CANCEL, composer, 0);
            }
            composer.endReplaceableGroup();

            // Unlike the cancel text, the primary text has no fallback, so null reaches
            // InstructionsDialog when none was supplied.
            String primaryButtonText = arguments != null ? arguments.getString("primary_button_text_key") : null;

            // getBoolean returns false for a missing key, so each flag is off unless it was stored
            // as true.
            boolean emphasizeCancel = arguments != null && arguments.getBoolean("emphasize_cancel_button");
            boolean emphasizePrimary = arguments != null
                    && arguments.getBoolean("emphasize_primary_button");
            boolean verticalButtons = arguments != null && arguments.getBoolean("vertical_buttons");

            composer.startReplaceableGroup(1515274377);
            // Both null and 0 mean no icon; for example a bundle built with iconResId null stores
            // no key, getInt returns 0, and the painter stays null.
            Painter iconPainter = iconResId != null && iconResId != 0 ?
                    PainterResources_androidKt.painterResource(iconResId, composer, 0) : null;
            composer.endReplaceableGroup();

            InstructionsDialogKt.InstructionsDialog(iconPainter,
                    title,
                    description,
                    steps,
                    null,
                    cancelButtonText,
                    primaryButtonText,
                    new CancelClick(errorDialog),
                    new PrimaryClick(errorDialog),
                    emphasizeCancel,
                    emphasizePrimary,
                    verticalButtons,
                    composer,
                    4104,
                    0,
                    16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ErrorDialogContentLambda(ErrorDialog errorDialog) {
        super(2);
        this.errorDialog = errorDialog;
    }
}
