/*
 * Builds two Compose screens by driving the runtime's Composer directly: a dismissable dialog and
 * the antivirus settings list. The public entry points LearnMoreDialog and AvSettingsContent only
 * forward their arguments to private methods that do the work. Each private method opens a restart
 * group and merges the caller's change flags with its own composer.changed checks into a dirty
 * mask. It skips its body when that mask shows nothing changed and the composer is skipping;
 * otherwise it emits nested layout nodes. On leaving, it registers a Restart lambda so the runtime
 * can call it again with the same arguments, while the dialog card's body comes from
 * SettingsContentLambda.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.BackgroundKt;
import app.core.ClickableKt;
import app.core.ScrollKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.core.PaddingKt;
import app.core.SizeKt;
import app.core.RoundedCornerShapeKt;
import app.core.DividerKt;
import app.core.CardKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SkippableUpdater;

public final class AntivirusSettingsComposables {
    /**
     * Public entry for the dialog. changed and defaults pass straight through, so bit 0 of
     * defaults still means show was left out and resolves to false.
     */
    public static final void LearnMoreDialog(boolean show, Function0<Unit> onDismiss, Composer composer, int changed, int defaults) {
        showMatchscreenDialog(show, onDismiss, composer, changed, defaults);
    }

    /**
     * Public entry for the settings list. The seven arguments keep their order, and the caller's
     * changed flags reach showAntivirusSettingsScreen untouched.
     */
    public static final void AvSettingsContent(boolean antivirusEnabled, boolean scanEnabled, boolean meteredChecked, boolean meteredScanEnabled, Function1<? super Boolean, Unit> onAntivirusChanged, Function1<? super Boolean, Unit> onMeteredChanged, Function0<Unit> onMeteredClick, Composer composer, int changed) {
        showAntivirusSettingsScreen(antivirusEnabled, scanEnabled, meteredChecked, meteredScanEnabled, onAntivirusChanged, onMeteredChanged, onMeteredClick, composer, changed);
    }

    /**
     * Shows the dialog only while show is true; with show false, only the restart-group
     * bookkeeping runs. onDismiss is wired to the Dialog's dismiss request and to taps on the
     * full-screen box outside the card. SettingsContentLambda also wires it to the text button and
     * the icon button.
     */
    private static void showMatchscreenDialog(boolean show, Function0<Unit> onDismiss, Composer parentComposer, int changed, int defaults) {
        Composer composer;
        int dirty;
        boolean resolvedShow;
        // The group key must be the same on every pass. The endRestartGroup near the end closes
        // this group and yields the restart scope.
        composer = parentComposer.startRestartGroup(-1929685872);

        // Change flags for the parameters; "show" falls back to false when it is not passed
        int showDefaulted = defaults & 1;
        int changedFlags = changed;
        // A defaulted show gets slot value 6 without asking the composer, because the value used
        // below is the constant false.
        if (showDefaulted != 0) {
            changedFlags |= 6;
        } else if ((changed & 0xe) == 0) {
            changedFlags = changed | (composer.changed(show) ? 4 : 2);
        }
        // The same rule applies to onDismiss in the next slot: 0x30 when defaulted, otherwise 32
        // or 16 from composer.changed.
        if ((defaults & 2) != 0) {
            changedFlags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            changedFlags |= composer.changed(onDismiss) ? 32 : 16;
        }
        dirty = changedFlags;
        // 0x5b keeps bit 0, the low and high bits of the show slot, and bits 4 and 6 of the
        // onDismiss slot. Example: show same gives 2 and onDismiss same gives 16, so dirty is 18
        // and matches. A defaulted show gives 6, and 6 & 0x5b is 2, so it still matches. A changed
        // show gives 4, 4 & 0x5b is 0, and the body runs again.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // Kept for the Restart lambda below; on this skipped path the raw argument is what
            // gets stored.
            resolvedShow = show;
        } else {
            boolean showDialog = showDefaulted != 0 ? false : show;
            // Trace events are emitted only while a system trace is running. The traceEventEnd
            // below pairs with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1929685872, dirty, -1, "com.telteno.ui.settings.MatchscreenDialog (AntivirusSettingsFragment.kt:191)");
            }
            resolvedShow = showDialog;
            // When show is false, none of the dialog's groups are opened, so on the pass where
            // show turns false the dialog leaves the composition.
            if (showDialog) {
                // remember with no keys: the interaction source is created once, on the pass where
                // the slot still holds Composer.Companion.getEmpty(), and that same instance is
                // returned afterwards. It is shared by the outer box's clickable and the card's
                // clickable.
                composer.startReplaceableGroup(-492369756);
                ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp");
                Object rememberedSource = composer.rememberedValue();
                if (rememberedSource == Composer.Companion.getEmpty()) {
                    rememberedSource = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(rememberedSource);
                }
                composer.endReplaceableGroup();
                MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
                // Back-press dismissal and outside-click dismissal are both on. Either one makes
                // Dialog call dismissRequest.
                DialogProperties dialogProperties = new DialogProperties(true, true, false);
                // remember keyed on onDismiss. A new DismissRequest is built and stored on the
                // first pass, or whenever composer.changed reports a different callback; otherwise
                // the stored one is reused.
                composer.startReplaceableGroup(1157296644);
                ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
                boolean dismissChanged = composer.changed(onDismiss);
                Object dismissRequest = composer.rememberedValue();
                if (dismissChanged || dismissRequest == Composer.Companion.getEmpty()) {
                    // Adapts onDismiss to the Function0 that Dialog expects. invoke runs the
                    // captured callback and returns Unit.
                    final class DismissRequest extends Lambda implements Function0 {
                        DismissRequest() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            dismiss();
                            return Unit.INSTANCE;
                        }

                        public final void dismiss() {
                            onDismiss.invoke();
                        }
                    }
                    dismissRequest = (Function0) new DismissRequest();
                    composer.updateRememberedValue(dismissRequest);
                }
                composer.endReplaceableGroup();
                // Copied so DialogContent can hand the parent's flags to SettingsContentLambda,
                // which reads the onDismiss slot from them.
                int dialogDirty = dirty;
                // Full-screen box that dismisses on outside taps and hosts the dialog card
                final class DialogContent extends Lambda implements Function2 {
                    /**
                     * The remembered interaction source, passed to both clickables below.
                     */
                    final MutableInteractionSource source;

                    DialogContent(MutableInteractionSource source) {
                        super(2);
                        this.source = source;
                    }

                    @Override
                    public Object invoke(Object first, Object second) {
                        content((Composer) first, ((Number) second).intValue());
                        return Unit.INSTANCE;
                    }

                    /**
                     * (contentChanged & 0xb) == 2 means bit 0 and bit 3 are clear and the only
                     * slot reports same. In that case a skipping composer keeps the previous
                     * content. Otherwise this lays out a full-size, center-aligned box and places
                     * the Card inside it.
                     */
                    public final void content(Composer contentComposer, int contentChanged) {
                        if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                            contentComposer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(749122206, contentChanged, -1, "com.telteno.ui.settings.MatchscreenDialog.<anonymous> (AntivirusSettingsFragment.kt:202)");
                        }
                        Alignment boxAlignment = Alignment.Companion.getCenter();
                        // Filling both height and width lets the clickable cover the whole area
                        // the Dialog gives its content.
                        Modifier fillModifier = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight((Modifier) Modifier.Companion, 0.0F, 1, null), 0.0F, 1, null);
                        MutableInteractionSource outsideSource = source;
                        Function0<Unit> outsideDismiss = onDismiss;
                        // remember keyed on onDismiss, as above. A CallbackRunner is rebuilt only
                        // on first use or when the callback changes, so the clickable keeps a
                        // stable lambda between passes.
                        contentComposer.startReplaceableGroup(1157296644);
                        ComposerKt.sourceInformation(contentComposer, "CC(remember)P(1):Composables.kt#9igjgp");
                        boolean outsideChanged = contentComposer.changed(outsideDismiss);
                        Object outsideClick = contentComposer.rememberedValue();
                        if (outsideChanged || outsideClick == Composer.Companion.getEmpty()) {
                            outsideClick = (Function0) new CallbackRunner(outsideDismiss);
                            contentComposer.updateRememberedValue(outsideClick);
                        }
                        contentComposer.endReplaceableGroup();
                        // MeteredScanConfigurer switches test tags under this box to resource ids.
                        // The false before it is the mergeDescendants flag of semantics.
                        Modifier boxModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(ClickableKt.clickable(fillModifier, outsideSource, null, false, null, null, (Function0) outsideClick, 28, null), false, (Function1) MeteredScanConfigurer.INSTANCE);
                        MutableInteractionSource cardSource = source;
                        Function0<Unit> cardDismiss = onDismiss;
                        int cardDirty = dialogDirty;
                        contentComposer.startReplaceableGroup(733328855);
                        ComposerKt.sourceInformation(contentComposer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
                        // Center alignment with propagateMinConstraints false. The runtime
                        // remembers the policy and rebuilds it only when these inputs change.
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, contentComposer, 6);
                        contentComposer.startReplaceableGroup(-1323940314);
                        ComposerKt.sourceInformation(contentComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
                        // Every layout node in this document is set up the same way. Read the
                        // composite key hash and local map, and check the applier type. Then
                        // create the node while inserting, or reuse the existing one, and push the
                        // measure policy and locals through the updater.
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // startReusableNode must be matched by the endNode further down, which
                        // comes after the Box's child.
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer updater = ComposeRuntimeCalls.updaterOf(contentComposer);
                        ComposeRuntimeCalls.updaterSet(updater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeRuntimeCalls.updaterSet(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is sent only on the getMediaId() branch or when
                        // Intrinsics.areEqual finds the stored value differs from compositeKeyHash.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        // Applies boxModifier to the node through the materializer before any
                        // child is emitted.
                        skippableUpdate.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(contentComposer)), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        ComposerKt.sourceInformationMarkerStart(contentComposer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
                        BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                        // The card gets padding from about_app_horizontal, its own clickable on
                        // the shared source that runs NoOpAction, a wrapped height, and rounded
                        // corners from antivirus_settings_dimen_330. 1572864 is 3 in the seventh
                        // argument's slot, marking the content lambda static. 60 flags the four
                        // arguments between shape and content as left out.
                        CardKt.Card(SizeKt.wrapContentHeight(ClickableKt.clickable(PaddingKt.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, contentComposer, 0)), cardSource, null, false, null, null, (Function0) NoOpAction.INSTANCE, 28, null), (Alignment.Vertical) null, false, 3, (Object) null), (Shape) RoundedCornerShapeKt.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(R.dimen.antivirus_settings_dimen_330, contentComposer, 0)), 0L, 0L, null, 0.0F, (Function2) ComposableLambdaKt.composableLambda(contentComposer, 1119321884, true, new SettingsContentLambda(cardDismiss, cardDirty)), contentComposer, 1572864, 60);
                        // The closing calls mirror the opening ones in reverse: marker, the
                        // 2058660585 group, the node, the Layout group, then the Box group.
                        // Dropping or reordering any of them leaves the composer's groups
                        // unbalanced.
                        ComposerKt.sourceInformationMarkerEnd(contentComposer);
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
                // composableLambda with key 749122206 and tracking on keeps one lambda instance
                // across passes and only updates its block. 432 puts 3 in the second and third
                // slots, marking dialogProperties and the content lambda static.
                AndroidDialog_androidKt.Dialog((Function0) dismissRequest, dialogProperties, (Function2) ComposableLambdaKt.composableLambda(composer, 749122206, true, new DialogContent(interactionSource)), composer, 432, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Closes the group opened by startRestartGroup. A scope comes back only when the runtime
        // may need to call this method again; otherwise the result is null.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The show value resolved in this pass. The restart reuses it together with the
            // original onDismiss, changed and defaults.
            final boolean restartShow = resolvedShow;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    // Re-enters with this pass's values. Bit 0 of changed is forced on before
                    // RecomposeScopeImplKt.updateChangedFlags, and the original defaults are kept, so a left-out show is
                    // still read as false.
                    AntivirusSettingsComposables.showMatchscreenDialog(restartShow, onDismiss, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            restartScope.updateScope((Function2) new Restart());
        }
    }

    /**
     * Two toggle items, each followed by DividerKt.Divider, inside a Column within a Box. The seven
     * parameters each own a three-bit slot of changed from bit 1 upward: 0xe, 0x70, 0x380, 0x1c00,
     * 0xe000, 0x70000, 0x380000.
     */
    private static void showAntivirusSettingsScreen(boolean antivirusEnabled, boolean scanEnabled, boolean meteredChecked, boolean meteredScanEnabled, Function1<? super Boolean, Unit> onAntivirusChanged, Function1<? super Boolean, Unit> onMeteredChanged, Function0<Unit> onMeteredClick, Composer parentComposer, int changed) {
        // Each block below leaves alone a slot the caller already filled, and asks
        // composer.changed only for empty ones. Values 4, 32, 256 and so on mean different; 2, 16,
        // 128 and so on mean same.
        Composer composer = parentComposer.startRestartGroup(-316272527);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= composer.changed(antivirusEnabled) ? 4 : 2;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(scanEnabled) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(meteredChecked) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(meteredScanEnabled) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.changed(onAntivirusChanged) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer.changed(onMeteredChanged) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer.changed(onMeteredClick) ? 1048576 : 524288;
        }
        // 2995931 is 0x2DB6DB: bit 0 plus the low and high bit of each of the seven slots. 599186
        // is 0x92492: only the low bit of every slot. So the body is skipped only when no
        // recompose is forced and every argument reports same or static. Example: all same gives
        // 2+16+128+1024+8192+65536+524288 = 599186, which matches. One changed boolean turns its 2
        // into 4, and the match fails.
        if ((2995931 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-316272527, dirty, -1, "com.telteno.ui.settings.AntivirusSettingsScreen (AntivirusSettingsFragment.kt:346)");
            }
            // The outer box fills the screen in the about_app_column colour; its only child is the
            // column.
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            Modifier boxModifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.about_app_column, composer, 0), null, 2, null);
            composer.startReplaceableGroup(733328855);
            ComposerKt.sourceInformation(composer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> boxNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxNodeFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = ComposeRuntimeCalls.updaterOf(composer);
            ComposeRuntimeCalls.updaterSet(boxUpdater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(boxUpdater, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            boxUpdate.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The column's width is capped by alert_width_in_default_2 and it has a
            // text_on_primary background. It scrolls vertically with a scroll state from
            // rememberScrollState, so the position survives recomposition.
            Modifier columnModifier = ScrollKt.verticalScroll(BackgroundKt.background(SizeKt.widthIn((Modifier) Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default_2, composer, 0), 1, null), ColorResources_androidKt.colorResource(R.color.text_on_primary, composer, 0), null, 2, null), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            composer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            // 54 is 0x36, which puts 3 in the first two slots and marks the arrangement and
            // alignment as static.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnNodeFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposeRuntimeCalls.updaterOf(composer);
            ComposeRuntimeCalls.updaterSet(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(columnUpdater, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnUpdate.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Shifting left by 6 moves a flag slot up two parameters. Together with the other
            // shifts below, this carries each argument's change bits into the slot of the
            // SettingsItem parameter that receives it.
            int dirtyShifted = dirty << 6;
            // In the first item, scanEnabled picks the title resource and fills the fourth
            // argument, and antivirusEnabled fills the fifth. Bits: the scanEnabled slot 0x70
            // shifted by 6 is 0x1c00 (fourth slot). antivirusEnabled's 0xe shifted by 12 is 0xe000
            // (fifth). onAntivirusChanged's 0xe000 shifted by 3 is 0x70000 (sixth). 0xc00000 marks
            // the constant tag in the eighth slot as static, and 68 flags the null third and
            // seventh arguments as left out.
            SettingsItemKt.SettingsItem(scanEnabled ? R.string.antivirus_settings_antivirussettings_enabled_1 : R.string.antivirus_settings_antivirussettings_enabled_2, R.string.antivirus_settings_antivirussettings_enabled_3, null, scanEnabled, antivirusEnabled, onAntivirusChanged, null, "antivirussettings_enabled", composer, (dirtyShifted & 0x1c00) | 0xc00000 | (dirty << 12 & 0xe000) | (dirty << 3 & 0x70000), 68);
            // Full-width divider. 6 marks its modifier static, and 14 flags the three following
            // arguments as left out.
            DividerKt.Divider(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null), 0L, 0.0F, 0.0F, composer, 6, 14);
            // In the second item, meteredScanEnabled picks the title and fills the fourth
            // argument, and meteredChecked fills the fifth. A third resource and onMeteredClick
            // are also passed. meteredScanEnabled, onMeteredChanged and onMeteredClick already sit
            // in the matching slots (0x1c00, 0x70000, 0x380000) and are masked in place.
            // meteredChecked's 0x380 shifted by 6 lands on 0xe000. Nothing is left out, so
            // defaults is 0.
            SettingsItemKt.SettingsItem(meteredScanEnabled ? R.string.antivirus_settings_antivirussettings_meteredscan_1 : R.string.antivirus_settings_antivirussettings_meteredscan_2, R.string.antivirus_settings_antivirussettings_meteredscan_3, R.string.antivirus_settings_antivirussettings_meteredscan_4, meteredScanEnabled, meteredChecked, onMeteredChanged, onMeteredClick, "antivirussettings_meteredscan", composer, (dirty & 0x1c00) | 0xc00000 | (dirtyShifted & 0xe000) | (dirty & 0x70000) | (dirty & 0x380000), 0);
            DividerKt.Divider(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null), 0L, 0.0F, 0.0F, composer, 6, 14);
            // Closes the column first (marker, group, node, then two groups), then the same five
            // for the box. Swapping the two runs would unbalance the groups.
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope comes back, the Restart lambda carries all seven arguments captured from
        // this pass.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final boolean restartAntivirusEnabled = antivirusEnabled;
            final boolean restartScanEnabled = scanEnabled;
            final boolean restartMeteredChecked = meteredChecked;
            final boolean restartMeteredScanEnabled = meteredScanEnabled;
            final Function1<? super Boolean, Unit> restartOnAntivirusChanged = onAntivirusChanged;
            final Function1<? super Boolean, Unit> restartOnMeteredChanged = onMeteredChanged;
            final Function0<Unit> restartOnMeteredClick = onMeteredClick;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    // Repeats this call with the captured values. Only bit 0 of changed is forced
                    // on before RecomposeScopeImplKt.updateChangedFlags.
                    AntivirusSettingsComposables.showAntivirusSettingsScreen(restartAntivirusEnabled, restartScanEnabled, restartMeteredChecked, restartMeteredScanEnabled, restartOnAntivirusChanged, restartOnMeteredChanged, restartOnMeteredClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            restartScope.updateScope((Function2) new Restart());
        }
    }
}
