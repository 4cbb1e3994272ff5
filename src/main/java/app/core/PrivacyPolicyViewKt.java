/*
 * Draws the privacy policy screen as a Compose UI tree: a full-width, vertically scrollable outer
 * column with a background colour, and inside it a padded, centred column holding one styled text
 * block. The composition and layout calls are spelled out directly, so each group, node and
 * modifier call shows. Groups must close in the reverse order they were opened. When the
 * composable can skip, the body is bypassed. Otherwise a restart callback lets the runtime call
 * the public entry again on recomposition.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PrivacyPolicyViewKt {
    /**
     * Public entry point. It passes the composer and change flags straight through, and it is also
     * what the restart callback calls again.
     */
    public static final void PrivacyPolicyView(Composer composer, int changed) {
        PrivacyPolicyViewContent(composer, changed);
    }

    private static final void PrivacyPolicyViewContent(Composer composer, int $changed) {
        // The restart group key lets the runtime match this call's slots across recompositions.
        Composer $composer = composer.startRestartGroup(-1335363019);
        // With no parameters, $changed carries only runtime flags, so the body runs when any flag
        // is set or the composer cannot skip. Otherwise the previous output is kept.
        if (($changed != 0) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1335363019, $changed, -1, "com.example.ui.privacy.PrivacyPolicyView (PrivacyPolicyFragment.kt:79)");
            }
            // Built inside out. fillMaxWidth gets a placeholder 0.0f with default mask 1, so its
            // default fraction is used. The background takes the resource colour with the default
            // shape (mask 2). verticalScroll uses a remembered state starting at 0, with the later
            // arguments defaulted (mask 14). semantics then applies the traversal-group block
            // without merging descendants.
            Modifier scrollable = SemanticsModifierKt.semantics(ScrollKt.verticalScroll(BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), ColorResources_androidKt.colorResource(R.color.about_app_column, $composer, 0), null, 2, null), androidx.compose.foundation.ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null), false, (Function1) PrivacyPolicyLambda.INSTANCE, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            $composer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation($composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            // Children of the outer column are centred both vertically and horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation($composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            // Key hash, composition locals, node constructor and materializer are all gathered
            // before the node is emitted, because they feed the node setup that follows.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(scrollable);
            // The layout node can only be emitted through a UI-node applier; any other applier is
            // reported as an error.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new node is created only while inserting, on first composition. On later passes
            // the existing node is reused in place.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = ComposeRuntimeCalls.updaterOf($composer);
            // Measure policy and composition locals are pushed to the node through setters that
            // update only when the value changed.
            ComposeRuntimeCalls.updaterSet(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 set3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is re-applied only on insertion or when it differs from the remembered
            // value, which avoids a redundant setter call on every pass.
            if (updater.getInserting() || !Preconditions.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), set3);
            }
            // Applies the scrollable, background and semantics modifier chain to the node just
            // emitted.
            materializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart($composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Inner column wraps its width aligned to the start, with the same dimension resource
            // used as both horizontal and vertical padding.
            Modifier modifier3 = PaddingKt.padding(SizeKt.wrapContentWidth(Modifier.Companion, Alignment.Companion.getStart(), false, 2, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, $composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, $composer, 0));
            $composer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation($composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            // Same centring as the outer column, so the inner block sits in the middle of the
            // scroll area.
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation($composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(modifier3);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer updater2 = ComposeRuntimeCalls.updaterOf($composer);
            ComposeRuntimeCalls.updaterSet(updater2, columnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(updater2, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 set6 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Preconditions.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updater2.apply(Integer.valueOf(currentCompositeKeyHash2), set6);
            }
            materializer2.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart($composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
            String stringResource = StringResources_androidKt.stringResource(R.string.privacy_policy_view_content, $composer, 0);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBody1();
            long color = ColorResources_androidKt.colorResource(R.color.list_tile_text_color, $composer, 0);
            // Padding mask 13 (1 + 4 + 8) marks start, end and bottom as defaulted, so only the
            // top edge takes the vertical padding dimension. The test tag lets UI tests find this
            // text. In mask 65528 the three lowest bits are clear, so text, modifier and colour
            // are used as passed, and later defaulted arguments fall back to their defaults.
            TextKt.Text(stringResource, TestTagKt.testTag(PaddingKt.padding(Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_vertical_padding, $composer, 0), 0.0f, 0.0f, 13, null), "trafficprotection_privacyinfo_desc"), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65528);
            // The following ends close the inner content group, inner node, inner layout and
            // column groups, then the same for the outer column, mirroring the opening order
            // exactly.
            ComposerKt.sourceInformationMarkerEnd($composer);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            ComposerKt.sourceInformationMarkerEnd($composer);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the slots of the previous composition untouched.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope can trigger recomposition, and
        // then no restart callback is needed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) new BooleanCallback($changed));
        }
    }

    /**
     * Restart callback that keeps the original flags so the runtime can re-run the screen on its
     * own.
     */
    public static final class BooleanCallback extends Lambda implements Function2 {
        final int $$changed;

        BooleanCallback(int $changed) {
            super(2);
            this.$$changed = $changed;
        }

        public final void invoke(Composer composer, int i) {
            // OR-ing in 1 sets the lowest flag bit, so the restarted call runs its body instead of
            // skipping.
            PrivacyPolicyViewKt.PrivacyPolicyView(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // The second argument arrives boxed and is unboxed before delegating.
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }
}
