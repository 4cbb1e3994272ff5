/*
 * Draws a subscription status card with Jetpack Compose by driving the Composer by hand.
 * SubscriptionView builds a bordered, rounded column and picks what goes inside from the
 * ServiceState and the shared showDialog flag. For Valid or Expired it calls
 * SetupSubscriptionStatus, which draws an icon and a bold line coloured by AlertLevel, plus an
 * optional second line. With no state and showDialog false it calls SubscriptionErrorViewContent
 * instead, which shows not-synced text and a text button that invokes onRetry. Each composable
 * follows the same steps: compute dirty flags, skip or emit nested groups and layout nodes, then
 * register a restart lambda. getIcon and getColor turn an AlertLevel into a drawable or colour
 * through the ordinal tables in WhenMappings.
 */
package app.core;

import androidx.compose.runtime.SkippableUpdater;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import app.core.DpCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.core.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.core.SizeKt;
import app.core.RoundedCornerShapeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import app.core.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds no instance state; every value arrives as a parameter. The only value these methods write
 * is the caller's showDialog, which SubscriptionView may reset to false.
 */
public final class SubscriptionViewComposables {

    /**
     * Static forwarder to the private error view. ErrorViewRestart calls it so a recomposition
     * re-enters the same function with the captured onRetry.
     */
    public static final void access$SubscriptionErrorViewContent(Function0<Unit> onRetry, Composer composer, int changed) {
        SubscriptionErrorViewContent(onRetry, composer, changed);
    }

    /**
     * Static forwarder to the private status block. SubscriptionStatusRestart calls it with the
     * text, level and reconnect flag captured from the first call.
     */
    public static final void access$SetupSubscriptionStatus(String text, AlertLevel alertLevel, boolean showReconnect,
            Composer composer, int changed) {
        SetupSubscriptionStatus(text, alertLevel, showReconnect, composer, changed);
    }

