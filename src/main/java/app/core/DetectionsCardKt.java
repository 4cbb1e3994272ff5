/*
 * Renders a full-width, clickable antivirus detections card as a Compose row: a state icon, a
 * title and a description built from plural resources, and a trailing arrow. The infected count
 * picks the accent color and the icon, while isSafe picks only typography and text or tint colors.
 * Each layout node is created on first composition and reused afterwards. Every conditional
 * resource lookup sits in its own replaceable group. A restart lambda registered at the end calls
 * the function again with the same arguments when its scope is invalidated.
 */
package app.core;

import androidx.compose.ui.draw.ClipKt;
import android.content.res.Resources;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.runtime.ComposerKt;

public final class DetectionsCardKt {
    /**
     * The parameters after onClick carry Compose state: changed holds the argument-change flags,
     * and bit 0 of defaultMask means the caller omitted isSafe. For color and icon choice, counts
     * at or below zero take the same path as zero.
     */
    public static final void DetectionsCard(boolean isSafe, int infectedfileCount, int quarantineCount, Resources resources, final Function0<Unit> onClick, Composer composer, int changed, int defaultMask) {
        // Fails immediately if resources or onClick is null, before any group is opened.
        Intrinsics.checkNotNullParameter(resources, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        // Opens the restart group that endRestartGroup closes near the end; every group opened in
        // between must be closed in reverse order, or the composer's slot table goes out of step
        // with the emitted UI.
        Composer startRestartGroup = composer.startRestartGroup(481472390);
        ComposerKt.sourceInformation(startRestartGroup, "C(DetectionsCard)P(2,1!1,4)");
        // Passed as the changed argument to each modifier materializer below, meaning no flags are
        // set.
        Integer noChanges = 0;
        // With bit 0 set the argument is ignored and replaced by false, so a defaultMask of 1
        // always renders the not-safe styling.
        if ((defaultMask & 1) != 0) {
            isSafe = false;
        }
        // Paired with traceEventEnd after the row is closed; both calls run only while a trace is
        // recording.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(481472390, changed, -1, "com.telteno.ui.antivirus.composables.DetectionsCard (DetectionsCard.kt:56)");
        }
        // A fixed 24dp square for the state icon, independent of the dimension resources used
        // elsewhere.
        float iconSize = DpCalls.dp(24);
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // Modifier order matters: semantics and the test tag come first, then horizontal padding,
        // so this padding lies outside the clickable, clipped area added below and is neither
        // tappable nor painted.
        Modifier cardModifier = PaddingKt.padding(TestTagKt.testTag(SemanticsModifierKt.semantics(Modifier.Companion, false, DetectionsCardScope.INSTANCE, 1, null), "antivirus_detectionscard"), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0), 0.0f, 2, null);
        // Remembers one click wrapper per onClick instance, so the clickable modifier gets the
        // same function object on every recomposition where onClick did not change.
        startRestartGroup.startReplaceableGroup(1157296644);
        ComposerKt.sourceInformation(startRestartGroup, "CC(remember)P(1):Composables.kt#9igjgp");
        boolean onClickChanged = startRestartGroup.changed(onClick);
        Object rememberedValue = startRestartGroup.rememberedValue();
        // A new wrapper is built on first composition, when the slot is still empty, or when
        // changed() reports a different onClick; otherwise the stored one is reused.
        if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
            // Forwards each invocation to the captured onClick and returns Unit.
            final class ClickAction extends Lambda<Unit> implements Function0<Unit> {
                final Function0<Unit> onClick;

                ClickAction(Function0<Unit> onClick) {
                    super(0);
                    this.onClick = onClick;
                }

                @Override
                public Unit invoke() {
                    performClick();
                    return Unit.INSTANCE;
                }

