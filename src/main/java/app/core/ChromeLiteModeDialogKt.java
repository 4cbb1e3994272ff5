/*
 * Shows a privacy dialog about a "lite mode" by filling the shared InstructionsDialog composable
 * from string and drawable resources. The trial flag picks one of two description strings and adds
 * a badge painter, and four fixed body lines, an upper-cased accept label and a footnote follow.
 * The two callbacks are wrapped in remembered lambdas that are rebuilt only when the caller passes
 * a different function. The body is skipped when every argument is reported unchanged and the
 * composer allows skipping. RestartLambda keeps the arguments so the scope can call the function
 * again on recomposition.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ChromeLiteModeDialogKt {
    /**
     * Bits 1, 2 and 4 of defaultFlags mark onDismiss, onConfirm and trial as omitted, so their
     * defaults apply. changedFlags carries the caller's change state in three-bit slots, one per
     * parameter.
     */
    public static final void ChromeLiteModeDialog(Function0<Unit> dismissAction, Function0<Unit> confirmAction, boolean trial, Composer composer, int changedFlags, int defaultFlags) {
        Composer restartGroup = composer.startRestartGroup(-552194110);
        ComposerKt.sourceInformation(restartGroup, "C(ChromeLiteModeDialog)P(!1,2)");
        Function0<Unit> onDismiss = dismissAction;
        Function0<Unit> onConfirm = confirmAction;
        // Nonzero when the caller omitted onDismiss; the same test picks the no-op default further
        // down.
        int dismissDefault = defaultFlags & 1;
        // Three change-tracking bits per parameter: onDismiss, onConfirm, trial
        int dirty = dismissDefault != 0 ? changedFlags | 6 : (changedFlags & 14) == 0 ? (restartGroup.changedInstance(onDismiss) ? 4 : 2) | changedFlags : changedFlags;
        // The onConfirm slot is masked by 112. An omitted argument is marked static (48);
        // otherwise the slot gets 32 if the instance differs from the last composition and 16 if
        // it is the same.
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= restartGroup.changedInstance(onConfirm) ? 32 : 16;
        }
        // The trial slot is masked by 896, with 384 for an omitted argument, 256 for a changed
        // value and 128 for an unchanged one.
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 896) == 0) {
            dirty |= restartGroup.changed(trial) ? 256 : 128;
        }
        // 731 keeps bit 0 and the two low bits of each slot, and 146 is 2|16|128, meaning all
        // three parameters are unchanged. For example, dirty = 146 with skipping allowed skips the
        // body. Any changed parameter, or the forced bit 0 set by a restart, runs it.
        if ((dirty & 731) != 146 || !restartGroup.getSkipping()) {
            // Defaults are filled in only on the path that composes, and each is replaced by a
            // shared singleton lambda or by false.
            if (dismissDefault != 0) {
                onDismiss = ChromeLiteModeDialogNoOp.INSTANCE;
            }
            if ((defaultFlags & 2) != 0) {
                onConfirm = ChromeLiteModeDialogSkip.INSTANCE;
            }
            if ((defaultFlags & 4) != 0) {
                trial = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-552194110, dirty, -1, "com.example.ui.privacy.composables.ChromeLiteModeDialog (ChromeLiteModeDialog.kt:23)");
            }
            // The group keeps the slot layout stable whether or not painterResource is called for
            // the badge.
            restartGroup.startReplaceableGroup(-484025485);
            // Outside trial mode no badge is loaded and null is passed on to the dialog.
            Painter badge = trial ? PainterResources_androidKt.painterResource(R.drawable.protection_badged, restartGroup, 0) : null;
            restartGroup.endReplaceableGroup();
            String title = StringResources_androidKt.stringResource(R.string.pps_chrome_lite_mode_title, restartGroup, 0);
            String description;
            // Each branch sits in its own group with a distinct key, so switching trial swaps
            // groups instead of misaligning remembered slots.
            if (trial) {
                restartGroup.startReplaceableGroup(-484025268);
                description = StringResources_androidKt.stringResource(R.string.pp_chrome_lite_mode_dialog_desc_trial, restartGroup, 0);
                restartGroup.endReplaceableGroup();
            } else {
                restartGroup.startReplaceableGroup(-484025166);
                description = StringResources_androidKt.stringResource(R.string.pp_chrome_lite_mode_dialog_desc, restartGroup, 0);
                restartGroup.endReplaceableGroup();
            }
            // The four strings are passed in this fixed order as the dialog's body lines.
            List bodyLines = CollectionsKt.listOf(StringResources_androidKt.stringResource(R.string.pp_chrome_lite_mode_dialog_next_body_line_2, restartGroup, 0), StringResources_androidKt.stringResource(R.string.pp_chrome_lite_mode_dialog_next_body_line_3, restartGroup, 0), StringResources_androidKt.stringResource(R.string.pps_chrome_lite_mode_body_3, restartGroup, 0), StringResources_androidKt.stringResource(R.string.pps_chrome_lite_mode_body_4, restartGroup, 0));
            // Locale.ROOT keeps the upper-casing the same on every device locale; a Turkish
            // locale, for example, would otherwise change how i is upper-cased.
            String acceptText = StringResources_androidKt.stringResource(R.string.accept, restartGroup, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(acceptText, "");
            String footnote = StringResources_androidKt.stringResource(R.string.pp_chrome_lite_mode_dialog_next_footnote, restartGroup, 0);
            restartGroup.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(restartGroup, "CC(remember)P(1):Composables.kt#9igjgp");
            // The remembered wrapper is keyed on onDismiss, so it survives recompositions while
            // the same callback instance is passed.
            boolean dismissChanged = restartGroup.changed(onDismiss);
            Object dismissCallback = restartGroup.rememberedValue();
            // A new wrapper is created on first composition, when the slot is still empty, or when
            // onDismiss has changed.
            if (dismissChanged || dismissCallback == Composer.Companion.getEmpty()) {
                dismissCallback = new DismissLambda(onDismiss);
                restartGroup.updateRememberedValue(dismissCallback);
            }
            restartGroup.endReplaceableGroup();
            Function0 rememberedDismiss = (Function0) dismissCallback;
            restartGroup.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(restartGroup, "CC(remember)P(1):Composables.kt#9igjgp");
            boolean confirmChanged = restartGroup.changed(onConfirm);
            Object confirmCallback = restartGroup.rememberedValue();
            // The wrapper for onConfirm uses the same keying rule as the dismiss wrapper above.
            if (confirmChanged || confirmCallback == Composer.Companion.getEmpty()) {
                confirmCallback = new ConfirmLambda(onConfirm);
                restartGroup.updateRememberedValue(confirmCallback);
            }
            restartGroup.endReplaceableGroup();
            // The dialog invokes only the remembered wrappers, never the raw callbacks. It gets
            // null for the fifth argument and false for the three booleans after the confirm
            // callback.
            InstructionsDialogKt.InstructionsDialog(badge, title, description, bodyLines, null, acceptText, footnote, rememberedDismiss, (Function0) confirmCallback, false, false, false, restartGroup, 8, 0, 3600);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Content emitted earlier stays in place unchanged.
            restartGroup.skipToGroupEnd();
        }
        // This may return null, and in that case no restart is registered for the scope.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the original changedFlags and defaultFlags rather than dirty, so
            // defaults are resolved again on restart.
            endRestartGroup.updateScope(new RestartLambda(onDismiss, onConfirm, trial, changedFlags, defaultFlags));
        }
    }

    /**
     * Wraps the caller's dismiss callback; each invoke forwards to it once and returns Unit.
     */
    private static final class DismissLambda extends Lambda<Unit> implements Function0<Unit> {
        private final Function0<Unit> onDismiss;

        DismissLambda(Function0<Unit> onDismiss) {
            super(0);
            this.onDismiss = onDismiss;
        }

        public final void dismiss() {
            onDismiss.invoke();
        }

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            dismiss();
            return Unit.INSTANCE;
        }
    }

    /**
     * Wraps the caller's confirm callback in the same way as DismissLambda.
     */
    private static final class ConfirmLambda extends Lambda<Unit> implements Function0<Unit> {
        private final Function0<Unit> onConfirm;

        ConfirmLambda(Function0<Unit> onConfirm) {
            super(0);
            this.onConfirm = onConfirm;
        }

        public final void confirm() {
            onConfirm.invoke();
        }

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            confirm();
            return Unit.INSTANCE;
        }
    }

    // Re-invokes the dialog with the same arguments when its scope recomposes
    private static final class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        /**
         * These fields hold the arguments of the last call so that restart can repeat it exactly.
         */
        private final Function0<Unit> onDismiss;
        private final Function0<Unit> onConfirm;
        private final boolean trial;
        private final int changedFlags;
        private final int defaultFlags;

        RestartLambda(Function0<Unit> onDismiss, Function0<Unit> onConfirm, boolean trial, int changedFlags, int defaultFlags) {
            super(2);
            this.onDismiss = onDismiss;
            this.onConfirm = onConfirm;
            this.trial = trial;
            this.changedFlags = changedFlags;
            this.defaultFlags = defaultFlags;
        }

        /**
         * The force argument is ignored. OR-ing 1 into changedFlags sets bit 0, which makes the
         * skip check fail and the body run again.
         */
        public final void restart(Composer composer, int force) {
            ChromeLiteModeDialog(onDismiss, onConfirm, trial, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        }

        @Override // kotlin.jvm.functions.Function2
        public Unit invoke(Composer composer, Integer force) {
            restart(composer, force.intValue());
            return Unit.INSTANCE;
        }
    }
}
