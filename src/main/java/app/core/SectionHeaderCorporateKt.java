/*
 * Draws an uppercase section title centered in a box of fixed width and height, written directly
 * against the Compose runtime API. Each parameter has a 3-bit slot in $changed and one bit in
 * $default. The default bits fill textHeight with 50 dp, width with the alert_width_in_default
 * dimension and testTag with an empty string. The body emits a Box layout node by hand, made a
 * traversal group by SectionHeaderBoxSetup, and puts a single Text inside it. When the restart
 * group ends, a lambda is registered that calls the function again with the resolved values.
 */
package app.core;

import java.util.Locale;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.ComposerKt;

public final class SectionHeaderCorporateKt {
    public static final void SectionHeaderCorporate(float textHeight, float width, final String title, String testTag, Composer composer, final int $changed, final int $default) {
        int $dirty;
        float textHeight2 = textHeight;
        float width2 = width;
        Intrinsics.checkNotNullParameter(title, "");
        Composer $composer = composer.startRestartGroup(-313668560);
        ComposerKt.sourceInformation($composer, "C(SectionHeaderCorporate)P(0:c#ui.unit.Dp,1:c#ui.unit.Dp,3)");
        // In textHeight's slot (mask 14), 6 marks it static when omitted. Otherwise the slot gets
        // 4 if the composer reports a change and 2 if not, unless the caller already filled it.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = ($changed & 14) == 0 ? $changed | ($composer.changed(textHeight) ? 4 : 2) : $changed;
        }
        // title uses the slot at mask 896 (384 static, 256 changed, 128 same) and testTag the slot
        // at mask 7168 (3072, 2048, 1024). width is never compared, so it cannot stop a skip.
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.changed(title) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.changed(testTag) ? 2048 : 1024;
        }
        // Skipping happens only when the force bit is clear, textHeight, title and testTag are all
        // reported the same, and the composer allows it. For example, 2 | 128 | 1024 = 1154
        // matches under mask 5771, while a changed title (256) does not.
        if (($dirty & 5771) != 1154 || !$composer.getSkipping()) {
            $composer.startDefaults();
            // Defaults are computed when the force bit is clear or the defaults are invalid. On a
            // restart, which sets the bit and passes values already resolved, this group is
            // skipped instead.
            if (($changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                if (($default & 1) != 0) {
                    textHeight2 = DpCalls.dp(50);
                }
                if (($default & 2) != 0) {
                    width2 = PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default, $composer, 0);
                }
                if (($default & 8) != 0) {
                    testTag = "";
                }
            } else {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-313668560, $changed, -1, "com.example.ui.composables.SectionHeaderCorporate (SectionHeaderCorporate.kt:33)");
            }
            final Alignment alignment = Alignment.Companion.getCenter();
            // The box width comes from width2 and its height from textHeight2, and the box is
            // padded by the small_component_height dimension.
            Modifier boxMod = PaddingKt.padding(SizeKt.height(SizeKt.width(Modifier.Companion, width2), textHeight2), PrimitiveResources_androidKt.dimensionResource(R.dimen.small_component_height, $composer, 0), 0.0f, 2, null);
            // The trailing 1 and null leave mergeDescendants at its default, so the semantics
            // block adds the traversal flag without merging the children.
            Modifier modifier = SemanticsModifierKt.semantics(boxMod, false, SectionHeaderBoxSetup.INSTANCE, 1, null);
            $composer.startReplaceableGroup(733328855);
            ComposerKt.sourceInformation($composer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
            // Center alignment with propagateMinConstraints false.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, $composer, 6);
            $composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation($composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            // Emitting the node requires a composer with an applier; invalidApplier reports any
            // other case.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new node is created only during insertion, and later compositions reuse the
            // existing one.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer $this$invoke_u24lambda_u242_u240_u242 = ComposeRuntimeCalls.updaterOf($composer);
            ComposeRuntimeCalls.updaterSet($this$invoke_u24lambda_u242_u240_u242, boxMeasurePolicy, companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet($this$invoke_u24lambda_u242_u240_u242, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, which avoids pushing the same value to the node again.
            if ($this$invoke_u24lambda_u242_u240_u242.getInserting() || !Intrinsics.areEqual($this$invoke_u24lambda_u242_u240_u242.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                $this$invoke_u24lambda_u242_u240_u242.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                $this$invoke_u24lambda_u242_u240_u242.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            // The materializer applies the box modifier to the node before its children are
            // composed.
            materializerOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart($composer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            long fontSize = TextUnitKt.getSp(11);
            // Locale.ROOT keeps the uppercasing independent of the device locale; in Turkish, for
            // example, "i" would otherwise become a dotted capital.
            String title2 = title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(title2, "");
            FontFamily fontFamily = RestrictionTheme.fontFamilyA();
            FontWeight normal = FontWeight.Companion.getNormal();
            // An 11 sp font with 14.96 sp line height, a ratio of 1.36.
            long lineHeight = TextUnitKt.getSp(14.96d);
            TextKt.Text(title2, TestTagKt.testTag(Modifier.Companion, testTag), ColorResources_androidKt.colorResource(R.color.dark_gray_15, $composer, 0), fontSize, null, normal, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer, 1772544, 6, 129936);
            ComposerKt.sourceInformationMarkerEnd($composer);
            $composer.endReplaceableGroup();
            // These ends close, in reverse order, the node and the three replaceable groups
            // started above; any mismatch would corrupt the composition's group structure.
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // The resolved values are captured so that a restart recomposes with the defaults already
        // filled in.
        final float finalTextHeight = textHeight2;
        final float finalWidth = width2;
        final String finalTestTag = testTag;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer.endRestartGroup();
        // endRestartGroup returns null when nothing read during this call can trigger a restart,
        // and then no lambda is registered.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Setting bit 1 of $changed makes the restarted call compose fully and skip
                    // the defaults group, while $default is passed on unchanged.
                    SectionHeaderCorporateKt.SectionHeaderCorporate(finalTextHeight, finalWidth, title, finalTestTag, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }
}
