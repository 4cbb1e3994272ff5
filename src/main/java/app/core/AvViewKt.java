/*
 * Draws the status area of a scan screen with Jetpack Compose. AvView first fills in any omitted
 * formatters, reads Resources from the local Context, remembers a radius state and picks a status
 * color. It then hands an AvViewContent lambda to ScrollableFragmentView as its content. That
 * content places a cropped background image under a centered column. The column holds the scan
 * button, a CircleProgress ring while scanning, a cancel button or an info text chosen from the
 * inputs, an optional detections card and the subscription card, followed by a counts area and a
 * divider. RadiusUpdater writes the shared radius through setRadius on each positioning, and the
 * ring reads it through AvView$lambda$3; the restart lambdas re-run AvView or CancelButton with
 * their captured arguments when their scope is recomposed.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;

import app.core.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.core.PaddingKt;
import app.core.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.core.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import app.core.DividerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.core.SemanticsModifierKt;

import app.core.AvPrivacyViewModel.ScanProgress;
import app.core.AvPrivacyViewModel.ScanProgress.ScanPhase;
import app.core.AvPrivacyViewModel.ScanSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.draw.ClipKt;
import app.core.AnimationModifierKt;
import app.core.DpCalls;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class AvViewKt {
    /**
     * Reads the radius held in the remembered state. The content lambda passes it to
     * CircleProgress, so the ring follows the last size RadiusUpdater reported, and it is 0 before
     * the first layout.
     */
    public static final float AvView$lambda$3(MutableState<Float> mutableState) {
        return getRadius(mutableState);
    }

    /**
     * Writes a new radius into the shared state; RadiusUpdater calls this on each global
     * positioning of the outer box. Because the state uses structural equality, writing an equal
     * value causes no change.
     */
    public static final void setRadius(MutableState<Float> mutableState, float f) {
        updateRadius(mutableState, f);
    }

    /**
     * Public entry used by AvViewContent and by CancelButtonRestart; it forwards to
     * CancelButtonImpl with the same flags word.
     */
    public static final void CancelButton(Function0<Unit> function0, Composer composer, int i) {
        CancelButtonImpl(function0, composer, i);
    }

    /**
     * Composes the whole view. i and i2 are flag words whose bits are shifted into the calls
     * below. i3 is a defaults mask in which bit n means parameter n was omitted, and only bits 9,
     * 10 and 11 (dateFormat, numberFormat, numberFormat2) are acted on here. The four callbacks
     * must be non-null. scanSnapshot, scanProgress, networkState, date and the boxed Booleans each
     * have a null path below.
     */
    public static final void AvView(final RestrictionStatus status, final Boolean isPremium, final ScanSnapshot scanSnapshot, final ScanProgress scanProgress, final Boolean showInfo, final Boolean isTrial, final Boolean isPaused, final NetworkState networkState, final Date date, DateFormat dateFormat, final NumberFormat numberFormat, final NumberFormat numberFormat2, final Function0<Unit> function0, final Function0<Unit> function02, final Function0<Unit> function03, final Function0<Unit> function04, Composer composer, final int i, final int i2, final int i3) {
        // Each callback is checked up front, so a null one fails before any group is started.
        Intrinsics.checkNotNullParameter(function0, "");
        Intrinsics.checkNotNullParameter(function02, "");
        Intrinsics.checkNotNullParameter(function03, "");
        Intrinsics.checkNotNullParameter(function04, "");
        // Opens the restart group that endRestartGroup closes below; everything emitted in between
        // belongs to this call and can be recomposed on its own.
        Composer startRestartGroup = composer.startRestartGroup(-425073203);
        ComposerKt.sourceInformation(startRestartGroup, "C(AVView)P(15,8,7,14,1,2!1,4,9,5,10,11,13)");
        final DateFormat dateTimeInstance;
        int i4;
        // Bit 512 of i3 marks dateFormat as omitted. The default is then the platform's date-time
        // instance, and the mask -1879048193 clears bits 28 to 30 of i, leaving every other bit as
        // passed.
        if ((i3 & 512) != 0) {
            dateTimeInstance = DateFormat.getDateTimeInstance();
            Intrinsics.checkNotNullExpressionValue(dateTimeInstance, "");
            i4 = i & -1879048193;
        } else {
            dateTimeInstance = dateFormat;
            i4 = i;
        }
        final NumberFormat numberInstance;
        int i5;
        // Bit 1024 picks the default number format and clears bits 1 to 3 of i2, because mask -15
        // keeps everything except 14. Bit 2048 below does the same for the percent format,
        // clearing bits 4 to 6 with 112.
        if ((i3 & 1024) != 0) {
            numberInstance = NumberFormat.getNumberInstance();
            Intrinsics.checkNotNullExpressionValue(numberInstance, "");
            i5 = i2 & -15;
        } else {
            numberInstance = numberFormat;
            i5 = i2;
        }
        final NumberFormat percentInstance;
        if ((i3 & 2048) != 0) {
            percentInstance = NumberFormat.getPercentInstance();
            Intrinsics.checkNotNullExpressionValue(percentInstance, "");
            i5 &= -113;
        } else {
            percentInstance = numberFormat2;
        }
        // Trace hooks only run while a trace is active; the traceEventEnd after
        // ScrollableFragmentView closes this event.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-425073203, i4, i5, "com.example.ui.antivirus.AVView (AVFragment.kt:199)");
        }
        // Derived once per composition. The phase is null when scanProgress is null, and both
        // counts fall back to 0 when there is no snapshot, so later checks need no null tests on
        // these values.
        final ScanPhase phase = scanProgress != null ? scanProgress.getPhase() : null;
        final int count = scanSnapshot != null ? scanSnapshot.getSuspiciousFileCount() : 0;
        final int extraCount = scanSnapshot != null ? scanSnapshot.getPuaCount() : 0;
        // The Context comes from the composition local; its Resources are needed later for the
        // plural labels and for the detections card.
        CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
        ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        Object consumed = startRestartGroup.consume(localContext);
        ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        final Resources resources = ((Context) consumed).getResources();
        // Remembers a float state that starts at 0. The slot is filled only when it is empty, so
        // the same state object survives recomposition and keeps whatever radius RadiusUpdater
        // last wrote.
        startRestartGroup.startReplaceableGroup(-492369756);
        ComposerKt.sourceInformation(startRestartGroup, "CC(remember):Composables.kt#9igjgp");
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf(Float.valueOf(0.0f), SnapshotStateKt.structuralEqualityPolicy());
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        final MutableState<Float> mutableValue = (MutableState) rememberedValue;
        final long statusColor;
        // Column background color: the unknown-status color when the subscription is not active,
        // and the normal-status color otherwise. Each branch sits in its own replaceable group
        // with a distinct key, so the composer can tell which one ran.
        if (!SubscriptionStates.isActive(status)) {
            startRestartGroup.startReplaceableGroup(1143023344);
            statusColor = ColorResources_androidKt.colorResource(R.color.avstatus_unknown, startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(1143023412);
            statusColor = ColorResources_androidKt.colorResource(R.color.fs_status_normal, startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
        }
        // Copies values into final locals so the nested lambda classes can capture them; i6 is the
        // second flags word after the default masks were applied.
        final NumberFormat numberFormat3 = numberInstance;
        final int i6 = i5;
        final NumberFormat numberFormat4 = percentInstance;
        // Body of the scrollable view. It captures the radius state, status color, phase,
        // showInfo, the resolved date format, isPremium and the first flags word, and reads the
        // other inputs straight from the enclosing method's final locals.
        final class AvViewContent extends Lambda<Unit> implements Function3<ColumnScope, Composer, Integer, Unit> {
            final MutableState<Float> $radius;
            final long $activeStatusColor;
            final ScanPhase $scanPhase;
            final Boolean $showInfo;
            final DateFormat $dateFormat;
            final Boolean $isPremium;
            /**
             * Holds i4, the first flags word after the dateFormat default mask; the flags for
             * ScanButton are shifted out of it.
             */
            final int $changed;

            AvViewContent(MutableState<Float> radius, long activeStatusColor, ScanPhase scanPhase, Boolean showInfo2, DateFormat dateFormat2, Boolean isPremium2, int changed) {
                super(3);
                this.$radius = radius;
                this.$activeStatusColor = activeStatusColor;
                this.$scanPhase = scanPhase;
                this.$showInfo = showInfo2;
                this.$dateFormat = dateFormat2;
                this.$isPremium = isPremium2;
                this.$changed = changed;
            }

            @Override
            public Unit invoke(ColumnScope columnScope, Composer composer2, Integer num) {
                content(columnScope, composer2, num.intValue());
                return Unit.INSTANCE;
            }

            /**
             * Emits the outer Box and everything inside it, then adds the counts area and the
             * divider as later children of the ColumnScope supplied by ScrollableFragmentView.
             */
            public final void content(ColumnScope columnScope, Composer composer2, int i7) {
                Intrinsics.checkNotNullParameter(columnScope, "");
                // Skips the whole body when the flags masked with 81 equal 16 and the composer
                // allows skipping, keeping the previous output. For example i7 = 16 skips, while
                // i7 = 17 composes because bit 0 survives the mask.
                if ((i7 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1955526904, i7, -1, "com.example.ui.antivirus.AVView.<anonymous> (AVFragment.kt:230)");
                    }
                    Alignment boxAlignment = Alignment.Companion.getTopStart();
                    // Clips drawing to the box bounds before the remaining modifiers are chained
                    // on.
                    Modifier baseModifier = ClipKt.clipToBounds((Modifier) Modifier.Companion);
                    MutableState<Float> mutableValue2 = this.$radius;
                    composer2.startReplaceableGroup(1157296644);
                    ComposerKt.sourceInformation(composer2, "CC(remember)P(1):Composables.kt#9igjgp");
                    // The RadiusUpdater is remembered keyed on the state object, so a new callback
                    // is built only on first composition or when a different state is passed.
                    boolean changed = composer2.changed(mutableValue2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = (Function1) new RadiusUpdater(mutableValue2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceableGroup();
                    // Modifier order: clip first, then the positioning callback that feeds the
                    // radius, then animateContentSize, then the AvSetupLambda semantics block that
                    // exposes test tags in this subtree as resource IDs.
                    Modifier boxModifier = SemanticsModifierKt.semantics(AnimationModifierKt.animateContentSize(OnGloballyPositionedModifierKt.onGloballyPositioned(baseModifier, (Function1) rememberedValue2), null, null, 3, null), false, (Function1) AvSetupLambda.INSTANCE, 1, null);
                    composer2.startReplaceableGroup(733328855);
                    ComposerKt.sourceInformation(composer2, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
                    // Top-start box measure policy; the false argument means minimum constraints
                    // are not passed on to children.
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    ComposerKt.sourceInformation(composer2, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
                    // Layout node set-up, repeated for each Box and for the Column below: read the
                    // key hash and the locals, then create the node when inserting, or reuse the
                    // existing node otherwise.
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
                    // Calls invalidApplier when the composer has no Applier, before any node is
                    // touched.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // Pushes the measure policy and the resolved locals onto the node through the
                    // updater.
                    Composer updater = ComposeRuntimeCalls.updaterOf(composer2);
                    ComposeRuntimeCalls.updaterSet(updater, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCalls.updaterSet(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when it differs from the
                    // remembered value. A remembered hash equal to the current one skips both the
                    // update and the apply.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                        updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    }
                    // Applies the outer modifier chain to the node; the children that follow are
                    // emitted inside it until endNode.
                    materializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ComposerKt.sourceInformationMarkerStart(composer2, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
                    BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                    // Top margin used as the column's top padding below.
                    float topMargin = PrimitiveResources_androidKt.dimensionResource(R.dimen.av_content_top_margin, composer2, 0);
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.av_view_drawable_82, composer2, 0);
                    ContentScale contentScale = ContentScale.Companion.getCrop();
                    // Background image sized to the box with matchParentSize and cropped, with no
                    // content description. Because it is emitted first, it is drawn beneath the
                    // column that follows.
                    ImageKt.Image(painter, null, boxScope.matchParentSize((Modifier) Modifier.Companion), null, contentScale, 0.0f, null, composer2, 24632, 104);
                    // The column is full width on the status color. Its padding adds topMargin on
                    // top and av_content_bottom_margin at the bottom, with no horizontal padding.
                    Modifier columnModifier = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0f, 1, null), this.$activeStatusColor, null, 2, null), 0.0f, topMargin, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.av_content_bottom_margin, composer2, 0), 5, null);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
                    composer2.startReplaceableGroup(-483455358);
                    ComposerKt.sourceInformation(composer2, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
                    // The column centers its children both ways, with a centered vertical
                    // arrangement and centered horizontal alignment.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement, horizontalAlignment, composer2, 54);
                    composer2.startReplaceableGroup(-1323940314);
                    ComposerKt.sourceInformation(composer2, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
                    int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.modifierMaterializerOf(columnModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater2 = ComposeRuntimeCalls.updaterOf(composer2);
                    ComposeRuntimeCalls.updaterSet(updater2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCalls.updaterSet(updater2, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                        updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                    }
                    materializer2.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ComposerKt.sourceInformationMarkerStart(composer2, 276693570, "C77@3893L9:Column.kt#2w3rfo");
                    ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    // An inner centered Box stacks the progress ring and the scan button on top of
                    // each other.
                    Alignment innerAlignment = Alignment.Companion.getCenter();
                    composer2.startReplaceableGroup(733328855);
                    ComposerKt.sourceInformation(composer2, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
                    Modifier innerModifier = (Modifier) Modifier.Companion;
                    MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(innerAlignment, false, composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    ComposerKt.sourceInformation(composer2, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
                    int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.modifierMaterializerOf(innerModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater3 = ComposeRuntimeCalls.updaterOf(composer2);
                    ComposeRuntimeCalls.updaterSet(updater3, rememberBoxMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCalls.updaterSet(updater3, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                        updater3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                        updater3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
                    }
                    materializer3.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ComposerKt.sourceInformationMarkerStart(composer2, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
                    BoxScope boxScope2 = (BoxScope) BoxScopeInstance.INSTANCE;
                    // The ring sits in its own group so it can appear and disappear across
                    // recompositions.
                    composer2.startReplaceableGroup(1026953902);
                    // The phase is null whenever scanProgress is null, so this branch only runs
                    // when a progress object exists for getProgress to read. The ring gets the
                    // current radius.
                    if (this.$scanPhase == ScanPhase.SCANNING) {
                        CircleProgressKt.CircleProgress(AvViewKt.AvView$lambda$3(this.$radius), scanProgress.getProgress(), composer2, 0);
                    }
                    composer2.endReplaceableGroup();
                    boolean subscribed = SubscriptionStates.isActive(status);
                    // Scan button label: the progress formatted with the percent format, or the
                    // integer 0 when there is no progress. A percent format multiplies by 100, so
                    // 0.42 reads 42% in an English locale and 0 reads 0%.
                    String percent = numberFormat4.format(scanProgress != null ? (Object) Float.valueOf(scanProgress.getProgress()) : Integer.valueOf(0)).toString();
                    // ScanButton's flags are built by shifting bits of the first and second flags
                    // words into the slots of its own parameters, plus fixed bits. Reordering the
                    // parameters of AvView or ScanButton means changing these shifts.
                    int shifted = this.$changed >> 6;
                    ScanButtonKt.ScanButton(isPaused, subscribed, this.$showInfo, isTrial, this.$scanPhase, percent, 108, false, function0, composer2, shifted & 7168 | (1572864 | this.$changed >> 18 & 14 | shifted & 896) | 234881024 & i6 << 18, 128);
                    // These closing calls mirror the starts above in reverse order: source marker,
                    // content group, node, layout group, box group. A missing or extra end would
                    // misalign the slot table.
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // One dimension serves as the spacer height here and as the horizontal padding
                    // of every info text below.
                    float dimensionResource = PrimitiveResources_androidKt.dimensionResource(R.dimen.av_button_left_margin, composer2, 0);
                    SpacerKt.Spacer(SizeKt.height((Modifier) Modifier.Companion, dimensionResource), composer2, 0);
                    // Replaceable group wrapping the whole status-dependent block; it is closed
                    // after the nested branches.
                    composer2.startReplaceableGroup(777616582);
                    // The cancel button and info texts appear only with an active subscription;
                    // otherwise this block emits nothing.
                    if (SubscriptionStates.isActive(status)) {
                        if (this.$scanPhase == ScanPhase.SCANNING) {
                            composer2.startReplaceableGroup(777616770);
                            // Moves function02's flag bits from bits 10 to 12 of the second word
                            // into CancelButton's first slot. Shifting right by 9 places them at
                            // bits 1 to 3, which mask 14 keeps.
                            AvViewKt.CancelButton(function02, composer2, (i6 >> 9) & 14);
                            composer2.endReplaceableGroup();
                        } else {
                            composer2.startReplaceableGroup(777616855);
                            // Branches are checked in order: showInfo false, then isPaused false,
                            // then any phase other than canceled or error, and finally the problem
                            // text. A null showInfo or isPaused is not equal to false, so it falls
                            // through to the next branch.
                            if (Intrinsics.areEqual(this.$showInfo, Boolean.valueOf(false))) {
                                composer2.startReplaceableGroup(777616911);
                                TextLabelWhiteKt.TextLabelWhite(StringResources_androidKt.stringResource(R.string.av_detections_description, composer2, 0), 0L, AppFonts.getLabel(), TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, dimensionResource, 0.0f, 2, null), "antivirus_infotitle"), composer2, 384, 2);
                                // The no-list sub-label is shown unless isTrial is exactly true; a
                                // null isTrial counts as not trial.
                                if (!Intrinsics.areEqual(isTrial, Boolean.valueOf(true))) {
                                    TextSubLabelWhiteKt.TextSubLabelWhite(StringResources_androidKt.stringResource(R.string.av_detections_no_list_information, composer2, 0), TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, dimensionResource, PrimitiveResources_androidKt.dimensionResource(R.dimen.av_below_text_margin, composer2, 0)), "antivirus_infodescription"), composer2, 0, 0);
                                }
                                composer2.endReplaceableGroup();
                            } else if (Intrinsics.areEqual(isPaused, Boolean.valueOf(false))) {
                                composer2.startReplaceableGroup(777618129);
                                // A null network state is treated like no connection and shows the
                                // no-internet text.
                                if (networkState != null && networkState.isConnected()) {
                                    composer2.startReplaceableGroup(777618200);
                                    TextLabelWhiteKt.TextLabelWhite(StringResources_androidKt.stringResource(R.string.av_info_no_list, composer2, 0), 0L, AppFonts.getLabel(), TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, dimensionResource, 0.0f, 2, null), "antivirus_infotitle"), composer2, 384, 2);
                                    composer2.endReplaceableGroup();
                                } else {
                                    composer2.startReplaceableGroup(777618687);
                                    TextLabelWhiteKt.TextLabelWhite(StringResources_androidKt.stringResource(R.string.av_info_no_internet, composer2, 0), 0L, AppFonts.getLabel(), TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, dimensionResource, 0.0f, 2, null), "antivirus_infotitle"), composer2, 384, 2);
                                    composer2.endReplaceableGroup();
                                }
                                composer2.endReplaceableGroup();
                            } else if (this.$scanPhase != ScanPhase.CANCELED && this.$scanPhase != ScanPhase.ERROR) {
                                composer2.startReplaceableGroup(777620635);
                                Date lastScanDate;
                                if (scanSnapshot != null) {
                                    lastScanDate = scanSnapshot.getLastScanDate();
                                } else {
                                    lastScanDate = null;
                                }
                                // With no snapshot or no last scan date, this branch emits nothing
                                // beyond its group.
                                if (lastScanDate != null) {
                                    String format = this.$dateFormat.format(lastScanDate);
                                    // The title is padded with about_app_horizontal, applied after
                                    // its test tag. The date below it uses the shared margin and
                                    // is formatted with the resolved date format.
                                    TextLabelWhiteKt.TextLabelWhite(StringResources_androidKt.stringResource(R.string.av_detections_last_scanned, composer2, 0), 0L, AppFonts.getLabel(), PaddingKt.padding(TestTagKt.testTag((Modifier) Modifier.Companion, "antivirus_infotitle"), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer2, 0), 0.0f, 2, null), composer2, 384, 2);
                                    Intrinsics.checkNotNullExpressionValue(format, "");
                                    TextSubLabelWhiteKt.TextSubLabelWhite(format, PaddingKt.padding((Modifier) Modifier.Companion, dimensionResource, PrimitiveResources_androidKt.dimensionResource(R.dimen.av_below_text_margin, composer2, 0)), composer2, 0, 0);
                                }
                                composer2.endReplaceableGroup();
                            } else {
                                composer2.startReplaceableGroup(777619359);
                                // The problem text and its date appear only when a date was
                                // passed; it uses the same date format as the last-scan text.
                                if (date != null) {
                                    String format2 = this.$dateFormat.format(date);
                                    TextLabelWhiteKt.TextLabelWhite(StringResources_androidKt.stringResource(R.string.av_info_problem_during_scanning, composer2, 0), 0L, AppFonts.getLabel(), TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, dimensionResource, 0.0f, 2, null), "antivirus_infotitle"), composer2, 384, 2);
                                    Intrinsics.checkNotNullExpressionValue(format2, "");
                                    TextSubLabelWhiteKt.TextSubLabelWhite(format2, PaddingKt.padding((Modifier) Modifier.Companion, dimensionResource, PrimitiveResources_androidKt.dimensionResource(R.dimen.av_below_text_margin, composer2, 0)), composer2, 0, 0);
                                }
                                composer2.endReplaceableGroup();
                            }
                            composer2.endReplaceableGroup();
                        }
                    }
                    composer2.endReplaceableGroup();
                    // about_app_horizontal also serves as the vertical spacing around the cards.
                    float dimensionResource2 = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer2, 0);
                    composer2.startReplaceableGroup(777622365);
                    // The detections card needs an active subscription and at least one nonzero
                    // count; for example, counts of 0 and 2 still show it.
                    if (SubscriptionStates.isActive(status) && (count > 0 || extraCount > 0)) {
                        SpacerKt.Spacer(SizeKt.height((Modifier) Modifier.Companion, dimensionResource2), composer2, 0);
                        Intrinsics.checkNotNullExpressionValue(resources, "");
                        // The flags keep function03's slot at bits 13 to 15 of the second word
                        // (mask 57344), matching its fifth position in DetectionsCard, with bit 12
                        // set as a fixed value.
                        DetectionsCardKt.DetectionsCard(false, count, extraCount, resources, function03, composer2, i6 & 57344 | 4096, 1);
                    }
                    composer2.endReplaceableGroup();
                    // The subscription card gets the inverse of the active check, whether status
                    // is Suspended, and whether isPremium is exactly true (null becomes false).
                    // Shifting the second word right by 6 and masking with 7168 moves function04's
                    // bits 16 to 18 to bits 10 to 12, its fourth slot.
                    AnimatedSubscriptionExpiredCard.AnimatedSubscriptionExpiredCard(!SubscriptionStates.isActive(status), status == RestrictionStatus.Suspended, Intrinsics.areEqual(this.$isPremium, Boolean.valueOf(true)), function04, composer2, i6 >> 6 & 7168, 0);
                    SpacerKt.Spacer(SizeKt.height((Modifier) Modifier.Companion, dimensionResource2), composer2, 0);
                    // Closes the column and then the outer box, again in reverse order of their
                    // starts.
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // The same scanning test as the captured phase, but read from scanProgress
                    // again.
                    boolean scanning;
                    if ((scanProgress != null ? scanProgress.getPhase() : null) == ScanPhase.SCANNING) {
                        scanning = true;
                    } else {
                        scanning = false;
                    }
                    // While scanning, the area shows the progress count against the total;
                    // otherwise it shows the snapshot's threat count against its file count. Any
                    // missing source gives 0.
                    int firstCount;
                    if (scanning) {
                        if (scanProgress != null) {
                            firstCount = scanProgress.getCount();
                        } else {
                            firstCount = 0;
                        }
                    } else {
                        if (scanSnapshot != null) {
                            firstCount = scanSnapshot.getThreatCount();
                        } else {
                            firstCount = 0;
                        }
                    }
                    int secondCount;
                    if (scanning) {
                        if (scanProgress != null) {
                            secondCount = scanProgress.getTotal();
                        } else {
                            secondCount = 0;
                        }
                    } else {
                        if (scanSnapshot != null) {
                            secondCount = scanSnapshot.getFileCount();
                        } else {
                            secondCount = 0;
                        }
                    }
                    // Plural labels are picked by each count, so a count of 1 selects the singular
                    // form in English. Scanning and idle states use different plural resources.
                    String firstLabel = scanning ? resources.getQuantityString(R.plurals.legend_scanned_item, firstCount) : resources.getQuantityString(R.plurals.legend_detections_info, firstCount);
                    Intrinsics.checkNotNullExpressionValue(firstLabel, "");
                    String secondLabel = scanning ? resources.getQuantityString(R.plurals.legend_item_to_scan_info, secondCount) : resources.getQuantityString(R.plurals.legend_item_scanned_info, secondCount);
                    Intrinsics.checkNotNullExpressionValue(secondLabel, "");
                    // Counts go through the number format, so 12345 shows as 12,345 in an English
                    // locale with default grouping.
                    String firstValue = numberFormat3.format(Integer.valueOf(firstCount));
                    Intrinsics.checkNotNullExpressionValue(firstValue, "");
                    String secondValue = numberFormat3.format(Integer.valueOf(secondCount));
                    Intrinsics.checkNotNullExpressionValue(secondValue, "");
                    // The status area shows the two values with their labels. It and the divider
                    // come after the outer box as later children of the scroll content.
                    AvStatusAreaKt.AvStatusArea(firstValue, secondValue, firstLabel, secondLabel, composer2, 0);
                    long colorResource3 = ColorResources_androidKt.colorResource(R.color.divider, composer2, 0);
                    // Divider drawn last, colored from the divider resource.
                    DividerKt.Divider(SizeKt.width(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0f, 1, null), DpCalls.dp(1)), colorResource3, 0.0f, 0.0f, composer2, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // Wraps the content in a composable lambda keyed -1955526904, the same key its trace uses,
        // and passes it as ScrollableFragmentView's content. The radius state, color and i4 are
        // bound at this point.
        Function3 composableLambda = (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -1955526904, true, new AvViewContent(mutableValue, statusColor, phase, showInfo, dateTimeInstance, isPremium, i4));
        ScrollableFragmentViewKt.ScrollableFragmentView(0, null, composableLambda, startRestartGroup, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When the runtime returns a scope, it gets a lambda that calls AvView again with the same
        // arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final DateFormat dateFormat2 = dateTimeInstance;
            final class AvViewRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                final ScanSnapshot $scanSnapshot;
                final Boolean $showInfo;
                final Boolean $isPaused;
                final NetworkState $networkState;
                final Function0<Unit> $onCancel;

                AvViewRestart(ScanSnapshot scanSnapshot2, Boolean showInfo2, Boolean isPaused2, NetworkState networkState2, Function0<Unit> onCancel) {
                    super(2);
                    this.$scanSnapshot = scanSnapshot2;
                    this.$showInfo = showInfo2;
                    this.$isPaused = isPaused2;
                    this.$networkState = networkState2;
                    this.$onCancel = onCancel;
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Reruns AvView with bit 0 set in the first flags word. Because i3 is passed
                 * unchanged, any omitted format is looked up again instead of reusing the instance
                 * captured here.
                 */
                public final void invoke(Composer composer2, int i7) {
                    AvView(status, isPremium, this.$scanSnapshot, scanProgress, this.$showInfo, isTrial, this.$isPaused, this.$networkState, date, dateFormat2, numberFormat3, numberFormat4, function0, this.$onCancel, function03, function04, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(i2), i3);
                }
            }
            endRestartGroup.updateScope(new AvViewRestart(scanSnapshot, showInfo, isPaused, networkState, function02));
        }
    }

    /**
     * Unboxes the current Float held in the radius state.
     */
    private static final float getRadius(MutableState<Float> mutableState) {
        return ((Number) ((State) mutableState).getValue()).floatValue();
    }

    /**
     * Composes a fixed-size outlined cancel button whose click logs and then calls function0. Of
     * the flags in i, only the slot for function0 (mask 14) is read.
     */
    private static final void CancelButtonImpl(final Function0<Unit> function0, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-488121340);
        // When the caller left function0's slot unset (i & 14 is 0), the composer decides: 4 if
        // the instance changed since the last composition, 2 if it did not.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changedInstance(function0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skips when the masked flags read exactly 2, meaning function0 is unchanged, and the
        // composer can skip. For example i2 = 2 skips, while i2 = 4 composes.
        if ((i2 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-488121340, i2, -1, "com.example.ui.antivirus.CancelButton (AVFragment.kt:447)");
            }
            // The border uses the av_view_border width and the cancel text color; the corner
            // radius comes from av_cancel_corner.
            BorderStroke border = BorderStrokes.solidBorder(PrimitiveResources_androidKt.dimensionResource(R.dimen.av_view_border, startRestartGroup, 0), ColorResources_androidKt.colorResource(R.color.av_cancel_button_text, startRestartGroup, 0));
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(R.dimen.av_cancel_corner, startRestartGroup, 0));
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            long contentColor = ColorCalls.getBlack();
            // White container with black content, via the textButtonColors helper.
            ButtonColors buttonColors = ButtonColorCalls.textButtonColors(ColorCalls.getWhite(), contentColor, 0L, startRestartGroup, ButtonDefaults.$stable << 9 | 54, 4);
            // Fixed size: width from av_cancel_pressed and height from
            // av_view_antivirus_cancelbutton. It carries the antivirus_cancelbutton test tag,
            // which AvSetupLambda exposes as a resource ID.
            Modifier buttonModifier = TestTagKt.testTag(SizeKt.height(SizeKt.width((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.av_cancel_pressed, startRestartGroup, 0)), PrimitiveResources_androidKt.dimensionResource(R.dimen.av_view_antivirus_cancelbutton, startRestartGroup, 0)), "antivirus_cancelbutton");
            startRestartGroup.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(startRestartGroup, "CC(remember)P(1):Composables.kt#9igjgp");
            // The click handler is remembered per function0 instance, so it is rebuilt only when a
            // different callback arrives.
            boolean changed = startRestartGroup.changed(function0);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                final class CancelClickHandler extends Lambda<Unit> implements Function0<Unit> {
                    CancelClickHandler() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Logs the click before forwarding, so the log entry comes before whatever the
                     * callback does.
                     */
                    public final void onClick() {
                        DiagnosticLogger.log("AVFragment", "Cancel Scan clicked");
                        function0.invoke();
                    }
                }
                rememberedValue = (Function0) new CancelClickHandler();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // Button with the remembered handler, shape, border and colors; its inner content
            // comes from AvViewSingletons.
            ButtonKt.Button((Function0) rememberedValue, buttonModifier, false, null, null, (Shape) shape, border, buttonColors, null, AvViewSingletons.INSTANCE.getCancelContent(), startRestartGroup, 805306368, 284);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the runtime returns a scope, it gets a lambda that calls CancelButton again with
        // the captured callback and the original flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class CancelButtonRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                final int $changed;

                CancelButtonRestart(int changed) {
                    super(2);
                    this.$changed = changed;
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    // Sets bit 0 of the saved flags before recomposing.
                    AvViewKt.CancelButton(function0, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                }
            }
            endRestartGroup.updateScope(new CancelButtonRestart(i));
        }
    }

    /**
     * Writes the new radius into the state; setRadius is its only caller.
     */
    private static final void updateRadius(MutableState<Float> mutableState, float f) {
        mutableState.setValue(f);
    }
}
