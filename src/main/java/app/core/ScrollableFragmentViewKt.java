/*
 * Draws a full-size, vertically scrollable column with a background taken from a colour resource,
 * R.color.about_app_column by default, and runs the caller's content inside it with a ColumnScope.
 * The body follows Compose's restart-group protocol. It builds a dirty bit mask from the caller's
 * changed flags and the defaults mask, and skips the whole body when every parameter is unchanged.
 * Otherwise it resolves defaults and emits a Box node that holds a Column node. Finally it
 * registers a lambda that re-invokes the function with the resolved arguments on recomposition.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.ComposerKt;

public final class ScrollableFragmentViewKt {
    public static final void ScrollableFragmentView(int colorRes, Modifier modifier,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer composer,
            int changed, int defaults) {
        // Each parameter owns a three-bit slot in dirty: colorRes at 0xe, modifier at 0x70 and
        // content at 0x380. This code writes the low bit of a slot (2, 16, 128) for unchanged and
        // the middle bit (4, 32, 256) for changed.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-576770355);
        ComposerKt.sourceInformation(restartComposer, "C(ScrollableFragmentView)P(!1,2)");
        // Record which parameters changed since the last composition
        if ((changed & 0xe) == 0) {
            int colorResDirty;
            // A defaulted colorRes is recorded as unchanged (2) without asking the composer,
            // because the value is replaced below.
            if ((defaults & 1) == 0 && restartComposer.changed(colorRes)) {
                colorResDirty = 4;
            } else {
                colorResDirty = 2;
            }
            dirty = colorResDirty | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // 0x30 includes the modifier slot's low bit, so a defaulted modifier passes the skip
            // test below.
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // changedInstance compares by reference, so a new lambda object counts as changed even
            // if it does the same work.
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // The mask 0x2db keeps bit 0 and the low and high bit of each slot, and 146 is 2|16|128:
        // all three slots are unchanged and there is no force bit. If colorRes changed, dirty is
        // 4|16|128 = 148, and 148 & 0x2db = 144, so the body runs.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Bit 0 of changed is set on a restart. In that case the defaults group is skipped and
            // the values passed in, already resolved by the previous pass, are kept; only a
            // defaulted colorRes slot is cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else {
                if ((defaults & 1) != 0) {
                    // Clearing the slot leaves 0 for colorRes, which colorResource receives below
                    // as its changed flags.
                    colorRes = R.color.about_app_column;
                    dirty &= ~0xe;
                }
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-576770355, dirty, -1,
                        "com.telteno.ui.composables.ScrollableFragmentView (ScrollableFragmentView.kt:29)");
            }
            // The state is remembered from an initial offset of 0, so the scroll position survives
            // recomposition of this function.
            ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, restartComposer, 0, 1);
            restartComposer.startReplaceableGroup(733328855);
            ComposerKt.sourceInformation(restartComposer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
            // The outer Box gets a bare Modifier; size, background, scroll and the caller's
            // modifier all go on the inner Column.
            Modifier boxModifier = Modifier.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false,
                    restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(restartComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            // Checks that the current applier is an Applier before any node is created, and
            // reports through invalidApplier when it is not.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A node is created only on first insertion; on later passes the existing node is
            // reused and only its properties are updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = ComposeRuntimeCalls.updaterOf(restartComposer);
            ComposeRuntimeCalls.updaterSet(boxUpdater, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(boxUpdater, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, so an unchanged node is not updated again.
            if (boxUpdater.getInserting()
                    || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            boxContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Modifier order matters here: fillMaxSize, then the background, then verticalScroll,
            // with the caller's modifier appended last. Anything the caller adds, such as padding,
            // therefore sits inside the scrolled area and cannot replace the background or the
            // scroll.
            Modifier columnModifier = ScrollKt.verticalScroll(BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion,
                    0.0F, 1, null), ColorResources_androidKt.colorResource(colorRes, restartComposer, dirty & 0xe), null, 2, null), scrollState, false,
                    null, false, 14, null).then(currentModifier);
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            restartComposer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(restartComposer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    columnAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(restartComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = ComposeRuntimeCalls.updaterOf(restartComposer);
            ComposeRuntimeCalls.updaterSet(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(columnUpdater, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting()
                    || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            columnContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            // Shifts content's slot from 0x380 down to 0x70, its second parameter, and puts 6 in
            // the first slot for the ColumnScope instance. For example, an unchanged content slot
            // of 128 becomes 16, giving flags of 22.
            content.invoke(ColumnScopeInstance.INSTANCE, restartComposer, dirty >> 3 & 0x70 | 6);
            // These calls close the Column's marker, group, node and layout groups, then the
            // Box's, in exactly the reverse of their start order. Reordering or dropping one would
            // leave the composer's group stack unbalanced.
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means there is nothing to restart, so no lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved colorRes and modifier, so a restart reuses the defaults chosen
            // in this pass instead of the raw arguments.
            int restartColorRes = colorRes;
            Modifier restartModifier = currentModifier;
            // Re-runs this composable with the same arguments when its scope is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                final Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content;
                final int defaults;

                RestartLambda(Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, int defaults) {
                    super(2);
                    this.content = content;
                    this.defaults = defaults;
                }

                /**
                 * Ignores the flags it is given and passes the original changed with bit 0 set
                 * through updateChangedFlags, which sends the next call down the restart path that
                 * keeps the resolved defaults.
                 */
                public final void restart(Composer nextComposer, int ignored) {
                    ScrollableFragmentViewKt.ScrollableFragmentView(restartColorRes, restartModifier,
                            this.content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            this.defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    restart((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda(content, defaults));
        }
    }
}
