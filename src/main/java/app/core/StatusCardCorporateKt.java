/*
 * Draws a full-width status card: a colored, padded, clickable row holding a weighted column of a
 * large value with an optional unit, a title and a description, plus a trailing icon when a click
 * callback is given. StatusCardCorporate first merges the caller's change flags with the
 * composer's own comparisons into dirty. It skips the whole body when no argument changed, and
 * otherwise fills in defaults and emits nested Row, Column and Row layout nodes. Each text gets a
 * test tag built from testTag, and ConfigureLambda exposes those tags as resource ids through
 * semantics. A restart lambda stores the arguments so the composer can call the function again on
 * recomposition.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import app.core.DpCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.BackgroundKt;
import app.core.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import app.core.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowKt;
import app.core.SizeKt;
import app.core.IconKt;
import app.core.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class StatusCardCorporateKt {
    /**
     * value, title and description must be non-null. Setting defaults bits 2, 16, 32 and 64 makes
     * unit, testTag, backgroundColor and onClick fall back to null, an empty tag, white and null.
     * Bits 1, 4 and 8 only mark value, title and description as static, with no fallback value.
     * changed carries the caller's per-argument flags, three bits each above bit 0.
     */
    public static final void StatusCardCorporate(String value, String unit, String title, String description, String testTag, long backgroundColor, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(description, "");
        // Both the skip path and the compose path reach the endRestartGroup call below, so this
        // group always closes.
        Composer currentComposer = composer.startRestartGroup(-1570290204);
        ComposerKt.sourceInformation(currentComposer, "C(StatusCardCorporate)P(!1,6,5,2,4,1:c#ui.graphics.Color)");
        // Change flags take three bits per parameter
        int changedFlags = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (currentComposer.changed((Object) value) ? 4 : 2) : changed;
        // unit follows the same pattern one group up: 16 when unchanged, 32 when changed, 48 when
        // defaulted.
        if ((defaults & 2) != 0) {
            changedFlags |= 48;
        } else if ((changed & 112) == 0) {
            changedFlags |= currentComposer.changed((Object) unit) ? 32 : 16;
        }
        // The later groups work the same way: title uses 128/256, description 1024/2048, testTag
        // 8192/16384, backgroundColor 65536/131072 and onClick 524288/1048576, and a defaulted
        // group sets both of its bits.
        int dirty = changedFlags;
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= currentComposer.changed((Object) title) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= currentComposer.changed((Object) description) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= currentComposer.changed((Object) testTag) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= currentComposer.changed(backgroundColor) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= currentComposer.changed(onClick) ? 1048576 : 524288;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty & 2995931) == 599186 && currentComposer.getSkipping()) {
            // Nothing below runs on this path, so the nodes from the last composition stay, and
            // defaulted parameters are not replaced here.
            currentComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip test, so dirty reflects what the caller
            // passed. value, title and description keep their passed values even when their
            // defaults bit is set.
            if ((defaults & 2) != 0) {
                unit = null;
            }
            if ((defaults & 16) != 0) {
                testTag = "";
            }
            if ((defaults & 32) != 0) {
                backgroundColor = ColorCalls.getWhite();
            }
            if ((defaults & 64) != 0) {
                onClick = null;
            }
            // The trace opens only while tracing is active and is closed by the matching
            // isTraceInProgress check at the end of the compose path.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1570290204, dirty, -1, "com.example.ui.privacy.composables.StatusCardCorporate (StatusCardCorporate.kt:48)");
            }
            // The chain runs in this order: background color, full width, padding from two
            // dimension resources, then a semantics block. That block uses the shared
            // ConfigureLambda to expose test tags below it as resource ids. Clickability is added
            // after this chain, further down.
            Modifier cardModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(PaddingKt.padding(SizeKt.fillMaxWidth(BackgroundKt.background((Modifier) Modifier.Companion, backgroundColor, null, 2, null), 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, currentComposer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_padding_default_2, currentComposer, 0)), false, (Function1) ConfigureLambda.INSTANCE);
            // The handler's slot sits in this replaceable group, which closes before the handler
            // is used, so the slot keeps a fixed position among its siblings.
            currentComposer.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(currentComposer, "CC(remember)P(1):Composables.kt#9igjgp");
            // A new handler is built only when onClickChanged is true or the stored slot equals
            // the marker from Composer.SeekBarPreference$SavedState. Otherwise the stored handler is
            // reused.
            boolean onClickChanged = currentComposer.changed(onClick);
            Object rememberedValue = currentComposer.rememberedValue();
            if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // Click handler that ignores a missing callback
                final class ContentLambda extends Lambda implements Function0 {
                    final Function0<Unit> onClick;

                    ContentLambda(Function0<Unit> onClick) {
                        super(0);
                        this.onClick = onClick;
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        Function0<Unit> callback = onClick;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                // The handler captures the current onClick. When onClick is null it does nothing,
                // but the card still gets a clickable modifier.
                rememberedValue = (Function0) new ContentLambda(onClick);
                currentComposer.updateRememberedValue(rememberedValue);
            }
            currentComposer.endReplaceableGroup();
            // Because clickable wraps the whole semantics chain, the entire padded card is the
            // click target.
            Modifier clickableModifier = ClickableKt.clickable(cardModifier, false, null, null, (Function0) rememberedValue, 7, null);
            currentComposer.startReplaceableGroup(693286680);
            ComposerKt.sourceInformation(currentComposer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            // The outer row starts its children at the start edge and centers them vertically, so
            // the trailing icon lines up with the middle of the text column.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), currentComposer, 48);
            currentComposer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(currentComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            // Each layout below repeats one node sequence. It reads the composite key hash and
            // composition locals, creates the node on first insert or reuses it otherwise, and
            // then sets the measure policy and locals. The key hash is set again only when
            // inserting or when it differs from the stored one.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(clickableModifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // This node is closed by the last endNode, after the icon, so every start and end in
            // between must stay balanced.
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeFactory);
            } else {
                currentComposer.useNode();
            }
            Composer rowUpdater = ComposeRuntimeCalls.updaterOf(currentComposer);
            ComposeRuntimeCalls.updaterSet(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(rowUpdater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Keeping the hash in the remembered slot lets later recompositions skip
            // setCompositeKeyHash when the hash has not changed.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                rowUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the clickable card modifier to the row node before its children are emitted.
            rowContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(currentComposer)), currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(currentComposer, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            // The column takes weight 1 inside the row, so it fills the width that the fixed-size
            // icon leaves free.
            Modifier columnModifier = ScopeWeight.weight$default((RowScope) RowScopeInstance.INSTANCE, (Modifier) Modifier.Companion, 1.0f, false, 2, null);
            currentComposer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(currentComposer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            // The column stacks its children from the top, start-aligned: first the value row,
            // then the title, then the description.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), currentComposer, 0);
            currentComposer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(currentComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = currentComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // This node is closed by the second endNode, right after the description text.
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeFactory2);
            } else {
                currentComposer.useNode();
            }
            Composer columnUpdater = ComposeRuntimeCalls.updaterOf(currentComposer);
            ComposeRuntimeCalls.updaterSet(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(columnUpdater, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                columnUpdater.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            columnContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(currentComposer)), currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(currentComposer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            currentComposer.startReplaceableGroup(693286680);
            ComposerKt.sourceInformation(currentComposer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            Modifier modifier = (Modifier) Modifier.Companion;
            // The inner row places the value and the unit side by side, aligned at the top.
            MeasurePolicy valueRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), currentComposer, 0);
            currentComposer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(currentComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = currentComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory3 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> valueRowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // This node is closed by the first endNode, right after the optional unit text.
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeFactory3);
            } else {
                currentComposer.useNode();
            }
            Composer valueRowUpdater = ComposeRuntimeCalls.updaterOf(currentComposer);
            ComposeRuntimeCalls.updaterSet(valueRowUpdater, valueRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(valueRowUpdater, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (valueRowUpdater.getInserting() || !Intrinsics.areEqual(valueRowUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                valueRowUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                valueRowUpdater.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
            }
            valueRowContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(currentComposer)), currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(currentComposer, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Value text, followed by the optional unit
            TextStyle valueStyle = MaterialTheme.INSTANCE.getTypography(currentComposer, MaterialTheme.$stable).getH5();
            FontWeight valueWeight = FontWeight.Companion.getBold();
            long valueColor = ColorResources_androidKt.colorResource(R.color.action_list_content_color, currentComposer, 0);
            long valueSize = androidx.compose.ui.unit.TextUnitKt.getSp(28);
            // dirty & 14 passes value's change bits into the first argument's group, and 196608
            // marks the sixth argument (the bold weight) as static. The tag is testTag itself, so
            // with the default empty tag the value text gets an empty tag.
            TextKt.Text(value, TestTagKt.testTag((Modifier) Modifier.Companion, testTag), valueColor, 0L, null, valueWeight, null, 0L, null, null, valueSize, 0, false, 0, 0, null, valueStyle, currentComposer, dirty & 14 | 196608, 6, 64472);
            // The conditional unit text gets its own replaceable group, so a unit that appears or
            // disappears between compositions does not shift the slots of later content.
            currentComposer.startReplaceableGroup(127341458);
            if (unit != null) {
                TextStyle unitStyle = MaterialTheme.INSTANCE.getTypography(currentComposer, MaterialTheme.$stable).getH5();
                long unitColor = ColorResources_androidKt.colorResource(R.color.action_list_content_color, currentComposer, 0);
                FontWeight unitWeight = FontWeight.Companion.getBold();
                long unitSize = androidx.compose.ui.unit.TextUnitKt.getSp(28);
                // dirty >> 3 & 14 moves unit's group down into the first slot, so an unchanged
                // unit (16) becomes 2. The tag is testTag plus "_unit", which is just "_unit" with
                // the default empty tag.
                TextKt.Text(unit, TestTagKt.testTag((Modifier) Modifier.Companion, testTag + "_unit"), unitColor, 0L, null, unitWeight, null, 0L, null, null, unitSize, 0, false, 0, 0, null, unitStyle, currentComposer, dirty >> 3 & 14 | 196608, 6, 64472);
            }
            currentComposer.endReplaceableGroup();
            ComposerKt.sourceInformationMarkerEnd(currentComposer);
            currentComposer.endReplaceableGroup();
            // Ends the inner row node. The group ends that follow close its marker, layout group
            // and row group in reverse order of opening.
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(currentComposer, MaterialTheme.$stable).getH6();
            long titleColor = ColorResources_androidKt.colorResource(R.color.action_list_content_color, currentComposer, 0);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            // dirty >> 6 & 14 brings title's group down, so an unchanged title (128) becomes 2.
            // This call has no static-weight flag, and its last mask is 32 higher than the others,
            // matching the null weight passed here.
            TextKt.Text(title, TestTagKt.testTag((Modifier) Modifier.Companion, testTag + "_title"), titleColor, 0L, null, null, null, 0L, null, null, titleSize, 0, false, 0, 0, null, titleStyle, currentComposer, dirty >> 6 & 14, 6, 64504);
            TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(currentComposer, MaterialTheme.$stable).getBody1();
            FontWeight descriptionWeight = FontWeight.Companion.getNormal();
            long descriptionColor = ColorResources_androidKt.colorResource(R.color.detections_card_description_color, currentComposer, 0);
            long descriptionSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            // dirty >> 9 & 14 does the same for description, so 1024 becomes 2. Its color comes
            // from the description color resource, not the one shared by value, unit and title.
            TextKt.Text(description, TestTagKt.testTag((Modifier) Modifier.Companion, testTag + "_description"), descriptionColor, 0L, null, descriptionWeight, null, 0L, null, null, descriptionSize, 0, false, 0, 0, null, descriptionStyle, currentComposer, dirty >> 9 & 14 | 196608, 6, 64472);
            ComposerKt.sourceInformationMarkerEnd(currentComposer);
            currentComposer.endReplaceableGroup();
            // Ends the column node opened in the weighted column block above.
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            // The icon has its own replaceable group, so switching onClick between null and
            // non-null changes only this content.
            currentComposer.startReplaceableGroup(-1224580604);
            // Trailing icon only when the card is clickable
            if (onClick != null) {
                Painter icon = PainterResources_androidKt.painterResource(R.drawable.protection_log_view_icon, currentComposer, 0);
                long iconTint = ColorResources_androidKt.colorResource(R.color.detections_card_description_color, currentComposer, 0);
                // The icon is fixed at 24 dp and uses the description color as its tint, and its
                // content description comes from a string resource.
                IconKt.Icon(icon, StringResources_androidKt.stringResource(R.string.all_clear_header_description, currentComposer, 0), SizeKt.size((Modifier) Modifier.Companion, DpCalls.dp(24)), iconTint, currentComposer, 392, 0);
            }
            currentComposer.endReplaceableGroup();
            ComposerKt.sourceInformationMarkerEnd(currentComposer);
            currentComposer.endReplaceableGroup();
            // Ends the outer row node. The two group ends after it close every group opened since
            // startRestartGroup except the restart group.
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means there is nothing to re-run. Otherwise the scope gets a lambda that
        // calls this function again.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same arguments on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                final String value;
                final String unit;
                final String title;
                final String description;
                final String testTag;
                final long backgroundColor;
                final Function0<Unit> onClick;
                final int changed;
                final int defaults;

                RestartLambda(String value, String unit, String title, String description, String testTag, long backgroundColor, Function0<Unit> onClick, int changed, int defaults) {
                    super(2);
                    this.value = value;
                    this.unit = unit;
                    this.title = title;
                    this.description = description;
                    this.testTag = testTag;
                    this.backgroundColor = backgroundColor;
                    this.onClick = onClick;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    recompose((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer composer, int recomposeFlags) {
                    // Replays the call with the caller's original changed and defaults rather than
                    // dirty, so defaults resolve again and the flags are recomputed. changed | 1
                    // sets bit 0, and the skip test requires that bit to be clear.
                    StatusCardCorporateKt.StatusCardCorporate(value, unit, title, description, testTag, backgroundColor, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            // At this point unit, testTag, backgroundColor and onClick may already hold their
            // resolved defaults. Because defaults is passed along too, the re-run resolves them to
            // the same values.
            scope.updateScope((Function2) new RestartLambda(value, unit, title, description, testTag, backgroundColor, onClick, changed, defaults));
        }
    }
}
