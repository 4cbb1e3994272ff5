/*
 * Renders a full-width, centred column that shows a value string above a title string, both as
 * centred text in resource colours. Each call first combines the caller's change bits with the
 * composer's own checks. When all three strings are unchanged and the composer allows skipping,
 * the body is skipped. Otherwise it opens the column's layout node, sets its measure policy,
 * composition locals, key hash and modifier, then emits the two Text elements. The column's
 * semantics block comes from TitleBoxSetupLambda, and on exit a ContentLambda is registered so the
 * runtime can rerun this function with the same arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.core.TextAlignCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.core.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.core.PaddingKt;
import app.core.SizeKt;
import androidx.compose.material.MaterialTheme;
import app.core.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.material.MaterialTheme;

public final class AvStatsNumberWithTitleBoxKt {
    /**
     * All three strings must be non-null, or checkNotNullParameter throws. $changed holds three
     * change bits per parameter: value sits in the lowest slot above bit 0, then title, then
     * testTag.
     */
    public static final void AvStatsNumberWithTitleBox(final String value, final String title, final String testTag, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(testTag, "");
        // Opens the restart group that endRestartGroup closes at the end; both the skip path and
        // the full path reach that call.
        Composer $composer2 = $composer.startRestartGroup(-701783390);
        ComposerKt.sourceInformation($composer2, "C(AvStatsNumberWithTitleBox)P(!1,2)");
        // When the caller left a parameter's slot empty, the composer compares that parameter
        // itself. For value, 4 marks it changed and 2 unchanged; the same pattern shifted by three
        // bits gives 32/16 for title and 256/128 for testTag.
        if (($changed & 14) == 0) {
            $dirty = ($composer2.changed((Object) value) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed((Object) title) ? 32 : 16;
        }
        int $dirty2 = ($changed & 896) == 0
                ? $dirty | ($composer2.changed((Object) testTag) ? 256 : 128) : $dirty;
        // With all three parameters unchanged the slots hold 2, 16 and 128, which add up to 146,
        // so the body is skipped and the earlier output kept. Any changed parameter makes the
        // masked value differ from 146.
        if (($dirty2 & 731) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-701783390, $dirty2, -1, "com.telteno.ui.antivirus.composables.AvStatsNumberWithTitleBox (AvStatsNumberWithTitleBox.kt:41)");
            }
            // Full-width column with a background colour and a semantics block
            Modifier columnModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion,
                    0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.text_on_primary, $composer2, 0), null, 2, null), false,
                    TitleBoxSetupLambda.INSTANCE);
            // Centred horizontal alignment plus centred arrangement places the two texts in the
            // middle of the column on both axes.
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            $composer2.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation($composer2, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement, alignment, $composer2, 54);
            $composer2.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation($composer2, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory$iv = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            // The node is built only under a compatible applier; otherwise invalidApplier reports
            // the error.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On first composition a new node is created from the factory; on later passes the
            // existing node is reused and only updated.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer $composer4 = ComposeRuntimeCalls.updaterOf($composer2);
            ComposeRuntimeCalls.updaterSet($composer4, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet($composer4, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node on insert or when it differs from the
            // remembered value, so an unchanged hash costs no node update.
            if ($composer4.getInserting() || !Intrinsics.areEqual($composer4.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                $composer4.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                $composer4.apply(Integer.valueOf(compositeKeyHash), function23);
            }
            // Applies the column modifier (width, background, semantics) to the node before its
            // children are emitted.
            materializerOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart($composer2, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope columnScopeInstance = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Number text, tagged with the caller's test tag
            String valueText = value.toString();
            // Only the top inset comes from a dimension resource, so the number sits below the
            // column's top edge. The caller's testTag lets tests find this text.
            Modifier valueModifier = TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default, $composer2, 0), 0.0F, 0.0F, 13,
                    null), testTag);
            TextStyle valueStyle = MaterialTheme.INSTANCE.getTypography($composer2,
                    MaterialTheme.$stable).getH6();
            int valueAlign = TextAlignCalls.Companion.getCenter();
            // Passing 0 as the changed flags makes Text compare each argument itself.
            TextKt.Text(valueText, valueModifier, ColorResources_androidKt.colorResource(R.color.action_list_content_color, $composer2, 0), 0L, null,
                    null, null, 0L, null, TextAlignCalls.box(valueAlign), 0L, 0, false, 0, 0, null, valueStyle, $composer2, 0, 0, 65016);
            // Title text below the number
            Modifier titleModifier = TestTagKt.testTag(PaddingKt.padding(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 0.0F, 1, null), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_vertical_padding, $composer2, 0), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, $composer2, 0), 5, null),
                    "antivirus_statisticstitle");
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer2,
                    MaterialTheme.$stable).getBody1();
            int titleAlign = TextAlignCalls.Companion.getCenter();
            // The 20 sp line height is applied only to the title text.
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            // Shifting the dirty bits right by three moves the title's slot into Text's first
            // slot, so Text can reuse this function's record of whether title changed.
            TextKt.Text(title, titleModifier, ColorResources_androidKt.colorResource(R.color.action_list_content_color, $composer2, 0), 0L, null,
                    null, null, 0L, null, TextAlignCalls.box(titleAlign), lineHeight, 0, false, 0, 0, null, titleStyle, $composer2, $dirty2 >> 3 & 14,
                    6, 63992);
            // These calls close the marker, groups and node opened above, in reverse order of
            // opening. Closing fewer of them, or closing them out of order, would leave the
            // composer's groups unbalanced.
            ComposerKt.sourceInformationMarkerEnd($composer2);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this call can be restarted. The ContentLambda
        // stored there reruns the function with the same three strings and the original change
        // bits.
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ContentLambda(value, title, testTag, $changed));
        }
    }
}
