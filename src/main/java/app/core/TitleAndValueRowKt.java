/*
 * Draws one labelled row: a title on the left and a value on the right, splitting the free width
 * 40/60 with a fixed spacer between them. Each text gets a test tag with an optional prefix.
 * TitleAndValueRow follows Compose's restartable pattern: it builds a dirty mask from the caller's
 * change flags and equality checks, and skips the body when nothing changed. Otherwise it emits a
 * Row layout node by hand. Finally it registers a restart lambda that calls the function again
 * with the same arguments.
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
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import app.core.TextAlignCalls;
import app.core.DpCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowKt;
import app.core.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.core.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class TitleAndValueRowKt {
    /**
     * Bits 1, 2 and 4 of $default mark title, value and tagPrefix as defaulted. Only tagPrefix has
     * a default, the empty string; title and value must be non-null.
     */
    public static final void TitleAndValueRow(final String title, final String value, String tagPrefix, Composer $composer, final int $changed, final int $default) {
        String str;
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(value, "");
        Composer startRestartGroup = $composer.startRestartGroup(-1108170186);
        ComposerKt.sourceInformation(startRestartGroup, "C(TitleAndValueRow)P(1,2)");
        // Each parameter owns a 3-bit slot in $dirty: title at mask 14, value at 112, tagPrefix at
        // 896. A slot gets the "same" code (2, 16, 128) or the "changed" code (4, 32, 256) from
        // composer.changed, or 6, 48, 384 when defaulted. Flags the caller already supplied are
        // kept as they are.
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= startRestartGroup.changed((Object) title) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= startRestartGroup.changed((Object) value) ? 32 : 16;
        }
        // A defaulted tagPrefix is marked as never changing, so whatever argument was passed plays
        // no part in the skip test.
        if (($default & 4) != 0) {
            $dirty |= 384;
            str = tagPrefix;
        } else {
            str = tagPrefix;
            if (($changed & 896) == 0) {
                $dirty |= startRestartGroup.changed((Object) str) ? 256 : 128;
            }
        }
        // Traced with $changed 0: if all three arguments equal last time's, $dirty is 2|16|128 =
        // 146, the masked value is 146, and the body is skipped. If title changed, its slot holds
        // 4, the mask drops that bit, and the result is 144, so the body runs. A defaulted
        // tagPrefix gives 384, which masks to 128, the same as an unchanged one.
        if (($dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The default is applied only on the path that runs the body, after the skip test.
            if (($default & 4) != 0) {
                str = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1108170186, $dirty, -1, "com.example.ui.antivirus.scanresultdetails.composables.TitleAndValueRow (TitleAndValueRow.kt:36)");
            }
            // The row fills the width and gets padding of half the bypass_apps_padding_default_2
            // dimension value; a value of 16 gives 8.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0f, 1, null), 0.0f, DpCalls.dp(PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_padding_default_2, startRestartGroup, 0) / 2), 1, null);
            // Each group and node started from here must be closed by the matching end calls
            // below, in reverse order, so the starts and ends stay balanced.
            startRestartGroup.startReplaceableGroup(693286680);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            // Children are pushed to the row's two ends and centered vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterialized = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A new node is created on the first composition; on later passes the existing node is
            // reused and only updated.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                startRestartGroup.useNode();
            }
            Composer layoutComposer = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(layoutComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(layoutComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value, which avoids a node update on every pass.
            if (layoutComposer.getInserting() || !Intrinsics.areEqual(layoutComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                layoutComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                layoutComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            modifierMaterialized.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Weighted children share the width left after the spacer: the title gets 0.4 and the
            // value 0.6. With 300dp left, the title gets 120dp and the value 180dp.
            Modifier titleWeightModifier = ScopeWeight.weight$default(rowScope, (Modifier) Modifier.Companion, 0.4f, false, 2, null);
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append("title");
            // With the default prefix this tag is "title"; with the prefix "scan_" it is
            // "scan_title".
            Modifier modifierTestTag = TestTagKt.testTag(titleWeightModifier, sb.toString());
            // $dirty & 14 hands the title's change bits to Text as the flags of its first
            // argument.
            TextKt.Text(title, modifierTestTag, ColorResources_androidKt.colorResource(R.color.detections_card_description_color, startRestartGroup, 0), 0L, null, null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(17.28d), 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBody2(), startRestartGroup, $dirty & 14, 6, 64504);
            SpacerKt.Spacer(SizeKt.width((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_padding_default, startRestartGroup, 0)), startRestartGroup, 0);
            Modifier modifierTestTag2 = TestTagKt.testTag(ScopeWeight.weight$default(rowScope, (Modifier) Modifier.Companion, 0.6f, false, 2, null), str + "value");
            int alignment = TextAlignCalls.Companion.getEnd();
            // Shifting $dirty right by 3 moves the value's bits into the first slot for this Text
            // call. This text is end-aligned, and overflow is shown with an ellipsis.
            TextKt.Text(value, modifierTestTag2, ColorResources_androidKt.colorResource(R.color.list_tile_text_color, startRestartGroup, 0), 0L, null, null, null, 0L, null, TextAlignCalls.box(alignment), androidx.compose.ui.unit.TextUnitKt.getSp(20.16d), TextOverflow.getEllipsis(), false, 2, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBody1(), startRestartGroup, ($dirty >> 3) & 14, 3126, 53752);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // These three group ends and endNode close, in reverse order, the groups and the node
            // opened above.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the composition may restart this function later; the lambda
        // registered below is what it will call.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // $default is passed along again, so a defaulted prefix is still replaced by "" in the
            // restarted call.
            final String restartTagPrefix = str;
            // Re-runs the row with the original arguments when the composition restarts.
            final class Content extends Lambda implements Function2 {
                Content() {
                    super(2);
                }

                public final void recompose(Composer composer, int changed) {
                    // Reuses the original title, value and $default; bit 0 is set in $changed
                    // before updateChangedFlags adjusts the flags for this restart.
                    TitleAndValueRow(title, value, restartTagPrefix, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope((Function2) new Content());
        }
    }
}
