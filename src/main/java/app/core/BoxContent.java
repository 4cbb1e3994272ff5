/*
 * Draws a loading state: a Box that fills all available space and holds one circular progress
 * indicator, centered and padded by 16dp. The Box layout is written out in place. It opens
 * replaceable groups, remembers a top-start measure policy, creates or reuses one layout node, and
 * pushes the measure policy, composition locals and composite key hash into that node. It then
 * materializes the fillMaxSize modifier, emits the indicator and closes every group in reverse
 * order. INSTANCE is the shared object that ComposableSingletons wraps as its second composable
 * lambda.
 */
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.LayoutKt;

final class BoxContent extends Lambda<Unit> implements Function3<BoxScope, Composer, Integer, Unit> {
    public static final BoxContent INSTANCE = new BoxContent();

    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer num) {
        Content(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(BoxScope scope, Composer composer, int i) {
        // When the flag test matches and the composer reports it may skip, the whole group is
        // jumped over and nothing is emitted or traced.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are both guarded by the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(820108824, i, -1, "com.example.ui.privacy.ComposableSingletons$ProtectionLogFragmentKt.lambda-2.<anonymous> (ProtectionLogFragment.kt:579)");
        }
        Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 0.0f, 1, null);
        // Inlined Box layout holding a single centered indicator
        composer.startReplaceableGroup(733328855);
        ComposerKt.sourceInformation(composer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
        // The false argument keeps the Box from passing its minimum constraints to children;
        // top-start is only the default, since the indicator sets its own alignment.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        // Nodes are only emitted when the composer has an applier; otherwise invalidApplier raises
        // an error.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new layout node is built from the constructor; on recomposition
        // the existing node is reused, so the updates below must work in both cases.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = ComposeRuntimeCalls.updaterOf(composer);
        ComposeRuntimeCalls.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is pushed only when inserting or when it changed: with a remembered 42 and
        // a current 42, nothing is applied.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(composer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
        // Alignment comes from the shared BoxScopeInstance rather than the scope parameter, which
        // this body never reads.
        ProgressIndicatorKt.CircularProgressIndicator(PaddingKt.padding(((BoxScope) BoxScopeInstance.INSTANCE).align(Modifier.Companion, Alignment.Companion.getCenter()), DpCalls.dp(16)), 0L, 0.0f, 0L, 0, composer, 0, 30);
        ComposerKt.sourceInformationMarkerEnd(composer);
        // Groups close innermost first: the marker group, then the node, then the Layout and Box
        // groups; any mismatch corrupts the composer's group structure.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    BoxContent() {
        super(3);
    }
}
