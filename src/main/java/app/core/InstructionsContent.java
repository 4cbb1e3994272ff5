/*
 * Composes the body of the dialog card: a vertically scrolling, centered column holding, in order,
 * an optional image, title and description, one icon-and-text row per instruction, an optional
 * bottom description and the buttons. When confirm is true the buttons are stacked full-width in a
 * column; otherwise they sit in an end-aligned row with cancel first. Every value comes from
 * fields set once by the constructor. changed and changed1 carry the caller's Compose state bits,
 * which are sliced to pass per-argument bits to the texts and buttons. Each start call on the
 * composer has a matching end call in the same branch, which keeps the slot table aligned whether
 * optional parts are present or not.
 */
package app.core;

import java.util.List;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import app.core.TextAlignCalls;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.core.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.core.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import app.core.TextKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

final class InstructionsContent extends Lambda implements Function2 {
    /**
     * Optional image shown at the top; null leaves it out.
     */
    final Painter painter;
    final String title;
    /**
     * A TextAlign value used only for the title. InstructionsDialog passes center when there are
     * no bullet points and start otherwise.
     */
    final int titleStyle;
    /**
     * The caller's first state-bit word, with three bits per InstructionsDialog argument; shifts
     * below move each argument's bits into the slot a text or button expects.
     */
    final int changed;
    final String description;
    /**
     * Each entry becomes one icon-and-text row; null or empty gives no rows.
     */
    final List<String> instructions;
    final String bottomDescription;
    /**
     * Chooses the button layout: true stacks the buttons in a column, false puts them in an
     * end-aligned row. InstructionsDialog fills it from its dismissOnBackPress argument.
     */
    final boolean confirm;
    /**
     * InstructionsDialog passes its cancelButtonText here, paired with onAction, which receives
     * cancelButtonClicked. The resulting button is tagged dialog_actionbutton.
     */
    final String actionText;
    /**
     * InstructionsDialog passes its actionButtonText here, paired with onCancel, which receives
     * actionButtonClicked. The resulting button is tagged dialog_cancelbutton.
     */
    final String cancelText;
    final Function0<Unit> onAction;
    /**
     * Filled from isActionIsDismiss; passed as isContained for the dialog_actionbutton button, so
     * it picks that button's colors.
     */
    final boolean dismissible;
    /**
     * The caller's second state-bit word; its lowest slot (bits 1-3) holds the bits for the
     * argument stored in dismissible.
     */
    final int changed1;
    final Function0<Unit> onCancel;
    /**
     * Filled from enableDismissButton; passed as isContained for the dialog_cancelbutton button.
     */
    final boolean enabled;