                public final void performClick() {
                    onClick.invoke();
                }
            }
            rememberedValue = new ClickAction(onClick);
            // Storing the wrapper in the slot lets the next composition find it and skip
            // rebuilding.
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        // Chain order: clickable, with enabled, label and role left at their defaults, then full
        // width, then a clip to a rounded shape whose radius comes from a dimension resource; the
        // backgrounds added next are painted inside this clip.
        Modifier clippedModifier = ClipKt.clip(SizeKt.fillMaxWidth(ClickableKt.clickable(cardModifier, false, null, null, (Function0<Unit>) rememberedValue, 7, null), 0.0f, 1, null), RoundedCornerShapeKt.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_rounded_corner_shape, startRestartGroup, 0)));
        long backgroundColor;
        // Any positive infected count selects the alert background; zero selects the second color.
        // Each branch opens its own group with a distinct key so the composer can tell which
        // branch ran on the previous pass.
        if (infectedfileCount > 0) {
            startRestartGroup.startReplaceableGroup(1946685124);
            backgroundColor = ColorResources_androidKt.colorResource(R.color.detections_card_background_color, startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(1946685180);
            backgroundColor = ColorResources_androidKt.colorResource(R.color.detections_card_background_color_2, startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
        }
        // The state color shows as a strip at the start edge; the card surface is drawn over the rest.
        Modifier accentModifier = BackgroundKt.background(PaddingKt.padding(BackgroundKt.background(clippedModifier, backgroundColor, null, 2, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_vertical_padding, startRestartGroup, 0), 0.0f, 0.0f, 0.0f, 14, null), ColorResources_androidKt.colorResource(R.color.text_on_primary, startRestartGroup, 0), null, 2, null);
        // Inner row padding: start and end use the horizontal dimension, top uses its own
        // dimension, and bottom reuses the horizontal one.
        float topPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_padding_default_2, startRestartGroup, 0);
        float bottomPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0);
        Modifier rowModifier = PaddingKt.padding(accentModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0), topPadding, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0), bottomPadding);

        // Row layout: children are placed from the start edge and centered vertically.
        startRestartGroup.startReplaceableGroup(693286680);
        ComposerKt.sourceInformation(startRestartGroup, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startRestartGroup, 48);
        startRestartGroup.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        // The composite key hash, the composition locals and the measure policy are captured here
        // and pushed onto the node below.
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
        // Checks that the composer drives a UI applier; otherwise invalidApplier fails before any
        // node is touched.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // First composition creates a fresh layout node; later compositions reuse the node already
        // at this position, so the setters below run against its existing state.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(rowConstructor);
        } else {
            startRestartGroup.useNode();
        }
        // Each updater set writes the value only when the node is new or the stored value differs,
        // so an unchanged policy or locals map costs no node update.
        Composer rowUpdater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
        ComposeRuntimeCalls.updaterSet(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(rowUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash follows the same rule: when the stored and current hashes are equal, for
        // example both 17, the apply call is skipped.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        // Applies rowModifier to the row node before any child is emitted.
        rowMaterializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, noChanges);
        startRestartGroup.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(startRestartGroup, -326682417, "C78@3887L9:Row.kt#2w3rfo");
        RowScope rowScope = RowScopeInstance.INSTANCE;

        // The icon column holds the fixed-size image with a 20dp spacer below it; because the row
        // centers the whole column vertically, the spacer lifts the icon above the row's center
        // line.
        startRestartGroup.startReplaceableGroup(-483455358);
        ComposerKt.sourceInformation(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
        Modifier iconColumnModifier = Modifier.Companion;
        // Top arrangement and start alignment put the image above the spacer.
        MeasurePolicy iconColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        int iconColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap iconColumnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> iconColumnConstructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> iconColumnMaterializer = LayoutKt.modifierMaterializerOf(iconColumnModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(iconColumnConstructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer iconColumnUpdater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
        ComposeRuntimeCalls.updaterSet(iconColumnUpdater, iconColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(iconColumnUpdater, iconColumnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> iconColumnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (iconColumnUpdater.getInserting() || !Intrinsics.areEqual(iconColumnUpdater.rememberedValue(), Integer.valueOf(iconColumnKeyHash))) {
            iconColumnUpdater.updateRememberedValue(Integer.valueOf(iconColumnKeyHash));
            iconColumnUpdater.apply(Integer.valueOf(iconColumnKeyHash), iconColumnSetKeyHash);
        }
        iconColumnMaterializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, noChanges);
        startRestartGroup.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(startRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
        ColumnScope iconColumnScope = ColumnScopeInstance.INSTANCE;
        // The icon choice follows the background rule: a positive infected count picks the first
        // drawable. The content description resource is the same one the arrow uses.
        ImageKt.Image(PainterResources_androidKt.painterResource(infectedfileCount > 0 ? R.drawable.detections_card_antivirus_detectionscardicon_1 : R.drawable.detections_card_antivirus_detectionscardicon_2, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.all_clear_header_description, startRestartGroup, 0), TestTagKt.testTag(SizeKt.size(Modifier.Companion, iconSize), "antivirus_detectionscardicon"), Alignment.Companion.getCenter(), null, 0.0f, null, startRestartGroup, 3464, 112);
        SpacerKt.Spacer(SizeKt.height(Modifier.Companion, DpCalls.dp(20)), startRestartGroup, 6);
        ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        startRestartGroup.endReplaceableGroup();
        // endNode closes the icon column node; the two endReplaceableGroup calls after it close
        // the Layout and Column groups opened above, in reverse order.
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();

        // The text column is set off from the icon by a start padding only; the other three sides
        // keep their default of zero.
        Modifier textColumnModifier = PaddingKt.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_padding_default_2, startRestartGroup, 0), 0.0f, 0.0f, 0.0f, 14, null);
        startRestartGroup.startReplaceableGroup(-483455358);
        ComposerKt.sourceInformation(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
        // Title above description, both aligned to the start edge.
        MeasurePolicy textColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap textColumnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> textColumnConstructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnMaterializer = LayoutKt.modifierMaterializerOf(textColumnModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(textColumnConstructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer textColumnUpdater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
        ComposeRuntimeCalls.updaterSet(textColumnUpdater, textColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(textColumnUpdater, textColumnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> textColumnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
            textColumnUpdater.updateRememberedValue(Integer.valueOf(textColumnKeyHash));
            textColumnUpdater.apply(Integer.valueOf(textColumnKeyHash), textColumnSetKeyHash);
        }
        textColumnMaterializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, noChanges);
        startRestartGroup.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(startRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
        ColumnScope textColumnScope = ColumnScopeInstance.INSTANCE;
        // The title picks its plural form from the combined count, so 2 infected plus 1
        // quarantined selects the form for 3. No format arguments are passed, so the selected
        // string is shown as stored.
        String quantityString = resources.getQuantityString(R.plurals.detections_card_perform_click_2, infectedfileCount + quarantineCount);
        TextStyle titleStyle;
        // isSafe changes only styling: an H6 title instead of Body1 here, and below a Body2
        // description instead of Body1, along with matching colors. The text itself depends only
        // on the counts.
        if (isSafe) {
            startRestartGroup.startReplaceableGroup(1526791891);
            titleStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getH6();
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(1526791963);
            titleStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBody1();
            startRestartGroup.endReplaceableGroup();
        }
        long titleColor;
        if (isSafe) {
            startRestartGroup.startReplaceableGroup(1526792040);
            titleColor = ColorResources_androidKt.colorResource(R.color.action_list_content_color, startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(1526792118);
            titleColor = ColorResources_androidKt.colorResource(R.color.detections_card_title_color, startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
        }
        Modifier testTag = TestTagKt.testTag(Modifier.Companion, "antivirus_detectionscardtitle");
        // getQuantityString is a platform call, so its result is checked for null before it
        // reaches Text.
        Intrinsics.checkNotNullExpressionValue(quantityString, "");
        TextKt.Text(quantityString, testTag, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup, 48, 0, 65528);
        // Each plural phrase takes its own count both to select the form and as its single format
        // argument.
        String quantityString2 = resources.getQuantityString(R.plurals.detections_card_perform_click_4, infectedfileCount, Integer.valueOf(infectedfileCount));
        Intrinsics.checkNotNullExpressionValue(quantityString2, "");
        String quantityString3 = resources.getQuantityString(R.plurals.detections_card_perform_click_3, quarantineCount, Integer.valueOf(quarantineCount));
        Intrinsics.checkNotNullExpressionValue(quantityString3, "");
        // This group wraps the description choice because only the last branch calls the
        // composable stringResource. With no quarantined files the infected phrase is used, even
        // when both counts are 0. With quarantined files but no infections the quarantine phrase
        // is used. With, for example, 3 infected and 2 quarantined, both phrases fill the two
        // arguments of one combining string.
        startRestartGroup.startReplaceableGroup(1526792712);
        String str;
        if (quarantineCount == 0) {
            str = quantityString2;
        } else if (infectedfileCount == 0) {
            str = quantityString3;
        } else {
            str = StringResources_androidKt.stringResource(R.string.detections_card_perform_click_5, new Object[]{quantityString2, quantityString3}, startRestartGroup, 64);
        }
        startRestartGroup.endReplaceableGroup();
        TextStyle descriptionStyle;
        if (isSafe) {
            startRestartGroup.startReplaceableGroup(1526793164);
            descriptionStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBody2();
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(1526793236);
            descriptionStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBody1();
            startRestartGroup.endReplaceableGroup();
        }
        long descriptionColor;
        // The not-safe description shares the title's color resource, so both lines render in one
        // color.
        if (isSafe) {
            startRestartGroup.startReplaceableGroup(1526793313);
            descriptionColor = ColorResources_androidKt.colorResource(R.color.detections_card_description_color, startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(1526793391);
            descriptionColor = ColorResources_androidKt.colorResource(R.color.detections_card_title_color, startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
        }
        TextKt.Text(str, TestTagKt.testTag(Modifier.Companion, "antivirus_detectionscarddescription"), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, startRestartGroup, 48, 0, 65528);
        ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();

        // A weight-1 spacer takes up the leftover width, pushing the arrow to the end edge
        // whatever the text length.
        SpacerKt.Spacer(ScopeWeight.weight$default(rowScope, Modifier.Companion, 1.0f, false, 2, null), startRestartGroup, 0);
        Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.detections_card_perform_click, startRestartGroup, 0);
        String stringResource = StringResources_androidKt.stringResource(R.string.all_clear_header_description, startRestartGroup, 0);
        long arrowTint;
        // Arrow tint: the description color when safe, otherwise the theme's primary color.
        if (isSafe) {
            startRestartGroup.startReplaceableGroup(99337792);
            arrowTint = ColorResources_androidKt.colorResource(R.color.detections_card_description_color, startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(99337883);
            arrowTint = MaterialColors.getPrimary(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable));
            startRestartGroup.endReplaceableGroup();
        }
        // The 48dp arrow is twice the size of the 24dp state icon.
        IconKt.Icon(painterResource, stringResource, TestTagKt.testTag(SizeKt.size(Modifier.Companion, DpCalls.dp(48)), "antivirus_detectionscardarrow"), arrowTint, startRestartGroup, 392, 0);
        // Closes the row the same way the columns were closed: the marker, the content group, the
        // node, then the Layout and Row groups.
        ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise a restart lambda
        // is registered on it.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures isSafe after the default was applied. Because defaultMask is passed again
            // unchanged, a restart with bit 0 set still resets the value to false.
            final boolean safe = isSafe;
            // Recomposes the card with the same arguments when its scope is invalidated.
            final class DetectionsCardRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                final int quarantineCount;
                final Function0<Unit> onClick;
                final int changedFlags;

                DetectionsCardRestart(int quarantineCount, Function0<Unit> onClick, int changedFlags) {
                    super(2);
                    this.quarantineCount = quarantineCount;
                    this.onClick = onClick;
                    this.changedFlags = changedFlags;
                }

                public final void recompose(Composer composer2, int flags) {
                    // Re-enters with the captured arguments. The flags passed in are ignored, and
                    // the original changed value is reused with its lowest bit set.
                    DetectionsCardKt.DetectionsCard(safe, infectedfileCount, quarantineCount, resources, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultMask);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    recompose(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new DetectionsCardRestart(quarantineCount, onClick, changed));
        }
    }
}
