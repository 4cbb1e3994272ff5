/*
 * Composes the body of the dialog card that showMatchscreenDialog builds, given the dialog's
 * onDismiss and the parent's dirty flags. The nesting runs outer column, box, then an inner column
 * with the two texts and a right-aligned row holding a text button. Back in the box sits an icon
 * button pinned to the top end. Both buttons end in onDismiss: the text button through a
 * remembered CallbackInvoker, the icon button with dismiss passed directly. Each layout node
 * follows the same opening sequence and must be closed in exact reverse order.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import app.core.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.SkippableUpdater;
import app.core.SizeKt;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconButtonKt;
import app.core.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;

// Card content of the metered-scan dialog: title, description, confirm button and close icon
final class SettingsContentLambda extends Lambda implements Function2 {
    /**
     * Callback from showMatchscreenDialog. Both buttons invoke it, and it is the remember key for
     * the text button's handler.
     */
    final Function0<Unit> onDismiss;
    /**
     * The parent's dirty mask. Only its onDismiss slot (0x70) is read, shifted down into the icon
     * button's first slot.
     */
    final int dirty;

    SettingsContentLambda(Function0<Unit> onDismiss, int dirty) {
        super(2);
        this.onDismiss = onDismiss;
        this.dirty = dirty;
    }

    @Override
    public Object invoke(Object first, Object second) {
        content((Composer) first, ((Number) second).intValue());
        return Unit.INSTANCE;
    }

    /**
     * (changed & 0xb) == 2 means no forced recompose and the slot reports same, so a skipping
     * composer keeps the previous card body.
     */
    public final void content(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1119321884, changed, -1, "com.telteno.ui.settings.MatchscreenDialog.<anonymous>.<anonymous>.<anonymous> (AntivirusSettingsFragment.kt:227)");
        }
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        // The outer column has the about_app_column background, and its children are centered
        // horizontally.
        Modifier cardModifier = BackgroundKt.background((Modifier) Modifier.Companion, ColorResources_androidKt.colorResource(R.color.about_app_column, composer, 0), null, 2, null);
        Function0<Unit> dismiss = this.onDismiss;
        int parentDirty = this.dirty;
        composer.startReplaceableGroup(-483455358);
        ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
        // 48 is 0x30, which puts 3 in the second slot and marks the alignment static; the
        // arrangement slot stays 0.
        MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        // The node setup matches the other layouts: create the node while inserting, reuse it on
        // later passes.
        int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> cardNodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(cardModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Opens the outer column's node. Its endNode is the last endNode in this method.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(cardNodeFactory);
        } else {
            composer.useNode();
        }
        Composer cardUpdater = ComposeRuntimeCalls.updaterOf(composer);
        ComposeRuntimeCalls.updaterSet(cardUpdater, cardPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(cardUpdater, cardLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 cardSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), Integer.valueOf(cardKeyHash))) {
            cardUpdater.updateRememberedValue(Integer.valueOf(cardKeyHash));
            cardUpdater.apply(Integer.valueOf(cardKeyHash), cardSetKeyHash);
        }
        cardUpdate.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
        ColumnScope cardScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
        Alignment boxAlignment = Alignment.Companion.getTopStart();
        // The box fills the width and wraps its height. It holds the text column and, drawn after
        // it, the icon button aligned top end.
        Modifier boxModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null), (Alignment.Vertical) null, false, 3, (Object) null);
        composer.startReplaceableGroup(733328855);
        ComposerKt.sourceInformation(composer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 6);
        composer.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> boxNodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxNodeFactory);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = ComposeRuntimeCalls.updaterOf(composer);
        ComposeRuntimeCalls.updaterSet(boxUpdater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(boxUpdater, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        boxUpdate.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(composer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
        BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
        // The inner column has the text_on_primary background, and its children are aligned to the
        // start.
        Modifier textColumnModifier = BackgroundKt.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null), (Alignment.Vertical) null, false, 3, (Object) null), ColorResources_androidKt.colorResource(R.color.text_on_primary, composer, 0), null, 2, null);
        composer.startReplaceableGroup(-483455358);
        ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap textColumnLocalMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> textColumnNodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(textColumnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(textColumnNodeFactory);
        } else {
            composer.useNode();
        }
        Composer textColumnUpdater = ComposeRuntimeCalls.updaterOf(composer);
        ComposeRuntimeCalls.updaterSet(textColumnUpdater, textColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(textColumnUpdater, textColumnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 textColumnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
            textColumnUpdater.updateRememberedValue(Integer.valueOf(textColumnKeyHash));
            textColumnUpdater.apply(Integer.valueOf(textColumnKeyHash), textColumnSetKeyHash);
        }
        textColumnUpdate.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
        ColumnScope textColumnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
        // The title is bold, 18 sp with a 22.32 sp line height, in the AppFonts family and the
        // action_list_content_color colour. It is padded by alert_width_in_default and tagged
        // metereddialog_title.
        String title = StringResources_androidKt.stringResource(R.string.settings_title_2, composer, 0);
        FontFamily titleFontFamily = AppFonts.fontFamily();
        FontWeight titleFontWeight = FontWeight.Companion.getBold();
        long titleFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
        long titleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(22.32);
        long titleColor = ColorResources_androidKt.colorResource(R.color.action_list_content_color, composer, 0);
        Modifier titleModifier = TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default, composer, 0)), "metereddialog_title");
        // 1772544 is 0x1B0C00, which puts 3 in the fourth, sixth and seventh slots, so font size,
        // weight and family are static. The 6 does the same for lineHeight in the second flags
        // int. 129936 flags every argument passed as null, 0 or false as left out.
        TextKt.Text(title, titleModifier, titleColor, titleFontSize, null, titleFontWeight, titleFontFamily, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 1772544, 6, 129936);
        // The description takes MaterialTheme's subtitle2 style, with the weight overridden to
        // normal and the colour to detections_card_description_color. It is tagged
        // metereddialog_description.
        String description = StringResources_androidKt.stringResource(R.string.settings_description, composer, 0);
        TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle2();
        FontWeight descriptionFontWeight = FontWeight.Companion.getNormal();
        long descriptionColor = ColorResources_androidKt.colorResource(R.color.detections_card_description_color, composer, 0);
        Modifier descriptionModifier = TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default, composer, 0), 0.0F, 2, null), "metereddialog_description");
        // 196608 is 0x30000, which marks the weight in the sixth slot static. 65496 flags every
        // null or zero argument as left out, except the style.
        TextKt.Text(description, descriptionModifier, descriptionColor, 0L, null, descriptionFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 196608, 0, 65496);
        // The row fills the width and pushes its content to the end. Its last three padding values
        // all come from alert_width_in_default, and the first is 0.
        Modifier rowBaseModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null);
        float rowPaddingTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default, composer, 0);
        float rowPaddingBottom = PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default, composer, 0);
        Modifier rowModifier = PaddingKt.padding(rowBaseModifier, 0.0F, rowPaddingTop, PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default, composer, 0), rowPaddingBottom, 1, null);
        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getEnd();
        composer.startReplaceableGroup(693286680);
        ComposerKt.sourceInformation(composer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowNodeFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = ComposeRuntimeCalls.updaterOf(composer);
        ComposeRuntimeCalls.updaterSet(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(rowUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        rowUpdate.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(composer, -326682417, "C78@3887L9:Row.kt#2w3rfo");
        RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
        // remember keyed on dismiss. The CallbackInvoker is rebuilt only on the first pass or when
        // composer.changed reports a new callback.
        composer.startReplaceableGroup(1157296644);
        ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
        boolean dismissChanged = composer.changed(dismiss);
        Object buttonClick = composer.rememberedValue();
        if (dismissChanged || buttonClick == Composer.Companion.getEmpty()) {
            buttonClick = (Function0) new CallbackInvoker(dismiss);
            composer.updateRememberedValue(buttonClick);
        }
        composer.endReplaceableGroup();
        // The text button's height comes from protection_log_detail_modifier_height_2, its colours
        // are black and text_on_primary, and its content comes from SettingsComposables. 805306368
        // is 3 shifted to bit 28, marking the tenth argument, the content, as static. 380 flags
        // the third to seventh and the ninth arguments as left out.
        ButtonKt.TextButton((Function0) buttonClick, SizeKt.height((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.protection_log_detail_modifier_height_2, composer, 0)), false, null, null, null, null, ButtonColorCalls.buttonColors(ColorCalls.getBlack(), ColorResources_androidKt.colorResource(R.color.text_on_primary, composer, 0), 0L, 0L, composer, ButtonDefaults.$stable << 12 | 6, 12), null, SettingsComposables.INSTANCE.getMeteredDialogContent(), composer, 805306368, 380);
        // Closes the row and then the text column. The box stays open, so the icon button becomes
        // its child.
        ComposerKt.sourceInformationMarkerEnd(composer);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ComposerKt.sourceInformationMarkerEnd(composer);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The icon button is aligned to the box's top end and calls dismiss directly; its second
        // and third padding values come from about_app_horizontal and
        // bypass_apps_padding_default_2. parentDirty >> 3 & 0xe moves the parent's onDismiss slot
        // 0x70 into slot 0xe; for example, 16 (same) becomes 2. 0x6000 marks the content in the
        // fifth slot as static, and 12 leaves the third and fourth arguments out.
        IconButtonKt.IconButton(dismiss, boxScope.align(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_padding_default_2, composer, 0), 0.0F, 9, null), Alignment.Companion.getTopEnd()), false, null, SettingsComposables.INSTANCE.getSettingsIconContent(), composer, parentDirty >> 3 & 0xe | 0x6000, 12);
        // Closes the box and then the outer column, each as marker, group, node, Layout group and
        // outer group.
        ComposerKt.sourceInformationMarkerEnd(composer);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ComposerKt.sourceInformationMarkerEnd(composer);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Ends the trace event only when one was started above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
