/*
 * Picks and shows a dialog about background restrictions, built on InstructionsDialog, from a flag
 * and a BackgroundRestrictionState. Nothing is drawn unless both are non-null. Otherwise one of
 * three sets of title, message, icon and OK label is chosen, onResult is told whether a restricted
 * case applies, and a Ref.BooleanRef records what the OK button reports to onCheckedChange through
 * CheckedChangeCallback. The dismiss button calls onDismiss directly, and RestartContent lets
 * Compose rerun the function with the same arguments.
 */
package app.core;

import androidx.annotation.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RestrictionErrorDialogKt {

    /**
     * Public entry point that forwards every argument unchanged to the private content function.
     */
    public static final void RestrictionErrorDialog(
            @Nullable Boolean shouldShowDialog,
            @Nullable BackgroundRestrictionState restrictionState,
            Function1<? super Boolean, Unit> onCheckedChange,
            Function0<Unit> onDismiss,
            Function1<? super Boolean, Unit> onResult,
            @Nullable Composer composer,
            final int changed) {
        RestrictionErrorDialogContent(
                shouldShowDialog,
                restrictionState,
                onCheckedChange,
                onDismiss,
                onResult,
                composer,
                changed);
    }

    private static final void RestrictionErrorDialogContent(
            @Nullable Boolean shouldShowDialog,
            @Nullable BackgroundRestrictionState restrictionState,
            Function1<? super Boolean, Unit> onCheckedChange,
            Function0<Unit> onDismiss,
            Function1<? super Boolean, Unit> onResult,
            @Nullable Composer composer,
            final int changed) {
        // Opens a restart group so this body can be recomposed on its own; endRestartGroup at the
        // end closes it on every path, including when nothing is shown.
        var composer2 = composer.startRestartGroup(-690761688);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-690761688, changed, -1,
                    "com.example.ui.app.RestrictionErrorDialog (BackgroundRestrictionErrorDialog.kt:123)");
        }
        // With either input null the function composes nothing but still closes the group and
        // registers its restart scope.
        if (shouldShowDialog != null && restrictionState != null) {
            String dialogTitle;
            String dialogText;
            Painter painter;
            // Holds the value the OK button will pass to onCheckedChange; each branch sets it
            // before CheckedChangeCallback captures the reference.
            var shouldChangeValue = new Ref.BooleanRef();

            String okButtonText;
            // Battery case applies only when the dialog is requested, background use is restricted
            // and battery optimizations are not ignored. Example: shouldShowDialog false with a
            // restricted state skips this and takes the data-usage branch, while an unrestricted
            // state takes the reminder branch whatever the flag.
            if (shouldShowDialog && restrictionState.isBackgroundRestricted()
                    && !restrictionState.isIgnoringBatteryOptimizations()) {
                // Each branch opens its own replaceable group with a distinct key, so the resource
                // calls of one branch are not matched against another's when the chosen branch
                // changes.
                composer2.startReplaceableGroup(-1101090925);
                dialogTitle = StringResources_androidKt.stringResource(
                        R.string.RESTRICTION_DIALOG_TITLE_BATTERY, composer2, 0);

                String textArgument = StringResources_androidKt.stringResource(R.string.RESTRICTION_DIALOG_TEXT_ARGUMENT, composer2, 0);
                // The shared text argument is formatted into this branch's message through
                // stringResource's format arguments.
                dialogText = StringResources_androidKt.stringResource(R.string.RESTRICTION_DIALOG_TEXT_BATTERY, new Object[]{textArgument}, composer2, 64);

                okButtonText = StringResources_androidKt.stringResource(R.string.OK, composer2, 0);
                painter = PainterResources_androidKt.painterResource(R.drawable.ic_battery_unknown, composer2, 0);
                // OK in this case reports true to onCheckedChange; both other branches report
                // false.
                shouldChangeValue.element = true;
                // onResult runs during composition, so it fires each time this body composes
                // rather than on a click; it receives true for both restricted branches and false
                // for the reminder.
                onResult.invoke(true);
                composer2.endReplaceableGroup();
            } else if (restrictionState.isBackgroundRestricted()) {
                composer2.startReplaceableGroup(-1101090216);
                dialogTitle = StringResources_androidKt.stringResource(
                        R.string.RESTRICTION_DIALOG_TITLE_DATA_USAGE, composer2, 0);

                String textArgument = StringResources_androidKt.stringResource(R.string.RESTRICTION_DIALOG_TEXT_ARGUMENT, composer2, 0);
                dialogText = StringResources_androidKt.stringResource(R.string.RESTRICTION_DIALOG_TEXT_DATA_USAGE, new Object[]{textArgument}, composer2, 64);

                okButtonText = StringResources_androidKt.stringResource(R.string.ACTION_GENERAL_OK, composer2, 0);
                // Uses the same battery icon as the first branch; only the reminder uses the
                // data-usage icon.
                painter = PainterResources_androidKt.painterResource(R.drawable.ic_battery_unknown, composer2, 0);
                shouldChangeValue.element = false;
                onResult.invoke(true);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-1101089583);
                dialogTitle = StringResources_androidKt.stringResource(
                        R.string.RESTRICTION_DIALOG_TITLE_DATA_USAGE_REMINDER, composer2, 0);

                String textArgument = StringResources_androidKt.stringResource(R.string.RESTRICTION_DIALOG_TEXT_ARGUMENT, composer2, 0);
                dialogText = StringResources_androidKt.stringResource(R.string.RESTRICTION_DIALOG_TEXT_DATA_USAGE_REMINDER, new Object[]{textArgument}, composer2, 64);

                okButtonText = StringResources_androidKt.stringResource(R.string.ACTION_GENERAL_OK, composer2, 0);
                painter = PainterResources_androidKt.painterResource(R.drawable.ic_data_usage, composer2, 0);
                shouldChangeValue.element = false;
                onResult.invoke(false);
                composer2.endReplaceableGroup();
            }

            String title = dialogTitle;
            String message = dialogText;
            Painter icon = painter;
            // The dismiss label is the same in every branch.
            String dismissButtonText = StringResources_androidKt.stringResource(R.string.NOT_NOW, composer2, 0);
            String confirmButtonText = okButtonText;

            boolean emphasizeCancel = false;
            boolean emphasizePrimary = false;
            boolean verticalButtons = false;

            // Combines fixed bits with some of the caller's changed bits; the three values are
            // passed as InstructionsDialog's trailing integer arguments.
            var composeFlags = 0xc08 | ((changed << 12) & 0x1c00000);
            var composeChanged = 0;
            var defaultsChanged = 3600;

            // No steps list is passed; the primary button runs CheckedChangeCallback and the
            // cancel button runs onDismiss.
            InstructionsDialogKt.InstructionsDialog(icon,
                    title,
                    message,
                    null,
                    null,
                    dismissButtonText,
                    confirmButtonText,
                    onDismiss,
                    new CheckedChangeCallback(shouldChangeValue, onCheckedChange),
                    emphasizeCancel,
                    emphasizePrimary,
                    verticalButtons,
                    composer2,
                    composeFlags,
                    composeChanged,
                    defaultsChanged
            );
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means no restart lambda is registered for this call.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-enters through the public function with the same arguments
            // captured here.
            scope.updateScope((Function2) (new RestartContent(
                    shouldShowDialog,
                    restrictionState,
                    onCheckedChange,
                    onDismiss,
                    onResult,
                    changed)));
        }
    }

    /**
     * Captures one call's arguments so Compose can repeat that call when the scope is invalidated.
     */
    static final class RestartContent extends Lambda implements Function2 {
        final Boolean shouldShowDialog;
        final BackgroundRestrictionState state;
        final Function1<Boolean, Unit> onCheckedChange;
        final Function0<Unit> onDismiss;
        final Function1<Boolean, Unit> onResult;
        final int changed;

        public Object invoke(Object p1, Object p2) {
            content((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Re-invokes RestrictionErrorDialog with the stored arguments, passing changed with its
         * lowest bit set through updateChangedFlags.
         */
        public final void content(Composer composer, int integer) {
            RestrictionErrorDialogKt.RestrictionErrorDialog(
                    shouldShowDialog,
                    state,
                    onCheckedChange,
                    onDismiss,
                    onResult,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }

        RestartContent(
                Boolean shouldShowDialog,
                BackgroundRestrictionState backgroundRestrictionState,
                Function1<? super Boolean, Unit> onCheckedChange,
                Function0<Unit> onDismiss,
                Function1<? super Boolean, Unit> onResult,
                int changed) {
            super(2);
            this.shouldShowDialog = shouldShowDialog;
            this.state = backgroundRestrictionState;
            this.onCheckedChange = (Function1<Boolean, Unit>) onCheckedChange;
            this.onDismiss = onDismiss;
            this.onResult = (Function1<Boolean, Unit>) onResult;
            this.changed = changed;
        }
    }

    /**
     * Bridges the OK button's no-argument click to onCheckedChange, reading the shared BooleanRef
     * at click time, so it reports the value set by the branch that last composed.
     */
    static final class CheckedChangeCallback extends Lambda implements Function0 {
        final Ref.BooleanRef shouldChangeValue;
        final Function1<Boolean, Unit> onCheckedChange;

        public Object invoke() {
            notifyChanged();
            return Unit.INSTANCE;
        }

        public final void notifyChanged() {
            onCheckedChange.invoke(shouldChangeValue.element);
        }

        CheckedChangeCallback(
                final Ref.BooleanRef booleanRef,
                Function1<? super Boolean, Unit> onCheckedChange) {
            super(0);
            this.shouldChangeValue = booleanRef;
            this.onCheckedChange = (Function1<Boolean, Unit>) onCheckedChange;
        }
    }
}