    InstructionsContent(Painter painter, String title, int titleStyle, int changed, String description, List<String> instructions,
                        String bottomDescription, boolean confirm, String actionText, String cancelText, Function0<Unit> onAction, boolean dismissible,
                        int changed1, Function0<Unit> onCancel, boolean enabled) {
        // Arity 2: Compose calls this lambda with a Composer and the state bits.
        super(2);
        this.painter = painter;
        this.title = title;
        this.titleStyle = titleStyle;
        this.changed = changed;
        this.description = description;
        this.instructions = instructions;
        this.bottomDescription = bottomDescription;
        this.confirm = confirm;
        this.actionText = actionText;
        this.cancelText = cancelText;
        this.onAction = onAction;
        this.dismissible = dismissible;
        this.changed1 = changed1;
        this.onCancel = onCancel;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Compose calls the generic entry point; the boxed state bits are unboxed before the typed
        // invoke runs.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips only when the masked bits equal 2, meaning nothing changed and no forced
        // recompose, and the composer permits skipping. In that case skipToGroupEnd keeps the
        // earlier output.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1427215657, $changed, -1,
                        "com.telteno.ui.composables.InstructionsDialog.<anonymous>.<anonymous>.<anonymous> (InstructionsDialog.kt:142)");
            }
            Alignment.Horizontal top = Alignment.Companion.getCenterHorizontally();
            // The column is padded by alert_width_in_default and scrolls vertically with a
            // remembered scroll state, so long instruction lists stay reachable inside the card.
            Modifier columnModifier = ScrollKt.verticalScroll(PaddingKt.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default, $composer, 0)), androidx.compose.foundation.ScrollKt.rememberScrollState(0, $composer, 0, 1), false,
                    null, false, 14, null);
            Painter image = painter;
            String title = this.title;
            int titleStyle = this.titleStyle;
            int changed = this.changed;
            String description = this.description;
            List<String> instructions = this.instructions;
            String bottomDescription = this.bottomDescription;
            boolean confirm = this.confirm;
            String actionText = this.actionText;
            String cancelText = this.cancelText;
            Function0<Unit> onAction = this.onAction;
            boolean dismissible = this.dismissible;
            int changed1 = this.changed1;
            Function0<Unit> onCancel = this.onCancel;
            boolean enabled = this.enabled;
            // Opens the column's layout group. The end calls at the bottom of this method close it
            // and its inner groups in reverse order.
            $composer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation($composer, "");
            // The flag 48 is 3 << 4, marking the alignment argument (slot 1) as static.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), top, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation($composer, "");
            // The composite key hash and the current CompositionLocal map are captured before the
            // node exists, so they can be stored on it below.
            int id$iv$iv$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap cc$iv$iv = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> r$iv$iv$iv = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized$iv$iv = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On recomposition the existing layout node is reused; a new one is created only while
            // inserting, so the node keeps its identity across updates.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(r$iv$iv$iv);
            } else {
                $composer.useNode();
            }
            // The measure policy and the resolved locals are set on the node through the updater
            // before the modifier is applied.
            Composer updater = ComposeRuntimeCalls.updaterOf($composer);
            ComposeRuntimeCalls.updaterSet(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(updater, cc$iv$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 super$iv$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it no longer matches the remembered
            // value, which avoids a redundant node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(id$iv$iv$iv))) {
                updater.updateRememberedValue(Integer.valueOf(id$iv$iv$iv));
                updater.apply(Integer.valueOf(id$iv$iv$iv), super$iv$iv$iv);
            }
            // Applies columnModifier (padding and scroll) to the node.
            materialized$iv$iv.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart($composer, 276693570, "");
            ColumnScope this_$iv$iv = (ColumnScope) ColumnScopeInstance.INSTANCE;
            $composer.startReplaceableGroup(1014415399);
            // Group 1014415399 wraps the image even when there is none, so the groups after it
            // keep the same positions between compositions.
            if (image != null) {
                // The image is sized by instructions_content_dimen_b3 and padded with
                // alert_width_in_default. The flag 120 sets the default bits for alignment,
                // contentScale, alpha and colorFilter (8 + 16 + 32 + 64).
                ImageKt.Image(image, null,
                        PaddingKt.padding(SizeKt.size((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.instructions_content_dimen_b3, $composer, 0)), 0.0F, 0.0F, 0.0F,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default, $composer, 0), 7, null),
                        null, null, 0.0F, null, $composer, 56, 120);
            }
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(1014416022);
            if (title != null) {
                // The title uses the theme's H5 style, fills the width and is aligned by
                // titleStyle. changed >> 3 & 14 moves the title's bits (bits 4-6 of changed) into
                // the first slot of the Text call.
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH5();
                TextKt.Text(title,
                        TestTagKt.testTag(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default, $composer, 0), 7, null), "dialog_title"), 0L, 0L, null, null, null,
                        0L, null, TextAlignCalls.box(titleStyle), 0L, 0, false, 0, 0, null, textStyle,
                        $composer, changed >> 3 & 14, 0, 65020);
            }
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(1014416715);
            if (description != null) {
                // The description uses H6 with a 24 sp line height and the dialog_description tag.
                // changed >> 6 & 14 moves its bits (bits 7-9) into the first slot.
                TextStyle textStyle2 = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH6();
                long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(24);
                TextKt.Text(description,
                        TestTagKt.testTag((Modifier) Modifier.Companion, "dialog_description"),
                        0L, 0L,
                        null, null, null, 0L, null,
                        null, lineHeight, 0, false,
                        0, 0, null, textStyle2, $composer, changed >> 6 & 14 | 48, 6, 64508);
            }
            $composer.endReplaceableGroup();
            // Five icon resources, used by position: the instruction at index 0 gets the first,
            // and so on.
            List icons = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.instructions_content_icons_1), Integer.valueOf(R.drawable.instructions_content_icons_2),
                    Integer.valueOf(R.drawable.instructions_content_drawable_140), Integer.valueOf(R.drawable.instructions_content_drawable_141), Integer.valueOf(R.drawable.instructions_content_drawable_142)});
            $composer.startReplaceableGroup(1014417508);
            // A null list skips the rows and an empty list loops zero times. In both cases the
            // surrounding group is still opened and closed, so later groups keep their places.
            if (instructions != null) {
                int index = 0;
                for (String instruction : instructions) {
                    Arrangement.Horizontal top2 = Arrangement.INSTANCE.getStart();
                    // Each row fills the width and is padded by about_app_horizontal from the
                    // content above it.
                    Modifier rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null), 0.0F,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, $composer, 0), 0.0F, 0.0F, 13, null);
                    $composer.startReplaceableGroup(693286680);
                    ComposerKt.sourceInformation($composer, "");
                    // Row children are laid out from the start and aligned to the top; the flag 6
                    // is 3 << 1, marking the arrangement argument (slot 0) as static.
                    MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(top2, Alignment.Companion.getTop(),
                            $composer, 6);
                    $composer.startReplaceableGroup(-1323940314);
                    ComposerKt.sourceInformation($composer, "");
                    int id$iv$iv$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap cc$iv$iv2 = $composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> r$iv$iv$iv2 = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized$iv$iv2 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(r$iv$iv$iv2);
                    } else {
                        $composer.useNode();
                    }
                    Composer updater2 = ComposeRuntimeCalls.updaterOf($composer);
                    ComposeRuntimeCalls.updaterSet(updater2, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCalls.updaterSet(updater2, cc$iv$iv2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 super$iv$iv$iv2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(id$iv$iv$iv2))) {
                        updater2.updateRememberedValue(Integer.valueOf(id$iv$iv$iv2));
                        updater2.apply(Integer.valueOf(id$iv$iv$iv2), super$iv$iv$iv2);
                    }
                    materialized$iv$iv2.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf($composer)), $composer, 0);
                    $composer.startReplaceableGroup(2058660585);
                    ComposerKt.sourceInformationMarkerStart($composer, -326682417, "");
                    RowScope this_$iv$iv2 = RowScopeInstance.INSTANCE;
                    // Icons past the last one repeat the last one.
                    ImageKt.Image(PainterResources_androidKt.painterResource(((Number) icons.get(RangesKt.coerceAtMost(index,
                            icons.size() - 1))).intValue(), $composer, 0), null,
                            TestTagKt.testTag((Modifier) Modifier.Companion, "dialog_instruction_icon" + index),
                            null, null, 0.0F, null, $composer, 56, 120);
                    // Horizontal gap of about_app_horizontal between the icon and the text.
                    SpacerKt.Spacer(SizeKt.width((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, $composer, 0)), $composer, 0);
                    // parseText returns the instruction as an AnnotatedString in which every
                    // second marker-separated part is bold.
                    AnnotatedString parseText = InstructionsDialogKt.parseText(instruction);
                    TextStyle textStyle3 = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH6();
                    long lm2 = androidx.compose.ui.unit.TextUnitKt.getSp(24);
                    // Uses the same H6 style and 24 sp line height as the description; the index
                    // in the tag matches the icon's tag for the same row.
                    TextKt.Text(parseText,
                            TestTagKt.testTag((Modifier) Modifier.Companion, "dialog_instruction_text" + index), 0L, 0L,
                            null, null, null, 0L, null, null,
                            lm2, 0, false, 0, 0, null, null, textStyle3, $composer, 0, 6, 130044);
                    // Closes, in reverse order, the row content marker and group, the row node and
                    // the row's two layout groups opened above.
                    ComposerKt.sourceInformationMarkerEnd($composer);
                    $composer.endReplaceableGroup();
                    $composer.endNode();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    // index advances once per instruction, keeping the icon choice and the tags in
                    // step with list position.
                    index++;
                }
            }
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(1014419319);
            // The bottom description uses H6 with a 24 sp line height and is padded by
            // about_app_horizontal; changed >> 12 & 14 moves its bits (bits 13-15) into the first
            // slot.
            if (bottomDescription != null) {
                TextStyle textStyle4 = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH6();
                long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(24);
                TextKt.Text(bottomDescription,
                        TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, $composer, 0), 0.0F, 0.0F, 13,
                                null), "dialog_bottom_description"), 0L, 0L, null, null, null, 0L,
                        null, null, lineHeight, 0, false, 0, 0, null, textStyle4,
                        $composer, changed >> 12 & 14, 6, 64508);
            }
            $composer.endReplaceableGroup();
            // Each layout has its own group key (1014419929 or 1014421283), so when confirm flips,
            // the whole button area is replaced instead of its slots being mismatched.
            if (confirm) {
                $composer.startReplaceableGroup(1014419929);
                Arrangement.Vertical top3 = Arrangement.INSTANCE.getBottom();
                // The buttons column fills the width, is padded by about_app_horizontal and
                // arranges its children at the bottom.
                Modifier buttonsModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null), 0.0F,
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, $composer, 0), 0.0F, 0.0F, 13, null);
                $composer.startReplaceableGroup(-483455358);
                ComposerKt.sourceInformation($composer, "");
                MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(top3, Alignment.Companion.getStart(), $composer, 6);
                $composer.startReplaceableGroup(-1323940314);
                ComposerKt.sourceInformation($composer, "");
                int id$iv$iv$iv3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap cc$iv$iv3 = $composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> r$iv$iv$iv3 = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized$iv$iv3 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(buttonsModifier);
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(r$iv$iv$iv3);
                } else {
                    $composer.useNode();
                }
                Composer updater3 = ComposeRuntimeCalls.updaterOf($composer);
                ComposeRuntimeCalls.updaterSet(updater3, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCalls.updaterSet(updater3, cc$iv$iv3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 super$iv$iv$iv3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(id$iv$iv$iv3))) {
                    updater3.updateRememberedValue(Integer.valueOf(id$iv$iv$iv3));
                    updater3.apply(Integer.valueOf(id$iv$iv$iv3), super$iv$iv$iv3);
                }
                materialized$iv$iv3.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf($composer)), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                ComposerKt.sourceInformationMarkerStart($composer, 276693570, "");
                ColumnScope this_$iv$iv3 = (ColumnScope) ColumnScopeInstance.INSTANCE;
                $composer.startReplaceableGroup(1858019714);
                if (actionText != null) {
                    // Stacked, full-width, action field first. changed >> 18 & 14 moves bits 19-21
                    // (cancelButtonText) into slot 0, and changed >> 21 & 112 moves bits 25-27
                    // (cancelButtonClicked) into slot 1. changed1 << 6 & 896 moves bits 1-3 of
                    // changed1 (isActionIsDismiss) into slot 2. 27648 is 3 << 10 plus 3 << 13,
                    // marking the constant fillMaxWidth and tag arguments as static.
                    InstructionsDialogKt.access$DialogButton(actionText, onAction, dismissible, true, "dialog_actionbutton", $composer,
                            changed >> 18 & 14 | 27648 | changed >> 21 & 112 | changed1 << 6 & 896);
                }
                $composer.endReplaceableGroup();
                $composer.startReplaceableGroup(1014420860);
                if (cancelText != null) {
                    // changed >> 15 & 14 moves bits 16-18 (actionButtonText), changed >> 18 & 112
                    // moves bits 22-24 (actionButtonClicked) and changed >> 21 & 896 moves bits
                    // 28-30 (enableDismissButton) into slots 0, 1 and 2.
                    InstructionsDialogKt.access$DialogButton(cancelText, onCancel, enabled, true, "dialog_cancelbutton", $composer,
                            changed >> 15 & 14 | 27648 | changed >> 18 & 112 | changed >> 21 & 896);
                }
                $composer.endReplaceableGroup();
                // Closes the buttons column: the content marker and group, the node, its two
                // layout groups and then the branch group.
                ComposerKt.sourceInformationMarkerEnd($composer);
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(1014421283);
                // Row layout: buttons are pushed to the end, each sized to its text because
                // fillMaxWidth is false, with the cancel field before the action field.
                Arrangement.Horizontal top4 = Arrangement.INSTANCE.getEnd();
                Modifier buttonsModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null), 0.0F,
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, $composer, 0), 0.0F, 0.0F, 13, null);
                $composer.startReplaceableGroup(693286680);
                ComposerKt.sourceInformation($composer, "");
                MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(top4, Alignment.Companion.getTop(),
                        $composer, 6);
                $composer.startReplaceableGroup(-1323940314);
                ComposerKt.sourceInformation($composer, "");
                int id$iv$iv$iv4 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap cc$iv$iv4 = $composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> r$iv$iv$iv4 = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized$iv$iv4 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(buttonsModifier);
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(r$iv$iv$iv4);
                } else {
                    $composer.useNode();
                }
                Composer updater4 = ComposeRuntimeCalls.updaterOf($composer);
                ComposeRuntimeCalls.updaterSet(updater4, measurePolicy4, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCalls.updaterSet(updater4, cc$iv$iv4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 super$iv$iv$iv4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(id$iv$iv$iv4))) {
                    updater4.updateRememberedValue(Integer.valueOf(id$iv$iv$iv4));
                    updater4.apply(Integer.valueOf(id$iv$iv$iv4), super$iv$iv$iv4);
                }
                materialized$iv$iv4.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf($composer)), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                ComposerKt.sourceInformationMarkerStart($composer, -326682417, "");
                RowScope this_$iv$iv4 = RowScopeInstance.INSTANCE;
                $composer.startReplaceableGroup(1858021064);
                if (cancelText != null) {
                    // Uses the same flag slicing as the stacked layout; only the order and the
                    // false fillMaxWidth differ.
                    InstructionsDialogKt.access$DialogButton(cancelText, onCancel, enabled, false, "dialog_cancelbutton", $composer,
                            changed >> 15 & 14 | 27648 | changed >> 18 & 112 | changed >> 21 & 896);
                }
                $composer.endReplaceableGroup();
                $composer.startReplaceableGroup(1014422212);
                if (actionText != null) {
                    InstructionsDialogKt.access$DialogButton(actionText, onAction, dismissible, false, "dialog_actionbutton", $composer,
                            changed >> 18 & 14 | 27648 | changed >> 21 & 112 | changed1 << 6 & 896);
                }
                $composer.endReplaceableGroup();
                ComposerKt.sourceInformationMarkerEnd($composer);
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
            }
            // Closes the outer column opened at the start, innermost part first.
            ComposerKt.sourceInformationMarkerEnd($composer);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previous content is kept without running this body again.
            $composer.skipToGroupEnd();
        }
    }
}
