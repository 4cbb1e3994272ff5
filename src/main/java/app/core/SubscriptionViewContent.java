/*
 * Composes a vertical column holding three subscription views: a SubscriptionView for a valid
 * service, one for an expired service, and the subscription error view, each given a no-op
 * callback. createContent builds the column layout by hand. It opens replaceable groups, creates
 * or reuses the layout node, and sets its measure policy, composition locals and key hash. It then
 * applies the modifier, emits the three children and closes everything in reverse order. Trace
 * events bracket the work only while tracing is active.
 */
package app.core;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

final class SubscriptionViewContent extends Lambda implements Function2 {
    public static final SubscriptionViewContent INSTANCE;

    SubscriptionViewContent() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        createContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void createContent(final Composer composer, final int n) {
        // Skips when bits 0x1 and 0x8 are clear, 0x2 is set and skipping is allowed. For example,
        // n = 2 masks to 2 and skips, while n = 3 masks to 3 and recomposes.
        if ((n & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1758067741, n, -1, "");
            }
            composer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(composer, "");
            final Modifier modifier = (Modifier) Modifier.Companion;
            // Children stack from the top and align to the start edge; this policy is stored on
            // the node below.
            final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "");
            // The key hash and composition locals are read before the node is opened so they can
            // be written into it afterwards.
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            final CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> initialValue = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
            // The layout node needs an Applier; otherwise ComposablesKt.invalidApplier is called
            // before any node is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is built with the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final Composer wrap = ComposeRuntimeCalls.updaterOf(composer);
            ComposeRuntimeCalls.updaterSet(wrap, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(wrap, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2 content = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered value differs.
            // For example, a remembered 42 and a current 42 leave the node untouched.
            if (wrap.getInserting() || !Intrinsics.areEqual(wrap.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                wrap.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                wrap.apply(Integer.valueOf(currentCompositeKeyHash), content);
            }
            // Applies the plain Modifier to the node before its children are emitted.
            initialValue.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, 276693570, "");
            final ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Each view gets its own new state holder, starting at false and using structural
            // equality, so the views share no state.
            SubscriptionViewComposables.SubscriptionView(ServiceState.Valid, SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy()), (Function0) NoOpUnitActionC.INSTANCE, composer, 390);
            SubscriptionViewComposables.SubscriptionView(ServiceState.Expired, SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy()), (Function0) NoOpUnitActionA.INSTANCE, composer, 390);
            SubscriptionViewComposables.access$SubscriptionErrorViewContent((Function0) NoOpUnitActionB.INSTANCE, composer, 6);
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Closes in reverse order of opening: the inner group, the node, then the two outer
            // groups. Breaking this pairing would leave the composer's groups unbalanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    static {
        SubscriptionViewContent playerSettings = new SubscriptionViewContent();
        INSTANCE = playerSettings;
    }
}