    /**
     * Entry composable for the card. state may be null, which selects the error or empty path.
     * showDialog is read on every pass and may be written. onRetry only reaches the error view.
     * changed carries the caller's per-parameter bits.
     */
    public static final void SubscriptionView(
        final ServiceState state,
        final MutableState<Boolean> showDialog,
        final Function0<Unit> onRetry,
        Composer composer,
        final int changed
    ) {
        // Opens the restart group that endRestartGroup closes at the bottom. Both the body path
        // and the skip path reach that call, so the group stays balanced.
        Composer startRestartGroup = composer.startRestartGroup(1715088028);
        ComposerKt.sourceInformation(startRestartGroup, "C(SubscriptionView)P(2,1)");
        // dirty merges the caller's bits with fresh changed() results, one three-bit field per
        // parameter: state in bits 1–3 (mask 14), showDialog in bits 4–6 (mask 112), onRetry in
        // bits 7–9 (mask 896). A field the caller left at zero is filled with 4 when changed()
        // reports a new value since the last composition and 2 when it does not. A field the
        // caller already filled is kept as given.
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(showDialog) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(onRetry) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 plus the low and high bit of each field. If all three changed()
        // calls return false, dirty is 2|16|128 = 146, and the body is skipped when the composer
        // allows skipping. If only state changed, dirty is 4|16|128 = 148, and 148 & 731 = 144, so
        // the body runs.
        if ((dirty & 731) != 146 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace start here and the end at the bottom are both guarded by
                // ComposerKt.isTraceInProgress(), so they stay paired.
                ComposerKt.traceEventStart(1715088028, dirty, -1, "com.telteno.ui.subscription.SubscriptionView (SubscriptionViewComposables.kt:52)");
            }
            // Starts from a full-width Modifier and adds padding built from about_app_horizontal,
            // a literal 0 and settings_title_modifier, which is read twice. Every
            // dimensionResource call reads through the composer, so these must run inside the
            // restart group.
            Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.settings_title_modifier, startRestartGroup, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.settings_title_modifier, startRestartGroup, 0), 2, null);
            // Border width 1 and corner radius 4 both go through
            // DpCalls.dp. The same radius shape is used for the border and
            // the background, so their outlines match.
            float borderWidth = DpCalls.dp(1);
            // The stroke uses the settings_color_51 colour at borderWidth. Both the width and the
            // colour are resolved again on each pass that runs the body.
            BorderStroke borderStroke = BorderStrokes.solidBorder(borderWidth, ColorResources_androidKt.colorResource(R.color.settings_color_51, startRestartGroup, 0));
            float cornerRadius = 4;
            // The chain is applied in this order: padding, border with a rounded shape,
            // wrapContentHeight centred vertically, background in about_app_column with the same
            // rounded shape, then semantics without merging descendants. The semantics step
            // attaches SubscriptionActionHandler.INSTANCE, so test tags set further down, on the
            // texts and the button, are exposed as resource ids.
            Modifier containerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(BackgroundKt.background(SizeKt.wrapContentHeight(BorderKt.border(paddedModifier, borderStroke, (Shape) RoundedCornerShapeKt.RoundedCornerShape(DpCalls.dp(cornerRadius))), Alignment.Companion.getCenterVertically(), false, 2, null), ColorResources_androidKt.colorResource(R.color.about_app_column, startRestartGroup, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(DpCalls.dp(cornerRadius))), false, SubscriptionActionHandler.INSTANCE);
            // Children are aligned to the start edge and centred vertically inside the column.
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            // Opens the Column group. Inside it the Layout group, the node and the content group
            // are opened in that order, and they are closed in reverse at the end of the body.
            startRestartGroup.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement, horizontalAlignment, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            // Hash of the current position in the composition. It is stored on the node further
            // down so the node can be tied back to this position.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Wraps containerModifier so it can be applied to the node. It is invoked only after
            // the node exists and its measure policy and locals are set.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(containerModifier);
            // Any applier that is not a Applier goes through ComposablesKt.invalidApplier()
            // before a node is emitted. The same check repeats before every nested layout below.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition the node is built from nodeFactory. On later passes the
            // existing node is reused, so the setters below update it rather than create another.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            // Writes the measure policy and the current composition locals onto the node just
            // created or reused. These writes rely on that node being current, so they must come
            // after createNode or useNode.
            ComposeRuntimeCalls.updaterSet(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written when getMediaId() is true or Intrinsics.areEqual reports the
            // stored value differs from compositeKeyHash. An equal stored hash is left alone.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                // The hash is remembered before it is applied, so the next pass compares against
                // this value and leaves the setter alone if the position is unchanged.
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            // Content group for the column body. Every branch below is emitted inside it, and it
            // is closed right after the marker end.
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // With a known state, the dialog flag is cleared and the enum picks the status. With a
            // null state, the error view appears only while showDialog is false.
            if (state != null) {
                startRestartGroup.startReplaceableGroup(365086146);
                // Only a true value is written back. Example: state turns Valid while showDialog
                // is true, so this pass sets it to false; on the next pass the check fails and
                // nothing is written.
                if (showDialog.getValue().booleanValue()) {
                    showDialog.setValue(false);
                }
                // Each case opens its own group key, and the default case opens an empty one. A
                // change from Valid to Expired, or to any other value, therefore replaces the
                // group rather than reusing the other branch's slots.
                switch (state) {
                    case Valid:
                        startRestartGroup.startReplaceableGroup(365086291);
                        // Valid shows the _3 string with AlertLevel.OK and no second line. The
                        // flag 432 fills the alertLevel field (48) and the showReconnect field
                        // (384), so SetupSubscriptionStatus skips changed() for those two and
                        // calls it only for the text.
                        SetupSubscriptionStatus(StringResources_androidKt.stringResource(R.string.subscription_view_setup_subscription_status_3, startRestartGroup, 0), AlertLevel.OK, false, startRestartGroup, 432);
                        startRestartGroup.endReplaceableGroup();
                        break;
                    case Expired:
                        startRestartGroup.startReplaceableGroup(365086548);
                        // Expired shows the _2 string with AlertLevel.ALERT and showReconnect
                        // true. That adds the subscription_view_setup_subscription_status line
                        // under the status text.
                        SetupSubscriptionStatus(StringResources_androidKt.stringResource(R.string.subscription_view_setup_subscription_status_2, startRestartGroup, 0), AlertLevel.ALERT, true, startRestartGroup, 432);
                        startRestartGroup.endReplaceableGroup();
                        break;
                    // Any other ServiceState value draws nothing inside the card, but it still
                    // gets its own group key.
                    default:
                        startRestartGroup.startReplaceableGroup(365086806);
                        startRestartGroup.endReplaceableGroup();
                        break;
                }
                startRestartGroup.endReplaceableGroup();
            } else if (!showDialog.getValue().booleanValue()) {
                // Null state with showDialog false: the error view with the retry button is drawn
                // inside the card.
                startRestartGroup.startReplaceableGroup(365086865);
                // dirty >> 6 & 14 moves the onRetry field from bits 7–9 into bits 1–3, the
                // first-parameter position of the error view. Example: 256 in that field gives 256
                // >> 6 = 4, so the callee takes 4 as given and runs its body without calling
                // changed() again.
                SubscriptionErrorViewContent(onRetry, startRestartGroup, dirty >> 6 & 14);
                startRestartGroup.endReplaceableGroup();
            } else {
                // Null state with showDialog true: an empty group under its own key, so the card
                // stays drawn but has no content.
                startRestartGroup.startReplaceableGroup(365086963);
                startRestartGroup.endReplaceableGroup();
            }
            // Closes the content group, the node, the Layout group and the Column group, in the
            // reverse of their opening order.
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the composer moves past the whole group and keeps the UI emitted last
            // time, including whichever branch ran then.
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null result is the scope the runtime uses to recompose this function alone. The
        // lambda registered on it must call SubscriptionView with the same arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes SubscriptionView with the same arguments
            final class SubscriptionViewRestart extends Lambda implements Function2 {
                /**
                 * Holds the caller's original changed value, not dirty, so a restart derives the
                 * fields again, through changed(), for any the caller left at zero.
                 */
                final int changedFlags;

                SubscriptionViewRestart(int changedFlags) {
                    // Arity 2 matches the composer and flags that invoke receives.
                    super(2);
                    this.changedFlags = changedFlags;
                }

                /**
                 * Called by the runtime with a Composer and an int. content ignores the int and
                 * uses changedFlags instead.
                 */
                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer3, int ignoredFlags) {
                    // Bit 0 is set on the original flags before they go through RecomposeScopeImplKt.updateChangedFlags.
                    // In the skip check a set bit 0 rules out the 146 match.
                    SubscriptionViewComposables.SubscriptionView(state, showDialog, onRetry, composer3, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }
            }
            // state, showDialog and onRetry are captured from the enclosing final parameters. Only
            // the flags are stored as a field.
            endRestartGroup.updateScope(new SubscriptionViewRestart(changed));
        }
    }

    /**
     * Draws one status block: an outer padded column, a full-width row with the icon aligned to
     * the top, and a text column holding the bold status line and, when showReconnect is true, a
     * second line. Fields of changed: text in bits 1–3, alertLevel in bits 4–6, showReconnect in
     * bits 7–9.
     */
    private static final void SetupSubscriptionStatus(
        final String text,
        final AlertLevel alertLevel,
        final boolean showReconnect,
        Composer composer,
        final int changed
    ) {
        // Starts from the caller's flags and gains bits from changed() only for fields the caller
        // left at zero.
        int $changed = changed;
        Composer startRestartGroup = composer.startRestartGroup(1013018134);
        if ((changed & 14) == 0) {
            $changed = (startRestartGroup.changed((Object) text) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            $changed |= startRestartGroup.changed(alertLevel) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            $changed |= startRestartGroup.changed(showReconnect) ? 256 : 128;
        }
        // Worked example with the 432 flag from SubscriptionView and an unchanged text: $changed =
        // 2|432 = 434, and 434 & 731 = 2|16|128 = 146, so the block is skipped when skipping is
        // allowed.
        if (($changed & 731) != 146 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1013018134, $changed, -1, "com.telteno.ui.subscription.SetupSubscriptionStatus (SubscriptionViewComposables.kt:105)");
            }
            // The outer column wraps its height, centred vertically, with one padding value from
            // about_app_horizontal.
            Modifier columnModifier = PaddingKt.padding(SizeKt.wrapContentHeight((Modifier) Modifier.Companion, Alignment.Companion.getCenterVertically(), false, 2, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0), 0.0F, 2, null);
            startRestartGroup.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            // Children stack from the top and are aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Same node steps as the card container: check the applier, create or reuse the node,
            // set the policy, locals and hash, then apply the modifier.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The row spans the full width, with about_app_horizontal passed as the second padding
            // value.
            Modifier rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0), 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            startRestartGroup.startReplaceableGroup(693286680);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            // Row children are packed from the start and centred vertically. The icon overrides
            // its own vertical alignment next.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(rowUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowCompositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowCompositeKeyHash));
                rowUpdater.apply(Integer.valueOf(rowCompositeKeyHash), rowSetCompositeKeyHash);
            }
            rowContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            // align comes from RowScope and applies to this child only, so the icon sits at the
            // top of the row while the text column keeps the row's centring.
            Modifier iconModifier = ((RowScope) RowScopeInstance.INSTANCE).align((Modifier) Modifier.Companion, Alignment.Companion.getTop());
            // Moves the alertLevel field from bits 4–6 into bits 1–3, the receiver position for
            // getIcon and getColor. Example: 432 from SubscriptionView puts 48 there, and 48 >> 3
            // & 14 = 6.
            int alertLevelChanged = $changed >> 3 & 14;
            // The painter comes from getIcon, so OK and ALERT show different drawables.
            ImageKt.Image(getIcon(alertLevel, startRestartGroup, alertLevelChanged), "", iconModifier, null, null, 0.0F, null, startRestartGroup, 56, 120);
            startRestartGroup.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            // The bare Modifier lets the text column take its size from the texts it holds.
            Modifier textColumnModifier = (Modifier) Modifier.Companion;
            MeasurePolicy textMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int textCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap textLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> textNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(textColumnModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(textNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer textUpdater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(textUpdater, textMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(textUpdater, textLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 textSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (textUpdater.getInserting() || !Intrinsics.areEqual(textUpdater.rememberedValue(), Integer.valueOf(textCompositeKeyHash))) {
                textUpdater.updateRememberedValue(Integer.valueOf(textCompositeKeyHash));
                textUpdater.apply(Integer.valueOf(textCompositeKeyHash), textSetCompositeKeyHash);
            }
            textContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope textColumnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The status line uses the AppFonts family at 14 sp, bold, with 0.1 sp letter spacing.
            FontFamily fontFamily = AppFonts.fontFamily();
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            long letterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.1);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // The colour comes from the same level as the icon, so text and icon change together.
            long textColor = getColor(alertLevel, startRestartGroup, alertLevelChanged);
            // Full width, about_app_horizontal as the first padding value, and a test tag. The
            // text field of $changed is forwarded in the flags so Text receives what was learned
            // about the string.
            TextKt.Text(text, TestTagKt.testTag(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0), 0.0F, 0.0F, 0.0F, 14, null), "appsubscriptioviewn_subscriptionstatus"), textColor, fontSize, null, fontWeight, fontFamily, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, $changed & 14 | 0xdb0c00, 0, 130832);
            // Opened whether or not showReconnect is true, so both paths emit the same group. The
            // second line can then appear or vanish without moving later slots.
            startRestartGroup.startReplaceableGroup(-1737809268);
            if (showReconnect) {
                Modifier.Companion extraInfoBase = Modifier.Companion;
                // about_app_horizontal is read three times, once for each of three padding values;
                // the fourth value is 0.
                float startPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0);
                float endPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0);
                float topPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0);
                Modifier extraInfoModifier = TestTagKt.testTag(PaddingKt.padding((Modifier) extraInfoBase, startPadding, topPadding, endPadding, 0.0F, 8, null), "appsubscriptioviewn_subscriptionextrainfo");
                // Uses the theme's subtitle2 style and leaves colour and size to that style.
                TextKt.Text(StringResources_androidKt.stringResource(R.string.subscription_view_setup_subscription_status, startRestartGroup, 0), extraInfoModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getSubtitle2(), startRestartGroup, 0, 0, 65532);
            }
            // Closes the optional-line group, then the text column's marker, content group, node,
            // Layout group and Column group.
            startRestartGroup.endReplaceableGroup();
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // Closes the row's marker, content group, node, Layout group and Row group.
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // Closes the outer column the same way, which balances every group opened in this
            // body.
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the block drawn last time, with its icon, colour and optional line
            // unchanged.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes SetupSubscriptionStatus with the same arguments
            final class SubscriptionStatusRestart extends Lambda implements Function2 {
                /**
                 * Only text is stored as a field. alertLevel, showReconnect and the original
                 * changed are read from the enclosing final parameters.
                 */
                final String text;

                SubscriptionStatusRestart(String text) {
                    super(2);
                    this.text = text;
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer5, int ignoredFlags) {
                    // As in SubscriptionView, bit 0 is set on the caller's original flags, so the
                    // restarted call cannot match 146 and skip.
                    SubscriptionViewComposables.access$SetupSubscriptionStatus(text, alertLevel, showReconnect, composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new SubscriptionStatusRestart(text));
        }
    }

    /**
     * Draws a coloured, rounded row with the not-synced texts on the left and a text button on the
     * right that calls onRetry. With one parameter, changed has a single field, in bits 1–3.
     */
    private static final void SubscriptionErrorViewContent(final Function0<Unit> onRetry, Composer composer, final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(656300473);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(onRetry) ? 4 : 2) | changed;
        }
        // Mask 11 keeps bit 0 and the low and high bits of the onRetry field. Example: an
        // unchanged onRetry gives 2, and 2 & 11 = 2, so the body can be skipped; a changed one
        // gives 4 & 11 = 0, so it runs.
        if ((dirty & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(656300473, dirty, -1, "com.telteno.ui.subscription.SubscriptionErrorView (SubscriptionViewComposables.kt:166)");
            }
            // The outer column wraps its height, centred vertically, with one about_app_horizontal
            // padding value, like the status block.
            Modifier columnModifier = PaddingKt.padding(SizeKt.wrapContentHeight((Modifier) Modifier.Companion, Alignment.Companion.getCenterVertically(), false, 2, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0), 0.0F, 2, null);
            startRestartGroup.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The row fills the width and draws a subscription_view_row_modifier_1 background with
            // 4 dp rounded corners. It then wraps its height and adds one about_app_horizontal
            // padding value.
            Modifier rowModifier = PaddingKt.padding(SizeKt.wrapContentHeight(BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.subscription_view_row_modifier_1, startRestartGroup, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(DpCalls.dp(4))), Alignment.Companion.getCenterVertically(), false, 2, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // With two children, SpaceBetween puts the text column at the start edge and the
            // button at the end edge.
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            startRestartGroup.startReplaceableGroup(693286680);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) horizontalArrangement, verticalAlignment, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(rowUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowCompositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowCompositeKeyHash));
                rowUpdater.apply(Integer.valueOf(rowCompositeKeyHash), rowSetCompositeKeyHash);
            }
            rowContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The text column is the row's first child, so it takes the start position.
            startRestartGroup.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            Modifier textColumnModifier = (Modifier) Modifier.Companion;
            MeasurePolicy textMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int textCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap textLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> textNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(textColumnModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(textNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer textUpdater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(textUpdater, textMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(textUpdater, textLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 textSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (textUpdater.getInserting() || !Intrinsics.areEqual(textUpdater.rememberedValue(), Integer.valueOf(textCompositeKeyHash))) {
                textUpdater.updateRememberedValue(Integer.valueOf(textCompositeKeyHash));
                textUpdater.apply(Integer.valueOf(textCompositeKeyHash), textSetCompositeKeyHash);
            }
            textContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope textColumnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // First line: the not-synced string in subtitle2 with the text_on_primary colour.
            String notSyncedText = StringResources_androidKt.stringResource(R.string.subscription_view_not_synced_text, startRestartGroup, 0);
            TextStyle notSyncedStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getSubtitle2();
            long notSyncedColor = ColorResources_androidKt.colorResource(R.color.text_on_primary, startRestartGroup, 0);
            Modifier notSyncedModifier = TestTagKt.testTag((Modifier) Modifier.Companion, "appsubscriptioviewn_subscriptionnotsync");
            TextKt.Text(notSyncedText, notSyncedModifier, notSyncedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, notSyncedStyle, startRestartGroup, 48, 0, 65528);
            // Second line: body1 style in the same colour, carrying the same test tag as the first
            // line.
            TextStyle secondaryStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBody1();
            long secondaryColor = ColorResources_androidKt.colorResource(R.color.text_on_primary, startRestartGroup, 0);
            TextKt.Text("", TestTagKt.testTag((Modifier) Modifier.Companion, "appsubscriptioviewn_subscriptionnotsync"), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, startRestartGroup, 54, 0, 65528);
            // Closes only the text column. The row stays open so the button becomes its second
            // child.
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // A new RetryClick is made only when onRetry differs from the one seen last time, or
            // when the slot still holds the value of
            // Composer.Companion.getEmpty(). The new handler
            // is stored back into the same slot.
            startRestartGroup.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(startRestartGroup, "CC(remember)P(1):Composables.kt#9igjgp");
            // This changed() call also records onRetry, so the next pass compares against the
            // value seen now.
            boolean onRetryChanged = startRestartGroup.changed(onRetry);
            Object rememberedClick = startRestartGroup.rememberedValue();
            if (onRetryChanged || rememberedClick == Composer.Companion.getEmpty()) {
                // Click handler that forwards to onRetry
                final class RetryClick extends Lambda implements Function0 {
                    /**
                     * The onRetry captured when this handler was made. A new handler replaces this
                     * one only when onRetry changes.
                     */
                    final Function0<Unit> onRetry;

                    public final void onClick() {
                        onRetry.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    RetryClick(Function0<Unit> onRetry) {
                        super(0);
                        this.onRetry = onRetry;
                    }
                }
                // The handler is stored in the slot that rememberedValue read, so later passes get
                // this same instance back.
                rememberedClick = new RetryClick(onRetry);
                startRestartGroup.updateRememberedValue(rememberedClick);
            }
            startRestartGroup.endReplaceableGroup();
            // While onRetry is unchanged, the remembered handler keeps the same identity, so the
            // button gets an equal onClick on every pass. The button's content comes from
            // SubscriptionComposables.INSTANCE.getLambda1().
            ButtonKt.TextButton((Function0) rememberedClick, TestTagKt.testTag((Modifier) Modifier.Companion, "appsubscriptioviewn_subscriptionreconnect"), false, null, null, null, null, null, null, (Function3) SubscriptionComposables.INSTANCE.getLambda1(), startRestartGroup, 805306416, 508);
            // Closes the row's marker, content group, node, Layout group and Row group.
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // Closes the outer column, which balances every group opened in this body.
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes the error view with the same arguments
            final class ErrorViewRestart extends Lambda implements Function2 {
                /**
                 * Holds onRetry. changed is read from the enclosing final parameter and gets bit 0
                 * on restart.
                 */
                final Function0<Unit> onRetry;

                ErrorViewRestart(Function0<Unit> onRetry) {
                    super(2);
                    this.onRetry = onRetry;
                }

                public final void content(Composer composer5, int ignoredFlags) {
                    SubscriptionViewComposables.access$SubscriptionErrorViewContent(onRetry, composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Registers the restart. A later invalidation re-runs the error view with the same
            // onRetry.
            endRestartGroup.updateScope(new ErrorViewRestart(onRetry));
        }
    }

    /**
     * Picks a drawable by alert level. Table entry 1 (OK) gives subscription_view_icon_res and
     * entry 2 (ALERT) gives subscription_view_icon_res_2. A level whose entry stays 0 reaches
     * default and throws NoWhenBranchMatchedException.
     */
    private static final Painter getIcon(AlertLevel $this$icon, Composer composer, int changed) {
        int iconRes;
        // The group opened with this key is closed just before returning. The trace start and end
        // both depend on ComposerKt.isTraceInProgress(), so they stay paired.
        composer.startReplaceableGroup(-623438865);
        // changed only feeds the trace event here; it does not change which drawable is chosen.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-623438865, changed, -1, "com.telteno.ui.subscription.getIcon (SubscriptionViewComposables.kt:225)");
        }
        // Indexes the table by ordinal, so a null level throws at ordinal() before any case is
        // tried.
        switch (WhenMappings.$EnumSwitchMapping$1[$this$icon.ordinal()]) {
            case 1:
                iconRes = R.drawable.subscription_view_icon_res;
                break;
            case 2:
                iconRes = R.drawable.subscription_view_icon_res_2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // painterResource reads through the composer, so it must run inside the group opened
        // above.
        Painter painter = PainterResources_androidKt.painterResource(iconRes, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return painter;
    }

    /**
     * Same mapping as getIcon: OK gives subscription_view_color and ALERT gives
     * detections_card_background_color. The colour is returned as a long, and any other level
     * throws in default.
     */
    private static final long getColor(AlertLevel $this$color, Composer composer, int changed) {
        long jColorResource;
        composer.startReplaceableGroup(-396159635);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-396159635, changed, -1, "com.telteno.ui.subscription.getColor (SubscriptionViewComposables.kt:235)");
        }
        // Uses the same AlertLevel table as getIcon, so both helpers agree on which level is case
        // 1 and which is case 2.
        switch (WhenMappings.$EnumSwitchMapping$1[$this$color.ordinal()]) {
            case 1:
                jColorResource = ColorResources_androidKt.colorResource(R.color.subscription_view_color, composer, 0);
                break;
            case 2:
                jColorResource = ColorResources_androidKt.colorResource(R.color.detections_card_background_color, composer, 0);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return jColorResource;
    }

    /**
     * Tables indexed by enum ordinal, filled once when the class is loaded. An entry that is never
     * set stays 0, and no case handles 0.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$telteno$ucf$pedestal$interfaces$provisioning$ServiceState;
        public static final int[] $EnumSwitchMapping$1;

        static {
            // Sized from values() so every ordinal has a slot. If a constant cannot be found while
            // this runs, the NoSuchFieldError is caught and that entry stays 0 instead of failing
            // class setup.
            int[] serviceStateMapping = new int[ServiceState.values().length];
            try {
                serviceStateMapping[ServiceState.Valid.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                serviceStateMapping[ServiceState.Expired.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$com$telteno$ucf$pedestal$interfaces$provisioning$ServiceState = serviceStateMapping;
            // The AlertLevel table read by getIcon and getColor: OK maps to 1 and ALERT maps to 2.
            int[] alertLevelMapping = new int[AlertLevel.values().length];
            try {
                alertLevelMapping[AlertLevel.OK.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                alertLevelMapping[AlertLevel.ALERT.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$1 = alertLevelMapping;
        }
    }
}
